/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.entities;

import java.util.function.Predicate;
import net.runelite.api.TileItem;
import net.unethicalite.client.Static;

public class TileItems {
    private static TileItem nearest(Predicate<TileItem> filter) {
        return Static.nearest(Static.getClient().groundItems, TileItem::getWorldLocation, Players.getLocal().getWorldLocation(), filter);
    }

    public static TileItem getNearest(int... ids) {
        return nearest(i -> Static.hasId(i.getId(), ids));
    }

    public static TileItem getNearest(String... names) {
        return nearest(i -> Static.named(i.getName(), names));
    }
}
