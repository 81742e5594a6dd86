/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.magic;

import net.unethicalite.client.Static;

public class Magic {
    public static void cast(SpellBook.Standard spell) {
        // Only logs; the client casts the spell.
        Static.getClient().log("Cast " + spell);
    }

    public static void cast(SpellBook.Standard spell, Object target) {
        Static.getClient().log("Cast " + spell + " on " + target);
    }
}
