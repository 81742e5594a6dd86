/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Tabs {
    public static boolean isOpen(Tab tab) {
        return Static.getClient().openTab.equals(tab.name());
    }

    public static void open(Tab tab) {
        // Opens at once, without the client's click.
        Static.getClient().openTab = tab.name();
        Static.getClient().log("Open tab " + tab);
    }
}
