/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api.coords;

import net.runelite.api.Actor;

public class WorldArea {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final int plane;

    public WorldArea(int x, int y, int width, int height, int plane) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.plane = plane;
    }

    public WorldArea(WorldPoint origin, int width, int height) {
        this(origin.getX(), origin.getWorldY(), width, height, origin.getPlane());
    }

    /** The rectangle spanned by two corners, given in either order. */
    public WorldArea(WorldPoint a, WorldPoint b) {
        this(Math.min(a.getX(), b.getX()), Math.min(a.getWorldY(), b.getWorldY()),
                Math.abs(a.getX() - b.getX()) + 1, Math.abs(a.getWorldY() - b.getWorldY()) + 1, a.getPlane());
    }

    public boolean contains(WorldPoint p) {
        return p != null && p.getPlane() == plane && p.getX() >= x && p.getX() < x + width
                && p.getWorldY() >= y && p.getWorldY() < y + height;
    }

    public boolean contains(Actor actor) {
        return contains(actor.getWorldLocation());
    }

    public WorldPoint toWorldPoint() {
        return new WorldPoint(x, y, plane);
    }

    public WorldPoint getCenter() {
        return new WorldPoint(x + width / 2, y + height / 2, plane);
    }
}
