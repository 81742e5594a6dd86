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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Bank.WithdrawMode;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

public class BankCraftingTask implements ScriptTask {
    public static final int primaryItemId = 1775;
    public static final int secondaryItemId = 1785;
    public static List<IntTriple> pendingRequests = new ArrayList<>();
    public static boolean done = false;

    private static int[] constants;
    private static String[] messages;

    static {
        initConstants();
        initMessages();
    }

    private static void initConstants() {
        constants = new int[47];
        constants[0] = (0x47 ^ 0x6e ^ (0x1e ^ 0x79)) & (38 + 186 - 104 + 72 ^ 122 + 34 - 77 + 63 ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = -(~0x222 & 0x5a3f) & (~0x2000 & 0x7bff);
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = ~0x455 & 0x17dd;
        constants[6] = 6 ^ 0x57 ^ (0xe0 ^ 0xb5);
        constants[7] = ~0x810 & 0xeff;
        constants[8] = ~0x5906 & 0x5fff;
        constants[9] = 0x11 ^ 0x14;
        constants[10] = 0x42 ^ 0x44;
        constants[11] = 43 + 89 - 38 + 67 ^ 78 + 87 - 159 + 160;
        constants[12] = 0x28 ^ 0x4c ^ (0xfa ^ 0x96);
        constants[13] = -(~0x4258 & 0x5f5d) & (~0xb & 0xff9f);
        constants[14] = 33 + 76 - 62 + 138 ^ 119 + 133 - 229 + 158;
        constants[15] = 68 + 15 - -72 + 31 ^ 134 + 77 - 184 + 152;
        constants[16] = 0x32 ^ 0x13;
        constants[17] = 0x43 ^ 0x3b ^ (0x4f ^ 0x3d);
        constants[18] = 0x24 ^ 0x2f;
        constants[19] = 0xb3 ^ 0x99;
        constants[20] = 0x6a ^ 0x67;
        constants[21] = 0x29 ^ 7;
        constants[22] = 0xdf ^ 0x86 ^ (8 ^ 0x5f);
        constants[23] = 0x68 ^ 0x42 ^ (0x42 ^ 0x67);
        constants[24] = 0x99 ^ 0xa8;
        constants[25] = 0x65 ^ 0x75;
        constants[26] = 42 + 9 - -31 + 98 ^ 87 + 28 - 91 + 141;
        constants[27] = 0x8c ^ 0xc1 ^ (0x42 ^ 0x58);
        constants[28] = 0x52 ^ 0x40;
        constants[29] = 0xd2 ^ 0xc1;
        constants[30] = 0x1c ^ 0 ^ (5 ^ 0xd);
        constants[31] = 0x3a ^ 0x2f;
        constants[32] = 0x6a ^ 0x7c;
        constants[33] = -(106 + 43 - 105 + 89) & (~0x4840 & 0x4ffe);
        constants[34] = 0xc8 ^ 0x8b ^ (0xa9 ^ 0x84);
        constants[35] = 0x33 ^ 0x24;
        constants[36] = -(~0x1341 & 0x3b47) & (~0x200 & 0x3fef);
        constants[37] = ~0x4130 & 0x6ffc;
        constants[38] = ~0xe10 & 0x6fb8;
        constants[39] = ~8 & 0x1f4f;
        constants[40] = 0x79 ^ 0x51;
        constants[41] = ~0x2478 & 0x27fc;
        constants[42] = 0xd3 ^ 0xb7;
        constants[43] = 0x61 ^ 0x7c ^ (0x67 ^ 0x62);
        constants[44] = 132 + 113 - 129 + 50 ^ 171 + 176 - 244 + 94;
        constants[45] = 0x72 ^ 0x11 ^ (0x17 ^ 0x6d);
        constants[46] = 0x2b ^ 0x31;
    }
    private static void initMessages() {
        messages = new String[constants[46]];
        messages[constants[0]] = decryptXor("", "");
        messages[constants[1]] = decryptXor("",
                "");
        messages[constants[3]] = decryptDes("", "");
        messages[constants[4]] = decryptDes("", "");
        messages[constants[6]] = decryptCipher("", "");
        messages[constants[9]] = decryptCipher("",
                "");
        messages[constants[10]] = decryptCipher("", "");
        messages[constants[11]] = decryptDes("", "");
        messages[constants[12]] = decryptCipher("", "");
        messages[constants[15]] = decryptCipher("", "");
        messages[constants[17]] = decryptCipher("", "");
        messages[constants[18]] = decryptXor("", "");
        messages[constants[14]] = decryptXor("", "");
        messages[constants[20]] = decryptCipher("", "");
        messages[constants[22]] = decryptDes("", "");
        messages[constants[23]] = decryptXor("", "");
        messages[constants[25]] = decryptDes("", "");
        messages[constants[26]] = decryptCipher("", "");
        messages[constants[28]] = decryptXor("", "");
        messages[constants[29]] = decryptXor("", "");
        messages[constants[30]] = decryptCipher("", "");
        messages[constants[31]] = decryptXor("", "");
        messages[constants[32]] = decryptDes("", "");
        messages[constants[35]] = decryptXor("", "");
        messages[constants[43]] = decryptXor("", "");
        messages[constants[45]] = decryptDes("", "");
    }
    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = constants[0];
        while (isLessThan(index, length)) {
            char ch = chars[index];
            result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(result);
    }


    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    constants[12]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded
                    .getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                    "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded
                    .getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isZero(int value) {
        return value == constants[0];
    }

    private static boolean isNonZero(int value) {
        return value != constants[0];
    }

    private static boolean isLessThan(int value, int threshold) {
        return value < threshold;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isPositive(int value) {
        return value > constants[0];
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    @Override
    public boolean isComplete() {
        return isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[44]);
    }

    @Override
    public boolean isRepeatable() {
        return constants[0] != 0;
    }

    @Override
    public int getSleepTime() {
        runTask();
        return constants[42];
    }

    @Override
    public String getTaskName() {
        return messages[constants[43]];
    }

    public static void runTask() {
        if (isNonZero(done ? 1 : 0)) {
            AccBuilderBarrows.status = messages[constants[0]];
            TaskRunner.processOffers(pendingRequests);

            if (isLessThan(pendingRequests.size(), constants[1])) {
                System.out.println(messages[constants[1]]);
                done = constants[0] != 0;
            }
        }

        if (isZero(done ? 1 : 0)) {
            // go to the bank unless the ingredients are ready and no coins (constants[2]) are carried
            if (isZero(hasIngredients() ? 1 : 0) ||
                    isPositive(Inventory.getCount(constants[2]))) {

                BankLocation bank = BankLocation.getNearest();

                if (isNotNull(bank) &&
                        isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = messages[constants[3]];
                    BankActions.walkToBank(bank);
                }

                if (isNotNull(bank) &&
                        isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = messages[constants[4]];
                        BankActions.openBank();
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = messages[constants[6]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(3);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (isZero(Bank.contains(primaryItemId) ? 1 : 0) &&
                                !isAtLeast(Inventory.getCount(primaryItemId), 1)) {
                            scanBank();
                            System.out.println(messages[constants[9]]);
                            done = constants[1] != 0;
                            return;
                        }

                        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0) &&
                                isLessThan(Inventory.getCount(secondaryItemId), 1)) {
                            scanBank();
                            System.out.println(messages[constants[9]]);
                            done = constants[1] != 0;
                            return;
                        }

                        if (isNonZero(Bank.contains(secondaryItemId) ? 1 : 0) &&
                                isLessThan(Inventory.getCount(secondaryItemId), 1)) {
                            Bank.withdraw(secondaryItemId, 1, WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(secondaryItemId)),
                                    constants[5]);
                        }

                        if (isNonZero(Bank.contains(primaryItemId) ? 1 : 0) &&
                                isLessThan(Inventory.getCount(primaryItemId), 1) &&
                                isPositive(Inventory.getCount(secondaryItemId))) {
                            Bank.withdrawAll(primaryItemId, WithdrawMode.DEFAULT);
                            Time.sleepTicks(1);
                            Time.sleepUntil(() -> isPositive(Inventory.getCount(primaryItemId)),
                                    constants[5]);
                        }
                    }
                }
            }

            if (isNonZero(hasIngredients() ? 1 : 0)) {
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    Bank.close();
                }

                if (isZero(Bank.isOpen() ? 1 : 0) &&
                        isZero(Players.getLocal().isAnimating() ? 1 : 0)) {
                    AccBuilderBarrows.status = messages[constants[10]];

                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }

                    if (isZero(Production.isOpen() ? 1 : 0)) {
                        Time.sleepTicks(constants[3]);
                        Item secondary = Inventory.getFirst(secondaryItemId);
                        Item primary = Inventory.getFirst(primaryItemId);
                        if (isNotNull(secondary) && isNotNull(primary)) {
                            secondary.useOn(primary);
                            Time.sleepUntil(Production::isOpen, constants[5]);
                        }
                    }

                    if (isNonZero(Production.isOpen() ? 1 : 0)) {
                        if (isLessThan(Skills.getLevel(Skill.CRAFTING), constants[6])) {
                            AccBuilderBarrows.status = messages[constants[11]];
                            Production.chooseOption(messages[constants[12]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[6]) &&
                                isLessThan(Skills.getLevel(Skill.CRAFTING), constants[14])) {
                            AccBuilderBarrows.status = messages[constants[15]];
                            Production.chooseOption(constants[3]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[14]) &&
                                isLessThan(Skills.getLevel(Skill.CRAFTING), constants[16])) {
                            AccBuilderBarrows.status = messages[constants[17]];
                            Production.chooseOption(messages[constants[18]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[16]) &&
                                isLessThan(Skills.getLevel(Skill.CRAFTING), constants[19])) {
                            AccBuilderBarrows.status = messages[constants[14]];
                            Production.chooseOption(messages[constants[20]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[19]) &&
                                isLessThan(Skills.getLevel(Skill.CRAFTING), constants[21])) {
                            AccBuilderBarrows.status = messages[constants[22]];
                            Production.chooseOption(messages[constants[23]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[21]) &&
                                isLessThan(Skills.getLevel(Skill.CRAFTING), constants[24])) {
                            AccBuilderBarrows.status = messages[constants[25]];
                            Production.chooseOption(messages[constants[26]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[24]) &&
                                isLessThan(Skills.getLevel(Skill.CRAFTING), constants[27])) {
                            AccBuilderBarrows.status = messages[constants[28]];
                            Production.chooseOption(messages[constants[29]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }

                        if (isAtLeast(Skills.getLevel(Skill.CRAFTING), constants[27])) {
                            AccBuilderBarrows.status = messages[constants[30]];
                            Production.chooseOption(messages[constants[31]]);
                            Time.sleepTicks(constants[10]);
                            Time.sleepUntil(() -> !isAtLeast(Inventory.getCount(primaryItemId), 1)
                                            || isNonZero(Dialog.isOpen() ? 1 : 0),
                                    constants[13]);
                        }
                    }
                }
            }
        }
    }

    public static boolean hasIngredients() {
        return isPositive(Inventory.getCount(primaryItemId)) &&
                isPositive(Inventory.getCount(secondaryItemId));
    }

    public static void scanBank() {
        if (isZero(Bank.contains(primaryItemId) ? 1 : 0)) {
            System.out.println(messages[constants[32]]);
            IntTriple primaryRequest = new IntTriple(primaryItemId,
                    constants[33], constants[34]);
            pendingRequests.add(primaryRequest);
        }
        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0)) {
            System.out.println(messages[constants[35]]);
            IntTriple secondaryRequest = new IntTriple(secondaryItemId,
                    constants[1], constants[36]);
            pendingRequests.add(secondaryRequest);
        }
        if (isZero(Bank.contains(
                item -> item.getName().toLowerCase().contains(messages[constants[45]])
        ) ? 1 : 0)) {
            IntTriple hammerRequest = new IntTriple(constants[37],
                    constants[9], constants[38]);
            pendingRequests.add(hammerRequest);
        }
        if (isZero(Bank.contains(constants[39]) ? 1 : 0)) {
            IntTriple chiselRequest = new IntTriple(constants[39],
                    constants[40], constants[41]);
            pendingRequests.add(chiselRequest);
        }
    }
}
