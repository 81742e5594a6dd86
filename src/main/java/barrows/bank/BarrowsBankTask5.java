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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsBankTask5 implements ScriptTask {
    public static final int PROGRESS_VARP = 1014;
    public static final int DEFAULT_SLEEP_TICKS = 2;
    public static final int WIDGET_GROUP_ID = 533;
    public static final int OBJECT_ID_STEP_1 = 24617;
    public static final int OBJECT_ID_STEP_2 = 24618;
    public static final int OBJECT_ID_STEP_3 = 24615;
    public static final int OBJECT_ID_STEP_4 = 24616;
    public static final int OBJECT_ID_STEP_5 = 24614;
    public static final int OBJECT_ID_STEP_6 = 24613;
    public static final int OBJECT_ID_STEP_7 = 24608;
    public static final int OBJECT_ID_STEP_8 = 24607;
    public static final int OBJECT_ID_STEP_9 = 24606;
    public static final int OBJECT_ID_STEP_10 = 24605;
    public static final int OBJECT_ID_STEP_11 = 24610;
    public static final int OBJECT_ID_STEP_12 = 24609;
    public static final int OBJECT_ID_STEP_13 = 24611;
    public static final int OBJECT_ID_STEP_14 = 24612;
    public static final WorldPoint pointA = new WorldPoint(3258, 3452, 0);
    public static final WorldPoint pointB = new WorldPoint(1758, 4955, 0);
    public static final WorldPoint pointC = new WorldPoint(1757, 4939, 0);
    public static final WorldPoint pointD = new WorldPoint(1777, 4959, 0);
    public static final WorldPoint pointE = new WorldPoint(1772, 4977, 0);
    public static final WorldPoint pointF = new WorldPoint(1746, 4976, 0);
    public static final WorldPoint pointG = new WorldPoint(1742, 4960, 0);
    public static final String TEXT_1 = decryptCipher("", "");
    public static final String TEXT_2 = xorDecode("", "");
    public static final String TEXT_3 = xorDecode("", "");
    public static final String TEXT_4 = xorDecode("", "");
    public static final String TEXT_5 = decryptDes("", "");
    public static final String TEXT_6 = decryptCipher("", "");
    public static final String TEXT_7 = decryptDes("", "");
    public static final String TEXT_8 = decryptCipher("", "");
    public static final String TEXT_9 = decryptDes("", "");
    public static final String TEXT_10 = xorDecode("", "");
    public static final String TEXT_11 = xorDecode("", "");
    public static final String TEXT_12 = decryptCipher("", "");
    public static final String TEXT_13 = decryptCipher("", "");
    public static final String TEXT_14 = decryptCipher("", "");
    public static final String TEXT_15 = decryptCipher("", "");
    public static final String TEXT_16 = decryptDes("", "");
    public static final String TEXT_17 = xorDecode("", "");
    public static final String TEXT_18 = decryptDes("", "");
    public static final String TEXT_19 = decryptDes("", "");
    public static final String TEXT_20 = decryptDes("", "");
    public static final String TEXT_21 = xorDecode("", "");
    public static final String TEXT_22 = xorDecode("", "");
    public static final String TEXT_23 = decryptCipher("", "");
    public static final String TEXT_24 = decryptCipher("", "");
    public static final String TEXT_25 = xorDecode("", "");
    public static final String TEXT_26 = decryptCipher("", "");
    public static final String TEXT_27 = decryptDes("", "");
    public static final String TEXT_28 = decryptCipher("", "");
    public static final String TEXT_29 = xorDecode("", "");
    public static final String TEXT_30 = xorDecode("", "");
    public static final String TEXT_31 = decryptCipher("", "");
    public static final String TEXT_32 = decryptDes("", "");
    public static final String TEXT_33 = decryptCipher("", "");
    public static final String TEXT_34 = xorDecode("", "");
    public static final String TEXT_35 = xorDecode("", "");
    public static final String TEXT_36 = decryptCipher("", "");
    public static final String TEXT_37 = xorDecode("", "");
    public static final String TEXT_38 = decryptCipher("", "");
    public static final String TEXT_39 = decryptDes("", "");
    public static final String TEXT_40 = xorDecode("", "");
    public static final String TEXT_41 = decryptCipher("", "");
    public static final String TEXT_42 = xorDecode("", "");
    public static final String TEXT_43 = decryptDes("", "");
    public static final String TEXT_44 = decryptDes("", "");
    public static final String TEXT_45 = decryptDes("", "");
    public static final String TEXT_46 = decryptDes("", "");
    public static final String TEXT_47 = xorDecode("", "");
    public static final String TEXT_48 = xorDecode("", "");
    public static final String TEXT_49 = decryptDes("", "");
    public static final String TEXT_50 = decryptCipher("", "");
    public static final String TEXT_51 = xorDecode("", "");
    public static final String TEXT_52 = decryptCipher("", "");
    public static final String TEXT_53 = decryptCipher("", "");
    public static final String TEXT_54 = decryptCipher("", "");
    public static final String TEXT_55 = xorDecode("", "");
    public static final String TEXT_56 = decryptDes("", "");
    public static final String TEXT_57 = decryptDes("", "");
    public static final String TEXT_58 = decryptCipher("", "");
    public static final String TEXT_59 = decryptDes("", "");
    public static final String TEXT_60 = decryptDes("", "");
    public static final String TEXT_61 = decryptCipher("", "");
    public static final String TEXT_62 = decryptCipher("", "");
    public static final String TEXT_63 = decryptCipher("", "");
    public static final String TEXT_64 = decryptDes("", "");
    public static final String TEXT_65 = decryptDes("", "");
    public static final String TEXT_66 = xorDecode("", "");
    public static final String TEXT_67 = decryptDes("", "");
    public static final String TEXT_68 = decryptCipher("", "");
    public static final String TEXT_69 = xorDecode("", "");
    public static final String TEXT_70 = decryptCipher("", "");
    public static final String TEXT_71 = decryptCipher("", "");
    public static final String TEXT_72 = xorDecode("", "");
    public static final String TEXT_73 = xorDecode("", "");
    public static final String TEXT_74 = decryptCipher("", "");
    public static final String TEXT_75 = decryptCipher("", "");
    public static final String TEXT_76 = decryptCipher("", "");
    public static final String TEXT_77 = xorDecode("", "");
    public static final String TEXT_78 = decryptCipher("", "");
    public static final String TEXT_79 = xorDecode("", "");
    public static final String TEXT_80 = decryptCipher("", "");
    public static final String TEXT_81 = decryptCipher("", "");
    public static final String TEXT_82 = decryptCipher("", "");
    public static final String TEXT_83 = decryptDes("", "");
    public static final String TEXT_84 = decryptDes("", "");

    private static final String RUN_ITEM_ACTION = xorDecode("", "");
    private static final String RESTOCK_DONE_MESSAGE = decryptCipher("", "");
    private static final String RESTOCK_START_MESSAGE = decryptCipher("", "");
    private static final String TRAVEL_ITEM_ACTION = xorDecode("", "");
    private static final String STATUS_WALK_TO_START = decryptDes("", "");
    private static final String START_NPC_NAME = xorDecode("", "");
    private static final String STATUS_STEP_1 = xorDecode("", "");
    private static final String STATUS_STEP_2 = xorDecode("", "");
    private static final String STATUS_STEP_3 = decryptCipher("", "");
    private static final String STATUS_STEP_4 = decryptCipher("", "");
    private static final String STATUS_STEP_5 = decryptCipher("", "");
    private static final String STATUS_STEP_6 = decryptCipher("", "");
    private static final String STATUS_STEP_7 = decryptDes("", "");
    private static final String STATUS_STEP_8 = xorDecode("", "");
    private static final String STATUS_STEP_9 = decryptCipher("", "");
    private static final String STATUS_STEP_10 = decryptCipher("", "");
    private static final String STATUS_STEP_11 = decryptCipher("", "");
    private static final String STATUS_STEP_12 = decryptCipher("", "");
    private static final String STATUS_STEP_13 = decryptDes("", "");
    private static final String STATUS_STEP_14 = decryptDes("", "");
    private static final String STATUS_FINISH = xorDecode("", "");
    private static final String STATUS_FINISH_WALK = decryptCipher("", "");
    private static final String STATUS_FINISH_TALK = xorDecode("", "");
    private static final String FINISH_NPC_NAME = xorDecode("", "");
    private static final String NO_WIDGET_MESSAGE = decryptDes("", "");
    private static final String CLICK_MESSAGE = xorDecode("", "");
    private static final String OBJECT_ACTION = xorDecode("", "");
    private static final String TASK_NAME = decryptCipher("", "");
    private static final String RESTOCK_ITEM_NAME = decryptDes("", "");
    private static final String DIALOG_OPTION = decryptCipher("", "");

    static int n = 0;
    public static String[] dialogOptions = new String[]{DIALOG_OPTION};
    public static WorldArea bankArea = new WorldArea(1166, 3384, 787, 695, 0);

    static boolean banksInProgress = false;

    public static boolean needsRestock;
    public static List<IntTriple> bankPlan = new ArrayList<>();

    private static void selectMatchingBrother() {
        Widget dialogWidget = Widgets.get(WIDGET_GROUP_ID, 28);

        if (dialogWidget == null) {
            System.out.println(NO_WIDGET_MESSAGE);
            return;
        }

        if (dialogWidget != null) {
            System.out.println(dialogWidget.getText());
        }

        for (int j = 0; j < BarrowsBrother.values().length; j++) {
            if (dialogWidget.getText().equalsIgnoreCase(BarrowsBrother.values()[j].getFullName())) {

                System.out.println("" + BarrowsBrother.values()[j].getShortName());

                int i = j;
                Widget brotherWidget = Widgets.get(WIDGET_GROUP_ID, e -> e.getText().strip().contains(BarrowsBrother.values()[i].getShortName()));

                if (brotherWidget != null) {
                    System.out.println(CLICK_MESSAGE);
                    Mouse.click(brotherWidget.getClickPoint().getX(), brotherWidget.getClickPoint().getY(), true);
                    Time.sleepTicks(DEFAULT_SLEEP_TICKS);

                    break;
                }
            }
        }
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return BarrowsUtils.getVarp(1010) >= 2076 && Skills.getLevel(Skill.HUNTER) >= 9;
    }

    @Override
    public int getSleepTime() {
        try {
            runBankingRoutine();
        } catch (Exception e) {
            return 100;
        }

        return 100;
    }

    public static void runBankingRoutine() {

        // Restore run energy
        if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(RUN_ITEM_ACTION);
            Time.sleepTicks(1);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (needsRestock) {
            TaskRunner.processOffers(bankPlan);

            if (bankPlan.size() < 1) {
                System.out.println(RESTOCK_DONE_MESSAGE);
                needsRestock = false;
            }
        }

        if (!needsRestock) {
            // Banking Routine
            if (!hasRunAndTravelItems() && BarrowsUtils.getVarp(PROGRESS_VARP) < 1) {
                BankLocation bank = BankLocation.getNearest();

                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    BankActions.walkToBank(bank);
                }

                // Banking Logic
                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {

                    if (!Bank.isOpen()) {
                        BankActions.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {

                        // Deposit all items if not already done
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(DEFAULT_SLEEP_TICKS);
                        }

                        if (!BarrowsUtils.containsAnyBankItem(new int[]{8007, 12625})) {
                            recordBankedItems();
                            System.out.println(RESTOCK_START_MESSAGE);
                            needsRestock = true;
                            return;
                        }

                        if (BarrowsUtils.containsAnyBankItem(new int[]{8007, 12625})) {
                            BankActions.withdrawItem(8007, 10);
                            BankActions.withdrawAny(ConstantTable.IDS_12625_12631, 5);
                        }
                    }
                }
            }

            if (hasRunAndTravelItems() && BarrowsUtils.getVarp(PROGRESS_VARP) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(pointB) > 40) {
                    if (bankArea.contains(Players.getLocal().getWorldLocation())) {
                        if (Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(TRAVEL_ITEM_ACTION);
                            Time.sleepTicks(8);
                        }
                    }

                    AccBuilderBarrows.status = STATUS_WALK_TO_START;
                    Movement.walkTo(pointB);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(pointB) <= 8) {
                    DialogHelper.talkToNpcAndAnswer(START_NPC_NAME, dialogOptions);
                    Time.sleepTicks(1);
                }
            }

            if (BarrowsUtils.getVarp(PROGRESS_VARP) > 0) {

                //1
                if (BarrowsUtils.getVarp(1010) == 2048) {
                    AccBuilderBarrows.status = STATUS_STEP_1;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointC) > 9) {
                        Movement.walkTo(pointC);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointC) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_1);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //2
                if (BarrowsUtils.getVarp(1010) == 2050) {
                    AccBuilderBarrows.status = STATUS_STEP_2;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointC) > 9) {
                        Movement.walkTo(pointC);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointC) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_2);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //3
                if (BarrowsUtils.getVarp(1010) == 2052) {
                    AccBuilderBarrows.status = STATUS_STEP_3;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) > 9) {
                        Movement.walkTo(pointD);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_3);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //4
                if (BarrowsUtils.getVarp(1010) == 2054) {
                    AccBuilderBarrows.status = STATUS_STEP_4;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) > 9) {
                        Movement.walkTo(pointD);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_4);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //5
                if (BarrowsUtils.getVarp(1010) == 2056) {
                    AccBuilderBarrows.status = STATUS_STEP_5;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) > 9) {
                        Movement.walkTo(pointD);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_5);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //6
                if (BarrowsUtils.getVarp(1010) == 2058) {
                    AccBuilderBarrows.status = STATUS_STEP_6;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) > 9) {
                        Movement.walkTo(pointD);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointD) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_6);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //7
                if (BarrowsUtils.getVarp(1010) == 2060) {
                    AccBuilderBarrows.status = STATUS_STEP_7;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointE) > 9) {
                        Movement.walkTo(pointE);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointE) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_7);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //8
                if (BarrowsUtils.getVarp(1010) == 2062) {
                    AccBuilderBarrows.status = STATUS_STEP_8;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointE) > 9) {
                        Movement.walkTo(pointE);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointE) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_8);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //9
                if (BarrowsUtils.getVarp(1010) == 2064) {
                    AccBuilderBarrows.status = STATUS_STEP_9;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointF) > 9) {
                        Movement.walkTo(pointF);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointF) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_9);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                //10
                if (BarrowsUtils.getVarp(1010) == 2066) {
                    AccBuilderBarrows.status = STATUS_STEP_10;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointF) > 9) {
                        Movement.walkTo(pointF);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointF) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_10);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }


                if (BarrowsUtils.getVarp(1010) == 2068) {
                    AccBuilderBarrows.status = STATUS_STEP_11;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) > 9) {
                        Movement.walkTo(pointG);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_11);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                if (BarrowsUtils.getVarp(1010) == 2070) {
                    AccBuilderBarrows.status = STATUS_STEP_12;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) > 9) {
                        Movement.walkTo(pointG);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_12);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                if (BarrowsUtils.getVarp(1010) == 2072) {
                    AccBuilderBarrows.status = STATUS_STEP_13;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) > 9) {
                        Movement.walkTo(pointG);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_13);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                if (BarrowsUtils.getVarp(1010) == 2074) {
                    AccBuilderBarrows.status = STATUS_STEP_14;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) > 9) {
                        Movement.walkTo(pointG);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointG) <= 9) {
                        interactNearestObject(OBJECT_ID_STEP_14);

                        if (!Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) != null) {
                            selectMatchingBrother();
                        }
                    }
                }

                if (BarrowsUtils.getVarp(1010) == 2076
                        && Skills.getLevel(Skill.HUNTER) < 9) {

                    AccBuilderBarrows.status = STATUS_FINISH;

                    if (Players.getLocal().getWorldLocation().distanceTo(pointB) > 8) {
                        AccBuilderBarrows.status = STATUS_FINISH_WALK;

                        Movement.walkTo(pointB);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(pointB) <= 8) {
                        AccBuilderBarrows.status = STATUS_FINISH_TALK;

                        DialogHelper.talkToNpcAndAnswer(FINISH_NPC_NAME, dialogOptions);
                        Time.sleepTicks(1);
                    }
                }
            }
            System.out.println(BarrowsUtils.getVarp(1010));

        }
    }



    private static boolean hasRunAndTravelItems() {
        return Inventory.getCount(ConstantTable.IDS_12625_12631) > 0 && Inventory.getCount(8007) > 0;
    }

    private static void interactNearestObject(int objectID) {
        // Only interacts while the choice widget group is not shown
        if (Widgets.get(WIDGET_GROUP_ID).isEmpty() || Widgets.get(WIDGET_GROUP_ID) == null) {
            if (TileObjects.getNearest(objectID) != null) {
                TileObjects.getNearest(objectID).interact(OBJECT_ACTION);
                Time.sleepTicks(DEFAULT_SLEEP_TICKS);
            }
        }
    }
    private static void recordBankedItems() {
        if (Bank.contains(12625) == false) {
            bankPlan.add(new IntTriple(12625, 5, WidgetIds.offerPrice));
        }

        if (Bank.contains(item -> item.getName().toLowerCase().contains(RESTOCK_ITEM_NAME))
                == false) {
            bankPlan.add(new IntTriple(11980, 5, 25000));
        }

        if (Bank.contains(8007) == false) {
            bankPlan.add(new IntTriple(8007, 40, 900));
        }
    }

    // Decodes Base64 text and XORs it with the repeating key
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    private static String decryptCipher(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
