/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Game {
    /** The wilderness starts at y 3520 on the surface, one level every eight tiles north. */
    public static int getWildyLevel() {
        WorldPoint p = Players.getLocal().getWorldLocation();
        boolean wild = p.getPlane() == 0 && p.getX() >= 2944 && p.getX() < 3392 && p.getWorldY() >= 3520 && p.getWorldY() < 3968;
        return wild ? (p.getWorldY() - 3520) / 8 + 1 : 0;
    }
}
