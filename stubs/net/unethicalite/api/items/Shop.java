/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.items;

import net.unethicalite.client.Static;

public class Shop {
    public static boolean isOpen() {
        return Static.getClient().shopOpen;
    }

    public static void buyFive(int id) {
        Static.Client c = Static.getClient();
        if (c.shopOpen) {
            // No coins are taken, unlike a real shop.
            c.addTo(c.inventory, id, 5);
            c.log("Buy 5 x item " + id);
        }
    }
}
