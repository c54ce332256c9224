// Stand-in for Forge's EventBus: calls the registered @SubscribeEvent methods.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(event -> {
                try { m.invoke(target, event); }
                catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            });
    }

    public boolean post(Event event) {
        // Unlike Forge: priority ignored; cancel stops no listener.
        listeners.forEach(l -> l.accept(event));
        return event.isCanceled();
    }
}
