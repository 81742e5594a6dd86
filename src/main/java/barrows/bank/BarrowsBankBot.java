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

public class BarrowsBankBot implements ScriptTask {
    // Decoded once at class load; indices are used throughout this class.
    private static String[] strings;

    static {
        initStrings();
    }

    static WorldArea area = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint entryPoint = new WorldPoint(3031, 3305, 0);
    static WorldPoint spotPoint = null;
    public static boolean needsSetup = false;
    public static boolean alchEnabled;

    public static List<IntTriple> bankTasks = new ArrayList<>();

    @Override
    public boolean isComplete() {
        return Skills.getLevel(Skill.MAGIC) >= 50;
    }

    @Override
    public String getTaskName() {
        return strings[27];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public int getSleepTime() {
        try {
            BarrowsBankBot.runBankCycle();
            return 100;
        } catch (Exception ignored) {
            return 100;
        }
    }

    private static void fillBankTasks() {
        if (Skills.getLevel(Skill.MAGIC) < 55) {
            if (!Bank.contains(563))
                bankTasks.add(new IntTriple(563, 1000, 170));
            if (!Bank.contains(558))
                bankTasks.add(new IntTriple(558, 4000, 6));
            if (!Bank.contains(555))
                bankTasks.add(new IntTriple(555, 2000, 6));
            if (!Bank.contains(557))
                bankTasks.add(new IntTriple(557, 3000, 6));
            if (!Bank.contains(554))
                bankTasks.add(new IntTriple(554, 5000, 6));
            if (!Bank.contains(1381))
                bankTasks.add(new IntTriple(1381, 1,
                        BarrowsUtils.randomBetween(12500, 15500)));
        }

        if (Skills.getLevel(Skill.MAGIC) >= 55) {
            if (Bank.contains(561) &&
                    Bank.getFirst(561).getQuantity() < 3000) {
                bankTasks.add(new IntTriple(561,
                        3000 - Bank.getFirst(561).getQuantity(), 120));
            }
            if (!Bank.contains(561))
                bankTasks.add(new IntTriple(561, 3000, 120));

            if (Bank.contains(62) &&
                    Bank.getFirst(62).getQuantity() < 3000) {
                bankTasks.add(new IntTriple(62,
                        3000 - Bank.getFirst(62).getQuantity(), 150));
            }
            if (!Bank.contains(62))
                bankTasks.add(new IntTriple(62, 3000, 150));

            if (!Bank.contains(1387))
                if (!Equipment.contains(1387))
                    bankTasks.add(new IntTriple(1387, 1, 15000));
            if (alchEnabled) {
                if (Bank.contains(563)) {
                    if (Bank.getFirst(563).getQuantity() < 3000) {
                        bankTasks.add(new IntTriple(563,
                                3000 - Bank.getFirst(563).getQuantity(), 170));
                    }
                }
                if (!Bank.contains(563))
                    bankTasks.add(new IntTriple(563, 3000, 170));

                if (Bank.contains(556)) {
                    if (Bank.getFirst(556).getQuantity() < 15000) {
                        bankTasks.add(new IntTriple(556,
                                15000 - Bank.getFirst(556).getQuantity(), 6));
                    }
                }
                if (!Bank.contains(556))
                    bankTasks.add(new IntTriple(556, 15000, 6));
            }
        }

        if (!Bank.contains(379))
            bankTasks.add(new IntTriple(379, 100, 320));

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[28])))
            bankTasks.add(new IntTriple(11980, 5, 25000));

        if (!Bank.contains(8007))
            bankTasks.add(new IntTriple(8007, 10, 900));
        if (!Bank.contains(8009))
            bankTasks.add(new IntTriple(8009, 10, 900));
    }

    private static boolean hasBankRunes() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Bank.contains(558) &&
                    Bank.contains(557) &&
                    Bank.contains(555) &&
                    Bank.contains(554) &&
                    Bank.contains(379) &&
                    (Bank.contains(1381) ||
                    Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 25 &&
                Skills.getLevel(Skill.MAGIC) < 55) {
            return Bank.contains(557) &&
                    Bank.contains(555) &&
                    Bank.contains(554) &&
                    Bank.contains(563) &&
                    (Bank.contains(1381) ||
                    Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 &&
                !alchEnabled) {
            if (!Bank.contains(1387) &&
                    !Equipment.contains(1387))
                return false;
            return Bank.contains(561) &&
                    Bank.contains(62);
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 &&
                alchEnabled) {
            if (!Bank.contains(1387) &&
                    !Equipment.contains(1387))
                return false;
            if (!(Bank.contains(563) &&
                    Bank.contains(556) &&
                    Bank.getFirst(556).getQuantity() >= 5))
                return false;
            return Bank.contains(561) &&
                    Bank.contains(62);
        }
        return false;
    }


    private static boolean hasInventoryRunes() {
        if (Skills.getLevel(Skill.MAGIC) < 25) {
            return Inventory.contains(558) &&
                    Inventory.contains(557) &&
                    Inventory.contains(555) &&
                    Inventory.contains(554) &&
                    Inventory.contains(379) &&
                    (Inventory.contains(1381) ||
                    Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 25 &&
                Skills.getLevel(Skill.MAGIC) < 55) {
            return Inventory.contains(557) &&
                    Inventory.contains(555) &&
                    Inventory.contains(554) &&
                    Inventory.contains(563) &&
                    (Inventory.contains(1381) ||
                    Equipment.contains(1381));
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 &&
                !alchEnabled) {
            if (!Inventory.contains(1387) &&
                    !Equipment.contains(1387))
                return false;
            return Inventory.contains(561) &&
                    Inventory.contains(63);
        } else if (Skills.getLevel(Skill.MAGIC) >= 55 &&
                alchEnabled) {
            if (!Inventory.contains(1387) &&
                    !Equipment.contains(1387))
                return false;
            if (!(Inventory.contains(563) &&
                    Inventory.contains(556) &&
                    Inventory.getFirst(556).getQuantity() >= 5))
                return false;
            return Inventory.contains(561) &&
                    Inventory.contains(63);
        }
        return false;
    }

    public static void interactWithWidgets() {
        if (Widgets.get(593, 26) != null) {
            AccBuilderBarrows.status = strings[20];
            Widgets.get(593, 26).interact(strings[21]);
            Time.sleepTicks(4);
        }
        if (Widgets.get(593, 26) == null &&
                !Widgets.get(201).isEmpty()) {
            Time.sleepTicks(1);
            if (Skills.getLevel(Skill.MAGIC) < 5)
                Widgets.get(201, 1).getChild(1).interact(strings[22]);
            if (Skills.getLevel(Skill.MAGIC) < 9 &&
                    Skills.getLevel(Skill.MAGIC) >= 5)
                Widgets.get(201, 1).getChild(2).interact(strings[23]);
            if (Skills.getLevel(Skill.MAGIC) >= 9 &&
                    Skills.getLevel(Skill.MAGIC) < 13)
                Widgets.get(201, 1).getChild(3).interact(strings[24]);
            if (Skills.getLevel(Skill.MAGIC) >= 9 &&
                    !Inventory.contains(554))
                Widgets.get(201, 1).getChild(3).interact(strings[25]);
            if (Skills.getLevel(Skill.MAGIC) >= 13 &&
                    Inventory.contains(554))
                Widgets.get(201, 1).getChild(4).interact(strings[26]);
            Time.sleepTicks(1);
        }
    }

    public static void returnToArea() {
        if (Dialog.isOpen())
            Dialog.close();
        if (!area.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[14];
            Movement.walkTo(entryPoint);
            Time.sleepTicks(1);
        }
        if (area.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[15];
            fightNearbyNpc();
        }
    }

    // True when the autocast varbit already holds the spell that fits the current level.
    public static boolean canUseAlchemy() {
        if (Vars.getBit(276) == 1 && Skills.getLevel(Skill.MAGIC) < 5)
            return true;
        if (Vars.getBit(276) == 2 &&
                Skills.getLevel(Skill.MAGIC) < 9 &&
                Skills.getLevel(Skill.MAGIC) >= 5)
            return true;
        if (Vars.getBit(276) == 3 &&
                Skills.getLevel(Skill.MAGIC) >= 9 &&
                Skills.getLevel(Skill.MAGIC) < 13)
            return true;
        if (Vars.getBit(276) == 3 &&
                Skills.getLevel(Skill.MAGIC) >= 9 &&
                !Inventory.contains(554))
            return true;
        if (Vars.getBit(276) == 4 &&
                Skills.getLevel(Skill.MAGIC) >= 13 &&
                Inventory.contains(554))
            return true;
        return false;
    }

    public static void runBankCycle() {
        if (needsSetup) {
            AccBuilderBarrows.status = strings[0];
            TaskRunner.processOffers(bankTasks);
            if (bankTasks.size() < 1) {
                System.out.println(strings[1]);
                needsSetup = false;
            }
        }
        if (!needsSetup && Skills.getLevel(Skill.MAGIC) < 50) {
            if (!hasInventoryRunes()) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null &&
                        !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[2];
                    BankActions.walkToBank(nearest);
                }
                if (nearest != null &&
                        nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[3];
                    if (!Bank.isOpen()) {
                        BankActions.openBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                        Time.sleepTicks(6);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        while (Skills.getLevel(Skill.MAGIC) < 55 &&
                                !BarrowsBankSetup.hasEquipmentKit()) {
                            BarrowsBankSetup.run();
                            Time.sleepTicks(1);
                        }
                        if (!hasBankRunes()) {
                            fillBankTasks();
                            System.out.println(strings[4]);
                            needsSetup = true;
                            return;
                        }
                        if (Skills.getLevel(Skill.MAGIC) < 55) {
                            if (Bank.contains(558) &&
                                    Inventory.getCount(558) < 1) {
                                Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> (Inventory.getCount(558) > 0),
                                        5000);
                            }
                            if (Bank.contains(555) &&
                                    Inventory.getCount(555) < 1) {
                                Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> (Inventory.getCount(555) > 0),
                                        5000);
                            }
                            if (Bank.contains(557) &&
                                    Inventory.getCount(557) < 1) {
                                Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> (Inventory.getCount(557) > 0),
                                        5000);
                            }
                            if (Bank.contains(554) &&
                                    Inventory.getCount(554) < 1) {
                                Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> (Inventory.getCount(554) > 0),
                                        5000);
                            }
                            if (Bank.contains(563) &&
                                    Inventory.getCount(563) < 1) {
                                Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> (Inventory.getCount(563) > 0),
                                        5000);
                            }
                            if (Bank.contains(12625) &&
                                    !Inventory.contains(12625)) {
                                Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> Inventory.contains(12625),
                                        5000);
                            }
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (Bank.contains(379) &&
                                    Inventory.getCount(379) < 1 &&
                                    Skills.getLevel(Skill.MAGIC) < 25) {
                                Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                Time.sleepTicks(1);
                                Time.sleepUntil(
                                        () -> (Inventory.getCount(379) > 0),
                                        5000);
                            }
                        }
                        if (Skills.getLevel(Skill.MAGIC) >= 55) {
                            if (!Equipment.contains(1387)) {
                                Bank.withdraw(1387, 1,
                                        Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            if (alchEnabled) {
                                Bank.withdrawAll(556,
                                        Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);

                                Bank.withdrawAll(563,
                                        Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }
                            Time.sleepTicks(3);
                            Bank.withdrawAll(561,
                                    Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62,
                                    Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }
            if (hasInventoryRunes()) {
                if (Dialog.isOpen())
                    Dialog.close();
                if (Skills.getLevel(Skill.MAGIC) < 25) {
                    if (!area.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strings[5];
                        Movement.walkTo(entryPoint);
                        Time.sleepTicks(1);
                    }
                    if (area.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = strings[6];
                        fightNearbyNpc();
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 25 &&
                        Skills.getLevel(Skill.MAGIC) < 31) {
                    AccBuilderBarrows.status = strings[7];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 31 &&
                        Skills.getLevel(Skill.MAGIC) < 37) {
                    AccBuilderBarrows.status = strings[8];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 37 &&
                        Skills.getLevel(Skill.MAGIC) < 45) {
                    AccBuilderBarrows.status = strings[9];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 45 &&
                        Skills.getLevel(Skill.MAGIC) < 55) {
                    AccBuilderBarrows.status = strings[10];
                    if (Players.getLocal().getAnimation() == -1) {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (Skills.getLevel(Skill.MAGIC) >= 55) {
                    AccBuilderBarrows.status = strings[11];
                    if (spotPoint == null)
                        spotPoint = new WorldPoint(3162 +
                                BarrowsUtils.randomBetween(1, 4), 3487,
                                0);
                    if (Inventory.contains(1387) &&
                            !Equipment.contains(1387)) {
                        Inventory.getFirst(1387).interact(strings[12]);
                        Time.sleepTicks(1);
                    }
                    if (GrandExchange.isOpen())
                        TaskRunner.clickTargetWidget();
                    Item buryItem = Inventory.getFirst(561);
                    Item alchItem = Inventory.getFirst(63);
                    if (!alchEnabled && spotPoint != null) {
                        if (!Players.getLocal().getWorldLocation().equals(spotPoint)) {
                            AccBuilderBarrows.status = strings[13];
                            Movement.walkTo(spotPoint);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().equals(spotPoint) &&
                                buryItem != null &&
                                alchItem != null &&
                                Players.getLocal().getAnimation() == -1) {
                            int initialXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > initialXp, 1500);
                        }
                    }
                    if (alchEnabled) {
                        if (buryItem != null &&
                                alchItem != null &&
                                Players.getLocal().getAnimation() == -1) {
                            int initialXp = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(Skill.MAGIC) > initialXp, 1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> (Players.getLocal().getAnimation() == -1), 3500);
                    }
                }
            }
        }
    }

    private static boolean isSameObject(Object l, Object r) {
        return l == r;
    }

    private static int compareDoubles(double l, double r) {
        return (l < r) ? -1 : ((l == r) ? 0 : 1);
    }

    private static void fightNearbyNpc() {
        if (compareDoubles(BarrowsUtils.getHitpointsPercent(), 30.0D) < 0 &&
                Inventory.contains(379)) {
            Inventory.getFirst(379).interact(strings[16]);
            Time.sleepTicks(1);
        }
        if (Players.getLocal().getInteracting() == null) {
            NPC target =
                    NPCs.getNearest(npc -> npc.getName().contains(strings[29]) &&
                            !npc.isDead());
            String[] npcFilterNames = {strings[17],
                    strings[18]};
            List<NPC> attackers =
                    NPCs.getAll(npcFilterNames)
                            .stream().filter(npc -> isSameObject(npc.getInteracting(), Players.getLocal()))
                            .collect(Collectors.toList());
            if (Equipment.contains(1381) && !canUseAlchemy()) {
                interactWithWidgets();
            }
            if (target != null &&
                    !Players.getLocal().isMoving()) {
                target.interact(strings[19]);
                Time.sleepTicks(3);
            }
        }
    }

    private static String decryptUsingDES(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(
                    StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            return new String(cipher
                    .doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptUsingXORCipher(String data, String key) {
        data = new String(
                Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int ch = 0;
        for (char c : data.toCharArray())
            sb.append((char) (c ^ keyChars[ch++ % keyChars.length]));
        return String.valueOf(sb);
    }

    private static String decryptUsingHashedKey(String data, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKey);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        strings = new String[30];
        strings[0] = decryptUsingDES("", "");
        strings[1] = decryptUsingHashedKey("", "");
        strings[2] = decryptUsingDES("", "");
        strings[3] = decryptUsingXORCipher("", "");
        strings[4] = decryptUsingXORCipher("", "");
        strings[5] = decryptUsingHashedKey("", "");
        strings[6] = decryptUsingXORCipher("", "");
        strings[7] = decryptUsingXORCipher("", "");
        strings[8] = decryptUsingHashedKey("", "");
        strings[9] = decryptUsingDES("", "");
        strings[10] = decryptUsingXORCipher("", "");
        strings[11] = decryptUsingXORCipher("", "");
        strings[12] = decryptUsingXORCipher("", "");
        strings[13] = decryptUsingHashedKey("", "");
        strings[14] = decryptUsingXORCipher("", "");
        strings[15] = decryptUsingDES("", "");
        strings[16] = decryptUsingHashedKey("", "");
        strings[17] = decryptUsingDES("", "");
        strings[18] = decryptUsingXORCipher("", "");
        strings[19] = decryptUsingHashedKey("", "");
        strings[20] = decryptUsingHashedKey("", "");
        strings[21] = decryptUsingHashedKey("", "");
        strings[22] = decryptUsingXORCipher("", "");
        strings[23] = decryptUsingDES("", "");
        strings[24] = decryptUsingDES("", "");
        strings[25] = decryptUsingDES("", "");
        strings[26] = decryptUsingDES("", "");
        strings[27] = decryptUsingDES("", "");
        strings[28] = decryptUsingHashedKey("", "");
        strings[29] = decryptUsingHashedKey("", "");
    }
}
