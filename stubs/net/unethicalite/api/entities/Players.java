/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.runelite.api.Player;
import net.unethicalite.client.Static;

public class Players {
    public static Player getLocal() {
        return Static.getClient().local;
    }

    public static List<Player> getAll() {
        return new ArrayList<>(Static.getClient().players);
    }

    public static List<Player> getAll(Predicate<Player> filter) {
        return Static.getClient().players.stream().filter(filter).collect(Collectors.toList());
    }
}
