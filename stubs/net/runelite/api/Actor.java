/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/** What NPCs and players share: a tile and a target. */
public abstract class Actor {
    protected WorldPoint location;
    private final Object interacting = null;

    public WorldPoint getWorldLocation() {
        return location;
    }

    public void setWorldLocation(WorldPoint location) {
        this.location = location;
    }

    public Object getInteracting() {
        return interacting;
    }

}
