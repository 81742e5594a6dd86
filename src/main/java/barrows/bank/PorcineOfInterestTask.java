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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineOfInterestTask implements ScriptTask {
    private static int[]    ints;
    public static boolean   running;
    static boolean          counterReset;
    static int              stage;
    public static List<IntTriple> bankItems;
    public static WorldPoint pointA;
    public static WorldPoint pointB;
    public static WorldPoint pointC;
    public static WorldPoint     pointD;
    private static WorldPoint lastPoint;

    private static String[] strs;
    private static String[] dialogOptions;

    static {
        initInts();

        initStrs();

        bankItems = new ArrayList<>();
        pointA = new WorldPoint(ints[88], ints[89], ints[1]);
        pointB = new WorldPoint(ints[90], ints[91], ints[1]);
        pointC = new WorldPoint(ints[92], ints[93], ints[1]);
        pointD = new WorldPoint(ints[94], ints[95], ints[1]);
        lastPoint = null;

        final String[] array = new String[ints[4]];
        array[ints[1]] = strs[ints[96]];
        array[ints[0]] = strs[ints[97]];
        array[ints[3]] = strs[ints[98]];
        array[ints[9]] = strs[ints[99]];
        dialogOptions = array;
    }

    @Override
    public boolean isComplete() {
        return isGreaterOrEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[57]);
    }

    @Override
    public boolean isRepeatable() {
        return ints[1] != 0;
    }

    @Override
    public String getTaskName() {
        return strs[ints[86]];
    }

    @Override
    public int getSleepTime() {
        try {
            runTask();
        } catch (final Exception ex) {
            return ints[85];
        }
        return ints[85];
    }

    // Queues every required item that the bank lacks (or holds too few of) for purchase
    private static void collectBankItems() {
        if (isZero(Bank.contains(ints[8]) ? 1 : 0)) {

            bankItems.add(new IntTriple(ints[8], ints[0], ints[81]));
        }
        if (isZero(Bank.contains(ints[10]) ? 1 : 0)) {

            bankItems.add(new IntTriple(ints[10], ints[0], ints[81]));
        }
        if (isZero(Bank.contains(ints[13]) ? 1 : 0)) {

            bankItems.add(new IntTriple(ints[13], ints[50], ints[82]));
        }
        if (isZero(Bank.contains(ints[11]) ? 1 : 0)) {

            bankItems.add(new IntTriple(ints[11], ints[12], WidgetIds.offerPrice));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strs[ints[87]])) ? 1 : 0)) {

            bankItems.add(new IntTriple(ints[83], ints[12], ints[84]));
        }
        if (isZero(Bank.contains(ints[7]) ? 1 : 0) || (isNonZero(Bank.contains(ints[7]) ? 1 : 0) && isLessThan(Bank.getFirst(ints[7]).getQuantity(), ints[12]))) {

            bankItems.add(new IntTriple(ints[7], ints[28], ints[82]));
        }
        if (isZero(Bank.contains(ints[6]) ? 1 : 0)) {

            bankItems.add(new IntTriple(ints[6], ints[57], ints[82]));
        }
    }

    public static void runTask() {
        if (isNonZero(running ? 1 : 0)) {

            TaskRunner.processOffers(bankItems);
            if (isLessThan(bankItems.size(), ints[0])) {

                System.out.println(strs[ints[1]]);
                running = (ints[1] != 0);
            }
        }
        if (isZero(running ? 1 : 0)) {

            if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {

                final BankLocation nearest = BankLocation.getNearest();
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                    AccBuilderBarrows.status = strs[ints[0]];
                    BankActions.walkToBank(nearest);

                }
                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {

                    if (isZero(Bank.isOpen() ? 1 : 0)) {


                        BankActions.openBank();
                        Time.sleepUntil(Bank::isOpen, ints[2]);

                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {

                        AccBuilderBarrows.status = strs[ints[3]];
                        if (isPositive(Inventory.getAll().size())) {

                            Bank.depositInventory();
                            Time.sleepTicks(ints[4]);

                        }
                        if (isPositive(Equipment.getAll().size())) {

                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);

                        }
                        if (isZero(BarrowsUtils.containsAnyBankItem(ints[6], ints[7], ints[8], ints[10], ints[11], ints[13]) ? 1 : 0)) {

                            collectBankItems();

                            System.out.println(strs[ints[9]]);
                            running = (ints[0] != 0);

                            return;
                        }
                        if (isNonZero(BarrowsUtils.containsAnyBankItem(ints[6], ints[7], ints[8], ints[10], ints[11], ints[13]) ? 1 : 0)) {

                            BankActions.withdrawAll(new int[]{ints[8], ints[10]});
                            BankActions.withdrawItem(ints[6], ints[14]);
                            BankActions.withdrawItem(ints[7], ints[14]);
                            BankActions.withdrawItem(ints[15], ints[14]);
                            BankActions.withdrawAny(ConstantTable.IDS_11980_11988, ints[0]);
                            BankActions.withdrawItem(ints[11], ints[4]);
                            BankActions.withdrawItem(ints[13], ints[16]);

                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0) && isLessThan(Movement.getRunEnergy(), ints[17])) {

                Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strs[ints[4]]);
                Time.sleepTicks(ints[0]);

            }
            if (isNonZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()))) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pointA), ints[4])) {

                    if (isNonZero(Inventory.contains(ConstantTable.IDS_11980_11988) ? 1 : 0) && isZero(Equipment.contains(ConstantTable.IDS_11980_11988) ? 1 : 0)) {

                        Inventory.getFirst(ConstantTable.IDS_11980_11988).interact(strs[ints[12]]);

                    }
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {

                        Dialog.close();

                    }
                    AccBuilderBarrows.status = strs[ints[5]];
                    Movement.walkTo(pointA);
                    Time.sleepTicks(ints[0]);

                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointA), ints[4])) {

                    AccBuilderBarrows.status = strs[ints[18]];
                    stage = ints[1];
                    if (isZero(Dialog.isOpen() ? 1 : 0)) {


                        TileObjects.getNearest(strs[ints[16]]).interact(strs[ints[19]]);
                        Time.sleepTicks(ints[3]);

                    }
                    DialogHelper.continueDialog(PorcineOfInterestTask.dialogOptions);

                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[12])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pointB), ints[4])) {

                    AccBuilderBarrows.status = strs[ints[14]];
                    Movement.walkTo(pointB);
                    Time.sleepTicks(ints[0]);

                    if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(ints[20], ints[21], ints[1])) ? 1 : 0)) {

                        AccBuilderBarrows.status = strs[ints[22]];
                        BarrowsUtils.walkToPoint(new WorldPoint(ints[23], ints[24], ints[1]));
                        Time.sleepTicks(ints[5]);

                    }
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointB), ints[4])) {

                    AccBuilderBarrows.status = strs[ints[25]];
                    DialogHelper.talkToNpc(strs[ints[26]], PorcineOfInterestTask.dialogOptions, ints[0] != 0);

                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[14])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pointC), ints[4])) {

                    AccBuilderBarrows.status = strs[ints[27]];
                    Movement.walkTo(pointC);
                    Time.sleepTicks(ints[0]);

                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointC), ints[4])) {

                    if (isNonZero(Inventory.contains(ints[8]) ? 1 : 0)) {

                        Inventory.getFirst(ints[8]).useOn(TileObjects.getNearest(strs[ints[28]]));
                        Time.sleepTicks(ints[3]);

                    }
                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[28])) {

                if (isNonZero(Inventory.contains(ints[10]) ? 1 : 0)) {

                    Inventory.getFirst(ints[10]).interact(strs[ints[29]]);

                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointC), ints[4])) {

                    TileObjects.getNearest(strs[ints[30]]).interact(strs[ints[31]]);
                    Time.sleepTicks(ints[9]);

                }
                if ((isLessOrEqual(Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(ints[32], ints[33])), ints[34]) || isNotNull(TileObjects.getNearest(strs[ints[35]]))) && isNotNull(TileObjects.getNearest(strs[ints[36]]))) {

                    if (isGreaterThan(Players.getLocal().getLocalLocation().getY(), ints[37]) && Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strs[ints[38]]).getWorldLocation())  <= ints[14] && isNull(NPCs.getNearest(strs[ints[39]]))) {

                        AccBuilderBarrows.status = strs[ints[40]];
                        TileObjects.getNearest(strs[ints[41]]).interact(strs[ints[42]]);
                        Time.sleepTicks(ints[14]);

                    }
                    if (isNull(NPCs.getNearest(strs[ints[43]])) && isZero(Dialog.isOpen() ? 1 : 0)) {

                        AccBuilderBarrows.status = strs[ints[44]];
                        TileObjects.getNearest(strs[ints[45]]).interact(strs[ints[46]]);
                        Time.sleepTicks(ints[12]);

                        DialogHelper.continueDialog(PorcineOfInterestTask.dialogOptions);

                    }
                    DialogHelper.continueDialog(PorcineOfInterestTask.dialogOptions);

                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[36])) {

                AccBuilderBarrows.status = strs[ints[47]];
                DialogHelper.talkToNpcAndAnswer(strs[ints[48]], PorcineOfInterestTask.dialogOptions);

            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[42])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pointC), ints[4])) {

                    if (isNull(NPCs.getNearest(strs[ints[49]]))) {

                        if (isZero(Equipment.contains(strs[ints[50]]) ? 1 : 0) && isNonZero(Inventory.contains(strs[ints[51]]) ? 1 : 0)) {

                            Inventory.getFirst(strs[ints[52]]).interact(strs[ints[53]]);

                        }
                        AccBuilderBarrows.status = strs[ints[54]];
                        Movement.walkTo(pointC);
                        Time.sleepTicks(ints[0]);

                    }
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointC), ints[4])) {

                    AccBuilderBarrows.status = strs[ints[55]];
                    if (isNotNull(TileObjects.getNearest(strs[ints[56]]))) {

                        TileObjects.getNearest(strs[ints[57]]).interact(strs[ints[58]]);
                        Time.sleepTicks(ints[9]);

                    }
                }
                if (isGreaterThan(Players.getLocal().getLocalLocation().getY(), ints[37]) && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(strs[ints[59]]).getWorldLocation()), ints[18])) {

                    AccBuilderBarrows.status = strs[ints[60]];
                    TileObjects.getNearest(strs[ints[61]]).interact(strs[ints[62]]);
                    Time.sleepTicks(ints[14]);

                }
                if (isNull(Players.getLocal().getInteracting()) && isZero(Dialog.isOpen() ? 1 : 0)) {

                    if (isZero(Equipment.contains(strs[ints[63]]) ? 1 : 0) && isNonZero(Inventory.contains(strs[ints[64]]) ? 1 : 0)) {

                        Inventory.getFirst(strs[ints[65]]).interact(strs[ints[66]]);

                    }
                    if (isNonZero(Inventory.contains(ints[10]) ? 1 : 0) && isZero(Equipment.contains(ints[10]) ? 1 : 0)) {

                        Inventory.getFirst(ints[10]).interact(strs[ints[34]]);

                    }
                    NPCs.getNearest(strs[ints[67]]).interact(strs[ints[68]]);
                    Time.sleepTicks(ints[0]);

                }
                if (isNegative(compareDoubles(BarrowsUtils.getHitpointsPercent(), 60.0))) {

                    if (isNonZero(Inventory.contains(ints[13]) ? 1 : 0)) {

                        Inventory.getFirst(ints[13]).interact(strs[ints[69]]);
                        Time.sleepTicks(ints[0]);

                    }
                }
                DialogHelper.continueDialog(PorcineOfInterestTask.dialogOptions);

            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[47])) {

                if (isZero(Inventory.contains(strs[ints[70]]) ? 1 : 0)) {

                    AccBuilderBarrows.status = strs[ints[71]];
                    TileObjects.getNearest(strs[ints[72]]).interact(strs[ints[73]]);
                    Time.sleepTicks(ints[4]);

                }
                if (isNonZero(Inventory.contains(strs[ints[74]]) ? 1 : 0)) {

                    if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pointB), ints[4])) {

                        AccBuilderBarrows.status = strs[ints[75]];
                        Movement.walkTo(pointB);
                        Time.sleepTicks(ints[0]);

                        if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(ints[20], ints[21], ints[1])) ? 1 : 0)) {

                            AccBuilderBarrows.status = strs[ints[76]];
                            BarrowsUtils.walkToPoint(new WorldPoint(ints[23], ints[24], ints[1]));
                            Time.sleepTicks(ints[5]);

                        }
                    }
                    if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointB), ints[4])) {

                        AccBuilderBarrows.status = strs[ints[77]];

                        DialogHelper.talkToNpc(strs[ints[78]], PorcineOfInterestTask.dialogOptions, ints[0] != 0);

                    }

                }
            }
            if (isEqual(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()), ints[52])) {

                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(pointD), ints[9])) {

                    AccBuilderBarrows.status = strs[ints[79]];
                    Movement.walkTo(pointD);
                    Time.sleepTicks(ints[0]);

                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(pointD), ints[9])) {

                    AccBuilderBarrows.status = strs[ints[80]];
                    if (isLessThan(stage, ints[0])) {

                        Counter.count += ints[0];
                        Counter.record(AccBuilderBarrows.config);
                        ++stage;
                        Counter.count = ints[1];
                        counterReset = (ints[1] != 0);

                    }
                    DialogHelper.talkToNpcAndAnswer(strs[ints[17]], PorcineOfInterestTask.dialogOptions);

                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(ints[6])) && isPositive(Inventory.getCount(ints[8])) && (!isLessOrEqualZero(Inventory.getCount(ints[10])) || isNonZero(Equipment.contains(ints[10]) ? 1 : 0)) && isPositive(Inventory.getCount(ints[13]));
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static void initStrs() {
        strs = new String[ints[100]];

        strs[ints[1]] = decryptDes("", "");
        strs[ints[0]] = decryptDigest("", "");
        strs[ints[3]] = decryptDes("", "");

        strs[ints[9]] = decodeXor("",
                "");
        strs[ints[4]] = decryptDigest("", "");
        strs[ints[12]] = decodeXor("", "");
        strs[ints[5]] = decryptDes("", "");
        strs[ints[18]] = decodeXor("", "");
        strs[ints[16]] = decodeXor("", "");
        strs[ints[19]] = decodeXor("", "");
        strs[ints[14]] = decryptDigest("", "");
        strs[ints[22]] = decryptDigest("", "");
        strs[ints[25]] = decodeXor("", "");
        strs[ints[26]] = decryptDes("", "");
        strs[ints[27]] = decodeXor("", "");
        strs[ints[28]] = decryptDigest("", "");
        strs[ints[29]] = decodeXor("", "");
        strs[ints[30]] = decryptDes("", "");
        strs[ints[31]] = decodeXor("", "");
        strs[ints[35]] = decryptDigest("", "");
        strs[ints[36]] = decryptDigest("", "");
        strs[ints[38]] = decryptDigest("", "");
        strs[ints[39]] = decryptDigest("", "");
        strs[ints[40]] = decryptDigest("", "");
        strs[ints[41]] = decryptDes("", "");
        strs[ints[42]] = decryptDes("", "");
        strs[ints[43]] = decryptDes("", "");
        strs[ints[44]] = decryptDes("", "");
        strs[ints[45]] = decryptDes("", "");
        strs[ints[46]] = decryptDes("", "");
        strs[ints[47]] = decodeXor("", "");
        strs[ints[48]] = decryptDes("", "");
        strs[ints[49]] = decryptDigest("", "");
        strs[ints[50]] = decryptDigest("", "");
        strs[ints[51]] = decodeXor("", "");
        strs[ints[52]] = decodeXor("", "");
        strs[ints[53]] = decodeXor("", "");
        strs[ints[54]] = decryptDigest("", "");
        strs[ints[55]] = decryptDigest("", "");
        strs[ints[56]] = decodeXor("", "");
        strs[ints[57]] = decryptDigest("", "");
        strs[ints[58]] = decryptDes("", "");
        strs[ints[59]] = decryptDes("", "");
        strs[ints[60]] = decryptDigest("", "");
        strs[ints[61]] = decodeXor("", "");
        strs[ints[62]] = decodeXor("", "");
        strs[ints[63]] = decryptDes("", "");
        strs[ints[64]] = decryptDigest("", "");
        strs[ints[65]] = decodeXor("", "");
        strs[ints[66]] = decryptDigest("", "");
        strs[ints[34]] = decryptDigest("", "");
        strs[ints[67]] = decryptDes("", "");
        strs[ints[68]] = decryptDigest("", "");
        strs[ints[69]] = decryptDigest("", "");


        strs[ints[70]] = decryptDigest("", "");
        strs[ints[71]] = decodeXor("", "");

        strs[ints[72]] = decryptDigest("", "");
        strs[ints[73]] = decodeXor("", "");


        strs[ints[74]] = decryptDigest("", "");
        strs[ints[75]] = decodeXor("", "");

        strs[ints[76]] = decryptDigest("", "");
        strs[ints[77]] = decodeXor("", "");

        strs[ints[78]] = decryptDes("", "");

        strs[ints[79]] = decodeXor("", "");

        strs[ints[80]] = decryptDigest("", "");

        strs[ints[17]] = decryptDigest("", "");

        strs[ints[86]] = decryptDigest("", "");
        strs[ints[87]] = decryptDes("", "");

        strs[ints[96]] = decryptDigest("", "");
        strs[ints[97]] = decryptDigest("", "");
        strs[ints[98]] = decryptDigest("", "");
        strs[ints[99]] = decryptDes("", "");
    }

    private static int compareDoubles(double d, double d2) {
        return (d < d2) ? -1 : ((d == d2) ? 0 : 1);
    }

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static void initInts() {
        ints = new int[101];
        ints[0] = " ".length();
        ints[1] = (0x1b ^ 0x5b) & ~(0xf1 ^ 0xb1);
        ints[2] = -(~0x600 & 0xe77) & (~0x4400 & 0x5ffe);
        ints[3] = "  ".length();
        ints[4] = 0x82 ^ 0x86;
        ints[5] = 0xda ^ 0xa8 ^ (0x61 ^ 0x15);
        ints[6] = ~0x90 & 0x1fd7;
        ints[7] = ~0x2035 & 0x3f7d;
        ints[8] = ~4 & 0x3be;
        ints[9] = "   ".length();
        ints[10] = -(~0x6e30 & 0x7ef9) & (~0x4004 & 0x55ff);
        ints[11] = -(~0x36d8 & 0x76fb) & (~0x88c & 0x79ff);
        ints[12] = 0xd9 ^ 0x90 ^ (0xf6 ^ 0xba);
        ints[13] = -(~0x3422 & 0x76a3) & (~0x2c04 & 0x6fff);
        ints[14] = 0x66 ^ 0x6c;
        ints[15] = -(~0x340e & 0x741f) & (~0x80 & 0x5fd9);
        ints[16] = 0x2f ^ 0x27;
        ints[17] = 23 + 231 - 235 + 214 ^ 65 + 38 - 27 + 92;
        ints[18] = 0x1a ^ 0x1d;
        ints[19] = 0x72 ^ 0x4a ^ (0x72 ^ 0x43);
        ints[20] = -(~0x1325 & 0x772f) & (~0x1010 & 0x7ffb);
        ints[21] = ~0x310 & 0xff9;
        ints[22] = 0x64 ^ 0x6f;
        ints[23] = ~0x3420 & 0x3fff;
        ints[24] = ~0x5214 & 0x5ef5;
        ints[25] = 0xbb ^ 0xa8 ^ (0x20 ^ 0x3f);
        ints[26] = 0x73 ^ 0x7a ^ (0x7b ^ 0x7f);
        ints[27] = 0x72 ^ 0x7c;
        ints[28] = 0x8f ^ 0x80;
        ints[29] = 123 + 157 - 279 + 158 ^ 128 + 5 - -4 + 6;
        ints[30] = 8 + 1 - 0 + 143 ^ 23 + 63 - -19 + 32;
        ints[31] = 0x36 ^ 0x24;
        ints[32] = -(~0x1c1 & 0x25f3) & (~0x4084 & 0x7ff5);
        ints[33] = -(~0x1052 & 0x757e) & (~0x204 & 0x7fef);
        ints[34] = 0x5e ^ 0x6c;
        ints[35] = 0xbc ^ 0xaf;
        ints[36] = 0x92 ^ 0x86;
        ints[37] = -(~0x7053 & 0x7877) & (~0x6404 & 0x7fe7);
        ints[38] = 0x5d ^ 0x48;
        ints[39] = 96 + 13 - 35 + 77 ^ 25 + 117 - 86 + 73;
        ints[40] = 0x53 ^ 0x44;
        ints[41] = 0x4b ^ 0x15 ^ (0x50 ^ 0x16);
        ints[42] = 0x3e ^ 0x27;
        ints[43] = 0x73 ^ 1 ^ (0x21 ^ 0x49);
        ints[44] = 0x29 ^ 0x37 ^ (0xb0 ^ 0xb5);
        ints[45] = 0xb ^ 0x37 ^ (0xc ^ 0x2c);
        ints[46] = 0x1d ^ 0;
        ints[47] = 0x21 ^ 0x3f;
        ints[48] = 0x5d ^ 0x42;
        ints[49] = 0xe7 ^ 0x81 ^ (0x7b ^ 0x3d);
        ints[50] = 0x69 ^ 0x48;
        ints[51] = 0xc ^ 0x2e;
        ints[52] = 0xe2 ^ 0xc1;
        ints[53] = 0xd ^ 0x2a ^ "   ".length();
        ints[54] = 9 ^ 0x2c;
        ints[55] = 129 + 68 - 93 + 34 ^ 26 + 125 - 149 + 170;
        ints[56] = 59 + 58 - 22 + 47 ^ 10 + 163 - 97 + 93;
        ints[57] = 0xec ^ 0x9c ^ (0x34 ^ 0x6c);
        ints[58] = 0x3e ^ 0x79 ^ (0xac ^ 0xc2);
        ints[59] = 0x18 ^ 0x32;
        ints[60] = 29 + 194 - 197 + 213 ^ 163 + 168 - 281 + 146;
        ints[61] = 0x97 ^ 0xbb;
        ints[62] = 0x3b ^ 0x16;
        ints[63] = 0x35 ^ 0x1b;
        ints[64] = 176 + 119 - 265 + 159 ^ 102 + 37 - 121 + 128;
        ints[65] = 184 + 74 - 98 + 83 ^ 81 + 193 - 122 + 43;
        ints[66] = 0x62 ^ 0x53;
        ints[67] = 0xbc ^ 0x8f;
        ints[68] = 0x26 ^ 0x78 ^ (0xc2 ^ 0xa8);
        ints[69] = 0x93 ^ 0x98 ^ (0xa9 ^ 0x97);
        ints[70] = 0x96 ^ 0xa0;
        ints[71] = 0xa3 ^ 0x94;
        ints[72] = 0x47 ^ 0x7f;
        ints[73] = 0x82 ^ 0xbb;
        ints[74] = 0x11 ^ 0xb ^ (0x5e ^ 0x7e);
        ints[75] = 1 ^ 0x2f ^ (0x14 ^ 1);
        ints[76] = 0x89 ^ 0xb5;
        ints[77] = 0x3b ^ 0x1f ^ (0x18 ^ 1);
        ints[78] = 0xff ^ 0xc1;
        ints[79] = 245 + 216 - 336 + 124 ^ 26 + 25 - -3 + 144;
        ints[80] = 0x42 ^ 2;
        ints[81] = ~0x40c0 & 0x63e8;
        ints[82] = ~0x7c62 & 0x7fe6;
        ints[83] = ~0x4012 & 0x6ede;
        ints[84] = -(~0x7e2 & 0x1ff7) & (~0x202 & 0x7bbe);
        ints[85] = 0x58 ^ 0x3c;
        ints[86] = 0xa7 ^ 0x9e ^ (0x24 ^ 0x5f);
        ints[87] = 0 + 118 - -10 + 7 ^ 120 + 86 - 52 + 42;
        ints[88] = ~0x7372 & 0x7f7f;
        ints[89] = -(~0xa0e & 0x3b0f) & (~0x200 & 0x3fb3);
        ints[90] = ~0x22 & 0xbfe;
        ints[91] = -(~0x6e3c & 0x6f3e) & (~0x2200 & 0x2fdf);
        ints[92] = -(~4 & 0x7217) & (~0x21 & 0x7e7f);
        ints[93] = ~0x3024 & 0x3d37;
        ints[94] = -(~0xb8 & 0x73f9) & (~0x24 & 0x7f77);
        ints[95] = -(~0xc90 & 0x3d9d) & (~0x12 & 0x3ddf);
        ints[96] = 0xc1 ^ 0x85;
        ints[97] = 125 + 122 - 168 + 113 ^ 5 + 54 - -13 + 61;
        ints[98] = 70 + 235 - 80 + 24 ^ 134 + 48 - 102 + 111;
        ints[99] = 0x5d ^ 0x1a;
        ints[100] = 0xef ^ 0x91 ^ (0x8c ^ 0xba);
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLessOrEqualZero(final int n) {
        return n <= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static String decryptDigest(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(ints[3], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String s, final String s2) {
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = ints[1];
        for (final char c : s.toCharArray()) {
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8)), ints[16]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(ints[3], key);
            return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
