/*
 * Drives a staged task keyed on a game variable: while it reads 0, the code banks, checks supply
 * stock, withdraws a fixed set of items, carries them to a set tile on plane 2 and talks to an
 * NPC; while it reads 1, it repeats the banking and the talk and records a counter once; at 2 or
 * more the task reports complete. When bank stock of a tracked item is absent or low,
 * collectRequirements fills the shared requirements list, sets running and returns, and later
 * calls hand that list to TaskRunner.processOffers until it is empty. Each call of getSleepTime
 * runs one pass of execute. Display and lookup strings come from strCipherArray, which the static
 * block fills before any other member reads it.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Every field is static, so all instances share one requirements list, one set of flags and the
 * same counters.
 */
public class BankTaskRunner implements ScriptTask {
    /**
     * Holds 65 decoded strings read by fixed slot numbers from 0 to 64, so it must be filled
     * before any method runs.
     */
    private static String[] strCipherArray;
    private static final int mindRuneId = 558;
    private static final int waterRuneId = 555;
    private static final int redBeadId = 1470;
    private static final int cheeseId = 1985;
    /**
     * Only ever set to false in this class, right after a counter record.
     */
    static boolean pendingReset;
    /**
     * Read through BarrowsUtils.getVarp; execute treats 0 and 1 as separate stages, and isComplete
     * treats 2 or more as done.
     */
    private static final int questVarp = 160;
    /**
     * True during a buy round; execute then only processes offers at its top, and once the list
     * empties the staged logic resumes in the same call.
     */
    public static boolean running;
    /**
     * Guards the one-time counter record near the banking tile; the stage-0 talk branch sets it
     * back to 0.
     */
    static int counter2;
    /**
     * Starts at 0 and is only ever incremented, so the guarded closeBankAndDialogs call happens on
     * the first trip only.
     */
    static int stepCounter;
    private static final int earthRuneId = 557;
    private static final int blackBeadId = 1474;
    static String npcName;
    private static final int lobsterId = 379;
    private static final int whiteBeadId = 1476;
    /**
     * Shared with TaskRunner.processOffers; collectRequirements only appends to it, and execute
     * ends the buy round once its size drops below 1.
     */
    public static List<IntTriple> requirements = new ArrayList<>();
    static String[] itemNames;
    /**
     * Target tile on plane 2; execute counts it as reached within 6 tiles and walks toward it when
     * more than 4 tiles away.
     */
    private static final WorldPoint bankingLocation = new WorldPoint(3104, 3163, 2);
    private static final int fireRuneId = 554;
    private static final int yellowBeadId = 1472;

    /**
     * DES keys are 8 bytes long, so decryptDes trims the digest to this length.
     */
    private static final int KEY_LENGTH = 8;

    static {
        // Must run first, because the lines below and every other member index into
        // strCipherArray, which is null until then.
        initStrings();
        npcName = strCipherArray[58];

        // Six answer strings from slots 59 to 64, passed to every DialogHelper call in execute.
        itemNames = new String[6];
        itemNames[0] = strCipherArray[59];
        itemNames[1] = strCipherArray[60];
        itemNames[2] = strCipherArray[61];
        itemNames[3] = strCipherArray[62];
        itemNames[4] = strCipherArray[63];
        itemNames[5] = strCipherArray[64];

        stepCounter = 0;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public String getTaskName() {
        // Comes from slot 56, so it is only meaningful after the static block has run.
        return strCipherArray[56];
    }

    @Override
    public boolean isComplete() {
        // Any variable value of 2 or more ends the task; values 0 and 1 are handled as stages in
        // execute.
        return BarrowsUtils.getVarp(questVarp) >= 2;
    }

    @Override
    public int getSleepTime() {
        // Asking for the delay runs one pass of execute as a side effect; any exception is printed
        // and swallowed, so the caller gets the same 100 either way.
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    /**
     * True only when all ten checks pass, five by name from slots 38 to 42 and five by id; a
     * single missing item sends stage 0 back through the bank steps and stage 1 into
     * runBankRoutine.
     */
    private static boolean hasRequiredItems() {
        return Inventory.contains(strCipherArray[38])
                && Inventory.contains(strCipherArray[39])
                && Inventory.contains(strCipherArray[40])
                && Inventory.contains(strCipherArray[41])
                && Inventory.contains(mindRuneId)
                && Inventory.contains(waterRuneId)
                && Inventory.contains(earthRuneId)
                && Inventory.contains(8009)
                && Inventory.contains(lobsterId)
                && Inventory.contains(strCipherArray[42]);
    }

    /**
     * Appends one entry per shortfall and never clears the list. It is only reached while running
     * is false, which after the first buy round means processOffers has emptied the list. Each
     * entry starts with the id that was checked in the bank, followed by a quantity and a third
     * value that both differ per item.
     */
    private static void collectRequirements() {
        // Each bead is requested once, with a quantity of 1, and only when the bank holds none.
        if (!Bank.contains(redBeadId)) {
            System.out.println(strCipherArray[17]);
            IntTriple req = new IntTriple(redBeadId, 1, 9510);
            requirements.add(req);
        }
        if (!Bank.contains(yellowBeadId)) {
            System.out.println(strCipherArray[18]);
            IntTriple req = new IntTriple(yellowBeadId, 1, 9110);
            requirements.add(req);
        }
        if (!Bank.contains(blackBeadId)) {
            System.out.println(strCipherArray[19]);
            IntTriple req = new IntTriple(blackBeadId, 1, 9110);
            requirements.add(req);
        }
        if (!Bank.contains(whiteBeadId)) {
            System.out.println(strCipherArray[20]);
            IntTriple req = new IntTriple(whiteBeadId, 1, 9110);
            requirements.add(req);
        }

        // The absent and below-20 lobster checks exclude each other: a bank with no lobsters asks
        // for 100, while a stack of 12 fails this test and adds 40 at the next one.
        if (!Bank.contains(lobsterId)) {
            System.out.println(strCipherArray[21]);
            IntTriple req = new IntTriple(lobsterId, 100, 400);
            requirements.add(req);
        }
        if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
            System.out.println(strCipherArray[22]);
            IntTriple req = new IntTriple(lobsterId, 40, 400);
            requirements.add(req);
        }
        // Both cheese branches ask for 5, one when cheese is absent and one for a stack under 5,
        // so at most one entry is added.
        if (!Bank.contains(cheeseId)) {
            System.out.println(strCipherArray[23]);
            IntTriple req = new IntTriple(cheeseId, 5, 5110);
            requirements.add(req);
        }
        if (Bank.contains(cheeseId) && Bank.getFirst(cheeseId).getQuantity() < 5) {
            System.out.println(strCipherArray[24]);
            IntTriple req = new IntTriple(cheeseId, 5, 5110);
            requirements.add(req);
        }
        // Lowercases each bank item name and looks for slot 57 inside it; the slot text itself is
        // not lowercased, so it only matches if it is already lower case.
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strCipherArray[57]))) {
            System.out.println(strCipherArray[25]);
            IntTriple req = new IntTriple(11980, 18, 17000);
            requirements.add(req);
        }
        // && binds tighter than ||, so this reads as absent, or present with fewer than 20, and it
        // adds 40 in either case.
        if (!Bank.contains(8007) || Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 20) {
            System.out.println(strCipherArray[26]);
            IntTriple req = new IntTriple(8007, 40, 1900);
            requirements.add(req);
        }
        // The two 8009 checks exclude each other and both ask for 20; a stack of 15 skips this one
        // and adds its entry at the next.
        if (!Bank.contains(8009)) {
            System.out.println(strCipherArray[27]);
            IntTriple req = new IntTriple(8009, 20, 1900);
            requirements.add(req);
        }
        if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 20) {
            System.out.println(strCipherArray[28]);
            IntTriple req = new IntTriple(8009, 20, 1900);
            requirements.add(req);
        }
        // Requested only when absent; this id has no low-stock check.
        if (!Bank.contains(12625)) {
            System.out.println(strCipherArray[29]);
            IntTriple req = new IntTriple(12625, 5, WidgetIds.offerPrice);
            requirements.add(req);
        }
        // Each rune has a below-1000 check here and an absent check further down, and both cannot
        // pass, so each rune adds at most one 2000 entry; for example, 300 mind runes in the bank
        // add one entry at this line.
        if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
            System.out.println(strCipherArray[30]);
            IntTriple req = new IntTriple(mindRuneId, 2000, 7);
            requirements.add(req);
        }
        if (Bank.contains(556) && Bank.getFirst(556).getQuantity() < 1000) {
            System.out.println(strCipherArray[31]);
            IntTriple req = new IntTriple(556, 2000, 7);
            requirements.add(req);
        }
        if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
            System.out.println(strCipherArray[32]);
            IntTriple req = new IntTriple(waterRuneId, 2000, 7);
            requirements.add(req);
        }
        if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
            System.out.println(strCipherArray[33]);
            IntTriple req = new IntTriple(earthRuneId, 2000, 7);
            requirements.add(req);
        }
        if (!Bank.contains(556)) {
            System.out.println(strCipherArray[34]);
            IntTriple req = new IntTriple(556, 2000, 7);
            requirements.add(req);
        }
        if (!Bank.contains(waterRuneId)) {
            System.out.println(strCipherArray[35]);
            IntTriple req = new IntTriple(waterRuneId, 2000, 7);
            requirements.add(req);
        }
        if (!Bank.contains(earthRuneId)) {
            System.out.println(strCipherArray[36]);
            IntTriple req = new IntTriple(earthRuneId, 2000, 7);
            requirements.add(req);
        }
        if (!Bank.contains(mindRuneId)) {
            System.out.println(strCipherArray[37]);
            IntTriple req = new IntTriple(mindRuneId, 2000, 7);
            requirements.add(req);
        }
    }

    /**
     * Runs one step of the staged routine per call, using static state carried between calls:
     * running, requirements, counter2 and stepCounter. Branches that start a buy round return at
     * once, so the next call begins with processOffers instead of carrying on.
     */
    public static void execute() {

        // Buy the collected requirements first
        if (running) {
            // During a buy round the whole list goes to processOffers on every call; running only
            // clears once the list is empty after that call.
            AccBuilderBarrows.status = strCipherArray[0];
            TaskRunner.processOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(strCipherArray[1]);
                running = false;
            }
        }

        if (!running) {
            // Stage 0: gather the items, carry them to the banking tile and talk to the NPC.
            if (BarrowsUtils.getVarp(questVarp) == 0) {
                if (!hasRequiredItems()) {
                    // If getNearest returns null, both bank branches are skipped, and only the
                    // travel and talk checks below run.
                    BankLocation nearestBank = BankLocation.getNearest();

                    if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strCipherArray[2];
                        BankActions.walkToBank(nearestBank);
                    }

                    // Walking and arrival are tested separately, so if the walk already ends
                    // inside the area the bank opens in the same call; otherwise a later call
                    // tries again.
                    if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            AccBuilderBarrows.status = strCipherArray[3];
                            BankActions.openBank();
                            // Waits up to 5000 ms for the bank interface; if it still is not open,
                            // the withdrawal block is skipped until a later call.
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (Bank.isOpen()) {

                            AccBuilderBarrows.status = strCipherArray[4];

                            // Everything carried or worn goes back first, so the withdrawals below
                            // start from an empty inventory and hasRequiredItems judges only what
                            // is taken out here.
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(3);
                            }

                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            // Go buying when a supply runs low in the bank
                            if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                                collectRequirements();
                                System.out.println(strCipherArray[5]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                                collectRequirements();
                                System.out.println(strCipherArray[6]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                                collectRequirements();
                                System.out.println(strCipherArray[7]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                                collectRequirements();
                                System.out.println(strCipherArray[8]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(cheeseId) && Bank.getFirst(cheeseId).getQuantity() < 5) {
                                collectRequirements();
                                System.out.println(strCipherArray[9]);
                                running = true;
                                return;
                            }
                            // Eleven ids are tested together, and a full buy round starts when
                            // containsAnyBankItem returns false for them.
                            final int[] questItems = new int[]{
                                    8007,
                                    redBeadId,
                                    yellowBeadId,
                                    blackBeadId,
                                    whiteBeadId,
                                    8009,
                                    cheeseId,
                                    lobsterId,
                                    mindRuneId,
                                    waterRuneId,
                                    earthRuneId};

                            if (!BarrowsUtils.containsAnyBankItem(questItems)) {
                                collectRequirements();
                                System.out.println(strCipherArray[10]);
                                running = true;
                                return;
                            }

                            // Keeps this call inside the loop, calling BarrowsBankSetup.run and
                            // waiting one tick per pass, until the kit check passes.
                            while (!BarrowsBankSetup.hasEquipmentKit()) {
                                BarrowsBankSetup.run();
                                Time.sleepTicks(1);
                            }

                            // Withdraw necessary items from the bank if they are not already in the inventory
                            if (!Bank.isOpen()) {
                                BankActions.openBank();
                                Time.sleepTicks(4);
                            }

                            // Each withdrawal runs only when the bank has the item and the
                            // inventory has none, so a repeat pass never stacks extra copies; each
                            // wait ends once the item appears or after 5000 ms.
                            if (Bank.contains(yellowBeadId) && Inventory.getCount(yellowBeadId) < 1) {
                                Bank.withdraw(yellowBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(yellowBeadId) > 0, 5000);
                            }
                            if (Bank.contains(blackBeadId) && Inventory.getCount(blackBeadId) < 1) {
                                Bank.withdraw(blackBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(blackBeadId) > 0, 5000);
                            }
                            if (Bank.contains(redBeadId) && Inventory.getCount(redBeadId) < 1) {
                                Bank.withdraw(redBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(redBeadId) > 0, 5000);
                            }
                            if (Bank.contains(whiteBeadId) && Inventory.getCount(whiteBeadId) < 1) {
                                Bank.withdraw(whiteBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(whiteBeadId) > 0, 5000);
                            }
                            if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                                // Item 8009 comes out as 5, cheese as 4, each rune as 500 and
                                // lobsters as the whole stack, while the beads and 12625 come out
                                // as 1 each.
                                Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                            }
                            if (Bank.contains(cheeseId) && Inventory.getCount(cheeseId) < 1) {
                                Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(cheeseId) > 0, 5000);
                            }
                            if (Bank.contains(mindRuneId) && Inventory.getCount(mindRuneId) < 1) {
                                Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                            }
                            if (Bank.contains(waterRuneId) && Inventory.getCount(waterRuneId) < 1) {
                                Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                            }
                            if (Bank.contains(earthRuneId) && Inventory.getCount(earthRuneId) < 1) {
                                Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }
                            if (Bank.contains(lobsterId) && Inventory.getCount(lobsterId) < 1) {
                                Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(lobsterId) > 0, 5000);
                            }

                        }

                    }
                }

                // Heads for the banking tile only with all required items, while more than 4 tiles
                // away and not already on plane 2; on plane 2 this walk is skipped, and the talk
                // check below decides by distance alone.
                if (Players.getLocal().getWorldLocation()
                        .distanceTo(bankingLocation) > 4 && (Players.getLocal()
                        .getWorldLocation()
                        .getPlane() != 2 && hasRequiredItems())) {

                    if (Bank.isOpen()) {
                        // The bank is closed first so that walking and object use can go ahead,
                        // with four ticks for the interface to close.
                        Bank.close();
                        Time.sleepTicks(4);
                    }

                    AccBuilderBarrows.status = strCipherArray[11];

                    if (!Bank.isOpen()) {
                        if (stepCounter < 1) {
                            BarrowsUtils.closeBankAndDialogs();
                            stepCounter += 1;
                        }

                        // A 20 by 15 tile area on plane 2 with its corner at 2580, 3080; inside
                        // it, the code uses the nearest object named by slot 12 with the action in
                        // slot 13, then waits 6 to 8 ticks before walking on.
                        WorldArea cache = new WorldArea(
                                2580,
                                3080,
                                20,
                                15,
                                2);

                        if (
                                cache.contains(
                                        Players.getLocal().getWorldLocation())) {

                            TileObjects.getNearest(
                                    strCipherArray[12]
                            ).interact(strCipherArray[13]);
                            Time.sleepTicks(
                                    BarrowsUtils.randomBetween(6, 8));
                        }

                        // Runs on every pass through this branch, so each call pushes the walk
                        // again until the distance check fails.
                        Movement.walkTo(bankingLocation);
                        Time.sleepTicks(2);
                    }
                }

                // Within 6 tiles the talk runs even if the travel branch above did not, for
                // example when the player is 5 tiles away on any plane.
                if (Players.getLocal().getWorldLocation()
                        .distanceTo(bankingLocation) <= 6) {

                    AccBuilderBarrows.status = strCipherArray[14];

                    // Setting this back to 0 re-arms the one-time record in stage 1.
                    counter2 = 0;

                    // Talk to the NPC and answer its dialog
                    DialogHelper.talkToNpcAndAnswer(npcName, itemNames);
                    if (DialogHelper.isWidgetVisible()){
                        DialogHelper.continueDialog(itemNames);
                    }
                }
            }

            // Stage 1: the only integer strictly between 0 and 2 is 1. It restocks through
            // runBankRoutine, then goes back to the tile and talks again.
            if (BarrowsUtils.getVarp(questVarp)
                    > 0 && BarrowsUtils.getVarp(questVarp)
                    < 2) {
                if (!hasRequiredItems()){
                    // runBankRoutine may only walk or open the bank during this call, so
                    // hasRequiredItems is checked again below instead of assuming the restock
                    // worked.
                    runBankRoutine();
                }
                if (hasRequiredItems()) {
                    if (Players.getLocal().getWorldLocation()
                            .distanceTo(bankingLocation) > 6) {
                        AccBuilderBarrows.status = strCipherArray[15];
                        // Any open dialog is closed first so that it does not hold up the walk.
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(bankingLocation);
                        Time.sleepTicks(1);
                    }

                    if ((Players.getLocal()
                            .getWorldLocation()
                            .distanceTo(bankingLocation) <= 6)) {

                        AccBuilderBarrows.status = strCipherArray[16];

                        // Runs once per arrival: Counter.count goes up by one, is recorded with
                        // the config and then drops back to 0, and counter2 blocks repeats until
                        // stage 0 resets it.
                        if (counter2 < 1) {
                            Counter.count += 1;
                            Counter.record(AccBuilderBarrows.config);
                            counter2 += 1;
                            Counter.count = 0;
                            pendingReset = false;
                        }

                        // Talk to the NPC and answer its dialog
                        DialogHelper.talkToNpcAndAnswer(npcName, itemNames);
                        if (DialogHelper.isWidgetVisible()){
                            DialogHelper.continueDialog(itemNames);
                        }

                    }
                }
            }
            // Logs the variable on every call that gets past the running check, then advances any
            // open dialog with no answer strings.
            System.out.println("" + BarrowsUtils.getVarp(questVarp));
            DialogHelper.continueDialog(new String[0]);
        }
    }

    /**
     * Repeats the stage-0 bank steps for stage 1, but uses three name-based stock checks from
     * slots 46 to 54 in place of the id-based ones. It returns early after starting a buy round,
     * which is why its caller checks hasRequiredItems again.
     */
    private static void runBankRoutine() {
        BankLocation nearestBank = BankLocation.getNearest();
        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strCipherArray[43];
            BankActions.walkToBank(nearestBank);
        }

        if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderBarrows.status = strCipherArray[44];
                BankActions.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.status = strCipherArray[45];

                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }
                // Go buying when a supply runs low in the bank
                if (Bank.contains(strCipherArray[46]) && Bank.getFirst(strCipherArray[47]).getQuantity() < 1000) {
                    collectRequirements();
                    System.out.println(strCipherArray[48]);
                    running = true;
                    return;
                }
                if (Bank.contains(strCipherArray[49]) && Bank.getFirst(strCipherArray[50]).getQuantity() < 1000) {
                    collectRequirements();
                    System.out.println(strCipherArray[51]);
                    running = true;
                    return;
                }
                if (Bank.contains(strCipherArray[52]) && Bank.getFirst(strCipherArray[53]).getQuantity() < 1000) {
                    collectRequirements();
                    System.out.println(strCipherArray[54]);
                    running = true;
                    return;
                }
                final int[] questItems = new int[]{
                        8007,
                        redBeadId,
                        yellowBeadId,
                        blackBeadId,
                        whiteBeadId,
                        8009,
                        cheeseId,
                        lobsterId,
                        mindRuneId,
                        waterRuneId,
                        earthRuneId};
                // Same eleven-id test as in execute: a false result starts a full buy round.
                if (!BarrowsUtils.containsAnyBankItem(questItems)) {
                    collectRequirements();
                    System.out.println(strCipherArray[55]);
                    running = true;
                    return;
                }

                // Same blocking setup loop and bank reopen as in execute.
                while (!BarrowsBankSetup.hasEquipmentKit()) {
                    BarrowsBankSetup.run();
                    Time.sleepTicks(1);
                }

                // Withdraw necessary items from the bank if they are not already in the inventory
                if (!Bank.isOpen()) {
                    BankActions.openBank();
                    Time.sleepTicks(4);
                }
                // The withdrawal amounts and the one-copy guard match those in execute.
                if (Bank.contains(yellowBeadId) && Inventory.getCount(yellowBeadId) < 1) {
                    Bank.withdraw(yellowBeadId, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(yellowBeadId) > 0, 5000);
                }
                if (Bank.contains(blackBeadId) && Inventory.getCount(blackBeadId) < 1) {
                    Bank.withdraw(blackBeadId, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(blackBeadId) > 0, 5000);
                }
                if (Bank.contains(redBeadId) && Inventory.getCount(redBeadId) < 1) {
                    Bank.withdraw(redBeadId, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(redBeadId) > 0, 5000);
                }
                if (Bank.contains(whiteBeadId) && Inventory.getCount(whiteBeadId) < 1) {
                    Bank.withdraw(whiteBeadId, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(whiteBeadId) > 0, 5000);
                }
                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(8009) > 0, 5000);
                }
                if (Bank.contains(cheeseId) && Inventory.getCount(cheeseId) < 1) {
                    Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(cheeseId) > 0, 5000);
                }
                if (Bank.contains(mindRuneId) && Inventory.getCount(mindRuneId) < 1) {
                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(mindRuneId) > 0, 5000);
                }
                if (Bank.contains(waterRuneId) && Inventory.getCount(waterRuneId) < 1) {
                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(waterRuneId) > 0, 5000);
                }
                if (Bank.contains(earthRuneId) && Inventory.getCount(earthRuneId) < 1) {
                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(earthRuneId) > 0, 5000);
                }
                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                }
                if (Bank.contains(lobsterId) && Inventory.getCount(lobsterId) < 1) {
                    Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> Inventory.getCount(lobsterId) > 0, 5000);
                }
            }
        }
    }

    // Base64-decodes the text and XORs it with the repeated key
    private static String decodeXor(String encoded, String keyText) {
        // The text is decoded into a UTF-8 string before the XOR, so the key works on characters,
        // not raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder s = new StringBuilder();
        int i = 0;
        int keyIndex = 0;

        char[] key = keyText.toCharArray();
        char[] enc = encoded.toCharArray();
        for (final int length = enc.length; i < length; i++) {
            char ec = enc[i];
            // keyIndex moves in step with i, so the key repeats: with a 3-character key, text
            // character 4 is XORed with key character 1, since 4 % 3 = 1.
            int k = key[keyIndex % key.length];
            // XOR with the same key character is its own inverse, so the output character is the
            // one that was XORed in.
            int x = ec ^ k;
            s.append((char) x);
            keyIndex++;
        }

        return String.valueOf(s);
    }

    /**
     * Hashes the key text with MessageDigest, uses the whole digest as a SecretKeySpec and
     * decrypts the Base64-decoded data in one doFinal call. Any exception is printed and null is
     * returned, and that null goes straight into its string slot.
     */
    private static String decryptCipher(String encoded, String keyText) {
        try {
            byte[] kBytes = MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec key = new SecretKeySpec(kBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] data = Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // DES key taken from the first 8 bytes of the key digest
    private static String decryptDes(String encoded, String keyText) {
        try {
            // Arrays.copyOf keeps the first 8 bytes of the digest as the DES key.
            byte[] keyBytes = MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, KEY_LENGTH), "DES");

            // Plain DES uses the provider's default mode and padding, so the data only decrypts if
            // it was encrypted with those same defaults.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch(Exception e) {
            e.printStackTrace();
            // A failure gives null instead of an exception, so static initialisation still
            // finishes, but the slot is left null.
            return null;
        }
    }

    /**
     * Fills all 65 slots once, each through one of the three decoders. The slots are independent,
     * so their order does not matter, but the indices must stay in step with every strCipherArray
     * read in this class, the highest of which is 64.
     */
    private static void initStrings() {
        strCipherArray = new String[65];
        strCipherArray[0] = decryptCipher("", "");
        strCipherArray[1] = decodeXor("", "");
        strCipherArray[2] = decryptDes("", "");
        strCipherArray[3] = decryptCipher("", "");
        strCipherArray[4] = decryptDes("", "");
        strCipherArray[5] = decryptCipher("", "");
        strCipherArray[6] = decodeXor("", "");
        strCipherArray[7] = decryptCipher("", "");
        strCipherArray[8] = decryptDes("", "");
        strCipherArray[9] = decryptDes("", "");
        strCipherArray[10] = decodeXor("", "");
        strCipherArray[11] = decryptDes("", "");
        strCipherArray[12] = decodeXor("", "");
        strCipherArray[13] = decryptCipher("", "");
        strCipherArray[14] = decodeXor("", "");
        strCipherArray[15] = decryptDes("", "");
        strCipherArray[16] = decryptCipher("", "");
        strCipherArray[17] = decodeXor("", "");
        strCipherArray[18] = decryptDes("", "");
        strCipherArray[19] = decodeXor("", "");
        strCipherArray[20] = decryptCipher("", "");
        strCipherArray[21] = decodeXor("", "");
        strCipherArray[22] = decryptCipher("", "");
        strCipherArray[23] = decryptDes("", "");
        strCipherArray[24] = decryptCipher("", "");
        strCipherArray[25] = decryptDes("", "");
        strCipherArray[26] = decryptDes("", "");
        strCipherArray[27] = decodeXor("", "");
        strCipherArray[28] = decryptCipher("", "");
        strCipherArray[29] = decryptCipher("", "");
        strCipherArray[30] = decryptCipher("", "");
        strCipherArray[31] = decryptDes("", "");
        strCipherArray[32] = decryptDes("", "");
        strCipherArray[33] = decryptCipher("", "");
        strCipherArray[34] = decryptDes("", "");
        strCipherArray[35] = decryptDes("", "");
        strCipherArray[36] = decryptCipher("", "");
        strCipherArray[37] = decodeXor("", "");
        strCipherArray[38] = decodeXor("", "");
        strCipherArray[39] = decryptDes("", "");
        strCipherArray[40] = decryptDes("", "");
        strCipherArray[41] = decodeXor("", "");
        strCipherArray[42] = decryptDes("", "");
        strCipherArray[43] = decryptCipher("", "");
        strCipherArray[44] = decryptDes("", "");
        strCipherArray[45] = decryptDes("", "");
        strCipherArray[46] = decodeXor("", "");
        strCipherArray[47] = decryptDes("", "");
        strCipherArray[48] = decryptCipher("", "");
        strCipherArray[49] = decodeXor("", "");
        strCipherArray[50] = decryptDes("", "");
        strCipherArray[51] = decryptCipher("", "");
        strCipherArray[52] = decryptCipher("", "");
        strCipherArray[53] = decryptCipher("", "");
        strCipherArray[54] = decodeXor("", "");
        strCipherArray[55] = decryptCipher("", "");
        strCipherArray[56] = decodeXor("", "");
        strCipherArray[57] = decryptDes("", "");
        strCipherArray[58] = decodeXor("", "");
        strCipherArray[59] = decryptCipher("", "");
        strCipherArray[60] = decryptCipher("", "");
        strCipherArray[61] = decryptDes("", "");
        strCipherArray[62] = decryptCipher("", "");
        strCipherArray[63] = decryptCipher("", "");
        strCipherArray[64] = decryptDes("", "");
    }
}
