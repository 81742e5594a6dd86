/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.items;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

/** Look-ups shared by the item containers. */
final class Items {
    static Predicate<Item> byId(int... ids) {
        return i -> Static.hasId(i.getId(), ids);
    }

    static Predicate<Item> byName(String... names) {
        return i -> Static.named(i.getName(), names);
    }

    static Item first(List<Item> items, Predicate<? super Item> filter) {
        return items.stream().filter(filter).findFirst().orElse(null);
    }

    static List<Item> all(List<Item> items, Predicate<? super Item> filter) {
        return items.stream().filter(filter).collect(Collectors.toList());
    }

    static int count(List<Item> items, Predicate<? super Item> filter) {
        return all(items, filter).stream().mapToInt(Item::getQuantity).sum();
    }
}
