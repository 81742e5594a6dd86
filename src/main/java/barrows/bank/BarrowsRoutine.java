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
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsRoutine implements ScriptTask {
    private static final WorldArea INNER_AREA;
    public static int firstSetting;
    private static final WorldPoint QUEST_NPC_POINT;
    private static final WorldPoint EXIT_POINT;
    public static final WorldPoint FIRST_SAFE_SPOT;
    public static final WorldPoint SECOND_SAFE_SPOT;
    public static final WorldArea SECOND_PLAYER_AREA;
    static String label;
    private static final WorldPoint GATE_POINT;
    public static final WorldArea SECOND_NPC_AREA;
    public static final WorldArea FOURTH_PLAYER_AREA;
    static String[] dialogOptions;
    // decrypted string table
    private static String[] strings;
    private static final WorldPoint INNER_POINT;
    private static final WorldPoint ITEM_USE_POINT;
    // numeric constant table
    private static int[] numbers;
    public static final WorldArea FIRST_NPC_AREA;
    private static final WorldArea START_AREA;
    private static final WorldPoint OBJECT_POINT;
    private static int[] targetNpcIds;
    private static final WorldPoint COMBAT_SPOT;
    static int notifyCount;
    public static final WorldArea THIRD_PLAYER_AREA;
    static boolean notified;
    // stores items the account needs to fetch from the bank before continuing
    public static List<IntTriple> plannedWithdrawals;
    public static final WorldArea FIRST_PLAYER_AREA;
    public static final WorldArea THIRD_NPC_AREA;
    public static boolean needsRestock;
    private static final WorldArea COMBAT_AREA;
    public static int secondSetting;
    public static final WorldArea EXTRA_NPC_AREA;
    public static final WorldPoint THIRD_SAFE_SPOT;

    static {
        initNumbers();
        initStrings();
        FIRST_SAFE_SPOT = new WorldPoint(numbers[123], numbers[59], numbers[4]);
        SECOND_SAFE_SPOT = new WorldPoint(numbers[62], numbers[124], numbers[4]);
        THIRD_SAFE_SPOT = new WorldPoint(numbers[125], numbers[94], numbers[4]);
        FIRST_PLAYER_AREA = new WorldArea(numbers[126], numbers[127], numbers[31], numbers[14], numbers[4]);
        SECOND_PLAYER_AREA = new WorldArea(numbers[128], numbers[127], numbers[30], numbers[14], numbers[4]);
        THIRD_PLAYER_AREA = new WorldArea(numbers[129], numbers[130], numbers[15], numbers[22], numbers[4]);
        SECOND_NPC_AREA = new WorldArea(numbers[131], numbers[132], numbers[24], numbers[15], numbers[4]);
        EXTRA_NPC_AREA = new WorldArea(numbers[133], numbers[132], numbers[18], numbers[13], numbers[4]);
        FOURTH_PLAYER_AREA = new WorldArea(numbers[134], numbers[135], numbers[21], numbers[18], numbers[4]);
        FIRST_NPC_AREA = new WorldArea(numbers[136], numbers[132], numbers[15], numbers[15], numbers[4]);
        THIRD_NPC_AREA = new WorldArea(numbers[137], numbers[132], numbers[15], numbers[13], numbers[4]);
        QUEST_NPC_POINT = new WorldPoint(numbers[140], numbers[141], numbers[4]);
        COMBAT_SPOT = new WorldPoint(numbers[142], numbers[127], numbers[4]);
        GATE_POINT = new WorldPoint(numbers[145], numbers[146], numbers[4]);
        ITEM_USE_POINT = new WorldPoint(numbers[131], numbers[94], numbers[4]);
        INNER_POINT = new WorldPoint(numbers[145], numbers[151], numbers[4]);
        OBJECT_POINT = new WorldPoint(numbers[62], numbers[135], numbers[4]);
        EXIT_POINT = new WorldPoint(numbers[154], numbers[155], numbers[4]);
        START_AREA = new WorldArea(new WorldPoint(numbers[156], numbers[157], numbers[4]),
                new WorldPoint(numbers[58], numbers[94], numbers[4]));
        INNER_AREA = new WorldArea(new WorldPoint(numbers[145], numbers[158], numbers[4]),
                new WorldPoint(numbers[159], numbers[160], numbers[4]));
        COMBAT_AREA = new WorldArea(numbers[62], numbers[130], numbers[14], numbers[22], numbers[4]);
        plannedWithdrawals = new ArrayList<>();
        firstSetting = numbers[161];
        secondSetting = numbers[162];
        label = strings[numbers[163]];
        dialogOptions = new String[]{
                strings[numbers[164]],
                strings[numbers[165]],
                strings[numbers[166]],
                strings[numbers[167]],
                strings[numbers[168]],
                strings[numbers[169]]
        };
        targetNpcIds = new int[]{
                numbers[170],
                numbers[171],
                numbers[172],
                numbers[173]
        };
    }

    // walks through the guarded areas, waiting for the npc to move away before each step
    public static void sneakPastNpc() {
        if (Inventory.contains(ConstantTable.IDS_12625_12631) && Movement.getRunEnergy() < numbers[68]) {
            Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[numbers[80]]);
            Time.sleepTicks(numbers[3]);
        }
        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }
        if (START_AREA.contains(Players.getLocal().getWorldLocation())
                || Players.getLocal().getWorldLocation().distanceTo(ITEM_USE_POINT) <= numbers[1]) {
            AccBuilderBarrows.status = strings[numbers[81]];
            Movement.walkTo(new WorldPoint(numbers[58], numbers[59], numbers[4]));
            Time.sleepTicks(numbers[3]);
        }
        NPC npc = NPCs.getNearest(numbers[82]);
        if (!Inventory.contains(numbers[60])) {
            if (FIRST_PLAYER_AREA.contains(Players.getLocal().getWorldLocation()) && npc != null
                    && FIRST_NPC_AREA.contains(npc.getWorldLocation())) {
                Time.sleepTicks(numbers[24]);
                while (Players.getLocal().getWorldLocation().distanceTo(FIRST_SAFE_SPOT) > numbers[3]
                        && !AccBuilderBarrows.stopRequested) {
                    AccBuilderBarrows.status = strings[numbers[83]];
                    Movement.walkTo(FIRST_SAFE_SPOT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (SECOND_PLAYER_AREA.contains(Players.getLocal().getWorldLocation()) && npc != null
                    && SECOND_NPC_AREA.contains(npc.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(SECOND_SAFE_SPOT) > numbers[3]
                        && !AccBuilderBarrows.stopRequested) {
                    AccBuilderBarrows.status = strings[numbers[84]];
                    Movement.walkTo(SECOND_SAFE_SPOT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (THIRD_PLAYER_AREA.contains(Players.getLocal().getWorldLocation()) && npc != null
                    && THIRD_NPC_AREA.contains(npc.getWorldLocation())) {
                Time.sleepTicks(numbers[18]);
                while (Players.getLocal().getWorldLocation().distanceTo(THIRD_SAFE_SPOT) > numbers[3]
                        && !AccBuilderBarrows.stopRequested) {
                    AccBuilderBarrows.status = strings[numbers[85]];
                    Movement.walkTo(THIRD_SAFE_SPOT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (FOURTH_PLAYER_AREA.contains(Players.getLocal().getWorldLocation()) && npc != null
                    && THIRD_NPC_AREA.contains(npc.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(EXIT_POINT) > numbers[1]
                        && !AccBuilderBarrows.stopRequested) {
                    AccBuilderBarrows.status = strings[numbers[86]];
                    Movement.walkTo(EXIT_POINT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(EXIT_POINT) <= numbers[12]) {
                AccBuilderBarrows.status = strings[numbers[87]];
                TileObject object = TileObjects.getNearest(strings[numbers[88]]);
                if (object != null) {
                    object.interact(strings[numbers[89]]);
                    Time.sleepTicks(numbers[1]);
                    Widget widget = Widgets.get(numbers[23], numbers[3]);
                    if (widget != null) {
                        widget.interact(strings[numbers[90]]);
                        widget.interact(numbers[4]);
                        widget.interact(strings[numbers[91]]);
                        Keyboard.type(strings[numbers[92]]);
                    }
                }
            }
        }
        if (Inventory.contains(numbers[60])) {
            if (Players.getLocal().getWorldLocation().distanceTo(EXIT_POINT) <= numbers[12]) {
                while (Players.getLocal().getWorldLocation()
                        .distanceTo(new WorldPoint(numbers[93], numbers[94], numbers[4])) > numbers[3]
                        && !AccBuilderBarrows.stopRequested) {
                    AccBuilderBarrows.status = strings[numbers[95]];
                    Movement.walkTo(new WorldPoint(numbers[93], numbers[94], numbers[4]));
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (Players.getLocal().getWorldLocation()
                    .distanceTo(new WorldPoint(numbers[93], numbers[94], numbers[4])) <= numbers[1]
                    && npc != null && FIRST_NPC_AREA.contains(npc.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(SECOND_SAFE_SPOT) > numbers[3]
                        && !AccBuilderBarrows.stopRequested) {
                    AccBuilderBarrows.status = strings[numbers[96]];
                    Movement.walkTo(SECOND_SAFE_SPOT);
                    Time.sleepTicks(numbers[3]);
                }
            }
        }
    }

    private static String xorDecrypt(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = numbers[4];
        for (char c : encoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    @Override
    public boolean isComplete() {
        return BarrowsUtils.getVarp(numbers[2]) >= numbers[18];
    }

    private static String desDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), numbers[20]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public int getSleepTime() {
        process();
        return numbers[109];
    }

    private static String cipherDecrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static void handleBank() {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[numbers[97]];
            BankActions.walkToBank(bank);
        }
        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderBarrows.status = strings[numbers[98]];
                BankActions.openBank();
                Time.sleepUntil(() -> Bank.isOpen(), numbers[99]);
            }
            if (Bank.isOpen()) {
                AccBuilderBarrows.status = strings[numbers[100]];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(numbers[12]);
                }
                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(numbers[1]);
                }
                while (!BarrowsBankSetup.hasEquipmentKit() && !AccBuilderBarrows.stopRequested) {
                    BarrowsBankSetup.run();
                    Time.sleepTicks(numbers[3]);
                }
                // not enough supplies in the bank: plan a restock and stop here
                if (Bank.contains(numbers[7])) {
                    if (Bank.getFirst(numbers[7]).getQuantity() < numbers[101]) {
                        planWithdrawals();
                        System.out.println(strings[numbers[102]]);
                        needsRestock = true;
                        return;
                    }
                }
                if (Bank.contains(numbers[6])) {
                    if (Bank.getFirst(numbers[6]).getQuantity() < numbers[101]) {
                        planWithdrawals();
                        System.out.println(strings[numbers[16]]);
                        needsRestock = true;
                        return;
                    }
                }
                if (Bank.contains(numbers[5])) {
                    if (Bank.getFirst(numbers[5]).getQuantity() < numbers[101]) {
                        planWithdrawals();
                        System.out.println(strings[numbers[103]]);
                        needsRestock = true;
                        return;
                    }
                }
                if (Bank.contains(numbers[10])) {
                    if (Bank.getFirst(numbers[10]).getQuantity() < numbers[22]) {
                        planWithdrawals();
                        System.out.println(strings[numbers[104]]);
                        needsRestock = true;
                        return;
                    }
                }
                if (Bank.contains(numbers[9])) {
                    if (Bank.getFirst(numbers[9]).getQuantity() < numbers[13]) {
                        planWithdrawals();
                        System.out.println(strings[numbers[104]]);
                        needsRestock = true;
                        return;
                    }
                }
                if (Bank.contains(numbers[8])) {
                    if (Bank.getFirst(numbers[8]).getQuantity() < numbers[33]) {
                        planWithdrawals();
                        System.out.println(strings[numbers[104]]);
                        needsRestock = true;
                        return;
                    }
                }
                int[] requiredItems = new int[]{
                        numbers[105],
                        numbers[10],
                        numbers[9],
                        numbers[8],
                        numbers[7],
                        numbers[5],
                        numbers[6]
                };
                if (!BarrowsUtils.containsAnyBankItem(requiredItems)) {
                    planWithdrawals();
                    System.out.println(strings[numbers[106]]);
                    needsRestock = true;
                    return;
                }
                if (!Bank.isOpen()) {
                    BankActions.openBank();
                    Time.sleepTicks(numbers[15]);
                }
                if (Bank.contains(numbers[10])) {
                    if (Inventory.getCount(numbers[10]) < numbers[3]) {
                        Bank.withdraw(numbers[10], numbers[13], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.getCount(numbers[10]) > 0, numbers[99]);
                    }
                }
                if (Bank.contains(numbers[9])) {
                    if (Inventory.getCount(numbers[9]) < numbers[3]) {
                        Bank.withdraw(numbers[9], numbers[15], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.getCount(numbers[9]) > 0, numbers[99]);
                    }
                }
                if (Bank.contains(numbers[7])) {
                    if (Inventory.getCount(numbers[7]) < numbers[3]) {
                        Bank.withdraw(numbers[7], numbers[107], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.getCount(numbers[7]) > 0, numbers[99]);
                    }
                }
                if (Bank.contains(numbers[5])) {
                    if (Inventory.getCount(numbers[5]) < numbers[3]) {
                        Bank.withdraw(numbers[5], numbers[107], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.getCount(numbers[5]) > 0, numbers[99]);
                    }
                }
                if (Bank.contains(numbers[6])) {
                    if (Inventory.getCount(numbers[6]) < numbers[3]) {
                        Bank.withdraw(numbers[6], numbers[107], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.getCount(numbers[6]) > 0, numbers[99]);
                    }
                }
                if (Bank.contains(numbers[108])) {
                    if (!Inventory.contains(numbers[108])) {
                        Bank.withdraw(numbers[108], numbers[3], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.contains(numbers[108]), numbers[99]);
                    }
                }
                if (Bank.contains(numbers[8])) {
                    if (Inventory.getCount(numbers[8]) < numbers[3]) {
                        Bank.withdrawAll(numbers[8], Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(numbers[3]);
                        Time.sleepUntil(() -> Inventory.getCount(numbers[8]) > 0, numbers[99]);
                        return;
                    }
                }
                return;
            }
        }
    }

    private static void initStrings() {
        strings = new String[numbers[174]];
        strings[numbers[4]] = cipherDecrypt("", "");
        strings[numbers[3]] = cipherDecrypt("", "");
        strings[numbers[1]] = desDecrypt("", "");
        strings[numbers[12]] = cipherDecrypt("", "");
        strings[numbers[15]] = desDecrypt("", "");
        strings[numbers[13]] = xorDecrypt("", "");
        strings[numbers[14]] = desDecrypt("", "");
        strings[numbers[18]] = xorDecrypt("", "");
        strings[numbers[20]] = cipherDecrypt("", "");
        strings[numbers[21]] = cipherDecrypt("", "");
        strings[numbers[22]] = xorDecrypt("", "");
        strings[numbers[24]] = cipherDecrypt("", "");
        strings[numbers[25]] = xorDecrypt("", "");
        strings[numbers[26]] = xorDecrypt("", "");
        strings[numbers[27]] = desDecrypt("", "");
        strings[numbers[28]] = cipherDecrypt("", "");
        strings[numbers[29]] = xorDecrypt("", "");
        strings[numbers[30]] = desDecrypt("", "");
        strings[numbers[31]] = desDecrypt("", "");
        strings[numbers[32]] = cipherDecrypt("", "");
        strings[numbers[33]] = desDecrypt("", "");
        strings[numbers[34]] = xorDecrypt("", "");
        strings[numbers[35]] = xorDecrypt("", "");
        strings[numbers[36]] = desDecrypt("", "");
        strings[numbers[37]] = desDecrypt("", "");
        strings[numbers[38]] = cipherDecrypt("", "");
        strings[numbers[40]] = cipherDecrypt("", "");
        strings[numbers[41]] = xorDecrypt("", "");
        strings[numbers[42]] = desDecrypt("", "");
        strings[numbers[43]] = desDecrypt("", "");
        strings[numbers[44]] = xorDecrypt("", "");
        strings[numbers[45]] = desDecrypt("", "");
        strings[numbers[46]] = desDecrypt("", "");
        strings[numbers[47]] = cipherDecrypt("", "");
        strings[numbers[48]] = xorDecrypt("", "");
        strings[numbers[49]] = desDecrypt("", "");
        strings[numbers[50]] = desDecrypt("", "");
        strings[numbers[51]] = xorDecrypt("", "");
        strings[numbers[52]] = desDecrypt("", "");
        strings[numbers[53]] = cipherDecrypt("", "");
        strings[numbers[54]] = cipherDecrypt("", "");
        strings[numbers[55]] = xorDecrypt("", "");
        strings[numbers[56]] = xorDecrypt("", "");
        strings[numbers[57]] = xorDecrypt("", "");
        strings[numbers[61]] = desDecrypt("", "");
        strings[numbers[63]] = desDecrypt("", "");
        strings[numbers[64]] = desDecrypt("", "");
        strings[numbers[65]] = cipherDecrypt("", "");
        strings[numbers[66]] = xorDecrypt("", "");
        strings[numbers[67]] = cipherDecrypt("", "");
        strings[numbers[68]] = desDecrypt("", "");
        strings[numbers[69]] = desDecrypt("", "");
        strings[numbers[70]] = cipherDecrypt("", "");
        strings[numbers[71]] = desDecrypt("", "");
        strings[numbers[72]] = cipherDecrypt("", "");
        strings[numbers[73]] = xorDecrypt("", "");
        strings[numbers[74]] = desDecrypt("", "");
        strings[numbers[75]] = cipherDecrypt("", "");
        strings[numbers[76]] = desDecrypt("", "");
        strings[numbers[77]] = cipherDecrypt("", "");
        strings[numbers[78]] = cipherDecrypt("", "");
        strings[numbers[79]] = cipherDecrypt("", "");
        strings[numbers[80]] = desDecrypt("", "");
        strings[numbers[81]] = cipherDecrypt("", "");
        strings[numbers[83]] = cipherDecrypt("", "");
        strings[numbers[84]] = desDecrypt("", "");
        strings[numbers[85]] = xorDecrypt("", "");
        strings[numbers[86]] = xorDecrypt("", "");
        strings[numbers[87]] = xorDecrypt("", "");
        strings[numbers[88]] = cipherDecrypt("", "");
        strings[numbers[89]] = cipherDecrypt("", "");
        strings[numbers[90]] = cipherDecrypt("", "");
        strings[numbers[91]] = cipherDecrypt("", "");
        strings[numbers[92]] = cipherDecrypt("", "");
        strings[numbers[95]] = cipherDecrypt("", "");
        strings[numbers[96]] = desDecrypt("", "");
        strings[numbers[97]] = desDecrypt("", "");
        strings[numbers[98]] = xorDecrypt("", "");
        strings[numbers[100]] = cipherDecrypt("", "");
        strings[numbers[102]] = xorDecrypt("", "");
        strings[numbers[16]] = cipherDecrypt("", "");
        strings[numbers[103]] = xorDecrypt("", "");
        strings[numbers[104]] = cipherDecrypt("", "");
        strings[numbers[106]] = xorDecrypt("", "");
        strings[numbers[116]] = xorDecrypt("", "");
        strings[numbers[117]] = cipherDecrypt("", "");
        strings[numbers[163]] = xorDecrypt("", "");
        strings[numbers[164]] = desDecrypt("", "");
        strings[numbers[165]] = desDecrypt("", "");
        strings[numbers[166]] = xorDecrypt("", "");
        strings[numbers[167]] = xorDecrypt("", "");
        strings[numbers[168]] = cipherDecrypt("", "");
        strings[numbers[169]] = cipherDecrypt("", "");
    }

    private static void initNumbers() {
        numbers = new int[175];
        numbers[0] = 110 + 87 - 51 + 14;
        numbers[1] = "  ".length();
        numbers[2] = 74 + 71 - -78 + 3;
        numbers[3] = " ".length();
        numbers[4] = (0x69 ^ 0x2f) & ~(0 ^ 0x46);
        numbers[5] = ~0x1580 & 0x17ab;
        numbers[6] = ~0x28c0 & 0x2aed;
        numbers[7] = ~0x20c1 & 0x22ef;
        numbers[8] = ~0x3280 & 0x33fb;
        numbers[9] = -(~0x23d0 & 0x63fd) & (~0x12 & 0x47ff);
        numbers[10] = ~0x6000 & 0x7f49;
        numbers[11] = (0x61 ^ 0x7c) + (0xd9 ^ 0xb5) - (0xa4 ^ 0xb8) + (0x8f ^ 0xa6);
        numbers[12] = "   ".length();
        numbers[13] = 35 + 9 - -57 + 92 ^ 61 + 173 - 180 + 142;
        numbers[14] = 0x46 ^ 2 ^ (0x57 ^ 0x15);
        numbers[15] = 0xb5 ^ 0xbf ^ (0x6f ^ 0x61);
        numbers[16] = 148 + 248 - 350 + 204 ^ 77 + 117 - 46 + 22;
        numbers[17] = -(~0x200 & 0x7287) & (~0x400 & 0x7def);
        numbers[18] = 0x44 ^ 0x43;
        numbers[19] = -(~0xb12 & 0x4f9f) & (~0x3000 & 0x7fbf);
        numbers[20] = 0x2f ^ 0x55 ^ (0x16 ^ 0x64);
        numbers[21] = 0x85 ^ 0x8c;
        numbers[22] = 0x79 ^ 9 ^ (0x73 ^ 9);
        numbers[23] = 95 + 35 - 120 + 128 + (104 + 43 - -8 + 43) - (116 + 46 - -16 + 12) + (0xc7 ^ 0x94);
        numbers[24] = 14 + 99 - 68 + 145 ^ 80 + 56 - 135 + 180;
        numbers[25] = 0xd ^ 0x4a ^ (0xd9 ^ 0x92);
        numbers[26] = 0x1f ^ 0x5c ^ (0x5b ^ 0x15);
        numbers[27] = 0x47 ^ 0x49;
        numbers[28] = 0x38 ^ 0x37;
        numbers[29] = 0x4d ^ 0x5d;
        numbers[30] = 0xd2 ^ 0xc3;
        numbers[31] = 0x68 ^ 0x7a;
        numbers[32] = 0x51 ^ 0x42;
        numbers[33] = 47 + 124 - 162 + 156 ^ 102 + 39 - 32 + 68;
        numbers[34] = 0x44 ^ 0x51;
        numbers[35] = 0xae ^ 0xb8;
        numbers[36] = 0xbb ^ 0xac;
        numbers[37] = 0xf6 ^ 0xb5 ^ (3 ^ 0x58);
        numbers[38] = 0x86 ^ 0x9f;
        numbers[39] = -(~0x4916 & 0x7d17) & (~0x4004 & 0x7d6e);
        numbers[40] = 112 + 176 - 121 + 50 ^ 26 + 36 - -60 + 73;
        numbers[41] = 0x5b ^ 0x40;
        numbers[42] = 0x85 ^ 0x99;
        numbers[43] = 102 + 36 - 101 + 110 ^ 88 + 32 - 24 + 46;
        numbers[44] = 0x6f ^ 0x29 ^ (0x49 ^ 0x11);
        numbers[45] = 0xa2 ^ 0xbd;
        numbers[46] = 0x3c ^ 0x1c;
        numbers[47] = 0x59 ^ 0x2d ^ (0x13 ^ 0x46);
        numbers[48] = 0x16 ^ 0x34;
        numbers[49] = 0x47 ^ 0x64;
        numbers[50] = 0x6e ^ 0x21 ^ (0x2b ^ 0x40);
        numbers[51] = 0x11 ^ 0x34;
        numbers[52] = 0x68 ^ 0x76 ^ (0x49 ^ 0x71);
        numbers[53] = 0xe4 ^ 0xc3;
        numbers[54] = 0xad ^ 0x85;
        numbers[55] = 0xae ^ 0xaa ^ (0x57 ^ 0x7a);
        numbers[56] = 0x68 ^ 0x42;
        numbers[57] = 0x5a ^ 0x71;
        numbers[58] = -(~0x4344 & 0x776f) & (~0 & 0x3f7f);
        numbers[59] = ~0x6010 & 0x6d94;
        numbers[60] = -(~0x46c & 0x56fd) & (~0x400 & 0x5ffb);
        numbers[61] = 0x5f ^ 0x73;
        numbers[62] = -(~0x3866 & 0x3c6f) & (~0x3080 & 0x3ffd);
        numbers[63] = 0xac ^ 0x81;
        numbers[64] = 0x49 ^ 0x67;
        numbers[65] = 0x24 ^ 0x2b ^ (0x1d ^ 0x3d);
        numbers[66] = 0x4c ^ 0x7c;
        numbers[67] = 0x99 ^ 0xa8;
        numbers[68] = 0 ^ 0x32;
        numbers[69] = 0xc0 ^ 0xb1 ^ (0xf ^ 0x4d);
        numbers[70] = 30 + 63 - -53 + 3 ^ 72 + 145 - 211 + 155;
        numbers[71] = 0x5a ^ 0x6f;
        numbers[72] = 66 + 173 - 237 + 188 ^ 38 + 129 - 162 + 131;
        numbers[73] = 0xb0 ^ 0x87;
        numbers[74] = 0xbb ^ 0x83;
        numbers[75] = 0x40 ^ 0x79;
        numbers[76] = 179 + 41 - 177 + 212 ^ 159 + 32 - 122 + 128;
        numbers[77] = 0x80 ^ 0xb2 ^ (0x43 ^ 0x4a);
        numbers[78] = 0x30 ^ 0xc;
        numbers[79] = 19 + 132 - 13 + 3 ^ 52 + 90 - 80 + 114;
        numbers[80] = 0xaa ^ 0x94;
        numbers[81] = 0x1f ^ 0x20;
        numbers[82] = -(~0x3c8e & 0x7ccf) & (~0x3004 & 0x7fdf);
        numbers[83] = 0x28 ^ 0x68;
        numbers[84] = 0x72 ^ 0x16 ^ (0xb6 ^ 0x93);
        numbers[85] = 34 + 219 - 80 + 82 ^ 176 + 3 - 117 + 127;
        numbers[86] = 0xcb ^ 0x88;
        numbers[87] = 0x2d ^ 0x69;
        numbers[88] = 0xe5 ^ 0xa0;
        numbers[89] = 6 ^ 0x40;
        numbers[90] = 0xe2 ^ 0xa5;
        numbers[91] = 0xf ^ 0x47;
        numbers[92] = 162 + 190 - 218 + 63 ^ 60 + 8 - -27 + 45;
        numbers[93] = ~0x4010 & 0x4b71;
        numbers[94] = ~0x1215 & 0x1f9f;
        numbers[95] = 0x8d ^ 0xc7;
        numbers[96] = 54 + 233 - 232 + 195 ^ 137 + 17 - 41 + 64;
        numbers[97] = 0x6e ^ 0x30 ^ (0x16 ^ 4);
        numbers[98] = 0x24 ^ 0x69;
        numbers[99] = -(~0x2501 & 0x6d57) & (~0x420 & 0x5ffd);
        numbers[100] = 0xdc ^ 0x92;
        numbers[101] = ~0x2c13 & 0x2ffb;
        numbers[102] = 12 + 121 - -51 + 25 ^ 89 + 49 - 93 + 113;
        numbers[103] = 0xa2 ^ 0x9d ^ (0x14 ^ 0x7a);
        numbers[104] = 0x78 ^ 0x2a;
        numbers[105] = ~0x38 & 0x1f7f;
        numbers[106] = 0x5e ^ 0xd;
        numbers[107] = ~0x80b & 0x9ff;
        numbers[108] = -(~0x1004 & 0x1687) & (~0x800 & 0x3fd3);
        numbers[109] = 0xde ^ 0xba;
        numbers[110] = ~0x166e & 0x17fe;
        numbers[111] = -(~0x6c1 & 0x66cb) & (~0x800 & 0x7bff);
        numbers[112] = -(~0x2868 & 0x797b) & (~0 & 0x7fde);
        numbers[113] = -(~0x4238 & 0x7eba) & (~0x102 & 0x7feb);
        numbers[114] = -(~0x12c3 & 0x72d7) & (~0 & 0x677f);
        numbers[115] = ~0x6804 & 0x6fd4;
        numbers[116] = 0xe9 ^ 0xbd;
        numbers[117] = 0xe3 ^ 0xb6;
        numbers[118] = -(~0x19d4 & 0x79dc) & (~0x1030 & 0x75f7);
        numbers[119] = -(~0xc92 & 0x2e9f) & (~0x1801 & 0x3fcf);
        numbers[120] = -(~0xb0 & 0x7ab2) & (~0 & 0x7fbf);
        numbers[121] = -(~0x25d & 0x7a7f) & (~0x18 & 0x7dfd);
        numbers[122] = ~0x1dc4 & 0x1fee;
        numbers[123] = -(111 + 109 - 179 + 105) & (~0x3008 & 0x3bfd);
        numbers[124] = ~0x3240 & 0x3fc8;
        numbers[125] = -(~0x5066 & 0x747f) & (~0x5000 & 0x7f7f);
        numbers[126] = ~0x3422 & 0x3f76;
        numbers[127] = ~0x20 & 0xda3;
        numbers[128] = -(~0xa50 & 0x7ed5) & (~8 & 0x7fef);
        numbers[129] = -(0xca ^ 0xc7) & (~0x6081 & 0x6bff);
        numbers[130] = -(~0xc88 & 0x7efd) & (~1 & 0x7ff7);
        numbers[131] = ~0x50a0 & 0x5bf6;
        numbers[132] = -(~0x4d40 & 0x7d7b) & (~0x4200 & 0x7fbf);
        numbers[133] = -(~0x43e0 & 0x57e3) & (~0x4010 & 0x5f77);
        numbers[134] = ~0x4495 & 0x4ff5;
        numbers[135] = -(~0x1b02 & 0x7b43) & (~0x10 & 0x6dd7);
        numbers[136] = ~0x3480 & 0x3fd7;
        numbers[137] = -(~0x1fb8 & 0x3fbd) & (~0x48a & 0x2fff);
        numbers[138] = -(~0x441 & 0x5d9) & (~0x7040 & 0x7df7);
        numbers[139] = -(~0x58 & 0x61f9) & (~0x1004 & 0x7dff);
        numbers[140] = -(~0x916 & 0x5997) & (~0x2410 & 0x7fff);
        numbers[141] = -(~0x6c22 & 0x7ca3) & (~0x6000 & 0x7dff);
        numbers[142] = -(~0x6939 & 0x7dbb) & (~0x4000 & 0x5ff9);
        numbers[143] = ~0x5048 & 0x5bde;
        numbers[144] = ~0x700a & 0x7d3f;
        numbers[145] = ~0x30a0 & 0x3bf3;
        numbers[146] = -(~0x29e2 & 0x7bef) & (~0x42 & 0x5fdf);
        numbers[147] = ~0x54a4 & 0x5ffd;
        numbers[148] = -(~0x24e2 & 0x66e7) & (~0x3000 & 0x7f97);
        numbers[149] = -(~0x19d9 & 0x5dfb) & (~0x80 & 0x4ffb);
        numbers[150] = -(~0x3082 & 0x79ee) & (~0x1000 & 0x7fff);
        numbers[151] = ~0x406c & 0x66fe;
        numbers[152] = ~0x5060 & 0x76f1;
        numbers[153] = -(~0x2180 & 0x31d3) & (~0x4004 & 0x5ddf);
        numbers[154] = -(~0x21c & 0x76bd) & (~0 & 0x7fff);
        numbers[155] = -(~0x38c8 & 0x78f9) & (~0x3040 & 0x7dfd);
        numbers[156] = -(~0x78f2 & 0x7cf7) & (~0x30a0 & 0x3fff);
        numbers[157] = -(~0xda8 & 0x3dab) & (~0x249 & 0x3fdf);
        numbers[158] = -(~0x4488 & 0x55ca) & (~0x10 & 0x37df);
        numbers[159] = ~0x4002 & 0x4b5f;
        numbers[160] = -(~0x986 & 0x598f) & (~0x820 & 0x7ebd);
        numbers[161] = -(~0xc92 & 0x4fdf) & (~0x30 & 0x7f7f);
        numbers[162] = -(~0x71a & 0x6f7f) & (~0x218 & 0x7e7f);
        numbers[163] = 161 + 174 - 154 + 17 ^ 57 + 115 - 167 + 139;
        numbers[164] = 0x33 ^ 0x64;
        numbers[165] = 0x1c ^ 0x6a ^ (0x5e ^ 0x70);
        numbers[166] = 0x44 ^ 0x55 ^ (0x63 ^ 0x2b);
        numbers[167] = 0xdd ^ 0x87;
        numbers[168] = 0xd7 ^ 0xa7 ^ (0x1a ^ 0x31);
        numbers[169] = 0x9b ^ 0xc7;
        numbers[170] = ~0x5003 & 0x5f9f;
        numbers[171] = -(~0x9dc & 0x69dd) & (~0x40 & 0x6fdd);
        numbers[172] = ~0x3000 & 0x3f9e;
        numbers[173] = ~0x3000 & 0x3f9f;
        numbers[174] = 0x44 ^ 0 ^ (0x53 ^ 0x4a);
    }

    public static void process() {
        if (BarrowsUtils.getVarp(numbers[0]) < numbers[1]) {
            try {
                BankTaskRunner.execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (BarrowsUtils.getVarp(numbers[0]) == numbers[1] && BarrowsUtils.getVarp(numbers[2]) < numbers[3]) {
            if (needsRestock) {
                AccBuilderBarrows.status = strings[numbers[4]];
                TaskRunner.processOffers(plannedWithdrawals);
                if (plannedWithdrawals.size() < numbers[3]) {
                    System.out.println(strings[numbers[3]]);
                    needsRestock = false;
                }
            }
            // bank until the kit is equipped and all supplies are in the inventory
            while (!(BarrowsBankSetup.hasEquipmentKit()
                    && Inventory.contains(numbers[5])
                    && Inventory.contains(numbers[6])
                    && Inventory.contains(numbers[7])
                    && Inventory.contains(numbers[8])
                    && Inventory.contains(numbers[9])
                    && Inventory.contains(numbers[10]))
                    && !needsRestock && !AccBuilderBarrows.stopRequested) {
                handleBank();
                Time.sleepTicks(numbers[3]);
            }
            if (!needsRestock) {
                if (Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) > numbers[11]) {
                    if (Inventory.contains(numbers[10])) {
                        AccBuilderBarrows.status = strings[numbers[1]];
                        Inventory.getFirst(numbers[10]).interact(strings[numbers[12]]);
                        Time.sleepTicks(numbers[13]);
                    }
                }
                if (Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) < numbers[11]
                        && Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) > numbers[14]) {
                    AccBuilderBarrows.status = strings[numbers[15]];
                    if (Inventory.contains(ConstantTable.IDS_12625_12631)
                            && Movement.getRunEnergy() < numbers[16]) {
                        Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[numbers[13]]);
                        Time.sleepTicks(numbers[3]);
                    }
                    Movement.walkTo(QUEST_NPC_POINT);
                    Time.sleepTicks(numbers[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) <= numbers[14]) {
                    DialogHelper.talkToNpcAndAnswer(strings[numbers[14]], dialogOptions);
                }
            }
        }
        if (BarrowsUtils.getVarp(numbers[0]) == numbers[1] && BarrowsUtils.getVarp(numbers[2]) == numbers[3]) {
            if (Players.getLocal().getWorldLocation().distanceTo(GATE_POINT) > numbers[15]
                    && !INNER_AREA.contains(Players.getLocal().getWorldLocation())) {
                if (!Inventory.contains(numbers[17])) {
                    AccBuilderBarrows.status = strings[numbers[18]];
                    Movement.walkTo(GATE_POINT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(GATE_POINT) <= numbers[15]
                    && !Players.getLocal().isMoving()) {
                if (!Inventory.contains(numbers[17])) {
                    TileObject object = TileObjects.getNearest(numbers[19]);
                    if (Inventory.isFull()) {
                        Inventory.getFirst(numbers[8]).interact(strings[numbers[20]]);
                        Time.sleepTicks(numbers[3]);
                    }
                    if (!Inventory.isFull()) {
                        if (object != null && !Dialog.isOpen()) {
                            AccBuilderBarrows.status = strings[numbers[21]];
                            object.interact(strings[numbers[22]]);
                            Dialog.continueSpace();
                        }
                        Widget widget = Widgets.get(numbers[23], numbers[3]);
                        if (widget != null) {
                            widget.interact(strings[numbers[24]]);
                            widget.interact(numbers[4]);
                            widget.interact(strings[numbers[25]]);
                            Keyboard.type(strings[numbers[26]]);
                        }
                    }
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(GATE_POINT) <= numbers[15]) {
                if (Inventory.contains(numbers[17])
                        && !START_AREA.contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[numbers[27]];
                    Movement.walkTo(INNER_POINT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (INNER_AREA.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[numbers[28]];
                if (Players.getLocal().getWorldLocation().distanceTo(INNER_POINT) > numbers[3]) {
                    Movement.walkTo(INNER_POINT);
                    Time.sleepTicks(numbers[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(INNER_POINT) <= numbers[3]) {
                    TileObject object = TileObjects.getNearest(strings[numbers[29]]);
                    AccBuilderBarrows.status = strings[numbers[30]];
                    if (Inventory.isFull()) {
                        Inventory.getFirst(numbers[8]).interact(strings[numbers[31]]);
                        Time.sleepTicks(numbers[3]);
                    }
                    if (object != null) {
                        if (object.hasAction(strings[numbers[32]])) {
                            object.interact(strings[numbers[33]]);
                            Time.sleepTicks(numbers[1]);
                        }
                        if (object.hasAction(strings[numbers[34]])) {
                            object.interact(strings[numbers[35]]);
                            Time.sleepTicks(numbers[1]);
                            Widget widget = Widgets.get(numbers[23], numbers[3]);
                            if (widget != null) {
                                widget.interact(strings[numbers[36]]);
                                widget.interact(numbers[4]);
                                widget.interact(strings[numbers[37]]);
                                Keyboard.type(strings[numbers[38]]);
                            }
                        }
                    }
                }
            }
        }
        if (BarrowsUtils.getVarp(numbers[0]) == numbers[1] && BarrowsUtils.getVarp(numbers[2]) == numbers[1]) {
            notifyCount = numbers[4];
            if (Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) <= numbers[22]) {
                while (Players.getLocal().getWorldLocation().distanceTo(GATE_POINT) > numbers[1]
                        && !AccBuilderBarrows.stopRequested) {
                    Movement.walkTo(GATE_POINT);
                    Time.sleepTicks(numbers[3]);
                }
            }
            if (!Inventory.contains(numbers[39])
                    && INNER_AREA.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[numbers[40]];
                if (Players.getLocal().getWorldLocation().distanceTo(INNER_POINT) > numbers[3]) {
                    Movement.walkTo(INNER_POINT);
                    Time.sleepTicks(numbers[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(INNER_POINT) <= numbers[3]) {
                    TileObject object = TileObjects.getNearest(strings[numbers[41]]);
                    AccBuilderBarrows.status = strings[numbers[42]];
                    if (object != null) {
                        if (object.hasAction(strings[numbers[43]])) {
                            object.interact(strings[numbers[44]]);
                            Time.sleepTicks(numbers[1]);
                        }
                        if (object.hasAction(strings[numbers[45]])) {
                            object.interact(strings[numbers[46]]);
                            Time.sleepTicks(numbers[1]);
                            Widget widget = Widgets.get(numbers[23], numbers[3]);
                            if (widget != null) {
                                widget.interact(strings[numbers[47]]);
                                widget.interact(numbers[4]);
                                widget.interact(strings[numbers[48]]);
                                Keyboard.type(strings[numbers[49]]);
                            }
                        }
                    }
                }
            }
            if (Inventory.contains(numbers[39])
                    && Players.getLocal().getWorldLocation().distanceTo(ITEM_USE_POINT) > numbers[3]) {
                AccBuilderBarrows.status = strings[numbers[50]];
                Movement.walkTo(ITEM_USE_POINT);
                Time.sleepTicks(numbers[3]);
            }
            if (Players.getLocal().getWorldLocation().distanceTo(ITEM_USE_POINT) <= numbers[1]) {
                TileObject object = TileObjects.getNearest(strings[numbers[51]]);
                NPC npc = NPCs.getNearest(strings[numbers[52]]);
                if (object != null && npc == null) {
                    AccBuilderBarrows.status = strings[numbers[53]];
                    if (Inventory.contains(strings[numbers[54]])) {
                        Inventory.getFirst(strings[numbers[55]]).useOn(object);
                    }
                    Time.sleepTicks(numbers[3]);
                }
                if (npc != null) {
                    AccBuilderBarrows.status = strings[numbers[56]];
                    if (Inventory.contains(numbers[39])) {
                        Inventory.getFirst(numbers[39]).useOn(npc);
                    }
                    Time.sleepTicks(numbers[3]);
                }
            }
        }
        if (START_AREA.contains(Players.getLocal().getWorldLocation())
                && BarrowsUtils.getVarp(numbers[2]) == numbers[12]) {
            AccBuilderBarrows.status = strings[numbers[57]];
            Movement.walkTo(new WorldPoint(numbers[58], numbers[59], numbers[4]));
            Time.sleepTicks(numbers[3]);
        }
        if (!START_AREA.contains(Players.getLocal().getWorldLocation())
                && BarrowsUtils.getVarp(numbers[2]) == numbers[12]) {
            if (!Inventory.contains(numbers[60])
                    || (Inventory.contains(numbers[60])
                    && Players.getLocal().getWorldLocation().distanceTo(OBJECT_POINT) > numbers[12])) {
                AccBuilderBarrows.status = strings[numbers[61]];
                if (Movement.getRunEnergy() >= numbers[33]) {
                    sneakPastNpc();
                }
            }
        }
        if (Players.getLocal().getWorldLocation().distanceTo(OBJECT_POINT) <= numbers[12]) {
            if (Inventory.contains(numbers[60])
                    && Players.getLocal().getWorldLocation().getX() == numbers[62]) {
                TileObject object = TileObjects.getNearest(strings[numbers[63]]);
                if (object != null) {
                    AccBuilderBarrows.status = strings[numbers[64]];
                    if (Inventory.contains(numbers[60])) {
                        Inventory.getFirst(numbers[60]).useOn(object);
                        Time.sleepTicks(numbers[1]);
                    }
                }
            }
        }
        if (COMBAT_AREA.contains(Players.getLocal().getWorldLocation())) {
            if (Inventory.contains(numbers[60])) {
                if (!Players.getLocal().getWorldLocation().equals(COMBAT_SPOT)) {
                    AccBuilderBarrows.status = strings[numbers[65]];
                    Movement.walkTo(COMBAT_SPOT);
                }
                if (Skills.getBoostedLevel(Skill.HITPOINTS) <= numbers[13]) {
                    if (Inventory.contains(numbers[8])) {
                        Inventory.getFirst(numbers[8]).interact(strings[numbers[66]]);
                    }
                }
                if (Players.getLocal().getWorldLocation().equals(COMBAT_SPOT)) {
                    NPC target = NPCs.getNearest(targetNpcIds);
                    if (target != null && !target.isDead()) {
                        AccBuilderBarrows.status = strings[numbers[67]];
                        // pick the strongest strike spell the magic level allows
                        if (Skills.getLevel(Skill.MAGIC) < numbers[21]) {
                            Magic.cast(SpellBook.Standard.WATER_STRIKE, target);
                            Time.sleepTicks(numbers[3]);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= numbers[26]
                                || Skills.getLevel(Skill.MAGIC) < numbers[21]) {
                            if (Skills.getLevel(Skill.MAGIC) >= numbers[21]) {
                                if (Inventory.contains(numbers[6])) {
                                    if (!Inventory.contains(strings[numbers[68]])) {
                                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                                        Time.sleepTicks(numbers[3]);
                                    }
                                }
                            }
                        } else {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, target);
                            Time.sleepTicks(numbers[3]);
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= numbers[26]) {
                            if (Inventory.contains(strings[numbers[69]])) {
                                Magic.cast(SpellBook.Standard.FIRE_STRIKE, target);
                                Time.sleepTicks(numbers[3]);
                            }
                        }
                    }
                }
            }
        }
        if (BarrowsUtils.getVarp(numbers[2]) == numbers[14]) {
            if (!Inventory.contains(strings[numbers[70]])) {
                TileItem item = TileItems.getNearest(strings[numbers[71]]);
                if (item != null) {
                    AccBuilderBarrows.status = strings[numbers[72]];
                    item.interact(strings[numbers[73]]);
                    Time.sleepTicks(numbers[1]);
                }
            }
        }
        if (BarrowsUtils.getVarp(numbers[2]) == numbers[14]) {
            if (Inventory.contains(strings[numbers[74]])) {
                if (COMBAT_AREA.contains(Players.getLocal().getWorldLocation())) {
                    if (Inventory.contains(numbers[10])) {
                        AccBuilderBarrows.status = strings[numbers[75]];
                        Inventory.getFirst(numbers[10]).interact(strings[numbers[76]]);
                        Time.sleepTicks(numbers[13]);
                    }
                }
                if (!COMBAT_AREA.contains(Players.getLocal().getWorldLocation())
                        && Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) > numbers[15]) {
                    AccBuilderBarrows.status = strings[numbers[77]];
                    Movement.walkTo(QUEST_NPC_POINT);
                    Time.sleepTicks(numbers[3]);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(QUEST_NPC_POINT) <= numbers[13]) {
                    AccBuilderBarrows.status = strings[numbers[78]];
                    if (notifyCount < numbers[3]) {
                        Counter.count += numbers[3];
                        Counter.record(AccBuilderBarrows.config);
                        notifyCount += numbers[3];
                        Counter.count = numbers[4];
                        notified = false;
                    }
                    DialogHelper.talkToNpcAndAnswer(strings[numbers[79]], dialogOptions);
                }
            }
        }
    }

    // fills the withdrawal list with every supply the bank is missing or short on
    private static void planWithdrawals() {
        if (!Bank.contains(numbers[8])) {
            plannedWithdrawals.add(new IntTriple(numbers[8], numbers[109], numbers[110]));
        }
        if (Bank.contains(numbers[8])) {
            if (Bank.getFirst(numbers[8]).getQuantity() < numbers[33]) {
                plannedWithdrawals.add(new IntTriple(numbers[8], numbers[54], numbers[110]));
            }
        }
        if (!Bank.contains(numbers[9])) {
            plannedWithdrawals.add(new IntTriple(numbers[9], numbers[13], numbers[111]));
        }
        if (Bank.contains(numbers[9]) && Bank.getFirst(numbers[9]).getQuantity() < numbers[13]) {
            plannedWithdrawals.add(new IntTriple(numbers[9], numbers[13], numbers[111]));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[numbers[117]]))) {
            plannedWithdrawals.add(new IntTriple(numbers[112], numbers[31], numbers[113]));
        }
        if (!Bank.contains(numbers[105])) {
            plannedWithdrawals.add(new IntTriple(numbers[105], numbers[54], numbers[114]));
        }
        if (!Bank.contains(numbers[10])) {
            plannedWithdrawals.add(new IntTriple(numbers[10], numbers[33], numbers[114]));
        }
        if (Bank.contains(numbers[10]) && Bank.getFirst(numbers[10]).getQuantity() < numbers[22]) {
            plannedWithdrawals.add(new IntTriple(numbers[10], numbers[33], numbers[114]));
        }
        if (!Bank.contains(numbers[108])) {
            plannedWithdrawals.add(new IntTriple(numbers[108], numbers[13], WidgetIds.offerPrice));
        }
        if (Bank.contains(numbers[7])) {
            if (Bank.getFirst(numbers[7]).getQuantity() < numbers[101]) {
                plannedWithdrawals.add(new IntTriple(numbers[7], numbers[115], numbers[18]));
            }
        }
        if (Bank.contains(numbers[5])) {
            if (Bank.getFirst(numbers[5]).getQuantity() < numbers[101]) {
                plannedWithdrawals.add(new IntTriple(numbers[5], numbers[115], numbers[18]));
            }
        }
        if (Bank.contains(numbers[6])) {
            if (Bank.getFirst(numbers[6]).getQuantity() < numbers[101]) {
                plannedWithdrawals.add(new IntTriple(numbers[6], numbers[115], numbers[18]));
            }
        }
    }

    @Override
    public String getTaskName() {
        return strings[numbers[116]];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }
}
