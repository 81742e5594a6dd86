/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.client.ui.overlay.components;

import java.awt.Color;

public class TitleComponent {
    private final String text;
    private final Color color;

    private TitleComponent(String text, Color color) {
        this.text = text;
        this.color = color;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    public Color getColor() {
        return color;
    }

    public static class Builder {
        private String text;
        private Color color = Color.WHITE;

        public Builder color(Color color) {
            this.color = color;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public TitleComponent build() {
            return new TitleComponent(text, color);
        }
    }
}
