/*
 * Drives the mod through LootBagExample.rightClick and checks each printed result line against a
 * regular expression. The @BeforeAll step registers the item ids, plus an extra uncommon_loot_bag
 * id, and then builds the mod once, so all tests share one registry and one event bus. Each click
 * gets a fresh Player, so stacks given or dropped in one case never reach another.
 */
package com.example.bagfixer;

import static com.example.bagfixer.LootBagExample.rightClick;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

class LootBagFixerModTest {
    static final Level SERVER = new Level(false);

    @BeforeAll
    static void loadMod() {
        LootBagExample.registerItems();
        LootBagExample.register("mob_loot_bags:", "uncommon_loot_bag");
        new LootBagFixerMod();
    }

    @Test
    void openingABagGivesOneStackOfItsTierAndUsesTheBag() {
        // The un_common and uncommon bags share this pattern: a stack of 10 to 16 of one of these
        // four items.
        String unCommon = "1[0-6] superbwarfare:(c4_bomb|drone|edd|claymore_mine)";
        Map.of("epic", "1 superbwarfare:aurelia_sceptre|[1-3] superbwarfare:dog_tag",
                "rare", "1[0-6]? (?!superbwarfare:(aurelia_sceptre|dog_tag|edd|medical_kit)$)(minecraft:dragon_egg|superbwarfare:\\w+)",
                "un_common", unCommon, "uncommon", unCommon,
                "common", "5 (minecraft:cooked_beef|superbwarfare:medical_kit)").forEach((tier, loot) -> {
            String bag = "mob_loot_bags:" + tier + "_loot_bag";
            // Loot is random, so each bag is opened 100 times to reach its different outcomes; a
            // single line that does not match fails the test.
            for (int i = 0; i < 100; i++) {
                String line = rightClick(new Player(), SERVER, bag);
                assertTrue(line.matches(bag + ": canceled=true, left 0, got (" + loot + ")"), line);
            }
        });
    }

    @Test
    void aCreativePlayerKeepsTheBagAndTheClientGetsNothing() {
        Player creative = new Player();
        creative.m_150110_().f_35937_ = true;
        assertTrue(rightClick(creative, SERVER, "mob_loot_bags:common_loot_bag").matches(".*canceled=true, left 1, got 5 \\S+"));
        // On a client-side Level (true) the click is still canceled, but the bag stays at 1 and
        // nothing is given.
        assertEquals("mob_loot_bags:epic_loot_bag: canceled=true, left 1, got", rightClick(new Player(), new Level(true), "mob_loot_bags:epic_loot_bag"));
    }

    @Test
    void lootThatDoesNotFitIsDropped() {
        for (String tier : new String[] {"epic", "rare"}) {
            Player full = new Player();
            // With zero slots, giveItemToPlayer sends every stack to dropped, so a size of exactly
            // 1 shows the loot came as a single stack.
            full.slots = 0;
            rightClick(full, SERVER, "mob_loot_bags:" + tier + "_loot_bag");
            assertEquals(1, full.dropped.size());
        }
    }

    @Test
    void otherItemsAreLeftAlone() {
        // other:thing is never registered, so its held stack has a null item and must still pass
        // through uncanceled.
        for (String id : new String[] {"minecraft:stick", "other:thing"})
            assertEquals(id + ": canceled=false, left 1, got", rightClick(new Player(), SERVER, id));
    }
}
