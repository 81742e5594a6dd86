/*
 * Holds three public static ints that initValues sets once at class load.
 */
package barrows.bank;

public class WidgetIds {
    private static int[] values;
    public static int offerPrice;
    public static int optionsWidgetId;
    public static int continueWidgetId;
    static {
        initValues();
        WidgetIds.offerPrice = WidgetIds.values[0];
        WidgetIds.optionsWidgetId = WidgetIds.values[1];
        WidgetIds.continueWidgetId = WidgetIds.values[2];
    }

    /**
     * The values evaluate to 14000, 125000 and 10000000 and go into offerPrice, optionsWidgetId
     * and continueWidgetId in that order.
     */
    private static void initValues() {
        (WidgetIds.values = new int[3])[0] = (0x76FD & ~0x404D);
        WidgetIds.values[1] = (-(0x7BD9 & ~0x69C1) & (0x1FEDF & ~0x480));
        WidgetIds.values[2] = (0x9896E2 & ~0x62);
    }
}
