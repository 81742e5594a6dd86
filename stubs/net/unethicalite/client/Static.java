/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;

/** Holds the one game state that every stand-in call reads and changes. */
public class Static {
    private static volatile Client client = new Client();

    public static Client getClient() {
        return client;
    }

    /** Starts over with an empty game state: the player at the given tile, nothing else. */
    public static Client reset(WorldPoint start) {
        client = new Client();
        client.local.setWorldLocation(start);
        return client;
    }

    /** A name matches when it equals one of the given names; a null or empty name matches nothing. */
    public static boolean named(String name, String... names) {
        for (String n : names) {
            if (n != null && !n.isEmpty() && n.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasId(int id, int... ids) {
        for (int i : ids) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    /** The match closest to a tile, or null. */
    public static <T> T nearest(List<T> all, Function<T, WorldPoint> location, WorldPoint from, Predicate<T> filter) {
        return all.stream().filter(filter)
                .min(Comparator.comparingInt(t -> location.apply(t).distanceTo(from))).orElse(null);
    }

    public static class Client {
        public final Player local = new Player(new WorldPoint(3165, 3486, 0));
        public final List<Player> players = new ArrayList<>(List.of(local));
        public final Map<Skill, Integer> levels = new HashMap<>();
        public final Map<Skill, Integer> boosted = new HashMap<>();
        public final Map<Skill, Integer> experience = new HashMap<>();
        public final Map<Integer, Integer> varbits = new HashMap<>();
        public final Map<Integer, Integer> varps = new HashMap<>();
        public final Map<Quest, QuestState> quests = new HashMap<>();
        public final List<Item> inventory = new ArrayList<>();
        public final List<Item> equipment = new ArrayList<>();
        public final List<Item> bank = new ArrayList<>();
        public boolean bankOpen;
        public final List<NPC> npcs = new ArrayList<>();
        public final List<TileObject> objects = new ArrayList<>();
        public final List<TileItem> groundItems = new ArrayList<>();
        /** Widgets by "group:child" (and "group:child:grandchild"); a group's list holds all of its widgets. */
        public final Map<String, Widget> widgets = new HashMap<>();
        public final Map<Integer, List<Widget>> widgetGroups = new HashMap<>();
        public boolean dialogOpen;
        public boolean canContinue;
        public boolean canContinueNpc;
        public boolean canLevelUpContinue;
        public boolean enterInputOpen;
        public String dialogText = "";
        public final List<Widget> dialogOptions = new ArrayList<>();
        public boolean exchangeOpen;
        public boolean exchangeBuying;
        public boolean exchangeSelling;
        public boolean exchangeSearching;
        public int exchangeItemId = -1;
        public int exchangeQuantity;
        public int exchangePrice;
        public final List<Offer> offers = new ArrayList<>();
        /** Guide prices by item id. */
        public final Map<Integer, Integer> prices = new HashMap<>();
        public final Map<Integer, String> itemNames = new HashMap<>();
        public final Map<Integer, Set<String>> itemActions = new HashMap<>();
        public final Map<Integer, Integer> notedIds = new HashMap<>();
        public int runEnergy = 100;
        public boolean runEnabled;
        public boolean members = true;
        public int world = 302;
        public int prayerPoints;
        public boolean shopOpen;
        public boolean productionOpen;
        public String openTab = "";
        /** Everything done to the game, one line an action, as printed. */
        public final List<String> actions = new ArrayList<>();

        public void log(String action) {
            actions.add(action);
            System.out.println("[game] " + action);
        }

        public String itemName(int id) {
            return itemNames.getOrDefault(id, "");
        }

        /** Adds a quantity of an item to a container, onto the stack that holds that id. */
        public void addTo(List<Item> container, int id, int quantity) {
            for (Item item : container) {
                if (item.getId() == id) {
                    item.setQuantity(item.getQuantity() + quantity);
                    return;
                }
            }
            container.add(new Item(id, quantity));
        }

        /** Takes up to a quantity of an item out of a container; returns how many were taken. */
        public int takeFrom(List<Item> container, int id, int quantity) {
            for (Item item : new ArrayList<>(container)) {
                if (item.getId() == id) {
                    int taken = Math.min(quantity, item.getQuantity());
                    item.setQuantity(item.getQuantity() - taken);
                    if (item.getQuantity() == 0) {
                        container.remove(item);
                    }
                    return taken;
                }
            }
            return 0;
        }

        /** Shows the widget in place of any shown at the same group and child. */
        public void putWidget(int group, int child, Widget widget) {
            List<Widget> shown = widgetGroups.computeIfAbsent(group, g -> new ArrayList<>());
            shown.remove(widgets.put(group + ":" + child, widget));
            shown.add(widget);
        }

        public ItemComposition getItemComposition(int id) {
            return new ItemComposition(itemName(id), notedIds.getOrDefault(id, -1));
        }

        public boolean isItemDefinitionCached(int id) {
            return itemNames.containsKey(id);
        }

        public int getVar(int varbit) {
            return varbits.getOrDefault(varbit, 0);
        }

        public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1) {
            // Only logs; the client sends the action to the game.
            log("menu " + option + " " + target + " " + identifier + " " + opcode + " " + param0 + " " + param1);
        }
    }

    public static class ItemComposition {
        private final String name;
        private final int linkedNoteId;

        public ItemComposition(String name, int linkedNoteId) {
            this.name = name;
            this.linkedNoteId = linkedNoteId;
        }

        public String getName() {
            return name;
        }

        public int getLinkedNoteId() {
            return linkedNoteId;
        }
    }

    /** An exchange offer: bought in full once its price reaches the guide price. */
    public static class Offer {
        private final int itemId;
        private final int quantity;
        private final int price;
        private final boolean complete;

        public Offer(int itemId, int quantity, int price, boolean complete) {
            this.itemId = itemId;
            this.quantity = quantity;
            this.price = price;
            this.complete = complete;
        }

        public int getItemId() {
            return itemId;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getPrice() {
            return price;
        }

        public boolean isComplete() {
            return complete;
        }
    }
}
