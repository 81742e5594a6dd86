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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeForDisasterBot implements ScriptTask {
    static WorldPoint dwarfPoint;
    static WorldPoint furnacePoint;
    static WorldPoint anvilPoint;
    static WorldPoint mountainPoint;
    static String[] targetNames;
    static int initialState;
    static int dialogAttempts;
    static boolean hasRetried;


    public static List<IntTriple> plannedItems = new ArrayList<>();
    private static int[] constants;
    private static String[] decodedStrings;
    public static boolean stockChecked;
    static {
        initConstants();
        initStrings();
        dwarfPoint = new WorldPoint(constants[68], constants[69], constants[6]);
        furnacePoint = new WorldPoint(constants[70], constants[71], constants[6]);
        anvilPoint = new WorldPoint(constants[72], constants[73], constants[6]);
        mountainPoint = new WorldPoint(constants[74], constants[75], constants[6]);

        targetNames = new String[constants[1]];
        targetNames[constants[6]] = decodedStrings[constants[76]];
        targetNames[constants[5]] = decodedStrings[constants[42]];
        targetNames[constants[8]] = decodedStrings[constants[77]];
        initialState = constants[78];
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    @Override
    public boolean isComplete() {
        int n = (isSameObject(Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF), QuestState.FINISHED)) ? constants[5] : constants[6];
        return (n & 1) != 0;
    }

    private static boolean isLessOrEqual(final int lhs, final int rhs) {
        return lhs <= rhs;
    }

    private static boolean isLess(final int lhs, final int rhs) {
        return lhs < rhs;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    @Override
    public boolean isRepeatable() {
        return constants[6] != 0x0;
    }

    // Fills the encoded string table used by this task
    private static void initStrings() {
        decodedStrings = new String[constants[79]];
        decodedStrings[constants[6]] = xorDecode("", "");
        decodedStrings[constants[5]] = xorDecode("", "");
        decodedStrings[constants[8]] = decryptDes("", "");
        decodedStrings[constants[1]] = decryptDes("", "");
        decodedStrings[constants[9]] = decryptCipher("", "");
        decodedStrings[constants[3]] = xorDecode("", "");
        decodedStrings[constants[18]] = decryptDes("", "");
        decodedStrings[constants[20]] = decryptCipher("", "");
        decodedStrings[constants[21]] = decryptDes("", "");
        decodedStrings[constants[23]] = decryptCipher("", "");
        decodedStrings[constants[4]] = decryptCipher("", "");
        decodedStrings[constants[2]] = decryptCipher("", "");
        decodedStrings[constants[29]] = xorDecode("", "");
        decodedStrings[constants[30]] = decryptDes("", "");
        decodedStrings[constants[31]] = xorDecode("", "");
        decodedStrings[constants[32]] = decryptCipher("", "");
        decodedStrings[constants[33]] = decryptCipher("", "");
        decodedStrings[constants[36]] = decryptCipher("", "");
        decodedStrings[constants[37]] = decryptCipher("", "");
        decodedStrings[constants[38]] = xorDecode("", "");
        decodedStrings[constants[34]] = decryptCipher("", "");
        decodedStrings[constants[39]] = decryptDes("", "");
        decodedStrings[constants[40]] = xorDecode("", "");
        decodedStrings[constants[43]] = decryptDes("", "");
        decodedStrings[constants[44]] = decryptCipher("", "");
        decodedStrings[constants[45]] = decryptCipher("", "");
        decodedStrings[constants[47]] = decryptCipher("", "");
        decodedStrings[constants[48]] = decryptDes("", "");
        decodedStrings[constants[49]] = xorDecode("", "");
        decodedStrings[constants[50]] = decryptCipher("", "");
        decodedStrings[constants[41]] = xorDecode("", "");
        decodedStrings[constants[51]] = decryptCipher("", "");
        decodedStrings[constants[55]] = decryptCipher("", "");
        decodedStrings[constants[56]] = decryptDes("", "");
        decodedStrings[constants[57]] = decryptDes("", "");
        decodedStrings[constants[58]] = decryptDes("", "");
        decodedStrings[constants[59]] = xorDecode("", "");
        decodedStrings[constants[66]] = decryptCipher("", "");
        decodedStrings[constants[67]] = decryptCipher("", "");
        decodedStrings[constants[76]] = decryptCipher("", "");
        decodedStrings[constants[42]] = decryptCipher("", "");
        decodedStrings[constants[77]] = decryptDes("", "");
    }

    private static boolean notEquals(final int lhs, final int n) {
        return lhs != n;
    }

    private static String decryptDes(final String data, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[21]), "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(constants[8], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isGreaterOrEqual(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    @Override
    public int getSleepTime() {
        try {
            runQuestStep();
        } catch (Exception ex) {
            return constants[65];
        }
        return constants[65];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static void addPlannedItems() {
        final int[] array = new int[constants[5]];
        array[constants[6]] = constants[11];
        if (!isNonZero(Bank.contains(array) ? 1 : 0) || (isNonZero(Bank.contains(constants[11]) ? 1 : 0) && isLess(Bank.getFirst(constants[11]).getQuantity(), constants[3]))) {
            plannedItems.add(new IntTriple(constants[11], constants[3], WidgetIds.offerPrice));
        }
        final int[] array2 = new int[constants[5]];
        array2[constants[6]] = constants[25];
        if (isZero(Bank.contains(array2) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[25], constants[5], constants[60]));
        }
        final int[] array3 = new int[constants[5]];
        array3[constants[6]] = constants[22];
        if (isZero(Bank.contains(array3) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[22], constants[5], constants[60]));
        }
        if (isZero(Bank.contains(constants[24]) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[24], constants[3], constants[62]));
        }
        final int[] array4 = new int[constants[5]];
        array4[constants[6]] = constants[10];
        if (!isNonZero(Bank.contains(array4) ? 1 : 0) || (isNonZero(Bank.contains(constants[10]) ? 1 : 0) && isLess(Bank.getFirst(constants[10]).getQuantity(), constants[9]))) {
            plannedItems.add(new IntTriple(constants[10], constants[9], constants[61]));
        }
        final int[] array5 = new int[constants[5]];
        array5[constants[6]] = constants[19];
        if (isZero(Bank.contains(array5) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[19], constants[5], constants[60]));
        }
        final int[] array6 = new int[constants[5]];
        array6[constants[6]] = constants[17];
        if (isZero(Bank.contains(array6) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[17], constants[5], constants[60]));
        }
        final int[] array7 = new int[constants[5]];
        array7[constants[6]] = constants[15];
        if (isZero(Bank.contains(array7) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[15], constants[5], constants[60]));
        }
        final int[] array8 = new int[constants[5]];
        array8[constants[6]] = constants[16];
        if (isZero(Bank.contains(array8) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[16], constants[5], constants[60]));
        }
        final int[] array9 = new int[constants[5]];
        array9[constants[6]] = constants[14];
        if (!isNonZero(Bank.contains(array9) ? 1 : 0) || (isNonZero(Bank.contains(constants[14]) ? 1 : 0) && isLess(Bank.getFirst(constants[14]).getQuantity(), constants[3]))) {
            plannedItems.add(new IntTriple(constants[14], constants[4], constants[62]));
        }
        final int[] array10 = new int[constants[5]];
        array10[constants[6]] = constants[12];
        if (!isNonZero(Bank.contains(array10) ? 1 : 0) || (isNonZero(Bank.contains(constants[12]) ? 1 : 0) && isLess(Bank.getFirst(constants[12]).getQuantity(), constants[4]))) {
            plannedItems.add(new IntTriple(constants[12], constants[4], constants[62]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(RecipeForDisasterBot.decodedStrings[RecipeForDisasterBot.constants[67]])) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[63], constants[3], constants[64]));
        }
        final int[] array11 = new int[constants[5]];
        array11[constants[6]] = constants[13];
        if (isZero(Bank.contains(array11) ? 1 : 0)) {
            plannedItems.add(new IntTriple(constants[13], constants[42], constants[62]));
        }
    }

    private static boolean hasRequiredInventory() {
        final int[] array = new int[constants[5]];
        array[constants[6]] = constants[25];
        inventoryCheck: {
            if (isPositive(Inventory.getCount(array))) {
                final int[] array2 = new int[constants[5]];
                array2[constants[6]] = constants[16];
                if (isPositive(Inventory.getCount(array2))) {
                    final int[] array3 = new int[constants[5]];
                    array3[constants[6]] = constants[17];
                    if (isNonZero(Inventory.contains(array3) ? 1 : 0)) {
                        final int[] array4 = new int[constants[5]];
                        array4[constants[6]] = constants[19];
                        if (isNonZero(Inventory.contains(array4) ? 1 : 0)) {
                            final int[] array5 = new int[constants[5]];
                            array5[constants[6]] = constants[10];
                            if (isNonZero(Inventory.contains(array5) ? 1 : 0)) {
                                final int[] array6 = new int[constants[5]];
                                array6[constants[6]] = constants[22];
                                if (isNonZero(Inventory.contains(array6) ? 1 : 0)) {
                                    final int[] array7 = new int[constants[5]];
                                    array7[constants[6]] = constants[26];
                                    if (isNonZero(Inventory.contains(array7) ? 1 : 0)) {
                                        final int n = constants[5];
                                        return (n & 1) != 0;
                                    }
                                    break inventoryCheck;
                                }
                            }
                        }
                    }
                }
            }
        }
        final int n2 = constants[6];
        return (n2 & 1) != 0;
    }

    private static boolean isGreater(final int adjustedAttempts, final int n) {
        return adjustedAttempts > n;
    }

    private static boolean isSameObject(final Object o, final Object o2) {
        return o == o2;
    }

    public static void runQuestStep() {
        if (isLess(BarrowsUtils.getVarp(constants[0]), constants[1])) {
            DisasterQuestTask.runMainLoop();
        }
        if (isGreaterOrEqual(BarrowsUtils.getVarp(constants[0]), constants[1]) && isLess(BarrowsUtils.getVarp(constants[2]), constants[3])) {
            BarrowsFishingTask.runTask();
        }
        if (isGreaterOrEqual(Skills.getLevel(Skill.COOKING), constants[4]) && isGreaterOrEqual(BarrowsUtils.getVarp(constants[0]), constants[1]) && isEqual(BarrowsUtils.getVarp(constants[2]), constants[3])) {
            if (isNonZero(RecipeForDisasterBot.stockChecked ? 1 : 0)) {
                TaskRunner.processOffers(RecipeForDisasterBot.plannedItems);
                if (isLess(RecipeForDisasterBot.plannedItems.size(), constants[5])) {
                    System.out.println(decodedStrings[constants[6]]);
                    RecipeForDisasterBot.stockChecked = (constants[6] != 0);
                }
            }
            if (isZero(RecipeForDisasterBot.stockChecked ? 1 : 0)) {
                if (isZero(hasRequiredInventory() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    final BankLocation nearest = BankLocation.getNearest();
                    if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = decodedStrings[constants[5]];
                        BankActions.walkToBank(nearest);
                    }
                    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankActions.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), constants[7]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = decodedStrings[constants[8]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(constants[9]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[8]);
                            }
                            final int[] array = new int[constants[5]];
                            array[constants[6]] = constants[10];
                            if (isNonZero(Bank.contains(array) ? 1 : 0) && !isGreaterOrEqual(Bank.getFirst(constants[10]).getQuantity(), constants[9])) {
                                addPlannedItems();
                                System.out.println(decodedStrings[constants[1]]);
                                RecipeForDisasterBot.stockChecked = (constants[5] != 0);
                                return;
                            }
                            final int[] array2 = new int[constants[5]];
                            array2[constants[6]] = constants[11];
                            if (isNonZero(Bank.contains(array2) ? 1 : 0) && !isGreaterOrEqual(Bank.getFirst(constants[11]).getQuantity(), constants[3])) {
                                addPlannedItems();
                                System.out.println(decodedStrings[constants[1]]);
                                RecipeForDisasterBot.stockChecked = (constants[5] != 0);
                                return;
                            }
                            final int[] array3 = new int[constants[5]];
                            array3[constants[6]] = constants[12];
                            if (isNonZero(Bank.contains(array3) ? 1 : 0) && isLess(Bank.getFirst(constants[12]).getQuantity(), constants[4])) {
                                addPlannedItems();
                                System.out.println(decodedStrings[constants[1]]);
                                RecipeForDisasterBot.stockChecked = (constants[5] != 0);
                                return;
                            }
                            if (isZero(BarrowsUtils.containsAnyBankItem(new int[] { constants[13], constants[14], constants[12], constants[15], constants[16], constants[17], constants[19], constants[10], constants[22], constants[24], constants[25] }) ? 1 : 0)) {
                                addPlannedItems();
                                System.out.println(decodedStrings[constants[9]]);
                                RecipeForDisasterBot.stockChecked = (constants[5] != 0);
                                return;
                            }
                            if (isNonZero(BarrowsUtils.containsAnyBankItem(new int[] { constants[13], constants[14], constants[12], constants[15], constants[16], constants[17], constants[19], constants[10], constants[22], constants[24], constants[25] }) ? 1 : 0)) {
                                BankActions.withdrawItem(constants[13], constants[4]);
                                BankActions.withdrawItem(constants[14], constants[4]);
                                BankActions.withdrawItem(constants[12], constants[4]);
                                BankActions.withdrawItem(constants[15], constants[5]);
                                BankActions.withdrawItem(constants[16], constants[5]);
                                BankActions.withdrawItem(constants[17], constants[5]);
                                BankActions.withdrawItem(constants[19], constants[5]);
                                BankActions.withdrawItem(constants[10], constants[9]);
                                BankActions.withdrawItem(constants[22], constants[5]);
                                BankActions.withdrawItem(constants[25], constants[5]);
                                BankActions.withdrawItem(constants[24], constants[3]);
                                BankActions.withdrawItem(constants[11], constants[8]);
                                BankActions.withdrawItem(constants[26], constants[7]);
                            }
                        }
                    }
                }
                if (isNonZero(Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0) && isLess(Movement.getRunEnergy(), constants[27])) {
                    Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(decodedStrings[constants[3]]);
                    Time.sleepTicks(constants[5]);
                }
                if (isNonZero(hasRequiredInventory() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()))) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.dwarfPoint), constants[9]) && isNull(NPCs.getNearest(new String[] { decodedStrings[constants[18]] }))) {
                        AccBuilderBarrows.status = decodedStrings[constants[20]];
                        DisasterQuestTask.interactWithNearestObject();
                    }
                    if (isNotNull(NPCs.getNearest(decodedStrings[constants[21]]))) {
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            TileObjects.getNearest(decodedStrings[constants[23]]).interact(decodedStrings[constants[4]]);
                            Time.sleepTicks(constants[5]);
                        }
                        DialogHelper.continueDialog(RecipeForDisasterBot.targetNames);
                    }
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[4])) {
                    if (notEquals(Vars.getBit(constants[28]), constants[5])) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.furnacePoint), constants[20])) {
                            AccBuilderBarrows.status = decodedStrings[constants[2]];
                            Movement.walkTo(RecipeForDisasterBot.furnacePoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.furnacePoint), constants[20])) {
                            AccBuilderBarrows.status = decodedStrings[constants[29]];
                            DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[30]], RecipeForDisasterBot.targetNames);
                        }
                    }
                    if (isEqual(Vars.getBit(constants[28]), constants[5])) {
                        final int[] array4 = new int[constants[5]];
                        array4[constants[6]] = constants[10];
                        if (isNonZero(Inventory.contains(array4) ? 1 : 0)) {
                            final Item first = Inventory.getFirst(constants[26]);
                            final int[] array5 = new int[constants[5]];
                            array5[constants[6]] = constants[10];
                            first.useOn(Inventory.getFirst(array5));
                            Time.sleepTicks(constants[5]);
                        }
                        final int[] array6 = new int[constants[5]];
                        array6[constants[6]] = constants[10];
                        if (isZero(Inventory.contains(array6) ? 1 : 0)) {
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.anvilPoint), constants[20])) {
                                AccBuilderBarrows.status = decodedStrings[constants[31]];
                                Movement.walkTo(RecipeForDisasterBot.anvilPoint);
                                Time.sleepTicks(constants[5]);
                            }
                            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.anvilPoint), constants[20])) {
                                AccBuilderBarrows.status = decodedStrings[constants[32]];
                                DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[33]], RecipeForDisasterBot.targetNames);
                            }
                        }
                    }
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[34])) {
                    if (notEquals(Vars.getBit(constants[35]), constants[9])) {
                        RecipeForDisasterBot.dialogAttempts = constants[6];
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.anvilPoint), constants[20])) {
                            AccBuilderBarrows.status = decodedStrings[constants[36]];
                            Movement.walkTo(RecipeForDisasterBot.anvilPoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.anvilPoint), constants[20])) {
                            AccBuilderBarrows.status = decodedStrings[constants[37]];
                            DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[38]], RecipeForDisasterBot.targetNames);
                            DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[34]], RecipeForDisasterBot.targetNames);
                        }
                    }
                    if (isEqual(Vars.getBit(constants[35]), constants[9])) {
                        AccBuilderBarrows.status = decodedStrings[constants[39]];
                        DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[40]], RecipeForDisasterBot.targetNames);
                    }
                }
                if (!notEquals(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[41]) || isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[42])) {
                    AccBuilderBarrows.status = decodedStrings[constants[43]];
                    DialogHelper.talkToNpcAndAnswer(decodedStrings[constants[44]], RecipeForDisasterBot.targetNames);
                }
                if (isEqual(Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()), constants[27])) {
                    final int[] array7 = new int[constants[5]];
                    array7[constants[6]] = constants[22];
                    if (isZero(Equipment.contains(array7) ? 1 : 0)) {
                        final int[] array8 = new int[constants[5]];
                        array8[constants[6]] = constants[22];
                        if (isNonZero(Inventory.contains(array8) ? 1 : 0)) {
                            final int[] array9 = new int[constants[5]];
                            array9[constants[6]] = constants[22];
                            Inventory.getFirst(array9).interact(decodedStrings[constants[45]]);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                    final int[] array10 = new int[constants[5]];
                    array10[constants[6]] = constants[22];
                    if (isNonZero(Equipment.contains(array10) ? 1 : 0)) {
                        final int[] array11 = new int[constants[5]];
                        array11[constants[6]] = constants[46];
                        if (isNotNull(TileItems.getNearest(array11))) {
                            final int[] array12 = new int[constants[5]];
                            array12[constants[6]] = constants[46];
                            TileItems.getNearest(array12).interact(decodedStrings[constants[47]]);
                            Time.sleepTicks(constants[5]);
                        }
                    }
                    final int[] array13 = new int[constants[5]];
                    array13[constants[6]] = constants[46];
                    if (isNonZero(Inventory.contains(array13) ? 1 : 0)) {
                        final int[] array14 = new int[constants[5]];
                        array14[constants[6]] = constants[25];
                        if (isNonZero(Inventory.contains(array14) ? 1 : 0)) {
                            final int[] array15 = new int[constants[5]];
                            array15[constants[6]] = constants[25];
                            if (isZero(Equipment.contains(array15) ? 1 : 0)) {
                                final int[] array16 = new int[constants[5]];
                                array16[constants[6]] = constants[25];
                                Inventory.getFirst(array16).interact(decodedStrings[constants[48]]);
                                Time.sleepTicks(constants[5]);
                            }
                        }
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.mountainPoint), constants[18])) {
                            AccBuilderBarrows.status = decodedStrings[constants[49]];
                            Movement.walkTo(RecipeForDisasterBot.mountainPoint);
                            Time.sleepTicks(constants[5]);
                        }
                        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.mountainPoint), constants[18])) {
                            AccBuilderBarrows.status = decodedStrings[constants[50]];
                            if (isNull(Players.getLocal().getInteracting())) {
                                NPCs.getNearest(decodedStrings[constants[41]]).interact(decodedStrings[constants[51]]);
                                Time.sleepTicks(constants[1]);
                            }
                        }
                    }
                    final int[] array17 = new int[constants[5]];
                    array17[constants[6]] = constants[52];
                    if (isNonZero(Inventory.contains(array17) ? 1 : 0)) {
                        final WorldPoint worldPoint = new WorldPoint(constants[53], constants[54], constants[6]);
                        if ((isGreater(Players.getLocal().getWorldLocation().distanceTo(RecipeForDisasterBot.dwarfPoint), constants[9]) && isNull(NPCs.getNearest(decodedStrings[constants[55]]))) || isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(worldPoint), constants[41])) {
                            AccBuilderBarrows.status = decodedStrings[constants[56]];
                            DisasterQuestTask.interactWithNearestObject();
                        }
                        if (isNotNull(NPCs.getNearest(decodedStrings[constants[57]]))) {
                            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                AccBuilderBarrows.status = decodedStrings[constants[58]];
                                if (isLess(RecipeForDisasterBot.dialogAttempts, constants[5])) {
                                    Counter.count += constants[5];
                                    Counter.record(AccBuilderBarrows.config);
                                    RecipeForDisasterBot.dialogAttempts += constants[5];
                                    Counter.count = constants[6];
                                    RecipeForDisasterBot.hasRetried = (constants[6] != 0);
                                }
                                final Item first2 = Inventory.getFirst(constants[52]);
                                final String s = decodedStrings[constants[59]];
                                first2.useOn(TileObjects.getNearest(s));
                                Time.sleepTicks(constants[5]);
                            }
                            DialogHelper.continueDialog(RecipeForDisasterBot.targetNames);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getTaskName() {
        return decodedStrings[constants[66]];
    }

    private static String decryptCipher(final String data, final String key) {
        try {
            final SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(constants[8], secretKeySpec);
            return new String(instance.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(final String s, final String s2) {
        final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = constants[6];
        for (final char c : s3.toCharArray()) {
            sb.append((char) (c ^ charArray[n % charArray.length]));
            ++n;
        }
        return String.valueOf(sb);
    }

    private static boolean isEqual(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    // Numeric table shared by all lookups in this task
    private static void initConstants() {
        constants = new int[80];
        constants[0] = 678;
        constants[1] = 3;
        constants[2] = 11;
        constants[3] = 5;
        constants[4] = 10;
        constants[5] = 1;
        constants[6] = 0;
        constants[7] = 5000;
        constants[8] = 2;
        constants[9] = 4;
        constants[10] = 1905;
        constants[11] = 12625;
        constants[12] = 8009;
        constants[13] = 8007;
        constants[14] = 8008;
        constants[15] = 1927;
        constants[16] = 1933;
        constants[17] = 1944;
        constants[18] = 6;
        constants[19] = 1921;
        constants[20] = 7;
        constants[21] = 8;
        constants[22] = 1059;
        constants[23] = 9;
        constants[24] = 379;
        constants[25] = 1331;
        constants[26] = 995;
        constants[27] = 50;
        constants[28] = 1891;
        constants[29] = 12;
        constants[30] = 13;
        constants[31] = 14;
        constants[32] = 15;
        constants[33] = 16;
        constants[34] = 20;
        constants[35] = 1983;
        constants[36] = 17;
        constants[37] = 18;
        constants[38] = 19;
        constants[39] = 21;
        constants[40] = 22;
        constants[41] = 30;
        constants[42] = 40;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 7509;
        constants[47] = 26;
        constants[48] = 27;
        constants[49] = 28;
        constants[50] = 29;
        constants[51] = 31;
        constants[52] = 7510;
        constants[53] = 3206;
        constants[54] = 3424;
        constants[55] = 32;
        constants[56] = 33;
        constants[57] = 34;
        constants[58] = 35;
        constants[59] = 36;
        constants[60] = 9000;
        constants[61] = 4000;
        constants[62] = 1900;
        constants[63] = 11980;
        constants[64] = 25000;
        constants[65] = 100;
        constants[66] = 37;
        constants[67] = 38;
        constants[68] = 3207;
        constants[69] = 3222;
        constants[70] = 2957;
        constants[71] = 3372;
        constants[72] = 2865;
        constants[73] = 9877;
        constants[74] = 3009;
        constants[75] = 3473;
        constants[76] = 39;
        constants[77] = 41;
        constants[78] = 681;
        constants[79] = 42;
    }
}
