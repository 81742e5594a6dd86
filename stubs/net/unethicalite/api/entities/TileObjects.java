/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

public class TileObjects {
    private static TileObject nearest(WorldPoint from, Predicate<TileObject> filter) {
        return Static.nearest(Static.getClient().objects, TileObject::getWorldLocation, from, filter);
    }

    public static TileObject getNearest(Predicate<TileObject> filter) {
        return nearest(Players.getLocal().getWorldLocation(), filter);
    }

    public static TileObject getNearest(int... ids) {
        return getNearest(o -> Static.hasId(o.getId(), ids));
    }

    public static TileObject getNearest(String... names) {
        return getNearest(o -> Static.named(o.getName(), names));
    }

    public static TileObject getNearest(WorldPoint from, int... ids) {
        return nearest(from, o -> Static.hasId(o.getId(), ids));
    }

    public static TileObject getNearest(WorldPoint from, String... names) {
        return nearest(from, o -> Static.named(o.getName(), names));
    }
}
