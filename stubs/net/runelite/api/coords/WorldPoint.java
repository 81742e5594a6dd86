/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api.coords;

import net.runelite.api.TileObject;

public final class WorldPoint {
    private final int x;
    private final int y;
    private final int plane;

    public WorldPoint(int x, int y, int plane) {
        this.x = x;
        this.y = y;
        this.plane = plane;
    }

    public int getX() {
        return x;
    }

    /**
     * RuneLite's WorldPoint names this getY.
     */
    public int getWorldY() {
        return y;
    }

    public int getPlane() {
        return plane;
    }

    /** Tiles apart (the larger of the two axes); another plane is out of reach. */
    public int distanceTo(WorldPoint other) {
        // Null gives Integer.MAX_VALUE here, where RuneLite throws.
        if (other == null || other.plane != plane) {
            return Integer.MAX_VALUE;
        }
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }

    public int distanceTo(TileObject object) {
        return distanceTo(object.getWorldLocation());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WorldPoint && ((WorldPoint) o).x == x && ((WorldPoint) o).y == y && ((WorldPoint) o).plane == plane;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + plane;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + plane + ")";
    }
}
