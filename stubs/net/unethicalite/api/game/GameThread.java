/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import java.util.concurrent.Callable;

public class GameThread {
    /** Runs the call at once on the calling thread. */
    public static <T> T invokeLater(Callable<T> call) {
        try {
            // The call runs on the caller's thread here; the client queues it on its game thread.
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
