/*
 * Drives in-game NPC conversations through the Dialog, NPCs, Movement and Reachable APIs. Each
 * talk method makes the first NPC matching a name start a conversation. It then closes any
 * text-input prompt, picks a matching option when no continue prompt is shown, and presses
 * continue otherwise. Action names and status texts come from stringConstants, and every number,
 * index and timeout comes from intConstants, so the static initializer must fill intConstants
 * before anything else. talkToNpc and talkToNpcAndAnswer handle one dialog step per call,
 * talkToNpcUntilDone loops until the dialog is gone, and isWidgetVisible scans a fixed list of
 * widget ids.
 */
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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogHelper {
    /**
     * Lookup table for every number the class uses, including array indices and sizes;
     * initIntConstants fixes the values, e.g. slot 3 is 0, slot 2 is 1 and slot 6 is 2.
     */
    private static int[] intConstants;
    /**
     * Action and status texts, reached only through intConstants indices; built once by
     * initStringConstants during class loading.
     */
    private static String[] stringConstants;
    private static final int widgetEnterInput;
    private static final int widgetContinue;
    private static final int widgetOptions;
    private static final int widgetNpcContinue;
    private static final int widgetNpcDialog;
    // Widget ids checked by isWidgetVisible
    private static final int[] widgetIds;
    static {
        // Must run first, since initStringConstants, the decoders and every field assigned below
        // index into intConstants and would hit a null array otherwise.
        initIntConstants();
        initStringConstants();
        widgetEnterInput = intConstants[11];
        widgetContinue = intConstants[12];
        widgetOptions = intConstants[13];
        widgetNpcContinue = intConstants[14];
        widgetNpcDialog = intConstants[15];
        // The array gets intConstants[4] = 5 slots, and the index constants evaluate to 0, 1, 2, 3
        // and 4, so each slot receives one of the five widget ids.
        final int[] ids = new int[intConstants[4]];
        ids[intConstants[3]] = intConstants[15];
        ids[intConstants[2]] = intConstants[13];
        ids[intConstants[6]] = intConstants[12];
        ids[intConstants[7]] = intConstants[11];
        ids[intConstants[8]] = intConstants[14];
        widgetIds = ids;
    }

    /**
     * Fills eight slots (intConstants[16] = 8): indices 0 to 2 come from decodeXor, 3 to 5 from
     * decryptAes and 6 and 7 from decryptDes; a decrypt call that throws leaves null in its slot.
     */
    private static void initStringConstants() {
        final String[] array = new String[intConstants[16]];
        array[intConstants[3]] = decodeXor("", "");
        array[intConstants[2]] = decodeXor("", "");
        array[intConstants[6]] = decodeXor("", "");
        array[intConstants[7]] = decryptAes("", "");
        array[intConstants[8]] = decryptAes("", "");
        array[intConstants[4]] = decryptAes("", "");
        array[intConstants[9]] = decryptDes("", "");
        array[intConstants[10]] = decryptDes("", "");
        DialogHelper.stringConstants = array;
    }

    /**
     * Does at most one dialog step per call, so callers invoke it repeatedly. When varp
     * intConstants[0] (281) is below intConstants[1] (1000) and no continue or option screen
     * shows, the first NPC named npcName gets action slot 3, then the call waits 5 ticks.
     */
    public static void talkToNpc(final String npcName, final String[] options, final boolean keepOpen) {
        if (BarrowsUtils.getVarp(intConstants[0]) < intConstants[1] && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            final List<NPC> npcs = NPCs.getAll(new String[] { npcName });
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(DialogHelper.stringConstants[intConstants[7]]);
                Time.sleepTicks(intConstants[4]);
            }
        }
        // With no dialog open, it walks toward the NPC if it is not interactable from here and
        // waits one tick. It then sends the talk action (slot 4) only once the NPC is reachable,
        // and sleepUntil waits up to intConstants[5] = 3000 for the dialog.
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            final List<NPC> npcs = NPCs.getAll(new String[] { npcName });
            if (isPositive(npcs.size())) {
                if (isZero(Reachable.isInteractable(npcs.get(intConstants[3])) ? 1 : 0)) {
                    Movement.walkTo(npcs.get(intConstants[3]).getWorldLocation());
                    Time.sleepTicks(intConstants[2]);
                }
                if (isNonZero(Reachable.isInteractable(npcs.get(intConstants[3])) ? 1 : 0)) {
                    npcs.get(intConstants[3]).interact(DialogHelper.stringConstants[intConstants[8]]);
                    Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
                }
            }
        }
        // Nothing on screen can be answered, so the call ends without changing the status.
        if (isZero(Dialog.isOpen() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.canContinueNPC() ? 1 : 0) && !isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            return;
        }
        AccBuilderBarrows.status = DialogHelper.stringConstants[intConstants[4]];
        // A text-input box is closed first so the option and continue calls below act on the
        // dialog itself.
        if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
            Dialog.close();
        }
        // Options are chosen only when neither continue prompt is up; chooseOption receives the
        // whole options array.
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        // Both continue states are read again after any option was chosen, so a choice that leads
        // straight to a continue screen is advanced in the same call.
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && !isNonZero(Dialog.canContinue() ? 1 : 0)) {
            return;
        }
        Dialog.continueSpace();
    }

    /**
     * Unlike talkToNpc, it neither walks nor checks the varp. It sends action slot 6 to the first
     * matching NPC when no dialog is open, then keeps answering until the dialog, both continue
     * prompts and the option list are all gone, blocking for the whole conversation.
     */
    public static void talkToNpcUntilDone(final String npcName, final String[] options) {
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            final List<NPC> npcs = NPCs.getAll(new String[] { npcName });
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(DialogHelper.stringConstants[intConstants[9]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }
        while (!isZero(Dialog.isOpen() ? 1 : 0) || !isZero(Dialog.canContinue() ? 1 : 0) || !isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            // Each pass repeats the close, choose and continue steps of talkToNpc, then waits one
            // tick (intConstants[2] = 1).
            try {
                AccBuilderBarrows.status = DialogHelper.stringConstants[intConstants[10]];
                if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.chooseOption(options);
                }
                if (!isZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }
                Time.sleepTicks(intConstants[2]);
            }
            catch (Exception ex) {
                // ignored; the loop still waits a tick below
            }
            if (" ".length() <= 0) {
                return;
            }
            // Runs after an exception too, so passes are normally two ticks apart and one tick
            // apart when a step throws before the inner sleep.
            Time.sleepTicks(intConstants[2]);
        }
    }

    /**
     * Checks the ids in widgetIds in array order. It returns true for the first id whose first
     * widget from Widgets.get is visible, printing that id first. Empty lists are skipped, and
     * false comes back when no id matches.
     */
    public static boolean isWidgetVisible() {
        for (int i = intConstants[3]; isLessThan(i, DialogHelper.widgetIds.length); ++i) {
            final List<Widget> widgets = Widgets.get(DialogHelper.widgetIds[i]);
            if (isZero(widgets.isEmpty() ? 1 : 0) && isNonZero(widgets.get(intConstants[3]).isVisible() ? 1 : 0)) {
                System.out.println("" + DialogHelper.widgetIds[i]);
                return intConstants[2] != 0;
            }
            if (" ".length() > "  ".length()) {
                return ((0xDC ^ 0xC6) & ~(0x93 ^ 0x89)) != 0;
            }
        }
        // intConstants[3] is 0, so this returns false.
        return intConstants[3] != 0;
    }

    /**
     * Same single-step flow as talkToNpc, minus the walking: it uses action slots 0 and 1 and
     * status slot 2, and it sends the talk action even when the NPC is out of reach.
     */
    public static void talkToNpcAndAnswer(final String npcName, final String[] options) {
        if (BarrowsUtils.getVarp(intConstants[0]) < intConstants[1] && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.isViewingOptions() ? 1 : 0)) {
            final List<NPC> npcs = NPCs.getAll(new String[] { npcName });
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(DialogHelper.stringConstants[intConstants[3]]);
                Time.sleepTicks(intConstants[4]);
            }
        }
        if (isZero(Dialog.isOpen() ? 1 : 0)) {
            final List<NPC> npcs = NPCs.getAll(new String[] { npcName });
            if (isPositive(npcs.size())) {
                npcs.get(intConstants[3]).interact(DialogHelper.stringConstants[intConstants[2]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }
        if (isZero(Dialog.isOpen() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0) && isZero(Dialog.canContinueNPC() ? 1 : 0) && !isNonZero(Dialog.isViewingOptions() ? 1 : 0)) {
            return;
        }
        AccBuilderBarrows.status = DialogHelper.stringConstants[intConstants[6]];
        if (isNonZero(Dialog.isEnterInputOpen() ? 1 : 0)) {
            Dialog.close();
        }
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && !isNonZero(Dialog.canContinue() ? 1 : 0)) {
            return;
        }
        Dialog.continueSpace();
    }

    /**
     * Only the answer step, for a dialog already on screen: no NPC lookup, no input-box closing
     * and no status update.
     */
    public static void continueDialog(final String... options) {
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0)) {
            Dialog.chooseOption(options);
        }
        if (isZero(Dialog.canContinueNPC() ? 1 : 0) && !isNonZero(Dialog.canContinue() ? 1 : 0)) {
            return;
        }
        Dialog.continueSpace();
    }

    /**
     * Slots 2, 3, 4, 6, 7, 8, 9, 10 and 16 evaluate to 1, 0, 5, 2, 3, 4, 6, 7 and 8 and serve as
     * indices and sizes. Slot 5 is 3000, the sleepUntil timeout. Slots 0 and 1 are 281 and 1000,
     * the varp id and limit. Slots 11 to 15 hold the widget ids.
     */
    private static void initIntConstants() {
        (DialogHelper.intConstants = new int[17])[0] = (0x5D1F & ~0x5C06);
        DialogHelper.intConstants[1] = (0x37F8 & ~0x3410);
        DialogHelper.intConstants[2] = " ".length();
        DialogHelper.intConstants[3] = ((191 + 232 - 231 + 54 ^ 76 + 1 + 52 + 47) & (0xCD ^ 0x82 ^ (0x26 ^ 0x2F) ^ -" ".length()));
        DialogHelper.intConstants[4] = (0x5D ^ 0x58);
        DialogHelper.intConstants[5] = (-(0x3ECA & ~0x1A82) & (0x7FFF & ~0x5000));
        DialogHelper.intConstants[6] = "  ".length();
        DialogHelper.intConstants[7] = "   ".length();
        DialogHelper.intConstants[8] = (0x39 ^ 0x3D);
        DialogHelper.intConstants[9] = (0x6F ^ 0x69);
        DialogHelper.intConstants[10] = (0x46 ^ 0x41);
        DialogHelper.intConstants[11] = (174 + 70 - 154 + 129);
        DialogHelper.intConstants[12] = (21 + 37 + 51 + 108);
        DialogHelper.intConstants[13] = (225 + 170 - 210 + 46);
        DialogHelper.intConstants[14] = (15 + 103 + 11 + 100);
        DialogHelper.intConstants[15] = (53 + 53 + 83 + 4);
        DialogHelper.intConstants[16] = (0x62 ^ 0x6A);
    }

    /**
     * These helpers take ints, so callers turn each boolean into 1 or 0 first; isZero(b ? 1 : 0)
     * equals !b.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    // Base64-decodes s, then XORs each char with the chars of the key s2
    private static String decodeXor(String s, String s2) {
        // The Base64 bytes become a UTF-8 string before the XOR, so the XOR works on chars, not
        // raw bytes.
        s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder();
        final char[] charArray = s2.toCharArray();
        int n = DialogHelper.intConstants[3];
        final char[] charArray2 = s.toCharArray();
        for (int length = charArray2.length, i = DialogHelper.intConstants[3]; isLessThan(i, length); ++i) {
            final char c = charArray2[i];
            // The key index wraps as n % key length, so with key "ab" the chars are XORed with a,
            // b, a, b and so on; a non-empty text with an empty key throws ArithmeticException.
            sb.append((char)(c ^ charArray[n % charArray.length]));
            ++n;
            if ("  ".length() > (0x7E ^ 0x7A)) {
                return null;
            }
        }
        s2 = String.valueOf(sb);
        return s2;
    }

    /**
     * Hashes the key text s2 with MessageDigest and uses the whole digest as the cipher key; mode
     * intConstants[6] = 2 is Cipher.DECRYPT_MODE. s is Base64 ciphertext, and any exception is
     * printed and turned into null.
     */
    private static String decryptAes(final String s, final String s2) {
        try {
            final byte[] digest = MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec key = new SecretKeySpec(digest, "");
            final Cipher instance = Cipher.getInstance("");
            instance.init(DialogHelper.intConstants[6], key);
            final byte[] decode = Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8));
            return new String(instance.doFinal(decode), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(final String s, final String s2) {
        try {
            final byte[] digest = MessageDigest.getInstance("").digest(s2.getBytes(StandardCharsets.UTF_8));
            // A DES key is 8 bytes, so the digest is cut or zero-padded to intConstants[16] = 8
            // bytes.
            final byte[] copy = Arrays.copyOf(digest, DialogHelper.intConstants[16]);
            final SecretKeySpec key = new SecretKeySpec(copy, "DES");
            final Cipher instance = Cipher.getInstance("DES");
            instance.init(DialogHelper.intConstants[6], key);
            final byte[] decode = Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8));
            return new String(instance.doFinal(decode), StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
