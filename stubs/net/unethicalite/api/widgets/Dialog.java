/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.widgets;

import java.util.ArrayList;
import java.util.List;
import net.runelite.api.widgets.Widget;
import net.unethicalite.client.Static;

public class Dialog {
    private static Static.Client c() {
        return Static.getClient();
    }

    public static boolean isOpen() {
        return c().dialogOpen;
    }

    public static boolean canContinue() {
        return c().canContinue;
    }

    public static boolean canContinueNPC() {
        return c().canContinueNpc;
    }

    public static boolean canLevelUpContinue() {
        return c().canLevelUpContinue;
    }

    public static boolean isViewingOptions() {
        return !c().dialogOptions.isEmpty();
    }

    public static boolean isEnterInputOpen() {
        return c().enterInputOpen;
    }

    public static String getText() {
        return c().dialogText;
    }

    public static List<Widget> getOptions() {
        return new ArrayList<>(c().dialogOptions);
    }

    /** Picks the first shown option whose text is one of the given ones; the dialog then moves on. */
    public static boolean chooseOption(String... options) {
        for (Widget option : c().dialogOptions) {
            if (Static.named(option.getText(), options)) {
                c().log("Choose option " + option.getText());
                // Choosing clears the options and closes the dialog at once. In the game, the
                // choice is sent as a click, and any dialog that follows appears afterwards.
                c().dialogOptions.clear();
                c().dialogOpen = false;
                return true;
            }
        }
        return false;
    }

    public static void continueSpace() {
        if (c().canContinue || c().canContinueNpc || c().canLevelUpContinue) {
            c().log("Continue dialog");
            c().canContinue = false;
            c().canContinueNpc = false;
            c().canLevelUpContinue = false;
            c().dialogOpen = isViewingOptions();
        }
    }

    public static void close() {
        c().dialogOpen = false;
        c().canContinue = false;
        c().canContinueNpc = false;
        c().canLevelUpContinue = false;
        c().enterInputOpen = false;
        c().dialogOptions.clear();
    }
}
