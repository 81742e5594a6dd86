/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
    /**
     * Only BOTTOM_LEFT; RuneLite's OverlayPosition has further positions.
     */
    BOTTOM_LEFT
}
