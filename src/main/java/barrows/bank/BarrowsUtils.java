/*
 * Static helpers shared by the tasks for game state, randomness, timing and banking. Several are
 * thin wrappers over the client API; depositAndWithdraw is the one that advances through its steps
 * across calls.
 */
package barrows.bank;

import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;

public class BarrowsUtils {
    public static int getVarp(int varp) {
        return Vars.getVarp(varp);
    }

    /** True only when the bank holds every one of the ids. */
    public static boolean containsAnyBankItem(int... ids) {
        // With no ids the loop never runs and the result is true; the first id missing from the
        // bank returns false at once.
        for (int id : ids) {
            if (!Bank.contains(id)) {
                return false;
            }
        }
        return true;
    }

    /** Both ends included. */
    public static int randomBetween(int min, int max) {
        // The upper bound of nextInt is exclusive, hence max + 1; randomBetween(1, 3) yields 1, 2
        // or 3. If min is greater than max, or max is Integer.MAX_VALUE so that max + 1 overflows,
        // nextInt throws.
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }

    public static double getHitpointsPercent() {
        // Divides the boosted level by the base level and scales it to a percent; with 7 of 10
        // hitpoints it returns 70.0. The 100.0 factor comes first so the division is done in
        // double.
        return 100.0 * Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS);
    }

    public static void walkToPoint(WorldPoint point) {
        Movement.walkTo(point);
    }

    public static void closeBankAndDialogs() {
        if (Bank.isOpen()) {
            Bank.close();
        }
        if (Dialog.isOpen()) {
            Dialog.close();
        }
    }

    public static long elapsedSince(long startMs) {
        return System.currentTimeMillis() - startMs;
    }

    /** HH:MM:SS. */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        // Hours are not wrapped at 24: 3,725,000 ms gives 3725 s and 01:02:05, while 90,000,000 ms
        // gives 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Wears the item when it is carried and not worn. */
    public static void processItem(int itemId) {
        if (Inventory.contains(itemId) && !Equipment.contains(itemId)) {
            Item item = Inventory.getFirst(itemId);
            // An item that offers Wield is wielded; any other item is sent Wear.
            item.interact(item.hasAction("Wield") ? "Wield" : "Wear");
        }
    }

    /** One step at the nearest bank: walk there, open it, then deposit as flagged and withdraw each id's quantity. */
    public static void depositAndWithdraw(Map<Integer, Integer> idToQty, boolean depositInventory, boolean depositEquipment) {
        BankLocation nearest = BankLocation.getNearest();
        if (!nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
            // Each early return ends the step, so callers must call again until the bank is open
            // and the withdrawals run.
            BankActions.walkToBank(nearest);
            return;
        }
        if (!Bank.isOpen()) {
            BankActions.openBank();
            return;
        }
        if (depositInventory) {
            Bank.depositInventory();
        }
        if (depositEquipment) {
            Bank.depositEquipment();
        }
        idToQty.forEach(BankActions::withdrawItem);
    }

    public static void hopToRandomWorld() {
        Worlds.hopToRandom(true);
    }

    public static void openCombatTabIfNeeded() {
        if (!Tabs.isOpen(Tab.COMBAT)) {
            Tabs.open(Tab.COMBAT);
        }
    }
}
