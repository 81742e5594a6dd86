package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

/**
 * Ernest the Chicken, one step a call, on varp 32: 0 not started, 1 sent to the professor, 2 finding his three
 * parts, 3 done. The oil can lies behind the manor's secret bookcase and the basement's lever puzzle.
 */
public class BarrowsBankTask2 {
    /**
     * The stage comes from this varp on every call. Only running, fountainPoisoned, puzzleStep and
     * requiredItems carry over between calls.
     */
    public static final int QUEST_VARP = 32;
    public static final WorldPoint VERONICA_TILE = new WorldPoint(3110, 3330, 0);
    public static final WorldPoint PROFESSOR_TILE = new WorldPoint(3109, 3366, 2);
    public static final WorldPoint FOUNTAIN_TILE = new WorldPoint(3088, 3335, 0);
    public static final WorldPoint COMPOST_TILE = new WorldPoint(3085, 3360, 0);
    public static final WorldPoint FISH_FOOD_TILE = new WorldPoint(3108, 3356, 1);
    public static final WorldPoint TUBE_TILE = new WorldPoint(3111, 3367, 0);
    public static final WorldPoint OIL_CAN_TILE = new WorldPoint(3092, 9755, 0);
    public static final WorldPoint BOOKCASE_TILE = new WorldPoint(3097, 3358, 0);
    public static final WorldPoint SECRET_ROOM_TILE = new WorldPoint(3092, 3362, 0);
    public static final WorldPoint BASEMENT_LADDER_TILE = new WorldPoint(3117, 9754, 0);
    /** The basement puzzle in order: each lever pulled and each door passed, with the tile it stands on. */
    public static final String[] PUZZLE_STEPS = {"Lever B", "Lever A", "Door", "Door", "Lever D", "Door", "Door",
            "Lever A", "Lever B", "Door", "Door", "Door", "Lever F", "Lever E", "Door", "Lever C", "Door", "Lever E",
            "Door", "Door"};
    /**
     * PUZZLE_TILES[i] is where PUZZLE_STEPS[i] stands, so both arrays must keep the same order and
     * length (20). Repeats are the same object used again: steps 2, 6 and 9 are the door at (3105,
     * 9750), and steps 1 and 7 are Lever A at (3108, 9745).
     */
    public static final WorldPoint[] PUZZLE_TILES = {new WorldPoint(3118, 9752, 0), new WorldPoint(3108, 9745, 0),
            new WorldPoint(3105, 9750, 0), new WorldPoint(3105, 9760, 0), new WorldPoint(3108, 9767, 0),
            new WorldPoint(3105, 9760, 0), new WorldPoint(3105, 9750, 0), new WorldPoint(3108, 9745, 0),
            new WorldPoint(3118, 9752, 0), new WorldPoint(3105, 9750, 0), new WorldPoint(3105, 9760, 0),
            new WorldPoint(3100, 9765, 0), new WorldPoint(3096, 9765, 0), new WorldPoint(3097, 9767, 0),
            new WorldPoint(3102, 9760, 0), new WorldPoint(3112, 9760, 0), new WorldPoint(3102, 9760, 0),
            new WorldPoint(3097, 9767, 0), new WorldPoint(3100, 9765, 0), new WorldPoint(3097, 9758, 0)};
    static final int GAUGE = 271;
    static final int FISH_FOOD = 272;
    static final int POISON = 273;
    static final int POISONED_FISH_FOOD = 274;
    static final int KEY = 275;
    static final int TUBE = 276;
    static final int OIL_CAN = 277;
    static final int SPADE = 952;
    private static final String[] OPTIONS = {"Aha, sounds like a quest. I'll help.", "I'm looking for a guy called Ernest.",
            "Change him back this instant!"};

    public static boolean running;
    /**
     * Set on the call that uses the poisoned food on the fountain, so the next call searches it.
     * Kept only in memory.
     */
    public static boolean fountainPoisoned;
    /**
     * Indexes both puzzle arrays. It advances when interact is called, and nothing here checks the
     * result.
     */
    public static int puzzleStep;
    public static List<IntTriple> requiredItems = new ArrayList<>();

    public static void execute() {
        if (running) {
            running = buy(requiredItems);
            return;
        }
        int stage = BarrowsUtils.getVarp(QUEST_VARP);
        WorldPoint at = Players.getLocal().getWorldLocation();
        if (stage == 0) {
            talk("Veronica", VERONICA_TILE, OPTIONS);
        } else if (Inventory.contains(OIL_CAN) && at.getWorldY() > 9000) {
            use(BASEMENT_LADDER_TILE, "Ladder", "Climb-up");
        } else if (Inventory.contains(OIL_CAN) && at.distanceTo(SECRET_ROOM_TILE) <= 3) {
            use(SECRET_ROOM_TILE, "Lever", "Pull");
        } else if (stage == 1 || Inventory.contains(GAUGE) && Inventory.contains(TUBE) && Inventory.contains(OIL_CAN)) {
            talk("Professor Oddenstein", PROFESSOR_TILE, OPTIONS);
        } else if (!Inventory.contains(GAUGE)) {
            findGauge();
        } else if (!Inventory.contains(TUBE)) {
            findTube();
        } else {
            findOilCan(at);
        }
    }

    /** Through the secret bookcase and down its ladder; the puzzle's levers and doors in order; then the can. */
    private static void findOilCan(WorldPoint at) {
        if (at.getWorldY() < 9000 && at.distanceTo(SECRET_ROOM_TILE) > 3) {
            use(BOOKCASE_TILE, "Bookcase", "Search");
        } else if (at.getWorldY() < 9000) {
            use(SECRET_ROOM_TILE, "Ladder", "Climb-down");
        } else if (puzzleStep < PUZZLE_STEPS.length) {
            AccBuilderBarrows.status = "Basement puzzle: " + PUZZLE_STEPS[puzzleStep];
            TileObject object = objectAt(PUZZLE_TILES[puzzleStep], PUZZLE_STEPS[puzzleStep]);
            if (object != null) {
                // The action comes from the step name. Names starting with "Lever" are pulled;
                // everything else is opened.
                object.interact(PUZZLE_STEPS[puzzleStep].startsWith("Lever") ? "Pull" : "Open");
                puzzleStep++;
            }
        } else {
            take(OIL_CAN, OIL_CAN_TILE);
        }
    }

    /** Poisoned fish food kills the piranhas in the fountain; the gauge is found in it after. */
    private static void findGauge() {
        // Once fountainPoisoned is true, the fountain is searched even after the poisoned food has
        // been used up.
        if (fountainPoisoned || Inventory.contains(POISONED_FISH_FOOD)) {
            TileObject fountain = objectAt(FOUNTAIN_TILE, "Fountain");
            if (fountain != null && fountainPoisoned) {
                fountain.interact("Search");
            } else if (fountain != null) {
                Inventory.getFirst(POISONED_FISH_FOOD).useOn(fountain);
                fountainPoisoned = true;
            }
        } else if (!Inventory.contains(POISON)) {
            // A true return means the bank lacked the poison. running then turns the next calls
            // into buying.
            running = bankFor(Map.of(POISON, 1), requiredItems);
        } else if (!Inventory.contains(FISH_FOOD)) {
            take(FISH_FOOD, FISH_FOOD_TILE);
        } else {
            AccBuilderBarrows.status = "Poisoning the fish food";
            Inventory.getFirst(POISON).useOn(Inventory.getFirst(FISH_FOOD));
        }
    }

    /** The key to the tube's room is dug out of the compost heap. */
    private static void findTube() {
        if (Inventory.contains(KEY)) {
            // With the key in hand, the tube is simply taken from its tile.
            take(TUBE, TUBE_TILE);
        } else if (!Inventory.contains(SPADE)) {
            running = bankFor(Map.of(SPADE, 1), requiredItems);
        } else {
            useItem(SPADE, COMPOST_TILE, "Compost heap");
        }
    }

    /** Buys the list through the exchange; false once all of it is bought. */
    static boolean buy(List<IntTriple> toBuy) {
        AccBuilderBarrows.status = "Buying quest items";
        TaskRunner.processOffers(toBuy);
        return !toBuy.isEmpty();
    }

    /**
     * Each call walks until within 3 tiles. Once there, the same call both answers from the
     * options and continues the dialog.
     */
    static void talk(String npcName, WorldPoint tile, String[] options) {
        AccBuilderBarrows.status = "Talking to " + npcName;
        if (!reached(tile)) {
            return;
        }
        DialogHelper.talkToNpcAndAnswer(npcName, options);
        DialogHelper.continueDialog(options);
    }

    static void take(int itemId, WorldPoint tile) {
        AccBuilderBarrows.status = "Taking item " + itemId;
        if (!reached(tile)) {
            return;
        }
        // This picks the nearest item with the id, not only one lying on the given tile.
        TileItem item = TileItems.getNearest(itemId);
        if (item != null) {
            item.interact("Take");
        }
    }

    /** The named object nearest the tile once the player stands by it; on the way there, null. */
    static TileObject objectAt(WorldPoint tile, String name) {
        return reached(tile) ? TileObjects.getNearest(tile, name) : null;
    }

    static void use(WorldPoint tile, String objectName, String action) {
        TileObject object = objectAt(tile, objectName);
        if (object != null) {
            object.interact(action);
        }
    }

    static void useItem(int itemId, WorldPoint tile, String objectName) {
        useItemOn(itemId, objectAt(tile, objectName));
    }

    /** Uses the carried item on the object, when there is one. */
    static void useItemOn(int itemId, TileObject object) {
        if (object != null) {
            // Inventory.getFirst is called without a check, so callers must make sure the item is
            // carried.
            Inventory.getFirst(itemId).useOn(object);
        }
    }

    /** True by the tile; else walks toward it and returns false. */
    private static boolean reached(WorldPoint tile) {
        // The 3-tile radius is shared by every helper that goes through reached.
        if (Players.getLocal().getWorldLocation().distanceTo(tile) > 3) {
            Movement.walkTo(tile);
            return false;
        }
        return true;
    }

    /**
     * At the open bank: adds to the buy list what it lacks and returns true, else takes the quantities out
     * (walking to and opening the bank first) and returns false.
     */
    static boolean bankFor(Map<Integer, Integer> items, List<IntTriple> toBuy) {
        AccBuilderBarrows.status = "Banking for quest items";
        // Items are queued only at the nearest bank, with it open, and not every id banked. In any
        // other case a single step of banking runs instead, and the withdrawal happens once every
        // id is banked.
        if (BankLocation.getNearest().getArea().contains(Players.getLocal().getWorldLocation()) && Bank.isOpen()
                && !BarrowsUtils.containsAnyBankItem(items.keySet().stream().mapToInt(Integer::intValue).toArray())) {
            items.forEach((id, quantity) -> {
                if (!Bank.contains(id)) {
                    // Each missing id is queued at its wanted quantity with a 5000 price cap. For
                    // example, 556 missing from {ROPE=1, 556=6} gives IntTriple(556, 6, 5000).
                    toBuy.add(new IntTriple(id, quantity, 5000));
                }
            });
            return true;
        }
        BarrowsUtils.depositAndWithdraw(items, false, false);
        return false;
    }
}
