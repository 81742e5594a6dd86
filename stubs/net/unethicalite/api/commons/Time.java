/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

/** There are no game ticks here: nothing waits, and a condition is read once. */
public class Time {
    public static void sleep(long ms) {
    }

    public static void sleepTicks(int ticks) {
    }

    public static boolean sleepUntil(BooleanSupplier condition, int timeoutMs) {
        return condition.getAsBoolean();
    }
}
