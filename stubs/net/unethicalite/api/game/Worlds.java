/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import java.util.concurrent.ThreadLocalRandom;
import net.unethicalite.client.Static;

public class Worlds {
    public static boolean inMembersWorld() {
        return Static.getClient().members;
    }

    public static void hopToRandom(boolean members) {
        Static.Client c = Static.getClient();
        c.members = members;
        // The world changes at once here; in the game a hop logs out first.
        c.world = 301 + ThreadLocalRandom.current().nextInt(200);
        c.log("Hop to world " + c.world);
    }
}
