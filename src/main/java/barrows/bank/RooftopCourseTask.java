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
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class RooftopCourseTask implements ScriptTask {
    public static boolean SCANNING = false;
    private static final int[] codeTable;
    private static String[] strings;

    @Override
    public boolean isRepeatable() { return false; }

    @Override
    public int getSleepTime() {
        try {
            execute();
        } catch (Exception ignored) {
            return codeTable[186];
        }
        return codeTable[186];
    }

    @Override
    public String getTaskName() {
        return strings[codeTable[203]];
    }

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.AGILITY) >= codeTable[2];
    }

    public static int MARK_ITEM_ID;

    public static int TOKEN_ITEM_ID;

    public static List<IntTriple> LOOT_ITEMS = new ArrayList<>();
    public static int LAP_COUNT = 0;

    private static WorldPoint START_POINT;

    static WorldArea startAreaOne;
    static WorldArea startAreaTwo;
    static WorldArea startAreaThree;

    public static void execute() {
        if (SCANNING) {
            AccBuilderBarrows.status = strings[codeTable[0]];
            TaskRunner.processOffers(LOOT_ITEMS);
            if (LOOT_ITEMS.size() < codeTable[1]) {
                System.out.println(strings[codeTable[1]]);
                SCANNING = false;
            }
        }

        if (!SCANNING && Skills.getLevel(Skill.AGILITY) < codeTable[2]) {
            if (!hasRequiredItems()) {
                BankLocation closestBank = BankLocation.getNearest();
                if (closestBank != null && !closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[codeTable[3]];
                    WorldArea edgeVillageArea = new WorldArea(codeTable[4], codeTable[5], codeTable[6], codeTable[7], codeTable[0]);
                    if (edgeVillageArea.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint centralEdge = new WorldPoint(codeTable[8], codeTable[9], codeTable[0]);
                        if (Players.getLocal().getWorldLocation().distanceTo(centralEdge) > codeTable[10]) {
                            Movement.walkTo(centralEdge);
                            Time.sleepTicks(codeTable[1]);
                        }
                    }
                    BankActions.walkToBank(closestBank);
                }

                if (closestBank != null && closestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[codeTable[10]];
                    if (!Bank.isOpen()) {
                        BankActions.openBank();
                        Time.sleepUntil(Bank::isOpen, codeTable[11]);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > codeTable[0]) {
                            Bank.depositInventory();
                            Time.sleepTicks(codeTable[1]);
                        }

                        if (Equipment.getAll().size() > codeTable[0]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(codeTable[3]);
                        }
                    }

                    if (!BarrowsUtils.containsAnyBankItem(codeTable[13], codeTable[14], codeTable[15], codeTable[16], codeTable[18], codeTable[19], codeTable[21], codeTable[23], codeTable[25], codeTable[27])) {
                        scanBankForLoot();
                        System.out.println(strings[codeTable[17]]);
                        SCANNING = true;
                        return;
                    }

                    if (BarrowsUtils.containsAnyBankItem(codeTable[13], codeTable[14], codeTable[15], codeTable[16], codeTable[18], codeTable[19], codeTable[21], codeTable[23], codeTable[25], codeTable[27])) {
                        BankActions.withdrawItem(codeTable[28], codeTable[1]);
                        BankActions.withdrawItem(codeTable[29], codeTable[1]);
                        BankActions.withdrawItem(codeTable[30], codeTable[1]);
                        BankActions.withdrawItem(codeTable[31], codeTable[1]);
                        BankActions.withdrawItem(codeTable[32], codeTable[1]);
                        BankActions.withdrawItem(codeTable[33], codeTable[1]);
                        BankActions.withdrawItem(codeTable[34], codeTable[1]);

                        if (!Inventory.contains(codeTable[28])
                                && !Equipment.contains(codeTable[28])
                                && !Bank.contains(codeTable[28])) {
                            BankActions.withdrawItem(codeTable[35], codeTable[1]);
                        }

                        BankActions.withdrawItem(codeTable[18], codeTable[1]);

                        BarrowsUtils.processItem(codeTable[28]);
                        BarrowsUtils.processItem(codeTable[29]);
                        BarrowsUtils.processItem(codeTable[30]);
                        BarrowsUtils.processItem(codeTable[31]);
                        BarrowsUtils.processItem(codeTable[32]);
                        Time.sleepTicks(codeTable[1]);
                        BarrowsUtils.processItem(codeTable[34]);
                        BarrowsUtils.processItem(codeTable[36]);
                        BarrowsUtils.processItem(codeTable[33]);
                        BarrowsUtils.processItem(codeTable[35]);
                        BarrowsUtils.processItem(codeTable[18]);

                        Time.sleepTicks(codeTable[10]);

                        if (!Bank.isOpen()) {
                            BankActions.openBank();
                            Time.sleepTicks(codeTable[20]);
                        }

                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < codeTable[37]) {
                                BankActions.withdrawItem(codeTable[13], codeTable[12]);
                                BankActions.withdrawItem(codeTable[14], codeTable[12]);
                                BankActions.withdrawItem(codeTable[21], codeTable[12]);
                                BankActions.withdrawItem(codeTable[15], codeTable[12]);
                                BankActions.withdrawAny(ConstantTable.IDS_3853_3867, codeTable[1]);
                                BankActions.withdrawItem(codeTable[27], codeTable[1]);
                                BankActions.withdrawItem(codeTable[19], codeTable[2]);
                                BankActions.withdrawItem(codeTable[23], codeTable[38]);
                            }
                            if (Skills.getLevel(Skill.AGILITY) >= codeTable[37]) {
                                BankActions.withdrawItem(codeTable[13], codeTable[12]);
                                BankActions.withdrawItem(codeTable[21], codeTable[12]);
                                BankActions.withdrawItem(codeTable[25], codeTable[12]);
                                BankActions.withdrawAny(ConstantTable.IDS_3853_3867, codeTable[1]);
                                BankActions.withdrawItem(codeTable[27], codeTable[1]);
                                BankActions.withdrawItem(codeTable[19], codeTable[24]);
                                BankActions.withdrawItem(codeTable[23], codeTable[12]);
                            }
                        }
                    }

                }
            }

            if (hasRequiredItems()) {
                if (Inventory.contains(strings[codeTable[2]])) {
                    Inventory.getFirst(strings[codeTable[20]]).interact(strings[codeTable[22]]);
                }

                if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < codeTable[39]) {
                    Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[codeTable[24]]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (Combat.getMissingHealth() > codeTable[40] && Inventory.contains(codeTable[23])) {
                    Inventory.getFirst(codeTable[23]).interact(strings[codeTable[26]]);
                    Time.sleepTicks(codeTable[3]);
                }

                if (Movement.getRunEnergy() > codeTable[41] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }

                if (Skills.getLevel(Skill.AGILITY) < codeTable[42]) {
                    runCourseSegmentC();
                }

                if ((BarrowsUtils.getVarp(codeTable[43]) < codeTable[44] || BarrowsUtils.getVarp(codeTable[45]) < codeTable[2]) &&Skills.getLevel(Skill.AGILITY) >= codeTable[42] && Skills.getLevel(Skill.AGILITY) < codeTable[44]) {
                    runCourseSegmentB();
                }


                if (BarrowsUtils.getVarp(codeTable[43]) >= codeTable[44] && BarrowsUtils.getVarp(codeTable[45]) >= codeTable[2]) {
                    if (Skills.getLevel(Skill.AGILITY) >= codeTable[42] && Skills.getLevel(Skill.AGILITY) < codeTable[37]) {
                        runCourseSegmentB();
                    }
                    if (Skills.getLevel(Skill.AGILITY) >= codeTable[37] && Skills.getLevel(Skill.AGILITY) < codeTable[44]) {
                        runCourseSegmentA();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= codeTable[44]) {
                    runCourseSegmentD();

                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        if (Skills.getLevel(Skill.AGILITY) >= codeTable[37]) {
            return Inventory.contains(codeTable[13])
                    && Inventory.contains(codeTable[25])
                    && Inventory.contains(codeTable[23])
                    && (!Inventory.contains(item -> item.getName().contains(strings[codeTable[207]])) || Equipment.contains(item -> item.getName().contains(strings[codeTable[206]])))
                    && (!Inventory.contains(ConstantTable.IDS_3853_3867) || Equipment.contains(ConstantTable.IDS_3853_3867));
        } else {
            return Inventory.contains(codeTable[13])
                    && Inventory.contains(codeTable[15])
                    && Inventory.contains(codeTable[14])
                    && (!Inventory.contains(item -> item.getName().contains(strings[codeTable[205]])) || Equipment.contains(item -> item.getName().contains(strings[codeTable[204]])))
                    && (!Inventory.contains(ConstantTable.IDS_3853_3867) || Equipment.contains(ConstantTable.IDS_3853_3867));
        }
    }



    private static void runCourseSegmentA() {
        WorldArea startAreaOne = new WorldArea(codeTable[125], codeTable[126], codeTable[112], codeTable[107], codeTable[0]);
        WorldArea startAreaTwo = new WorldArea(codeTable[125], codeTable[126], codeTable[112], codeTable[107], codeTable[1]);
        WorldArea startAreaThree = new WorldArea(codeTable[125], codeTable[126], codeTable[112], codeTable[107], codeTable[3]);
        WorldArea tunnelArea = new WorldArea(codeTable[125], codeTable[126], codeTable[112], codeTable[107], codeTable[10]);

        WorldArea portionOne = new WorldArea(codeTable[127], codeTable[128], codeTable[49], codeTable[12], codeTable[3]);
        WorldArea portionTwo = new WorldArea(codeTable[129], codeTable[127], codeTable[49], codeTable[24], codeTable[3]);
        WorldArea portionThree = new WorldArea(codeTable[130], codeTable[131], codeTable[63], codeTable[49], codeTable[3]);
        WorldArea portionFour = new WorldArea(codeTable[132], codeTable[133], codeTable[12], codeTable[64], codeTable[10]);
        WorldArea portionFive = new WorldArea(codeTable[134], codeTable[9], codeTable[49], codeTable[26], codeTable[3]);
        WorldArea portionSix = new WorldArea(codeTable[135], codeTable[136], codeTable[68], codeTable[53], codeTable[10]);
        WorldArea portionSeven = new WorldArea(codeTable[137], codeTable[138], codeTable[63], codeTable[64], codeTable[3]);

        WorldPoint tunnelWalkTo = new WorldPoint(codeTable[137], codeTable[139], codeTable[0]);
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!startAreaOne.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaTwo.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaThree.contains(Players.getLocal().getWorldLocation()) &&
                !tunnelArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[codeTable[140]];
            Movement.walkTo(tunnelWalkTo);
            Time.sleepTicks(codeTable[1]);
        }

        if (startAreaOne.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(tunnelWalkTo) > codeTable[20]) {
                AccBuilderBarrows.status = strings[codeTable[6]];
                Movement.walkTo(tunnelWalkTo);
                Time.sleepTicks(codeTable[1]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(tunnelWalkTo) <= codeTable[20]) {
                AccBuilderBarrows.status = strings[codeTable[141]];
                int initialExperience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[codeTable[142]]).interact(strings[codeTable[143]]);
                Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                Time.sleepTicks(codeTable[1]);
            }
        }

        TileItem groundItem = TileItems.getNearest(strings[codeTable[144]]);

        if (groundItem != null && hasMarkNearby()) {
            AccBuilderBarrows.status = strings[codeTable[145]];
            System.out.println(strings[codeTable[146]]);
            groundItem.interact(strings[codeTable[147]]);
            Time.sleepTicks(codeTable[10]);
        }

        if (!hasMarkNearby()) {
            if (portionOne.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[233]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[234], codeTable[131], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.status = strings[codeTable[148]];
                    obstacle.interact(strings[codeTable[149]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionTwo.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[232]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[131], codeTable[225], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[150]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[151]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionThree.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[230]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[139], codeTable[231], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[152]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[153]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionFour.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[227]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[228], codeTable[229], codeTable[10])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[154]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[155]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionFive.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[226]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[9], codeTable[130], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[156]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[157]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionSix.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[224]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[225], codeTable[215], codeTable[10])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[158]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[159]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionSeven.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[221]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[222], codeTable[223], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[160]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[161]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }
        }
    }






    private static void runCourseSegmentB() {
        WorldArea startAreaTwo = new WorldArea(codeTable[76], codeTable[77], codeTable[78], codeTable[79], codeTable[1]);
        WorldArea startAreaThree = new WorldArea(codeTable[76], codeTable[77], codeTable[78], codeTable[79], codeTable[3]);
        WorldArea tunnelArea = new WorldArea(codeTable[76], codeTable[77], codeTable[78], codeTable[79], codeTable[10]);
        WorldArea portionSix = new WorldArea(codeTable[80], codeTable[81], codeTable[69], codeTable[64], codeTable[0]);
        WorldArea portionSeven = new WorldArea(codeTable[82], codeTable[81], codeTable[12], codeTable[64], codeTable[10]);
        WorldArea portionEight = new WorldArea(codeTable[83], codeTable[84], codeTable[63], codeTable[49], codeTable[10]);
        WorldArea portionNine = new WorldArea(codeTable[85], codeTable[86], codeTable[26], codeTable[22], codeTable[1]);
        WorldArea portionTen = new WorldArea(codeTable[85], codeTable[87], codeTable[12], codeTable[24], codeTable[10]);
        WorldArea portionEleven = new WorldArea(codeTable[88], codeTable[89], codeTable[75], codeTable[40], codeTable[10]);
        WorldArea portionTwelve = new WorldArea(codeTable[90], codeTable[91], codeTable[66], codeTable[64], codeTable[10]);
        WorldArea portionThirteen = new WorldArea(codeTable[92], codeTable[93], codeTable[22], codeTable[26], codeTable[10]);
        WorldArea portionFourteen = new WorldArea(codeTable[92], codeTable[94], codeTable[12], codeTable[22], codeTable[10]);

        if (!portionSix.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaTwo.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaThree.contains(Players.getLocal().getWorldLocation()) &&
                !tunnelArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[codeTable[95]];
            if (Bank.isOpen()) {
                Bank.close();
            }
            if (Dialog.isOpen()) {
                Dialog.close();
            }
            Movement.walkTo(new WorldPoint(codeTable[96], codeTable[52], codeTable[0]));
            Time.sleepTicks(codeTable[1]);
        }

        // Only act while the player is idle and standing still
        if (Players.getLocal().getAnimation() == codeTable[62] && !Players.getLocal().isMoving()) {
            TileItem groundItem = TileItems.getNearest(strings[codeTable[97]]);

            if (groundItem != null && hasMarkNearby()) {
                AccBuilderBarrows.status = strings[codeTable[98]];
                System.out.println(strings[codeTable[99]]);
                groundItem.interact(strings[codeTable[100]]);
                Time.sleepTicks(codeTable[10]);
            }

            if (!hasMarkNearby()) {
                if (portionSix.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[101]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[codeTable[102]]).interact(strings[codeTable[103]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionSeven.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[37]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[codeTable[105]]).interact(strings[codeTable[106]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionEight.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[107]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[codeTable[108]]).interact(strings[codeTable[109]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionNine.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[110]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[codeTable[111]]).interact(strings[codeTable[112]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionTen.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[113]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[codeTable[39]]).interact(strings[codeTable[7]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionEleven.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[114]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(codeTable[115]).interact(strings[codeTable[116]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionTwelve.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[117]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(codeTable[118]).interact(strings[codeTable[119]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionThirteen.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[120]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(codeTable[121]).interact(strings[codeTable[122]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }

                if (portionFourteen.contains(Players.getLocal().getWorldLocation()) && !hasMarkNearby()) {
                    AccBuilderBarrows.status = strings[codeTable[123]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(strings[codeTable[124]]).interact(strings[codeTable[44]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }
        }
    }





    private static void runCourseSegmentC() {
        new WorldArea(codeTable[46], codeTable[47], codeTable[12], codeTable[20], codeTable[0]);
        WorldArea tunnelArea = new WorldArea(codeTable[46], codeTable[48], codeTable[49], codeTable[24], codeTable[0]);
        WorldArea portionOne = new WorldArea(codeTable[46], codeTable[50], codeTable[49], codeTable[24], codeTable[1]);
        WorldArea portionTwo = new WorldArea(codeTable[51], codeTable[52], codeTable[53], codeTable[54], codeTable[3]);
        WorldArea portionThree = new WorldArea(codeTable[55], codeTable[56], codeTable[24], codeTable[12], codeTable[3]);
        WorldArea portionFour = new WorldArea(codeTable[57], codeTable[58], codeTable[49], codeTable[12], codeTable[0]);
        WorldArea portionFive = new WorldArea(codeTable[59], codeTable[60], codeTable[12], codeTable[20], codeTable[0]);
        WorldArea portionSix = new WorldArea(codeTable[46], codeTable[47], codeTable[61], codeTable[20], codeTable[0]);

        // Step to the course start if not in any of the start areas
        if (!startAreaOne.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaTwo.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaThree.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[codeTable[12]];
            BarrowsUtils.walkToPoint(START_POINT);
            Time.sleepTicks(codeTable[1]);
        }

        if ((startAreaOne.contains(Players.getLocal().getWorldLocation()) || startAreaTwo.contains(Players.getLocal().getWorldLocation()) || startAreaThree.contains(Players.getLocal().getWorldLocation())) && Players.getLocal().getAnimation() == codeTable[62] && !Players.getLocal().isMoving()) {

            if (portionSix.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[49]];
                TileObjects.getNearest(strings[codeTable[63]]).interact(strings[codeTable[64]]);
                Time.sleepTicks(codeTable[3]);
            }

            if (tunnelArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[53]];
                TileObjects.getNearest(strings[codeTable[38]]).interact(strings[codeTable[65]]);
                Time.sleepTicks(codeTable[3]);
            }

            if (portionOne.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[66]];
                TileObjects.getNearest(strings[codeTable[54]]).interact(strings[codeTable[67]]);
                Time.sleepTicks(codeTable[3]);
            }

            if (portionTwo.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[40]];
                TileObjects.getNearest(strings[codeTable[68]]).interact(strings[codeTable[61]]);
                Time.sleepTicks(codeTable[2]);
            }

            if (portionThree.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[69]];
                TileObjects.getNearest(strings[codeTable[70]]).interact(strings[codeTable[41]]);
                Time.sleepTicks(codeTable[17]);
            }

            if (portionFour.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[71]];
                TileObjects.getNearest(strings[codeTable[72]]).interact(strings[codeTable[73]]);
                Time.sleepTicks(codeTable[10]);
            }

            if (portionFive.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[codeTable[74]];
                TileObjects.getNearest(strings[codeTable[42]]).interact(strings[codeTable[75]]);
                Time.sleepTicks(codeTable[17]);
            }
        }
    }



    private static void runCourseSegmentD() {
        WorldArea startAreaOne = new WorldArea(codeTable[162], codeTable[163], codeTable[111], codeTable[111], codeTable[0]);
        WorldArea startAreaTwo = new WorldArea(codeTable[162], codeTable[163], codeTable[111], codeTable[111], codeTable[1]);
        WorldArea startAreaThree = new WorldArea(codeTable[162], codeTable[163], codeTable[111], codeTable[111], codeTable[3]);
        WorldArea tunnelArea = new WorldArea(codeTable[162], codeTable[163], codeTable[111], codeTable[111], codeTable[10]);

        WorldArea portionOne = new WorldArea(codeTable[164], codeTable[133], codeTable[64], codeTable[12], codeTable[10]);
        WorldArea portionTwo = new WorldArea(codeTable[165], codeTable[139], codeTable[38], codeTable[53], codeTable[3]);
        WorldArea portionThree = new WorldArea(codeTable[166], codeTable[134], codeTable[49], codeTable[26], codeTable[3]);
        WorldArea portionFour = new WorldArea(codeTable[167], codeTable[136], codeTable[70], codeTable[64], codeTable[10]);
        WorldArea portionFive = new WorldArea(codeTable[168], codeTable[169], codeTable[54], codeTable[63], codeTable[3]);

        // Step to the start point if not in any of the start areas
        WorldPoint startPoint = new WorldPoint(codeTable[170], codeTable[171], codeTable[0]);
        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!startAreaOne.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaTwo.contains(Players.getLocal().getWorldLocation()) &&
                !startAreaThree.contains(Players.getLocal().getWorldLocation()) &&
                !tunnelArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[codeTable[172]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(codeTable[1]);
        }

        if (startAreaOne.contains(Players.getLocal().getWorldLocation())) {
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > codeTable[20]) {
                AccBuilderBarrows.status = strings[codeTable[173]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(codeTable[1]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= codeTable[20]) {
                AccBuilderBarrows.status = strings[codeTable[174]];
                int initialExperience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(strings[codeTable[175]]).interact(strings[codeTable[35]]);
                Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                Time.sleepTicks(codeTable[1]);
            }
        }

        TileItem groundItem = TileItems.getNearest(strings[codeTable[176]]);

        if (groundItem != null && hasMarkNearby()) {
            AccBuilderBarrows.status = strings[codeTable[177]];
            System.out.println(strings[codeTable[178]]);
            groundItem.interact(strings[codeTable[179]]);
            Time.sleepTicks(codeTable[10]);
        }

        if (!hasMarkNearby()) {
            if (portionOne.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[218]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[219], codeTable[220], codeTable[10])) <= codeTable[3]
                );
                if (obstacle != null) {
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.status = strings[codeTable[180]];
                    obstacle.interact(strings[codeTable[79]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionTwo.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[216]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[217], codeTable[128], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[181]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[182]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionThree.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[213]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[214], codeTable[215], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[183]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[184]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionFour.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[211]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[209], codeTable[212], codeTable[10])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[185]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[186]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

            if (hasMarkNearby()) return;

            if (portionFive.contains(Players.getLocal().getWorldLocation())) {
                TileObject obstacle = TileObjects.getNearest(obj ->
                        obj.getName().contains(strings[codeTable[208]]) &&
                                obj.getWorldLocation().distanceTo(new WorldPoint(codeTable[209], codeTable[210], codeTable[3])) <= codeTable[3]
                );
                if (obstacle != null) {
                    AccBuilderBarrows.status = strings[codeTable[187]];
                    int initialExperience = Skills.getExperience(Skill.AGILITY);
                    obstacle.interact(strings[codeTable[188]]);
                    Time.sleepTicks(BarrowsUtils.randomBetween(codeTable[1], codeTable[3]));
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > initialExperience, codeTable[104]);
                    Time.sleepTicks(codeTable[1]);
                }
            }

        }
    }





    // True when the tracked ground item and the player are inside the same course area
    private static boolean hasMarkNearby() {
        WorldArea startAreaOne = new WorldArea(codeTable[80], codeTable[81], codeTable[69], codeTable[64], codeTable[0]);
        WorldArea portionSeven = new WorldArea(codeTable[82], codeTable[81], codeTable[12], codeTable[64], codeTable[10]);
        WorldArea portionEight = new WorldArea(codeTable[83], codeTable[84], codeTable[63], codeTable[49], codeTable[10]);
        WorldArea portionNine = new WorldArea(codeTable[189], codeTable[190], codeTable[24], codeTable[2], codeTable[1]);
        WorldArea portionTen = new WorldArea(codeTable[85], codeTable[87], codeTable[12], codeTable[24], codeTable[10]);
        WorldArea portionEleven = new WorldArea(codeTable[191], codeTable[192], codeTable[73], codeTable[38], codeTable[10]);
        WorldArea portionTwelve = new WorldArea(codeTable[90], codeTable[91], codeTable[66], codeTable[64], codeTable[10]);
        WorldArea portionThirteen = new WorldArea(codeTable[92], codeTable[93], codeTable[22], codeTable[26], codeTable[10]);
        WorldArea portionFourteen = new WorldArea(codeTable[92], codeTable[94], codeTable[12], codeTable[22], codeTable[10]);

        WorldArea portionTwentySeven = new WorldArea(codeTable[127], codeTable[128], codeTable[49], codeTable[12], codeTable[3]);
        WorldArea portionTwentyEight = new WorldArea(codeTable[129], codeTable[127], codeTable[49], codeTable[24], codeTable[3]);
        WorldArea portionTwentyNine = new WorldArea(codeTable[130], codeTable[131], codeTable[63], codeTable[49], codeTable[3]);
        WorldArea portionThirty = new WorldArea(codeTable[132], codeTable[133], codeTable[12], codeTable[64], codeTable[10]);
        WorldArea portionThirtyOne = new WorldArea(codeTable[134], codeTable[9], codeTable[49], codeTable[26], codeTable[3]);
        WorldArea portionThirtyTwo = new WorldArea(codeTable[135], codeTable[136], codeTable[68], codeTable[53], codeTable[10]);
        WorldArea portionThirtyThree = new WorldArea(codeTable[137], codeTable[138], codeTable[63], codeTable[64], codeTable[3]);

        WorldArea portionSixtyFour = new WorldArea(codeTable[164], codeTable[133], codeTable[64], codeTable[12], codeTable[10]);
        WorldArea portionSixtyFive = new WorldArea(codeTable[165], codeTable[139], codeTable[38], codeTable[53], codeTable[3]);
        WorldArea portionSixtySix = new WorldArea(codeTable[166], codeTable[134], codeTable[49], codeTable[26], codeTable[3]);
        WorldArea portionSixtySeven = new WorldArea(codeTable[167], codeTable[136], codeTable[70], codeTable[64], codeTable[10]);
        WorldArea portionSixtyEight = new WorldArea(codeTable[168], codeTable[169], codeTable[54], codeTable[63], codeTable[3]);

        WorldArea[] allPortions = {
                startAreaOne, portionSeven, portionEight, portionNine, portionTen,
                portionEleven, portionTwelve, portionThirteen, portionFourteen,
                portionTwentySeven, portionTwentyEight, portionTwentyNine, portionThirty,
                portionThirtyOne, portionThirtyTwo, portionThirtyThree,
                portionSixtyFour, portionSixtyFive, portionSixtySix, portionSixtySeven, portionSixtyEight
        };

        if (TileItems.getNearest(codeTable[193]) != null) {
            System.out.println(strings[codeTable[194]]);
            for (int i = 0; i < allPortions.length; i++) {
                if (allPortions[i].contains(TileItems.getNearest(codeTable[193]).getWorldLocation())) {
                    if (allPortions[i].contains(Players.getLocal().getWorldLocation())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }





    public static void scanBankForLoot() {
        if (!Bank.contains(codeTable[16])) {
            IntTriple loot = new IntTriple(codeTable[16], codeTable[1], codeTable[195]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[18])) {
            IntTriple loot = new IntTriple(codeTable[18], codeTable[3], codeTable[196]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[27])) {
            IntTriple loot = new IntTriple(codeTable[27], codeTable[3], codeTable[196]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[13])) {
            IntTriple loot = new IntTriple(codeTable[13], codeTable[12], codeTable[197]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[21])) {
            IntTriple loot = new IntTriple(codeTable[21], codeTable[12], codeTable[198]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[15])) {
            IntTriple loot = new IntTriple(codeTable[15], codeTable[12], codeTable[198]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[14])) {
            IntTriple loot = new IntTriple(codeTable[14], codeTable[12], codeTable[198]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[23]) || (Bank.contains(codeTable[23]) && Bank.getFirst(codeTable[23]).getQuantity() < codeTable[12])) {
            IntTriple loot = new IntTriple(RooftopCourseTask.MARK_ITEM_ID, codeTable[44], codeTable[199]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[25]) || (Bank.contains(codeTable[25]) && Bank.getFirst(codeTable[25]).getQuantity() < codeTable[12])) {
            IntTriple loot = new IntTriple(codeTable[25], codeTable[12], codeTable[200]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[201])) {
            IntTriple loot = new IntTriple(codeTable[201], codeTable[1], codeTable[202]);
            LOOT_ITEMS.add(loot);
        }
        if (!Bank.contains(codeTable[19])) {
            IntTriple loot = new IntTriple(codeTable[19], codeTable[40], WidgetIds.offerPrice);
            LOOT_ITEMS.add(loot);
        }
    }

    // Base64-decodes the input and XORs it with the key characters
    private static String xorDecrypt(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = codeTable[0];
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    // Decrypts with a key derived from the digest of the key string
    private static String cipherDecrypt(String encoded, String key) {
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

    // DES decryption with the first bytes of the key digest
    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), codeTable[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        int[] temp = new int[239];
        temp[0] = (0x98 ^ 0xc6) & ~(0xa ^ 0x54);
        temp[1] = " ".length();
        temp[2] = 0x5a ^ 0x5f;
        temp[3] = "  ".length();
        temp[4] = ~0x5258 & 0x5fdf;
        temp[5] = -(~0x458e & 0x47bf) & (~2 & 0xfb7);
        temp[6] = 0x22 ^ 0x1c;
        temp[7] = 0x34 ^ 7;
        temp[8] = ~0x4001 & 0x4db9;
        temp[9] = ~0x226 & 0xfbe;
        temp[10] = "   ".length();
        temp[11] = -(~0x2a8 & 0x6abf) & (~0x441 & 0x7fdf);
        temp[12] = 0x4c ^ 0x57 ^ (0x6b ^ 0x7a);
        temp[13] = ~0x4020 & 0x5f67;
        temp[14] = -(~0x3646 & 0x7657) & (~0x2007 & 0x7f5f);
        temp[15] = ~0x20a2 & 0x3feb;
        temp[16] = -(~0x640e & 0x74af) & (~0x6052 & 0x7fff);
        temp[17] = 0xb5 ^ 0xb1;
        temp[18] = ~0x5001 & 0x7ecd;
        temp[19] = -(~0x3cf2 & 0x7cff) & (~0x820 & 0x797d);
        temp[20] = 0x68 ^ 0x34 ^ (0xfc ^ 0xa6);
        temp[21] = -(~0x1b59 & 0x5bdb) & (~0x2004 & 0x7fcf);
        temp[22] = 0x9b ^ 0x9c;
        temp[23] = ~0x781a & 0x799b;
        temp[24] = 0x13 ^ 0x35 ^ (5 ^ 0x2b);
        temp[25] = ~0x2100 & 0x6da3;
        temp[26] = 0x15 ^ 0x1c;
        temp[27] = -(~0x4180 & 0x65e1) & (~4 & 0x76fe);
        temp[28] = -(~0x2a32 & 0x7abb) & (~0x122 & 0x7ffe);
        temp[29] = -(~0x3042 & 0x71ea) & (~0x1000 & 0x7ff7);
        temp[30] = -(~0x441c & 0x453d) & (~0x4091 & 0x6fff);
        temp[31] = ~0x41b0 & 0x6ffc;
        temp[32] = -(~0x2415 & 0x34bf) & (~0 & 0x3efb);
        temp[33] = ~0x5194 & 0x7fde;
        temp[34] = -(~0x2ec0 & 0x2fff) & (~0x5001 & 0x7fff);
        temp[35] = 0xe5 ^ 0xbd;
        temp[36] = -(58 + 105 - 53 + 23) & (~0x20 & 0x4faf);
        temp[37] = 0x27 ^ 0xc ^ "   ".length();
        temp[38] = 0x36 ^ 0x39;
        temp[39] = 0x35 ^ 7;
        temp[40] = 0x88 ^ 0x9c;
        temp[41] = 0xae ^ 0xb7;
        temp[42] = 0x9d ^ 0x83;
        temp[43] = -(~0x2834 & 0x6ab5) & (~0x1c11 & 0x5fbf);
        temp[44] = 67 + 38 - 31 + 56 ^ 45 + 17 - 44 + 172;
        temp[45] = ~0x4e00 & 0x4f33;
        temp[46] = -(~0x1120 & 0x3179) & (~0x602 & 0x2fff);
        temp[47] = -(0xb0 ^ 0xa1) & (~0x4280 & 0x4ffb);
        temp[48] = -(~0x2040 & 0x60d7) & (~0x201 & 0x4ff7);
        temp[49] = 14 + 117 - 59 + 59 ^ 57 + 103 - 95 + 71;
        temp[50] = ~0x3002 & 0x3d5f;
        temp[51] = ~0x5046 & 0x59e7;
        temp[52] = ~0x62a8 & 0x6fff;
        temp[53] = 0x16 ^ 0x18;
        temp[54] = 0x60 ^ 0x72;
        temp[55] = -(~0x2790 & 0x77dd) & (~0x600 & 0x5fff);
        temp[56] = ~0x1081 & 0x1dd9;
        temp[57] = ~0x2644 & 0x2ff6;
        temp[58] = -(~0xc08 & 0xe8b) & (~0x2000 & 0x2fdb);
        temp[59] = ~0x2248 & 0x2bf9;
        temp[60] = ~0x1214 & 0x1f77;
        temp[61] = 0xb3 ^ 0xa5;
        temp[62] = -" ".length();
        temp[63] = 0xb0 ^ 0xbc;
        temp[64] = 0xd6 ^ 0xa3 ^ (0x20 ^ 0x58);
        temp[65] = 0xad ^ 0xa0 ^ (0x3f ^ 0x22);
        temp[66] = 9 ^ 0x18;
        temp[67] = 0x38 ^ 0x2b;
        temp[68] = 0x7b ^ 0x1b ^ (0x31 ^ 0x44);
        temp[69] = 181 + 48 - 82 + 42 ^ 83 + 16 - -61 + 10;
        temp[70] = 0x62 ^ 0x7a;
        temp[71] = 0x46 ^ 0x5c;
        temp[72] = 3 + 117 - 72 + 168 ^ 111 + 64 - 60 + 80;
        temp[73] = 0x3a ^ 0x26;
        temp[74] = 0x68 ^ 0x75;
        temp[75] = 0x89 ^ 0x96;
        temp[76] = ~0x2300 & 0x2f5f;
        temp[77] = -(~0x490 & 0x56d9) & (~1 & 0x5f5f);
        temp[78] = (0x36 ^ 0x2e) + "  ".length() - -(0x23 ^ 0x37) + (0x98 ^ 0xc3);
        temp[79] = "   ".length() ^ (0x4b ^ 0x16);
        temp[80] = ~0x5324 & 0x5fb7;
        temp[81] = ~0x620e & 0x6f5f;
        temp[82] = ~0x3121 & 0x3dad;
        temp[83] = -(~0x38d5 & 0x7ad7) & (~0 & 0x4e7f);
        temp[84] = ~0x3089 & 0x3ddd;
        temp[85] = -(~0x602 & 0x270b) & (~0x5001 & 0x7d7f);
        temp[86] = -(~0x5452 & 0x747b) & (~0x5282 & 0x7fff);
        temp[87] = ~0x3020 & 0x3d69;
        temp[88] = -(~0x1f4 & 0x23f5) & (~0x4100 & 0x6f6b);
        temp[89] = ~0x4281 & 0x4fb7;
        temp[90] = -(~0x818 & 0x797f) & (~0 & 0x7df7);
        temp[91] = -(~0x1863 & 0x5aef) & (~0 & 0x4fcb);
        temp[92] = -(~0x2412 & 0x7757) & (~0 & 0x5fe6);
        temp[93] = -(~0x84d & 0x3acf) & (~0 & 0x3fcb);
        temp[94] = -(~0x1d02 & 0x1fab) & (~0x1000 & 0x1ffa);
        temp[95] = 3 ^ 0x23;
        temp[96] = ~0x5124 & 0x5dbc;
        temp[97] = 0x3e ^ 0x70 ^ (0x79 ^ 0x16);
        temp[98] = 0x30 ^ 6 ^ (0x9d ^ 0x89);
        temp[99] = 0xaf ^ 0xc3 ^ (0x3b ^ 0x74);
        temp[100] = 0x6a ^ 5 ^ (0xcd ^ 0x86);
        temp[101] = 0x6d ^ 0x48;
        temp[102] = 70 + 65 - 103 + 100 ^ 153 + 24 - 77 + 62;
        temp[103] = 0xdf ^ 0x9a ^ (2 ^ 0x60);
        temp[104] = -(~0x2885 & 0x7ec7) & (~0x882 & 0x7ff7);
        temp[105] = 0x5e ^ 0x1a ^ (0x60 ^ 0xd);
        temp[106] = 0x1a ^ 0x46 ^ (0xd2 ^ 0xa4);
        temp[107] = 0x75 ^ 0x5e;
        temp[108] = 0x2b ^ 7;
        temp[109] = 0xd4 ^ 0x94 ^ (0xe5 ^ 0x88);
        temp[110] = 0x90 ^ 0x8b ^ (0x44 ^ 0x71);
        temp[111] = 0xa0 ^ 0x8f;
        temp[112] = 5 ^ 0x35;
        temp[113] = 0x98 ^ 0xa9;
        temp[114] = 0x63 ^ 0x53 ^ (1 ^ 5);
        temp[115] = ~0x440d & 0x7dff;
        temp[116] = 0x39 ^ 0x78 ^ (0x7a ^ 0xe);
        temp[117] = 29 + 59 - -30 + 9 ^ (0xca ^ 0x83);
        temp[118] = ~0x208 & 0x3bfb;
        temp[119] = 169 + 37 - 31 + 14 ^ 105 + 80 - 87 + 40;
        temp[120] = 0x72 ^ 0x3c ^ (0xc8 ^ 0xbe);
        temp[121] = -(~0x2914 & 0x6f15) & (~8 & 0x7ffc);
        temp[122] = 0x7e ^ 0x47;
        temp[123] = 132 + 18 - 113 + 129 ^ 24 + 42 - -76 + 14;
        temp[124] = 0x65 ^ 0x5e;
        temp[125] = -(~0x7d04 & 0x7f35) & (~0 & 0xfbf);
        temp[126] = -(~0x5a0 & 0x45f6) & (~0x20 & 0x4dff);
        temp[127] = -(~0xd08 & 0x5d49) & (~0x2001 & 0x7def);
        temp[128] = -(~0x25a2 & 0x67ff) & (~0 & 0x4ffe);
        temp[129] = -(~0x75a4 & 0x77ed) & (~0x10 & 0xfff);
        temp[130] = ~0x7064 & 0x7dff;
        temp[131] = -(~0x408 & 0x560b) & (~0x2000 & 0x7fab);
        temp[132] = -(~0xc01 & 0x5e2f) & (~0x2042 & 0x7fff);
        temp[133] = ~0x4204 & 0x4fa5;
        temp[134] = -(~0x590 & 0x77fd) & (~0 & 0x7fff);
        temp[135] = ~0x7240 & 0x7fdd;
        temp[136] = -(~0x4408 & 0x565d) & (~0x4020 & 0x5fff);
        temp[137] = -(~0x2932 & 0x2b77) & (~9 & 0xfff);
        temp[138] = -(~0x1e02 & 0x7e2f) & (~2 & 0x6dbf);
        temp[139] = -(~0x8fd & 0x7aff) & (~0x40 & 0x7fdf);
        temp[140] = 0xfa ^ 0xc7;
        temp[141] = 0x23 ^ 0x1c;
        temp[142] = 0x40 ^ 0x16 ^ (0xa0 ^ 0xb6);
        temp[143] = 0x57 ^ 0x52 ^ (0x53 ^ 0x17);
        temp[144] = 0xa9 ^ 0xb9 ^ (0x51 ^ 3);
        temp[145] = 0xf6 ^ 0xb5;
        temp[146] = 94 + 170 - 231 + 164 ^ 112 + 10 - 103 + 110;
        temp[147] = 0xc5 ^ 0x99 ^ (0x41 ^ 0x58);
        temp[148] = 0xf4 ^ 0xb2;
        temp[149] = 0xdf ^ 0x98;
        temp[150] = 0x11 ^ 0x59;
        temp[151] = 0x71 ^ 0x38;
        temp[152] = 0xfa ^ 0xb0;
        temp[153] = 0x2f ^ 0x64;
        temp[154] = 18 + 47 - 12 + 140 ^ 100 + 40 - 71 + 72;
        temp[155] = 0xd8 ^ 0x89 ^ (0x24 ^ 0x38);
        temp[156] = 0xd5 ^ 0x9b;
        temp[157] = 0x34 ^ 0x7b;
        temp[158] = 0x45 ^ 0x15;
        temp[159] = 0xf ^ 5 ^ (0xcb ^ 0x90);
        temp[160] = 0x79 ^ 9 ^ (0x61 ^ 0x43);
        temp[161] = 0x7f ^ 0x49 ^ (0 ^ 0x65);
        temp[162] = -(~0x4e5c & 0x5fdd) & (~0x4000 & 0x5bff);
        temp[163] = -(~0xa30 & 0x1ab2) & (~0x4200 & 0x5fff);
        temp[164] = ~0x6460 & 0x6eff;
        temp[165] = -(~0xc08 & 0x7c7b) & (~0x500 & 0x7fff);
        temp[166] = -(~0x40f0 & 0x64f1) & (~0x1020 & 0x3eb3);
        temp[167] = ~0x100 & 0xb89;
        temp[168] = -(~0x2758 & 0x677b) & (~0x355c & 0x7ffe);
        temp[169] = -(~0x2468 & 0x666b) & (~0x68 & 0x4feb);
        temp[170] = -(~0x2002 & 0x7407) & (~0x2150 & 0x7ffd);
        temp[171] = -(~0x402a & 0x727f) & (~8 & 0x3ffc);
        temp[172] = 0xf2 ^ 0xa6;
        temp[173] = 99 + 84 - 3 + 16 ^ 117 + 82 - 77 + 23;
        temp[174] = 126 + 15 - 34 + 107 ^ 50 + 79 - 23 + 22;
        temp[175] = 91 + 132 - 149 + 176 ^ 28 + 61 - 87 + 171;
        temp[176] = 0xcb ^ 0x92;
        temp[177] = 109 + 32 - 48 + 146 ^ 111 + 9 - 36 + 97;
        temp[178] = 195 + 147 - 203 + 87 ^ 64 + 129 - 77 + 69;
        temp[179] = 0x3b ^ 0x67;
        temp[180] = 12 + 120 - -49 + 36 ^ 8 + 102 - 105 + 127;
        temp[181] = 0x18 ^ 0x5e ^ (0x22 ^ 0x3b);
        temp[182] = 0x16 ^ 0xa ^ (0x1d ^ 0x61);
        temp[183] = 74 + 58 - 118 + 231 ^ 49 + 39 - -34 + 26;
        temp[184] = 0x73 ^ 0x11;
        temp[185] = 0x51 ^ 0x32;
        temp[186] = 0x42 ^ 2 ^ (0x4c ^ 0x68);
        temp[187] = 0x75 ^ 0x4a ^ (0x14 ^ 0x4e);
        temp[188] = 0x6b ^ 0xd;
        temp[189] = ~0x7280 & 0x7ef7;
        temp[190] = -(~0x398 & 0x63b9) & (~0x1280 & 0x7ff6);
        temp[191] = -(~0x2ce0 & 0x7ef2) & (~0 & 0x5e7f);
        temp[192] = ~0x2244 & 0x2f7f;
        temp[193] = ~0x5012 & 0x7e5b;
        temp[194] = 0x1f ^ 0x78;
        temp[195] = ~0xa81 & 0x1ffd;
        temp[196] = ~0x1241 & 0x73e9;
        temp[197] = ~0x147a & 0x17fe;
        temp[198] = ~0x1c09 & 0x1fbf;
        temp[199] = ~0x5860 & 0x5ffe;
        temp[200] = ~0x4100 & 0x63f6;
        temp[201] = ~0x120 & 0x2fea;
        temp[202] = ~0 & 0x655e;
        temp[203] = 0x22 ^ 0x4a;
        temp[204] = 8 ^ 0x61;
        temp[205] = 74 + 154 - 136 + 137 ^ 46 + 81 - 47 + 63;
        temp[206] = 67 + 111 - 142 + 91 ^ (0x61 ^ 0x75);
        temp[207] = 0x67 ^ 0xb;
        temp[208] = 0xdb ^ 0xb6;
        temp[209] = -(~0x66ce & 0x77df) & (~0x440 & 0x1fdf);
        temp[210] = ~0x7024 & 0x7dad;
        temp[211] = 0x42 ^ 0x2c;
        temp[212] = ~0x3250 & 0x3fdd;
        temp[213] = 172 + 157 - 203 + 100 ^ 71 + 136 - 81 + 15;
        temp[214] = -(~0x3940 & 0x7d69) & (~0x1000 & 0x5ebf);
        temp[215] = ~0x2048 & 0x2ddc;
        temp[216] = 0x7b ^ 0x26 ^ (0x4b ^ 0x66);
        temp[217] = ~0x149 & 0xbdf;
        temp[218] = 0x40 ^ 0x31;
        temp[219] = -(~0xe02 & 0x7f57) & (~8 & 0x7bfd);
        temp[220] = -(~0x5b4 & 0x65bd) & (~0x1042 & 0x7def);
        temp[221] = 0x59 ^ 0x2b;
        temp[222] = ~0x2048 & 0x2dfe;
        temp[223] = ~0x1201 & 0x1f9d;
        temp[224] = 0x32 ^ 0x3f ^ (0x7a ^ 4);
        temp[225] = -(~0x908 & 0x7b19) & (~0x40 & 0x7fff);
        temp[226] = 0x34 ^ 0x40;
        temp[227] = 0xc5 ^ 0xbc ^ (0x34 ^ 0x38);
        temp[228] = -(~0x2c16 & 0x7c7f) & (~0x2001 & 0x7dff);
        temp[229] = -(~0x6da0 & 0x7df4) & (~0x2208 & 0x3fff);
        temp[230] = 0xe2 ^ 0x94;
        temp[231] = ~0x2050 & 0x2dfb;
        temp[232] = 110 + 153 - 39 + 0 ^ 88 + 14 - 37 + 86;
        temp[233] = 0xb3 ^ 0xa5 ^ (0xc4 ^ 0xaa);
        temp[234] = ~0x224c & 0x2ffd;
        temp[235] = ~0x1458 & 0x1dfc;
        temp[236] = -(~0x11 & 0x3257) & (~0x4400 & 0x7fef);
        temp[237] = -(~0x29f0 & 0x79f3) & (~0x2200 & 0x7f6f);
        temp[238] = 0x63 ^ 0x1a;
        codeTable = temp;

        strings = new String[codeTable[238]];
        strings[codeTable[0]] = xorDecrypt("", "");
        strings[codeTable[1]] = cipherDecrypt("", "");
        strings[codeTable[3]] = desDecrypt("", "");
        strings[codeTable[10]] = xorDecrypt("", "");
        strings[codeTable[17]] = xorDecrypt("", "");
        strings[codeTable[2]] = desDecrypt("", "");
        strings[codeTable[20]] = xorDecrypt("", "");
        strings[codeTable[22]] = cipherDecrypt("", "");
        strings[codeTable[24]] = xorDecrypt("", "");
        strings[codeTable[26]] = xorDecrypt("", "");
        strings[codeTable[12]] = desDecrypt("", "");
        strings[codeTable[49]] = desDecrypt("", "");
        strings[codeTable[63]] = xorDecrypt("", "");
        strings[codeTable[64]] = cipherDecrypt("", "");
        strings[codeTable[53]] = xorDecrypt("", "");
        strings[codeTable[38]] = xorDecrypt("", "");
        strings[codeTable[65]] = desDecrypt("", "");
        strings[codeTable[66]] = desDecrypt("", "");
        strings[codeTable[54]] = desDecrypt("", "");
        strings[codeTable[67]] = cipherDecrypt("", "");
        strings[codeTable[40]] = cipherDecrypt("", "");
        strings[codeTable[68]] = xorDecrypt("", "");
        strings[codeTable[61]] = desDecrypt("", "");
        strings[codeTable[69]] = xorDecrypt("", "");
        strings[codeTable[70]] = xorDecrypt("", "");
        strings[codeTable[41]] = cipherDecrypt("", "");
        strings[codeTable[71]] = desDecrypt("", "");
        strings[codeTable[72]] = xorDecrypt("", "");
        strings[codeTable[73]] = xorDecrypt("", "");
        strings[codeTable[74]] = cipherDecrypt("", "");
        strings[codeTable[42]] = cipherDecrypt("", "");
        strings[codeTable[75]] = desDecrypt("", "");
        strings[codeTable[95]] = cipherDecrypt("", "");
        strings[codeTable[97]] = cipherDecrypt("", "");
        strings[codeTable[98]] = cipherDecrypt("", "");
        strings[codeTable[99]] = desDecrypt("", "");
        strings[codeTable[100]] = cipherDecrypt("", "");
        strings[codeTable[101]] = desDecrypt("", "");
        strings[codeTable[102]] = xorDecrypt("", "");
        strings[codeTable[103]] = cipherDecrypt("", "");
        strings[codeTable[37]] = xorDecrypt("", "");
        strings[codeTable[105]] = cipherDecrypt("", "");
        strings[codeTable[106]] = desDecrypt("", "");
        strings[codeTable[107]] = desDecrypt("", "");
        strings[codeTable[108]] = xorDecrypt("", "");
        strings[codeTable[109]] = cipherDecrypt("", "");
        strings[codeTable[110]] = cipherDecrypt("", "");
        strings[codeTable[111]] = cipherDecrypt("", "");
        strings[codeTable[112]] = xorDecrypt("", "");
        strings[codeTable[113]] = xorDecrypt("", "");
        strings[codeTable[39]] = xorDecrypt("", "");
        strings[codeTable[7]] = desDecrypt("", "");
        strings[codeTable[114]] = xorDecrypt("", "");
        strings[codeTable[116]] = desDecrypt("", "");
        strings[codeTable[117]] = desDecrypt("", "");
        strings[codeTable[119]] = cipherDecrypt("", "");
        strings[codeTable[120]] = xorDecrypt("", "");
        strings[codeTable[122]] = xorDecrypt("", "");
        strings[codeTable[123]] = xorDecrypt("", "");
        strings[codeTable[124]] = cipherDecrypt("", "");
        strings[codeTable[44]] = xorDecrypt("", "");
        strings[codeTable[140]] = xorDecrypt("", "");
        strings[codeTable[6]] = desDecrypt("", "");
        strings[codeTable[141]] = desDecrypt("", "");
        strings[codeTable[142]] = desDecrypt("", "");
        strings[codeTable[143]] = desDecrypt("", "");
        strings[codeTable[144]] = desDecrypt("", "");
        strings[codeTable[145]] = desDecrypt("", "");
        strings[codeTable[146]] = desDecrypt("", "");
        strings[codeTable[147]] = desDecrypt("", "");
        strings[codeTable[148]] = xorDecrypt("", "");
        strings[codeTable[149]] = cipherDecrypt("", "");
        strings[codeTable[150]] = cipherDecrypt("", "");
        strings[codeTable[151]] = xorDecrypt("", "");
        strings[codeTable[152]] = xorDecrypt("", "");
        strings[codeTable[153]] = cipherDecrypt("", "");
        strings[codeTable[154]] = xorDecrypt("", "");
        strings[codeTable[155]] = desDecrypt("", "");
        strings[codeTable[156]] = cipherDecrypt("", "");
        strings[codeTable[157]] = cipherDecrypt("", "");
        strings[codeTable[158]] = desDecrypt("", "");
        strings[codeTable[159]] = xorDecrypt("", "");
        strings[codeTable[160]] = cipherDecrypt("", "");
        strings[codeTable[161]] = xorDecrypt("", "");
        strings[codeTable[172]] = cipherDecrypt("", "");
        strings[codeTable[173]] = xorDecrypt("", "");
        strings[codeTable[174]] = cipherDecrypt("", "");
        strings[codeTable[175]] = desDecrypt("", "");
        strings[codeTable[35]] = xorDecrypt("", "");
        strings[codeTable[176]] = xorDecrypt("", "");
        strings[codeTable[177]] = cipherDecrypt("", "");
        strings[codeTable[178]] = xorDecrypt("", "");
        strings[codeTable[179]] = desDecrypt("", "");
        strings[codeTable[180]] = xorDecrypt("", "");
        strings[codeTable[79]] = xorDecrypt("", "");
        strings[codeTable[181]] = xorDecrypt("", "");
        strings[codeTable[182]] = cipherDecrypt("", "");
        strings[codeTable[183]] = desDecrypt("", "");
        strings[codeTable[184]] = xorDecrypt("", "");
        strings[codeTable[185]] = cipherDecrypt("", "");
        strings[codeTable[186]] = cipherDecrypt("", "");
        strings[codeTable[187]] = desDecrypt("", "");
        strings[codeTable[188]] = cipherDecrypt("", "");
        strings[codeTable[194]] = cipherDecrypt("", "");
        strings[codeTable[203]] = desDecrypt("", "");
        strings[codeTable[204]] = desDecrypt("", "");
        strings[codeTable[205]] = desDecrypt("", "");
        strings[codeTable[206]] = cipherDecrypt("", "");
        strings[codeTable[207]] = xorDecrypt("", "");
        strings[codeTable[208]] = desDecrypt("", "");
        strings[codeTable[211]] = xorDecrypt("", "");
        strings[codeTable[213]] = desDecrypt("", "");
        strings[codeTable[216]] = cipherDecrypt("", "");
        strings[codeTable[218]] = desDecrypt("", "");
        strings[codeTable[221]] = cipherDecrypt("", "");
        strings[codeTable[224]] = cipherDecrypt("", "");
        strings[codeTable[226]] = xorDecrypt("", "");
        strings[codeTable[227]] = cipherDecrypt("", "");
        strings[codeTable[230]] = xorDecrypt("", "");
        strings[codeTable[232]] = cipherDecrypt("", "");
        strings[codeTable[233]] = xorDecrypt("", "");

        TOKEN_ITEM_ID = codeTable[27];
        MARK_ITEM_ID = codeTable[23];
        startAreaOne = new WorldArea(codeTable[235], codeTable[52], codeTable[69], codeTable[72], codeTable[0]);
        startAreaTwo = new WorldArea(codeTable[235], codeTable[52], codeTable[69], codeTable[72], codeTable[1]);
        startAreaThree = new WorldArea(codeTable[235], codeTable[52], codeTable[69], codeTable[72], codeTable[3]);
        START_POINT = new WorldPoint(codeTable[236], codeTable[237], codeTable[0]);
    }
}
