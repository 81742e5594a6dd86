/*
 * Drives the later quest tasks through the loop's step on an account where everything else is
 * finished. Each test lowers one quest's varp, varbit or quest state and checks what the running
 * task walks to, queues or does. Where a test ends with assertMovesOn, it also checks that meeting
 * the goal removes the task. magnetismChain leaves the Animal Magnetism varbit at 0, so the loop
 * runs AnimalMagnetismBot, and the lever, pillar and chalice tests reach their steps through that
 * bot. Other tests call BarrowsBankTask2.execute or BankSetupTasks.runTask directly to follow one
 * step at a time. The tasks' static flags and lists keep their values between tests, so each test
 * resets the ones it reads.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.AnimalMagnetismBot;
import barrows.bank.BankSetupTasks;
import barrows.bank.BarrowsBankTask2;
import barrows.bank.BarrowsBankTask5;
import barrows.bank.PorcineOfInterestTask;
import barrows.bank.RecipeForDisasterBot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.quests.QuestVarbits;

import org.junit.jupiter.api.Test;

/** The later quest tasks, Animal Magnetism's chain of prerequisites and the two quest steps only the chain runs. */
class LaterQuestTasksTest extends TaskTestBase {
    /**
     * The varbit ids are read from the library enum, so the tests and account() use the same keys.
     */
    private static final int PORCINE = QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId();
    private static final int MAGNETISM = QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId();

    @Test
    void mountainDwarfWalksToTheFurnaceAtItsTenthStage() {
        account();
        c.quests.remove(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF);
        // Removing the finished quest entry and setting the varbit to 10, below the 60 account()
        // writes, reopens the subquest at the stage the test name refers to.
        c.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 10);
        // stockChecked is static, so an earlier test may have left it true.
        RecipeForDisasterBot.stockChecked = false;
        assertInstanceOf(RecipeForDisasterBot.class, step());
        assertEquals(new WorldPoint(2957, 3372, 0), c.local.getWorldLocation());
        assertMovesOn(() -> c.quests.put(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF, QuestState.FINISHED),
                RecipeForDisasterBot.class);
    }

    @Test
    void mountainDwarfBuysTheLobstersTheBankLacks() {
        account();
        c.quests.remove(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF);
        c.varbits.put(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId(), 0);
        // The bank gets 50 of each of eleven ids but none of 379; the test then expects 379 among
        // the planned items.
        for (int id : new int[]{8007, 8008, 8009, 1927, 1933, 1944, 1921, 1905, 1059, 1331, 12625}) {
            c.addTo(c.bank, id, 50);
        }
        RecipeForDisasterBot.stockChecked = false;
        RecipeForDisasterBot.plannedItems.clear();
        step();
        assertTrue(ids(RecipeForDisasterBot.plannedItems).contains(379));
    }

    @Test
    void porcineOfInterestQueuesRopeAndKnife() {
        account();
        // 0 instead of the 40 account() writes reopens the quest, and assertMovesOn later writes
        // 40 back.
        c.varbits.put(PORCINE, 0);
        PorcineOfInterestTask.bankItems.clear();
        assertInstanceOf(PorcineOfInterestTask.class, step());
        assertTrue(PorcineOfInterestTask.running);
        assertTrue(ids(PorcineOfInterestTask.bankItems).containsAll(List.of(954, 1331)));
        assertMovesOn(() -> c.varbits.put(PORCINE, 40), PorcineOfInterestTask.class);
    }

    @Test
    void museumQuizWalksToTheFirstDisplayAndStudiesIt() {
        account();
        // Varp 1010 at 2048 is below the 2076 that account() writes; varp 1014 is set to 1
        // alongside it.
        c.varps.putAll(Map.of(1010, 2048, 1014, 1));
        BarrowsBankTask5.needsRestock = false;
        // The display has no actions, so the expected action string is a space followed by the
        // object, meaning an empty action name.
        TileObject display = new TileObject(BarrowsBankTask5.OBJECT_ID_STEP_1, "Display", BarrowsBankTask5.pointC, List.of());
        c.objects.add(display);
        assertInstanceOf(BarrowsBankTask5.class, step());
        assertEquals(BarrowsBankTask5.pointC, c.local.getWorldLocation());
        assertTrue(c.actions.contains(" " + display), c.actions.toString());
        assertMovesOn(() -> c.varps.put(1010, 2076), BarrowsBankTask5.class);
    }

    @Test
    void animalMagnetismRunsTheFirstUnmetPrerequisite() {
        magnetismChain();
        // Varp 65 at 0 reopens a prerequisite, so the bot's first recorded action must be the walk
        // to BankSetupTasks.ALMERA_TILE. That shows the bot runs the prerequisite task's code.
        c.varps.put(65, 0);
        BankSetupTasks.running = false;
        assertInstanceOf(AnimalMagnetismBot.class, step());
        assertEquals("Walk to " + BankSetupTasks.ALMERA_TILE, c.actions.get(0));
    }

    @Test
    void animalMagnetismQueuesTheQuestItemsOnceThePrerequisitesAreMet() {
        // Only the magnetism varbit is lowered here and every prerequisite keeps its finished
        // value, so the bot moves on to queuing its own items.
        account();
        c.varbits.put(MAGNETISM, 0);
        AnimalMagnetismBot.requirements.clear();
        assertInstanceOf(AnimalMagnetismBot.class, step());
        assertTrue(AnimalMagnetismBot.running);
        assertTrue(ids(AnimalMagnetismBot.requirements).containsAll(List.of(2351, 2347, 1718, 1931)));
        assertMovesOn(() -> c.varbits.put(MAGNETISM, 240), AnimalMagnetismBot.class);
    }

    @Test
    void ernestTheChickenTakesTheCanPastThePuzzleAndClimbsOutToTheProfessor() {
        account();
        c.varps.put(32, 2);
        BarrowsBankTask2.running = false;
        // Setting puzzleStep to the length of PUZZLE_STEPS counts every puzzle step as done. The
        // first execute should pick up item 277 from the ground, the next two should end by
        // climbing the ladder, and after the move to Lumbridge the fourth should walk to the
        // professor.
        BarrowsBankTask2.puzzleStep = BarrowsBankTask2.PUZZLE_STEPS.length;
        c.addTo(c.inventory, 271, 1);
        c.addTo(c.inventory, 276, 1);
        c.local.setWorldLocation(BarrowsBankTask2.OIL_CAN_TILE);
        c.groundItems.add(new TileItem(277, BarrowsBankTask2.OIL_CAN_TILE));
        TileObject ladder = new TileObject(160, "Ladder", BarrowsBankTask2.BASEMENT_LADDER_TILE, List.of("Climb-up"));
        c.objects.add(ladder);
        BarrowsBankTask2.execute();
        // Exactly one 277 is required, so the pickup must happen once and not repeat.
        assertEquals(1, c.inventory.stream().filter(i -> i.getId() == 277).count());
        BarrowsBankTask2.execute();
        BarrowsBankTask2.execute();
        assertEquals("Climb-up " + ladder, c.actions.get(c.actions.size() - 1));
        c.local.setWorldLocation(LUMBRIDGE);
        BarrowsBankTask2.execute();
        assertEquals(BarrowsBankTask2.PROFESSOR_TILE, c.local.getWorldLocation());
    }

    @Test
    void ernestTheChickenPullsTheFirstBasementLever() {
        magnetismChain();
        c.varps.put(32, 2);
        BarrowsBankTask2.running = false;
        // With puzzleStep 0 and the player on the basement ladder tile, one step should pull only
        // the lever for the first puzzle step and advance puzzleStep to 1.
        BarrowsBankTask2.puzzleStep = 0;
        c.addTo(c.inventory, 271, 1);
        c.addTo(c.inventory, 276, 1);
        c.local.setWorldLocation(BarrowsBankTask2.BASEMENT_LADDER_TILE);
        // Lever A sits on PUZZLE_TILES[1] and lever B on PUZZLE_TILES[0], so the asserts show that
        // the lever is chosen by tile, not by name.
        TileObject leverA = new TileObject(11451, "Lever A", BarrowsBankTask2.PUZZLE_TILES[1], List.of("Pull"));
        TileObject leverB = new TileObject(11452, "Lever B", BarrowsBankTask2.PUZZLE_TILES[0], List.of("Pull"));
        c.objects.addAll(List.of(leverA, leverB));
        assertInstanceOf(AnimalMagnetismBot.class, step());
        assertTrue(c.actions.contains("Pull " + leverB), c.actions.toString());
        assertFalse(c.actions.contains("Pull " + leverA));
        assertEquals(1, BarrowsBankTask2.puzzleStep);
    }

    @Test
    void ernestTheChickenBuysThePoisonTheBankLacks() {
        account();
        c.varps.put(32, 2);
        BarrowsBankTask2.running = false;
        BarrowsBankTask2.requiredItems.clear();
        // Called directly on an empty inventory and an empty open bank, without going through the
        // loop.
        BarrowsBankTask2.execute();
        assertTrue(BarrowsBankTask2.running);
        // assertEquals compares the whole list, so queuing anything besides 273 fails the test.
        assertEquals(List.of(273), ids(BarrowsBankTask2.requiredItems));
    }

    @Test
    void waterfallQuestSearchesHadleysBookcaseForTheBook() {
        account();
        // Varp 65 at 2: the first runTask is expected to walk to the bookcase tile, and the second
        // to search it.
        c.varps.put(65, 2);
        BankSetupTasks.running = false;
        c.objects.add(new TileObject(1989, "Bookcase", BankSetupTasks.BOOKCASE_TILE, List.of("Search")));
        BankSetupTasks.runTask();
        assertEquals(BankSetupTasks.BOOKCASE_TILE, c.local.getWorldLocation());
        BankSetupTasks.runTask();
        assertTrue(c.actions.get(c.actions.size() - 1).startsWith("Search object 1989 Bookcase"), c.actions.toString());
    }

    @Test
    void waterfallQuestPutsARuneOfEachKindOnEachPillar() {
        magnetismChain();
        waterfallDungeon(BankSetupTasks.PILLARS_TILE);
        List<TileObject> pillars = new ArrayList<>();
        for (int i = 0; i < BankSetupTasks.PILLAR_TILES.length; i++) {
            pillars.add(new TileObject(2005 + i, "Pillar", BankSetupTasks.PILLAR_TILES[i], List.of()));
        }
        c.objects.addAll(pillars);
        // Twelve steps are run in total. Each pillar must then have had each of the three rune ids
        // used on it, and only three uses in all, so no rune goes onto the same pillar twice.
        for (int i = 0; i < 12; i++) {
            assertInstanceOf(AnimalMagnetismBot.class, step());
        }
        for (TileObject pillar : pillars) {
            for (int rune : new int[]{556, 555, 557}) {
                assertTrue(c.actions.contains("Use item " + rune + " on " + pillar), pillar + " " + rune);
            }
            assertEquals(3, c.actions.stream().filter(a -> a.endsWith(" on " + pillar)).count());
        }
    }

    @Test
    void waterfallQuestEndsWithTheUrnOnTheChalice() {
        magnetismChain();
        waterfallDungeon(BankSetupTasks.CHALICE_TILE);
        TileObject chalice = new TileObject(2014, "Chalice", BankSetupTasks.CHALICE_TILE, List.of());
        c.objects.add(chalice);
        assertInstanceOf(AnimalMagnetismBot.class, step());
        assertTrue(c.actions.contains("Use item 296 on " + chalice), c.actions.toString());
    }

    /** Animal Magnetism not started, so the loop runs its chain of prerequisites. */
    private void magnetismChain() {
        account();
        c.varbits.put(MAGNETISM, 0);
        AnimalMagnetismBot.running = false;
    }

    /** Inside the falls with the amulet worn, the urn, the rope and six runes of each kind. */
    private void waterfallDungeon(WorldPoint at) {
        // Varp 65 at 5 instead of account()'s 10. pillarsDone is reset because it is static and
        // counts pillars already finished.
        c.varps.put(65, 5);
        BankSetupTasks.running = false;
        BankSetupTasks.pillarsDone = 0;
        c.addTo(c.equipment, 295, 1);
        for (int id : new int[]{296, 954}) {
            c.addTo(c.inventory, id, 1);
        }
        for (int rune : new int[]{556, 555, 557}) {
            c.addTo(c.inventory, rune, 6);
        }
        c.local.setWorldLocation(at);
    }
}
