package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsTask3 implements ScriptTask
{
    public static long lastCheckMillis = System.currentTimeMillis(); // Start of the current session
    static int cooldownMillis = BarrowsUtils.randomBetween(15000, 30000); // Random extra time added to each session
    public static int wakeCount = 0; // Ensures wake action only happens once
    public static int startupPrintCount; // Prevents repeated startup logging
    public static String[] menuOptions; // Stores possible dialogue options for interactions

    // --- Route entry/exit locations ---
    public static WorldPoint spotOneEntry = new WorldPoint(1776, 3468, 0);
    public static WorldPoint spotOneExit = new WorldPoint(1792, 3508, 0);
    public static WorldPoint waitPointA = new WorldPoint(1737, 3469, 0);
    public static WorldPoint waitPointB = new WorldPoint(1732, 3504, 0);
    public static WorldPoint waitPointC = new WorldPoint(1790, 3468, 0);
    public static WorldPoint waitPointD = new WorldPoint(1786, 3503, 0);
    public static WorldPoint currentExit = new WorldPoint(1792, 3508, 0);

    public static WorldPoint spotTwoEntry = new WorldPoint(1765, 3468, 0);
    public static WorldPoint spotTwoExit = new WorldPoint(1766, 3523, 0);

    public static WorldPoint spotThreeEntry = new WorldPoint(1749, 3469, 0);
    public static WorldPoint spotThreeExit = new WorldPoint(1766, 3523, 0);

    public static WorldPoint spotFourEntry = new WorldPoint(1675, 3478, 0);
    public static WorldPoint spotFourExit = new WorldPoint(1717, 3467, 0);

    public static WorldPoint spotFiveEntry = new WorldPoint(1773, 3461, 0);
    public static WorldPoint spotFiveExit = new WorldPoint(1792, 3508, 0);

    public static WorldPoint travelPoint = new WorldPoint(3054, 3246, 0); // Spot to walk to when outside the region
    public static WorldPoint currentEntry = new WorldPoint(1776, 3468, 0); // Currently selected entry tile

    public static WorldArea entryRegion = new WorldArea(1166, 3384, 787, 695, 0); // Region the entry points lie in



    private static boolean isAtLeast(int a, int b) { return a >= b; }

    private static boolean isNull(Object obj) { return obj == null; }

    private static boolean isNotNull(Object obj) { return obj != null; }

    private static int compareDouble(double left, double right) { return left < right ? -1 : left == right ? 0 : 1; }

    private static int compareLong(long left, long right) { return Long.compare(left, right); }

    private static void initStrings() {
        strings = new String[23];

        strings[0] = decryptDes("", "");
        strings[1] = decryptWithDigest("", "");
        strings[2] = decodeXor("", "");
        strings[3] = decryptWithDigest("", "");
        strings[4] = decryptWithDigest("", "");
        strings[5] = decodeXor("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptWithDigest("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decodeXor("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptWithDigest("", "");
        strings[13] = decryptWithDigest("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptWithDigest("", "");
        strings[16] = decodeXor("", "");
        strings[17] = decodeXor("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decodeXor("", "");
        strings[20] = decodeXor("", "");
        strings[21] = decodeXor("", "");
        strings[22] = decodeXor("", "");
    }

    public static boolean isOtherPlayerNearby()
    {
        WorldArea entryArea = new WorldArea(currentEntry, 3, 3);
        List<Player> players = Players.getAll();

        if (!players.isEmpty() && players.size() > 1)
        {
            for (int i = 0; i < players.size(); i++)
            {
                if (players.get(i).equals(Players.getLocal()))
                    continue;

                if (entryArea.contains(players.get(i).getWorldLocation()))
                {
                    return true;
                }
            }
        }

        return false;
    }

    static NPC findNearbyNpc()
    {
        WorldPoint top = currentEntry;
        WorldPoint top2 = new WorldPoint(currentEntry.getX() - 1, currentEntry.getWorldY() + 1, 0);
        WorldPoint top3 = new WorldPoint(currentEntry.getX(), currentEntry.getWorldY() + 1, 0);
        WorldPoint top4 = new WorldPoint(currentEntry.getX() + 1, currentEntry.getWorldY() + 1, 0);

        WorldPoint bottom = new WorldPoint(currentEntry.getX() + 1, currentEntry.getWorldY(), 0);

        WorldPoint bottom2 = new WorldPoint(currentEntry.getX() + 1, currentEntry.getWorldY() - 1, 0);
        WorldPoint bottom3 = new WorldPoint(currentEntry.getX(), currentEntry.getWorldY() - 1, 0);
        WorldPoint bottom4 = new WorldPoint(currentEntry.getX() - 1, currentEntry.getWorldY() - 1, 0);

        WorldPoint left = new WorldPoint(currentEntry.getX() - 1, currentEntry.getWorldY(), 0);

        List<NPC> npcs = NPCs.getAll(
                npc -> npc.getName().equalsIgnoreCase(strings[19]));

        if (isNotNull(npcs))
        {
            // The eight tiles surrounding the entry tile
            List<WorldPoint> corners = List.of(
                    top2, top3, top4, bottom,
                    bottom2, bottom3, bottom4, left
            );

            for (int i = 0; i < npcs.size(); i++)
            {
                if (corners.contains(npcs.get(i).getWorldLocation()))
                {
                    return npcs.get(i);
                }
            }
        }

        return null;
    }




    private static String decodeXor(final String encryptedText, final String xorKey)
    {
        String base64TextValue = new String(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder descTotal = new StringBuilder();
        char[] xorKeyChars = xorKey.toCharArray();
        int xorKeyCharsIndex = 0;
        for (char base64TextValueChar : base64TextValue.toCharArray())
        {
            descTotal.append((char) (base64TextValueChar ^ xorKeyChars[xorKeyCharsIndex % xorKeyChars.length]));
            xorKeyCharsIndex++;
        }
        return String.valueOf(descTotal);
    }

    private static String decryptDes(final String encryptedString, final String password)
    {
        try
        {
            final MessageDigest sha = MessageDigest.getInstance("");
            final byte[] key = Arrays.copyOf(sha.digest(password.getBytes(StandardCharsets.UTF_8)), 8);
            final SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptWithDigest(final String encryptedString, final String password)
    {
        try
        {
            final MessageDigest digest = MessageDigest.getInstance("");
            final SecretKeySpec secretKey = new SecretKeySpec(digest.digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            final byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Randomly selects the entry and exit points of the route.
     */
    public static void selectSpotRoute()
    {
        int spotNumber = BarrowsUtils.randomBetween(
                1, 5);

        if (spotNumber == 1)
        {
            currentEntry = spotOneEntry;
            currentExit = spotOneExit;
        }

        if (spotNumber == 2)
        {
            currentEntry = spotTwoEntry;
            currentExit = spotTwoExit;
        }

        if (spotNumber == 3)
        {
            currentEntry = spotThreeEntry;
            currentExit = spotThreeExit;
        }

        if (spotNumber == 4)
        {
            currentEntry = spotFourEntry;
            currentExit = spotFourExit;
        }

        if (spotNumber == 5)
        {
            currentEntry = spotFiveEntry;
            currentExit = spotFiveExit;
        }
    }

    @Override
    public boolean isComplete() {

        return isAtLeast(
                Skills.getLevel(Skill.RANGED),
                99)
            && isAtLeast(
                Skills.getLevel(Skill.DEFENCE),
                99
            );
    }

    @Override
    public String getTaskName() {
        return strings[18];
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public int getSleepTime() {
        try {
            runTrainingCycle();
        } catch (Exception e) {
            return 100;
        }

        return 100;
    }

    public static void runTrainingCycle()
    {
        if (startupPrintCount < 1) {
            lastCheckMillis = System.currentTimeMillis();
            System.out.println(strings[0]);
            startupPrintCount += 1;
        }

        if (!Inventory.contains(379)) {
            BankLocation bankPoint = BankLocation.getNearest();
            if (isNotNull(bankPoint) && !bankPoint.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[1];
                BankActions.walkToBank(bankPoint);
            }
            if (isNotNull(bankPoint) && bankPoint.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[2];
                if (!Bank.isOpen()) {
                    BankActions.openBank();
                    Time.sleepUntil(Bank::isOpen, 5000);
                }

                if (Bank.isOpen()) {
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(1);
                    }
                    BankActions.withdrawItem(379, 24);
                    BankActions.withdrawItem(12625, 1);
                    BankActions.withdrawItem(8009, 10);
                }
            }
        }

        if (Inventory.contains(379)) {
            runSession();
        }
    }


    private static String[] strings;

    public static void runSession()
    {
        // Session still running
        if (compareLong(BarrowsUtils.elapsedSince(lastCheckMillis), 600000 + cooldownMillis) < 0)
        {
            if (!Players.getLocal().getWorldLocation().equals(currentEntry))
            {
                AccBuilderBarrows.status = strings[3];
                if (
                        Movement.getRunEnergy() < 70
                            &&
                            Inventory.contains(ConstantTable.IDS_12625_12631)
                ) {
                    Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[4]);
                    Time.sleepTicks(1);
                }

                if (!entryRegion.contains(Players.getLocal().getWorldLocation()))
                {
                    if (Players.getLocal().getWorldLocation().distanceTo(travelPoint) > 3)
                    {
                        AccBuilderBarrows.status = strings[5];
                        Movement.walkTo(travelPoint);
                        Time.sleepTicks(1);
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(travelPoint) <= 3)
                    {
                        AccBuilderBarrows.status = strings[6];

                        if (wakeCount < 1) {
                            BarrowsUtils.closeBankAndDialogs();
                            wakeCount += 1;
                        }

                        NPC travelNpc = NPCs.getNearest(strings[7]);

                        if(isNotNull(travelNpc))
                        {
                            if (travelNpc.hasAction(strings[8])) {
                                travelNpc.interact(strings[9]);
                                Time.sleepTicks(3);
                            }

                            if (!travelNpc.hasAction(strings[10])) {
                                DialogHelper.talkToNpcUntilDone(strings[11], menuOptions);
                                Time.sleepTicks(1);
                            }
                        }
                    }
                }

                if (entryRegion.contains(Players.getLocal().getWorldLocation()))
                {
                    Movement.walkTo(currentEntry);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().equals(currentEntry))
            {
                if (compareDouble(BarrowsUtils.getHitpointsPercent(), 45.0) < 0)
                {
                    if (Inventory.contains(379))
                    {
                        Inventory.getFirst(379).interact(strings[12]);
                        Time.sleepTicks(1);
                    }

                }

                if (!isOtherPlayerNearby()) {

                    AccBuilderBarrows.status = strings[13];
                    Time.sleepTicks(7);
                }

                if (isOtherPlayerNearby())
                {
                    WorldArea area = new WorldArea(currentEntry, 2, 2);
                    NPC object2 = findNearbyNpc();
                    AccBuilderBarrows.status = strings[14];

                    if (isNull(Players.getLocal().getInteracting())
                        && isNotNull(object2)
                        && !object2.isDead()
                    ) {
                            System.out.println(strings[15]);
                            object2.interact(strings[16]);

                        Time.sleepTicks(2);
                    }


                    Time.sleepTicks(4);
                }
            }
        }

        if (
                compareLong(BarrowsUtils.elapsedSince(lastCheckMillis), 600000 + cooldownMillis) >= 0
        )
        {
            WorldArea returnArea = new WorldArea(3004, 3232, 65, 39, 0);

            WorldPoint waitLocation = new WorldPoint(
                    3053, 3247, 0
            );

            if (
                    returnArea.contains(
                            Players.getLocal().getWorldLocation()
                    )
                            &&
                            Players.getLocal().getWorldLocation().distanceTo(waitLocation)  > 5
            )
            {
                Movement.walkTo(waitLocation);
            }

            AccBuilderBarrows.status = strings[17];
            Movement.walkTo(currentExit);
            Time.sleepTicks(1);

            if(Players.getLocal().getWorldLocation().distanceTo(currentExit) <= 2)
            {
                lastCheckMillis = System.currentTimeMillis();
                cooldownMillis = BarrowsUtils.randomBetween(15000, 30000);
            }

        }
    }

    static {
        initStrings();
        menuOptions = new String[] { strings[20], strings[21], strings[22] };
    }
}
