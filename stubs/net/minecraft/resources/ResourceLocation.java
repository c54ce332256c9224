// Stand-in for the game's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String m_135827_, String m_135815_) {
    public static ResourceLocation m_135820_(String id) {
        String[] parts = id.split(":", 2);
        // Any characters pass here; the game's ResourceLocation rejects invalid ones.
        return parts.length < 2 ? new ResourceLocation("minecraft", id) : new ResourceLocation(parts[0], parts[1]);
    }

    public String toString() { return m_135827_ + ":" + m_135815_; }
}
