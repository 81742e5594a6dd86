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
import net.unethicalite.api.widgets.Dialog;

public class BarrowsFishingTask implements ScriptTask {
    private static String[] encodedStrings;

    private static int[] constants;

    public static List<IntTriple> pendingTasks;
    private static WorldPoint homePoint;
    private static WorldPoint fishingSpot;
    private static int hookSlot;
    static String[] actionNames;

    private static WorldPoint dialogSpot;
    // Track if we need to restock
    public static boolean needsRestock;

    static int stage;

    static boolean ticketSubmitted;
    static boolean dialogDone;
    static WorldArea fishingArea;
    private static WorldPoint northSpot;
    private static WorldPoint southEastSpot;
    private static WorldPoint southWestSpot;

    private static void initStrings() {
        encodedStrings = new String[constants[86]];
        encodedStrings[constants[2]] = decryptWithKey("", "");
        encodedStrings[constants[1]] = decryptDes("", "");
        encodedStrings[constants[3]] = decryptWithKey("", "");
        encodedStrings[constants[5]] = decryptDes("", "");
        encodedStrings[constants[6]] = xorDecode("",
                "");
        encodedStrings[constants[13]] = xorDecode("", "");
        encodedStrings[constants[15]] = decryptWithKey("", "");
        encodedStrings[constants[7]] = decryptDes("", "");
        encodedStrings[constants[22]] = xorDecode("", "");
        encodedStrings[constants[23]] = decryptWithKey("", "");
        encodedStrings[constants[0]] = decryptDes("", "");
        encodedStrings[constants[24]] = decryptDes("", "");
        encodedStrings[constants[21]] = decryptDes("", "");
        encodedStrings[constants[25]] = xorDecode("", "");
        encodedStrings[constants[26]] = decryptWithKey("", "");
        encodedStrings[constants[27]] = decryptDes("", "");
        encodedStrings[constants[28]] = decryptDes("", "");
        encodedStrings[constants[29]] = xorDecode("", "");
        encodedStrings[constants[30]] = decryptWithKey("", "");
        encodedStrings[constants[31]] = decryptDes("", "");
        encodedStrings[constants[32]] = xorDecode("", "");
        encodedStrings[constants[33]] = decryptDes("", "");
        encodedStrings[constants[34]] = xorDecode("", "");
        encodedStrings[constants[35]] = decryptWithKey("", "");
        encodedStrings[constants[36]] = decryptDes("", "");
        encodedStrings[constants[37]] = decryptDes("", "");
        encodedStrings[constants[38]] = xorDecode("", "");
        encodedStrings[constants[20]] = decryptWithKey("", "");
        encodedStrings[constants[39]] = xorDecode("", "");
        encodedStrings[constants[40]] = decryptWithKey("", "");
        encodedStrings[constants[41]] = xorDecode("", "");
        encodedStrings[constants[42]] = decryptWithKey("", "");
        encodedStrings[constants[44]] = xorDecode("", "");
        encodedStrings[constants[45]] = decryptDes("", "");
        encodedStrings[constants[46]] = xorDecode("", "");
        encodedStrings[constants[47]] = xorDecode("", "");
        encodedStrings[constants[48]] = decryptDes("", "");
        encodedStrings[constants[49]] = xorDecode("", "");
        encodedStrings[constants[50]] = xorDecode("", "");
        encodedStrings[constants[51]] = decryptDes("", "");
        encodedStrings[constants[52]] = decryptDes("", "");
        encodedStrings[constants[53]] = decryptWithKey("", "");
        encodedStrings[constants[54]] = decryptDes("", "");
        encodedStrings[constants[55]] = decryptDes("", "");
        encodedStrings[constants[56]] = decryptDes("", "");
        encodedStrings[constants[63]] = decryptDes("", "");
        encodedStrings[constants[64]] = decryptDes("", "");
        encodedStrings[constants[67]] = xorDecode("", "");
        encodedStrings[constants[68]] = decryptDes("", "");
        encodedStrings[constants[69]] = xorDecode("", "");
        encodedStrings[constants[19]] = decryptDes("", "");
        encodedStrings[constants[70]] = decryptDes("", "");
        encodedStrings[constants[71]] = xorDecode("", "");
        encodedStrings[constants[72]] = decryptWithKey("",
                "");
        encodedStrings[constants[73]] = decryptWithKey("", "");
    }

    /**
     * Scan bank for required items and add missing ones to pendingTasks
     */
    private static void scanBankItems() {
        if (isZero(Bank.contains(constants[12]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[12], constants[1], constants[57]));
        }

        if (isZero(Bank.contains(constants[10]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[10], constants[1], constants[4]));
        }

        if (isZero(Bank.contains(constants[9]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[9], constants[1], constants[4]));
        }

        if (isZero(Bank.contains(constants[14]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[14], constants[24], constants[4]));
        }

        if (isZero(Bank.contains(constants[16]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[16], constants[24], WidgetIds.offerPrice));
        }

        if (isZero(Bank.contains(constants[11]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[11], constants[0], constants[58]));
        }

        // Matched by item name rather than id
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(encodedStrings[constants[64]])) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[59], constants[13], constants[60]));
        }

        if (isZero(Bank.contains(constants[8]) ? 1 : 0)) {
            pendingTasks.add(new IntTriple(constants[8], constants[52], constants[61]));
        }
    }

    /**
     * Check if player has all required items for the run
     *
     * @return true if has all required items
     */
    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(constants[8])) &&
                isPositive(Inventory.getCount(encodedStrings[constants[52]])) &&
                isPositive(Inventory.getCount(encodedStrings[constants[53]])) &&
                isPositive(Inventory.getCount(encodedStrings[constants[54]])) &&
                isPositive(Inventory.getCount(encodedStrings[constants[55]])) &&
                isPositive(Inventory.getCount(encodedStrings[constants[56]])) &&
                isPositive(Inventory.getCount(constants[17])) &&
                isNonZero(Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0);
    }


    @Override
    public int getSleepTime() {
        try {
            runTask();
        } catch (Exception e) {
            return constants[62];
        }
        return constants[62];
    }

    /**
     * Main task loop
     */
    public static void runTask() {
        // Below the required fishing level, run the fishing loop instead
        if (isLess(Skills.getLevel(Skill.FISHING), constants[0])) {
            BarrowsFishingBankTask.runFishingLoop();
        }

        // Main task loop
        if (isAtLeast(Skills.getLevel(Skill.FISHING), constants[0])) {
            // Check if we need to process pending tasks
            if (isNonZero(needsRestock ? 1 : 0)) {
                TaskRunner.processOffers(pendingTasks);

                if (isLess(pendingTasks.size(), constants[1])) {
                    System.out.println(encodedStrings[constants[2]]);
                    needsRestock = false;
                }
            }

            // Only run main logic if not restocking
            if (isZero(needsRestock ? 1 : 0)) {
                // Check if we need to withdraw items
                if (isZero(hasRequiredItems() ? 1 : 0) && isLess(BarrowsUtils.getVarp(hookSlot), constants[1])) {
                    // Walk to the nearest bank and withdraw items
                    if (isZero(Inventory.contains(encodedStrings[constants[1]]) ? 1 : 0)) {
                        BankLocation bankLocation = BankLocation.getNearest();

                        if (isNotNull(bankLocation) && isZero(
                                bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            AccBuilderBarrows.status = encodedStrings[constants[3]];
                            BankActions.walkToBank(bankLocation);
                        }

                        if (isNotNull(bankLocation) && isNonZero(
                                bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            // Open bank
                            if (isZero(Bank.isOpen() ? 1 : 0)) {
                                BankActions.openBank();
                                Time.sleepUntil(Bank::isOpen, constants[4]);
                            }

                            if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                                AccBuilderBarrows.status = encodedStrings[constants[5]];
                                // Deposit inventory and equipment
                                if (isPositive(Inventory.getAll().size())) {
                                    Bank.depositInventory();
                                    Time.sleepTicks(constants[6]);
                                }
                                if (isPositive(Equipment.getAll().size())) {
                                    Bank.depositEquipment();
                                    Time.sleepTicks(constants[3]);
                                }

                                // Check if we have all required items
                                int[] requiredItems = {constants[8], constants[9], constants[10], constants[11],
                                        constants[12], constants[14], constants[16]};

                                if (isZero(BarrowsUtils.containsAnyBankItem(requiredItems) ? 1 : 0)) {
                                    scanBankItems();
                                    System.out.println(encodedStrings[constants[6]]);
                                    needsRestock = true;
                                    return;
                                }

                                // Withdraw required items
                                int[] withdrawItems = {constants[8], constants[9], constants[10], constants[11],
                                        constants[12], constants[14]};

                                if (isNonZero(BarrowsUtils.containsAnyBankItem(withdrawItems) ? 1 : 0)) {
                                    BankActions.withdrawItem(constants[8], constants[0]);
                                    BankActions.withdrawItem( constants[14], constants[0]);
                                    BankActions.withdrawItem(constants[9], constants[1]);
                                    BankActions.withdrawItem( constants[10], constants[1]);
                                    BankActions.withdrawItem(constants[11], constants[0]);
                                    BankActions.withdrawItem( constants[12], constants[1]);
                                    BankActions.withdrawItem( constants[16], constants[5]);
                                    BankActions.withdrawItem( constants[17], constants[18]);
                                }
                            }
                        }
                    }
                }

                if (isNonZero(Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0) && isLess(Movement.getRunEnergy(),
                        constants[19])) {
                    Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(encodedStrings[constants[13]]);
                    Time.sleepTicks(constants[1]);
                }

                if (isNonZero(hasRequiredItems() ? 1 : 0) && isLess(BarrowsUtils.getVarp(hookSlot), constants[1])) {
                    if (isZero(Inventory.contains(constants[20]) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), constants[0])) {
                            AccBuilderBarrows.status = encodedStrings[constants[15]];
                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            Movement.walkTo(homePoint);
                            Time.sleepTicks(constants[1]);
                        }

                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), constants[21])) {
                            AccBuilderBarrows.status = encodedStrings[constants[7]];
                            DialogHelper.talkToNpcAndAnswer(encodedStrings[constants[22]], actionNames);
                        }
                    }
                }


                if (isEqual(BarrowsUtils.getVarp(hookSlot), constants[1]) && isNonZero(Inventory.contains(constants[20]) ? 1 : 0)) {
                    if (isZero(Inventory.contains(encodedStrings[constants[23]]) ? 1 : 0)) {
                        stage = constants[2];

                        if (isZero(Inventory.contains(encodedStrings[constants[0]]) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), constants[6])) {
                                AccBuilderBarrows.status = encodedStrings[constants[24]];
                                Movement.walkTo(fishingSpot);
                            }

                            if (isAtMost(
                                    Players.getLocal().getWorldLocation().distanceTo(fishingSpot), constants[6])) {
                                AccBuilderBarrows.status = encodedStrings[constants[21]];
                                if (isZero(Inventory.contains(encodedStrings[constants[25]]) ? 1 : 0)) {
                                    if (isNotNull(TileObjects.getNearest(encodedStrings[constants[26]]))) {
                                        TileObjects.getNearest(encodedStrings[constants[27]])
                                                .interact(encodedStrings[constants[28]]);
                                        Time.sleepTicks(constants[3]);
                                    }
                                }
                            }
                        }

                        if (isNonZero(Inventory.contains(encodedStrings[constants[29]]) ? 1 : 0)) {
                            if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                AccBuilderBarrows.status = encodedStrings[constants[30]];
                                if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                    Movement.walkTo(dialogSpot);
                                    Time.sleepTicks(constants[1]);
                                }
                                DialogHelper.continueDialog(actionNames);
                            }

                            if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                if (isNonZero(Inventory.contains(encodedStrings[constants[31]]) ? 1 : 0)) {
                                    AccBuilderBarrows.status = encodedStrings[constants[32]];

                                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(
                                                    TileObjects.getNearest(encodedStrings[constants[33]])
                                                            .getWorldLocation()),
                                            constants[3])) {
                                        Movement.walkTo(TileObjects
                                                .getNearest(encodedStrings[constants[34]])
                                                .getWorldLocation());
                                        Time.sleepTicks(constants[6]);
                                    }

                                    if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                        Inventory.getFirst(encodedStrings[constants[35]])
                                                .useOn(TileObjects.getNearest(encodedStrings[constants[36]]));
                                        Time.sleepTicks(constants[3]);
                                    }
                                    DialogHelper.continueDialog(actionNames);

                                }
                                if (isZero(Inventory.contains(encodedStrings[constants[37]]) ? 1 : 0) && isZero(
                                        dialogDone ? 1 : 0)) {
                                    AccBuilderBarrows.status = encodedStrings[constants[38]];
                                    DialogHelper.talkToNpcAndAnswer(encodedStrings[constants[20]], actionNames);
                                    if (Dialog.getText().contains(encodedStrings[constants[39]])) {
                                        dialogDone = true;
                                    }
                                }
                            }
                        }
                    }
                }

                if (isEqual(BarrowsUtils.getVarp(hookSlot), constants[5])) {
                    if (isZero(Inventory.contains(encodedStrings[constants[40]]) ? 1 : 0) &&
                            isZero(Inventory.contains(encodedStrings[constants[41]]) ? 1 : 0)) {
                        AccBuilderBarrows.status = encodedStrings[constants[42]];
                        NPCs.getNearest(constants[43]).interact(encodedStrings[constants[44]]);
                        Time.sleepTicks(constants[13]);
                    }

                    if (isNonZero(Inventory.contains(encodedStrings[constants[45]]) ? 1 : 0)) {
                        AccBuilderBarrows.status = encodedStrings[constants[46]];
                        DialogHelper.talkToNpcAndAnswer(encodedStrings[constants[47]], actionNames);
                    }
                }

                if (isNonZero(Inventory.contains(encodedStrings[constants[48]]) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(homePoint), constants[13])) {
                        AccBuilderBarrows.status = encodedStrings[constants[49]];
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(constants[1]);
                    }

                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(homePoint), constants[13])) {
                        AccBuilderBarrows.status = encodedStrings[constants[50]];
                        if (isLess(stage, constants[1])) {
                            Counter.count++;
                            Counter.record(AccBuilderBarrows.config);
                            stage++;
                            Counter.count = constants[2];
                            ticketSubmitted = false;
                        }
                        DialogHelper.talkToNpcAndAnswer(encodedStrings[constants[51]], actionNames);
                    }
                }
            }
        }
    }


    @Override
    public String getTaskName() {
        return encodedStrings[constants[63]];
    }


    @Override
    public boolean isRepeatable() {
        return constants[2] != 0;
    }

    @Override
    public boolean isComplete() {
        return (isAtLeast(BarrowsUtils.getVarp(hookSlot), constants[13]));
    }

    private static String decryptWithKey(String encryptedMessage, String key) {
        String decryptedMessage = null;
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] hashedKey = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec keySpec = new SecretKeySpec(hashedKey, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            decryptedMessage = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedMessage;
    }

    private static String decryptDes(String encryptedMessage, String key) {
        String decryptedMessage = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("");
            byte[] keyBytes = md5.digest(key.getBytes(StandardCharsets.UTF_8));

            byte[] validKey = Arrays.copyOf(keyBytes, constants[22]);
            SecretKeySpec keySpec = new SecretKeySpec(validKey, "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            byte[] decodedBytes = Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            decryptedMessage = new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedMessage;
    }

    private static String xorDecode(String encryptedMessage, String key) {
        encryptedMessage = new String(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        String result;
        StringBuilder keyBuilder = new StringBuilder();
        char[] dataChars;
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[2];

        dataChars = encryptedMessage.toCharArray();

        for (char dataChar : dataChars) {
            keyBuilder.append((char) (dataChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        result = keyBuilder.toString();

        return result;
    }

    private static void initConstants() {
        constants = new int[86 + 1];
        constants[0] = 10;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 2;
        constants[4] = 5000;
        constants[5] = 3;
        constants[6] = 4;
        constants[7] = 7;
        constants[8] = 8007;
        constants[9] = 952;
        constants[10] = 307;
        constants[11] = 313;
        constants[12] = 1550;
        constants[13] = 5;
        constants[14] = 8010;
        constants[15] = 6;
        constants[16] = 12625;
        constants[17] = 995;
        constants[18] = 1000;
        constants[19] = 50;
        constants[20] = 27;
        constants[21] = 12;
        constants[22] = 8;
        constants[23] = 9;
        constants[24] = 11;
        constants[25] = 13;
        constants[26] = 14;
        constants[27] = 15;
        constants[28] = 16;
        constants[29] = 17;
        constants[30] = 18;
        constants[31] = 19;
        constants[32] = 20;
        constants[33] = 21;
        constants[34] = 22;
        constants[35] = 23;
        constants[36] = 24;
        constants[37] = 25;
        constants[38] = 26;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 4080;
        constants[44] = 32;
        constants[45] = 33;
        constants[46] = 34;
        constants[47] = 35;
        constants[48] = 36;
        constants[49] = 37;
        constants[50] = 38;
        constants[51] = 39;
        constants[52] = 40;
        constants[53] = 41;
        constants[54] = 42;
        constants[55] = 43;
        constants[56] = 44;
        constants[57] = 9000;
        constants[58] = 500;
        constants[59] = 11980;
        constants[60] = 25000;
        constants[61] = 900;
        constants[62] = 100;
        constants[63] = 45;
        constants[64] = 46;
        constants[65] = 2632;
        constants[66] = 3434;
        constants[67] = 47;
        constants[68] = 48;
        constants[69] = 49;
        constants[70] = 51;
        constants[71] = 52;
        constants[72] = 53;
        constants[73] = 54;
        constants[74] = 2819;
        constants[75] = 3488;
        constants[76] = 2659;
        constants[77] = 3500;
        constants[78] = 2631;
        constants[79] = 3494;
        constants[80] = 2644;
        constants[81] = 3442;
        constants[82] = 2638;
        constants[83] = 3445;
        constants[84] = 2641;
        constants[85] = 3439;
        constants[86] = 55;

    }

    static {
        initConstants();
        initStrings();
        pendingTasks = new ArrayList<>();

        fishingArea = new WorldArea(constants[65], constants[66], constants[24], constants[25], constants[2]);

        actionNames = new String[constants[22]];
        actionNames[constants[2]] = encodedStrings[constants[67]];
        actionNames[constants[1]] = encodedStrings[constants[68]];
        actionNames[constants[3]] = encodedStrings[constants[69]];
        actionNames[constants[5]] = encodedStrings[constants[19]];
        actionNames[constants[6]] = encodedStrings[constants[70]];
        actionNames[constants[13]] = encodedStrings[constants[71]];
        actionNames[constants[15]] = encodedStrings[constants[72]];
        actionNames[constants[7]] = encodedStrings[constants[73]];
        homePoint = new WorldPoint(constants[74], constants[75], constants[2]);
        northSpot = new WorldPoint(constants[76], constants[77], constants[2]);

        fishingSpot = new WorldPoint(constants[78], constants[79], constants[2]);
        southEastSpot = new WorldPoint(constants[80], constants[81], constants[2]);
        southWestSpot = new WorldPoint(constants[82], constants[83], constants[2]);
        dialogSpot = new WorldPoint(constants[84], constants[85], constants[2]);
        hookSlot = constants[24];
    }


    // Helper methods
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
