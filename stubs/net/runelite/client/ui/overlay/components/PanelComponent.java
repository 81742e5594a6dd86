/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class PanelComponent {
    private final List<Object> children = new ArrayList<>();
    private Rectangle border = new Rectangle();
    private Dimension preferredSize = new Dimension(129, 0);

    public List<Object> getChildren() {
        return children;
    }

    public void setBorder(Rectangle border) {
        this.border = border;
    }

    public void setPreferredSize(Dimension preferredSize) {
        this.preferredSize = preferredSize;
    }

    /** One row a child: the title in its colour, each line as its left and right texts; a null text is skipped. */
    public Dimension render(Graphics2D g) {
        int rowHeight = g.getFontMetrics().getHeight();
        int y = border.y;
        int width = preferredSize.width;
        for (Object child : children) {
            // No background is filled, unlike RuneLite's PanelComponent, so callers paint one
            // first.
            y += rowHeight;
            if (child instanceof TitleComponent) {
                TitleComponent title = (TitleComponent) child;
                g.setColor(title.getColor());
                draw(g, title.getText(), border.x, y);
            } else if (child instanceof LineComponent) {
                LineComponent line = (LineComponent) child;
                g.setColor(Color.WHITE);
                draw(g, line.getLeft(), border.x, y);
                if (line.getRight() != null) {
                    int rightWidth = g.getFontMetrics().stringWidth(line.getRight());
                    draw(g, line.getRight(), Math.max(border.x, width - border.width - rightWidth), y);
                }
            }
        }
        return new Dimension(width, y + border.height);
    }

    private static void draw(Graphics2D g, String text, int x, int y) {
        if (text != null) {
            g.drawString(text, x, y);
        }
    }
}
