/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import net.unethicalite.client.Static;

public class Vars {
    public static int getBit(int varbit) {
        return Static.getClient().varbits.getOrDefault(varbit, 0);
    }

    public static int getVarp(int varp) {
        return Static.getClient().varps.getOrDefault(varp, 0);
    }
}
