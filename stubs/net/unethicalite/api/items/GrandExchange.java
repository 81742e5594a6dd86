/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;
import net.unethicalite.client.Static.Offer;

/** The exchange: an offer at or above the guide price is bought in full and waits to be collected. */
public class GrandExchange {
    private static Static.Client c() {
        return Static.getClient();
    }

    public static boolean isOpen() {
        return c().exchangeOpen;
    }

    public static void open() {
        c().exchangeOpen = true;
        c().bankOpen = false;
        c().log("Open exchange");
    }

    public static void openBank() {
        c().bankOpen = true;
        c().exchangeOpen = false;
        c().log("Open bank at the exchange");
    }

    public static boolean isBuying() {
        return c().exchangeBuying;
    }

    public static boolean isSelling() {
        return c().exchangeSelling;
    }

    public static boolean isSearchingItem() {
        return c().exchangeSearching;
    }

    public static void createBuyOffer() {
        c().exchangeBuying = true;
        c().exchangeItemId = -1;
    }

    public static void openItemSearch() {
        c().exchangeSearching = true;
    }

    /** The offer screen shows the item's guide price (widget 465:27) while it is being bought. */
    public static void setItem(int id) {
        c().exchangeItemId = id;
        c().exchangeQuantity = 1;
        c().exchangePrice = getGuidePrice();
        c().exchangeSearching = false;
        if (c().exchangeBuying) {
            c().putWidget(465, 27, new Widget("465:27", getGuidePrice() + " coins"));
        }
    }

    public static int getItemId() {
        return c().exchangeItemId;
    }

    public static int getQuantity() {
        return c().exchangeQuantity;
    }

    public static void setQuantity(int quantity) {
        c().exchangeQuantity = quantity;
    }

    public static int getPrice() {
        return c().exchangePrice;
    }

    public static void setPrice(int price) {
        c().exchangePrice = price;
    }

    public static int getGuidePrice() {
        return c().prices.getOrDefault(c().exchangeItemId, 1);
    }

    /** Places the offer being set up; the coins leave the inventory. */
    public static void confirm() {
        Static.Client c = c();
        if (c.exchangeItemId < 0) {
            return;
        }
        int cost = c.exchangeQuantity * c.exchangePrice;
        if (c.exchangeBuying && c.takeFrom(c.inventory, 995, cost) < cost) {
            c.log("Not enough coins for item " + c.exchangeItemId);
            return;
        }
        // Here a buy offer is complete the moment its price reaches the guide price, and a sell
        // offer is always complete. In the game, offers fill over time against other players'
        // offers.
        boolean filled = !c.exchangeBuying || c.exchangePrice >= getGuidePrice();
        c.offers.add(new Offer(c.exchangeItemId, c.exchangeQuantity, c.exchangePrice, filled));
        c.log((c.exchangeBuying ? "Buy " : "Sell ") + c.exchangeQuantity + " x item " + c.exchangeItemId + " at " + c.exchangePrice);
        c.exchangeBuying = false;
        c.exchangeSelling = false;
        c.exchangeItemId = -1;
    }

    public static List<Offer> getOffers() {
        return new ArrayList<>(c().offers);
    }

    public static boolean canCollect() {
        return c().offers.stream().anyMatch(Offer::isComplete);
    }

    public static void collect() {
        Static.Client c = c();
        for (Offer o : getOffers()) {
            if (o.isComplete()) {
                c.offers.remove(o);
                c.addTo(c.inventory, o.getItemId(), o.getQuantity());
                c.log("Collect " + o.getQuantity() + " x item " + o.getItemId());
            }
        }
    }

    public static void abortOffer(int id) {
        Static.Client c = c();
        for (Offer o : getOffers()) {
            if (o.getItemId() == id) {
                c.offers.remove(o);
                c.addTo(c.inventory, 995, o.getQuantity() * o.getPrice());
                c.log("Abort offer for item " + id);
                return;
            }
        }
    }

    /** Offers every carried item of that id; the coins wait to be collected. */
    public static void sell(int id) {
        Static.Client c = c();
        int quantity = c.takeFrom(c.inventory, id, Integer.MAX_VALUE);
        if (quantity > 0) {
            c.offers.add(new Offer(995, quantity * c.exchangePrice, 0, true));
            c.log("Sell " + quantity + " x item " + id);
        }
    }
}
