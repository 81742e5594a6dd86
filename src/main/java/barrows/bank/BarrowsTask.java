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
import net.runelite.api.NPC;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsTask implements ScriptTask {
    public static final String[] menuOptions;

    private static final WorldPoint npcPoint;
    private static final WorldPoint objectPoint;
    private static final WorldPoint chestPoint;
    private static final WorldPoint altarPoint;
    public static List<IntTriple> bankEntries = new ArrayList<>();
    public static boolean finished = false;
    static int retries = 0;
    static boolean usedOnce = false;
    static int phase = 0;
    private static int[] constants;
    private static String[] strings;

    static {
        initConstants();
        initStrings();
        menuOptions = new String[]{
            strings[BarrowsTask.constants[54]],
            strings[BarrowsTask.constants[55]],
            strings[BarrowsTask.constants[56]],
            strings[BarrowsTask.constants[57]],
            strings[BarrowsTask.constants[58]],
            strings[BarrowsTask.constants[59]],
            strings[BarrowsTask.constants[60]],
            strings[BarrowsTask.constants[61]],
            strings[BarrowsTask.constants[62]],
            strings[BarrowsTask.constants[63]],
            strings[BarrowsTask.constants[64]],
            strings[BarrowsTask.constants[65]],
            strings[BarrowsTask.constants[66]],
        };
        npcPoint = new WorldPoint(BarrowsTask.constants[16], BarrowsTask.constants[67], BarrowsTask.constants[0]);
        objectPoint = new WorldPoint(BarrowsTask.constants[68], BarrowsTask.constants[69], BarrowsTask.constants[0]);
        chestPoint = new WorldPoint(BarrowsTask.constants[70], BarrowsTask.constants[71], BarrowsTask.constants[0]);
        altarPoint = new WorldPoint(BarrowsTask.constants[72], BarrowsTask.constants[73], BarrowsTask.constants[0]);
    }

    private static String decodeXor(final String data, final String key) {
        final String decoded = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars;
        int length = (chars = decoded.toCharArray()).length;

        for (int i = BarrowsTask.constants[0]; lessThan(i, length); ++i) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    // True when the supplies taken from the bank are carried (or worn).
    private static boolean hasRequiredItems() {
        return isTrue(Inventory.contains(new int[]{BarrowsTask.constants[11]}) ? 1 : 0)
                && (!isFalse(Inventory.contains(ConstantTable.IDS_1712_11976) ? 1 : 0)
                || isTrue(Equipment.contains(ConstantTable.IDS_1712_11976) ? 1 : 0))
                && isTrue(Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0)
                && isTrue(Inventory.contains(new int[]{BarrowsTask.constants[13]}) ? 1 : 0)
                && isTrue(Inventory.contains(new int[]{BarrowsTask.constants[4]}) ? 1 : 0);
    }

    private static boolean atLeast(final int left, final int right) {
        return left >= right;
    }

    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }

    @Override
    public boolean isRepeatable() {
        return BarrowsTask.constants[0] != 0;
    }

    public static void processTask() {
        if (isTrue(finished ? 1 : 0)) {
            AccBuilderBarrows.status = strings[0];
            TaskRunner.processOffers(bankEntries);
            if (lessThan(bankEntries.size(), BarrowsTask.constants[1])) {
                System.out.println(strings[BarrowsTask.constants[1]]);
                finished = (BarrowsTask.constants[0] != 0);
            }
        }

        if (isFalse(finished ? 1 : 0)) {
            if (isTrue(Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0)
                    && lessThan(Movement.getRunEnergy(), BarrowsTask.constants[2])) {
                Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[BarrowsTask.constants[3]]);
                Time.sleepTicks(BarrowsTask.constants[1]);
            }

            if (isNegative(compareDoubles(BarrowsUtils.getHitpointsPercent(), 70.0D))
                    && isTrue(Inventory.contains(new int[]{BarrowsTask.constants[4]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{BarrowsTask.constants[4]}).interact(strings[BarrowsTask.constants[5]]);
            }

            if (isFalse(Movement.isRunEnabled() ? 1 : 0) && isPositive(Movement.getRunEnergy())) {
                Movement.toggleRun();
            }

            // The quest stage is read from varp constants[6]; each branch below handles one stage.
            if (isFalse(hasRequiredItems()
                    ? 1
                    : 0) && lessThan(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[1])) {
                BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) &&
                        isFalse(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[7]];
                    BankActions.walkToBank(nearest);
                    Time.sleepTicks(BarrowsTask.constants[3]);
                }

                if (isNotNull(nearest) &&
                        isTrue(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[8]];
                    if (isFalse(Bank.isOpen() ? 1 : 0)) {
                        BankActions.openBank();
                        Time.sleepUntil(() -> {
                            return Bank.isOpen();
                        }, BarrowsTask.constants[9]);
                    }

                    if (isTrue(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(BarrowsTask.constants[7]);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(BarrowsTask.constants[3]);
                        }

                        if (isFalse(BarrowsUtils.containsAnyBankItem(new int[]{BarrowsTask.constants[10], BarrowsTask.constants[11], BarrowsTask.constants[12], BarrowsTask.constants[13], BarrowsTask.constants[4]}) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(strings[BarrowsTask.constants[14]]);
                            finished = (BarrowsTask.constants[1] != 0);
                            return;
                        }

                        Bank.withdraw(BarrowsTask.constants[11], BarrowsTask.constants[15], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(BarrowsTask.constants[1]);
                        Bank.withdraw(BarrowsTask.constants[13], BarrowsTask.constants[8], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(BarrowsTask.constants[1]);
                        Bank.withdraw(BarrowsTask.constants[10], BarrowsTask.constants[1], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(BarrowsTask.constants[1]);
                        BankActions.withdrawAny(ConstantTable.IDS_12625_12631, BarrowsTask.constants[1]);
                        BankActions.withdrawItem(BarrowsTask.constants[4], BarrowsTask.constants[15]);
                        BankActions.withdrawAny(ConstantTable.IDS_11980_11988, BarrowsTask.constants[1]);
                    }
                }
            }

            if (isTrue(hasRequiredItems()
                    ? 1
                    : 0) && lessThan(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[1])) {
                WorldArea area = new WorldArea(BarrowsTask.constants[16], BarrowsTask.constants[17], BarrowsTask.constants[18], BarrowsTask.constants[19], BarrowsTask.constants[0]);
                NPC npc = NPCs.getNearest(new String[]{strings[BarrowsTask.constants[20]]});
                if (isNull(npc) &&
                        greaterThan(Players.getLocal().getWorldLocation().distanceTo(npcPoint), BarrowsTask.constants[5])
                        && isFalse(AccBuilderBarrows.stopRequested ? 1 : 0)) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[18]];
                    if (lessThan(retries, BarrowsTask.constants[1])) {
                        BarrowsUtils.closeBankAndDialogs();
                        retries += BarrowsTask.constants[1];
                    }

                    Movement.walkTo(npcPoint);
                    Time.sleepTicks(BarrowsTask.constants[1]);
                }

                if (isNotNull(npc)) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[21]];
                    DialogHelper.talkToNpc(strings[BarrowsTask.constants[15]], menuOptions, BarrowsTask.constants[1] != 0);
                }
            }

            if (isEqual(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[1])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(objectPoint), BarrowsTask.constants[14])) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[19]];
                    Movement.walkTo(objectPoint);
                    Time.sleepTicks(BarrowsTask.constants[1]);
                }

                if (atMost(Players.getLocal().getWorldLocation().distanceTo(objectPoint), BarrowsTask.constants[14])) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[22]];
                    TileObject tileObject = TileObjects.getNearest(new String[]{strings[BarrowsTask.constants[23]]});
                    if (isNotNull(tileObject) &&
                            isTrue(tileObject.hasAction(new String[]{strings[BarrowsTask.constants[24]]}) ? 1 : 0)) {
                        tileObject.interact(strings[BarrowsTask.constants[25]]);
                        Time.sleepTicks(BarrowsTask.constants[8]);
                    }

                    DialogHelper.talkToNpcAndAnswer(strings[BarrowsTask.constants[26]], menuOptions);
                }
            }

            if (isEqual(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[3])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(chestPoint), BarrowsTask.constants[3])) {
                    if (isTrue(Inventory.contains(new int[]{BarrowsTask.constants[27]}) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{BarrowsTask.constants[27]}).interact(strings[BarrowsTask.constants[28]]);
                        Time.sleepTicks(BarrowsTask.constants[1]);
                    }

                    AccBuilderBarrows.status = strings[BarrowsTask.constants[29]];
                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(BarrowsTask.constants[1]);
                }

                if (atMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), BarrowsTask.constants[3])) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[30]];
                    NPC npc = NPCs.getNearest(new String[]{strings[BarrowsTask.constants[31]]});
                    if (isNotNull(npc)) {
                        DialogHelper.talkToNpcAndAnswer(strings[BarrowsTask.constants[32]], menuOptions);
                    }

                    if (isNull(npc)) {
                        TileObjects.getNearest(new String[]{strings[BarrowsTask.constants[33]]}).interact(strings[BarrowsTask.constants[34]]);
                        Time.sleepTicks(BarrowsTask.constants[3]);
                    }
                }
            }

            if (isEqual(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[5])) {
                phase = BarrowsTask.constants[0];
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(altarPoint), BarrowsTask.constants[5])) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[35]];
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(BarrowsTask.constants[1]);
                }

                if (atMost(Players.getLocal().getWorldLocation().distanceTo(altarPoint), BarrowsTask.constants[5])) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[36]];
                    TileObject tileObject = TileObjects.getNearest(new String[]{strings[BarrowsTask.constants[37]]});
                    if (isNotNull(tileObject)) {
                        tileObject.interact(strings[BarrowsTask.constants[38]]);
                    }
                }
            }

            if (isEqual(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[7])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(chestPoint), BarrowsTask.constants[3])) {
                    if (isTrue(Inventory.contains(new int[]{BarrowsTask.constants[27]}) ? 1 : 0)) {
                        Inventory.getFirst(new int[]{BarrowsTask.constants[27]}).interact(strings[BarrowsTask.constants[39]]);
                        Time.sleepTicks(BarrowsTask.constants[1]);
                    }

                    AccBuilderBarrows.status = strings[BarrowsTask.constants[40]];
                    Movement.walkTo(chestPoint);
                    Time.sleepTicks(BarrowsTask.constants[1]);
                }

                if (atMost(Players.getLocal().getWorldLocation().distanceTo(chestPoint), BarrowsTask.constants[3])) {
                    AccBuilderBarrows.status = strings[BarrowsTask.constants[41]];
                    TileObject tileObject = TileObjects.getNearest(new String[]{strings[BarrowsTask.constants[42]]});
                    if (isNotNull(tileObject)) {
                        if (isTrue(tileObject.hasAction(new String[]{strings[BarrowsTask.constants[43]]}) ? 1 : 0)) {
                            tileObject.interact(strings[BarrowsTask.constants[44]]);
                            Time.sleepTicks(BarrowsTask.constants[3]);
                        }

                        Item questItem = Inventory.getFirst(new String[]{strings[BarrowsTask.constants[45]]});
                        if (isNotNull(questItem)) {
                            if (lessThan(phase, BarrowsTask.constants[1])) {
                                Counter.count += BarrowsTask.constants[1];
                                Counter.record(AccBuilderBarrows.config);
                                phase += BarrowsTask.constants[1];
                                Counter.count = BarrowsTask.constants[0];
                                usedOnce = (BarrowsTask.constants[0] != 0);
                            }

                            questItem.useOn(tileObject);
                            Time.sleepTicks(BarrowsTask.constants[5]);
                        }
                    }
                }

                DialogHelper.continueDialog(menuOptions);
            }

            DialogHelper.continueDialog(new String[0]);
        }
    }

    private static void initConstants() {
        constants = new int[75];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 70;
        constants[3] = 2;
        constants[4] = 379;
        constants[5] = 3;
        constants[6] = 107;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 5000;
        constants[10] = 11978;
        constants[11] = 8008;
        constants[12] = 12625;
        constants[13] = 8007;
        constants[14] = 6;
        constants[15] = 10;
        constants[16] = 3240;
        constants[17] = 3204;
        constants[18] = 8;
        constants[19] = 11;
        constants[20] = 7;
        constants[21] = 9;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 14;
        constants[25] = 15;
        constants[26] = 16;
        constants[27] = 552;
        constants[28] = 17;
        constants[29] = 18;
        constants[30] = 19;
        constants[31] = 20;
        constants[32] = 21;
        constants[33] = 22;
        constants[34] = 23;
        constants[35] = 24;
        constants[36] = 25;
        constants[37] = 26;
        constants[38] = 27;
        constants[39] = 28;
        constants[40] = 29;
        constants[41] = 30;
        constants[42] = 31;
        constants[43] = 32;
        constants[44] = 33;
        constants[45] = 34;
        constants[46] = 15900;
        constants[47] = 5900;
        constants[48] = 11980;
        constants[49] = 25000;
        constants[50] = 1900;
        constants[51] = 100;
        constants[52] = 35;
        constants[53] = 36;
        constants[54] = 37;
        constants[55] = 38;
        constants[56] = 39;
        constants[57] = 40;
        constants[58] = 41;
        constants[59] = 42;
        constants[60] = 43;
        constants[61] = 44;
        constants[62] = 45;
        constants[63] = 46;
        constants[64] = 47;
        constants[65] = 48;
        constants[66] = 49;
        constants[67] = 3210;
        constants[68] = 3146;
        constants[69] = 3176;
        constants[70] = 3249;
        constants[71] = 3194;
        constants[72] = 3118;
        constants[73] = 9566;
        constants[74] = 50;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static String decryptAes(final String ciphertext, final String key) {
        try {
            SecretKeySpec spec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(BarrowsTask.constants[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean atMost(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }

    @Override
    public boolean isComplete() {
        return atLeast(BarrowsUtils.getVarp(BarrowsTask.constants[6]), BarrowsTask.constants[8]);
    }

    private static void collectBankItems() {
        if (isFalse(Bank.contains(new int[]{BarrowsTask.constants[10]}) ? 1 : 0)) {
            IntTriple spade = new IntTriple(BarrowsTask.constants[10], BarrowsTask.constants[1], BarrowsTask.constants[46]);
            bankEntries.add(spade);
        }

        if (isFalse(Bank.contains(new int[]{BarrowsTask.constants[4]}) ? 1 : 0)) {
            IntTriple pickaxe = new IntTriple(BarrowsTask.constants[4], BarrowsTask.constants[15], BarrowsTask.constants[47]);
            bankEntries.add(pickaxe);
        }

        if (isFalse(Bank.contains((item) -> {
                    return item.getName().toLowerCase().contains(strings[BarrowsTask.constants[53]]);
                }) ? 1 : 0)) {
            IntTriple planks = new IntTriple(BarrowsTask.constants[48], BarrowsTask.constants[8], BarrowsTask.constants[49]);
            bankEntries.add(planks);
        }

        if (isFalse(Bank.contains(new int[]{BarrowsTask.constants[11]}) ? 1 : 0)) {
            IntTriple hoe = new IntTriple(BarrowsTask.constants[11], BarrowsTask.constants[15], BarrowsTask.constants[50]);
            bankEntries.add(hoe);
        }

        if (isFalse(Bank.contains(new int[]{BarrowsTask.constants[13]}) ? 1 : 0)) {
            IntTriple shaft = new IntTriple(BarrowsTask.constants[13], BarrowsTask.constants[31], BarrowsTask.constants[50]);
            bankEntries.add(shaft);
        }

        if (isFalse(Bank.contains(new int[]{BarrowsTask.constants[12]}) ? 1 : 0)) {
            IntTriple blade = new IntTriple(BarrowsTask.constants[12], BarrowsTask.constants[8], WidgetIds.offerPrice);
            bankEntries.add(blade);
        }

    }

    private static int compareDoubles(final double left, final double right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isFalse(final int n) {
        return n == 0;
    }

    private static boolean isNull(final Object object) {
        return object == null;
    }

    private static String decryptDes(final String ciphertext, final String key) {
        try {
            SecretKeySpec spec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), BarrowsTask.constants[18]),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(BarrowsTask.constants[3], spec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(ciphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public int getSleepTime() {
        try {
            BarrowsTask.processTask();
        } catch (Exception exception) {
            return BarrowsTask.constants[51];
        }

        return BarrowsTask.constants[51];
    }

    @Override
    public String getTaskName() {
        return strings[BarrowsTask.constants[52]];
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static void initStrings() {
        strings = new String[BarrowsTask.constants[74]];
        strings[BarrowsTask.constants[0]] = decryptDes("", "");
        strings[BarrowsTask.constants[1]] = decodeXor("", "");
        strings[BarrowsTask.constants[3]] = decryptAes("", "");
        strings[BarrowsTask.constants[5]] = decryptDes("", "");
        strings[BarrowsTask.constants[7]] = decryptDes("", "");
        strings[BarrowsTask.constants[8]] = decryptAes("", "");
        strings[BarrowsTask.constants[14]] = decryptAes("", "");
        strings[BarrowsTask.constants[20]] = decodeXor("", "");
        strings[BarrowsTask.constants[18]] = decryptAes("", "");
        strings[BarrowsTask.constants[21]] = decryptAes("", "");
        strings[BarrowsTask.constants[15]] = decodeXor("", "");
        strings[BarrowsTask.constants[19]] = decryptAes("", "");
        strings[BarrowsTask.constants[22]] = decryptAes("", "");
        strings[BarrowsTask.constants[23]] = decryptAes("", "");
        strings[BarrowsTask.constants[24]] = decryptDes("", "");
        strings[BarrowsTask.constants[25]] = decryptAes("", "");
        strings[BarrowsTask.constants[26]] = decryptDes("", "");
        strings[BarrowsTask.constants[28]] = decryptAes("", "");
        strings[BarrowsTask.constants[29]] = decodeXor("", "");
        strings[BarrowsTask.constants[30]] = decodeXor("", "");
        strings[BarrowsTask.constants[31]] = decryptDes("", "");
        strings[BarrowsTask.constants[32]] = decodeXor("", "");
        strings[BarrowsTask.constants[33]] = decodeXor("", "");
        strings[BarrowsTask.constants[34]] = decodeXor("", "");
        strings[BarrowsTask.constants[35]] = decryptAes("", "");
        strings[BarrowsTask.constants[36]] = decodeXor("", "");
        strings[BarrowsTask.constants[37]] = decodeXor("", "");
        strings[BarrowsTask.constants[38]] = decryptAes("", "");
        strings[BarrowsTask.constants[39]] = decryptAes("", "");
        strings[BarrowsTask.constants[40]] = decryptAes("", "");
        strings[BarrowsTask.constants[41]] = decryptDes("", "");
        strings[BarrowsTask.constants[42]] = decodeXor("", "");
        strings[BarrowsTask.constants[43]] = decryptDes("", "");
        strings[BarrowsTask.constants[44]] = decodeXor("", "");
        strings[BarrowsTask.constants[45]] = decodeXor("", "");
        strings[BarrowsTask.constants[52]] = decodeXor("", "");
        strings[BarrowsTask.constants[53]] = decryptDes("", "");
        strings[BarrowsTask.constants[54]] = decryptDes("", "");
        strings[BarrowsTask.constants[55]] = decryptAes("", "");
        strings[BarrowsTask.constants[56]] = decryptAes("", "");
        strings[BarrowsTask.constants[57]] = decryptAes("", "");
        strings[BarrowsTask.constants[58]] = decryptDes("", "");
        strings[BarrowsTask.constants[59]] = decodeXor("", "");
        strings[BarrowsTask.constants[60]] = decodeXor("", "");
        strings[BarrowsTask.constants[61]] = decodeXor("", "");
        strings[BarrowsTask.constants[62]] = decryptAes("", "");
        strings[BarrowsTask.constants[63]] = decodeXor("", "");
        strings[BarrowsTask.constants[64]] = decryptDes("", "");
        strings[BarrowsTask.constants[65]] = decryptAes("", "");
        strings[BarrowsTask.constants[66]] = decryptDes("", "");
    }
}
