/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.widgets;

import net.unethicalite.client.Static;

public class Prayers {
    public static int getPoints() {
        return Static.getClient().prayerPoints;
    }
}
