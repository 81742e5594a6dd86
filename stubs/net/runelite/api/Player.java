/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class Player extends Actor {
    private final int animation = -1;
    private final int healthRatio = -1;
    private final boolean moving = false;

    public Player(WorldPoint location) {
        this.location = location;
    }

    public int distanceTo(WorldPoint point) {
        return location.distanceTo(point);
    }

    public int getAnimation() {
        return animation;
    }

    public int getHealthRatio() {
        return healthRatio;
    }

    /** Scene coordinates, 128 units a tile, in a scene whose base lies six chunks below the player's chunk. */
    public LocalPoint getLocalLocation() {
        return new LocalPoint(((location.getX() & 7) + 48) * 128 + 64, ((location.getWorldY() & 7) + 48) * 128 + 64);
    }

    public boolean isAnimating() {
        return animation != -1;
    }

    public boolean isMoving() {
        return moving;
    }

    @Override
    public String toString() {
        return "player at " + location;
    }
}
