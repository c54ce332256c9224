// Plays the game's part: registers the mods' items, loads the mod, fires right-clicks.
package com.example.bagfixer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Each call to main registers the items and builds the mod once, then right-clicks every argument
 * id in turn and prints one result line per id.
 */
public class LootBagExample {
    public static void main(String[] args) {
        registerItems();
        new LootBagFixerMod();
        // Each click uses a new Player and a server-side Level (false), so stacks given by one
        // click never show up in the next line.
        for (String id : args) System.out.println(rightClick(new Player(), new Level(false), id));
    }

    static void registerItems() {
        register("mob_loot_bags:", "common_loot_bag un_common_loot_bag rare_loot_bag epic_loot_bag");
        register("minecraft:", "dragon_egg cooked_beef stick");
        register("superbwarfare:", "aurelia_sceptre dog_tag hand_grenade claymore_mine tm_62 c4_bomb m18_smoke_grenade"
                + " rgo_grenade lunge_mine drone mosin_nagant svd m_98b homemade_shotgun igla_9k38 secondary_cataclysm"
                + " sentinel hunting_rifle ntw_20 m_870 aa_12 devotion rpk m_60 m_2_hb minigun m_79 javelin bocek ak_47"
                + " trachelium mp_5 vector ak_12 sks m_4 hk_416 qbz_95 qbz_191 insidious mk_14 marlin k_98 awm t_baton rpg edd medical_kit");
    }

    /**
     * paths holds space-separated ids. Each id gets its own new Item, so getKey, which matches by
     * identity, can turn a given item back into its id. Registering an id again replaces its
     * earlier item.
     */
    static void register(String namespace, String paths) {
        for (String path : paths.split(" ")) ForgeRegistries.ITEMS.register(namespace + path, new Item());
    }

    /**
     * Posts a right-click holding a one-item stack of id and reports the cancel flag, what is left
     * of the held stack and every stack put in the player's list, e.g. "minecraft:stick:
     * canceled=false, left 1, got".
     */
    static String rightClick(Player player, Level level, String id) {
        // An unregistered id does not fail here: the held stack simply has a null item.
        ItemStack held = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(id)), 1);
        boolean canceled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, level, held));
        StringBuilder got = new StringBuilder();
        // Only stacks in player.items are listed; stacks in player.dropped are left out.
        for (ItemStack s : player.items) got.append(' ').append(s.m_41613_()).append(' ').append(ForgeRegistries.ITEMS.getKey(s.m_41720_()));
        return id + ": canceled=" + canceled + ", left " + held.m_41613_() + ", got" + got;
    }
}
