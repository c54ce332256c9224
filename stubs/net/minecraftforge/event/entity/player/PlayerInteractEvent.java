// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    public static class RightClickItem extends PlayerInteractEvent {
        private final Player player;
        private final Level level;
        private final ItemStack stack;

        /**
         * Forge builds this event from a player and hand; here the level and stack are passed in.
         */
        public RightClickItem(Player player, Level level, ItemStack stack) { this.player = player; this.level = level; this.stack = stack; }
        public Player getEntity() { return player; }
        public Level getLevel() { return level; }
        public ItemStack getItemStack() { return stack; }
    }
}
