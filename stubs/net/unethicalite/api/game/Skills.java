/* Stand-in for the game client's API: a plain in-memory replacement, not the real client. */
package net.unethicalite.api.game;

import net.runelite.api.Skill;
import net.unethicalite.client.Static;

public class Skills {
    public static int getLevel(Skill skill) {
        return Static.getClient().levels.getOrDefault(skill, skill == Skill.HITPOINTS ? 10 : 1);
    }

    public static int getBoostedLevel(Skill skill) {
        return Static.getClient().boosted.getOrDefault(skill, getLevel(skill));
    }

    /** The experience set for the skill, or the least experience its level needs. */
    public static int getExperience(Skill skill) {
        Integer xp = Static.getClient().experience.get(skill);
        if (xp != null) {
            return xp;
        }
        double points = 0;
        for (int lvl = 1; lvl < getLevel(skill); lvl++) {
            points += Math.floor(lvl + 300 * Math.pow(2, lvl / 7.0));
        }
        return (int) Math.floor(points / 4);
    }
}
