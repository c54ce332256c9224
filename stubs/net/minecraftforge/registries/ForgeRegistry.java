// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public void register(String id, V value) {
        ResourceLocation key = ResourceLocation.m_135820_(id);
        values.put(key, value);
        keys.put(value, key);
    }

    public ResourceLocation getKey(V value) { return keys.get(value); }
    public V getValue(ResourceLocation key) { return values.get(key); }
}
