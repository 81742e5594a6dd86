/*
 * Draws a RuneLite overlay panel that shows a title, a version number, elapsed run time, status,
 * total progress and the current task. The values are read on each render from static fields of
 * AccBuilderBarrows. The row labels are not literals. A static initializer first fills an int
 * table. It then fills a string table by Base64-decoding text and passing it through one of three
 * routines: a repeating-key XOR, or a cipher keyed from a message digest of a key string. render
 * looks up each label through both tables, so they must be filled in that order.
 */
package gg.normetro.account.GodsApi.overlay;

import barrows.bank.BarrowsUtils;

import com.google.inject.Inject;

import gg.normetro.account.AccBuilderBarrows;
import gg.normetro.account.BuilderConfig;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;

/**
 * Guice creates the panel through the private injected constructor, which supplies the builder and
 * the config.
 */
public class BuilderInfoBox extends OverlayPanel {
    private final AccBuilderBarrows barrowsBuilder;
    private final BuilderConfig builderConfig;

    /**
     * Base64-decodes the input and reads the bytes as UTF-8. Each character is then XORed with the
     * key character at the same position modulo the key length, so the key repeats across the
     * text.
     */
    private static String xorDecode(String cyphertext, String key) {
        cyphertext = new String(Base64.getDecoder().decode(cyphertext.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder sb = new StringBuilder();

        char[] keyChars = key.toCharArray();
        for (int i = 0, j = 0; i < cyphertext.toCharArray().length; i++, j++) {
            sb.append((char) (cyphertext.toCharArray()[i] ^ keyChars[j % keyChars.length]));
        }
        return String.valueOf(sb);
    }


    /**
     * Hashes the key string with a message digest to form the secret key bytes, then decrypts the
     * Base64-decoded input. Any exception prints its stack trace and returns null, so a label
     * filled by this routine can be null.
     */
    private static String digestKeyDecrypt(String cyphertext, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cyphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Follows the same flow as digestKeyDecrypt, but Arrays.copyOf cuts or zero-pads the digest to
     * the length held in constants[10] before it becomes the DES key.
     */
    private static String desDecrypt(String cyphertext, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[10]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(cyphertext.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * initStrings fills this once, and render reads labels from the slots that initStrings writes.
     */
    private static String[] strings;

    private static int[] constants;
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    @Override
    public Dimension render(final Graphics2D graphics2D) {

        // The elapsed time is in milliseconds since AccBuilderBarrows.startTime, and
        // BarrowsUtils.formatDuration turns it into text.
        final long runTime = System.currentTimeMillis() - AccBuilderBarrows.startTime;

        final double version = 0.1;
        // The rows are built on every call from the current static values, so the panel matches
        // the builder's state at each frame.
        this.panelComponent.setBorder(new Rectangle(constants[0], constants[0], constants[0], constants[0]));
        this.panelComponent.getChildren().add(TitleComponent.builder().color(ColorScheme.BRAND_ORANGE).text(strings[constants[1]]).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[2]]).right("" + version).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[3]]).right(BarrowsUtils.formatDuration(runTime)).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[4]]).right(AccBuilderBarrows.status).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[5]]).right(String.valueOf(AccBuilderBarrows.progressTotal)).build());
        this.panelComponent.getChildren().add(LineComponent.builder().left(strings[constants[6]]).right(String.valueOf(AccBuilderBarrows.taskName)).build());
        // The width is the sum of two table entries, and the height reuses the entry that indexes
        // the title.
        this.panelComponent.setPreferredSize(new Dimension(constants[7] + constants[8], constants[1]));
        return super.render(graphics2D);
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0xd ^ 7;
        constants[1] = (0x85 ^ 0x9e) & ~(0xb6 ^ 0xad);
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 8 + 3 - 5 + 141 ^ 68 + 49 - -10 + 24;
        constants[6] = 0x10 ^ 0x15;
        constants[7] = ~0x40d4 & 0x41d6;
        constants[8] = 0x9b ^ 0x8f;
        constants[9] = 64 + 87 - 30 + 6 ^ (7 ^ 0x7e);
        constants[10] = 0x25 ^ 0x1f ^ (0x1f ^ 0x2d);
    }

    static {
        // initConstants must run first, because initStrings sizes its array and picks its slots
        // from constants.
        initConstants();
        initStrings();
    }

    @Inject
    private BuilderInfoBox(
            final AccBuilderBarrows barrowsBuilder,
            final BuilderConfig builderConfig
    ) {
        this.barrowsBuilder = barrowsBuilder;
        this.builderConfig = builderConfig;


        // Anchors the panel to the bottom-left corner of the client.
        setPosition(OverlayPosition.BOTTOM_LEFT);
    }

    private static void initStrings() {

        strings = new String[constants[9]];
        strings[constants[1]] = desDecrypt("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = desDecrypt("", "");
        strings[constants[4]] = digestKeyDecrypt("", "");
        strings[constants[5]] = xorDecode("", "");
        strings[constants[6]] = desDecrypt("", "");

    }
}
