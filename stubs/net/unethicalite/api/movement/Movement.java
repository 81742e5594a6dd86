/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

/** Walking arrives at once: the player is put on the target tile, and the bank or exchange it had open closes. */
public class Movement {
    public static void walkTo(WorldPoint target) {
        Static.getClient().local.setWorldLocation(target);
        Static.getClient().bankOpen = false;
        Static.getClient().exchangeOpen = false;
        Static.getClient().log("Walk to " + target);
    }

    public static void walkTo(BankLocation bank) {
        walkTo(bank.getArea().getCenter());
    }

    public static void walkTo(NPC npc) {
        walkTo(npc.getWorldLocation());
    }

    public static int getRunEnergy() {
        return Static.getClient().runEnergy;
    }

    public static boolean isRunEnabled() {
        return Static.getClient().runEnabled;
    }

    public static void toggleRun() {
        Static.getClient().runEnabled = !Static.getClient().runEnabled;
    }
}
