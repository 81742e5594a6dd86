/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileObject {
    private final int id;
    private final String name;
    private final WorldPoint location;
    private final List<String> actions;

    public TileObject(int id, String name, WorldPoint location, List<String> actions) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.actions = actions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public WorldPoint getWorldLocation() {
        return location;
    }

    public boolean hasAction(String... names) {
        for (String n : names) {
            if (actions.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public void interact(String action) {
        Static.getClient().log(action + " " + this);
    }

    @Override
    public String toString() {
        return "object " + id + " " + name + " at " + location;
    }
}
