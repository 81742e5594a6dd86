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

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsTask4 implements ScriptTask {

    public static final WorldPoint homePoint = new WorldPoint(3222, 3473, 0);
    public static final WorldPoint shopPoint = new WorldPoint(3407, 3489, 0);
    public static final WorldPoint lobbyPoint = new WorldPoint(3405, 9902, 0);
    public static final WorldPoint stairPoint = new WorldPoint(8013, 6422, 0);
    public static final WorldPoint chestPoint = new WorldPoint(3415, 3489, 2);
    public static final WorldPoint gatePoint = new WorldPoint(3412, 3488, 0);
    public static final WorldPoint furnacePoint = new WorldPoint(3422, 9887, 0);
    public static final WorldPoint centerPoint = new WorldPoint(3440, 9895, 0);

    static ArrayList<Integer> itemIdQueue = new ArrayList<>();
    public static List<IntTriple> bankRequests = new ArrayList<>();
    // Set while bank requests are outstanding
    public static boolean running = false;
    public static boolean dialogDone = false;
    static int stage = 0;
    static boolean itemsWithdrawn = false;


    public static boolean hasSupplies() {
        return Inventory.getCount(decodedStrings[116]) > 0
                && Inventory.getCount(379) > 0
                && Inventory.getCount(12625) > 0
                && Inventory.contains(8007);
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(decodedStrings[117]) > 0 && Inventory.getCount(379) > 0 && Inventory.contains(8007) && Inventory.contains(7936);
    }

    private static void buildBankRequests() {
        if (!Bank.contains(1331)) {
            bankRequests.add(new IntTriple(1331, 1, 9000));
        }
        if (!Bank.contains(1925)) {
            bankRequests.add(new IntTriple(1925, 1, 9000));
        }
        if (!Bank.contains(12625)) {
            bankRequests.add(new IntTriple(12625, 5, WidgetIds.offerPrice));
        }
        if (!Bank.contains(379)) {
            bankRequests.add(new IntTriple(379, 30, 300));
        }
        if (!Bank.contains(7936) ||
                !Bank.contains(7936) ||
                Bank.getFirst(7936).getQuantity() < 50
        ) {
            bankRequests.add(new IntTriple(7936, 50, 90));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(decodedStrings[119]))) {
            bankRequests.add(new IntTriple(11980, 5, 25000));
        }
        if (!Bank.contains(8007)) {
            bankRequests.add(new IntTriple(8007, 40, 900));
        }
    }


    private static void bankBasicSupplies() {
        WorldArea bankArea;
        BankLocation nearestBank = BankLocation.getNearest();

        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = decodedStrings[112];
            BankActions.walkToBank(nearestBank);
        }

        if (nearestBank != null) {
            bankArea = nearestBank.getArea();
            if (bankArea.contains(Players.getLocal().getWorldLocation())) {
                if (!Bank.isOpen()) {
                    BankActions.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }
                if (Bank.isOpen()) {
                    AccBuilderBarrows.status = decodedStrings[113];
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                    }
                    BankActions.withdrawItem(8007, 10);
                    BankActions.withdrawItem(12625, 1);
                    BankActions.withdrawItem(7936, 30);
                }
            }
        }
    }

    private static void bankFullSupplies() {
        WorldArea bankArea;
        BankLocation nearestBank = BankLocation.getNearest();

        if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = decodedStrings[114];
            BankActions.walkToBank(nearestBank);
        }

        if (nearestBank != null) {
            bankArea = nearestBank.getArea();
            if (bankArea.contains(Players.getLocal().getWorldLocation())) {
                if (!Bank.isOpen()) {
                    BankActions.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), 5000);
                }
                if (Bank.isOpen()) {
                    AccBuilderBarrows.status = decodedStrings[115];
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                    }
                    BankActions.withdrawItem(8007, 10);
                    BankActions.withdrawItem(1925, 1);
                    BankActions.withdrawItem(12625, 1);
                    BankActions.withdrawItem(379, 5);
                    BankActions.withdrawItem(7936, 30);
                }
            }
        }
    }

    public static void processTask() {
        if (running){
            TaskRunner.processOffers(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(decodedStrings[0]);
                running = false;
            }
        }

        if (!running) {
            if (BarrowsUtils.getVarp(107) < 5) {
                BarrowsTask.processTask();
            }

            if (!hasSupplies() && BarrowsUtils.getVarp(questStage) < 1 && BarrowsUtils.getVarp(107) == 5) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = decodedStrings[1];
                    BankActions.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankActions.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = decodedStrings[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!BarrowsUtils.containsAnyBankItem
                                (8007, 1925, 7936, 12625, 379)) {
                            buildBankRequests();
                            System.out.println(decodedStrings[3]);
                            running = true;
                            return;
                        } else if (BarrowsUtils.containsAnyBankItem
                                (8007, 1925, 7936, 12625, 379)) {
                            BankActions.withdrawItem(8007, 10);
                            BankActions.withdrawItem(1331, 1);
                            BankActions.withdrawItem(1925, 1);
                            BankActions.withdrawItem(12625, 4);
                            BankActions.withdrawItem(379, 10);
                        }
                    }
                }
            }

            if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(decodedStrings[4]);
                Time.sleepTicks(1);

            }

            if (Inventory.contains(379) && BarrowsUtils.getHitpointsPercent() < 60.0) {
                Inventory.getFirst(379).interact(decodedStrings[5]);
                Time.sleepTicks(1);

            }

            if (BarrowsUtils.getVarp(questStage) < 1 && hasSupplies()) {
                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > 3) {
                    AccBuilderBarrows.status = decodedStrings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo(homePoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 3) {
                    AccBuilderBarrows.status = decodedStrings[7];
                    DialogHelper.talkToNpcAndAnswer(decodedStrings[8], actionNames);
                }
            }

            if (BarrowsUtils.getVarp(questStage) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 2) {
                    AccBuilderBarrows.status = decodedStrings[9];
                    Movement.walkTo(shopPoint);
                    Time.sleepTicks(1);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 2) {
                    AccBuilderBarrows.status = decodedStrings[10];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(decodedStrings[11]).interact(decodedStrings[12]);
                    }
                    DialogHelper.continueDialog(actionNames);
                }
            }

            if (BarrowsUtils.getVarp(questStage) == 2) {
                if (NPCs.getNearest(decodedStrings[13]) == null) {
                    AccBuilderBarrows.status = decodedStrings[14];
                    TileObject templeDoor = TileObjects.getNearest(decodedStrings[15]);
                    if (templeDoor != null && Players.getLocal().getWorldLocation().distanceTo(templeDoor) <= 4 &&  Dialog.isOpen()) {
                        DialogHelper.continueDialog(actionNames);
                    } if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405,3506,0)) > 5 ) {
                        Movement.walkTo(new WorldPoint(3405,3506,0));
                        Time.sleepTicks(3);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405,3506,0)) <= 5) {
                    if (NPCs.getNearest(decodedStrings[16]) == null) {
                        TileObject templeDoor = TileObjects.getNearest(decodedStrings[17]);
                        if (templeDoor != null && !Dialog.isOpen()) {
                            if (templeDoor.hasAction(decodedStrings[18])) {
                                templeDoor.interact(decodedStrings[19]);
                                Time.sleepTicks(2);
                            }
                            if (templeDoor.hasAction(decodedStrings[20])) {
                                templeDoor.interact(decodedStrings[21]);
                                Time.sleepTicks(2);
                            }
                        }
                        DialogHelper.continueDialog(actionNames);
                    }
                }

                if (NPCs.getNearest(decodedStrings[22]) != null) {
                    if (Inventory.contains(1331) && !Equipment.contains(1331)) {
                        Inventory.getFirst(1331).interact(decodedStrings[23]);
                    }
                    if (Players.getLocal().getInteracting() == null ) {
                        NPCs.getNearest(decodedStrings[24]).interact(decodedStrings[25]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (BarrowsUtils.getVarp(questStage) == 3) {
                if (!dialogDone) {
                    if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) > 2) {
                        if (TileObjects.getNearest(decodedStrings[26]) != null && Inventory.contains(8007)){
                            Inventory.getFirst(8007).interact(decodedStrings[27]);
                            Time.sleepTicks(5);
                        }
                        AccBuilderBarrows.status = decodedStrings[28];
                        Movement.walkTo(shopPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(shopPoint) <= 2) {
                        AccBuilderBarrows.status = decodedStrings[29];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(decodedStrings[30]).interact(decodedStrings[31]);
                        }
                        DialogHelper.continueDialog(actionNames);
                        if (Dialog.isOpen() && Dialog.getText().contains(decodedStrings[32])) {
                            dialogDone = true;
                        }
                    }
                }
                if (dialogDone) {
                    if (Players.getLocal().getWorldLocation().distanceTo(homePoint) > 3) {
                        AccBuilderBarrows.status = decodedStrings[33];
                        Movement.walkTo(homePoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(homePoint) <= 3) {
                        AccBuilderBarrows.status = decodedStrings[34];
                        DialogHelper.talkToNpcAndAnswer(decodedStrings[35], actionNames);
                    }
                }
            }

            if (BarrowsUtils.getVarp(questStage) == 4) {
                stage = 0;
                if (!hasRequiredItems()) {
                    bankFullSupplies();

                }
                if (hasRequiredItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                        AccBuilderBarrows.status = decodedStrings[36];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                        AccBuilderBarrows.status = decodedStrings[37];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(decodedStrings[38]).interact(decodedStrings[39]);
                        }
                        DialogHelper.continueDialog(actionNames);
                    }
                }
            }

            if (BarrowsUtils.getVarp(questStage) == 5) {
                if (!Inventory.contains(decodedStrings[40]) && !Inventory.contains(decodedStrings[41])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) > 7 || Players.getLocal().getWorldLocation().getPlane() != 0) {
                        AccBuilderBarrows.status = decodedStrings[42];
                        Movement.walkTo(gatePoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(gatePoint) <= 7 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                        if (Players.getLocal().getInteracting() == null) {
                            NPCs.getNearest(3486).interact(decodedStrings[43]);
                            Time.sleepTicks(2);
                        }
                        TileItem hammer = TileItems.getNearest(decodedStrings[44]);
                        if (Inventory.isFull()) {
                            Inventory.getFirst(379).interact(decodedStrings[45]);
                            Time.sleepTicks(1);

                        }
                        if (hammer != null) {
                            hammer.interact(decodedStrings[46]);
                            Time.sleepTicks(2);
                        }

                    }
                }
                if (Inventory.contains(decodedStrings[47])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(furnacePoint) > 10) {
                        AccBuilderBarrows.status = decodedStrings[48];
                        Movement.walkTo(furnacePoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(furnacePoint) <= 10) {
                        AccBuilderBarrows.status = decodedStrings[49];
                        processItemQueue();
                    }
                }
                if (Inventory.contains(decodedStrings[50]) && !Inventory.contains(decodedStrings[51])) {
                    AccBuilderBarrows.status = decodedStrings[52];
                    Inventory.getFirst(decodedStrings[53]).useOn(TileObjects.getNearest(3485));
                    Time.sleepTicks(4);
                }
                if (Inventory.contains(decodedStrings[54]) && Inventory.contains(decodedStrings[55])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                        AccBuilderBarrows.status = decodedStrings[56];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo(chestPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                        AccBuilderBarrows.status = decodedStrings[57];
                        Inventory.getFirst(decodedStrings[58]).useOn(TileObjects.getNearest(decodedStrings[59]));
                        Time.sleepTicks(3);
                    }
                }
            }
            if (BarrowsUtils.getVarp(questStage) == 6) {
                NPC questNpc = NPCs.getNearest(decodedStrings[60]);
                if (!Inventory.contains(decodedStrings[61]) && questNpc != null) {
                    if (Reachable.isInteractable(questNpc)) {
                        AccBuilderBarrows.status = decodedStrings[62];
                        DialogHelper.talkToNpcAndAnswer(decodedStrings[63], actionNames);
                    } if (!Reachable.isInteractable(questNpc)) {
                        AccBuilderBarrows.status = decodedStrings[64];
                        TileObjects.getNearest(decodedStrings[65]).interact(decodedStrings[66]);
                        Time.sleepTicks(2);
                    }
                }
                if (Inventory.contains(decodedStrings[67])) {
                    TileObject handle = TileObjects.getNearest(decodedStrings[68]);
                    if (handle != null) {
                        if (Reachable.isInteractable(handle)) {
                            AccBuilderBarrows.status = decodedStrings[69];
                            Inventory.getFirst(decodedStrings[70]).useOn(handle);
                            Time.sleepTicks(2);
                        }
                        if (!Reachable.isInteractable(handle)) {
                            AccBuilderBarrows.status = decodedStrings[71];
                            TileObjects.getNearest(decodedStrings[72]).interact(decodedStrings[73]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            } if (BarrowsUtils.getVarp(questStage) == 7) {
                NPC king = NPCs.getNearest(decodedStrings[74]);
                if (king != null){
                    if (Reachable.isInteractable(king)) {
                        AccBuilderBarrows.status = decodedStrings[75];
                        DialogHelper.talkToNpcAndAnswer(decodedStrings[76], actionNames);
                    } if (!Reachable.isInteractable(king)) {
                        AccBuilderBarrows.status = decodedStrings[77];
                        TileObjects.getNearest(decodedStrings[78]).interact(decodedStrings[79]);
                        Time.sleepTicks(2);
                    }

                }
            } if (BarrowsUtils.getVarp(questStage) == 8) {
                if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 5) {
                    AccBuilderBarrows.status = decodedStrings[80];
                    WorldArea underground = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!underground.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea templeGrounds = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!templeGrounds.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(new WorldPoint(3405, 3504, 0));
                            Time.sleepTicks(1);
                        } if (templeGrounds.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405,3504, 0)) > 5) {
                                Movement.walkTo(new WorldPoint(3405,3504, 0));
                                Time.sleepTicks(1);
                            } if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405,3504, 0)) <= 5) {
                                TileObject statue = TileObjects.getNearest(decodedStrings[81]);
                                if (statue != null) {
                                    if (statue.hasAction(decodedStrings[82])) {
                                        statue.interact(decodedStrings[83]);
                                        Time.sleepTicks(3);
                                    } if (statue.hasAction(decodedStrings[84])) {
                                        statue.interact(decodedStrings[85]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                    if (underground.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo(centerPoint);
                        Time.sleepTicks(1);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) <= 5) {
                    AccBuilderBarrows.status = decodedStrings[86];
                    DialogHelper.talkToNpcAndAnswer(decodedStrings[87], actionNames);
                }
            }
            if (BarrowsUtils.getVarp(questStage) >= 10 && BarrowsUtils.getVarp(questStage) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) <= 5) {
                    if (Inventory.contains(decodedStrings[88])){
                        AccBuilderBarrows.status = decodedStrings[89];
                        if (stage < 1) {
                            Counter.count += 1;
                            Counter.record(AccBuilderBarrows.config);
                            stage += 1;
                            Counter.count = 0;
                            itemsWithdrawn = false;
                        }
                        DialogHelper.talkToNpcAndAnswer(decodedStrings[90], actionNames);
                    }
                }
                if (!Inventory.contains(decodedStrings[91])) {
                    if (BarrowsUtils.getVarp(questStage) < 60) {
                       AccBuilderBarrows.status = decodedStrings[92];
                       bankBasicSupplies();
                    }
                }

                if (Inventory.contains(decodedStrings[93])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 5 && Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 5) {
                        AccBuilderBarrows.status = decodedStrings[94];
                        WorldArea underground = new WorldArea(3399, 9879, 48, 32, 0);
                        if (!underground.contains(Players.getLocal().getWorldLocation())) {
                            WorldArea templeGrounds = new WorldArea(3388, 3462, 37, 52, 0);
                            if (!templeGrounds.contains(Players.getLocal().getWorldLocation())) {
                                Movement.walkTo(new WorldPoint(3405, 3504, 0));
                                Time.sleepTicks(1);
                            } if (templeGrounds.contains(Players.getLocal().getWorldLocation())) {
                                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405,3504, 0)) > 5) {
                                    Movement.walkTo(new WorldPoint(3405,3504, 0));
                                    Time.sleepTicks(1);
                                } if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405,3504, 0)) <= 5) {
                                    TileObject statue = TileObjects.getNearest(decodedStrings[95]);
                                    if (statue != null) {
                                        if (statue.hasAction(decodedStrings[96])) {
                                            statue.interact(decodedStrings[97]);
                                            Time.sleepTicks(3);
                                        } if (statue.hasAction(decodedStrings[98])) {
                                            statue.interact(decodedStrings[99]);
                                            Time.sleepTicks(3);
                                        }
                                    }
                                }
                            }
                        }
                        if (underground.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo(centerPoint);
                            Time.sleepTicks(1);
                        }
                    }
                }

            } if (BarrowsUtils.getVarp(questStage) >= 60 && BarrowsUtils.getVarp(secondaryStage) < 5) {
                AccBuilderBarrows.status = decodedStrings[100];
                if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 5 ) {
                    walkToCenterPoint();
                } if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) <= 5) {

                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint().getX(), Widgets.get(153, 16).getClickPoint().getY(), true );
                        Time.sleepTicks(3);
                    }
                    DialogHelper.talkToNpcAndAnswer(decodedStrings[101], actionNames);
                    DialogHelper.continueDialog(actionNames);

                }
            }

            DialogHelper.continueDialog(actionNames);
        }
    }

    // Uses the carried item on each queued object in turn
    private static void processItemQueue() {
        itemIdQueue.clear();
        itemIdQueue.add(3496);
        itemIdQueue.add(3498);
        itemIdQueue.add(3495);
        itemIdQueue.add(3497);
        itemIdQueue.add(3494);
        itemIdQueue.add(3499);
        itemIdQueue.add(3493);
        while (!itemIdQueue.isEmpty() && !itemIdQueue.isEmpty()) {
            if (!Inventory.contains(decodedStrings[102])) {
                TileObject chestObject = TileObjects.getNearest(itemIdQueue.get(0).intValue());
                if (chestObject != null && Inventory.contains(decodedStrings[103])) {
                    Inventory.getFirst(decodedStrings[104]).useOn(chestObject);
                    Time.sleepTicks(5);
                }
                if (!Inventory.contains(decodedStrings[105])) {
                    itemIdQueue.remove(0);
                    Time.sleepTicks(2);
                }
            } else {
                break;
            }
        }
    }

    private static void walkToCenterPoint() {
        if (Players.getLocal().getWorldLocation().distanceTo(centerPoint) > 5) {
            AccBuilderBarrows.status = decodedStrings[106];
            WorldArea underground = new WorldArea(3399, 9879, 48, 32, 0);
            if (!underground.contains(Players.getLocal().getWorldLocation())) {
                WorldArea templeGrounds = new WorldArea(3388, 3462, 37, 52, 0);
                if (!templeGrounds.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(new WorldPoint(3405, 3504, 0));
                    Time.sleepTicks(1);
                }

                if (templeGrounds.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3504, 0));
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3504, 0)) <= 5) {
                        TileObject stairs = TileObjects.getNearest(decodedStrings[107]);
                        if (stairs != null) {
                            if (stairs.hasAction(decodedStrings[108])) {
                                stairs.interact(decodedStrings[109]);
                                Time.sleepTicks(3);
                            }

                            if (stairs.hasAction(decodedStrings[110])) {
                                stairs.interact(decodedStrings[111]);

                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }

            if (underground.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo(centerPoint);
                Time.sleepTicks(1);
            }
        }
    }

    @Override
    public String getTaskName() {
        return decodedStrings[118];
    }

    @Override
    public boolean isComplete() {
        return BarrowsUtils.getVarp(questStage) >= 60 && BarrowsUtils.getVarp(secondaryStage) >= 5;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public int getSleepTime() {
        try {
            processTask();
        } catch (Exception e) {
            return 100;
        }
        return 100;
    }

    // Varps read to track progress
    public static int questStage = 302;
    public static int secondaryStage = 307;

    private static String[] decodedStrings;
    static String[] actionNames;

    static {
        initIntTable();
        initStringTable();
        actionNames = new String[]{
            decodedStrings[120]
            , decodedStrings[121]
            , decodedStrings[122]
            , decodedStrings[123]
            , decodedStrings[124]
            , decodedStrings[125]
            , decodedStrings[126]
            , decodedStrings[127]
            , decodedStrings[128]
            , decodedStrings[129]
            , decodedStrings[130]
            , decodedStrings[131]
            , decodedStrings[132]
            , decodedStrings[133]
            , decodedStrings[134]
            , decodedStrings[135]
            , decodedStrings[136]
            , decodedStrings[137]
            , decodedStrings[138]
            , decodedStrings[139]
        };
    }

    private static String decryptWithDigestKey(String rawtext, String digestKey) {
        try {
            byte[] decodedkey = digestKey.getBytes(StandardCharsets.UTF_8);
            MessageDigest digest =  MessageDigest.getInstance("");
            SecretKeySpec secretKeySpec = new SecretKeySpec(digest.digest(decodedkey), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedText = Base64.getDecoder().decode(rawtext.getBytes(StandardCharsets.UTF_8));
            String decryptedString = new String(cipher.doFinal(decodedText), StandardCharsets.UTF_8);
            return decryptedString;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    private static String decryptWithDes(String rawtext, String headkey) {
        try {
            byte[] decodedkey = headkey.getBytes(StandardCharsets.UTF_8);
            MessageDigest digest = MessageDigest.getInstance("");
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(decodedkey), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decodedText = Base64.getDecoder().decode(rawtext.getBytes(StandardCharsets.UTF_8));
            String decryptedString = new String(cipher.doFinal(decodedText), StandardCharsets.UTF_8);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decodeXorString(String rawtext, String key) {
        rawtext = new String(Base64.getDecoder().decode(rawtext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder retString = new StringBuilder();
        char[] Xor = key.toCharArray();
        int maxCounter = 0;


        for (char j : rawtext.toCharArray()) {
            retString.append((char) (j ^ Xor[maxCounter % Xor.length]));
            maxCounter += 1;
        }


        return String.valueOf(retString);
    }
    private static void initStringTable(){

        decodedStrings = new String[intConstants[185]];

        decodedStrings[intConstants[1]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[0]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[5]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[10]] = decodeXorString("",
                "");

        decodedStrings[intConstants[6]] = decodeXorString("",
                "");

        decodedStrings[intConstants[3]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[16]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[17]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[18]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[19]] = decodeXorString("",
                "");

        decodedStrings[intConstants[13]] = decodeXorString("",
                "");

        decodedStrings[intConstants[20]] = decodeXorString("",
                "");

        decodedStrings[intConstants[21]] = decodeXorString("",
                "");

        decodedStrings[intConstants[22]] = decodeXorString("",
                "");

        decodedStrings[intConstants[23]] = decodeXorString("",
                "");

        decodedStrings[intConstants[24]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[27]] = decodeXorString("",
                "");

        decodedStrings[intConstants[28]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[29]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[30]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[31]] = decodeXorString("",
                "");

        decodedStrings[intConstants[32]] = decodeXorString("",
                "");

        decodedStrings[intConstants[33]] = decodeXorString("",
                "");

        decodedStrings[intConstants[34]] = decodeXorString("",
                "");

        decodedStrings[intConstants[35]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[36]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[37]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[38]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[39]] = decodeXorString("",
                "");

        decodedStrings[intConstants[40]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[41]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[42]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[43]] = decodeXorString("",
                "");

        decodedStrings[intConstants[44]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[45]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[46]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[47]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[48]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[49]] = decodeXorString("",
                "");

        decodedStrings[intConstants[50]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[51]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[52]] = decodeXorString("",
                "");

        decodedStrings[intConstants[53]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[55]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[56]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[57]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[58]] = decodeXorString("",
                "");

        decodedStrings[intConstants[59]] = decodeXorString("",
                "");

        decodedStrings[intConstants[60]] = decodeXorString("",
                "");

        decodedStrings[intConstants[61]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[15]] = decodeXorString("",
                "");

        decodedStrings[intConstants[62]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[63]] = decodeXorString("",
                "");

        decodedStrings[intConstants[64]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[66]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[67]] = decodeXorString("",
                "");

        decodedStrings[intConstants[68]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[69]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[70]] = decodeXorString("",
                "");

        decodedStrings[intConstants[71]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[72]] = decodeXorString("",
                "");

        decodedStrings[intConstants[73]] = decodeXorString("",
                "");

        decodedStrings[intConstants[74]] = decodeXorString("",
                "");

        decodedStrings[intConstants[75]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[76]] = decodeXorString("",
                "");

        decodedStrings[intConstants[77]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[78]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[79]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[80]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[81]] = decodeXorString("",
                "");

        decodedStrings[intConstants[82]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[83]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[84]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[85]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[86]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[87]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[88]] = decodeXorString("",
                "");

        decodedStrings[intConstants[89]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[90]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[91]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[92]] = decodeXorString("",
                "");

        decodedStrings[intConstants[98]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[99]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[100]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[101]] = decodeXorString("",
                "");

        decodedStrings[intConstants[102]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[103]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[104]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[105]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[106]] = decodeXorString("",
                "");

        decodedStrings[intConstants[107]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[108]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[109]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[110]] = decodeXorString("",
                "");

        decodedStrings[intConstants[111]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[112]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[113]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[114]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[115]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[116]] = decodeXorString("",
                "");

        decodedStrings[intConstants[117]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[119]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[127]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[128]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[129]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[130]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[131]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[2]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[132]] = decodeXorString("",
                "");

        decodedStrings[intConstants[133]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[134]] = decodeXorString("",
                "");

        decodedStrings[intConstants[135]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[136]] = decodeXorString("",
                "");

        decodedStrings[intConstants[137]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[138]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[139]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[140]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[141]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[147]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[148]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[165]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[166]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[167]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[168]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[169]] = decodeXorString("",
                "");

        decodedStrings[intConstants[170]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[171]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[172]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[173]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[174]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[175]] = decodeXorString("",
                "");

        decodedStrings[intConstants[176]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[177]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[178]] = decryptWithDigestKey("",
                "");

        decodedStrings[intConstants[179]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[180]] = decodeXorString("",
                "");

        decodedStrings[intConstants[181]] = decodeXorString("",
                "");

        decodedStrings[intConstants[182]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[183]] = decryptWithDes("",
                "");

        decodedStrings[intConstants[184]] = decodeXorString("",
                "");

    }
    private static void initIntTable() {
        intConstants = new int[186];

        intConstants[0] = 1;

        intConstants[1] = 0;

        intConstants[2] = 107;

        intConstants[3] = 5;

        intConstants[4] = 5000;

        intConstants[5] = 2;

        intConstants[6] = 4;

        intConstants[7] = 8007;

        intConstants[8] = 1925;

        intConstants[9] = 7936;

        intConstants[10] = 3;

        intConstants[11] = 12625;

        intConstants[12] = 379;

        intConstants[13] = 10;

        intConstants[14] = 1331;

        intConstants[15] = 50;

        intConstants[16] = 6;

        intConstants[17] = 7;

        intConstants[18] = 8;

        intConstants[19] = 9;

        intConstants[20] = 11;

        intConstants[21] = 12;

        intConstants[22] = 13;

        intConstants[23] = 14;

        intConstants[24] = 15;

        intConstants[25] = 3405;

        intConstants[26] = 3506;

        intConstants[27] = 16;

        intConstants[28] = 17;

        intConstants[29] = 18;

        intConstants[30] = 19;

        intConstants[31] = 20;

        intConstants[32] = 21;

        intConstants[33] = 22;

        intConstants[34] = 23;

        intConstants[35] = 24;

        intConstants[36] = 25;

        intConstants[37] = 26;

        intConstants[38] = 27;

        intConstants[39] = 28;

        intConstants[40] = 29;

        intConstants[41] = 30;

        intConstants[42] = 31;

        intConstants[43] = 32;

        intConstants[44] = 33;

        intConstants[45] = 34;

        intConstants[46] = 35;

        intConstants[47] = 36;

        intConstants[48] = 37;

        intConstants[49] = 38;

        intConstants[50] = 39;

        intConstants[51] = 40;

        intConstants[52] = 41;

        intConstants[53] = 42;

        intConstants[54] = 3486;

        intConstants[55] = 43;

        intConstants[56] = 44;

        intConstants[57] = 45;

        intConstants[58] = 46;

        intConstants[59] = 47;

        intConstants[60] = 48;

        intConstants[61] = 49;

        intConstants[62] = 51;

        intConstants[63] = 52;

        intConstants[64] = 53;

        intConstants[65] = 3485;

        intConstants[66] = 54;

        intConstants[67] = 55;

        intConstants[68] = 56;

        intConstants[69] = 57;

        intConstants[70] = 58;

        intConstants[71] = 59;

        intConstants[72] = 60;

        intConstants[73] = 61;

        intConstants[74] = 62;

        intConstants[75] = 63;

        intConstants[76] = 64;

        intConstants[77] = 65;

        intConstants[78] = 66;

        intConstants[79] = 67;

        intConstants[80] = 68;

        intConstants[81] = 69;

        intConstants[82] = 70;

        intConstants[83] = 71;

        intConstants[84] = 72;

        intConstants[85] = 73;

        intConstants[86] = 74;

        intConstants[87] = 75;

        intConstants[88] = 76;

        intConstants[89] = 77;

        intConstants[90] = 78;

        intConstants[91] = 79;

        intConstants[92] = 80;

        intConstants[93] = 3399;

        intConstants[94] = 9879;

        intConstants[95] = 3388;

        intConstants[96] = 3462;

        intConstants[97] = 3504;

        intConstants[98] = 81;

        intConstants[99] = 82;

        intConstants[100] = 83;

        intConstants[101] = 84;

        intConstants[102] = 85;

        intConstants[103] = 86;

        intConstants[104] = 87;

        intConstants[105] = 88;

        intConstants[106] = 89;

        intConstants[107] = 90;

        intConstants[108] = 91;

        intConstants[109] = 92;

        intConstants[110] = 93;

        intConstants[111] = 94;

        intConstants[112] = 95;

        intConstants[113] = 96;

        intConstants[114] = 97;

        intConstants[115] = 98;

        intConstants[116] = 99;

        intConstants[117] = 100;

        intConstants[118] = 153;

        intConstants[119] = 101;

        intConstants[120] = 3496;

        intConstants[121] = 3498;

        intConstants[122] = 3495;

        intConstants[123] = 3497;

        intConstants[124] = 3494;

        intConstants[125] = 3499;

        intConstants[126] = 3493;

        intConstants[127] = 102;

        intConstants[128] = 103;

        intConstants[129] = 104;

        intConstants[130] = 105;

        intConstants[131] = 106;

        intConstants[132] = 108;

        intConstants[133] = 109;

        intConstants[134] = 110;

        intConstants[135] = 111;

        intConstants[136] = 112;

        intConstants[137] = 113;

        intConstants[138] = 114;

        intConstants[139] = 115;

        intConstants[140] = 116;

        intConstants[141] = 117;

        intConstants[142] = 9000;

        intConstants[143] = 300;

        intConstants[144] = 11980;

        intConstants[145] = 25000;

        intConstants[146] = 900;

        intConstants[147] = 118;

        intConstants[148] = 119;

        intConstants[149] = 3222;

        intConstants[150] = 3473;

        intConstants[151] = 3407;

        intConstants[152] = 3489;

        intConstants[153] = 9902;

        intConstants[154] = 8013;

        intConstants[155] = 6422;

        intConstants[156] = 3415;

        intConstants[157] = 3412;

        intConstants[158] = 3488;

        intConstants[159] = 3422;

        intConstants[160] = 9887;

        intConstants[161] = 3440;

        intConstants[162] = 9895;

        intConstants[163] = 302;

        intConstants[164] = 307;

        intConstants[165] = 120;

        intConstants[166] = 121;

        intConstants[167] = 122;

        intConstants[168] = 123;

        intConstants[169] = 124;

        intConstants[170] = 125;

        intConstants[171] = 126;

        intConstants[172] = 127;

        intConstants[173] = 128;

        intConstants[174] = 129;

        intConstants[175] = 130;

        intConstants[176] = 131;

        intConstants[177] = 132;

        intConstants[178] = 133;

        intConstants[179] = 134;

        intConstants[180] = 135;

        intConstants[181] = 136;

        intConstants[182] = 137;

        intConstants[183] = 138;

        intConstants[184] = 139;

        intConstants[185] = 140;
    }

    private static int[] intConstants;


}
