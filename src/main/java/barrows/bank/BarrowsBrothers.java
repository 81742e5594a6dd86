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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class BarrowsBrothers {
    private static String[] STRINGS;
    private static int[] NUMBERS;

    static {
        initNumbers();
        initStrings();
    }

    public static void fightBrothers() {
        WorldArea fightAreaSouth = new WorldArea(NUMBERS[0], NUMBERS[1], NUMBERS[2], NUMBERS[3], NUMBERS[4]);
        WorldPoint safeSpotSouth = new WorldPoint(NUMBERS[5], NUMBERS[6], NUMBERS[4]);
        WorldPoint brotherWorldPoint = new WorldPoint(NUMBERS[7], NUMBERS[8], NUMBERS[4]);
        BarrowsUtils.openCombatTabIfNeeded();
        if (NUMBERS[4] == (fightAreaSouth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            WorldPoint tunnelEntrance = new WorldPoint(NUMBERS[9], NUMBERS[10], NUMBERS[4]);
            WorldPoint readyPoint = new WorldPoint(NUMBERS[9], NUMBERS[11], NUMBERS[4]);
            if (NUMBERS[4] != (Players.getLocal().getWorldLocation().equals(tunnelEntrance) ? 1 : 0) ||
                    NUMBERS[4] != (Players.getLocal().getWorldLocation().equals(readyPoint) ? 1 : 0)) {
                WorldPoint middlePoint = new WorldPoint(NUMBERS[12], NUMBERS[13], NUMBERS[4]);
                BarrowsUtils.walkToPoint(middlePoint);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(middlePoint), NUMBERS[14]);
            }
            AccBuilderBarrows.status = STRINGS[NUMBERS[4]];
            Movement.walkTo(safeSpotSouth);
            Time.sleepTicks(NUMBERS[15]);
        }
        List<Player> playersInArea = Players.getAll(p -> fightAreaSouth.contains(p));
        if (NUMBERS[4] != (fightAreaSouth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                greaterOrEqual(playersInArea.size(), NUMBERS[16])) {
            if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(brotherWorldPoint), NUMBERS[17])) {
                AccBuilderBarrows.status = STRINGS[NUMBERS[15]];
                Movement.walkTo(brotherWorldPoint);
                Time.sleepTicks(NUMBERS[15]);
            }
            if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(brotherWorldPoint), NUMBERS[17])) {
                AccBuilderBarrows.status = STRINGS[NUMBERS[17]];
                BarrowsUtils.hopToRandomWorld();
            }
        }
        if (NUMBERS[4] != (fightAreaSouth.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isLess(playersInArea.size(), NUMBERS[16])) {
            if (isNegative(compareDouble(BarrowsUtils.getHitpointsPercent(), 55.0)) &&
                    NUMBERS[4] != (Inventory.contains(new int[]{NUMBERS[18]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{NUMBERS[18]}).interact(STRINGS[NUMBERS[19]]);
                Time.sleepTicks(NUMBERS[15]);
            }
            if (isNotNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.status = STRINGS[NUMBERS[20]];
            }
            // A health ratio of -1 means no health bar is shown
            if (isNotNull(Players.getLocal().getInteracting()) &&
                    isEqual(Players.getLocal().getHealthRatio(), NUMBERS[21])) {
                NPC attackingBrother = NPCs.getNearest(n -> n.getName()
                        .contains(STRINGS[NUMBERS[29]]) && isSame(n.getInteracting(), Players.getLocal()) && NUMBERS[4] == (n.isDead() ? 1 : 0));
                if (isNotNull(attackingBrother)) {
                    attackingBrother.interact(STRINGS[NUMBERS[22]]);
                    Time.sleepTicks(NUMBERS[17]);
                    return;
                }
                NPC targetBrother = NPCs.getNearest(n -> n.getName()
                        .contains(STRINGS[NUMBERS[28]]) && isNull(n.getInteracting()) && NUMBERS[4] == (n.isDead() ? 1 : 0));
                if (isNotNull(targetBrother) && isNull(attackingBrother)) {
                    AccBuilderBarrows.status = STRINGS[NUMBERS[16]];
                    targetBrother.interact(STRINGS[NUMBERS[23]]);
                    Time.sleepTicks(NUMBERS[17]);
                    return;
                }
            }
            if (isNull(Players.getLocal().getInteracting())) {
                NPC nearestBrother = NPCs.getNearest(n -> n.getName()
                        .contains(STRINGS[NUMBERS[27]]) && isNull(n.getInteracting()) && NUMBERS[4] == (n.isDead() ? 1 : 0));
                NPC interactingBrother = NPCs.getNearest(n -> n.getName()
                        .contains(STRINGS[NUMBERS[26]]) && isSame(n.getInteracting(), Players.getLocal()) && NUMBERS[4] == (n.isDead() ? 1 : 0));
                if (isNotNull(nearestBrother) && isNull(interactingBrother)) {
                    AccBuilderBarrows.status = STRINGS[NUMBERS[24]];
                    nearestBrother.interact(STRINGS[NUMBERS[25]]);
                    Time.sleepTicks(NUMBERS[17]);
                }
            }
        }
    }

    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = NUMBERS[4];
        char[] chars = encoded.toCharArray();
        int length = chars.length;

        for (int i = NUMBERS[4]; isLess(i, length); ++i) {
            char c = chars[i];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedText, String key) {
        try {
            SecretKeySpec key2 = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), NUMBERS[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(NUMBERS[17], key2);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptWithHashKey(String encryptedText, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(NUMBERS[17], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initNumbers() {
        NUMBERS = new int[31];
        NUMBERS[0] = 3355;
        NUMBERS[1] = 3131;
        NUMBERS[2] = 49 ^ 70 ^ (211 ^ 130);
        NUMBERS[3] = 179 ^ 148;
        NUMBERS[4] = 0;
        NUMBERS[5] = 3377;
        NUMBERS[6] = 3150;
        NUMBERS[7] = 3370;
        NUMBERS[8] = 3166;
        NUMBERS[9] = 3268;
        NUMBERS[10] = 3228;
        NUMBERS[11] = 3227;
        NUMBERS[12] = 3278;
        NUMBERS[13] = 3226;
        NUMBERS[14] = 4500;
        NUMBERS[15] = " ".length();
        NUMBERS[16] = 6;
        NUMBERS[17] = "  ".length();
        NUMBERS[18] = 379;
        NUMBERS[19] = "   ".length();
        NUMBERS[20] = 4;
        NUMBERS[21] = -" ".length();
        NUMBERS[22] = 5;
        NUMBERS[23] = 7;
        NUMBERS[24] = 8;
        NUMBERS[25] = 9;
        NUMBERS[26] = 10;
        NUMBERS[27] = 11;
        NUMBERS[28] = 12;
        NUMBERS[29] = 13;
        NUMBERS[30] = 14;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static void initStrings() {
        STRINGS = new String[NUMBERS[30]];
        STRINGS[NUMBERS[4]] = decryptDes("", "");
        STRINGS[NUMBERS[15]] = decryptWithHashKey("", "");
        STRINGS[NUMBERS[17]] = decodeXor("", "");
        STRINGS[NUMBERS[19]] = decodeXor("", "");
        STRINGS[NUMBERS[20]] = decryptDes("", "");
        STRINGS[NUMBERS[22]] = decryptWithHashKey("", "");
        STRINGS[NUMBERS[16]] = decodeXor("", "");
        STRINGS[NUMBERS[23]] = decodeXor("", "");
        STRINGS[NUMBERS[24]] = decryptDes("", "");
        STRINGS[NUMBERS[25]] = decryptDes("", "");
        STRINGS[NUMBERS[26]] = decryptDes("", "");
        STRINGS[NUMBERS[27]] = decryptDes("", "");
        STRINGS[NUMBERS[28]] = decryptDes("", "");
        STRINGS[NUMBERS[29]] = decryptWithHashKey("", "");
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static int compareDouble(final double n, final double n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
    }
}
