/*
 * Each test lowers one skill from the 99 account() sets everywhere and runs one step at the
 * exchange with the bank open and empty. It checks the task class and the item ids queued, then
 * calls assertMovesOnAt with the level at which that task is expected to be removed. Several tests
 * close the bank and stock the inventory to check what a task does instead of queuing. The levels
 * chosen mark where one task hands over to the next: magic 10, 60 and 80 each run a different
 * task, and prayer 1 and 70 run different tasks too.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.AlchemyBankTask;
import barrows.bank.BankCraftingTask;
import barrows.bank.BankingWoodcutter;
import barrows.bank.BarrowsBankBot;
import barrows.bank.BarrowsBankTask3;
import barrows.bank.BarrowsBankTask4;
import barrows.bank.BarrowsFishingBankTask;
import barrows.bank.BarrowsSetup;
import barrows.bank.BarrowsTask2;
import barrows.bank.BarrowsTask3;
import barrows.bank.CookingBankTask;
import barrows.bank.MagicBankTask;
import barrows.bank.RooftopCourseTask;

import java.util.List;

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

import org.junit.jupiter.api.Test;

/** Each skill task, run by the loop at the exchange bank with an empty bank: what it queues to buy, or does. */
class SkillTasksTest extends TaskTestBase {
    @Test
    void defenceQueuesTheMeleeGearAndFood() {
        account(Skill.DEFENCE, 1);
        BarrowsSetup.bankItems.clear();
        assertInstanceOf(BarrowsSetup.class, step());
        assertTrue(BarrowsSetup.collecting);
        assertTrue(ids(BarrowsSetup.bankItems).containsAll(List.of(1161, 1073, 1333, 379)));
        // Defence is expected to be finished at 40, well below 99.
        assertMovesOnAt(Skill.DEFENCE, 40, BarrowsSetup.class);
    }

    @Test
    void prayerToFortyFiveQueuesBonesAndTeleports() {
        account(Skill.PRAYER, 1);
        BarrowsBankTask3.bankedItems.clear();
        assertInstanceOf(BarrowsBankTask3.class, step());
        assertTrue(ids(BarrowsBankTask3.bankedItems).containsAll(List.of(536, 21166, 12625)));
        assertMovesOnAt(Skill.PRAYER, 45, BarrowsBankTask3.class);
    }

    @Test
    void magicToFiftyWalksToTheNearestBank() {
        account(Skill.MAGIC, 10);
        // Starting from Lumbridge, the walk must end inside the AL_KHARID_BANK area.
        c.local.setWorldLocation(LUMBRIDGE);
        assertInstanceOf(BarrowsBankBot.class, step());
        assertTrue(BankLocation.AL_KHARID_BANK.getArea().contains(c.local.getWorldLocation()));
        assertMovesOnAt(Skill.MAGIC, 50, BarrowsBankBot.class);
    }

    @Test
    void magicTeleportIsChosenByLevel() {
        account(Skill.MAGIC, 30);
        c.bankOpen = false;
        // The closed bank and 100 of each of five ids let every step cast a teleport instead of
        // banking.
        for (int id : new int[]{557, 555, 554, 563, 1381}) {
            c.addTo(c.inventory, id, 100);
        }
        step();
        c.levels.put(Skill.MAGIC, 35);
        step();
        c.levels.put(Skill.MAGIC, 40);
        step();
        c.levels.put(Skill.MAGIC, 49);
        step();
        // The whole action list is compared, so each of the four steps, at magic 30, 35, 40 and
        // 49, must add exactly one cast, in this order.
        assertEquals(List.of("Cast VARROCK_TELEPORT", "Cast LUMBRIDGE_TELEPORT", "Cast FALADOR_TELEPORT",
                "Cast CAMELOT_TELEPORT"), c.actions);
    }

    @Test
    void magicToSeventyFiveQueuesAlchemySupplies() {
        account(Skill.MAGIC, 60);
        MagicBankTask.withdrawRequests.clear();
        assertInstanceOf(MagicBankTask.class, step());
        assertTrue(MagicBankTask.running);
        assertTrue(ids(MagicBankTask.withdrawRequests).containsAll(List.of(561, 62, 1387)));
        // MagicBankTask stops at 75, and magic 80 in the next test runs AlchemyBankTask, which
        // queues the same three ids.
        assertMovesOnAt(Skill.MAGIC, 75, MagicBankTask.class);
    }

    @Test
    void magicToNinetyNineQueuesAlchemySupplies() {
        account(Skill.MAGIC, 80);
        AlchemyBankTask.itemsNeeded.clear();
        assertInstanceOf(AlchemyBankTask.class, step());
        assertTrue(ids(AlchemyBankTask.itemsNeeded).containsAll(List.of(561, 62, 1387)));
        assertMovesOnAt(Skill.MAGIC, 99, AlchemyBankTask.class);
    }

    @Test
    void agilityQueuesTheCourseSupplies() {
        account(Skill.AGILITY, 1);
        RooftopCourseTask.LOOT_ITEMS.clear();
        assertInstanceOf(RooftopCourseTask.class, step());
        assertTrue(ids(RooftopCourseTask.LOOT_ITEMS).containsAll(List.of(3853, 12625, 385)));
        // Agility is expected to be finished at 5.
        assertMovesOnAt(Skill.AGILITY, 5, RooftopCourseTask.class);
    }

    @Test
    void craftingQueuesGlassAndPipe() {
        account(Skill.CRAFTING, 1);
        BankCraftingTask.pendingRequests.clear();
        assertInstanceOf(BankCraftingTask.class, step());
        assertTrue(ids(BankCraftingTask.pendingRequests).containsAll(List.of(1775, 1785)));
        assertMovesOnAt(Skill.CRAFTING, 99, BankCraftingTask.class);
    }

    @Test
    void craftingBlowsTheCarriedGlassThroughTheProductionWindow() {
        account(Skill.CRAFTING, 5);
        c.bankOpen = false;
        c.addTo(c.inventory, 1785, 1);
        // One 1785 and twenty-seven 1775 make twenty-eight carried items with the bank closed. The
        // last action must then open a make option, not a bank.
        c.addTo(c.inventory, 1775, 27);
        assertInstanceOf(BankCraftingTask.class, step());
        assertTrue(c.actions.get(c.actions.size() - 1).startsWith("Make option"), c.actions.toString());
    }

    @Test
    void woodcuttingQueuesTheAxes() {
        account(Skill.WOODCUTTING, 1);
        assertInstanceOf(BankingWoodcutter.class, step());
        assertTrue(BankingWoodcutter.banking);
        // requirements is not cleared here, so containsAll only checks that the five ids are
        // present.
        assertTrue(ids(BankingWoodcutter.requirements).containsAll(List.of(1351, 1353, 1355, 1357, 1359)));
        assertMovesOnAt(Skill.WOODCUTTING, 99, BankingWoodcutter.class);
    }

    @Test
    void cookingQueuesRawFoodAndTheRing() {
        account(Skill.COOKING, 1);
        CookingBankTask.requests.clear();
        assertInstanceOf(CookingBankTask.class, step());
        assertTrue(ids(CookingBankTask.requests).containsAll(List.of(317, 2552)));
        assertMovesOnAt(Skill.COOKING, 99, CookingBankTask.class);
    }

    @Test
    void fishingQueuesNetRodAndBait() {
        account(Skill.FISHING, 1);
        BarrowsFishingBankTask.neededItems.clear();
        assertInstanceOf(BarrowsFishingBankTask.class, step());
        assertTrue(BarrowsFishingBankTask.restockNeeded);
        // restockNeeded being true after this step is the flag checked for the fishing task.
        assertTrue(ids(BarrowsFishingBankTask.neededItems).containsAll(List.of(303, 307, 313, 3853)));
        // with no fishing spot in sight there is nothing to fish at
        assertDoesNotThrow(BarrowsFishingBankTask::handleFullInventory);
        assertMovesOnAt(Skill.FISHING, 99, BarrowsFishingBankTask.class);
    }

    @Test
    void rangedWithdrawsFoodAndHeadsOut() {
        account(Skill.RANGED, 1);
        for (int id : new int[]{379, 12625, 8009}) {
            // The bank holds 100 of each id, and after one step the inventory must hold exactly
            // these three ids in this order, with 24 of the first, and the player must be at the
            // asserted tile.
            c.addTo(c.bank, id, 100);
        }
        assertInstanceOf(BarrowsTask2.class, step());
        assertEquals(24, c.inventory.get(0).getQuantity());
        assertEquals(List.of(379, 12625, 8009), c.inventory.stream().map(i -> i.getId()).collect(java.util.stream.Collectors.toList()));
        assertEquals(new WorldPoint(3081, 3475, 0), c.local.getWorldLocation());
        assertMovesOnAt(Skill.RANGED, 99, BarrowsTask2.class);
    }

    @Test
    void rangedAndDefenceWalkToTheTravelSpotWithFood() {
        account(Skill.DEFENCE, 50);
        // Defence 50 is past BarrowsSetup's 40, so with 20 of 379 carried the loop reaches
        // BarrowsTask3, which walks to travelPoint.
        c.addTo(c.inventory, 379, 20);
        assertInstanceOf(BarrowsTask3.class, step());
        assertEquals(BarrowsTask3.travelPoint, c.local.getWorldLocation());
        assertMovesOnAt(Skill.DEFENCE, 99, BarrowsTask3.class);
    }

    @Test
    void prayerToNinetyNineQueuesBonesAndTeleports() {
        account(Skill.PRAYER, 70);
        BarrowsBankTask4.tasks.clear();
        assertInstanceOf(BarrowsBankTask4.class, step());
        assertTrue(BarrowsBankTask4.paused);
        assertTrue(ids(BarrowsBankTask4.tasks).containsAll(List.of(536, 21166, 12625)));
        // Every queued entry for 536 must have a quantity above zero.
        assertTrue(BarrowsBankTask4.tasks.stream().filter(t -> t.getItemId() == 536).allMatch(t -> t.getQuantity() > 0));
        // At prayer 70 the earlier prayer task has already been removed from the list.
        assertFalse(plugin.tasks.stream().anyMatch(BarrowsBankTask3.class::isInstance));

        // the amulet carried with no bones left sends the player back to a bank, not out with the amulet
        BarrowsBankTask4.paused = false;
        c.bankOpen = false;
        c.local.setWorldLocation(LUMBRIDGE);
        c.addTo(c.inventory, 995, 100);
        c.addTo(c.inventory, 21166, 1);
        step();
        assertTrue(BankLocation.AL_KHARID_BANK.getArea().contains(c.local.getWorldLocation()));
        assertMovesOnAt(Skill.PRAYER, 99, BarrowsBankTask4.class);
    }
}
