/*
 * Each test lowers one quest marker from the finished values account() writes. It runs one step,
 * checks that the expected task class ran and what it queued or where it walked, then uses
 * assertMovesOn to restore the finished value and check that the loop removes the task. For
 * example, varp 29 goes from 2 to 0 and back to 2, and the X Marks varbit goes from 8 to 0 and
 * back to 8. Each quest's static list is cleared first because it keeps entries from earlier
 * tests.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.BankTaskRunner;
import barrows.bank.BarrowsBankTask;
import barrows.bank.BarrowsFishingTask;
import barrows.bank.BarrowsQuestTask;
import barrows.bank.BarrowsRoutine;
import barrows.bank.BarrowsTask;
import barrows.bank.BarrowsTask4;
import barrows.bank.Counter;
import barrows.bank.DisasterQuestTask;
import barrows.bank.XMarksTask;

import java.util.List;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;

import org.junit.jupiter.api.Test;

/** Each quest task, run by the loop at a stage of its quest. */
class QuestTasksTest extends TaskTestBase {
    private static final int X_MARKS = QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId();
    private static final int KOUREND = QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId();

    @Test
    void cooksAssistantTakesTheIngredientsToTheCookAndRecordsIt() {
        account();
        c.varps.put(29, 0);
        // The bank is closed and the three ingredient ids are carried, so the step is expected to
        // walk to bankTile, not queue anything.
        c.bankOpen = false;
        for (int id : new int[]{1933, 1927, 1944}) {
            c.addTo(c.inventory, id, 1);
        }
        BarrowsBankTask.running = false;
        AccBuilderBarrows.progressTotal = 0;
        Counter.count = 0;
        assertInstanceOf(BarrowsBankTask.class, step());
        assertEquals(BarrowsBankTask.bankTile, c.local.getWorldLocation());
        // progressTotal and Counter.count start from 0, so a total of 1 means this single step
        // recorded the quest exactly once.
        assertEquals(1, AccBuilderBarrows.progressTotal);
        assertMovesOn(() -> c.varps.put(29, 2), BarrowsBankTask.class);
    }

    @Test
    void cooksAssistantQueuesTheIngredientsWhenTheBankLacksThem() {
        account();
        c.varps.put(29, 0);
        BarrowsBankTask.requiredItems.clear();
        // Here the bank stays open and empty, as account() leaves it, so the task sets running and
        // queues the same three ids the previous test carried.
        step();
        assertTrue(BarrowsBankTask.running);
        assertTrue(ids(BarrowsBankTask.requiredItems).containsAll(List.of(1933, 1927, 1944)));
    }

    @Test
    void impCatcherQueuesTheBeads() {
        account();
        c.varps.put(160, 0);
        BankTaskRunner.requirements.clear();
        assertInstanceOf(BankTaskRunner.class, step());
        assertTrue(ids(BankTaskRunner.requirements).containsAll(List.of(1470, 1472, 1474, 1476)));
        assertMovesOn(() -> c.varps.put(160, 2), BankTaskRunner.class);
    }

    @Test
    void restlessGhostQueuesTheAmulet() {
        account();
        c.varps.put(107, 0);
        BarrowsTask.bankEntries.clear();
        assertInstanceOf(BarrowsTask.class, step());
        assertTrue(ids(BarrowsTask.bankEntries).containsAll(List.of(11978, 379, 12625)));
        assertMovesOn(() -> c.varps.put(107, 5), BarrowsTask.class);
    }

    @Test
    void witchsHouseWalksToTheGateOnceStarted() {
        account();
        // Varp 226 is set to 1, not 0, and the bank is closed, so the step is expected to walk to
        // the gate tile asserted below.
        c.varps.put(226, 1);
        c.bankOpen = false;
        assertInstanceOf(BarrowsRoutine.class, step());
        assertEquals(new WorldPoint(2899, 3473, 0), c.local.getWorldLocation());
        assertMovesOn(() -> c.varps.put(226, 7), BarrowsRoutine.class);
    }

    @Test
    void priestInPerilQueuesRopeAndBucket() {
        account();
        c.varps.put(302, 0);
        BarrowsTask4.bankRequests.clear();
        assertInstanceOf(BarrowsTask4.class, step());
        assertTrue(BarrowsTask4.running);
        assertTrue(ids(BarrowsTask4.bankRequests).containsAll(List.of(1331, 1925, 7936)));
        assertMovesOn(() -> c.varps.put(302, 60), BarrowsTask4.class);
    }

    @Test
    void fishingContestQueuesRodAndBait() {
        account();
        c.varps.put(11, 0);
        BarrowsFishingTask.pendingTasks.clear();
        assertInstanceOf(BarrowsFishingTask.class, step());
        assertTrue(ids(BarrowsFishingTask.pendingTasks).containsAll(List.of(307, 313, 952)));
        assertMovesOn(() -> c.varps.put(11, 5), BarrowsFishingTask.class);
    }

    @Test
    void xMarksTheSpotQueuesTheSpade() {
        account();
        c.varbits.put(X_MARKS, 0);
        XMarksTask.bankRequests.clear();
        assertInstanceOf(XMarksTask.class, step());
        assertTrue(XMarksTask.running);
        assertTrue(ids(XMarksTask.bankRequests).containsAll(List.of(952, 379)));
        assertMovesOn(() -> c.varbits.put(X_MARKS, 8), XMarksTask.class);
    }

    @Test
    void clientOfKourendQueuesItsSupplies() {
        account();
        c.varbits.put(KOUREND, 0);
        BarrowsQuestTask.bankItems.clear();
        assertInstanceOf(BarrowsQuestTask.class, step());
        assertTrue(ids(BarrowsQuestTask.bankItems).containsAll(List.of(314, 12625)));
        assertMovesOn(() -> c.varbits.put(KOUREND, 9), BarrowsQuestTask.class);
    }

    @Test
    void recipeForDisasterStartQueuesTheIngredients() {
        account();
        c.quests.remove(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST);
        // The quest entry is removed and varp 678 is set to 0, below account()'s 3, so both
        // markers show the quest as not done.
        c.varps.put(678, 0);
        DisasterQuestTask.bankPlan.clear();
        assertInstanceOf(DisasterQuestTask.class, step());
        assertTrue(ids(DisasterQuestTask.bankPlan).containsAll(List.of(1909, 592, 2084, 221)));
        // The goal for this quest is a quest state, not a varp, so assertMovesOn puts FINISHED
        // back into c.quests.
        assertMovesOn(() -> c.quests.put(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST, QuestState.FINISHED),
                DisasterQuestTask.class);
    }
}
