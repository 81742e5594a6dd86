package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.AnimalMagnetismBot;
import barrows.bank.BankSetupTasks;
import barrows.bank.BarrowsBankTask2;
import barrows.bank.BarrowsBankTask5;
import barrows.bank.DisasterQuestTask;
import barrows.bank.PorcineOfInterestTask;
import barrows.bank.RecipeForDisasterBot;

import java.util.List;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.quests.QuestVarbits;

import org.junit.jupiter.api.Test;

/** The later quest tasks, Animal Magnetism's chain of prerequisites and the two quest steps only the chain runs. */
class LaterQuestTasksTest extends TaskTestBase {
    private static final int PORCINE = QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId();
    private static final int MAGNETISM = QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId();

    @Test
    void mountainDwarfRunsTheCooksQuestStepsFirst() {
        account();
        c.quests.remove(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF);
        DisasterQuestTask.bankPlan.clear();
        assertInstanceOf(RecipeForDisasterBot.class, step());
        assertTrue(ids(DisasterQuestTask.bankPlan).containsAll(List.of(1909, 592, 2084)));
        assertMovesOn(() -> c.quests.put(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF, QuestState.FINISHED),
                RecipeForDisasterBot.class);
    }

    @Test
    void porcineOfInterestQueuesRopeAndKnife() {
        account();
        c.varbits.put(PORCINE, 0);
        PorcineOfInterestTask.bankItems.clear();
        assertInstanceOf(PorcineOfInterestTask.class, step());
        assertTrue(PorcineOfInterestTask.running);
        assertTrue(ids(PorcineOfInterestTask.bankItems).containsAll(List.of(954, 1331)));
        assertMovesOn(() -> c.varbits.put(PORCINE, 40), PorcineOfInterestTask.class);
    }

    @Test
    void museumQuizAnswersTheQuestionShown() {
        account();
        c.varps.putAll(java.util.Map.of(1010, 2048, 1014, 1));
        c.local.setWorldLocation(BarrowsBankTask5.pointC);
        BarrowsBankTask5.needsRestock = false;
        Widget question = new Widget("533:28", "How does a lizard regulate body heat?");
        Widget wrong = new Widget("533:29", "Spitting acid.");
        Widget right = new Widget("533:30", "Sunlight.");
        c.putWidget(533, 28, question);
        c.putWidget(533, 29, wrong);
        c.putWidget(533, 30, right);
        assertInstanceOf(BarrowsBankTask5.class, step());
        assertTrue(c.actions.contains("Click (" + right.getClickPoint().getX() + ", " + right.getClickPoint().getY()
                + ") on " + right), c.actions.toString());
        assertMovesOn(() -> c.varps.put(1010, 2076), BarrowsBankTask5.class);
    }

    @Test
    void animalMagnetismRunsTheFirstUnmetPrerequisite() {
        account();
        c.varbits.put(MAGNETISM, 0);
        c.varps.put(65, 0);
        AnimalMagnetismBot.running = false;
        BankSetupTasks.running = false;
        assertInstanceOf(AnimalMagnetismBot.class, step());
        assertEquals("Walk to " + BankSetupTasks.ALMERA_TILE, c.actions.get(0));
    }

    @Test
    void animalMagnetismQueuesTheQuestItemsOnceThePrerequisitesAreMet() {
        account();
        c.varbits.put(MAGNETISM, 0);
        AnimalMagnetismBot.requirements.clear();
        assertInstanceOf(AnimalMagnetismBot.class, step());
        assertTrue(AnimalMagnetismBot.running);
        assertTrue(ids(AnimalMagnetismBot.requirements).containsAll(List.of(2351, 2347, 1718, 1931)));
        assertMovesOn(() -> c.varbits.put(MAGNETISM, 240), AnimalMagnetismBot.class);
    }

    @Test
    void ernestTheChickenFetchesTheLastPartAndTakesAllThreeToTheProfessor() {
        account();
        c.varps.put(32, 2);
        BarrowsBankTask2.running = false;
        c.addTo(c.inventory, 271, 1);
        c.addTo(c.inventory, 276, 1);
        c.groundItems.add(new TileItem(277, BarrowsBankTask2.OIL_CAN_TILE));
        BarrowsBankTask2.execute();
        assertEquals(BarrowsBankTask2.OIL_CAN_TILE, c.local.getWorldLocation());
        BarrowsBankTask2.execute();
        assertEquals(1, c.inventory.stream().filter(i -> i.getId() == 277).count());
        BarrowsBankTask2.execute();
        assertEquals(BarrowsBankTask2.PROFESSOR_TILE, c.local.getWorldLocation());
    }

    @Test
    void ernestTheChickenBuysThePoisonTheBankLacks() {
        account();
        c.varps.put(32, 2);
        BarrowsBankTask2.running = false;
        BarrowsBankTask2.requiredItems.clear();
        BarrowsBankTask2.execute();
        assertTrue(BarrowsBankTask2.running);
        assertEquals(List.of(273), ids(BarrowsBankTask2.requiredItems));
    }

    @Test
    void waterfallQuestSearchesHadleysBookcaseForTheBook() {
        account();
        c.varps.put(65, 2);
        BankSetupTasks.running = false;
        c.objects.add(new TileObject(1989, "Bookcase", BankSetupTasks.BOOKCASE_TILE, List.of("Search")));
        BankSetupTasks.runTask();
        assertEquals(BankSetupTasks.BOOKCASE_TILE, c.local.getWorldLocation());
        BankSetupTasks.runTask();
        assertTrue(c.actions.get(c.actions.size() - 1).startsWith("Search object 1989 Bookcase"), c.actions.toString());
    }
}
