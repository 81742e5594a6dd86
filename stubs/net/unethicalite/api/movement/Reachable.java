/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.movement;

import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

/** Anything on the player's plane within a scene's reach counts as reachable. */
public class Reachable {
    private static boolean near(WorldPoint p) {
        return Players.getLocal().getWorldLocation().distanceTo(p) <= 50;
    }

    public static boolean isInteractable(NPC npc) {
        return near(npc.getWorldLocation());
    }

    public static boolean isInteractable(TileObject object) {
        return near(object.getWorldLocation());
    }
}
