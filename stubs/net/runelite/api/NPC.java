/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import java.util.List;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class NPC extends Actor {
    private final int id;
    private final String name;
    private final List<String> actions;

    public NPC(int id, String name, WorldPoint location, List<String> actions) {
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

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    /** Nothing fights here, so nothing dies. */
    public boolean isDead() {
        return false;
    }

    public void interact(String action) {
        Static.getClient().log(action + " " + this);
    }

    public void interact(int actionIndex) {
        interact(actionIndex < actions.size() ? actions.get(actionIndex) : "action " + actionIndex);
    }

    @Override
    public String toString() {
        return "npc " + id + " " + name + " at " + location;
    }
}
