/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Widgets {
    public static List<Widget> get(int group) {
        return new ArrayList<>(Static.getClient().widgetGroups.getOrDefault(group, List.of()));
    }

    public static Widget get(int group, int child) {
        return Static.getClient().widgets.get(group + ":" + child);
    }

    public static Widget get(int group, int child, int grandchild) {
        Widget parent = get(group, child);
        return parent == null ? null : parent.getChild(grandchild);
    }

    public static Widget get(int group, Predicate<Widget> filter) {
        return get(group).stream().filter(filter).findFirst().orElse(null);
    }
}
