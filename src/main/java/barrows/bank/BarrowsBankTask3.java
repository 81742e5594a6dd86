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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsBankTask3 implements ScriptTask  {
    private final int bonesId = 536;
    public static final WorldPoint northBankTile = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint southBankTile = new WorldPoint(2994, 3817, 0);
    public static final WorldPoint altarTile = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint stairsTile = new WorldPoint(2948, 3820, 0);
    static final WorldPoint emptyTile = new WorldPoint(0, 0, 0);
    static final WorldPoint unsetTile = new WorldPoint(0, 0, 0);
    static final WorldPoint lootTile = new WorldPoint(3094, 3491, 0);
    public static List<IntTriple> bankedItems = new ArrayList<>();
    public static boolean bankDone;
    private static String[] strings;

    static {
        initStrings();
    }

    public BarrowsBankTask3() {
    }

    private static String decryptXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }

    private static String decryptDes(String encoded, String key) {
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

    private static String decryptCipher(String encoded, String key) {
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

    private static void initStrings() {
        strings = new String[33];
        strings[0] = decryptXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptDes("",
                "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptXor("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptXor("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decryptXor("", "");
        strings[12] = decryptCipher("", "");
        strings[13] = decryptCipher("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptCipher("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptXor("", "");
        strings[20] = decryptDes("", "");
        strings[21] = decryptDes("", "");
        strings[22] = decryptXor("", "");
        strings[23] = decryptCipher("", "");
        strings[24] = decryptXor("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptXor("", "");
        strings[27] = decryptCipher("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptCipher("", "");
        strings[31] = decryptXor("", "");
        strings[32] = decryptDes("", "");
    }

    // Needs at least 50 coins, the teleport item carried or worn,
    // and bones or noted bones in the inventory
    private static boolean hasRequiredSupplies() {
        if (Inventory.contains(new int[]{995}) && Inventory.getFirst(new int[]{995}).getQuantity() >= 50) {
            if (!Inventory.contains(ConstantTable.IDS_21166_21175)) {
                if (!Equipment.contains(ConstantTable.IDS_21166_21175)) {
                    return false;
                }
            }
            if (!Inventory.contains(new int[]{536}) && !Inventory.contains(new int[]{537})) {
                return false;
            }
            return true;
        }
        return false;
    }

    // Bones to stock up on, from the prayer experience still missing to level 60 or to level 45
    private static int bonesNeeded() {
        int targetExperience = 273742;
        if (Skills.getLevel(Skill.PRAYER) < 60 && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (targetExperience - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    @Override
    public int getSleepTime() {
        try {
            runBarrowsTask();
        } catch (Exception e) {
            return 100;
        }

        return 100;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.PRAYER) >= 45;
    }

    @Override
    public String getTaskName() {
        return strings[31];
    }

    public static void runBarrowsTask() {
        if (bankDone) {
            AccBuilderBarrows.status = strings[0];
            TaskRunner.processOffers(bankedItems);
            if (bankedItems.size() < 1) {
                System.out.println(strings[1]);
                bankDone = false;
            }
        }

        if (!bankDone && Skills.getLevel(Skill.PRAYER) < 45) {
            if (!hasRequiredSupplies() && Game.getWildyLevel() < 1) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankActions.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!BarrowsUtils.containsAnyBankItem(new int[]{21166, 536, 12625})) {
                            loadBankItems();
                            System.out.println(strings[4]);
                            bankDone = true;
                            return;
                        }

                        if (BarrowsUtils.containsAnyBankItem(new int[]{21166, 536, 12625})) {
                            if (!Equipment.contains(ConstantTable.IDS_21166_21175)) {
                                BankActions.withdrawAny(ConstantTable.IDS_21166_21175, 1);
                            }

                            BankActions.withdrawAny(ConstantTable.IDS_12625_12631, 1);
                            BankActions.withdrawItem(995, 10500);
                            BankActions.withdrawNoted(536, 200);
                        }
                    }
                }
            }

            if (hasRequiredSupplies()) {
                if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[5]);
                    Time.sleepTicks(1);
                }

                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }

                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.status = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    if (!Dialog.isOpen() && Inventory.contains(ConstantTable.IDS_21166_21175) && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ConstantTable.IDS_21166_21175).interact(strings[7]);
                        Time.sleepTicks(2);
                    }

                    DialogHelper.continueDialog(new String[]{strings[8], strings[9]});
                }

                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(new int[]{536})) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                            AccBuilderBarrows.status = strings[10];
                            WorldPoint[] points = {
                                    new WorldPoint(3028, 3842, 0), new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0), new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0), new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0), new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0), new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0), new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)};
                            Walker.walkAlong(Arrays.asList(points), new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                            AccBuilderBarrows.status = strings[11];
                            TileObject altar = TileObjects.getNearest(new String[]{strings[12]});
                            TileObject door = TileObjects.getNearest(new String[]{strings[13]});
                            if (door.hasAction(new String[]{strings[14]})) {
                                door.interact(strings[15]);
                            }

                            if (altar != null && !door.hasAction(new String[]{strings[16]})) {
                                Skills.getExperience(Skill.PRAYER);
                                Inventory.getFirst(new int[]{536}).useOn(TileObjects.getNearest(new String[]{strings[17]}));
                                Time.sleepTicks(1);
                            }
                        }
                    }

                    if (!Inventory.contains(new int[]{536}) && Inventory.contains(new int[]{537})) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                            AccBuilderBarrows.status = strings[18];
                            WorldPoint[] points = {
                                    new WorldPoint(3028, 3842, 0), new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0), new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0), new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0), new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0), new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0), new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)};
                            Walker.walkAlong(Arrays.asList(points), new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                            AccBuilderBarrows.status = strings[19];
                            if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                Dialog.close();
                            }

                            NPC unnoter = NPCs.getNearest(new String[]{strings[20]});
                            TileObject door = TileObjects.getNearest(new String[]{strings[21]});
                            if (door.hasAction(new String[]{strings[22]})) {
                                door.interact(strings[23]);
                            }

                            if (unnoter != null && !door.hasAction(new String[]{strings[24]})) {
                                if (!Dialog.isOpen()) {
                                    Inventory.getFirst(new int[]{537}).useOn(unnoter);
                                    Time.sleepTicks(2);
                                }

                                if (Dialog.isOpen()) {
                                    List<Widget> textWidget = Dialog.getOptions();
                                    if (!textWidget.isEmpty()) {
                                        for (int i = 0; i < textWidget.size(); ++i) {
                                            if (Inventory.getAll(new int[]{537}).get(0).getQuantity() == 1 && ((Widget) textWidget.get(i)).getText().contains(strings[25])) {
                                                Mouse.click(((Widget) textWidget.get(i)).getClickPoint().getX(), ((Widget) textWidget.get(i)).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }

                                            if (Inventory.getAll(new int[]{537}).get(0).getQuantity() == 5 && ((Widget) textWidget.get(i)).getText().contains(strings[26])) {
                                                Mouse.click(((Widget) textWidget.get(i)).getClickPoint().getX(), ((Widget) textWidget.get(i)).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }

                                            if (((Widget) textWidget.get(i)).getText().contains(strings[27])) {
                                                Mouse.click(((Widget) textWidget.get(i)).getClickPoint().getX(), ((Widget) textWidget.get(i)).getClickPoint().getY(), true);
                                                Time.sleepTicks(2);
                                            }
                                        }
                                    }
                                }
                            }

                            DialogHelper.continueDialog(new String[0]);
                        }
                    }
                }
            }

            if (Inventory.contains(new int[]{995})) {
                if (Inventory.contains(new int[]{536}) || Inventory.contains(new int[]{537})) {
                    return;
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                AccBuilderBarrows.status = strings[28];
                TileItem itemloot = TileItems.getNearest(new String[]{strings[29]});
                if (itemloot != null) {
                    itemloot.interact(strings[30]);
                }
            }
        }
    }

    private static void loadBankItems() {
        if (!Bank.contains(new int[]{12625})) {
            bankedItems.add(new IntTriple(12625, 5, WidgetIds.offerPrice));
        }

        if (!Bank.contains(new int[]{536})) {
            bankedItems.add(new IntTriple(536, bonesNeeded(), 2800));
        }

        if (!Bank.contains(new int[]{21166})) {
            bankedItems.add(new IntTriple(21166, 2, 5000));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[32]))) {
            bankedItems.add(new IntTriple(11980, 5, 25000));
        }

        if (!Bank.contains(new int[]{8007})) {
            bankedItems.add(new IntTriple(8007, 40, 900));
        }
    }
}
