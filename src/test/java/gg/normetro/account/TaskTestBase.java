package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertFalse;

import barrows.bank.IntTriple;
import barrows.bank.ScriptTask;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.Launcher;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.client.Static;

/** Runs the plug-in's loop one step at a time on an account that has done everything but what a test lowers. */
abstract class TaskTestBase {
    static final WorldPoint EXCHANGE = new WorldPoint(3165, 3487, 0);
    static final WorldPoint LUMBRIDGE = new WorldPoint(3222, 3218, 0);

    AccBuilderBarrows plugin;
    Static.Client c;

    /** Every quest done and every skill at 99, standing at the exchange bank with the bank open and empty. */
    void account() {
        // reset returns the client that all the tests read and change through c.
        c = Static.reset(EXCHANGE);
        for (Skill s : Skill.values()) {
            c.levels.put(s, 99);
        }
        // These are the done values. The quest tests lower one of them and raise it back in
        // assertMovesOn.
        c.varps.putAll(Map.of(29, 2, 160, 2, 107, 5, 226, 7, 302, 60, 307, 5, 11, 5));
        c.varbits.put(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId(), 8);
        c.varbits.put(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId(), 9);
        c.quests.put(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, QuestState.FINISHED);
        c.quests.put(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF, QuestState.FINISHED);
        c.varbits.put(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId(), 40);
        c.varps.put(1010, 2076);
        c.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 60);
        c.varbits.put(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId(), 240);
        c.varps.putAll(Map.of(65, 10, 32, 3, 678, 3));
        // The open, empty bank makes every task take its buying path unless a test closes the
        // bank.
        c.bankOpen = true;
        // A new plugin per account rebuilds the task list, so tasks dropped in earlier tests come
        // back.
        plugin = new AccBuilderBarrows();
        Launcher.load(plugin);
    }

    void account(Skill skill, int level) {
        account();
        c.levels.put(skill, level);
    }

    /** One pass of the loop; returns the task that ran. */
    ScriptTask step() {
        plugin.step();
        // Complete tasks ahead of the running one are removed during the pass, so the head is the
        // task that ran.
        return plugin.tasks.get(0);
    }

    static List<Integer> ids(List<IntTriple> items) {
        return items.stream().map(IntTriple::getItemId).collect(Collectors.toList());
    }

    /** Away from the exchange, with the skill at its target, the loop drops the task and runs the next one. */
    void assertMovesOnAt(Skill skill, int level, Class<? extends ScriptTask> task) {
        assertMovesOn(() -> c.levels.put(skill, level), task);
    }

    /** Away from the exchange, once the task's goal is met, the loop drops the task and runs the next one. */
    void assertMovesOn(Runnable goalMet, Class<? extends ScriptTask> task) {
        goalMet.run();
        // Both are reset so the result depends on the goal alone, not on where the previous pass
        // left the player.
        c.bankOpen = false;
        c.local.setWorldLocation(LUMBRIDGE);
        plugin.step();
        // The task must be gone from the whole list, not just moved off the head.
        assertFalse(plugin.tasks.stream().anyMatch(task::isInstance));
    }
}
