/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.quests;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.unethicalite.client.Static;

public class Quests {
    public static QuestState getState(Quest quest) {
        return Static.getClient().quests.getOrDefault(quest, QuestState.NOT_STARTED);
    }
}
