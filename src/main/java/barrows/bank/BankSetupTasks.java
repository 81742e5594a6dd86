package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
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
    public static final WorldPoint ROCK_TILE = new WorldPoint(2512, 3468, 0);
    public static final WorldPoint PILLARS_TILE = new WorldPoint(2565, 9910, 0);
    static final int BOOK = 292;
    static final int PEBBLE = 294;
    static final int AMULET = 295;
    static final int URN = 296;
    static final int ROPE = 954;
    static final int[] RUNES = {556, 555, 557};
    private static final String[] OPTIONS = {"How can I help?", "Yes.", "I'm looking for Glarial's pebble."};

    public static boolean running;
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
            use(RAFT_TILE, "Log raft", "Board");
        } else if (stage == 1) {
            BarrowsBankTask2.talk("Hudon", HUDON_TILE, OPTIONS);
        } else if (stage == 2 && !Inventory.contains(BOOK)) {
            use(BOOKCASE_TILE, "Bookcase", "Search");
        } else if (stage == 2) {
            Inventory.getFirst(BOOK).interact("Read");
        } else if (!Inventory.contains(PEBBLE) && !carried(AMULET)) {
            BarrowsBankTask2.talk("Golrie", GOLRIE_TILE, OPTIONS);
        } else if (!carried(AMULET) && Players.getLocal().getWorldLocation().distanceTo(CHEST_TILE) > 50) {
            TileObject tombstone = BarrowsBankTask2.objectAt(TOMBSTONE_TILE, "Glarial's Tombstone");
            if (tombstone != null) {
                Inventory.getFirst(PEBBLE).useOn(tombstone);
            }
        } else if (!carried(AMULET)) {
            use(CHEST_TILE, "Chest", "Search");
        } else if (!Inventory.contains(URN)) {
            use(COFFIN_TILE, "Glarial's Tomb", "Search");
        } else if (Players.getLocal().getWorldLocation().distanceTo(PILLARS_TILE) > 10
                && (!Inventory.contains(ROPE) || !Inventory.contains(RUNES))) {
            running = BarrowsBankTask2.bankFor(Map.of(ROPE, 1, 556, 6, 555, 6, 557, 6), requiredItems);
        } else {
            enterWaterfall();
        }
    }

    /** Wearing the amulet, down the rope into the dungeon; a rune on each pillar, then the amulet on the statue. */
    private static void enterWaterfall() {
        AccBuilderBarrows.status = "Waterfall dungeon";
        if (Players.getLocal().getWorldLocation().distanceTo(PILLARS_TILE) > 10) {
            BarrowsUtils.processItem(AMULET);
            TileObject rock = BarrowsBankTask2.objectAt(ROCK_TILE, "Rock");
            if (rock != null) {
                Inventory.getFirst(ROPE).useOn(rock);
                BarrowsUtils.walkToPoint(PILLARS_TILE);
            }
            return;
        }
        TileObject pillar = BarrowsBankTask2.objectAt(PILLARS_TILE, "Pillar");
        TileObject statue = BarrowsBankTask2.objectAt(PILLARS_TILE, "Statue of Glarial");
        for (int rune : RUNES) {
            if (pillar != null && Inventory.contains(rune)) {
                Inventory.getFirst(rune).useOn(pillar);
            }
        }
        if (Equipment.contains(AMULET)) {
            Equipment.getFirst(AMULET).interact("Remove");
        } else if (statue != null && !Inventory.contains(RUNES)) {
            Inventory.getFirst(AMULET).useOn(statue);
        }
    }

    private static boolean carried(int id) {
        return Inventory.contains(id) || Equipment.contains(id);
    }

    private static void use(WorldPoint tile, String objectName, String action) {
        TileObject object = BarrowsBankTask2.objectAt(tile, objectName);
        if (object != null) {
            object.interact(action);
        }
    }
}
