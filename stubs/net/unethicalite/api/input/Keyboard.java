/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.input;

import net.unethicalite.client.Static;

public class Keyboard {
    public static void type(String text) {
        // Only logs; the client sends key events.
        Static.getClient().log("Type " + text);
    }
}
