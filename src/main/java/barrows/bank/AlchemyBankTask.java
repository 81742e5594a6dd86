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
import net.unethicalite.api.magic.SpellBook.Standard;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

import static net.runelite.api.Skill.MAGIC;
import static net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT;
import static net.unethicalite.api.items.Bank.WithdrawMode.ITEM;
import static net.unethicalite.api.items.Bank.WithdrawMode.NOTED;

public class AlchemyBankTask implements ScriptTask
{
    public static boolean started;
    static WorldPoint bankTile;
    static WorldArea bankArea;
    static WorldPoint alchemyTile;
    public static boolean useAlchemy;
    public static List<IntTriple> itemsNeeded = new ArrayList<IntTriple>();
    private static int[] constants;
    private static String[] stringTable;


static
    {
        initConstants();
        initStrings();

        bankArea = new WorldArea(
                constants[76],
                constants[77],
                constants[47],
                constants[40],
                constants[0]);

        bankTile = new WorldPoint(
                constants[78],
                constants[79],
                constants[0]);

        alchemyTile = new WorldPoint(
                constants[80] + BarrowsUtils.randomBetween( constants[1],  constants[5]),
                constants[81],
                constants[0]);
    }

    public static void runBankingLoop()
    {
        if (started) // if we have already calculated the items needed, then process these offers first
        {
            AccBuilderBarrows.status = stringTable[constants[0]];
            TaskRunner.processOffers(itemsNeeded);
            if (itemsNeeded.size() < constants[1])
            {
                System.out.println(stringTable[constants[1]]);
                started = false;
            }
        }

        if (!started)
        {
            if (!hasRequiredItems())
            {
                // go to the nearest bank
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.status = stringTable[constants[2]];
                    BankActions.walkToBank(nearest);
                }

                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.status = stringTable[constants[3]];
                    if (!Bank.isOpen()) { BankActions.openBank(); Time.sleepUntil(Bank::isOpen, constants[4]); }
                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0) { Bank.depositInventory(); Time.sleepTicks(constants[5]); }
                        while (Skills.getLevel(MAGIC) < constants[6] && !BarrowsBankSetup.hasEquipmentKit())
                        {
                            BarrowsBankSetup.run(); Time.sleepTicks(constants[1]);
                        }

                        // missing items are queued for the Grand Exchange
                        if (!hasBankRequiredItems())
                        {
                            buildItemList();
                            System.out.println(stringTable[constants[5]]);
                            started = true;
                            return;
                        }

                        if (Skills.getLevel(MAGIC) < constants[6])
                        {
                            if (Bank.contains(constants[7]) && Inventory.getCount(constants[7]) < constants[1])
                            {
                                Bank.withdraw(constants[7], constants[8], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[7]) > 0, constants[4]);
                            }
                            if (Bank.contains(constants[9]) && Inventory.getCount(constants[9]) < constants[1])
                            {
                                Bank.withdraw(constants[9], constants[10], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[9]) > 0, constants[4]);
                            }
                            if (Bank.contains(constants[11]) && Inventory.getCount(constants[11]) < constants[1])
                            {
                                Bank.withdraw(constants[11], constants[10], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[11]) > 0, constants[4]);
                            }
                            if (Bank.contains(constants[12]) && Inventory.getCount(constants[12]) < constants[1])
                            {
                                Bank.withdraw(constants[12], constants[13], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[12]) > 0, constants[4]);
                            }
                            if (Bank.contains(constants[14]) && Inventory.getCount(constants[14]) < constants[1])
                            {
                                Bank.withdraw(constants[14], constants[8], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[14]) > 0, constants[4]);
                            }
                            if (Bank.contains(constants[15]) && !Inventory.contains(constants[15]))
                            {
                                Bank.withdraw(constants[15], constants[1], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.contains(constants[15]), constants[4]);
                            }
                            Bank.withdraw(constants[16], constants[17], DEFAULT);
                            if (Bank.contains(constants[18]) && Inventory.getCount(constants[18]) < constants[1] && Skills.getLevel(MAGIC) < constants[19])
                            {
                                Bank.withdrawAll(constants[18], DEFAULT);
                                Time.sleepTicks(constants[1]);
                                Time.sleepUntil(() -> Inventory.getCount(constants[18]) > 0, constants[4]);
                            }
                        }

                        if (Skills.getLevel(MAGIC) >= constants[6])
                        {
                            if (!Equipment.contains(constants[20])) { Bank.withdraw(constants[20], constants[1], ITEM); Time.sleepTicks(constants[1]); }
                            if (useAlchemy)
                            {
                                Bank.withdrawAll(constants[21], ITEM);
                                Time.sleepTicks(constants[1]);
                                Bank.withdrawAll(constants[14], ITEM);
                                Time.sleepTicks(constants[1]);
                            }
                            Bank.withdrawAll(constants[22], ITEM);
                            Time.sleepTicks(constants[1]);
                            Bank.withdrawAll(constants[23], NOTED);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                }
            }

            if (hasRequiredItems())
            {
                if (Dialog.isOpen()) { Dialog.close(); }
                if (Skills.getLevel(MAGIC) < constants[19])
                {
                    if (!bankArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderBarrows.status = stringTable[constants[17]];
                        Movement.walkTo(bankTile);
                        Time.sleepTicks(constants[1]);
                    }
                    if (bankArea.contains(Players.getLocal().getWorldLocation()))
                    {
                        AccBuilderBarrows.status = stringTable[constants[24]];
                        handleInteraction();
                    }
                }

                if (Skills.getLevel(MAGIC) >= constants[19]
                        && Skills.getLevel(MAGIC) < constants[25])
                {
                    AccBuilderBarrows.status = stringTable[constants[26]];
                    if (Players.getLocal().getAnimation() == -" ".length())
                    {
                        Magic.cast(Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (Skills.getLevel(MAGIC) >= constants[25]
                        && Skills.getLevel(MAGIC) < constants[28])
                {
                    AccBuilderBarrows.status = stringTable[constants[29]];
                    if (Players.getLocal().getAnimation() == -" ".length())
                    {
                        Magic.cast(Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (Skills.getLevel(MAGIC) >= constants[28]
                        && Skills.getLevel(MAGIC) < constants[30])
                {
                    AccBuilderBarrows.status = stringTable[constants[31]];
                    if (Players.getLocal().getAnimation() == -" ".length())
                    {
                        Magic.cast(Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (Skills.getLevel(MAGIC) >= constants[30]
                        && Skills.getLevel(MAGIC) < constants[6])
                {
                    AccBuilderBarrows.status = stringTable[constants[32]];
                    if (Players.getLocal().getAnimation() == -" ".length())
                    {
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(constants[1]);
                    }
                }

                if (Skills.getLevel(MAGIC) >= constants[6])
                {
                    AccBuilderBarrows.status = stringTable[constants[33]];
                    // equip the staff if it is only in the inventory
                    if (Inventory.contains(constants[20]) && !Equipment.contains(constants[20]))
                    {
                        Inventory.getFirst(constants[20]).interact(stringTable[constants[34]]);
                        Time.sleepTicks(constants[1]);
                    }

                    if (GrandExchange.isOpen()) { TaskRunner.clickTargetWidget(); }

                    Item natureRunes = Inventory.getFirst(constants[22]);
                    Item alchItem = Inventory.getFirst(constants[35]);
                    if (!useAlchemy)
                    {
                        if (!Players.getLocal().getWorldLocation().equals(alchemyTile))
                        {
                            AccBuilderBarrows.status = stringTable[constants[36]];
                            Movement.walkTo(alchemyTile);
                            Time.sleepTicks(constants[1]);
                        }
                        if (Players.getLocal().getWorldLocation().equals(alchemyTile)
                                && natureRunes != null
                                && alchItem != null
                        )
                        {
                            int currentAlchXP = Skills.getExperience(MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(MAGIC) > currentAlchXP, constants[8]);
                            Time.sleep(BarrowsUtils.randomBetween( constants[37],  constants[38]));
                        }
                    }

                    if (useAlchemy)
                    {
                        if (natureRunes != null
                                && alchItem != null
                                && Players.getLocal().getAnimation() == -" ".length())
                        {
                            int currentAlchXP = Skills.getExperience(MAGIC);
                            Magic.cast(Standard.HIGH_LEVEL_ALCHEMY, alchItem);
                            Time.sleepUntil(() -> Skills.getExperience(MAGIC) > currentAlchXP, constants[8]);
                        }
                        Magic.cast(Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> Players.getLocal().getAnimation() == -" ".length(), constants[39]);
                    }
                }
            }
        }
    }

    @Override
    public boolean isRepeatable() { return false; }

    @Override
    public boolean isComplete() { return Skills.getLevel(MAGIC) >= constants[73]; }

    @Override
    public String getTaskName() { return stringTable[constants[72]]; }

    @Override
    public int getSleepTime()
    {
        try
        {
            runBankingLoop();
            return constants[67];
        }
        catch (Exception e) { return constants[67]; }
    }

    private static void handleInteraction()
    {
        // heal when hitpoints drop below 30%
        if (BarrowsUtils.getHitpointsPercent() < 30.0)
        {
            if (Inventory.contains(constants[18]))
            {
                Inventory.getFirst(constants[18]).interact(stringTable[constants[41]]);
                Time.sleepTicks(constants[1]);
            }
        }

        if (Players.getLocal().getInteracting() == null)
        {
            NPC npc = NPCs.getNearest(n -> n.getName().contains(stringTable[constants[75]]) && !n.isDead());

            List<NPC> attackers = NPCs.getAll(stringTable[constants[42]], stringTable[constants[43]]).stream().filter(n ->
            {
                return n.getInteracting() == Players.getLocal();
            }).collect(Collectors.toList());

            if (Equipment.contains(constants[44]) && !hasAlchemyUnlock())
            {
                selectWidgetOption();
            }

            if (npc != null && !Players.getLocal().isMoving())
            {
                AccBuilderBarrows.status = stringTable[constants[45]];
                npc.interact(stringTable[constants[46]]);
                Time.sleepTicks(constants[3]);
            }
        }

        if (Players.getLocal().getInteracting() != null)
        {
            AccBuilderBarrows.status = stringTable[constants[47]];
            Time.sleepTicks(constants[1]);
        }
    }

    public static void selectWidgetOption()
    {
        if (Widgets.get(constants[49], constants[50]) != null)
        {
            AccBuilderBarrows.status = stringTable[constants[51]];

            Widgets.get(constants[49], constants[50]).interact(stringTable[constants[52]]);

            Time.sleepTicks(constants[5]);
        }

        // pick the option that matches the current magic level
        if (Widgets.get(constants[49], constants[50]) == null && !Widgets.get(constants[53]).isEmpty())
        {
            Time.sleepTicks(constants[1]);
            if (Skills.getLevel(MAGIC) < constants[17]) { Widgets.get(constants[53], constants[1]).getChild(constants[1]).interact(stringTable[constants[54]]); }
            if (Skills.getLevel(MAGIC) < constants[31] && Skills.getLevel(MAGIC) >= constants[17])
            {
                Widgets.get(constants[53], constants[1]).getChild(constants[2]).interact(stringTable[constants[55]]);
            }
            if (Skills.getLevel(MAGIC) >= constants[31] && Skills.getLevel(MAGIC) < constants[36])
            {
                Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(stringTable[constants[19]]);
            }

            if (Skills.getLevel(MAGIC) >= constants[31])
            {
                if (!Inventory.contains(constants[12])) { Widgets.get(constants[53], constants[1]).getChild(constants[3]).interact(stringTable[constants[50]]); }
            }

            if (Skills.getLevel(MAGIC) >= constants[36])
            {
                if (Inventory.contains(constants[12]))
                {
                    Widgets.get(constants[53], constants[1]).getChild(constants[5]).interact(stringTable[constants[56]]);
                }
            }

            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean hasRequiredItems()
    {
        if (Skills.getLevel(MAGIC) < constants[19])
        {
            return Inventory.contains(constants[7]) && Inventory.contains(constants[11]) && Inventory.contains(constants[9]) &&
                    Inventory.contains(constants[12]) && Inventory.contains(constants[18])
                    && (Inventory.contains(constants[44]) || Equipment.contains(constants[44]));
        }

        if (Skills.getLevel(MAGIC) >= constants[19] && Skills.getLevel(MAGIC) < constants[6])
        {
            return Inventory.contains(constants[11]) && Inventory.contains(constants[9]) &&
                    Inventory.contains(constants[12]) && Inventory.contains(constants[14])
                    && (Inventory.contains(constants[44]) || Equipment.contains(constants[44]));
        }

        if (Skills.getLevel(MAGIC) >= constants[6] && !useAlchemy)
        {
            return (Inventory.contains(constants[20]) || Equipment.contains(constants[20]))
                    && (Inventory.contains(constants[22]) && Inventory.contains(constants[35]));
        }

        if (Skills.getLevel(MAGIC) >= constants[6] && useAlchemy)
        {
            return (Inventory.contains(constants[20]) || Equipment.contains(constants[20]))
                    && (Inventory.contains(constants[14]) && Inventory.contains(constants[21]) && (Inventory.getFirst(constants[21]).getQuantity() >= constants[17]) && (Inventory.contains(constants[22]) && Inventory.contains(constants[35])));
        }
        return false;
    }

    private static boolean hasBankRequiredItems()
    {
        if (Skills.getLevel(MAGIC) < constants[19])
        {
            return Bank.contains(constants[7]) && Bank.contains(constants[11]) && Bank.contains(constants[9]) &&
                    Bank.contains(constants[12]) && Bank.contains(constants[18])
                    && (Bank.contains(constants[44]) || Equipment.contains(constants[44]));
        }

        if (Skills.getLevel(MAGIC) >= constants[19] && Skills.getLevel(MAGIC) < constants[6])
        {
            return Bank.contains(constants[11]) && Bank.contains(constants[9]) &&
                    Bank.contains(constants[12]) && Bank.contains(constants[14])
                    && (Bank.contains(constants[44]) || Equipment.contains(constants[44]));
        }

        if (Skills.getLevel(MAGIC) >= constants[6] && !useAlchemy)
        {
            return (Bank.contains(constants[20]) || Equipment.contains(constants[20]))
                    && (Bank.contains(constants[22]) && Bank.contains(constants[23]));
        }

        if (Skills.getLevel(MAGIC) >= constants[6] && useAlchemy)
        {
            return (Bank.contains(constants[20]) || Equipment.contains(constants[20]))
                    && (Bank.contains(constants[14]) && Bank.contains(constants[21]) && (Bank.getFirst(constants[21]).getQuantity() >= constants[17]) && (Bank.contains(constants[22]) && Bank.contains(constants[23])));
        }
        return false;
    }

    private static void buildItemList()
    {
        if (Skills.getLevel(MAGIC) < constants[6])
        {
            if (!Bank.contains(constants[14]))
            {
                IntTriple item = new IntTriple(constants[14], constants[57], constants[58]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[7]))
            {
                IntTriple item = new IntTriple(constants[7], constants[59], constants[24]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[9]))
            {
                IntTriple item = new IntTriple(constants[9], constants[60], constants[24]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[11]))
            {
                IntTriple item = new IntTriple(constants[11], constants[61], constants[24]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[12]))
            {
                IntTriple item = new IntTriple(constants[12], constants[4], constants[24]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[44]) && !Equipment.contains(constants[44]))
            {
                IntTriple item = new IntTriple(constants[44], constants[1], BarrowsUtils.randomBetween( constants[62],  constants[63]));
                itemsNeeded.add(item);
            }
        }

        if (Skills.getLevel(MAGIC) >= constants[6])
        {
            // top up a partial stack to the target amount
            if (Bank.contains(constants[22]) && Bank.getFirst(constants[22]).getQuantity() < constants[61])
            {
                IntTriple item = new IntTriple(constants[22], constants[61]-Bank.getFirst(constants[22]).getQuantity(), constants[64]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[22]))
            {
                IntTriple item = new IntTriple(constants[22], constants[61], constants[64]);
                itemsNeeded.add(item);
            }

            if (Bank.contains(constants[23]) && Bank.getFirst(constants[23]).getQuantity() < constants[61])
            {
                IntTriple item = new IntTriple(constants[23], constants[61]-Bank.getFirst(constants[23]).getQuantity(), constants[65]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[23]))
            {
                IntTriple item = new IntTriple(constants[23], constants[61], constants[65]);
                itemsNeeded.add(item);
            }

            if (!Bank.contains(constants[20]) && !Equipment.contains(constants[20]))
            {
                IntTriple item = new IntTriple(constants[20], constants[1], constants[66]);
                itemsNeeded.add(item);
            }

            if (useAlchemy)
            {
                if (Bank.contains(constants[14]) && Bank.getFirst(constants[14]).getQuantity() < constants[61])
                {
                    IntTriple item = new IntTriple(constants[14], constants[61]-Bank.getFirst(constants[14]).getQuantity(), constants[58]);
                    itemsNeeded.add(item);
                }

                if (!Bank.contains(constants[14]))
                {
                    IntTriple item = new IntTriple(constants[14], constants[61], constants[58]);
                    itemsNeeded.add(item);
                }

                if (Bank.contains(constants[21]) && Bank.getFirst(constants[21]).getQuantity() < constants[66])
                {
                    IntTriple item = new IntTriple(constants[21], constants[66]-Bank.getFirst(constants[21]).getQuantity(), constants[24]);
                    itemsNeeded.add(item);
                }

                if (!Bank.contains(constants[21]))
                {
                    IntTriple item = new IntTriple(constants[21], constants[66], constants[24]);
                    itemsNeeded.add(item);
                }
            }
        }

        if (!Bank.contains(constants[18]))
        {
            IntTriple item = new IntTriple(constants[18], constants[67], constants[37]);
            itemsNeeded.add(item);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[constants[74]])))
        {
            IntTriple item = new IntTriple(constants[68], constants[17], constants[69]);
            itemsNeeded.add(item);
        }

        if (!Bank.contains(constants[70]))
        {
            IntTriple item = new IntTriple(constants[70], constants[32], constants[71]);
            itemsNeeded.add(item);
        }

        if (!Bank.contains(constants[16]))
        {
            IntTriple item = new IntTriple(constants[16], constants[32], constants[71]);
            itemsNeeded.add(item);
        }
    }

    public static void returnToBankArea()
    {
        if (Dialog.isOpen()) { Dialog.close(); }
        if (!bankArea.contains(Players.getLocal().getWorldLocation()))
        {
            AccBuilderBarrows.status = stringTable[constants[40]];
            Movement.walkTo(bankTile);
            Time.sleepTicks(constants[1]);
        }
        if (bankArea.contains(Players.getLocal().getWorldLocation())) { handleInteraction(); }
    }

    public static boolean hasAlchemyUnlock()
    {
        // compares the varbit value with the option expected for the current magic level
        if (Vars.getBit(constants[48]) == constants[1] && Skills.getLevel(MAGIC) < constants[17]) { return true; }
        if (Vars.getBit(constants[48]) == constants[2] && Skills.getLevel(MAGIC) < constants[31] && Skills.getLevel(MAGIC) >= constants[17]) { return true; }
        if (Vars.getBit(constants[48]) == constants[3] && Skills.getLevel(MAGIC) >= constants[31] && Skills.getLevel(MAGIC) < constants[36]) { return true; }
        if (Vars.getBit(constants[48]) == constants[3] && Skills.getLevel(MAGIC) >= constants[31] && !Inventory.contains(constants[12])) { return true; }
        if (Vars.getBit(constants[48]) == constants[5] && Skills.getLevel(MAGIC) >= constants[36] && Inventory.contains(constants[12])) { return true; }
        return false;
    }

    private static String decodeXor(String encodedString, String key) {
        encodedString = new String(Base64.getDecoder().decode(encodedString.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedString = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : encodedString.toCharArray()) {
            char decodedChar = (char) (c ^ keyArray[keyIndex % keyArray.length]);
            decodedString.append(decodedChar);
            keyIndex++;
        }
        return decodedString.toString();
    }

    private static String decryptCipher(String cipherText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }



    // decodes the status and interaction texts
    private static void initStrings() {
        stringTable = new String[constants[25]];

        stringTable[constants[0]] = decryptDes("", "");

        stringTable[constants[1]] = decryptDes("",
                "");

        stringTable[constants[2]] = decodeXor("", "");

        stringTable[constants[3]] = decryptDes("", "");

        stringTable[constants[5]] = decryptDes("", "");

        stringTable[constants[17]] = decryptDes("", "");

        stringTable[constants[24]] = decryptCipher("", "");

        stringTable[constants[26]] = decodeXor("", "");

        stringTable[constants[29]] = decodeXor("", "");

        stringTable[constants[31]] = decodeXor("", "");

        stringTable[constants[32]] = decodeXor("", "");

        stringTable[constants[33]] = decodeXor("", "");

        stringTable[constants[34]] = decryptDes("", "");

        stringTable[constants[36]] = decryptCipher("", "");

        stringTable[constants[40]] = decryptDes("", "");

        stringTable[constants[41]] = decodeXor("", "");

        stringTable[constants[42]] = decryptDes("", "");

        stringTable[constants[43]] = decryptCipher("", "");

        stringTable[constants[45]] = decryptDes("", "");

        stringTable[constants[46]] = decodeXor("", "");

        stringTable[constants[47]] = decryptCipher("", "");

        stringTable[constants[51]] = decryptCipher("", "");

        stringTable[constants[52]] = decodeXor("", "");

        stringTable[constants[54]] = decryptDes("", "");

        stringTable[constants[55]] = decodeXor("", "");

        stringTable[constants[19]] = decryptDes("", "");

        stringTable[constants[50]] = decodeXor("", "");

        stringTable[constants[56]] = decodeXor("", "");

        stringTable[constants[72]] = decodeXor("", "");

        stringTable[constants[74]] = decodeXor("", "");

        stringTable[constants[75]] = decodeXor("", "");
    }


    // numeric table: item ids, levels, amounts, prices, coordinates and timeouts
    private static void initConstants() {
        constants = new int[82];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 5000;
        constants[5] = 4;
        constants[6] = 55;
        constants[7] = 558;
        constants[8] = 1500;
        constants[9] = 555;
        constants[10] = 2500;
        constants[11] = 557;
        constants[12] = 554;
        constants[13] = 4500;
        constants[14] = 563;
        constants[15] = 12625;
        constants[16] = 8009;
        constants[17] = 5;
        constants[18] = 379;
        constants[19] = 25;
        constants[20] = 1387;
        constants[21] = 556;
        constants[22] = 561;
        constants[23] = 62;
        constants[24] = 6;
        constants[25] = 31;
        constants[26] = 7;
        constants[27] = -1;
        constants[28] = 37;
        constants[29] = 8;
        constants[30] = 45;
        constants[31] = 9;
        constants[32] = 10;
        constants[33] = 11;
        constants[34] = 12;
        constants[35] = 63;
        constants[36] = 13;
        constants[37] = 320;
        constants[38] = 530;
        constants[39] = 3500;
        constants[40] = 14;
        constants[41] = 15;
        constants[42] = 16;
        constants[43] = 17;
        constants[44] = 1381;
        constants[45] = 18;
        constants[46] = 19;
        constants[47] = 20;
        constants[48] = 276;
        constants[49] = 593;
        constants[50] = 26;
        constants[51] = 21;
        constants[52] = 22;
        constants[53] = 201;
        constants[54] = 23;
        constants[55] = 24;
        constants[56] = 27;
        constants[57] = 1000;
        constants[58] = 170;
        constants[59] = 4000;
        constants[60] = 2000;
        constants[61] = 3000;
        constants[62] = 12500;
        constants[63] = 15500;
        constants[64] = 120;
        constants[65] = 150;
        constants[66] = 15000;
        constants[67] = 100;
        constants[68] = 11980;
        constants[69] = 25000;
        constants[70] = 8007;
        constants[71] = 900;
        constants[72] = 28;
        constants[73] = 99;
        constants[74] = 29;
        constants[75] = 30;
        constants[76] = 3022;
        constants[77] = 3299;
        constants[78] = 3031;
        constants[79] = 3305;
        constants[80] = 3162;
        constants[81] = 3487;
    }
}
