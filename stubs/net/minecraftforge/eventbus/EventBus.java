// Stand-in for Forge's EventBus: calls registered @SubscribeEvent methods, HIGHEST first.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s != null) listeners.add(new Listener(target, m, s.priority()));
        }
        listeners.sort(Comparator.comparing(Listener::priority));
    }

    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            try { l.method.invoke(l.target, event); }
            catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
        }
        return event.isCanceled();
    }

    private record Listener(Object target, Method method, EventPriority priority) {}
}
