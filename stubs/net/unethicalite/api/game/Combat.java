/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Combat {
    public enum AttackStyle {
        FOURTH
    }

    public static int getMissingHealth() {
        return Skills.getLevel(Skill.HITPOINTS) - Skills.getBoostedLevel(Skill.HITPOINTS);
    }

    /**
     * Only logs and stores nothing; in the client the attack style would change.
     */
    public static void setAttackStyle(AttackStyle style) {
        Static.getClient().log("Attack style " + style);
    }
}
