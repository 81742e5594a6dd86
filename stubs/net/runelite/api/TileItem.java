/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileItem {
    private final int id;
    private final WorldPoint location;

    public TileItem(int id, WorldPoint location) {
        this.id = id;
        this.location = location;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Static.getClient().itemName(id);
    }

    public WorldPoint getWorldLocation() {
        return location;
    }

    /** Take moves the item into the inventory; every action is logged. */
    public void interact(String action) {
        Static.Client c = Static.getClient();
        c.log(action + " " + this);
        if ("Take".equals(action) && c.groundItems.remove(this)) {
            c.addTo(c.inventory, id, 1);
        }
    }

    @Override
    public String toString() {
        return "ground item " + id + " at " + location;
    }
}
