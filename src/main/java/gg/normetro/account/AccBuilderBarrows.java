package gg.normetro.account;

import barrows.bank.AlchemyBankTask;
import barrows.bank.AnimalMagnetismBot;
import barrows.bank.BankCraftingTask;
import barrows.bank.BankTaskRunner;
import barrows.bank.BankingWoodcutter;
import barrows.bank.BarrowsBankBot;
import barrows.bank.BarrowsBankTask;
import barrows.bank.BarrowsBankTask3;
import barrows.bank.BarrowsBankTask4;
import barrows.bank.BarrowsBankTask5;
import barrows.bank.BarrowsFishingBankTask;
import barrows.bank.BarrowsFishingTask;
import barrows.bank.BarrowsQuestTask;
import barrows.bank.BarrowsRoutine;
import barrows.bank.BarrowsSetup;
import barrows.bank.BarrowsTask;
import barrows.bank.BarrowsTask2;
import barrows.bank.BarrowsTask3;
import barrows.bank.BarrowsTask4;
import barrows.bank.CookingBankTask;
import barrows.bank.DisasterQuestTask;
import barrows.bank.MagicBankTask;
import barrows.bank.PorcineOfInterestTask;
import barrows.bank.RecipeForDisasterBot;
import barrows.bank.RooftopCourseTask;
import barrows.bank.ScriptTask;
import barrows.bank.XMarksTask;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.ui.overlay.OverlayManager;

/**
 * The plug-in: runs the task list one task at a time on a worker thread, with the info box as its overlay.
 */
public class AccBuilderBarrows extends Plugin {
    /** What the running task is doing now. */
    public static volatile String status;
    /**
     * Volatile because shutDown writes it on the client's thread while the worker loop reads it.
     */
    public static volatile boolean stopRequested;
    public static BuilderConfig config;
    public static boolean withdrawExtraItem = true;
    /** Start time in ms. */
    public static long startTime;
    /** The total that Counter.record adds up. */
    public static int progressTotal;
    /** The name of the running task. */
    public static String taskName;

    @Inject
    private OverlayManager overlayManager;
    @Inject
    private BuilderInfoBox infoBox;
    @Inject
    private BuilderConfig builderConfig;

    private Thread worker;

    /** Quests in the order their prerequisites need, then skills by target level. */
    final List<ScriptTask> tasks = new ArrayList<>(List.of(
            new BarrowsBankTask(), new BankTaskRunner(), new BarrowsTask(), new BarrowsRoutine(), new BarrowsTask4(),
            new BarrowsFishingTask(), new XMarksTask(), new BarrowsQuestTask(), new DisasterQuestTask(),
            new RecipeForDisasterBot(), new PorcineOfInterestTask(), new BarrowsBankTask5(), new AnimalMagnetismBot(),
            new BarrowsSetup(), new BarrowsBankTask3(), new BarrowsBankBot(), new MagicBankTask(),
            new RooftopCourseTask(), new AlchemyBankTask(), new BankCraftingTask(), new BankingWoodcutter(),
            new CookingBankTask(), new BarrowsFishingBankTask(), new BarrowsTask2(), new BarrowsTask3(),
            new BarrowsBankTask4()
    ));

    @Provides
    BuilderConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }

    @Override
    protected void startUp() {
        startTime = System.currentTimeMillis();
        stopRequested = false;
        config = builderConfig;
        overlayManager.add(infoBox);
        worker = new Thread(this::run, "account-builder");
        // As a daemon, this thread does not keep the JVM alive on exit.
        worker.setDaemon(true);
        worker.start();
    }

    @Override
    protected void shutDown() throws InterruptedException {
        // The flag is set before the interrupt, so the loop ends whether it is mid-step or asleep.
        stopRequested = true;
        overlayManager.remove(infoBox);
        if (worker != null) {
            worker.interrupt();
            // Waits at most 2 s, then returns even if the worker is still running.
            worker.join(2000);
        }
    }

    private void run() {
        while (!stopRequested) {
            int wait;
            try {
                wait = step();
            } catch (Exception e) {
                e.printStackTrace();
                wait = 100;
            }
            // A negative wait means no task is left, which ends the run.
            if (wait < 0) {
                stopRequested = true;
                break;
            }
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the loop. This is how shutDown stops it
                // without waiting out the sleep.
                break;
            }
        }
    }

    /**
     * One pass of the loop: runs one step of the first enabled task that is not complete, dropping complete
     * tasks that do not repeat. Returns how long to wait, or -1 when no task is left.
     */
    int step() {
        // Only the iterator's remove is allowed mid-loop. Removing from tasks directly would throw
        // ConcurrentModificationException.
        for (Iterator<ScriptTask> it = tasks.iterator(); it.hasNext(); ) {
            ScriptTask task = it.next();
            if (task.isComplete()) {
                // Complete repeatable tasks stay in the list for later passes but are passed over
                // on this one.
                if (!task.isRepeatable()) {
                    it.remove();
                }
                continue;
            }
            // Disabled tasks that are not complete are passed over and kept.
            if (task.isEnabled()) {
                taskName = task.getTaskName();
                return task.getSleepTime();
            }
        }
        return -1;
    }
}
