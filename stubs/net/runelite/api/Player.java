/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class Player extends Actor {
    public Player(WorldPoint location) {
        this.location = location;
    }

    public int distanceTo(WorldPoint point) {
        return location.distanceTo(point);
    }

    /** No game ticks here: the player never animates, moves on his own or shows a health bar. */
    public int getAnimation() {
        return -1;
    }

    public int getHealthRatio() {
        return -1;
    }

    /** Scene coordinates, 128 units a tile, in a scene whose base lies six chunks below the player's chunk. */
    public LocalPoint getLocalLocation() {
        return new LocalPoint(((location.getX() & 7) + 48) * 128 + 64, ((location.getWorldY() & 7) + 48) * 128 + 64);
    }

    public boolean isAnimating() {
        return false;
    }

    public boolean isMoving() {
        return false;
    }

    @Override
    public String toString() {
        return "player at " + location;
    }
}
