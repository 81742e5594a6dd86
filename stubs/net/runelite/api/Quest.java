/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

public enum Quest {
    RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST,
    /**
     * Only two quests here; RuneLite's Quest lists every quest.
     */
    RECIPE_FOR_DISASTER__MOUNTAIN_DWARF
}
