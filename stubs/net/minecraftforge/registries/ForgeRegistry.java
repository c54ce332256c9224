// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();

    public void register(String id, V value) { values.put(ResourceLocation.m_135820_(id), value); }
    /**
     * Unknown keys give null here, whereas Forge's item registry gives its default, air.
     */
    public V getValue(ResourceLocation key) { return values.get(key); }

    public ResourceLocation getKey(V value) {
        for (Map.Entry<ResourceLocation, V> e : values.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
}
