/*
 * Runs one step of a bank-then-fight loop each time the task runner calls getSleepTime. bankPhase
 * checks for item intConstants[2]. If it is missing, the code walks to the nearest bank, deposits
 * the inventory and withdraws three item stacks. Once the item is present, doBarrowsRoute moves
 * the player through a chain of areas until inside cryptInside, then engages NPCs there. Both
 * methods report progress by assigning AccBuilderBarrows.status. Every number and text comes from
 * two static tables, and the task completes when the Ranged level reaches 99.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsTask2 implements ScriptTask {

    // Lookup tables for the numbers and texts used below
    private static int[] intConstants;
    private static String[] stringConstants;

    static {
        // Integers must be filled first, because initStringConstants reads intConstants for both
        // the array size and every slot index; reversing these calls would throw a
        // NullPointerException.
        initIntConstants();
        initStringConstants();
    }

    /**
     * Each call is a single pass, not a loop. It rereads the position and bank state, so a later
     * call resumes wherever this one stopped.
     */
    public static void bankPhase() {
        // The `? 1 : 0` mapping fed to isZero is just a negation, so the banking branch runs only
        // while item 379 is absent.
        if (isZero(Inventory.contains(intConstants[2]) ? 1 : 0)) {
            // The result may be null, so both branches below check it before using the area.
            BankLocation bankLoc = BankLocation.getNearest();

            if (isNotNull(bankLoc)
                    && isZero(bankLoc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.status = stringConstants[intConstants[1]];
                BankActions.walkToBank(bankLoc);
            }
            // This is a separate if rather than an else. If the walk above already ends inside the
            // area, banking can proceed in the same call; otherwise the next call handles it.
            if (isNotNull(bankLoc)
                    && isNonZero(bankLoc.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                AccBuilderBarrows.status = stringConstants[intConstants[0]];
                if (isZero(Bank.isOpen() ? 1 : 0)) {
                    BankActions.openBank();
                    Time.sleepUntil(() -> Bank.isOpen(), intConstants[3]);
                }
                if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                    // Depositing is skipped on an empty inventory, and a one-tick sleep follows
                    // each deposit.
                    if (isPositive(Inventory.getAll().size())) {
                        Bank.depositInventory();
                        Time.sleepTicks(intConstants[0]);
                    }

                    // Withdraws 24 of item 379, 1 of item 12625 and 10 of item 8009, in that
                    // order.
                    BankActions.withdrawItem(intConstants[2], intConstants[4]);
                    BankActions.withdrawItem(intConstants[5], intConstants[0]);
                    BankActions.withdrawItem(intConstants[6], intConstants[7]);
                }
            }
        }
        // Rechecked after banking, so a successful withdrawal leads into the route within the same
        // call.
        if (isNonZero(Inventory.contains(intConstants[2]) ? 1 : 0)) {
            doBarrowsRoute();
        }
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Hashes secretKey with a MessageDigest and keeps the first intConstants[35] (8) bytes as a
     * DES key. It then Base64-decodes the input, decrypts it and reads the result as UTF-8. Any
     * exception is printed and null is returned, so the table slot being filled stays null.
     */
    private static String decryptDes(String encryptedData, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(secretKey.getBytes(StandardCharsets.UTF_8)), intConstants[35]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);

            return new String(cipher
                    .doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static void initStringConstants() {
        // The length is intConstants[45] (19). The nineteen indices used below resolve to the
        // values 0 through 18, so each slot is written exactly once.
        stringConstants = new String[intConstants[45]];

        stringConstants[intConstants[1]] = decryptDes("", "");
        stringConstants[intConstants[0]] = decryptDes("", "");
        stringConstants[intConstants[10]] = decryptCipherFallback("", "");
        stringConstants[intConstants[20]] = decryptCipherFallback("", "");
        stringConstants[intConstants[28]] = decodeXorString("", "");
        stringConstants[intConstants[29]] = decodeXorString("", "");
        stringConstants[intConstants[27]] = decryptCipherFallback("", "");
        stringConstants[intConstants[34]] = decodeXorString("", "");
        stringConstants[intConstants[35]] = decodeXorString("", "");
        stringConstants[intConstants[36]] = decryptCipherFallback("", "");
        stringConstants[intConstants[7]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decryptDes("", "");
        stringConstants[intConstants[37]] = decryptDes("", "");
        stringConstants[intConstants[14]] = decryptDes("", "");
        stringConstants[intConstants[40]] = decryptDes("", "");
        stringConstants[intConstants[41]] = decryptCipherFallback("", "");
        stringConstants[intConstants[42]] = decryptCipherFallback("", "");
        stringConstants[intConstants[43]] = decryptCipherFallback("", "");
        stringConstants[intConstants[44]] = decryptCipherFallback("", "");
    }

    /**
     * Unlike decryptDes, this uses the whole digest as the key without truncating it. The cipher
     * and key algorithm come from the strings in the call, and a failure also yields null.
     */
    private static String decryptCipherFallback(String encryptedData, String secretKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(secretKey.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);

            return new String(cipher
                    .doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Coordinates are WorldPoint(x, y, plane) and WorldArea(x, y, width, height, plane).
     * cryptInside spans x 2128–2138, y 2990–3002 on plane 1, and barrowsArea spans x 2121–2151, y
     * 2970–3004 on plane 0.
     */
    private static void doBarrowsRoute() {
        WorldPoint skullCheckSpot = new WorldPoint(intConstants[8], intConstants[9], intConstants[10]);
        WorldPoint rightsideSpot = new WorldPoint(intConstants[8], intConstants[9], intConstants[0]);
        WorldArea cryptInside = new WorldArea(intConstants[11], intConstants[12], intConstants[13], intConstants[14], intConstants[0]);
        WorldArea barrowsArea = new WorldArea(intConstants[15], intConstants[16], intConstants[17], intConstants[18], intConstants[1]);
        WorldPoint fallenSeal = new WorldPoint(intConstants[8], intConstants[19], intConstants[1]);
        // compareDoubles returns -1 only when the percentage is strictly below 45. At exactly
        // 45.0, or when the value is NaN, it returns 0 or 1 and nothing is used.
        if (isNegative(compareDoubles(BarrowsUtils.getHitpointsPercent(), 45.0))) {
            if (isNonZero(Inventory.contains(intConstants[2]) ? 1 : 0)) {
                Inventory.getFirst(intConstants[2]).interact(stringConstants[intConstants[10]]);
                Time.sleepTicks(intConstants[0]);
            }
        }
        // Outside the crypt, the branches below pick a stage by position: far away, inside the
        // large area, or inside barrowsArea.
        if (isZero(cryptInside.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = stringConstants[intConstants[20]];
            // This area covers x 2075–2349 and y 2758–3009 on plane 0, so it contains both
            // barrowsArea and fallenSeal.
            WorldArea sealCheckArea = new WorldArea(intConstants[21], intConstants[22],
                    intConstants[23], intConstants[24], intConstants[1]);
            if (isZero(sealCheckArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                WorldPoint exitTile = new WorldPoint(intConstants[25], intConstants[26], intConstants[1]);
                if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(exitTile), intConstants[27])) {
                    Movement.walkTo(exitTile);
                    Time.sleepTicks(intConstants[0]);
                }
                if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(exitTile), intConstants[27])) {
                    TileObjects.getNearest(stringConstants[intConstants[28]]).interact(stringConstants[intConstants[29]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
            // Inside the large area but not yet in barrowsArea, the player heads to fallenSeal.
            // The next call then reaches the barrowsArea branch.
            if (isNonZero(sealCheckArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                    && isZero(barrowsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                Movement.walkTo(fallenSeal);
                Time.sleepTicks(intConstants[0]);
            }
            if (isNonZero(barrowsArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                // The object must both match the slot-18 name and lie inside barrowsArea, which
                // excludes matching objects elsewhere.
                TileObject barrowsExit = TileObjects.getNearest(t -> {
                    if (isNonZero(t.getName().contains(stringConstants[intConstants[44]]) ? 1 : 0)
                            && isNonZero(barrowsArea.contains(t.getWorldLocation()) ? 1 : 0)) {
                        return true;
                    }
                    return false;
                });

                if (isNull(barrowsExit)) {
                    // The size is intConstants[28] (4). The path runs northward through
                    // (2135,2973), (2134,2977), (2134,2983) and (2134,2993) on plane 0.
                    WorldPoint[] path = new WorldPoint[intConstants[28]];
                    path[intConstants[1]] = new WorldPoint(intConstants[8], intConstants[19], intConstants[1]);
                    path[intConstants[0]] = new WorldPoint(intConstants[30], intConstants[31], intConstants[1]);
                    path[intConstants[10]] = new WorldPoint(intConstants[30], intConstants[32], intConstants[1]);
                    path[intConstants[20]] = new WorldPoint(intConstants[30], intConstants[33], intConstants[1]);
                    // Passes an empty HashMap as the second argument to walkAlong.
                    Walker.walkAlong(Arrays.asList(path), new HashMap<>());
                }
                // This is only reached with a found object. It uses action slot 6 and then waits
                // three ticks.
                if (isNotNull(barrowsExit)) {
                    barrowsExit.interact(stringConstants[intConstants[27]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
        }
        if (isNonZero(cryptInside.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            if (isNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.status = stringConstants[intConstants[34]];
                // Candidate: its name contains slot 16, it offers action slot 17, it is alive and
                // it is interacting with no one.
                NPC nearestNPC = NPCs.getNearest(t -> {
                    if (isNonZero(t.getName().contains(stringConstants[intConstants[42]]) ? 1 : 0)
                            && isNonZero(t.hasAction(stringConstants[intConstants[43]]) ? 1 : 0)
                            && isZero(t.isDead() ? 1 : 0)
                            && isNull(t.getInteracting())) {
                        return true;
                    }
                    return false;
                });

                // Candidate: its name contains slot 14, it offers action slot 15, it is alive and
                // it already targets the local player.
                NPC localPlayerInteraction = NPCs.getNearest(t -> {
                    if (isNonZero(t.getName().contains(stringConstants[intConstants[40]]) ? 1 : 0)
                            && isZero(t.isDead() ? 1 : 0)
                            && isNonZero(t.hasAction(stringConstants[intConstants[41]]) ? 1 : 0)
                            && isSameReference(t.getInteracting(), Players.getLocal())) {
                        return true;
                    }
                    return false;
                });

                // An NPC already targeting the player takes priority. A free NPC is engaged only
                // when none targets the player, so at most one interact call runs per pass.
                if (isNotNull(nearestNPC) && isNull(localPlayerInteraction)) {
                    AccBuilderBarrows.status = stringConstants[intConstants[35]];
                    nearestNPC.interact(stringConstants[intConstants[36]]);
                    Time.sleepTicks(intConstants[10]);
                }
                if (isNotNull(localPlayerInteraction)) {
                    AccBuilderBarrows.status = stringConstants[intConstants[7]];
                    localPlayerInteraction.interact(stringConstants[intConstants[13]]);
                    Time.sleepTicks(intConstants[20]);
                }
            }
            // Evaluated after the target selection above, so an interaction started there is
            // reported in the same call, with a one-tick wait.
            if (isNotNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.status = stringConstants[intConstants[37]];
                Time.sleepTicks(intConstants[0]);
            }
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    @Override
    public int getSleepTime() {
        // Every exception from the step is swallowed, so one failing pass does not stop the task.
        // Both paths return intConstants[38] (100).
        try {
            bankPhase();
        } catch (Exception e) {
            return intConstants[38];
        }

        return intConstants[38];
    }

    /**
     * Base64-decodes the input and reads the bytes as UTF-8. Each char is XORed with key[i %
     * key.length], so with a 3-char key the fifth char (i = 4) uses key[1].
     */
    private static String decodeXorString(String encodedB64, String key) {
        encodedB64 = new String(Base64.getDecoder()
                .decode(encodedB64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder builder = new StringBuilder();

        char[] keyChars = key.toCharArray();
        int i = 0;

        for (char c : encodedB64.toCharArray()) {
            builder.append((char) (c ^ keyChars[i % keyChars.length]));
            i++;
        }

        return String.valueOf(builder);
    }

    private static int compareDoubles(double a, double b) {
        // NaN makes both comparisons false, so a NaN argument returns 1, which is treated like
        // "not lower".
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }


    @Override
    public String getTaskName() {
        // The name is table slot intConstants[14], which is slot 13.
        return stringConstants[intConstants[14]];
    }

    @Override
    public boolean isComplete() {
        // The task finishes once Ranged is at least intConstants[39] (99). Because isRepeatable
        // returns false, it is not scheduled again.
        if (isGreaterOrEqual(Skills.getLevel(Skill.RANGED), intConstants[39])) {
            return true;
        }

        return false;
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    private static void initIntConstants() {
        // Some values, such as 0, 1 and 2, serve both as plain numbers and as indices into
        // stringConstants. Changing one entry can therefore shift which string a call reads.
        intConstants = new int[46];

        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 379;
        intConstants[3] = 5000;
        intConstants[4] = 24;
        intConstants[5] = 12625;
        intConstants[6] = 8009;
        intConstants[7] = 10;
        intConstants[8] = 2135;
        intConstants[9] = 2997;
        intConstants[10] = 2;
        intConstants[11] = 2128;
        intConstants[12] = 2990;
        intConstants[13] = 11;
        intConstants[14] = 13;
        intConstants[15] = 2121;
        intConstants[16] = 2970;
        intConstants[17] = 31;
        intConstants[18] = 35;
        intConstants[19] = 2973;
        intConstants[20] = 3;
        intConstants[21] = 2075;
        intConstants[22] = 2758;
        intConstants[23] = 275;
        intConstants[24] = 252;
        intConstants[25] = 3081;
        intConstants[26] = 3475;
        intConstants[27] = 6;
        intConstants[28] = 4;
        intConstants[29] = 5;
        intConstants[30] = 2134;
        intConstants[31] = 2977;
        intConstants[32] = 2983;
        intConstants[33] = 2993;
        intConstants[34] = 7;
        intConstants[35] = 8;
        intConstants[36] = 9;
        intConstants[37] = 12;
        intConstants[38] = 100;
        intConstants[39] = 99;
        intConstants[40] = 14;
        intConstants[41] = 15;
        intConstants[42] = 16;
        intConstants[43] = 17;
        intConstants[44] = 18;
        intConstants[45] = 19;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }
}
