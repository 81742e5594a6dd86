/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.function.Predicate;
import net.runelite.api.Item;
import net.unethicalite.client.Static;

public class Bank {
    public enum WithdrawMode {
        DEFAULT, ITEM, NOTED
    }

    public static boolean isOpen() {
        return Static.getClient().bankOpen;
    }

    public static void close() {
        Static.getClient().bankOpen = false;
    }

    public static boolean contains(int... ids) {
        return Items.first(Static.getClient().bank, Items.byId(ids)) != null;
    }

    public static boolean contains(String... names) {
        return Items.first(Static.getClient().bank, Items.byName(names)) != null;
    }

    public static boolean contains(Predicate<Item> filter) {
        return Items.first(Static.getClient().bank, filter) != null;
    }

    public static Item getFirst(int... ids) {
        return Items.first(Static.getClient().bank, Items.byId(ids));
    }

    public static Item getFirst(String... names) {
        return Items.first(Static.getClient().bank, Items.byName(names));
    }

    /** Moves up to the quantity of the first match into the inventory, as notes in NOTED mode; only while the bank is open. */
    public static void withdraw(Predicate<Item> filter, int quantity, WithdrawMode mode) {
        Static.Client c = Static.getClient();
        Item item = Items.first(c.bank, filter);
        // Nothing moves unless bankOpen is set. Here the items reach the inventory at once,
        // whereas in the game a withdrawal is a click that the server handles afterwards.
        if (!c.bankOpen || item == null) {
            return;
        }
        int taken = c.takeFrom(c.bank, item.getId(), quantity);
        int id = mode == WithdrawMode.NOTED ? c.notedIds.getOrDefault(item.getId(), item.getId()) : item.getId();
        c.addTo(c.inventory, id, taken);
        c.log("Withdraw " + taken + " x item " + id);
    }

    public static void withdraw(int id, int quantity, WithdrawMode mode) {
        withdraw(Items.byId(id), quantity, mode);
    }

    public static void withdraw(String name, int quantity, WithdrawMode mode) {
        withdraw(Items.byName(name), quantity, mode);
    }

    public static void withdrawAll(int id, WithdrawMode mode) {
        withdraw(id, Integer.MAX_VALUE, mode);
    }

    public static void depositInventory() {
        deposit(Static.getClient().inventory);
    }

    public static void depositEquipment() {
        deposit(Static.getClient().equipment);
    }

    private static void deposit(java.util.List<Item> from) {
        Static.Client c = Static.getClient();
        if (!c.bankOpen) {
            return;
        }
        for (Item item : new ArrayList<>(from)) {
            c.addTo(c.bank, item.getId(), item.getQuantity());
            from.remove(item);
            c.log("Deposit " + item);
        }
    }
}
