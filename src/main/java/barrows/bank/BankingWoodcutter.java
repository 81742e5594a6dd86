/*
 * Runs one step of a level-driven woodcutting task each time the runner asks for a sleep time:
 * getSleepTime calls runBankingCycle, which either resolves queued item requirements or banks,
 * checks supplies, drops items and chops trees. Every id, level, coordinate and delay comes from
 * the constants table, and every status and log text comes from the strings table, so the static
 * initializer must fill both before anything reads them. The static banking flag and requirements
 * list carry state between calls: addBankItems fills the list when a needed item is absent, and
 * banking routes later calls to TaskRunner.processOffers until the list is empty. The woodcutting
 * level decides which items count as supplies and which trees and area are used.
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

import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BankingWoodcutter implements ScriptTask {

    /**
     * Each of these five item fields copies one slot, constants[7] to constants[11], but
     * runBankingCycle, addBankItems and hasWoodcuttingSupplies index the table directly, so
     * changing a field alone changes none of their behaviour.
     */
    public static final int WOODCUT_BANK_ID;
    /**
     * Chopping area used while the woodcutting level is below constants[15]; trees are picked from
     * treeIds.
     */
    public static final WorldArea treeArea;
    public static final int treeId;
    public static int[] treeIds;
    public static final int logId;
    /**
     * Static, so one flag is shared by every caller; it is set when a required item is in neither
     * bank nor inventory and cleared when processOffers leaves the requirements list empty.
     */
    public static boolean banking;
    /**
     * This class only appends to the list; runBankingCycle ends a banking phase once the list's
     * size drops below 1 after processOffers.
     */
    public static List<IntTriple> requirements;
    public static final int axeId;
    public static final int knifeId;
    /**
     * Filled by initStrings; slots it never assigns stay null, and so does any slot whose decoder
     * threw.
     */
    private static String[] strings;
    /**
     * Read by every other member, including field initializers, so it must be filled before
     * anything else in the static block.
     */
    private static int[] constants;
    /**
     * Walk target used when the level is at or above constants[15] and the player is outside
     * oakArea.
     */
    public static final WorldPoint bankPoint;
    public static int[] oakIds;
    /**
     * Items with these ids are dropped when the inventory is full, to make room for more logs.
     */
    public static int[] dropIds;
    /**
     * Chopping area used from level constants[15] upward; trees are picked from oakIds.
     */
    public static final WorldArea oakArea;

    static {
        // Order matters: initStrings and each field below read the constants table, so running
        // anything before initConstants would throw NullPointerException inside the class
        // initializer.
        initConstants();
        initStrings();
        axeId = BankingWoodcutter.constants[7];
        WOODCUT_BANK_ID = BankingWoodcutter.constants[8];
        treeId = BankingWoodcutter.constants[9];
        knifeId = BankingWoodcutter.constants[10];
        logId = BankingWoodcutter.constants[11];
        // Arguments follow the WorldArea order x, y, width, height, plane; both areas and
        // bankPoint take their plane from constants[0].
        treeArea = new WorldArea(BankingWoodcutter.constants[37], BankingWoodcutter.constants[38], BankingWoodcutter.constants[34], BankingWoodcutter.constants[39], BankingWoodcutter.constants[0]);
        oakArea = new WorldArea(BankingWoodcutter.constants[40], BankingWoodcutter.constants[41], BankingWoodcutter.constants[22], BankingWoodcutter.constants[34], BankingWoodcutter.constants[0]);
        bankPoint = new WorldPoint(BankingWoodcutter.constants[42], BankingWoodcutter.constants[43], BankingWoodcutter.constants[0]);
        // Index slots constants[1], constants[3] and constants[4] are the lengths of one-, two-
        // and three-space strings, so they fill positions 1, 2 and 3; the size comes from
        // constants[6].
        int[] arrn = new int[BankingWoodcutter.constants[6]];
        arrn[BankingWoodcutter.constants[0]] = BankingWoodcutter.constants[44];
        arrn[BankingWoodcutter.constants[1]] = BankingWoodcutter.constants[45];
        arrn[BankingWoodcutter.constants[3]] = BankingWoodcutter.constants[46];
        arrn[BankingWoodcutter.constants[4]] = BankingWoodcutter.constants[47];
        treeIds = arrn;
        // Has constants[1], that is 1, element.
        int[] arrn2 = new int[BankingWoodcutter.constants[1]];
        arrn2[BankingWoodcutter.constants[0]] = BankingWoodcutter.constants[48];
        oakIds = arrn2;
        // Has constants[4], that is 3, elements.
        int[] arrn3 = new int[BankingWoodcutter.constants[4]];
        arrn3[BankingWoodcutter.constants[0]] = BankingWoodcutter.constants[49];
        arrn3[BankingWoodcutter.constants[1]] = BankingWoodcutter.constants[50];
        arrn3[BankingWoodcutter.constants[3]] = BankingWoodcutter.constants[51];
        dropIds = arrn3;
        requirements = new ArrayList<IntTriple>();
    }

    // Queues every required item that is neither in the bank nor otherwise available.
    public static void addBankItems() {
        // Every check here looks only at the bank; a match queues an IntTriple of three table
        // values, the first being the id just checked. Nothing tests whether a triple is already
        // listed, so calling again while items are still absent queues them again.
        if (isZero(Bank.contains(constants[7]) ? 1 : 0)) {
            IntTriple axeItem = new IntTriple(constants[7], constants[1], constants[5]);
            requirements.add(axeItem);
        }
        if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
            IntTriple logHall = new IntTriple(constants[8], constants[1], constants[5]);
            requirements.add(logHall);
        }
        if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
            IntTriple trees = new IntTriple(constants[9], constants[1], constants[26]);
            requirements.add(trees);
        }
        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            IntTriple knife = new IntTriple(constants[10], constants[1], constants[27]);
            requirements.add(knife);
        }
        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            IntTriple logs = new IntTriple(constants[11], constants[1], constants[28]);
            requirements.add(logs);
        }
        // This check matches by name instead of id: any bank item whose lowercased name contains
        // strings[constants[36]] counts, and the queued id constants[29] is not the one tested.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[36]])) ? 1 : 0)) {
            IntTriple logs = new IntTriple(constants[29], constants[12], constants[28]);
            requirements.add(logs);
        }
        if (isZero(Bank.contains(constants[30]) ? 1 : 0)) {
            IntTriple anyAxeItem = new IntTriple(constants[30], constants[31], constants[32]);
            requirements.add(anyAxeItem);
        }
    }

    @Override
    public String getTaskName() {
        // Reads the slot that initStrings fills through index constants[34].
        return strings[constants[34]];
    }

    // Decrypts a Base64 string with DES, keyed by the first bytes of the digest of the key.
    private static String decryptDes(String text, String key) {
        // The cipher mode value constants[3] is the length of a two-space string, 2, which is
        // Cipher.DECRYPT_MODE; the text is Base64-decoded before decryption and the result read as
        // UTF-8.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("");
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(messageDigest.digest(key.getBytes(StandardCharsets.UTF_8)), constants[16]),
                    "DES");
            // A bare algorithm name leaves mode and padding to the provider's default for that
            // name.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            // Any failure, such as an unknown digest name, bad Base64, a wrong key or bad padding,
            // prints the trace and yields null instead of throwing, so the class still loads with
            // a null string slot.
            e.printStackTrace();
            return null;
        }
    }

    // Decrypts a Base64 string, keyed by the full digest of the key.
    private static String decryptWithHashKey(String text, String key) {
        // The whole digest becomes the key, so the key length equals the digest's output size and
        // the cipher chosen must accept that size.
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // Same decrypt mode value as decryptDes.
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            // Same failure handling as decryptDes: trace printed, null returned.
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String src, String key) {
        // Base64 is decoded first and those bytes are read as UTF-8, so the XOR works on
        // characters rather than raw bytes.
        src = new String(Base64.getDecoder().decode(src.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // The index cycles through the key via j % keyChars.length; starting at 0 with a
        // three-char key, five source chars use key chars 0, 1, 2, 0, 1.
        int j = constants[0];
        for (char ch : src.toCharArray()) {
            builder.append((char) (ch ^ keyChars[j % keyChars.length]));
            ++j;
        }
        return String.valueOf(builder);
    }

    @Override
    public boolean isRepeatable() {
        // runBankingCycle assigns banking from this same slot when a banking phase ends.
        return constants[0] != 0;
    }

    /**
     * Callers turn booleans into 1 or 0 with ternaries before calling these int helpers.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // The set of required items shrinks as the woodcutting level rises.
    public static boolean hasWoodcuttingSupplies() {
        // Bands are tested from the highest level down: at or above constants[23] only id
        // constants[11] is needed, and each lower band adds one more id, so for example a level
        // from constants[24] up to, but not including, constants[23] needs constants[11] and
        // constants[10].
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return isPositive(Inventory.getCount(constants[11])) && true;
        }
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[24]) && isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[23])) {
            return isPositive(Inventory.getCount(constants[11])) && isPositive(Inventory.getCount(constants[10])) && true;
        }
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[25]) && isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[24])) {
            return isPositive(Inventory.getCount(constants[11]))
                    && isPositive(Inventory.getCount(constants[10]))
                    && isPositive(Inventory.getCount(constants[9])) && true;
        }
        // Levels below constants[13] skip every band and reach the final return, which needs all
        // five ids from constants[7] to constants[11].
        if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[13]) && isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[25])) {
            return isPositive(Inventory.getCount(constants[11]))
                    && isPositive(Inventory.getCount(constants[10]))
                    && isPositive(Inventory.getCount(constants[9]))
                    && isPositive(Inventory.getCount(constants[8])) && true;
        }
        return isPositive(Inventory.getCount(constants[11]))
                && isPositive(Inventory.getCount(constants[10]))
                && isPositive(Inventory.getCount(constants[9]))
                && isPositive(Inventory.getCount(constants[8]))
                && isPositive(Inventory.getCount(constants[7])) && true;
    }

    @Override
    public boolean isComplete() {
        // The task counts as done once the level reaches constants[35].
        return isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[35]) && true;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    @Override
    public int getSleepTime() {
        // The whole cycle, including its own sleeps and waits, runs before the delay constants[33]
        // is returned.
        runBankingCycle();
        return constants[33];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static void initStrings() {
        // The array size comes from constants[52], and each slot index is a table value; each
        // slot's decoder must match how its data was encoded, and the indices written here are the
        // ones status, log and interaction text is read from.
        strings = new String[constants[52]];
        strings[constants[0]] = decryptWithHashKey("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[4]] = decryptWithHashKey("", "");
        strings[constants[6]] = xorDecode("", "");
        strings[constants[12]] = xorDecode("", "");
        strings[constants[13]] = decryptWithHashKey("", "");
        strings[constants[14]] = decryptDes("", "");
        strings[constants[16]] = xorDecode("", "");
        strings[constants[17]] = decryptWithHashKey("", "");
        strings[constants[18]] = decryptWithHashKey("", "");
        strings[constants[19]] = xorDecode("", "");
        strings[constants[20]] = decryptDes("", "");
        strings[constants[21]] = decryptDes("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[15]] = xorDecode("", "");
        strings[constants[34]] = decryptWithHashKey("", "");
        strings[constants[36]] = decryptWithHashKey("", "");
    }

    public static void runBankingCycle() {
        // While banking, a call only hands the list to processOffers; if that empties the list,
        // the flag clears and the woodcutting steps below still run in the same call.
        if (isNonZero(banking ? 1 : 0)) {
            AccBuilderBarrows.status = strings[constants[0]];
            TaskRunner.processOffers(requirements);
            if (isLessThan(requirements.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                banking = constants[0] != 0;
            }
        }
        if (isZero(banking ? 1 : 0)) {
            // Goes to the bank when supplies are incomplete or the inventory holds any item with
            // id constants[2].
            if (!isNonZero(hasWoodcuttingSupplies() ? 1 : 0)
                    || isPositive(Inventory.getCount(constants[2]))) {
                // getNearest may return null, in which case both blocks are skipped. The area is
                // tested again after walking, so if walkToBank ends inside it, the bank is opened
                // in the same call.
                BankLocation location = BankLocation.getNearest();
                if (isNotNull(location)
                        && isZero(location.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[3]];
                    BankActions.walkToBank(location);
                }
                if (isNotNull(location)
                        && isNonZero(location.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[4]];
                        BankActions.openBank();
                        // Waits up to constants[5] for the bank to open; if it stays closed, the
                        // deposit block is skipped and the call falls through to the supply check.
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = strings[constants[6]];
                        // Depositing first means withdrawals start from an empty inventory, so the
                        // nested checks below usually depend on Bank.contains, since inventory
                        // counts are normally zero by then.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        // An item missing from both bank and inventory has to be acquired first.
                        if (!isZero(Bank.contains(constants[7]) ? 1 : 0)
                                || isAtLeast(Inventory.getCount(constants[7]), constants[1])) {
                            // The five nested checks test ids constants[7] to constants[11] in
                            // order; the first id found in neither bank nor inventory takes its
                            // else branch, which queues every bank-absent item, sets banking and
                            // ends the call.
                            if (!isZero(Bank.contains(constants[8]) ? 1 : 0)
                                    || isAtLeast(Inventory.getCount(constants[8]), constants[1])) {
                                if (!isZero(Bank.contains(constants[9]) ? 1 : 0)
                                        || isAtLeast(Inventory.getCount(constants[9]), constants[1])) {
                                    if (!isZero(Bank.contains(constants[10]) ? 1 : 0)
                                            || isAtLeast(Inventory.getCount(constants[10]), constants[1])) {
                                        if (!isZero(Bank.contains(constants[11]) ? 1 : 0)
                                                || !isLessThan(Inventory.getCount(constants[11]), constants[1])) {
                                            // Withdraws one of each id the bank holds, waiting
                                            // constants[3] ticks and then up to constants[5] for
                                            // it to appear; an id absent from the bank is skipped
                                            // without waiting.
                                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)) {
                                                Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.DEFAULT);
                                                Time.sleepTicks(constants[3]);
                                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[7])) ? true : false, constants[5]);
                                            }
                                            if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                                                Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.DEFAULT);
                                                Time.sleepTicks(constants[3]);
                                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[8])) ? true : false, constants[5]);
                                            }
                                            if (isNonZero(Bank.contains(constants[9]) ? 1 : 0)) {
                                                Bank.withdraw(constants[9], constants[1], Bank.WithdrawMode.DEFAULT);
                                                Time.sleepTicks(constants[3]);
                                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[9])) ? true : false, constants[5]);
                                            }
                                            if (isNonZero(Bank.contains(constants[10]) ? 1 : 0)) {
                                                Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
                                                Time.sleepTicks(constants[3]);
                                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[10])) ? true : false, constants[5]);
                                            }
                                            if (isNonZero(Bank.contains(constants[11]) ? 1 : 0)) {
                                                Bank.withdraw(constants[11], constants[1], Bank.WithdrawMode.DEFAULT);
                                                Time.sleepTicks(constants[3]);
                                                Time.sleepUntil(() -> isPositive(Inventory.getCount(constants[11])) ? true : false, constants[5]);
                                            }
                                        } else {
                                            // Returning here stops the woodcutting steps from
                                            // running without the item; banking becomes
                                            // constants[1] != 0, which is true because
                                            // constants[1] is 1, so the next call starts in the
                                            // banking branch.
                                            addBankItems();
                                            System.out.println(strings[constants[12]]);
                                            banking = constants[1] != 0;
                                            return;
                                        }
                                    } else {
                                        addBankItems();
                                        System.out.println(strings[constants[12]]);
                                        banking = constants[1] != 0;
                                        return;
                                    }
                                } else {
                                    addBankItems();
                                    System.out.println(strings[constants[12]]);
                                    banking = constants[1] != 0;
                                    return;
                                }
                            } else {
                                addBankItems();
                                System.out.println(strings[constants[12]]);
                                banking = constants[1] != 0;
                                return;
                            }
                        } else {
                            addBankItems();
                            System.out.println(strings[constants[12]]);
                            banking = constants[1] != 0;
                            return;
                        }
                    }
                }
            }
            // Reached both after a bank visit and when no bank visit was needed; if the bank did
            // not open, this check just fails again until a later call.
            if (isNonZero(hasWoodcuttingSupplies() ? 1 : 0)) {
                if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[constants[13]];
                    System.out.println(strings[constants[14]]);
                    // Drops only items whose ids are in dropIds; if none are held, the inventory
                    // stays full and the chopping block below is skipped.
                    Inventory.getAll(dropIds).stream().forEach(Item::drop);
                }
                if (isZero(Inventory.isFull() ? 1 : 0)) {
                    // This test and the one after it, isLessThan and isAtLeast on the same
                    // constants[15], are exact complements, so exactly one of the two chopping
                    // blocks runs.
                    if (isLessThan(Skills.getLevel(Skill.WOODCUTTING), constants[15])) {
                        if (isZero(treeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[constants[16]];
                            // Walks to the point returned by toWorldPoint on treeArea, then waits
                            // constants[6] ticks; the area is tested again so arrival can lead to
                            // chopping in the same call.
                            Movement.walkTo(treeArea.toWorldPoint());
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(treeArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[constants[17]];
                            TileObject tree = TileObjects
                                    .getNearest(Players.getLocal().getWorldLocation(), BankingWoodcutter.treeIds);
                            // A chop is started only when the player is neither animating nor
                            // moving, so calls made while already chopping do nothing; the action
                            // text is strings[constants[19]].
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0)
                                    && isZero(Players.getLocal().isMoving() ? 1 : 0)
                                    && isNotNull(tree)) {
                                System.out.println(strings[constants[18]]);
                                tree.interact(strings[constants[19]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.WOODCUTTING), constants[15])) {
                        if (isZero(oakArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[constants[20]];
                            // Outside oakArea the target is bankPoint rather than a point taken
                            // from oakArea.
                            Movement.walkTo(bankPoint);
                            Time.sleepTicks(constants[6]);
                        }
                        if (isNonZero(oakArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderBarrows.status = strings[constants[21]];
                            TileObject tree = TileObjects
                                    .getNearest(Players.getLocal().getWorldLocation(), BankingWoodcutter.oakIds);
                            if (isZero(Players.getLocal().isAnimating() ? 1 : 0)
                                    && isZero(Players.getLocal().isMoving() ? 1 : 0)
                                    && isNotNull(tree)) {
                                System.out.println(strings[constants[22]]);
                                // Uses strings[constants[15]] as the action text, a different slot
                                // from the one used for treeIds trees.
                                tree.interact(strings[constants[15]]);
                                Time.sleepTicks(constants[4]);
                            }
                        }
                    }
                }
            }
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Inclusive lower bound; paired with the strict isLessThan, each level band in
     * hasWoodcuttingSupplies has no gap or overlap.
     */
    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    // Table of integer constants (item ids, levels, coordinates, timings) used by this class.
    private static void initConstants() {
        // Other code relies on slot numbers, not on how each value is written; the array has
        // exactly 53 slots, and every index used in this class must stay within them.
        constants = new int[53];
        constants[0] = (9 ^ 0x28) & ~(0x6e ^ 0x4f);
        // Slots 1, 3 and 4 are the lengths of one-, two- and three-space strings, 1, 2 and 3, and
        // serve as counts, array indices, the cipher mode and tick delays.
        constants[1] = " ".length();
        constants[2] = ~0x2808 & 0x2beb;
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x4020 & 0x53a8;
        constants[6] = 0xbe ^ 0xb7 ^ (0x1a ^ 0x17);
        constants[7] = -(~0x2702 & 0x3f3b) & (~0x6280 & 0x7fff);
        constants[8] = -(~0x4c00 & 0x7e81) & (~0x4006 & 0x77cf);
        constants[9] = -(~0x112e & 0x71bf) & (~0x24 & 0x65ff);
        constants[10] = -(34 + 118 - -23 + 2) & (~0x1200 & 0x17fd);
        constants[11] = ~0x4020 & 0x456f;
        constants[12] = 0x23 ^ 0x76 ^ (0x2c ^ 0x7c);
        constants[13] = 0xe ^ 8;
        constants[14] = 0xe6 ^ 0xad ^ (0x4a ^ 6);
        constants[15] = 0x8e ^ 0x81;
        constants[16] = 0xa7 ^ 0xaf;
        constants[17] = 0x35 ^ 0x3c;
        constants[18] = 0x8a ^ 0x80;
        constants[19] = 0xca ^ 0xc1;
        constants[20] = 0xbe ^ 0xb2;
        constants[21] = 0x2b ^ 0x7c ^ (0x74 ^ 0x2e);
        constants[22] = 16 + 90 - 89 + 134 ^ 83 + 109 - 141 + 102;
        constants[23] = 0xa0 ^ 0x89;
        constants[24] = 108 + 180 - 209 + 108 ^ 22 + 88 - 15 + 69;
        constants[25] = 0x2a ^ 0x3f;
        constants[26] = -(~0x362 & 0x53f6) & (~0x44 & 0x73ff);
        constants[27] = ~0x1106 & 0x3fe6;
        constants[28] = ~0xe44 & 0x6fec;
        constants[29] = -(~0xaf4 & 0x1af5) & (~0x4003 & 0x7ecf);
        constants[30] = -(0x89 ^ 0xa8) & (~0x4018 & 0x5f7f);
        constants[31] = 0xec ^ 0xc4;
        constants[32] = -(~0x1d02 & 0x7d5b) & (~0x401 & 0x67dd);
        constants[33] = 9 ^ 0x2e ^ (0xc9 ^ 0x8a);
        constants[34] = 0x7c ^ 0x6c;
        constants[35] = 0xa3 ^ 0xc0;
        constants[36] = 141 + 82 - 82 + 28 ^ 79 + 107 - 54 + 52;
        constants[37] = -(~0x48 & 0x51eb) & (~0 & 0x5df7);
        constants[38] = -(~0x604 & 0x7695) & (~0x240 & 0x7ffe);
        constants[39] = 0x56 ^ 0x77 ^ (0xaa ^ 0xa6);
        constants[40] = ~0x3300 & 0x3f7e;
        constants[41] = -(~0x2500 & 0x6595) & (~0x2008 & 0x6dbd);
        constants[42] = -(~0x18c & 0x71ae) & (~0x18 & 0x7cbd);
        constants[43] = ~0x30c2 & 0x3de7;
        constants[44] = ~0x2a00 & 0x2efc;
        constants[45] = ~0x4201 & 0x46ff;
        constants[46] = -(~0x592 & 0x3dbf) & (~0x4240 & 0x7f6e);
        constants[47] = -(~0xcc & 0x7afe) & (~0x40 & 0x7f77);
        constants[48] = ~0x50a & 0x2f4e;
        constants[49] = ~0x6800 & 0x6de7;
        constants[50] = ~0x520c & 0x57fd;
        constants[51] = ~0x7a00 & 0x7fef;
        // Sizes the strings array, so it must exceed every index that initStrings writes.
        constants[52] = 0x32 ^ 0x20;
    }
}
