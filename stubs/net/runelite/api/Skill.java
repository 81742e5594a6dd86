/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

public enum Skill {
    /**
     * Fewer skills than RuneLite's Skill, so every ordinal after WOODCUTTING differs.
     */
    ATTACK, DEFENCE, STRENGTH, HITPOINTS, RANGED, PRAYER, MAGIC, COOKING, WOODCUTTING,
    FISHING, CRAFTING, AGILITY, HUNTER
}
