/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker {
    /** Walks the path to its last tile. */
    public static boolean walkAlong(List<WorldPoint> path, Map<?, ?> transports) {
        if (path.isEmpty()) {
            return false;
        }
        // Transports are ignored, unlike the client's walker.
        Movement.walkTo(path.get(path.size() - 1));
        return true;
    }
}
