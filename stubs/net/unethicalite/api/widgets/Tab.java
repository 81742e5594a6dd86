/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.widgets;

public enum Tab {
    COMBAT
}
