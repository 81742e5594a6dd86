/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Production {
    public static boolean isOpen() {
        return Static.getClient().productionOpen;
    }

    public static void chooseOption(String option) {
        if (option != null && !option.isEmpty() && isOpen()) {
            Static.getClient().log("Make " + option);
            // Only logs; the game would make the items.
            Static.getClient().productionOpen = false;
        }
    }

    public static void chooseOption(int index) {
        if (isOpen()) {
            Static.getClient().log("Make option " + index);
            Static.getClient().productionOpen = false;
        }
    }
}
