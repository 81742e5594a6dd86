package barrows.bank;

/** An item to buy: id (x), quantity (y) and the highest price to pay (z). */
public class IntTriple {
    private final int x;
    private final int y;
    private final int z;

    public IntTriple(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
