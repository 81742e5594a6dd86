/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.runelite.api;

public enum QuestState {
    NOT_STARTED,
    IN_PROGRESS,
    FINISHED
}
