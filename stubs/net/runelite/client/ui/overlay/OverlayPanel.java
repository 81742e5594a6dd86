/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.client.ui.overlay;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.PanelComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

public class OverlayPanel {
    protected final PanelComponent panelComponent = new PanelComponent();
    private OverlayPosition position;
    private final List<String> lastLines = new ArrayList<>();

    /** Draws the panel's lines, then clears them for the next frame, as the client does. */
    public Dimension render(Graphics2D graphics) {
        Dimension size = panelComponent.render(graphics);
        lastLines.clear();
        for (Object child : panelComponent.getChildren()) {
            lastLines.add(child instanceof TitleComponent ? String.valueOf(((TitleComponent) child).getText())
                    : ((LineComponent) child).getLeft() + ": " + ((LineComponent) child).getRight());
        }
        panelComponent.getChildren().clear();
        return size;
    }

    public void setPosition(OverlayPosition position) {
        this.position = position;
    }

    /** The lines drawn by the last render, as text. */
    public List<String> getLastLines() {
        return lastLines;
    }
}
