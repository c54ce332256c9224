// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * No stack merging: the whole stack is kept or dropped based on the count of stacks, unlike
     * Forge.
     */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        (player.items.size() < player.slots ? player.items : player.dropped).add(stack);
    }
}
