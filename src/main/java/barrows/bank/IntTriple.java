package barrows.bank;

/** An item to buy: id, quantity and the highest price to pay. */
public class IntTriple {
    private final int itemId;
    private final int quantity;
    private final int maxPrice;

    /**
     * All fields are final, so an entry cannot change once queued. bankFor queues each entry with
     * a maxPrice of 5000.
     */
    public IntTriple(int itemId, int quantity, int maxPrice) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.maxPrice = maxPrice;
    }

    public int getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getMaxPrice() {
        return maxPrice;
    }
}
