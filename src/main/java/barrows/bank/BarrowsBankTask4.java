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

public class BarrowsBankTask4 implements ScriptTask {
    static {
        initStringTable();
    }

    private final int bonesId = 536;
    
    public static final WorldPoint westBankPoint = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint eastBankPoint = new WorldPoint(2994, 3817, 0);
    public static final WorldPoint altarTile = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint eastPoint = new WorldPoint(2948, 3820, 0);
    
    static final WorldPoint unsetPoint = new WorldPoint(0, 0, 0);
    static final WorldPoint defaultPoint = new WorldPoint(0, 0, 0);
    static final WorldPoint southPoint = new WorldPoint(3094, 3491, 0);
    
    // true while the missing items in tasks are being bought
    public static boolean paused;
    public static List<IntTriple> tasks = new ArrayList<>();
    
    @Override
    public boolean isRepeatable() {
        return false;
    }
    
    @Override
    public String getTaskName() {
        return stringTable[31];
    }
    
    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.PRAYER) >= 99;
    }
    
    @Override
    public int getSleepTime() {
        try {
            process();
        } catch (Exception ex) {
            return 100;
        }
        return 100;
    }
    
    private static boolean hasRequiredItems() {
        if (!Inventory.contains(995) || 
            Inventory.getFirst(995).getQuantity() < 50) {
            return false;
        }
        
        if (!Inventory.contains(ConstantTable.IDS_21166_21175) && !Equipment.contains(ConstantTable.IDS_21166_21175)) {
            return false;
        }
        
        if (!Inventory.contains(536) && !Inventory.contains(537)) {
            return false;
        }
        
        return true;
    }
    
    private static void buildBankTasks() {
        if (!Bank.contains(12625)) {
            tasks.add(new IntTriple(12625, 5, WidgetIds.offerPrice));
        }
        
        if (!Bank.contains(536)) {
            tasks.add(new IntTriple(536, getPrayerPointsNeeded(), 2800));
        }
        
        if (!Bank.contains(21166)) {
            tasks.add(new IntTriple(21166, 2, 5000));
        }
        
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[32]))) {
            tasks.add(new IntTriple(11980, 5, 25000));
        }
        
        if (!Bank.contains(8007)) {
            tasks.add(new IntTriple(8007, 40, 900));
        }
    }
    
    // Number of bones to buy to reach the next prayer experience target
    private static int getPrayerPointsNeeded() {
        int targetXp = 273742;
        if (Skills.getLevel(Skill.PRAYER) < 60 && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (targetXp - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (13034431 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }
    
    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
    
    public static void process() {
        if (paused) {
            AccBuilderBarrows.status = stringTable[0];
            TaskRunner.processOffers(tasks);
            if (tasks.size() < 1) {
                System.out.println(stringTable[1]);
                paused = false;
            }
        }
        
        if (!paused) {
            // does the banking
            if (hasRequiredItems() == false && Game.getWildyLevel() < 1) {
                BankLocation location = BankLocation.getNearest();
                
                if (location != null && !location.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = stringTable[2];
                    BankActions.walkToBank(location);
                }
                
                if (location != null && location.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = stringTable[3];
                    if (!Bank.isOpen()) {
                        BankActions.openBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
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
                            buildBankTasks();
                            System.out.println(stringTable[4]);
                            paused = true;
                            return;
                        } else if (BarrowsUtils.containsAnyBankItem(new int[]{21166, 536, 12625})) {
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
            
            if (hasRequiredItems() == true) {
                if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(stringTable[5]);
                    Time.sleepTicks(1);
                }
                
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }
                
                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.status = stringTable[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    
                    if (!Dialog.isOpen() && Inventory.contains(ConstantTable.IDS_21166_21175) && 
                        Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ConstantTable.IDS_21166_21175).interact(stringTable[7]);
                        Time.sleepTicks(2);
                    }
                    
                    DialogHelper.continueDialog(new String[]{stringTable[8], stringTable[9]});
                }
                
                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                            AccBuilderBarrows.status = stringTable[10];
                            
                            WorldPoint[] points = new WorldPoint[]{
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                            };
                            
                            Walker.walkAlong(Arrays.asList(points), new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                            AccBuilderBarrows.status = stringTable[11];
                            
                            TileObject altar = TileObjects.getNearest(stringTable[12]);
                            TileObject door = TileObjects.getNearest(stringTable[13]);
                            
                            if (door.hasAction(stringTable[14])) {
                                door.interact(stringTable[15]);
                            }
                            
                            if (isNotNull(altar)) {
                                if (!door.hasAction(stringTable[16])) {
                                    Skills.getExperience(Skill.PRAYER);
                                    Inventory.getFirst(536).useOn(TileObjects.getNearest(stringTable[17]));
                                    
                                    Time.sleepTicks(1);
                                }
                            }
                        }
                    }
                    
                    if (!Inventory.contains(536)) {
                        if (Inventory.contains(537)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                                AccBuilderBarrows.status = stringTable[18];
                                
                                WorldPoint[] points = new WorldPoint[]{
                                        new WorldPoint(3028, 3842, 0),
                                        new WorldPoint(3026, 3835, 0),
                                        new WorldPoint(3019, 3832, 0),
                                        new WorldPoint(3015, 3829, 0),
                                        new WorldPoint(3010, 3825, 0),
                                        new WorldPoint(3005, 3822, 0),
                                        new WorldPoint(2999, 3818, 0),
                                        new WorldPoint(2991, 3819, 0),
                                        new WorldPoint(2983, 3819, 0),
                                        new WorldPoint(2976, 3819, 0),
                                        new WorldPoint(2970, 3819, 0),
                                        new WorldPoint(2963, 3820, 0),
                                        new WorldPoint(2959, 3820, 0)
                                };
                                
                                Walker.walkAlong(Arrays.asList(points), new HashMap<>());
                                Time.sleepTicks(1);
                            }
                            
                            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                                AccBuilderBarrows.status = stringTable[19];
                                
                                if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                    Dialog.close();
                                }
                                
                                NPC unnoter = NPCs.getNearest(stringTable[20]);
                                TileObject door = TileObjects.getNearest(stringTable[21]);
                                
                                if (door.hasAction(stringTable[22])) {
                                    door.interact(stringTable[23]);
                                }
                                
                                if (isNotNull(unnoter)) {
                                    if (!door.hasAction(stringTable[24])) {
                                        if (!Dialog.isOpen()) {
                                            Inventory.getFirst(537).useOn(unnoter);
                                            Time.sleepTicks(2);
                                        }
                                        
                                        if (Dialog.isOpen()) {
                                            List<Widget> options = Dialog.getOptions();
                                            
                                            if (!options.isEmpty()) {
                                                for (int i = 0; i < options.size(); i++) {
                                                    if (Inventory.getAll(537).get(0).getQuantity() == 1 &&
                                                            options.get(i).getText().contains(stringTable[25])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(),
                                                                options.get(i).getClickPoint().getY(),
                                                                true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    
                                                    if (Inventory.getAll(537).get(0).getQuantity() == 5 &&
                                                            options.get(i).getText().contains(stringTable[26])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(),
                                                                options.get(i).getClickPoint().getY(),
                                                                true);
                                                        Time.sleepTicks(2);
                                                    }
                                                    
                                                    if (options.get(i).getText().contains(stringTable[27])) {
                                                        Mouse.click(options.get(i).getClickPoint().getX(),
                                                                options.get(i).getClickPoint().getY(),
                                                                true);
                                                        Time.sleepTicks(2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
            if (Inventory.contains(995)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }
            
            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                AccBuilderBarrows.status = stringTable[28];
                TileItem groundItem = TileItems.getNearest(stringTable[29]);
                if (isNotNull(groundItem)) {
                    groundItem.interact(stringTable[30]);
                }
            }
        }
    }
    
    /**
     * Decodes a Base64 string and XORs its characters with the key characters.
     */
    private static String decodeXorString(String encrypted, String keyString) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        int keyIndex = 0;
        for (char c : encrypted.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
    
    /**
     * Decrypts a Base64 string with a key made from the digest of the key string.
     */
    private static String decryptDes(String encrypted, String keyString) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)),
                    "");
            
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Decrypts a Base64 string using DES with the first 8 bytes of the key string's digest.
     */
    private static String decryptDesWithSalt(String encrypted, String keyData) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(keyData.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");
            
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    
    private static void initStringTable() {
        stringTable = new String[33];
        stringTable[0] = decodeXorString("", "");
        stringTable[1] = decodeXorString("", "");
        stringTable[2] = decodeXorString("", "");
        stringTable[3] = decryptDes("", "");
        stringTable[4] = decryptDesWithSalt("", "");
        stringTable[5] = decryptDes("", "");
        stringTable[6] = decodeXorString("", "");
        stringTable[7] = decryptDesWithSalt("", "");
        stringTable[8] = decodeXorString("", "");
        stringTable[9] = decryptDesWithSalt("", "");
        stringTable[10] = decryptDes("", "");
        stringTable[11] = decryptDes("", "");
        stringTable[12] = decryptDes("", "");
        stringTable[13] = decryptDes("", "");
        stringTable[14] = decryptDesWithSalt("", "");
        stringTable[15] = decryptDesWithSalt("", "");
        stringTable[16] = decodeXorString("", "");
        stringTable[17] = decryptDesWithSalt("", "");
        stringTable[18] = decodeXorString("", "");
        stringTable[19] = decryptDes("", "");
        stringTable[20] = decodeXorString("", "");
        stringTable[21] = decryptDesWithSalt("", "");
        stringTable[22] = decryptDes("", "");
        stringTable[23] = decryptDes("", "");
        stringTable[24] = decodeXorString("", "");
        stringTable[25] = decodeXorString("", "");
        stringTable[26] = decryptDesWithSalt("", "");
        stringTable[27] = decodeXorString("", "");
        stringTable[28] = decodeXorString("", "");
        stringTable[29] = decryptDes("", "");
        stringTable[30] = decryptDes("", "");
        stringTable[31] = decryptDes("", "");
        stringTable[32] = decodeXorString("", "");
    }

    private static String[] stringTable;
}
