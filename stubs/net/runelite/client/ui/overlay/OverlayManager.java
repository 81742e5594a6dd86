/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.client.ui.overlay;

import java.util.ArrayList;
import java.util.List;
import com.google.inject.Singleton;

@Singleton
public class OverlayManager {
    private final List<OverlayPanel> overlays = new ArrayList<>();

    public void add(OverlayPanel overlay) {
        overlays.add(overlay);
    }

    public void remove(OverlayPanel overlay) {
        overlays.remove(overlay);
    }

    public List<OverlayPanel> getOverlays() {
        return overlays;
    }
}
