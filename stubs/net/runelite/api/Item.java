/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

import net.unethicalite.client.Static;

public class Item {
    private final int id;
    private int quantity;

    public Item(int id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return Static.getClient().itemName(id);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean hasAction(String action) {
        return Static.getClient().itemActions.getOrDefault(id, java.util.Set.of()).contains(action);
    }

    /** Wear and Wield move the item to the equipment, Remove back, Drop removes it; every action is logged. */
    public void interact(String action) {
        Static.Client c = Static.getClient();
        c.log(action + " item " + id);
        if (("Wear".equals(action) || "Wield".equals(action)) && c.inventory.remove(this)) {
            c.equipment.add(this);
        }
        if ("Remove".equals(action) && c.equipment.remove(this)) {
            c.inventory.add(this);
        }
        if ("Drop".equals(action)) {
            drop();
        }
    }

    public void drop() {
        Static.getClient().log("Drop item " + id);
        Static.getClient().inventory.remove(this);
    }

    /** One carried item used on another opens the production window. */
    public void useOn(Object target) {
        Static.Client c = Static.getClient();
        c.log("Use item " + id + " on " + target);
        if (target instanceof Item && c.inventory.contains(this) && c.inventory.contains(target)) {
            c.productionOpen = true;
        }
    }

    @Override
    public String toString() {
        return "item " + id + " x" + quantity;
    }
}
