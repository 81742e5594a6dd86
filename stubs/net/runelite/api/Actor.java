/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/** What NPCs and players share: a tile. */
public abstract class Actor {
    protected WorldPoint location;

    public WorldPoint getWorldLocation() {
        return location;
    }

    public void setWorldLocation(WorldPoint location) {
        this.location = location;
    }

    /** Nothing fights here: no actor has a target. */
    public Object getInteracting() {
        return null;
    }
}
