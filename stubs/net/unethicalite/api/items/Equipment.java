/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Equipment {
    public static List<Item> getAll() {
        return new ArrayList<>(Static.getClient().equipment);
    }

    public static boolean contains(int... ids) {
        return getFirst(ids) != null;
    }

    public static boolean contains(String... names) {
        return Items.first(Static.getClient().equipment, Items.byName(names)) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getFirst(filter) != null;
    }

    public static Item getFirst(int... ids) {
        return getFirst(Items.byId(ids));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return Items.first(Static.getClient().equipment, filter);
    }
}
