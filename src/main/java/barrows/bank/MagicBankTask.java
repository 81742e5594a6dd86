package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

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
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class MagicBankTask implements ScriptTask {

    // Encrypted strings, decrypted once when the class is loaded
    private static String[] strings;

    static {
        strings = new String[30];
        strings[0] = decryptXor("", "");
        strings[1] = decryptHashed("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("", "");
        strings[4] = decryptXor("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptXor("", "");
        strings[13] = decryptHashed("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptHashed("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptXor("", "");
        strings[18] = decryptXor("", "");
        strings[19] = decryptHashed("", "");
        strings[20] = decryptHashed("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decryptDes("", "");
        strings[23] = decryptDes("", "");
        strings[24] = decryptHashed("", "");
        strings[25] = decryptDes("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptHashed("", "");
    }

    private static String decryptDes(String d, String k) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getDecoder().decode(d.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); return null; }
    }
    private static String decryptXor(String d, String k) {
        d = new String(Base64.getDecoder().decode(d.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder r = new StringBuilder();
        char[] key = k.toCharArray();
        int keyIndex = 0;
        for (char ch : d.toCharArray()) {
            r.append((char) (ch ^ key[keyIndex % key.length]));
            keyIndex++;
        }
        return String.valueOf(r);
    }
    private static String decryptHashed(String d, String k) {
        try {
            SecretKeySpec s = new SecretKeySpec(MessageDigest.getInstance("").digest(k.getBytes(StandardCharsets.UTF_8)), "");
            Cipher c = Cipher.getInstance("");
            c.init(Cipher.DECRYPT_MODE, s);
            return new String(c.doFinal(Base64.getDecoder().decode(d.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) { e.printStackTrace(); return null; }
    }

    public static boolean running;
    public static boolean alchemyOn = false;
    public static List<IntTriple> withdrawRequests = new ArrayList<>();

    static WorldPoint walkTarget = null;
    static WorldPoint exitPoint = new WorldPoint(3031, 3305, 0);
    static WorldArea bankArea = new WorldArea(3022, 3299, 20, 14, 0);

    public static void navigateArea() {
        if (Dialog.isOpen()) {
            Dialog.close();
        }
        if (!bankArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[14];
            Movement.walkTo(exitPoint);
            Time.sleepTicks(1);
        }
        if (bankArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[15];
            handleCombat();
        }
    }

    public static void runLoop() {
        if (running) {
            AccBuilderBarrows.status = strings[0];
            TaskRunner.processOffers(withdrawRequests);
            if (withdrawRequests.size() < 1) {
                System.out.println(strings[1]);
                running = false;
            }
        }
        if (!running && Skills.getLevel(Skill.MAGIC) < 75) {
            if (!hasRequiredItems()) {
                BankLocation bank = BankLocation.getNearest();
                if (nonNull(bank) && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(bank);
                }
                if (nonNull(bank) && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[3];
                    if (!Bank.isOpen()) { BankActions.openBank(); Time.sleepUntil(() -> Bank.isOpen(), 5000); Time.sleepTicks(6); }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) { Bank.depositInventory(); Time.sleepTicks(4); }
                        while (Skills.getLevel(Skill.MAGIC) < 55 && !BarrowsBankSetup.hasEquipmentKit()) {
                            BarrowsBankSetup.run();
                            Time.sleepTicks(1);
                        }
                        if (!bankHasRequiredItems()) { buildWithdrawList(); System.out.println(strings[4]); running = true; return; }
                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(558) && Inventory.getCount(558) < 1) {
                                Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(558) > 0, 5000);
                            }
                            if (Bank.contains(555) && Inventory.getCount(555) < 1) {
                                Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(555) > 0, 5000);
                            }
                            if (Bank.contains(557) && Inventory.getCount(557) < 1) {
                                Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(557) > 0, 5000);
                            }
                            if (Bank.contains(554) && Inventory.getCount(554) < 1) {
                                Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(554) > 0, 5000);
                            }
                            if (Bank.contains(563) && Inventory.getCount(563) < 1) {
                                Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(563) > 0, 5000);
                            }
                            if (Bank.contains(12625) && !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(379) && Inventory.getCount(379) < 1 && Skills.getLevel(Skill.MAGIC) < 25) {
                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(() -> Inventory.getCount(379) > 0, 5000);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(1387)) { Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM); Time.sleepTicks(1); }
                            if (alchemyOn) {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM); Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM); Time.sleepTicks(1);
                            }
                            Time.sleepTicks(3);
                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM); Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED); Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (hasRequiredItems()) {
                if (Dialog.isOpen()) Dialog.close();
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!bankArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strings[5];
                        Movement.walkTo(exitPoint); Time.sleepTicks(1);
                    }
                    if (bankArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strings[6];
                        handleCombat();
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderBarrows.status = strings[7];
                    if (Players.getLocal().getAnimation() == -1) { Magic.cast(SpellBook.Standard.VARROCK_TELEPORT); Time.sleepTicks(1); }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 31 && Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderBarrows.status = strings[8];
                    if (Players.getLocal().getAnimation() == -1) { Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT); Time.sleepTicks(1); }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 37 && Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderBarrows.status = strings[9];
                    if (Players.getLocal().getAnimation() == -1) { Magic.cast(SpellBook.Standard.FALADOR_TELEPORT); Time.sleepTicks(1); }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 45 && Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderBarrows.status = strings[10];
                    if (Players.getLocal().getAnimation() == -1) { Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT); Time.sleepTicks(1); }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    AccBuilderBarrows.status = strings[11];
                    if (walkTarget == null) walkTarget = new WorldPoint(3162 + BarrowsUtils.randomBetween(1, 4), 3487, 0);
                    if (Inventory.contains(1387) && !Equipment.contains(1387)) {
                        Inventory.getFirst(1387).interact(strings[12]); Time.sleepTicks(1);
                    }
                    if (GrandExchange.isOpen()) TaskRunner.clickTargetWidget();
                    Item rune = Inventory.getFirst(561); Item alchItem = Inventory.getFirst(63);
                    if (!alchemyOn && nonNull(walkTarget)) {
                        if (!Players.getLocal().getWorldLocation().equals(walkTarget)) { AccBuilderBarrows.status = strings[13]; Movement.walkTo(walkTarget); Time.sleepTicks(1); }
                        if (Players.getLocal().getWorldLocation().equals(walkTarget) && nonNull(rune) && nonNull(alchItem)) {
                            int exp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > exp, 1500);
                            Time.sleep(BarrowsUtils.randomBetween(320, 530));
                        }
                    }
                    if (alchemyOn) {
                        if (nonNull(rune) && nonNull(alchItem) && Players.getLocal().getAnimation() == -1) {
                            int exp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > exp, 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -1, 3500);
                    }
                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Inventory.contains(558) && Inventory.contains(557) &&
                    Inventory.contains(555) && Inventory.contains(554) && Inventory.contains(379) &&
                    (Inventory.contains(1381) || Equipment.contains(1381));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            return Inventory.contains(557) && Inventory.contains(555) && Inventory.contains(554) &&
                    Inventory.contains(563) && (Inventory.contains(1381) || Equipment.contains(1381));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyOn) {
            return (Inventory.contains(1387) || Equipment.contains(1387)) && Inventory.contains(561) && Inventory.contains(63);
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyOn) {
            return (Inventory.contains(1387) || Equipment.contains(1387)) && Inventory.contains(563) && Inventory.contains(556) && Inventory.getFirst(556).getQuantity() >= 5 && Inventory.contains(561) && Inventory.contains(63);
        }
        return false;
    }

    private static boolean bankHasRequiredItems() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Bank.contains(558) && Bank.contains(557) &&
                    Bank.contains(555) && Bank.contains(554) && Bank.contains(379) &&
                    (Bank.contains(1381) || Equipment.contains(1381));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 25 && Skills.getLevel(Skill.MAGIC) < 55) {
            return Bank.contains(557) && Bank.contains(555) && Bank.contains(554) &&
                    Bank.contains(563) && (Bank.contains(1381) || Equipment.contains(1381));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && !alchemyOn) {
            return (Bank.contains(1387) || Equipment.contains(1387)) && Bank.contains(561) && Bank.contains(62);
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55 && alchemyOn) {
            return (Bank.contains(1387) || Equipment.contains(1387)) && Bank.contains(563) && Bank.contains(556) && Bank.getFirst(556).getQuantity() >= 5 && Bank.contains(561) && Bank.contains(62);
        }
        return false;
    }

    private static void buildWithdrawList() {
        if (Skills.getLevel(Skill.MAGIC) < 55) {
            if (!Bank.contains(563)) withdrawRequests.add(new IntTriple(563, 1000, 170));
            if (!Bank.contains(558)) withdrawRequests.add(new IntTriple(558, 4000, 6));
            if (!Bank.contains(555)) withdrawRequests.add(new IntTriple(555, 2000, 6));
            if (!Bank.contains(557)) withdrawRequests.add(new IntTriple(557, 3000, 6));
            if (!Bank.contains(554)) withdrawRequests.add(new IntTriple(554, 5000, 6));
            if (!Bank.contains(1381)) withdrawRequests.add(new IntTriple(1381, 1, BarrowsUtils.randomBetween(12500, 15500)));
        }
        if (Skills.getLevel(Skill.MAGIC) >= 55) {
            if (Bank.contains(561) && Bank.getFirst(561).getQuantity() < 3000)
                withdrawRequests.add(new IntTriple(561, 3000 - Bank.getFirst(561).getQuantity(), 120));
            if (!Bank.contains(561)) withdrawRequests.add(new IntTriple(561, 3000, 120));
            if (Bank.contains(62) && Bank.getFirst(62).getQuantity() < 3000)
                withdrawRequests.add(new IntTriple(62, 3000 - Bank.getFirst(62).getQuantity(), 150));
            if (!Bank.contains(62)) withdrawRequests.add(new IntTriple(62, 3000, 150));
            if (!Bank.contains(1387) && !Equipment.contains(1387))
                withdrawRequests.add(new IntTriple(1387, 1, 15000));
            if (alchemyOn) {
                if (Bank.contains(563) && Bank.getFirst(563).getQuantity() < 3000)
                    withdrawRequests.add(new IntTriple(563, 3000 - Bank.getFirst(563).getQuantity(), 170));
                if (!Bank.contains(563)) withdrawRequests.add(new IntTriple(563, 3000, 170));
                if (Bank.contains(556) && Bank.getFirst(556).getQuantity() < 15000) {
                    withdrawRequests.add(new IntTriple(556, 15000 - Bank.getFirst(556).getQuantity(), 6));
                }
                if (!Bank.contains(556)) withdrawRequests.add(new IntTriple(556, 15000, 6));
            }
        }
        if (!Bank.contains(379)) withdrawRequests.add(new IntTriple(379, 100, 320));
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[28])))
            withdrawRequests.add(new IntTriple(11980, 5, 25000));
        if (!Bank.contains(8007)) withdrawRequests.add(new IntTriple(8007, 10, 900));
        if (!Bank.contains(8009)) withdrawRequests.add(new IntTriple(8009, 10, 900));
    }

    private static void handleCombat() {
        if (compareDoubles(BarrowsUtils.getHitpointsPercent(), 30.0) < 0) {
            if (Inventory.contains(379)) {
                Inventory.getFirst(379).interact(strings[16]); Time.sleepTicks(1);
            }
        }
        if (Players.getLocal().getInteracting() == null) {
            NPC target = NPCs.getNearest(n -> n.getName().contains(strings[29]) && !n.isDead());
            List<NPC> attackingNpcs = NPCs.getAll(strings[17], strings[18]).stream()
                    .filter(n -> n.getInteracting() == Players.getLocal())
                    .collect(Collectors.toList());
            if (Equipment.contains(1381) && !isSpellAvailable()) interactSpellWidget();
            if (nonNull(target) && !Players.getLocal().isMoving()) { target.interact(strings[19]); Time.sleepTicks(3); }
        }
    }

    // Checks whether varbit 276 holds the value expected for the current Magic level
    public static boolean isSpellAvailable() {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5) return true;
        if (Vars.getBit(276) == 2 && Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) return true;
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) return true;
        if (Vars.getBit(276) == 3 && Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(554)) return true;
        if (Vars.getBit(276) == 4 && Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(554)) return true;
        return false;
    }

    public static void interactSpellWidget() {
        if (nonNull(Widgets.get(593, 26))) {
            AccBuilderBarrows.status = strings[20];
            Widgets.get(593, 26).interact(strings[21]); Time.sleepTicks(4);
        }
        if (isNull(Widgets.get(593, 26)) && !Widgets.get(201).isEmpty()) {
            Time.sleepTicks(1);
            if (Skills.getLevel(Skill.MAGIC) < 5) Widgets.get(201, 1).getChild(1).interact(strings[22]);
            if (Skills.getLevel(Skill.MAGIC) < 9 && Skills.getLevel(Skill.MAGIC) >= 5) Widgets.get(201, 1).getChild(2).interact(strings[23]);
            if (Skills.getLevel(Skill.MAGIC) >= 9 && Skills.getLevel(Skill.MAGIC) < 13) Widgets.get(201, 1).getChild(3).interact(strings[24]);
            if (Skills.getLevel(Skill.MAGIC) >= 9 && !Inventory.contains(554)) Widgets.get(201, 1).getChild(3).interact(strings[25]);
            if (Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(554)) Widgets.get(201, 1).getChild(4).interact(strings[26]);
            Time.sleepTicks(1);
        }
    }

    private static int compareDoubles(double a, double b) { return a < b ? -1 : (a == b ? 0 : 1); }
    private static boolean nonNull(Object o) { return o != null; }
    private static boolean isNull(Object o) { return o == null; }

    @Override public String getTaskName() { return strings[27]; }
    @Override public int getSleepTime() { try { runLoop(); } catch (Exception e) { return 100; } return 100; }
    @Override public boolean isComplete() { return Skills.getLevel(Skill.MAGIC) >= 75; }
    @Override public boolean isRepeatable() { return false; }
}
