/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public enum BankLocation {
    GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 11, 11, 0)),
    VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 14, 0)),
    FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
    FALADOR_WEST_BANK(new WorldArea(2943, 3368, 7, 6, 0)),
    CASTLE_WARS_BANK(new WorldArea(2435, 3081, 10, 18, 0)),
    BARBARIAN_OUTPOST_BANK(new WorldArea(2533, 3570, 6, 7, 0)),
    SHANTAY_PASS_BANK(new WorldArea(3303, 3117, 6, 8, 0)),
    VARROCK_EAST_BANK(new WorldArea(3250, 3419, 8, 6, 0)),
    EDGEVILLE_BANK(new WorldArea(3091, 3488, 8, 12, 0)),
    DRAYNOR_BANK(new WorldArea(3088, 3240, 10, 8, 0)),
    AL_KHARID_BANK(new WorldArea(3265, 3161, 8, 13, 0)),
    LUMBRIDGE_BANK(new WorldArea(3207, 3215, 4, 8, 2));

    private final WorldArea area;

    BankLocation(WorldArea area) {
        this.area = area;
    }

    public WorldArea getArea() {
        return area;
    }

    public static BankLocation getNearest() {
        WorldPoint p = Players.getLocal().getWorldLocation();
        return Arrays.stream(values()).min(Comparator.comparingInt(b -> b.area.getCenter().distanceTo(p))).orElse(null);
    }
}
