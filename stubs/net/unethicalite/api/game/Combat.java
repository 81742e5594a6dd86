/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Combat {
    public enum AttackStyle {
        FIRST, SECOND, THIRD, FOURTH
    }

    public static int getMissingHealth() {
        return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
    }

    public static void setAttackStyle(AttackStyle style) {
        Static.getClient().attackStyle = style.name();
        Static.getClient().log("Attack style " + style);
    }
}
