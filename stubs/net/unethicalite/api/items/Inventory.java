/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Inventory {
    public static List<Item> getAll() {
        return new ArrayList<>(Static.getClient().inventory);
    }

    public static List<Item> getAll(int... ids) {
        return Items.all(Static.getClient().inventory, Items.byId(ids));
    }

    public static boolean contains(int... ids) {
        return getCount(ids) > 0;
    }

    public static boolean contains(String... names) {
        return getCount(names) > 0;
    }

    public static boolean contains(Predicate<Item> filter) {
        return getCount(filter) > 0;
    }

    public static int getCount(int... ids) {
        return getCount(Items.byId(ids));
    }

    public static int getCount(String... names) {
        return getCount(Items.byName(names));
    }

    public static int getCount(Predicate<Item> filter) {
        return Items.count(Static.getClient().inventory, filter);
    }

    public static Item getFirst(int... ids) {
        return getFirst(Items.byId(ids));
    }

    public static Item getFirst(String... names) {
        return getFirst(Items.byName(names));
    }

    public static Item getFirst(Predicate<Item> filter) {
        return Items.first(Static.getClient().inventory, filter);
    }

    /** 28 slots; a stack takes one. */
    public static boolean isFull() {
        // addTo merges every id into one entry, so 28 unstackable items of one id use a single
        // entry here, where the game needs 28 slots.
        return Static.getClient().inventory.size() >= 28;
    }
}
