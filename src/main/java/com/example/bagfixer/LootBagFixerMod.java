/*
 * Replaces what happens when a player right-clicks an item from the mob_loot_bags namespace with
 * fixed loot tables. The high-priority click handler cancels the event, then picks a tier from the
 * item's registry path. For "epic" it gives a fixed reward, and for "rare" or "uncommon" it builds
 * a WeightedLoot pool and rolls it once. Any other path falls through to a food-or-medkit coin
 * flip. Every path resolves item ids through the Forge item registry and skips ids that are not
 * registered.
 */
package com.example.bagfixer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("lootbagfixer")
public class LootBagFixerMod {
    /**
     * One generator shared by the handler and all WeightedLoot pools.
     */
    private static final Random RANDOM = new Random();

    public LootBagFixerMod() {
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * HIGHEST priority lets this handler cancel the event before lower-priority handlers run.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onBagRightClick(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // Items with no registry key, or from another namespace, are left untouched.
        if (id == null || !id.m_135827_().equals("mob_loot_bags")) return;

        // The event is cancelled before the f_46443_ check, so the cancel applies even on the side
        // that returns early without giving loot.
        event.setCanceled(true);
        Player player = event.getEntity();
        if (event.getLevel().f_46443_) return;

        // One bag is consumed per click, and only after loot is given; it is not consumed when the
        // player's m_150110_().f_35937_ flag is set.
        generateFixedLoot(player, id.m_135815_());
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }

    private void generateFixedLoot(Player player, String type) {
        // The order of these checks matters: a path containing both "epic" and "rare" is treated
        // as epic. Anything unmatched, such as "common", lands in the final else.
        if (type.contains("epic")) {
            // nextInt(100) < 8 is true for 8 of the 100 outcomes, an 8% chance. Otherwise the
            // player gets 1 to 3 dog tags.
            if (RANDOM.nextInt(100) < 8) giveItem(player, "superbwarfare:aurelia_sceptre", 1);
            else giveItem(player, "superbwarfare:dog_tag", RANDOM.nextInt(3) + 1);
        } else if (type.contains("rare")) {
            // Weights here sum to 770, so the dragon egg drops with probability 3/770, about 0.4%.
            // Entries with min 10 and max 16 give a stack of 10 to 16.
            WeightedLoot pool = new WeightedLoot();
            pool.add("minecraft:dragon_egg", 3, 1, 1);
            pool.add("superbwarfare:hand_grenade", 18, 10, 16);
            pool.add("superbwarfare:claymore_mine", 18, 10, 16);
            pool.add("superbwarfare:tm_62", 18, 10, 16);
            pool.add("superbwarfare:c4_bomb", 20, 10, 16);
            pool.add("superbwarfare:m18_smoke_grenade", 20, 10, 16);
            pool.add("superbwarfare:rgo_grenade", 20, 10, 16);
            pool.add("superbwarfare:lunge_mine", 20, 10, 16);
            pool.add("superbwarfare:drone", 15, 10, 16);
            pool.add("superbwarfare:mosin_nagant", 15, 1, 1);
            pool.add("superbwarfare:svd", 15, 1, 1);
            pool.add("superbwarfare:m_98b", 15, 1, 1);
            pool.add("superbwarfare:homemade_shotgun", 15, 1, 1);
            pool.add("superbwarfare:igla_9k38", 15, 1, 1);
            pool.add("superbwarfare:secondary_cataclysm", 15, 1, 1);
            pool.add("superbwarfare:sentinel", 18, 1, 1);
            pool.add("superbwarfare:hunting_rifle", 18, 1, 1);
            pool.add("superbwarfare:ntw_20", 18, 1, 1);
            pool.add("superbwarfare:m_870", 18, 1, 1);
            pool.add("superbwarfare:aa_12", 18, 1, 1);
            pool.add("superbwarfare:devotion", 18, 1, 1);
            pool.add("superbwarfare:rpk", 18, 1, 1);
            pool.add("superbwarfare:m_60", 18, 1, 1);
            pool.add("superbwarfare:m_2_hb", 18, 1, 1);
            pool.add("superbwarfare:minigun", 18, 1, 1);
            pool.add("superbwarfare:m_79", 18, 1, 1);
            pool.add("superbwarfare:javelin", 18, 1, 1);
            pool.add("superbwarfare:bocek", 18, 1, 1);
            pool.add("superbwarfare:ak_47", 15, 1, 1);
            pool.add("superbwarfare:trachelium", 15, 1, 1);
            pool.add("superbwarfare:mp_5", 18, 1, 1);
            pool.add("superbwarfare:vector", 18, 1, 1);
            pool.add("superbwarfare:ak_12", 18, 1, 1);
            pool.add("superbwarfare:sks", 18, 1, 1);
            pool.add("superbwarfare:m_4", 18, 1, 1);
            pool.add("superbwarfare:hk_416", 18, 1, 1);
            pool.add("superbwarfare:qbz_95", 18, 1, 1);
            pool.add("superbwarfare:qbz_191", 18, 1, 1);
            pool.add("superbwarfare:insidious", 18, 1, 1);
            pool.add("superbwarfare:mk_14", 18, 1, 1);
            pool.add("superbwarfare:marlin", 18, 1, 1);
            pool.add("superbwarfare:k_98", 18, 1, 1);
            pool.add("superbwarfare:awm", 18, 1, 1);
            pool.add("superbwarfare:t_baton", 20, 1, 1);
            pool.add("superbwarfare:rpg", 10, 1, 1);
            pool.roll(player);
        } else if (type.contains("un_common") || type.contains("uncommon")) {
            // Four equal weights of 20 give a total of 80, so each item has a 1/4 chance, in a
            // stack of 10 to 16.
            WeightedLoot pool = new WeightedLoot();
            pool.add("superbwarfare:c4_bomb", 20, 10, 16);
            pool.add("superbwarfare:drone", 20, 10, 16);
            pool.add("superbwarfare:edd", 20, 10, 16);
            pool.add("superbwarfare:claymore_mine", 20, 10, 16);
            pool.roll(player);
        } else {
            if (RANDOM.nextBoolean()) giveItem(player, "minecraft:cooked_beef", 5);
            else giveItem(player, "superbwarfare:medical_kit", 5);
        }
    }

    /**
     * Unregistered ids give nothing and raise no error.
     */
    private void giveItem(Player player, String id, int count) {
        Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id));
        if (item != null) ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, count));
    }

    /**
     * A cumulative-weight picker. Each roll gives at most one entry, and entries are tried in
     * insertion order.
     */
    private static class WeightedLoot {
        private final List<Entry> entries = new ArrayList<>();
        private int totalWeight = 0;
        void add(String id, int weight, int min, int max) { entries.add(new Entry(id, weight, min, max)); totalWeight += weight; }
        void roll(Player player) {
            // An empty pool would make nextInt(0) throw, so it returns without giving anything.
            if (totalWeight <= 0) return;
            int r = RANDOM.nextInt(totalWeight);
            int current = 0;
            for (Entry e : entries) {
                current += e.weight;
                // Example with the uncommon pool: r = 25 fails against c4_bomb (current 20), then
                // hits drone (current 40).
                if (r < current) {
                    // For min 10 and max 16, nextInt(7) gives 0 to 6, so the count is 10 to 16
                    // inclusive.
                    int count = (e.min == e.max) ? e.min : e.min + RANDOM.nextInt(e.max - e.min + 1);
                    Item item = ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(e.id));
                    if (item != null) ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item, count));
                    break;
                }
            }
        }
        private record Entry(String id, int weight, int min, int max) {}
    }
}
