package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.items.Shop;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Prayers;
import net.unethicalite.api.widgets.Widgets;

public class AnimalMagnetismBot implements ScriptTask {
    static boolean inSequence;
    static WorldArea upperArea;
    public static boolean running;
    static WorldPoint startPoint;
    private static String[] stringPool;
    static int attempts;
    private static String status;
    private static String[] menuOptions;
    static WorldPoint shopPoint;
    static WorldArea startArea;
    public static List<IntTriple> requirements;
    static WorldArea groundArea;
    static WorldPoint hunterPoint;
    private static int retries;

    static {
        initStringPool();
        requirements = new ArrayList<>();
        startArea = new WorldArea(3091, 3354, 6, 10, 0);
        groundArea = new WorldArea(3437, 3501, 255, 86, 0);
        upperArea = new WorldArea(3437, 3501, 255, 86, 1);
        startPoint = new WorldPoint(3093, 3358, 0);
        shopPoint = new WorldPoint(2797, 3414, 0);
        hunterPoint = new WorldPoint(3620, 3527, 0);
        menuOptions = new String[]{
                stringPool[96],
                stringPool[97],
                stringPool[98],
                stringPool[99],
                stringPool[100],
                stringPool[101],
                stringPool[102],
                stringPool[103]
        };
        retries = 0;
        status = stringPool[104];
    }

    @Override
    public int getSleepTime() {
        try {
            runQuestStep();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    // Strings are kept encoded and decoded once when the class loads.
    private static void initStringPool() {
        stringPool = new String[105];
        stringPool[0] = xorDecode("", "");
        stringPool[1] = desDecrypt("", "");
        stringPool[2] = xorDecode("", "");
        stringPool[3] = desDecrypt("", "");
        stringPool[4] = hashKeyDecrypt("", "");
        stringPool[5] = desDecrypt("", "");
        stringPool[6] = desDecrypt("", "");
        stringPool[7] = hashKeyDecrypt("", "");
        stringPool[8] = xorDecode("", "");
        stringPool[9] = xorDecode("", "");
        stringPool[10] = hashKeyDecrypt("", "");
        stringPool[11] = hashKeyDecrypt("", "");
        stringPool[12] = hashKeyDecrypt("", "");
        stringPool[13] = hashKeyDecrypt("", "");
        stringPool[14] = hashKeyDecrypt("", "");
        stringPool[15] = xorDecode("", "");
        stringPool[16] = hashKeyDecrypt("", "");
        stringPool[17] = xorDecode("", "");
        stringPool[18] = xorDecode("", "");
        stringPool[19] = xorDecode("", "");
        stringPool[20] = desDecrypt("", "");
        stringPool[21] = hashKeyDecrypt("", "");
        stringPool[22] = xorDecode("", "");
        stringPool[23] = xorDecode("", "");
        stringPool[24] = xorDecode("", "");
        stringPool[25] = xorDecode("", "");
        stringPool[26] = xorDecode("", "");
        stringPool[27] = xorDecode("", "");
        stringPool[28] = hashKeyDecrypt("", "");
        stringPool[29] = xorDecode("", "");
        stringPool[30] = hashKeyDecrypt("", "");
        stringPool[31] = desDecrypt("", "");
        stringPool[32] = hashKeyDecrypt("", "");
        stringPool[33] = desDecrypt("", "");
        stringPool[34] = desDecrypt("", "");
        stringPool[35] = desDecrypt("", "");
        stringPool[36] = desDecrypt("", "");
        stringPool[37] = hashKeyDecrypt("", "");
        stringPool[38] = xorDecode("", "");
        stringPool[39] = desDecrypt("", "");
        stringPool[40] = desDecrypt("", "");
        stringPool[41] = hashKeyDecrypt("", "");
        stringPool[42] = desDecrypt("", "");
        stringPool[43] = desDecrypt("", "");
        stringPool[44] = xorDecode("", "");
        stringPool[45] = desDecrypt("", "");
        stringPool[46] = hashKeyDecrypt("", "");
        stringPool[47] = xorDecode("", "");
        stringPool[48] = xorDecode("", "");
        stringPool[49] = xorDecode("", "");
        stringPool[50] = xorDecode("", "");
        stringPool[51] = hashKeyDecrypt("", "");
        stringPool[52] = hashKeyDecrypt("", "");
        stringPool[53] = xorDecode("", "");
        stringPool[54] = hashKeyDecrypt("", "");
        stringPool[55] = xorDecode("", "");
        stringPool[56] = xorDecode("", "");
        stringPool[57] = hashKeyDecrypt("", "");
        stringPool[58] = xorDecode("", "");
        stringPool[59] = xorDecode("", "");
        stringPool[60] = hashKeyDecrypt("", "");
        stringPool[61] = desDecrypt("", "");
        stringPool[62] = hashKeyDecrypt("", "");
        stringPool[63] = xorDecode("", "");
        stringPool[64] = desDecrypt("", "");
        stringPool[65] = desDecrypt("", "");
        stringPool[66] = desDecrypt("", "");
        stringPool[67] = xorDecode("", "");
        stringPool[68] = hashKeyDecrypt("", "");
        stringPool[69] = hashKeyDecrypt("", "");
        stringPool[70] = desDecrypt("", "");
        stringPool[71] = desDecrypt("", "");
        stringPool[72] = hashKeyDecrypt("", "");
        stringPool[73] = hashKeyDecrypt("", "");
        stringPool[74] = xorDecode("", "");
        stringPool[75] = desDecrypt("", "");
        stringPool[76] = hashKeyDecrypt("", "");
        stringPool[77] = desDecrypt("", "");
        stringPool[78] = xorDecode("", "");
        stringPool[79] = hashKeyDecrypt("", "");
        stringPool[80] = hashKeyDecrypt("", "");
        stringPool[81] = desDecrypt("", "");
        stringPool[82] = hashKeyDecrypt("", "");
        stringPool[83] = desDecrypt("", "");
        stringPool[84] = desDecrypt("", "");
        stringPool[85] = hashKeyDecrypt("", "");
        stringPool[86] = xorDecode("", "");
        stringPool[87] = hashKeyDecrypt("", "");
        stringPool[88] = hashKeyDecrypt("", "");
        stringPool[89] = desDecrypt("", "");
        stringPool[90] = hashKeyDecrypt("", "");
        stringPool[91] = xorDecode("", "");
        stringPool[92] = desDecrypt("", "");
        stringPool[93] = xorDecode("", "");
        stringPool[94] = desDecrypt("", "");
        stringPool[95] = desDecrypt("", "");
        stringPool[96] = xorDecode("", "");
        stringPool[97] = desDecrypt("", "");
        stringPool[98] = hashKeyDecrypt("", "");
        stringPool[99] = desDecrypt("", "");
        stringPool[100] = desDecrypt("", "");
        stringPool[101] = desDecrypt("", "");
        stringPool[102] = hashKeyDecrypt("", "");
        stringPool[103] = xorDecode("", "");
        stringPool[104] = hashKeyDecrypt("", "");
    }

    private static String hashKeyDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int i = 0;
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[i % keyChars.length]));
            i++;
        }
        return String.valueOf(result);
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    public static void runQuestStep() {
        if (running) {
            TaskRunner.processOffers(requirements);
            if (requirements.size() < 1) {
                System.out.println(stringPool[0]);
                running = false;
            }
        }

        if (!running && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) < 240) {
            if (BarrowsUtils.getVarp(65) < 10) {
                status = stringPool[1];
                BankSetupTasks.runTask();
            }

            if (BarrowsUtils.getVarp(65) == 10 && (BarrowsUtils.getVarp(302) < 60 || BarrowsUtils.getVarp(307) < 5)) {
                status = stringPool[2];
                BarrowsTask4.processTask();
            }

            if (BarrowsUtils.getVarp(65) == 10 && BarrowsUtils.getVarp(302) >= 60 && BarrowsUtils.getVarp(307) >= 5 && BarrowsUtils.getVarp(32) < 3) {
                status = stringPool[3];
                BarrowsBankTask2.execute();
            }

            if (BarrowsUtils.getVarp(65) == 10 && BarrowsUtils.getVarp(302) >= 60 && BarrowsUtils.getVarp(307) >= 5 && BarrowsUtils.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) < 19) {
                status = stringPool[4];
                BankCraftingTask.runTask();
            }

            if (BarrowsUtils.getVarp(65) == 10 && BarrowsUtils.getVarp(302) >= 60 && BarrowsUtils.getVarp(307) >= 5 && BarrowsUtils.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) < 35) {
                status = stringPool[5];
                BankingWoodcutter.runBankingCycle();
            }

            if (BarrowsUtils.getVarp(65) == 10 && BarrowsUtils.getVarp(302) >= 60 && BarrowsUtils.getVarp(307) >= 5 && BarrowsUtils.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && Skills.getLevel(Skill.RANGED) < 50) {
                status = stringPool[6];
                if (retries < 1) {
                    BarrowsTask3.startupPrintCount = 0;
                    retries += 1;
                }
                BarrowsTask3.runTrainingCycle();
            }

            if (BarrowsUtils.getVarp(65) == 10 && BarrowsUtils.getVarp(302) >= 60 && BarrowsUtils.getVarp(307) >= 5 && BarrowsUtils.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && Skills.getLevel(Skill.RANGED) >= 50) {
                if (BarrowsUtils.getVarp(1010) < 2076 || Skills.getLevel(Skill.HUNTER) < 9) {
                    status = stringPool[7];
                    BarrowsBankTask5.runBankingRoutine();
                }

                if (BarrowsUtils.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) < 60) {
                    status = stringPool[8];
                    RecipeForDisasterBot.runQuestStep();
                }

                if (BarrowsUtils.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) < 40) {
                    status = stringPool[9];
                    PorcineOfInterestTask.runTask();
                }

                if (BarrowsUtils.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40 && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) < 9) {
                    if (!Inventory.contains(stringPool[10])) {
                        status = stringPool[11];
                        BarrowsQuestTask.processQuest();
                    }
                }
                BarrowsQuestTask.useWidgetOptions();
            }

            if (!hasAllItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0 && BarrowsUtils.getVarp(65) == 10 && BarrowsUtils.getVarp(302) >= 60 && BarrowsUtils.getVarp(307) >= 5 && BarrowsUtils.getVarp(32) == 3 && Skills.getLevel(Skill.CRAFTING) >= 19 && Skills.getLevel(Skill.WOODCUTTING) >= 35 && BarrowsUtils.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9 && Skills.getLevel(Skill.RANGED) >= 50 && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 60 && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 40 && Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()) == 9) {
                if (!Inventory.contains(stringPool[12])) {
                    status = stringPool[13];
                    BankLocation nearest = BankLocation.getNearest();
                    if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = stringPool[14];
                        BankActions.walkToBank(nearest);
                    }

                    if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankActions.openBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderBarrows.status = stringPool[15];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (Bank.contains(1931) && Bank.getFirst(1931).getQuantity() < 5) {
                                addBankRequirements();
                                System.out.println(stringPool[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19615) && Bank.getFirst(19615).getQuantity() < 6) {
                                addBankRequirements();
                                System.out.println(stringPool[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(19621) && Bank.getFirst(19621).getQuantity() < 15) {
                                addBankRequirements();
                                System.out.println(stringPool[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(526) && Bank.getFirst(526).getQuantity() < 4) {
                                addBankRequirements();
                                System.out.println(stringPool[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(2351) && Bank.getFirst(2351).getQuantity() < 5) {
                                addBankRequirements();
                                System.out.println(stringPool[16]);
                                running = true;
                                return;
                            }
                            if (Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 4) {
                                addBankRequirements();
                                System.out.println(stringPool[16]);
                                running = true;
                                return;
                            }
                            if (!BarrowsUtils.containsAnyBankItem(new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                addBankRequirements();
                                System.out.println(stringPool[17]);
                                running = true;
                                return;
                            }

                            if (BarrowsUtils.containsAnyBankItem(new int[]{8007, 1355, 2351, 2347, 526, 12625, 1743, 1718, 10496, 19615, 19621})) {
                                BankActions.withdrawItem(12625, 4);
                                BankActions.withdrawItem(1355, 1);
                                BankActions.withdrawItem(8010, 1);
                                BankActions.withdrawItem(526, 4);
                                BankActions.withdrawItem(1931, 4);
                                BankActions.withdrawItem(1718, 1);
                                BankActions.withdrawItem(10496, 1);
                                BankActions.withdrawItem(8007, 10);
                                BankActions.withdrawItem(19615, 10);
                                BankActions.withdrawItem(19621, 15);
                                BankActions.withdrawItem(552, 1);
                                BankActions.withdrawItem(995, 5000);
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(stringPool[18]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(ConstantTable.IDS_2434_143) && Prayers.getPoints() < 24) {
                Inventory.getFirst(ConstantTable.IDS_2434_143).interact(stringPool[19]);
            }

            if (BarrowsUtils.getHitpointsPercent() < 60.0) {
                if (Inventory.contains(stringPool[20])) {
                    Inventory.getFirst(stringPool[21]).interact(stringPool[22]);
                    Time.sleepTicks(2);
                }
            }

            if (hasAllItems() && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 0) {
                if (!startArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
                    AccBuilderBarrows.status = stringPool[23];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }

                if (startArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8) {
                    attempts = 0;
                    DialogHelper.talkToNpcAndAnswer(stringPool[24], menuOptions);
                }

                if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
                    TileObjects.getNearest(stringPool[25]).interact(stringPool[26]);
                    Time.sleepTicks(2);
                }

                if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
                    TileObjects.getNearest(stringPool[27]).interact(stringPool[28]);
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 10) {
                if (!Equipment.contains(552)) {
                    Inventory.getFirst(552).interact(stringPool[29]);
                }
                if (!Inventory.contains(4278)) {
                    WorldPoint point = new WorldPoint(3665, 3519, 0);
                    if (!Inventory.contains(4286) && Players.getLocal().getWorldLocation().distanceTo(point) > 20) {
                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 5) {
                            AccBuilderBarrows.status = stringPool[30];
                            Movement.walkTo(shopPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 5) {
                            if (!Shop.isOpen()) {
                                NPCs.getNearest(stringPool[31]).interact(stringPool[32]);
                                Time.sleepTicks(2);
                            }

                            if (Shop.isOpen()) {
                                Shop.buyFive(4286);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(4286)) {
                        if (!groundArea.contains(Players.getLocal().getWorldLocation()) && !upperArea.contains(Players.getLocal().getWorldLocation())) {
                            if (Inventory.contains(19621)) {
                                Inventory.getFirst(19621).interact(stringPool[33]);
                                Time.sleepTicks(7);
                            }
                        }

                        if (groundArea.contains(Players.getLocal().getWorldLocation()) || upperArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint shopLadderPoint = new WorldPoint(3665, 3519, 0);
                            if (Players.getLocal().getWorldLocation().distanceTo(shopLadderPoint) > 5 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                AccBuilderBarrows.status = stringPool[34];
                                Movement.walkTo(shopLadderPoint);
                                Time.sleepTicks(1);
                            }

                            if (Inventory.contains(stringPool[35])) {
                                if (Players.getLocal().getWorldLocation().distanceTo(shopLadderPoint) <= 5 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    TileObjects.getNearest(stringPool[36]).interact(stringPool[37]);
                                    Time.sleepTicks(4);
                                }

                                if (TileObjects.getNearest(stringPool[38]) != null) {
                                    if (Inventory.contains(stringPool[39])) {
                                        Item first = Inventory.getFirst(stringPool[40]);
                                        first.useOn(TileObjects.getNearest(stringPool[41]));
                                        Time.sleep(BarrowsUtils.randomBetween(58500, 63300));
                                    }
                                }
                            }

                            if (!Inventory.contains(stringPool[42])) {
                                if (Players.getLocal().getWorldLocation().getPlane() == 1) {
                                    TileObjects.getNearest(stringPool[43]).interact(stringPool[44]);
                                    Time.sleepTicks(5);
                                }

                                if (Players.getLocal().getWorldLocation().getPlane() == 0) {
                                    while (Inventory.contains(stringPool[45]) && !AccBuilderBarrows.stopRequested) {
                                        TileObjects.getNearest(stringPool[46]).interact(stringPool[47]);
                                        Time.sleepTicks(2);
                                    }
                                }
                            }
                        }
                    }

                    if (!Inventory.contains(526)) {
                        if (!Inventory.contains(stringPool[48]) && Players.getLocal().getWorldLocation().distanceTo(point) <= 20) {
                            if (!Dialog.isOpen()) {
                                DialogHelper.talkToNpcAndAnswer(stringPool[49], menuOptions);
                                Time.sleepTicks(1);
                            }
                            DialogHelper.continueDialog(menuOptions);
                        }
                    }
                }

                if (Inventory.contains(4278)) {
                    if (Inventory.contains(1925, 1931)) {
                        Inventory.getAll(1925, 1931).forEach(item -> item.interact(stringPool[95]));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(hunterPoint) > 7) {
                        Movement.walkTo(hunterPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(hunterPoint) <= 7) {
                        DialogHelper.talkToNpcAndAnswer(stringPool[50], menuOptions);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 20) {
                DialogHelper.talkToNpcAndAnswer(stringPool[51], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 30) {
                DialogHelper.talkToNpcAndAnswer(stringPool[52], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 40) {
                DialogHelper.talkToNpcAndAnswer(stringPool[53], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 50) {
                DialogHelper.talkToNpcAndAnswer(stringPool[54], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 60) {
                DialogHelper.talkToNpcAndAnswer(stringPool[55], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 70 || Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 73) {
                WorldPoint forniWp = new WorldPoint(3462, 3559, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(forniWp) > 3) {
                    AccBuilderBarrows.status = stringPool[56];
                    Movement.walkTo(forniWp);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(forniWp) <= 3) {
                    DialogHelper.talkToNpcAndAnswer(stringPool[57], menuOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 76) {
                if (Players.getLocal().getWorldLocation().distanceTo(hunterPoint) > 7) {
                    Movement.walkTo(hunterPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(hunterPoint) <= 7) {
                    DialogHelper.talkToNpcAndAnswer(stringPool[58], menuOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 80) {
                DialogHelper.talkToNpcAndAnswer(stringPool[59], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 90 ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                DialogHelper.talkToNpcAndAnswer(stringPool[60], menuOptions);
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 100) {
                if (Inventory.contains(stringPool[61])) {
                    if (!Inventory.contains(stringPool[62])) {
                        HashMap<Integer, Integer> withdrawMap = new HashMap<>();
                        withdrawMap.put(2351, 5);
                        withdrawMap.put(2347, 1);
                        withdrawMap.put(1743, 1);
                        withdrawMap.put(3853, 1);
                        BarrowsUtils.depositAndWithdraw(withdrawMap, false, false);
                    }
                    if (Inventory.contains(stringPool[63])) {
                        handleAreaActions();
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 120 ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 130) {
                NPC death = NPCs.getNearest(stringPool[64]);
                if (death != null) {
                    if (Reachable.isInteractable(death)) {
                        DialogHelper.talkToNpcAndAnswer(stringPool[65], menuOptions);
                    }
                    if (!Reachable.isInteractable(death)) {
                        Movement.walkTo(death);
                        Time.sleepTicks(1);
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 140) {
                if (!Inventory.contains(stringPool[66])) {
                    WorldPoint sway = new WorldPoint(2977, 3239, 0);
                    WorldPoint swayTav = new WorldPoint(2977, 3240, 0);
                    if (!Players.getLocal().getWorldLocation().equals(sway) && !Players.getLocal().getWorldLocation().equals(swayTav)) {
                        AccBuilderBarrows.status = stringPool[67];
                        Movement.walkTo(sway);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().equals(sway) && !Players.getLocal().getWorldLocation().equals(swayTav)) {
                        Movement.walkTo(swayTav);
                    }
                    if (Players.getLocal().getWorldLocation().equals(swayTav)) {
                        Inventory.getFirst(stringPool[68]).useOn(Inventory.getFirst(stringPool[69]));
                        Time.sleepTicks(3);
                    }
                }

                if (Inventory.contains(stringPool[70])) {
                    handleAreaActions();
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 150) {
                WorldPoint huetWP = new WorldPoint(3109, 3346, 0);
                if (!Players.getLocal().getWorldLocation().equals(huetWP)) {
                    Movement.walkTo(huetWP);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().equals(huetWP)) {
                    NPCs.getNearest(stringPool[71]).interact(stringPool[72]);
                    Time.sleepTicks(1);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 160 ||
                    Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 170) {
                WorldPoint astraWP = new WorldPoint(2931, 3536, 0);
                if (Players.getLocal().getWorldLocation().distanceTo(astraWP) > 2) {
                    if (Inventory.contains(ConstantTable.IDS_3853_3867)) {
                        Inventory.getFirst(ConstantTable.IDS_3853_3867).interact(stringPool[73]);
                    }
                    AccBuilderBarrows.status = stringPool[74];
                    Movement.walkTo(astraWP);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(astraWP) <= 2) {
                    NPC astra = NPCs.getNearest(stringPool[75]);
                    if (astra != null) {
                        if (Reachable.isInteractable(astra)) {
                            DialogHelper.talkToNpcAndAnswer(stringPool[76], menuOptions);
                        }
                        if (!Reachable.isInteractable(astra)) {
                            Movement.walkTo(astra);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 180) {
                if (!Inventory.contains(stringPool[77])) {
                    WorldPoint picWP = new WorldPoint(3109, 3346, 0);
                    if (!Players.getLocal().getWorldLocation().equals(picWP)) {
                        Movement.walkTo(picWP);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().equals(picWP)) {
                        NPCs.getNearest(stringPool[78]).interact(stringPool[79]);
                        Time.sleepTicks(1);
                    }
                }
                if (Inventory.contains(stringPool[80])) {
                    handleAreaActions();
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 190) {
                handleAreaActions();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 200) {
                if (Widgets.get(480).isEmpty()) {
                    Inventory.getFirst(stringPool[81]).interact(stringPool[82]);
                    Time.sleepTicks(4);
                }
                if (!Widgets.get(480).isEmpty()) {
                    Mouse.click(Widgets.get(480, 26).getClickPoint().getX(), Widgets.get(480, 26).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 31).getClickPoint().getX(), Widgets.get(480, 31).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 34).getClickPoint().getX(), Widgets.get(480, 34).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 40).getClickPoint().getX(), Widgets.get(480, 40).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 43).getClickPoint().getX(), Widgets.get(480, 43).getClickPoint().getY(), true);
                    Time.sleepTicks(2);

                    Mouse.click(Widgets.get(480, 46).getClickPoint().getX(), Widgets.get(480, 46).getClickPoint().getY(), true);
                    Time.sleepTicks(5);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 210) {
                handleAreaActions();
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 220) {
                if (Inventory.contains(stringPool[83])) {
                    Item first = Inventory.getFirst(stringPool[84]);
                    first.useOn(Inventory.getFirst(stringPool[85]));
                    Time.sleepTicks(2);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 230) {
                if (attempts < 1) {
                    Counter.count += 1;
                    Counter.record(AccBuilderBarrows.config);
                    attempts += 1;
                    Counter.count = 0;
                    inSequence = false;
                }
                handleAreaActions();
            }

            DialogHelper.continueDialog(menuOptions);
        }
    }

    @Override
    public boolean isComplete() {
        return Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) >= 240;
    }

    @Override
    public String getTaskName() {
        if (status == stringPool[92]) {
            return stringPool[93];
        }
        return "" + status;
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void handleAreaActions() {
        if (new WorldArea(3097, 3354, 6, 10, 0).contains(Players.getLocal().getWorldLocation())) {
            TileObjects.getNearest(stringPool[86]).interact(stringPool[87]);
            Time.sleepTicks(2);
        }

        if (!startArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(startPoint) > 8) {
            AccBuilderBarrows.status = stringPool[88];

            if (Dialog.isOpen()) {
                Dialog.close();
            }

            Movement.walkTo(startPoint);
            Time.sleepTicks(1);
        }

        if (startArea.contains(Players.getLocal().getWorldLocation())
                && Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 8
        ) {
            DialogHelper.talkToNpcAndAnswer(stringPool[89], menuOptions);
        }

        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(3097, 3360, 0))) {
            TileObjects.getNearest(stringPool[90]).interact(stringPool[91]);
            Time.sleepTicks(2);
        }
    }

    private static void addBankRequirements() {
        if (!(Bank.contains(8010) && Bank.contains(8010) && Bank.getFirst(8010).getQuantity() >= 10)) {
            IntTriple item = new IntTriple(8010, 10, BarrowsUtils.randomBetween(1400, 1600));
            requirements.add(item);
        }
        if (!(Bank.contains(19615) && Bank.contains(19615) && Bank.getFirst(19615).getQuantity() >= 6)) {
            IntTriple item = new IntTriple(19615, 6, 9320);
            requirements.add(item);
        }
        if (!(Bank.contains(19621) && Bank.contains(19621) && Bank.getFirst(19621).getQuantity() >= 15)) {
            IntTriple item = new IntTriple(19621, 15, 7000);
            requirements.add(item);
        }
        if (!Bank.contains(3853)) {
            IntTriple item = new IntTriple(3853, 5, 2000);
            requirements.add(item);
        }
        if (!Bank.contains(1355)) {
            IntTriple item = new IntTriple(1355, 1, 5000);
            requirements.add(item);
        }
        if (!(Bank.contains(526) && Bank.contains(526) && Bank.getFirst(526).getQuantity() >= 4)) {
            IntTriple item = new IntTriple(526, 4, 5000);
            requirements.add(item);
        }
        if (!(Bank.contains(2351) && Bank.contains(2351) && Bank.getFirst(2351).getQuantity() >= 5)) {
            IntTriple item = new IntTriple(2351, 5, 5000);
            requirements.add(item);
        }
        if (!(Bank.contains(1931) && Bank.contains(1931) && Bank.getFirst(1931).getQuantity() >= 5)) {
            IntTriple item = new IntTriple(1931, 4, 5000);
            requirements.add(item);
        }
        if (!Bank.contains(1743)) {
            IntTriple item = new IntTriple(1743, 1, 5000);
            requirements.add(item);
        }
        if (!Bank.contains(2347)) {
            IntTriple item = new IntTriple(2347, 1, 5000);
            requirements.add(item);
        }
        if (!Bank.contains(1718)) {
            IntTriple item = new IntTriple(1718, 1, 5550);
            requirements.add(item);
        }
        if (!Bank.contains(10496)) {
            IntTriple item = new IntTriple(10496, 1, 26560 + BarrowsUtils.randomBetween(1000, 3455));
            requirements.add(item);
        }
        if (!(Bank.contains(item -> item.getName().toLowerCase().contains(stringPool[94])))) {
            IntTriple item = new IntTriple(11980, 5, 25000);
            requirements.add(item);
        }
        if (!(Bank.contains(12625) && Bank.contains(12625) && Bank.getFirst(12625).getQuantity() >= 4)) {
            IntTriple item = new IntTriple(12625, 4, WidgetIds.offerPrice);
            requirements.add(item);
        }
        if (!(Bank.contains(8007) && Bank.contains(8007) && Bank.getFirst(8007).getQuantity() >= 15)) {
            IntTriple item = new IntTriple(8007, 40, 1300);
            requirements.add(item);
        }
    }

    // True only when every listed item is in the inventory.
    private static boolean hasAllItems() {
        for (int item : new int[]{8007, 1355, 12625, 1718, 10496, 19615, 19621}) {
            if (!Inventory.contains(item)) {
                return false;
            }
        }
        return true;
    }
}
