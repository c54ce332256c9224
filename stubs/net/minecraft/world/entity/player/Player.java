// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Player {
    public final List<ItemStack> items = new ArrayList<>(), dropped = new ArrayList<>();
    public int slots = 36;
    private final Abilities abilities = new Abilities();

    public Abilities m_150110_() { return abilities; }
}
