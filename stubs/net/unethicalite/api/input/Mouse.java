/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.input;

import java.util.stream.Stream;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Mouse {
    /** Clicks a screen point: the widget drawn there, if any, is named in the log. */
    public static void click(int x, int y, boolean left) {
        Static.Client c = Static.getClient();
        Widget hit = Stream.concat(c.widgets.values().stream(), c.dialogOptions.stream())
                .filter(w -> w.getClickPoint().getX() == x && w.getClickPoint().getY() == y)
                .findFirst().orElse(null);
        // Only logs; no mouse event reaches the client.
        c.log("Click (" + x + ", " + y + ")" + (hit == null ? "" : " on " + hit));
    }
}
