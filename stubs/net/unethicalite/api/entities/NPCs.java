/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.NPC;
import net.unethicalite.client.Static;

public class NPCs {
    public static List<NPC> getAll(Predicate<NPC> filter) {
        return Static.getClient().npcs.stream().filter(filter).collect(Collectors.toList());
    }

    public static List<NPC> getAll(String... names) {
        return getAll(n -> Static.named(n.getName(), names));
    }

    public static NPC getNearest(Predicate<NPC> filter) {
        return Static.nearest(Static.getClient().npcs, NPC::getWorldLocation, Players.getLocal().getWorldLocation(), filter);
    }

    public static NPC getNearest(String... names) {
        return getNearest(n -> Static.named(n.getName(), names));
    }

    public static NPC getNearest(int... ids) {
        return getNearest(n -> Static.hasId(n.getId(), ids));
    }
}
