/* Stand-in for the game client: loads the plug-in as the client would, on a world read from a file. */
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;
import gg.normetro.account.AccBuilderBarrows;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import net.runelite.api.NPC;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.client.Static;

/**
 * Usage: Launcher WORLD_FILE SECONDS PNG_FILE. Reads the world, starts the plug-in, lets it run for the given
 * seconds or until it stops, stops it, writes its overlay to the PNG and prints the overlay and the final state.
 */
public class Launcher {
    public static void main(String[] args) throws Exception {
        loadWorld(Path.of(args[0]));
        AccBuilderBarrows plugin = new AccBuilderBarrows();
        Injector injector = load(plugin);
        ((Plugin) plugin).startUp();
        OverlayPanel overlay = injector.getInstance(OverlayManager.class).getOverlays().get(0);
        long end = System.currentTimeMillis() + Long.parseLong(args[1]) * 1000;
        while (System.currentTimeMillis() < end && !AccBuilderBarrows.stopRequested) {
            Thread.sleep(50);
        }
        ((Plugin) plugin).shutDown();

        BufferedImage image = new BufferedImage(300, 140, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(40, 40, 40));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        overlay.render(g);
        g.dispose();
        File png = new File(args[2]);
        png.getAbsoluteFile().getParentFile().mkdirs();
        ImageIO.write(image, "png", png);

        Static.Client c = Static.getClient();
        System.out.println("== overlay (" + png + ")");
        overlay.getLastLines().forEach(System.out::println);
        System.out.println("== final state");
        System.out.println("player " + c.local.getWorldLocation());
        System.out.println("inventory " + c.inventory);
        System.out.println("equipment " + c.equipment);
        System.out.println("bank " + c.bank);
        System.out.println("actions " + c.actions.size());
    }

    /** Builds the injector as the client does for a plug-in: the plug-in bound to itself and installed as a module. */
    public static Injector load(AccBuilderBarrows plugin) {
        return Guice.createInjector(binder -> {
            binder.bind(AccBuilderBarrows.class).toInstance(plugin);
            binder.install(plugin);
        });
    }

    /**
     * One fact a line; '#' starts a comment, '_' in a name stands for a space, actions are comma-separated:
     * player X Y PLANE | skill NAME LEVEL | varbit ID VALUE | varp ID VALUE | inventory|equipment|bank ID QTY |
     * npc ID NAME X Y PLANE ACTIONS | object ID NAME X Y PLANE ACTIONS | ground ID X Y PLANE | name ID NAME |
     * price ID GP | members true|false | quest QUEST STATE (Quest and QuestState names) | noted ID NOTED_ID |
     * energy N (run energy) | boosted SKILL LEVEL
     */
    public static void loadWorld(Path file) throws Exception {
        Static.Client c = Static.reset(new WorldPoint(3165, 3486, 0));
        for (String line : Files.readAllLines(file)) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            switch (f[0]) {
                case "player":
                    c.local.setWorldLocation(point(f, 1));
                    break;
                case "skill":
                    c.levels.put(Skill.valueOf(f[1]), Integer.parseInt(f[2]));
                    break;
                case "boosted":
                    c.boosted.put(Skill.valueOf(f[1]), Integer.parseInt(f[2]));
                    break;
                case "quest":
                    c.quests.put(Quest.valueOf(f[1]), QuestState.valueOf(f[2]));
                    break;
                case "noted":
                    c.notedIds.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                    break;
                case "energy":
                    c.runEnergy = Integer.parseInt(f[1]);
                    break;
                case "varbit":
                    c.varbits.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                    break;
                case "varp":
                    c.varps.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                    break;
                case "inventory":
                case "equipment":
                case "bank":
                    c.addTo(f[0].equals("bank") ? c.bank : f[0].equals("inventory") ? c.inventory : c.equipment,
                            Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                    break;
                case "npc":
                    c.npcs.add(new NPC(Integer.parseInt(f[1]), name(f[2]), point(f, 3), actions(f)));
                    break;
                case "object":
                    c.objects.add(new TileObject(Integer.parseInt(f[1]), name(f[2]), point(f, 3), actions(f)));
                    break;
                case "ground":
                    c.groundItems.add(new TileItem(Integer.parseInt(f[1]), point(f, 2)));
                    break;
                case "name":
                    c.itemNames.put(Integer.parseInt(f[1]), name(f[2]));
                    break;
                case "price":
                    c.prices.put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
                    break;
                case "members":
                    c.members = Boolean.parseBoolean(f[1]);
                    break;
                case "":
                    break;
                default:
                    throw new IllegalArgumentException("unknown world fact: " + line);
            }
        }
    }

    private static WorldPoint point(String[] f, int at) {
        return new WorldPoint(Integer.parseInt(f[at]), Integer.parseInt(f[at + 1]), Integer.parseInt(f[at + 2]));
    }

    private static String name(String s) {
        return s.replace('_', ' ');
    }

    private static List<String> actions(String[] f) {
        return f.length > 6 ? Arrays.asList(name(f[6]).split(",")) : List.of();
    }
}
