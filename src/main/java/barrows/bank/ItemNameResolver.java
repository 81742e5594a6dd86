package barrows.bank;

import net.unethicalite.api.game.GameThread;
import net.unethicalite.client.Static;

public class ItemNameResolver {
    /** The item's name from its definition, read on the game thread unless the definition is cached. */
    public static String lookupName(int itemId) {
        // When the definition is not cached, the lookup is handed to the game thread instead of
        // being read on the caller's thread.
        return Static.getClient().isItemDefinitionCached(itemId)
                ? Static.getClient().getItemComposition(itemId).getName()
                : GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getName());
    }
}
