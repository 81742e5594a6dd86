/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api.widgets;

import net.unethicalite.client.Static;

public class Widget {
    private final String name;
    private final String text;
    private final ClickPoint clickPoint;
    private static int created;

    public Widget(String name, String text) {
        this.name = name;
        this.text = text;
        int n = created++;
        // Click point follows creation order, not layout; for example, n 50 gives (10, 25).
        this.clickPoint = new ClickPoint(10 + n % 50 * 15, 10 + n / 50 * 15);
    }

    /** Widgets here have no children. */
    public Widget getChild(int index) {
        return null;
    }

    public ClickPoint getClickPoint() {
        return clickPoint;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return true;
    }

    public void interact(String action) {
        Static.getClient().log(action + " " + this);
    }

    public void interact(int actionIndex) {
        Static.getClient().log("action " + actionIndex + " " + this);
    }

    @Override
    public String toString() {
        return "widget " + name + " '" + text + "'";
    }

    public static class ClickPoint {
        private final int x;
        private final int y;

        public ClickPoint(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }
    }
}
