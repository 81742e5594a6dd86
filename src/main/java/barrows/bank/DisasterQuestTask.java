/*
 * Automates one quest run as a repeating task. `getSleepTime` serves as the tick hook: it calls
 * `runMainLoop`, which reads game state and chooses one stage each call. Progress and branching
 * come from two varps, the Cooking level, inventory, bank and equipment contents, and the static
 * fields `restockPending` and `bankPlan`. When the bank lacks supplies, `buildBankPlan` fills
 * `bankPlan` and sets `restockPending`. Later calls then hand that plan to
 * `TaskRunner.processOffers` until it empties. All ids, coordinates, quantities and string indexes
 * come from two static tables. `initConstants` must fill the number table before
 * `initDecodedStrings` or anything else reads it.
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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * A `ScriptTask` whose state is all static. Every instance shares the same plan, flags and
 * counters, and `runMainLoop` and `interactWithNearestObject` can be called without an instance.
 */
public class DisasterQuestTask implements ScriptTask
{
    /**
     * Holds 79 ints that serve three roles: game ids and coordinates, small quantities and
     * distances, and indexes into `decodedStrings`. One slot can serve more than one role. For
     * example, `constants[12]` = 3 is both a tile distance and a string index, so editing a value
     * changes every place that uses it.
     */
    private static int[] constants;
    /**
     * Fifty strings produced at class load by the three decoders. A slot holds null if its decoder
     * threw. Callers reach slots only through `constants`, e.g. `decodedStrings[constants[58]]`
     * resolves to slot 32.
     */
    private static String[] decodedStrings;

    public static final WorldPoint altarTile;
    public static final WorldPoint bankTile;

    /**
     * Pending purchase entries of (item id, quantity, third value), consumed by
     * `TaskRunner.processOffers`. Only `buildBankPlan` appends here, and `runMainLoop` clears
     * `restockPending` only once this list has size below 1.
     */
    public static List<IntTriple> bankPlan;
    /**
     * While true, `runMainLoop` only forwards `bankPlan` to `TaskRunner.processOffers` and skips
     * every quest step. Within this class it is set true only right after `buildBankPlan` runs.
     */
    public static boolean restockPending;

    /**
     * Guards the completion count so it is recorded at most once per pass. `runMainLoop` resets it
     * to 0 at the start of the stage-1 work and raises it to 1 after recording.
     */
    static int cycleCount;
    /**
     * Set to false after each recorded completion count in `runMainLoop`.
     */
    static boolean stopped;

    /**
     * Eight strings passed as the answer list to each `DialogHelper.talkToNpcAndAnswer` call,
     * taken from `decodedStrings` slots 42 to 49.
     */
    private static String[] searchTargets;

    static {
        // The order here is required: `initDecodedStrings` and every later statement index through
        // `constants`, so the number table must exist first.
        initConstants();
        initDecodedStrings();

        // The third argument, `constants[4]` = 0, puts both tiles on plane 0. `bankTile` is (3207,
        // 3214), and `altarTile` below is (3382, 3267).
        bankTile = new WorldPoint(
                constants[67],
                constants[68],
                constants[4]
        );

        altarTile = new WorldPoint(
                constants[69],
                constants[70],
                constants[4]
        );

        bankPlan = new ArrayList<>();

        // The array has `constants[23]` = 8 slots. The index constants below resolve to 0, 1, 2,
        // 3, 4, 5, 6 and 7, so each slot is filled exactly once.
        final String[] targets = new String[constants[23]];
        targets[constants[4]]  = decodedStrings[constants[71]];
        targets[constants[3]]  = decodedStrings[constants[72]];
        targets[constants[1]]  = decodedStrings[constants[73]];
        targets[constants[12]] = decodedStrings[constants[74]];
        targets[constants[7]]  = decodedStrings[constants[75]];
        targets[constants[15]] = decodedStrings[constants[76]];
        targets[constants[17]] = decodedStrings[constants[77]];
        targets[constants[8]]  = decodedStrings[constants[78]];
        searchTargets = targets;
    }

    /**
     * Returns true only when all five checks pass: some count for the name in slot 30, some count
     * of id 1909, the name in slot 31, and ids 592 and 2552. The `? constants[3] : constants[4]`
     * pattern turns each boolean into 1 or 0 before testing it as non-zero.
     */
    private static boolean hasRequiredItems()
    {
        String[] names = new String[constants[3]];
        names[constants[4]] = decodedStrings[constants[49]];
        return isPositive(Inventory.getCount(names))
                && isPositive(Inventory.getCount(new int[]{constants[14]}))
                && isNonZero(Inventory.contains(new String[]{decodedStrings[constants[50]]}) ? constants[3] : constants[4])
                && isNonZero(Inventory.contains(new int[]{constants[18]})   ? constants[3] : constants[4])
                && isNonZero(Inventory.contains(new int[]{constants[11]})   ? constants[3] : constants[4]);
    }

    /**
     * Hashes the key text with `MessageDigest`, uses the digest bytes as the key, Base64-decodes
     * the input and decrypts it. `constants[1]` = 2 is `Cipher.DECRYPT_MODE`. Any exception is
     * printed and null is returned, and that null is stored as-is in `decodedStrings`.
     */
    private static String decryptAes(String cipherText, String key)
    {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[1], keySpec);
            byte[] decoded = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fills all 50 slots, 0 to 49, once each, in an order that follows the index constants rather
     * than slot order. Each slot uses one of the three decoders, so a slot's text depends on which
     * decoder is paired with it here.
     */
    private static void initDecodedStrings()
    {
        decodedStrings = new String[constants[21]];
        decodedStrings[constants[4]]  = decryptAes("", "");
        decodedStrings[constants[3]]  = decryptAes("", "");
        decodedStrings[constants[1]]  = decryptAes("", "");
        decodedStrings[constants[12]] = decryptDes("", "");
        decodedStrings[constants[7]]  = xorDecode("", "");
        decodedStrings[constants[15]] = decryptAes("", "");
        decodedStrings[constants[17]] = decryptDes("", "");
        decodedStrings[constants[8]]  = decryptAes("", "");
        decodedStrings[constants[23]] = decryptDes("", "");
        decodedStrings[constants[24]] = xorDecode("", "");
        decodedStrings[constants[2]]  = decryptDes("", "");
        decodedStrings[constants[30]] = xorDecode("", "");
        decodedStrings[constants[31]] = decryptAes("", "");
        decodedStrings[constants[33]] = xorDecode("", "");
        decodedStrings[constants[34]] = decryptAes("", "");
        decodedStrings[constants[36]] = decryptDes("", "");
        decodedStrings[constants[35]] = decryptDes("", "");
        decodedStrings[constants[37]] = xorDecode("", "");
        decodedStrings[constants[38]] = decryptDes("", "");
        decodedStrings[constants[39]] = decryptDes("", "");
        decodedStrings[constants[40]] = xorDecode("", "");
        decodedStrings[constants[41]] = decryptAes("", "");
        decodedStrings[constants[42]] = xorDecode("", "");
        decodedStrings[constants[43]] = decryptDes("", "");
        decodedStrings[constants[44]] = decryptDes("", "");
        decodedStrings[constants[45]] = decryptDes("", "");
        decodedStrings[constants[46]] = decryptDes("", "");
        decodedStrings[constants[47]] = xorDecode("", "");
        decodedStrings[constants[48]] = xorDecode("", "");
        decodedStrings[constants[0]]  = decryptDes("", "");
        decodedStrings[constants[49]] = xorDecode("", "");
        decodedStrings[constants[50]] = xorDecode("", "");
        decodedStrings[constants[58]] = decryptDes("", "");
        decodedStrings[constants[59]] = decryptDes("", "");
        decodedStrings[constants[60]] = xorDecode("", "");
        decodedStrings[constants[61]] = xorDecode("", "");
        decodedStrings[constants[62]] = decryptDes("", "");
        decodedStrings[constants[63]] = xorDecode("", "");
        decodedStrings[constants[64]] = decryptAes("", "");
        decodedStrings[constants[65]] = decryptAes("", "");
        decodedStrings[constants[56]] = xorDecode("", "");
        decodedStrings[constants[66]] = xorDecode("", "");
        decodedStrings[constants[71]] = decryptAes("", "");
        decodedStrings[constants[72]] = decryptAes("", "");
        decodedStrings[constants[73]] = decryptAes("", "");
        decodedStrings[constants[74]] = decryptAes("", "");
        decodedStrings[constants[75]] = xorDecode("", "");
        decodedStrings[constants[76]] = decryptDes("", "");
        decodedStrings[constants[77]] = decryptAes("", "");
        decodedStrings[constants[78]] = decryptAes("", "");
    }

    /**
     * Always returns false, because `constants[4]` is 0.
     */
    @Override
    public boolean isRepeatable()
    {
        return constants[4] != 0;
    }

    private static boolean isEqual(int left, int right)
    {
        return left == right;
    }

    /**
     * Works like `decryptAes`, but truncates or pads the digest to `constants[23]` = 8 bytes, the
     * key length DES requires. It also returns null after printing the stack trace on any failure.
     */
    private static String decryptDes(String cipherText, String key)
    {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                            constants[23]
                    ),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[1], keySpec);
            byte[] decoded = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            return new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Prints the stage varp (`constants[5]` = 678), then runs one pass of the main loop. Any
     * exception from the pass is swallowed, and 100 (`constants[57]`) is returned either way.
     */
    @Override
    public int getSleepTime()
    {
        try {
            System.out.println("" + BarrowsUtils.getVarp(constants[5]));
            runMainLoop();
        } catch (Exception e) {
            return constants[57];
        }
        return constants[57];
    }

    /**
     * Returns `decodedStrings` slot 32.
     */
    @Override
    public String getTaskName()
    {
        return decodedStrings[constants[58]];
    }

    private static boolean isGreaterThan(int left, int right)
    {
        return left > right;
    }

    private static boolean isNull(Object value)
    {
        return value == null;
    }

    private static boolean isPositive(int value)
    {
        return value > 0;
    }

    private static boolean isAtLeast(int left, int right)
    {
        return left >= right;
    }

    /**
     * Performs one pass. It picks branches from varp 29 (`constants[0]`), the Cooking level,
     * `restockPending`, and stage varp 678, whose values 0, 1 and 2 select the quest steps below.
     * Each step does a small amount of walking or interaction and returns, so progress comes from
     * repeated calls.
     */
    public static void runMainLoop()
    {
        // While varp 29 is below 2, another task handles the account first. The checks below still
        // run in the same pass, but they all require varp 29 to equal 2.
        if (isLessThan(BarrowsUtils.getVarp(constants[0]), constants[1])) {
            BarrowsBankTask.runTask();
        }

        // When varp 29 is 2 but Cooking is below 10 (`constants[2]`), the cooking task runs. The
        // quest branch below needs level 10 or more.
        if (isLessThan(Skills.getLevel(Skill.COOKING), constants[2])
                && isEqual(BarrowsUtils.getVarp(constants[0]), constants[1])) {
            CookingBankTask.execute();
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), constants[2])) {
            if (isEqual(BarrowsUtils.getVarp(constants[0]), constants[1])) {

                // In restock mode, each call hands the plan to `processOffers`. Only when the list
                // has emptied (size < 1) does it print slot 0 and return to quest work.
                if (isNonZero(restockPending ? constants[3] : constants[4])) {
                    TaskRunner.processOffers(bankPlan);
                    if (isLessThan((bankPlan).size(), constants[3])) {
                        System.out.println(decodedStrings[constants[4]]);
                        restockPending = (constants[4] != 0);
                    }
                }

                // This branch also runs in the same call where `restockPending` was just cleared,
                // because the flag is re-read here.
                if (isZero(restockPending ? constants[3] : constants[4])) {

                    // Supply gathering happens only at stage 0, and only when `hasRequiredItems`
                    // fails.
                    if (isZero(hasRequiredItems() ? constants[3] : constants[4])
                            && isZero(BarrowsUtils.getVarp(constants[5]))) {
                        BankLocation closest = BankLocation.getNearest();
                        // `getNearest` is checked for null before `getArea` is called. The walking
                        // and banking blocks use opposite `contains` results, so at most one of
                        // them acts per call.
                        if (isNotNull(closest) && isZero(closest.getArea().contains((Players.getLocal()).getWorldLocation()) ? constants[3] : constants[4])) {
                            AccBuilderBarrows.status = (decodedStrings[constants[3]]);
                            BankActions.walkToBank(closest);
                        }
                        if (isNotNull(closest) && isNonZero(closest.getArea().contains((Players.getLocal()).getWorldLocation()) ? constants[3] : constants[4])) {
                            if (isZero(Bank.isOpen() ? constants[3] : constants[4])) {
                                BankActions.openBank();
                                // Waits up to 5000 ms (`constants[6]`) for the bank to open. If it
                                // is still closed, the block below is skipped and the next call
                                // retries.
                                Time.sleepUntil(() -> Bank.isOpen(), constants[6]);
                            }
                            if (isNonZero(Bank.isOpen() ? constants[3] : constants[4])) {
                                AccBuilderBarrows.status = (decodedStrings[constants[1]]);
                                // Everything carried or worn is deposited first, so the
                                // withdrawals below start from empty inventory and equipment.
                                if (isPositive((Inventory.getAll()).size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(constants[7]);
                                }
                                if (isPositive((Equipment.getAll()).size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(constants[1]);
                                }

                                // When `containsAnyBankItem` reports false for the seven supply
                                // ids, a purchase plan is built. Restock mode is then entered and
                                // the pass ends.
                                if (isZero((BarrowsUtils.containsAnyBankItem(
                                        new int[]{
                                                constants[9],
                                                constants[10],
                                                constants[11],
                                                constants[13],
                                                constants[14],
                                                constants[16],
                                                constants[18]
                                        })) ? constants[3] : constants[4])) {

                                    buildBankPlan();
                                    System.out.println(decodedStrings[constants[12]]);
                                    restockPending = (constants[3] != 0);
                                    return;
                                }

                                // Re-asks the same question with the opposite test. Withdrawals
                                // run only when the restock branch above did not return.
                                if (isNonZero((BarrowsUtils.containsAnyBankItem(
                                        new int[]{
                                                constants[9],
                                                constants[10],
                                                constants[11],
                                                constants[13],
                                                constants[14],
                                                constants[16],
                                                constants[18]
                                        })) ? constants[3] : constants[4])) {

                                    // Quantities come from the table: 10 for ids 8007 and 8008, 1
                                    // each for the next five ids, 2 of id 12625 and 5000 of id
                                    // 995.
                                    BankActions.withdrawItem(constants[9],  constants[2]);
                                    BankActions.withdrawItem(constants[10], constants[2]);
                                    BankActions.withdrawItem(constants[11], constants[3]);
                                    BankActions.withdrawItem(constants[13], constants[3]);
                                    BankActions.withdrawItem(constants[14], constants[3]);
                                    BankActions.withdrawItem(constants[16], constants[3]);
                                    BankActions.withdrawItem(constants[18], constants[3]);
                                    BankActions.withdrawItem(constants[19], constants[1]);
                                    BankActions.withdrawItem(constants[20], constants[6]);
                                }
                            }
                        }
                    }

                    // Interacts with the first item from `IDS_12625_12631` using action slot 4,
                    // but only when run energy is below 50 (`constants[21]`). This check runs at
                    // every stage.
                    if (isNonZero(Inventory.contains(ConstantTable.IDS_12625_12631) ? constants[3] : constants[4])
                            && isLessThan(Movement.getRunEnergy(), constants[21])) {
                        Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(decodedStrings[constants[7]]);
                        Time.sleepTicks(constants[3]);
                    }

                    // Stage 0 with all supplies means the player heads to `bankTile`. Once within
                    // 3 tiles (`constants[12]`), it talks to the NPC named in slot 7, answering
                    // from `searchTargets`.
                    if (isZero(BarrowsUtils.getVarp(constants[5])) && isNonZero(hasRequiredItems() ? constants[3] : constants[4])) {
                        AccBuilderBarrows.status = (decodedStrings[constants[15]]);
                        if (isGreaterThan((Players.getLocal()).getWorldLocation().distanceTo(bankTile), constants[12])) {
                            if (isNonZero(Dialog.isOpen() ? constants[3] : constants[4])) {
                                Dialog.close();
                            }
                            Movement.walkTo(bankTile);
                            Time.sleepTicks(constants[3]);
                        }
                        // The distance is re-read after walking, so if the walk already brought
                        // the player within 3 tiles, the talk happens in the same call.
                        if (isAtMost((Players.getLocal()).getWorldLocation().distanceTo(bankTile), constants[12])) {
                            AccBuilderBarrows.status = (decodedStrings[constants[17]]);
                            DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[8]],
                                    searchTargets);
                        }
                    }

                    // Stage 1 has three parts, each gated by inventory: obtaining id 2518 at the
                    // altar, combining items once 2518 is held, and returning to the bank once the
                    // slot-20 item is held.
                    if (isEqual(BarrowsUtils.getVarp(constants[5]), constants[3])) {
                        if (isZero(Inventory.contains(new int[]{constants[22]}) ? constants[3] : constants[4])
                                && isZero(Inventory.contains(new String[]{decodedStrings[constants[23]]}) ? constants[3] : constants[4])) {
                            // Resetting here, while neither id 2518 nor the slot-8 item is held,
                            // allows the completion count further below to be recorded once more.
                            cycleCount = constants[4];

                            // The altar counts as reached within 4 tiles (`constants[7]`). Beyond
                            // that, the 118 by 137 area starting at (3293, 3190) on plane 0
                            // decides which actions run.
                            if (isGreaterThan((Players.getLocal()).getWorldLocation().distanceTo(altarTile), constants[7])) {
                                AccBuilderBarrows.status = (decodedStrings[constants[24]]);
                                WorldArea altarArea = new WorldArea(
                                        constants[25],
                                        constants[26],
                                        constants[27],
                                        constants[28],
                                        constants[4]
                                );

                                // Outside the area, only equipment changes happen. An item
                                // matching slot 41 is used with the slot-10 action if nothing
                                // matching slot 40 is worn. A worn item matching slot 38 is acted
                                // on only while the player's animation equals -1
                                // (`constants[29]`).
                                if (isZero(altarArea.contains((Players.getLocal()).getWorldLocation()) ? constants[3] : constants[4])) {
                                    if (isNonZero(Inventory.contains(item -> (item.getName()).contains(decodedStrings[constants[66]])) ? constants[3] : constants[4])
                                            && isZero(Equipment.contains(item -> (item.getName()).contains(decodedStrings[constants[56]])) ? constants[3] : constants[4])) {
                                        Inventory.getFirst(item -> (item.getName()).contains(decodedStrings[constants[65]]))
                                                .interact(decodedStrings[constants[2]]);
                                    }
                                    if (isNonZero(Equipment.contains(item -> (item.getName()).contains(decodedStrings[constants[64]])) ? constants[3] : constants[4])
                                            && isEqual((Players.getLocal()).getAnimation(), constants[29])) {
                                        Equipment.getFirst(item -> (item.getName()).contains(decodedStrings[constants[63]]))
                                                .interact(decodedStrings[constants[30]]);
                                        Time.sleepTicks(constants[7]);
                                    }
                                }

                                // `Movement.walkTo(altarTile)` is reached only while the player
                                // stands inside that area.
                                if (isNonZero(altarArea.contains((Players.getLocal()).getWorldLocation()) ? constants[3] : constants[4])) {
                                    Movement.walkTo(altarTile);
                                    Time.sleepTicks(constants[3]);
                                }
                            }

                            if (isAtMost((Players.getLocal()).getWorldLocation().distanceTo(altarTile), constants[7])) {
                                AccBuilderBarrows.status = (decodedStrings[constants[31]]);

                                // Widget group 300 being empty means the interface is closed. The
                                // nearest NPC named in slot 13 is engaged to open it, then the
                                // pass waits 3 ticks.
                                if (isNonZero(Widgets.get(constants[32]).isEmpty() ? constants[3] : constants[4])) {
                                    NPCs.getNearest(decodedStrings[constants[33]])
                                            .interact(decodedStrings[constants[34]]);
                                    Time.sleepTicks(constants[12]);
                                }

                                // With the interface open, child 16, sub-index 1 is used, and once
                                // id 2518 is held, child 1, sub-index 11 is used. Both read group
                                // 300 again, so they can run in the same call that the NPC
                                // interaction above opened it.
                                if (isZero(Widgets.get(constants[32]).isEmpty() ? constants[3] : constants[4])) {
                                    Widgets.get(constants[32], constants[35], constants[3])
                                            .interact(decodedStrings[constants[36]]);
                                    Time.sleepTicks(constants[1]);
                                }

                                if (isNonZero(Inventory.contains(new int[]{constants[22]}) ? constants[3] : constants[4])
                                        && isZero(Widgets.get(constants[32]).isEmpty() ? constants[3] : constants[4])) {
                                    Widgets.get(constants[32], constants[3], constants[30])
                                            .interact(decodedStrings[constants[35]]);
                                    Time.sleepTicks(constants[3]);
                                }
                            }
                        }

                        // Holding id 2518 without the slot-17 item closes the open interface entry
                        // if needed. It then uses item 592 on the item named in slot 19.
                        if (isNonZero(Inventory.contains(new int[]{constants[22]}) ? constants[3] : constants[4])
                                && isZero(Inventory.contains(new String[]{decodedStrings[constants[37]]}) ? constants[3] : constants[4])) {

                            if (isNonZero(Inventory.contains(new int[]{constants[22]}) ? constants[3] : constants[4])
                                    && isZero(Widgets.get(constants[32]).isEmpty() ? constants[3] : constants[4])) {
                                Widgets.get(constants[32], constants[3], constants[30])
                                        .interact(decodedStrings[constants[38]]);
                                Time.sleepTicks(constants[3]);
                            }

                            // `getFirst` results are used without null checks. This step relies on
                            // both items being present, which the surrounding checks establish
                            // only for id 2518.
                            Inventory.getFirst(new int[]{constants[18]})
                                    .useOn(Inventory.getFirst(new String[]{decodedStrings[constants[39]]}));
                            Time.sleepTicks(constants[1]);
                        }

                        // Holding the slot-20 item sends the player back to `bankTile`. On the
                        // way, an item matching slot 36 may be used if nothing matching slot 35 is
                        // worn.
                        if (isNonZero(Inventory.contains(new String[]{decodedStrings[constants[40]]}) ? constants[3] : constants[4])) {
                            if (isGreaterThan((Players.getLocal()).getWorldLocation().distanceTo(bankTile), constants[12])) {
                                if (isNonZero(Dialog.isOpen() ? constants[3] : constants[4])) {
                                    Dialog.close();
                                }
                                if (isNonZero(Inventory.contains(item -> (item.getName()).contains(decodedStrings[constants[62]])) ? constants[3] : constants[4])
                                        && isZero(Equipment.contains(item -> (item.getName()).contains(decodedStrings[constants[61]])) ? constants[3] : constants[4])) {
                                    Inventory.getFirst(item -> (item.getName()).contains(decodedStrings[constants[60]]))
                                            .interact(decodedStrings[constants[41]]);
                                    Time.sleepTicks(constants[1]);
                                }
                                Movement.walkTo(bankTile);
                                Time.sleepTicks(constants[3]);
                            }
                            if (isAtMost((Players.getLocal()).getWorldLocation().distanceTo(bankTile), constants[12])) {
                                AccBuilderBarrows.status = (decodedStrings[constants[42]]);
                                // The `cycleCount` guard means repeated calls while standing at
                                // the bank record the count only once: +1 to `Counter.count`, a
                                // save via `Counter.record`, then a reset to 0.
                                if (isLessThan(cycleCount, constants[3])) {
                                    Counter.count += constants[3];
                                    Counter.record(AccBuilderBarrows.config);
                                    cycleCount += constants[3];
                                    Counter.count = constants[4];
                                    stopped = (constants[4] != 0);
                                }
                                // The talk repeats on every call within 3 tiles, regardless of
                                // whether the count was recorded.
                                DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[43]],
                                        searchTargets);
                            }
                        }
                    }

                    // Stage 2 interacts with the nearest tile object named in slot 24 using action
                    // slot 25.
                    if (isEqual(BarrowsUtils.getVarp(constants[5]), constants[1])) {
                        TileObjects.getNearest(decodedStrings[constants[44]])
                                .interact(decodedStrings[constants[45]]);
                        Time.sleepTicks(constants[1]);
                    }
                }
            }
        }
    }

    /**
     * `isSame` compares references, which is sufficient for enum constants such as
     * `QuestState.FINISHED`.
     */
    @Override
    public boolean isComplete()
    {
        return (isSame(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST), QuestState.FINISHED)
                ? constants[3]
                : constants[4]) != 0;
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
    }

    /**
     * Acts only when no NPC named in slot 26 is found. It then walks toward `bankTile` and, once
     * within 3 tiles, uses the slot-28 object with action slot 0. The distance is re-read after
     * walking, as in the quest steps.
     */
    public static void interactWithNearestObject()
    {
        if (isNull(NPCs.getNearest(decodedStrings[constants[46]]))) {
            if (isGreaterThan((Players.getLocal()).getWorldLocation().distanceTo(bankTile), constants[12])) {
                if (isNonZero(Dialog.isOpen() ? constants[3] : constants[4])) {
                    Dialog.close();
                }
                Movement.walkTo(bankTile);
                Time.sleepTicks(constants[3]);
            }
            if (isAtMost((Players.getLocal()).getWorldLocation().distanceTo(bankTile), constants[12])) {
                AccBuilderBarrows.status = (decodedStrings[constants[47]]);
                TileObjects.getNearest(decodedStrings[constants[48]])
                        .interact(decodedStrings[constants[0]]);
                Time.sleepTicks(constants[1]);
            }
        }
    }

    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }

    // Queues every required item that the bank lacks (or holds too few of) for purchase
    private static void buildBankPlan()
    {
        // Each check adds one entry of (id, quantity, third value). For example, id 12625 adds
        // quantity 2 with `WidgetIds.offerPrice`, and ids 2552, 1909, 592 and 2084 each add 1 with
        // 9000.
        if (isZero(Bank.contains(new int[]{constants[19]}) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[19],
                    constants[2],
                    WidgetIds.offerPrice
            );
            bankPlan.add(item);
        }

        if (isZero(Bank.contains(new int[]{constants[11]}) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[11],
                    constants[3],
                    constants[51]
            );
            bankPlan.add(item);
        }

        if (isZero(Bank.contains(new int[]{constants[14]}) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[14],
                    constants[3],
                    constants[51]
            );
            bankPlan.add(item);
        }

        if (isZero(Bank.contains(new int[]{constants[18]}) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[18],
                    constants[3],
                    constants[51]
            );
            bankPlan.add(item);
        }

        if (isZero(Bank.contains(new int[]{constants[16]}) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[16],
                    constants[3],
                    constants[51]
            );
            bankPlan.add(item);
        }

        if (isZero(Bank.contains(new int[]{constants[13]}) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[13],
                    constants[3],
                    constants[52]
            );
            bankPlan.add(item);
        }

        // Id 8008 is added, 10 at 1900, either when absent or when the bank holds fewer than 10 of
        // it.
        if (isZero(Bank.contains(new int[]{constants[10]}) ? constants[3] : constants[4])
                || (isNonZero(Bank.contains(new int[]{constants[10]}) ? constants[3] : constants[4])
                && isLessThan(Bank.getFirst(new int[]{constants[10]}).getQuantity(), constants[2]))) {
            IntTriple item = new IntTriple(
                    constants[10],
                    constants[2],
                    constants[53]
            );
            bankPlan.add(item);
        }

        // This check matches by lowercase name against slot 33, not by id. A miss adds 5 of id
        // 11980 with 25000.
        if (isZero(Bank.contains(item -> (item.getName().toLowerCase()).contains(decodedStrings[constants[59]])) ? constants[3] : constants[4])) {
            IntTriple item = new IntTriple(
                    constants[54],
                    constants[15],
                    constants[55]
            );
            bankPlan.add(item);
        }

        // Taken together, the condition returns early only when the bank holds id 8007 with a
        // quantity of at least 10. Otherwise, 40 of it (`constants[56]`) are added with 900.
        if (isNonZero(Bank.contains(new int[]{constants[9]}) ? constants[3] : constants[4])
                && (isZero(Bank.contains(new int[]{constants[9]}) ? constants[3] : constants[4])
                || !isLessThan(Bank.getFirst(new int[]{constants[9]}).getQuantity(), constants[2]))) {
            return;
        }

        IntTriple item = new IntTriple(
                constants[9],
                constants[56],
                constants[52]
        );
        bankPlan.add(item);
    }

    // Numeric table: item ids, coordinates, quantities and indexes into decodedStrings
    private static void initConstants()
    {
        // Size 79 matches the highest index read, 78, which holds the last `searchTargets` string
        // index.
        constants = new int[79];

        constants[0]  = 29;
        constants[1]  = 2;
        constants[2]  = 10;
        constants[3]  = 1;
        constants[4]  = 0;
        constants[5]  = 678;
        constants[6]  = 5000;
        constants[7]  = 4;
        constants[8]  = 7;
        constants[9]  = 8007;
        constants[10] = 8008;
        constants[11] = 2552;
        constants[12] = 3;
        constants[13] = 221;
        constants[14] = 1909;
        constants[15] = 5;
        constants[16] = 2084;
        constants[17] = 6;
        constants[18] = 592;
        constants[19] = 12625;
        constants[20] = 995;
        constants[21] = 50;
        constants[22] = 2518;
        constants[23] = 8;
        constants[24] = 9;
        constants[25] = 3293;
        constants[26] = 3190;
        constants[27] = 118;
        constants[28] = 137;
        constants[29] = -1;
        constants[30] = 11;
        constants[31] = 12;
        constants[32] = 300;
        constants[33] = 13;
        constants[34] = 14;
        constants[35] = 16;
        constants[36] = 15;
        constants[37] = 17;
        constants[38] = 18;
        constants[39] = 19;
        constants[40] = 20;
        constants[41] = 21;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 26;
        constants[47] = 27;
        constants[48] = 28;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 9000;
        constants[52] = 900;
        constants[53] = 1900;
        constants[54] = 11980;
        constants[55] = 25000;
        constants[56] = 40;
        constants[57] = 100;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 34;
        constants[61] = 35;
        constants[62] = 36;
        constants[63] = 37;
        constants[64] = 38;
        constants[65] = 39;
        constants[66] = 41;
        constants[67] = 3207;
        constants[68] = 3214;
        constants[69] = 3382;
        constants[70] = 3267;
        constants[71] = 42;
        constants[72] = 43;
        constants[73] = 44;
        constants[74] = 45;
        constants[75] = 46;
        constants[76] = 47;
        constants[77] = 48;
        constants[78] = 49;
    }

    private static boolean isSame(Object left, Object right)
    {
        return left == right;
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String xorDecode(String encoded, String key)
    {
        // The Base64 bytes are turned back into text before XOR, so the XOR works on UTF-16 chars,
        // not raw bytes.
        encoded = new String(
                Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );
        StringBuilder sb = new StringBuilder();
        int keyIndex = constants[4];
        char[] keyChars = key.toCharArray();
        char[] encodedChars = encoded.toCharArray();
        int length = encodedChars.length;
        int index = constants[4];
        while (isLessThan(index, length)) {
            char current = encodedChars[index];
            // The key repeats by modulo. With a 3-char key, input char 4 is XORed with key char 1,
            // since 4 % 3 = 1.
            sb.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(sb);
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }
}
