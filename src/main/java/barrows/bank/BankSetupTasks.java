/*
 * Drives one quest one game action per runTask call, taking the first branch that matches the
 * quest varp, the player's position and what is carried or worn. Past stage 2, progress is read
 * from the items held rather than from the varp. Travel, talking and object use go through
 * BarrowsBankTask2's helpers, which only walk toward the tile until the player is within three
 * tiles of it. When banking finds items missing, running hands later calls to the exchange
 * purchase until requiredItems is empty.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

/**
 * Waterfall Quest, one step a call, on varp 65: 0 not started, 1 sent to Hudon, 2 on to Hadley's, then the
 * search for Glarial's pebble, amulet and urn, and the waterfall dungeon; 10 done.
 */
public class BankSetupTasks {
    public static final int QUEST_VARP = 65;
    public static final WorldPoint ALMERA_TILE = new WorldPoint(2521, 3495, 0);
    public static final WorldPoint RAFT_TILE = new WorldPoint(2509, 3494, 0);
    public static final WorldPoint HUDON_TILE = new WorldPoint(2511, 3484, 0);
    public static final WorldPoint BOOKCASE_TILE = new WorldPoint(2519, 3426, 1);
    public static final WorldPoint GOLRIE_TILE = new WorldPoint(2514, 9580, 0);
    public static final WorldPoint TOMBSTONE_TILE = new WorldPoint(2559, 3445, 0);
    public static final WorldPoint CHEST_TILE = new WorldPoint(2530, 9844, 0);
    public static final WorldPoint COFFIN_TILE = new WorldPoint(2542, 9812, 0);
    public static final WorldPoint BARREL_TILE = new WorldPoint(2512, 3482, 0);
    public static final WorldPoint KEY_CRATE_TILE = new WorldPoint(2548, 3155, 0);
    public static final WorldPoint GOLRIE_GATE_TILE = new WorldPoint(2515, 9575, 0);
    public static final WorldPoint ROCK_TILE = new WorldPoint(2512, 3468, 0);
    public static final WorldPoint DEAD_TREE_TILE = new WorldPoint(2512, 3465, 0);
    public static final WorldPoint LEDGE_TILE = new WorldPoint(2511, 3463, 0);
    /**
     * WorldArea takes an origin, a width of 60 and a height of 60, so it covers x 2556 to 2615 and
     * y 9860 to 9919 on plane 0; the pillar and chalice tiles both lie inside it.
     */
    public static final WorldArea FALLS_DUNGEON = new WorldArea(2556, 9860, 60, 60, 0);
    public static final WorldPoint DUNGEON_CRATE_TILE = new WorldPoint(2589, 9888, 0);
    public static final WorldPoint INNER_DOOR_TILE = new WorldPoint(2568, 9893, 0);
    public static final WorldPoint PILLARS_TILE = new WorldPoint(2565, 9910, 0);
    /**
     * Two columns of three pillars, at x 2562 and x 2569; placeRunes visits them in array order,
     * using pillarsDone as the index.
     */
    public static final WorldPoint[] PILLAR_TILES = {new WorldPoint(2562, 9910, 0), new WorldPoint(2562, 9912, 0),
            new WorldPoint(2562, 9914, 0), new WorldPoint(2569, 9910, 0), new WorldPoint(2569, 9912, 0),
            new WorldPoint(2569, 9914, 0)};
    public static final WorldPoint STATUE_TILE = new WorldPoint(2565, 9915, 0);
    public static final WorldPoint CHALICE_TILE = new WorldPoint(2604, 9911, 0);
    static final int BOOK = 292;
    static final int GOLRIE_KEY = 293;
    static final int PEBBLE = 294;
    static final int AMULET = 295;
    static final int URN = 296;
    static final int DUNGEON_KEY = 298;
    static final int ROPE = 954;
    /**
     * Checked together with the rope before entering; bankFor asks for 6 of each rune, one per
     * pillar for the six pillars.
     */
    static final int[] RUNES = {556, 555, 557};
    private static final String[] OPTIONS = {"How can I help?", "Yes.", "I'm looking for Glarial's pebble."};

    /**
     * True while the exchange purchase is in progress; set from bankFor's result and cleared once
     * buy finds the list empty.
     */
    public static boolean running;
    public static int pillarsDone;
    /**
     * Filled by bankFor with the items the bank lacks, each with a highest price of 5000, and
     * worked off by buy.
     */
    public static List<IntTriple> requiredItems = new ArrayList<>();

    public static void runTask() {
        if (running) {
            running = BarrowsBankTask2.buy(requiredItems);
            return;
        }
        int stage = BarrowsUtils.getVarp(QUEST_VARP);
        if (stage == 0) {
            BarrowsBankTask2.talk("Almera", ALMERA_TILE, OPTIONS);
        } else if (stage == 1 && Players.getLocal().getWorldLocation().distanceTo(HUDON_TILE) > 3) {
            BarrowsBankTask2.use(RAFT_TILE, "Log raft", "Board");
        } else if (stage == 1) {
            BarrowsBankTask2.talk("Hudon", HUDON_TILE, OPTIONS);
        } else if (stage == 2 && Players.getLocal().getWorldLocation().distanceTo(HUDON_TILE) <= 3) {
            BarrowsBankTask2.use(BARREL_TILE, "Barrel", "Get in");
        } else if (stage == 2 && !Inventory.contains(BOOK)) {
            BarrowsBankTask2.use(BOOKCASE_TILE, "Bookcase", "Search");
        } else if (stage == 2) {
            Inventory.getFirst(BOOK).interact("Read");
        } else if (!Inventory.contains(PEBBLE) && !carried(AMULET) && !Inventory.contains(GOLRIE_KEY)) {
            BarrowsBankTask2.use(KEY_CRATE_TILE, "Crate", "Search");
        } else if (!Inventory.contains(PEBBLE) && !carried(AMULET)
                && Players.getLocal().getWorldLocation().distanceTo(GOLRIE_TILE) > 3) {
            BarrowsBankTask2.useItem(GOLRIE_KEY, GOLRIE_GATE_TILE, "Gate");
        } else if (!Inventory.contains(PEBBLE) && !carried(AMULET)) {
            BarrowsBankTask2.talk("Golrie", GOLRIE_TILE, OPTIONS);
        } else if (!carried(AMULET) && Players.getLocal().getWorldLocation().distanceTo(CHEST_TILE) > 50) {
            BarrowsBankTask2.useItem(PEBBLE, TOMBSTONE_TILE, "Glarial's Tombstone");
        } else if (!carried(AMULET)) {
            BarrowsBankTask2.use(CHEST_TILE, "Chest", "Search");
        } else if (!Inventory.contains(URN)) {
            BarrowsBankTask2.use(COFFIN_TILE, "Glarial's Tomb", "Search");
        } else if (!FALLS_DUNGEON.contains(Players.getLocal().getWorldLocation())
                && (!Inventory.contains(ROPE) || !Inventory.contains(RUNES))) {
            // Asks for 1 rope and 6 of each rune; a true result means the bank lacked one of them,
            // and the missing ones were queued for buying.
            running = BarrowsBankTask2.bankFor(Map.of(ROPE, 1, 556, 6, 555, 6, 557, 6), requiredItems);
        } else {
            enterWaterfall();
        }
    }

    /**
     * Wearing the amulet: the raft to Hudon's island, the rope thrown across the water onto the rock and the dead
     * tree to the ledge, the falls door; inside, the crate's key opens the way to the pillars; then the statue and the chalice.
     */
    private static void enterWaterfall() {
        AccBuilderBarrows.status = "Waterfall dungeon";
        WorldPoint at = Players.getLocal().getWorldLocation();
        // Checks run from the last step back to the first. The chalice and pillar branches must
        // come before the FALLS_DUNGEON branches because both tiles lie inside that area. The
        // pillar branch must also come before the amulet check, so the amulet removed in
        // placeRunes is not put back on.
        if (at.distanceTo(CHALICE_TILE) <= 3) {
            BarrowsBankTask2.useItem(URN, CHALICE_TILE, "Chalice");
        } else if (at.distanceTo(PILLARS_TILE) <= 10) {
            placeRunes();
        } else if (FALLS_DUNGEON.contains(at) && !Inventory.contains(DUNGEON_KEY)) {
            BarrowsBankTask2.use(DUNGEON_CRATE_TILE, "Crate", "Search");
        } else if (FALLS_DUNGEON.contains(at)) {
            BarrowsBankTask2.useItem(DUNGEON_KEY, INNER_DOOR_TILE, "Door");
        } else if (!Equipment.contains(AMULET)) {
            BarrowsUtils.processItem(AMULET);
        } else if (at.distanceTo(LEDGE_TILE) <= 1) {
            BarrowsBankTask2.use(LEDGE_TILE, "Door", "Open");
        } else if (at.distanceTo(ROCK_TILE) <= 3) {
            BarrowsBankTask2.useItemOn(ROPE, TileObjects.getNearest("Dead tree"));
        } else if (at.distanceTo(HUDON_TILE) <= 3) {
            BarrowsBankTask2.useItemOn(ROPE, TileObjects.getNearest("Rock"));
        } else {
            BarrowsBankTask2.use(RAFT_TILE, "Log raft", "Board");
        }
    }

    /** One rune of each kind on the next of the six pillars; then, the amulet taken off, onto Glarial's statue. */
    private static void placeRunes() {
        if (pillarsDone < PILLAR_TILES.length) {
            TileObject pillar = BarrowsBankTask2.objectAt(PILLAR_TILES[pillarsDone], "Pillar");
            // This is null while the player is still walking to the pillar; returning here leaves
            // the counter unchanged, so the same pillar is tried again.
            if (pillar == null) {
                return;
            }
            for (int rune : RUNES) {
                if (Inventory.contains(rune)) {
                    Inventory.getFirst(rune).useOn(pillar);
                }
            }
            pillarsDone++;
        } else if (Equipment.contains(AMULET)) {
            Equipment.getFirst(AMULET).interact("Remove");
        } else {
            BarrowsBankTask2.useItem(AMULET, STATUE_TILE, "Statue of Glarial");
        }
    }

    /**
     * Counts the item whether it is in the inventory or worn, so wearing the amulet does not
     * restart the search for it.
     */
    private static boolean carried(int id) {
        return Inventory.contains(id) || Equipment.contains(id);
    }
}
