/*
 * Checks the plug-in's own loop rather than any single task. It checks that startUp starts a
 * worker thread named account-builder and adds one overlay, and that setting the static
 * stopRequested flag ends that thread. It also checks that a step removes finished tasks from the
 * front of the list and runs the first unfinished one, that an exception inside a step does not
 * end the loop, and that the overlay draws run time, status, total and task name from static
 * fields. load gives each test a fresh client and a freshly loaded plug-in.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.bank.BankingWoodcutter;
import barrows.bank.BarrowsBankTask3;
import barrows.bank.BarrowsSetup;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Skill;

import net.runelite.api.coords.WorldPoint;
import net.runelite.client.plugins.Launcher;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AccBuilderBarrowsTest extends TaskTestBase {
    private OverlayManager overlays;

    @BeforeEach
    void load() {
        // The client is reset at the same tile the base class calls the exchange, so tests that
        // never call account() still start there.
        Static.reset(new WorldPoint(3165, 3487, 0));
        plugin = new AccBuilderBarrows();
        // The overlay manager comes from the injector that Launcher returns for this plug-in, so
        // its list holds exactly what startUp adds and shutDown removes.
        overlays = Launcher.load(plugin).getInstance(OverlayManager.class);
    }

    @Test
    void loopEndsOnceStopIsRequested() throws Exception {
        account(Skill.PRAYER, 1);
        plugin.startUp();
        // The worker is found by thread name among all live threads, and orElseThrow fails the
        // test if startUp started none.
        Thread worker = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("account-builder")).findFirst().orElseThrow();
        AccBuilderBarrows.stopRequested = true;
        // join waits at most five seconds, and isAlive then shows whether the loop saw the flag in
        // that time.
        worker.join(5000);
        assertFalse(worker.isAlive());
    }

    @Test
    void loopRunsTheFirstIncompleteTaskAndDropsTheCompleteOnesBeforeIt() {
        account(Skill.PRAYER, 1);
        // On an otherwise finished account with prayer at 1, the step returns 100 and the prayer
        // task is at the head. No BarrowsSetup is left in the list, which shows that earlier
        // finished tasks were removed, not skipped.
        assertEquals(100, plugin.step());
        assertInstanceOf(BarrowsBankTask3.class, plugin.tasks.get(0));
        assertFalse(plugin.tasks.stream().anyMatch(BarrowsSetup.class::isInstance));
    }

    @Test
    void startRunsTheLoopUntilNoTaskIsLeftAndShutDownRemovesTheOverlay() throws Exception {
        long before = System.currentTimeMillis();
        // With no tasks left, the loop is expected to set stopRequested on its own; the busy wait
        // below depends on that and would never return otherwise.
        plugin.tasks.clear();
        plugin.startUp();
        assertEquals(1, overlays.getOverlays().size());
        assertTrue(AccBuilderBarrows.startTime >= before);
        while (!AccBuilderBarrows.stopRequested) {
            Thread.sleep(10);
        }
        plugin.shutDown();
        assertTrue(overlays.getOverlays().isEmpty());
    }

    @Test
    void aStepThatThrowsDoesNotStopTheLoop() throws Exception {
        account(Skill.WOODCUTTING, 1);
        c.addTo(c.bank, 995, 1);
        BankingWoodcutter.banking = false;
        BankingWoodcutter.requirements = new ArrayList<>();
        // each step queues the axes, then tests the banked items against a hidden name and throws
        plugin.startUp();
        // Each pass queues at least the five axe ids, so reaching fifteen entries takes several
        // passes, for example three passes of five. That means the loop kept stepping after a step
        // threw.
        while (BankingWoodcutter.requirements.size() < 15) {
            Thread.sleep(10);
        }
        assertFalse(AccBuilderBarrows.stopRequested);
        plugin.shutDown();
    }

    @Test
    void overlayDrawsRunTimeStatusTotalAndTask() throws Exception {
        plugin.tasks.clear();
        plugin.startUp();
        OverlayPanel box = overlays.getOverlays().get(0);
        plugin.shutDown();
        // 3_723_000 ms is 3723 s, which is 1 h 2 min 3 s, and the overlay is expected to show it
        // as 01:02:03.
        AccBuilderBarrows.startTime = System.currentTimeMillis() - 3_723_000;
        AccBuilderBarrows.status = "Banking";
        AccBuilderBarrows.progressTotal = 7;
        AccBuilderBarrows.taskName = "Cook";
        box.render(new BufferedImage(260, 140, BufferedImage.TYPE_INT_ARGB).createGraphics());
        assertTrue(box.getLastLines().stream().anyMatch(s -> s.endsWith(": 01:02:03")), box.getLastLines().toString());
        // The status and task lines are expected to have the text "null" on the left and the total
        // line an empty left side; only the right-hand values come from the fields set above.
        assertTrue(box.getLastLines().containsAll(List.of("null: Banking", ": 7", "null: Cook")), box.getLastLines().toString());
    }
}
