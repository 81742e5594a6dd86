/*
 * Drives one gear-and-training task of a game-automation script through the unethicalite API:
 * runTask, reached through getSleepTime, either works through a queue of missing items or banks,
 * withdraws and equips a fixed gear set, then eats, adjusts attack style and hands off to
 * BarrowsTask2 once Attack and Strength reach 20. State carried between calls lives in static
 * fields: collecting and bankItems hold the purchase queue across calls, and
 * AccBuilderBarrows.status receives progress text. Every number and text is read through the
 * constants and strings tables, which static initialisation builds in declaration order before
 * anything else runs. handleRoom separately walks into chamberArea and picks a fight target there.
 */
package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BarrowsSetup implements ScriptTask {
    /**
     * Built first because every later static initialiser, including initStrings and the static
     * block below, indexes it; declaring it after strings would make initStrings throw a
     * NullPointerException on its first read.
     */
    private static final int[] constants = initConstants();
    /**
     * Holds 36 texts, each slot filled once by initStrings; the two cipher decoders return null
     * for a slot whose decoding throws.
     */
    private static final String[] strings = initStrings();
    /**
     * True while runTask is working through bankItems instead of banking; set when the bank lacks
     * setup gear and cleared once the list is empty.
     */
    public static boolean collecting;
    /**
     * Queue of missing items as (item id, count, third value) triples, filled by collectBankItems
     * and handed to TaskRunner.processOffers on each collecting pass.
     */
    public static List<IntTriple> bankItems = new ArrayList<>();
    public static int[] setupItemIds;
    static {
        // Eight slots (constants[18] is 8) at indices 0 to 7, holding 1331, 1333, 1123, 1073,
        // 1161, 1199, 1704 and 11126 in that order, the same ids hasSetupGear looks for apart from
        // 379.
        int[] arr = new int[constants[18]];
        arr[constants[0]] = constants[16];
        arr[constants[1]] = constants[17];
        arr[constants[3]] = constants[42];
        arr[constants[4]] = constants[44];
        arr[constants[6]] = constants[40];
        arr[constants[10]] = constants[45];
        arr[constants[14]] = constants[47];
        arr[constants[15]] = constants[49];
        setupItemIds = arr;
    }

    /**
     * Areas are (x, y, width, height, plane): this one spans 11 by 11 tiles from 3225, 3290 on
     * plane 0.
     */
    public static WorldArea entryArea = new WorldArea(constants[59], constants[60], constants[22], constants[22], constants[0]);

    /**
     * 21 by 16 tiles from 3244, 3280, so x 3244 to 3264 and y 3280 to 3295; handleRoom uses it to
     * choose between walking and fighting.
     */
    public static WorldArea chamberArea = new WorldArea(constants[61], constants[62], constants[32], constants[26], constants[0]);
    /**
     * 48 by 30 tiles from 3185, 3167 on plane 0.
     */
    public static WorldArea bankArea = new WorldArea(constants[63], constants[64], constants[65], constants[34], constants[0]);

    /**
     * Points are (x, y, plane), all on plane 0.
     */
    public static WorldPoint entryPoint = new WorldPoint(constants[66], constants[67], constants[0]);

    /**
     * Lies inside chamberArea (3254 is within 3244 to 3264, 3290 within 3280 to 3295), so reaching
     * it ends the walking branch of handleRoom.
     */
    public static WorldPoint chamberPoint = new WorldPoint(constants[68], constants[60], constants[0]);
    public static WorldPoint exitPoint = new WorldPoint(constants[69], constants[70], constants[0]);

    public BarrowsSetup() {
    }

    @Override
    public int getSleepTime() {
        // Runs one step of the task and asks for a zero delay whether the step ended normally or
        // threw; exceptions are printed and swallowed so they never reach the caller.
        try {
            runTask();
            return constants[0];
        } catch (Exception e) {
            e.printStackTrace();
            return constants[0];
        }
    }

    @Override
    public String getTaskName() {
        return strings[constants[57]];
    }

    @Override
    public boolean isComplete() {
        // The task counts as done once Defence reaches 40, the same bound that gates banking in
        // runTask and the style change in setFourthAttackStyle.
        return isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[2]);
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    public static void setFourthAttackStyle() {
        // Only acts below Defence 40; at 40 or more the current style is left as it is.
        if (isBelow(Skills.getLevel(Skill.DEFENCE), constants[2])) {
            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    // false when any needed item is neither worn, carried nor banked
    public static boolean hasSetupGear() {
        // At Attack 40 or more the check wants 1333 in place of 1331; the other six gear ids are
        // the same in both branches. Each ternary turns a boolean into 1 or 0 before isZero tests
        // it, so each block reads as not worn, not carried and not banked.
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            if (isZero(Equipment.contains(constants[17]) ? constants[1] : constants[0])
                    && isZero(Inventory.contains(constants[17]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[17]) ? constants[1] : constants[0])) {
                return false;
            }
            if (isZero(Equipment.contains(constants[42]) ? constants[1] : constants[0])
                    && isZero(Inventory.contains(constants[42]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[42]) ? constants[1] : constants[0])) {
                return false;
            }
            if (isZero(Equipment.contains(constants[44]) ? constants[1] : constants[0])
                    && isZero(Inventory.contains(constants[44]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[44]) ? constants[1] : constants[0])) {
                return false;
            }
            if (isZero(Equipment.contains(constants[40]) ? constants[1] : constants[0])
                    && isZero(Inventory.contains(constants[40]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[40]) ? constants[1] : constants[0])) {
                return false;
            }
            if (isZero(Equipment.contains(constants[45]) ? constants[1] : constants[0])
                    && isZero(Inventory.contains(constants[45]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[45]) ? constants[1] : constants[0])) {
                return false;
            }
            if (isZero(Inventory.contains(constants[47]) ? constants[1] : constants[0])
                    && isZero(Equipment.contains(constants[47]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[47]) ? constants[1] : constants[0])) {
                return false;
            }
            if (isZero(Inventory.contains(constants[49]) ? constants[1] : constants[0])
                    && isZero(Equipment.contains(constants[49]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[49]) ? constants[1] : constants[0])) {
                return false;
            }
            // 379 is looked for only in the inventory and bank, never in equipment.
            if (isZero(Inventory.contains(constants[11]) ? constants[1] : constants[0])
                    && isZero(Bank.contains(constants[11]) ? constants[1] : constants[0])) {
                return false;
            }
            return true;
        }
        // Below Attack 40 the same sequence runs with 1331 as the first id.
        if (isZero(Equipment.contains(constants[16]) ? constants[1] : constants[0])
                && isZero(Inventory.contains(constants[16]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[16]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Equipment.contains(constants[42]) ? constants[1] : constants[0])
                && isZero(Inventory.contains(constants[42]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[42]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Equipment.contains(constants[44]) ? constants[1] : constants[0])
                && isZero(Inventory.contains(constants[44]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[44]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Equipment.contains(constants[40]) ? constants[1] : constants[0])
                && isZero(Inventory.contains(constants[40]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[40]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Equipment.contains(constants[45]) ? constants[1] : constants[0])
                && isZero(Inventory.contains(constants[45]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[45]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Inventory.contains(constants[47]) ? constants[1] : constants[0])
                && isZero(Equipment.contains(constants[47]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[47]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Inventory.contains(constants[49]) ? constants[1] : constants[0])
                && isZero(Equipment.contains(constants[49]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[49]) ? constants[1] : constants[0])) {
            return false;
        }
        if (isZero(Inventory.contains(constants[11]) ? constants[1] : constants[0])
                && isZero(Bank.contains(constants[11]) ? constants[1] : constants[0])) {
            return false;
        }
        return true;
    }

    // true when every gear piece is worn or carried and food is in the inventory
    public static boolean hasRequiredGear() {
        // Same split on Attack 40 as hasSetupGear, but banked items do not count, so this turns
        // true only after the gear has been withdrawn.
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            return (isNonZero(Equipment.contains(constants[17]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[17]) ? constants[1] : constants[0]))
                    && (isNonZero(Equipment.contains(constants[42]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[42]) ? constants[1] : constants[0]))
                    && (isNonZero(Equipment.contains(constants[44]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[44]) ? constants[1] : constants[0]))
                    && (isNonZero(Equipment.contains(constants[40]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[40]) ? constants[1] : constants[0]))
                    && (isNonZero(Equipment.contains(constants[45]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[45]) ? constants[1] : constants[0]))
                    && (isNonZero(Equipment.contains(constants[47]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[47]) ? constants[1] : constants[0]))
                    && (isNonZero(Equipment.contains(constants[49]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[49]) ? constants[1] : constants[0]))
                    && isNonZero(Inventory.contains(constants[11]) ? constants[1] : constants[0]);
        }
        return (isNonZero(Equipment.contains(constants[16]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[16]) ? constants[1] : constants[0]))
                && (isNonZero(Equipment.contains(constants[42]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[42]) ? constants[1] : constants[0]))
                && (isNonZero(Equipment.contains(constants[44]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[44]) ? constants[1] : constants[0]))
                && (isNonZero(Equipment.contains(constants[40]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[40]) ? constants[1] : constants[0]))
                && (isNonZero(Equipment.contains(constants[45]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[45]) ? constants[1] : constants[0]))
                && (isNonZero(Equipment.contains(constants[47]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[47]) ? constants[1] : constants[0]))
                && (isNonZero(Equipment.contains(constants[49]) ? constants[1] : constants[0]) || isNonZero(Inventory.contains(constants[49]) ? constants[1] : constants[0]))
                && isNonZero(Inventory.contains(constants[11]) ? constants[1] : constants[0]);
    }

    public static void runTask() {
        // Collecting pass: the queue goes to TaskRunner.processOffers on each call and collecting
        // ends once the list is empty (isBelow(size, 1)); because the next check re-reads the
        // flag, the banking branch can run in that same call.
        if (isNonZero(collecting ? constants[1] : constants[0])) {
            AccBuilderBarrows.status = strings[constants[0]];
            TaskRunner.processOffers(bankItems);
            if (isBelow(bankItems.size(), constants[1])) {
                System.out.println(strings[constants[1]]);
                collecting = false;
            }
        }
        if (isZero(collecting ? constants[1] : constants[0])) {
            // Banks only when the gear is not all at hand and Defence is still below 40; at
            // Defence 40 the task is complete, so no new gear is fetched.
            if (isZero(hasRequiredGear() ? constants[1] : constants[0]) && isBelow(Skills.getLevel(Skill.DEFENCE), constants[2])) {
                BankLocation bankLocation = BankLocation.getNearest();
                // The location is tested twice rather than with else, so if walkToBank leaves the
                // player inside the bank area, opening the bank happens in the same call.
                if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                    AccBuilderBarrows.status = strings[constants[3]];
                    BankActions.walkToBank(bankLocation);
                }
                if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
                    AccBuilderBarrows.status = strings[constants[4]];
                    if (isZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        BankActions.openBank();
                        // Waits up to 5000 ms for the bank to open; the isOpen check below covers
                        // the case where it never does.
                        Time.sleepUntil(Bank::isOpen, constants[5]);
                    }
                    if (isNonZero(Bank.isOpen() ? constants[1] : constants[0])) {
                        // Everything carried and worn goes into the bank first, so the bank is the
                        // single place hasSetupGear and collectBankItems need to look, and
                        // withdrawals start from an empty inventory.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                        // With any item missing from the bank, the queue is built and collecting
                        // starts; returning here skips the withdrawals and the gear block for this
                        // call.
                        if (isZero(hasSetupGear() ? constants[1] : constants[0])) {
                            collectBankItems();
                            System.out.println(strings[constants[6]]);
                            collecting = true;
                            return;
                        }
                        // Withdraws one of each setupItemIds entry, then 1000 of 995, one of
                        // ConstantTable.ID_8008, 5 of 8007 and 100 of 379.
                        BankActions.withdrawAll(setupItemIds, constants[1]);
                        BankActions.withdrawItem(constants[7], constants[8]);
                        BankActions.withdrawItem(ConstantTable.ID_8008, constants[1]);
                        BankActions.withdrawItem(constants[9], constants[10]);
                        BankActions.withdrawItem(constants[11], constants[12]);
                    }
                }
            }
            // Re-evaluated rather than tied to the branch above, so if the withdrawals have
            // already landed, the gear is used in the same call.
            if (isNonZero(hasRequiredGear() ? constants[1] : constants[0])) {
                useSetupItems();
                // Run is turned on only at 15 or more energy and only while it is off, so this
                // toggle never switches it off.
                if (isAtLeast(Movement.getRunEnergy(), constants[13]) && isZero(Movement.isRunEnabled() ? constants[1] : constants[0])) {
                    Movement.toggleRun();
                }
                // Calls setFourthAttackStyle when any of three named items is not worn or when
                // either 1331 or 1333 is worn; that method itself does nothing at Defence 40 or
                // more.
                if (isZero(Equipment.contains(strings[constants[10]]) ? constants[1] : constants[0])
                        || isZero(Equipment.contains(strings[constants[14]]) ? constants[1] : constants[0])
                        || isZero(Equipment.contains(strings[constants[15]]) ? constants[1] : constants[0])
                        || isNonZero(Equipment.contains(constants[16]) ? constants[1] : constants[0])
                        || isNonZero(Equipment.contains(constants[17]) ? constants[1] : constants[0])) {
                    setFourthAttackStyle();
                }
                // compareDoubles gives -1 only when strictly below, so at 44.9 percent the player
                // eats and at exactly 45.0 does not; a NaN percent compares as 1 and never
                // triggers eating.
                if (isNegative(compareDoubles(BarrowsUtils.getHitpointsPercent(), 45.0))) {
                    if (isNonZero(Inventory.contains(constants[11]) ? constants[1] : constants[0])) {
                        Inventory.getFirst(constants[11]).interact(strings[constants[18]]);
                        Time.sleepTicks(constants[1]);
                    }
                }
                // With Attack and Strength both at 20 or more, each call that reaches here ends by
                // running BarrowsTask2.bankPhase.
                if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[19]) && isAtLeast(Skills.getLevel(Skill.STRENGTH), constants[19])) {
                    BarrowsTask2.bankPhase();
                }
            }
        }
    }

    /**
     * Builds the purchase queue from what the bank lacks after runTask has deposited everything,
     * so an item held anywhere is never queued. Triples are (id, count, third value): 8007 goes in
     * with 40 and 900, 379 with 100 and 500, each of the four armour ids with 1 and 15000. Entries
     * are appended, not replaced; under runTask the list is empty whenever this runs, since
     * collecting only ends on an empty list.
     */
    public static void collectBankItems() {
        if (isZero(Bank.contains(constants[9]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[9], constants[2], constants[51]));
        }
        if (isZero(Bank.contains(constants[52]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[52], constants[10], constants[51]));
        }
        if (isZero(Bank.contains(constants[49]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[49], constants[1], constants[53]));
        }
        if (isZero(Bank.contains(constants[47]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[47], constants[1], constants[54]));
        }
        if (isZero(Bank.contains(constants[11]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[11], constants[12], constants[55]));
        }

        if (isZero(Bank.contains(constants[40]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[40], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(constants[44]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[44], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(constants[45]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[45], constants[1], constants[56]));
        }
        if (isZero(Bank.contains(constants[42]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[42], constants[1], constants[56]));
        }

        // 1333 is queued only at Attack 40 or more, matching hasSetupGear, while 1331 below is
        // queued at any level.
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2])) {
            if (isZero(Bank.contains(constants[17]) ? constants[1] : constants[0])) {
                bankItems.add(new IntTriple(constants[17], constants[1], constants[54]));
            }
        }
        if (isZero(Bank.contains(constants[16]) ? constants[1] : constants[0])) {
            bankItems.add(new IntTriple(constants[16], constants[1], constants[56]));
        }
    }


    /**
     * Equips or uses whatever setup items the inventory holds, picked by current levels; no
     * interact here waits afterwards, so several can be issued in one call.
     */
    public static void useSetupItems() {
        // When client variable 11 reads 1, a component menu action is sent straight through the
        // client with the fixed arguments shown, not through an item.
        if (isEqual(Static.getClient().getVar(constants[22]), constants[1])) {
            Static.getClient().invokeMenuAction(strings[constants[13]], strings[constants[26]], constants[1], MenuAction.CC_OP.getId(), constants[27], constants[28]);
        }

        // Weapon tiers by Attack level do not overlap: below 5, 5 to 19, 20 to 29, 30 to 39, and
        // 40 up; Attack 25, for example, reaches only the third tier.
        if (isBelow(Skills.getLevel(Skill.ATTACK), constants[10]) && isNonZero(Inventory.contains(strings[constants[29]]) ? constants[1] : constants[0])) {
            Inventory.getFirst(strings[constants[30]]).interact(strings[constants[31]]);
        }

        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[10]) && isBelow(Skills.getLevel(Skill.ATTACK), constants[19]) && isNonZero(Inventory.contains(strings[constants[19]]) ? constants[1] : constants[0])) {
            Inventory.getFirst(strings[constants[32]]).interact(strings[constants[33]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[19]) && isBelow(Skills.getLevel(Skill.ATTACK), constants[34]) && isNonZero(Inventory.contains(strings[constants[35]]) ? constants[1] : constants[0])) {
            Inventory.getFirst(strings[constants[36]]).interact(strings[constants[37]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[34]) && isBelow(Skills.getLevel(Skill.ATTACK), constants[2]) && isNonZero(Inventory.contains(constants[16]) ? constants[1] : constants[0])) {
            Inventory.getFirst(constants[16]).interact(strings[constants[38]]);
        }
        if (isAtLeast(Skills.getLevel(Skill.ATTACK), constants[2]) && isNonZero(Inventory.contains(constants[17]) ? constants[1] : constants[0])) {
            Inventory.getFirst(constants[17]).interact(strings[constants[39]]);
        }

        // Armour is put on only from Defence 30; below that the four armour ids stay in the
        // inventory.
        if (isAtLeast(Skills.getLevel(Skill.DEFENCE), constants[34])) {
            if (isNonZero(Inventory.contains(constants[40]) ? constants[1] : constants[0])) {
                Inventory.getFirst(constants[40]).interact(strings[constants[41]]);
            }
            if (isNonZero(Inventory.contains(constants[42]) ? constants[1] : constants[0])) {
                Inventory.getFirst(constants[42]).interact(strings[constants[43]]);
            }
            if (isNonZero(Inventory.contains(constants[44]) ? constants[1] : constants[0])) {
                Inventory.getFirst(constants[44]).interact(strings[constants[34]]);
            }
            if (isNonZero(Inventory.contains(constants[45]) ? constants[1] : constants[0])) {
                Inventory.getFirst(constants[45]).interact(strings[constants[46]]);
            }
        }

        // 1704 and 11126 are used at any level whenever carried.
        if (isNonZero(Inventory.contains(constants[47]) ? constants[1] : constants[0])) {
            Inventory.getFirst(constants[47]).interact(strings[constants[48]]);
        }
        if (isNonZero(Inventory.contains(constants[49]) ? constants[1] : constants[0])) {
            Inventory.getFirst(constants[49]).interact(strings[constants[50]]);
        }
    }

    /**
     * Both area tests read the location afresh, so if the walk ends inside chamberArea the fight
     * branch runs in the same call.
     */
    public static void handleRoom() {
        if (isZero(chamberArea.contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
            AccBuilderBarrows.status = strings[constants[20]];
            Movement.walkTo(chamberPoint);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(chamberArea.contains(Players.getLocal().getWorldLocation()) ? constants[1] : constants[0])) {
            AccBuilderBarrows.status = strings[constants[21]];
            // Targets are picked only while the player is not already interacting with anything.
            if (isNull(Players.getLocal().getInteracting())) {
                // Candidate: the closest NPC whose name contains one text, which nothing is
                // interacting with and which is not dead.
                NPC nearest = NPCs.getNearest(npc -> {
                    return isNonZero(npc.getName().contains(strings[constants[58]]) ? constants[1] : constants[0]) && isNull(npc.getInteracting()) && isZero(npc.isDead() ? constants[1] : constants[0]);
                });
                // NPCs already fighting the local player
                List<NPC> attackers = NPCs.getAll(strings[constants[22]], strings[constants[23]]).stream().filter(npc -> {
                    // isSame compares references, so this keeps NPCs whose target is the very
                    // object Players.getLocal returns.
                    return isSame(npc.getInteracting(), Players.getLocal());
                }).collect(Collectors.toList());

                // Fighting back takes priority: the first attacker is engaged, and the candidate
                // is then skipped because the check below reads the same attackers list taken
                // before this interaction.
                if (isZero(attackers.isEmpty() ? constants[1] : constants[0])) {
                    attackers.get(constants[0]).interact(strings[constants[24]]);
                    Time.sleepTicks(constants[3]);
                }
                // A new fight starts only while standing still and with no attackers, so at most
                // one interact is issued per call.
                if (isNotNull(nearest) && isZero(Players.getLocal().isMoving() ? constants[1] : constants[0])) {
                    if (isNonZero(attackers.isEmpty() ? constants[1] : constants[0])) {
                        nearest.interact(strings[constants[25]]);
                        Time.sleepTicks(constants[3]);
                    }
                }
            }
            // While engaged, waits 4 ticks before returning.
            if (isNotNull(Players.getLocal().getInteracting())) {
                Time.sleepTicks(constants[6]);
            }
        }
    }

    /**
     * These helpers each wrap one operator; isBelow is strict and isAtLeast inclusive, so a level
     * equal to the limit counts as reached.
     */
    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    /**
     * isNonZero and isZero receive the 1 or 0 that callers make from booleans with a ternary.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Reference identity, not equals.
     */
    private static boolean isSame(Object o, Object other) {
        return o == other;
    }

    // -1, 0 or 1 depending on how the first value compares to the second
    private static int compareDoubles(double first, double second) {
        // Also returns 1 when either value is NaN, since both comparisons are then false.
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Derives an 8-byte DES key from the digest of the key text: Arrays.copyOf cuts a longer
     * digest to its first 8 bytes or pads a shorter one with zero bytes. The data is read as
     * Base64, decrypted in one doFinal and turned into UTF-8 text; any exception is printed and
     * null returned.
     */
    private static String decodeDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[18]), "DES");
            // With no mode or padding named, the provider's default transformation for DES
            // applies.
            Cipher cipher = Cipher.getInstance("DES");
            // mode 2 is Cipher.DECRYPT_MODE
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like decodeDes, but the whole untrimmed digest becomes the key and the digest, key and
     * cipher algorithms are the literals given here; failures likewise print and return null.
     */
    private static String decodeWithDigestKey(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            // mode 2 is Cipher.DECRYPT_MODE
            cipher.init(constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the data, reads the bytes as UTF-8 and XORs each resulting char with the
     * key's chars in turn, wrapping around: with a 3-char key, data chars 0, 1, 2, 3 use key chars
     * 0, 1, 2, 0. Unlike the two cipher decoders, nothing is caught here.
     */
    private static String decodeXor(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : data.toCharArray()) {
            // The XOR works on UTF-16 chars after UTF-8 decoding, so it differs from XORing the
            // raw decoded bytes whenever those bytes form multi-byte characters.
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    /**
     * 72 entries at indices 0 to 71; small values up to 36 double as indices into this table and
     * into strings, while the larger ones serve as item ids, counts, coordinates and the 5000 ms
     * wait used above.
     */
    private static int[] initConstants() {
        int localConstants[] = new int[72];
        localConstants[0] = 0;
        localConstants[1] = 1;
        localConstants[2] = 40;
        localConstants[3] = 2;
        localConstants[4] = 3;
        localConstants[5] = 5000;
        localConstants[6] = 4;
        localConstants[7] = 995;
        localConstants[8] = 1000;
        localConstants[9] = 8007;
        localConstants[10] = 5;
        localConstants[11] = 379;
        localConstants[12] = 100;
        localConstants[13] = 15;
        localConstants[14] = 6;
        localConstants[15] = 7;
        localConstants[16] = 1331;
        localConstants[17] = 1333;
        localConstants[18] = 8;
        localConstants[19] = 20;
        localConstants[20] = 9;
        localConstants[21] = 10;
        localConstants[22] = 11;
        localConstants[23] = 12;
        localConstants[24] = 13;
        localConstants[25] = 14;
        localConstants[26] = 16;
        // -1 and 38862878 are passed unchanged as the last two invokeMenuAction arguments.
        localConstants[27] = -1;
        localConstants[28] = 38862878;
        localConstants[29] = 17;
        localConstants[30] = 18;
        localConstants[31] = 19;
        localConstants[32] = 21;
        localConstants[33] = 22;
        localConstants[34] = 30;
        localConstants[35] = 23;
        localConstants[36] = 24;
        localConstants[37] = 25;
        localConstants[38] = 26;
        localConstants[39] = 27;
        localConstants[40] = 1161;
        localConstants[41] = 28;
        localConstants[42] = 1123;
        localConstants[43] = 29;
        localConstants[44] = 1073;
        localConstants[45] = 1199;
        localConstants[46] = 31;
        localConstants[47] = 1704;
        localConstants[48] = 32;
        localConstants[49] = 11126;
        localConstants[50] = 33;
        localConstants[51] = 900;
        localConstants[52] = 8008;
        localConstants[53] = 35000;
        localConstants[54] = 25000;
        localConstants[55] = 500;
        localConstants[56] = 15000;
        localConstants[57] = 34;
        localConstants[58] = 35;
        localConstants[59] = 3225;
        localConstants[60] = 3290;
        localConstants[61] = 3244;
        localConstants[62] = 3280;
        localConstants[63] = 3185;
        localConstants[64] = 3167;
        localConstants[65] = 48;
        localConstants[66] = 3213;
        localConstants[67] = 3181;
        localConstants[68] = 3254;
        localConstants[69] = 3231;
        localConstants[70] = 3296;
        // 36 is the length of the strings table.
        localConstants[71] = 36;
        return localConstants;
    }

    private static String[] initStrings() {
        // 36 slots, each assigned exactly once; the assignments are not in index order (slot 15
        // comes after slot 14, through constants[13]), but together they cover 0 to 35.
        String localStrings[] = new String[constants[71]];
        // Each slot pairs data with a key for one of the three decoders, and which decoder is used
        // varies from slot to slot.
        localStrings[constants[0]] = decodeXor("", "");
        localStrings[constants[1]] = decodeXor("",
                "");
        localStrings[constants[3]] = decodeXor("", "");
        localStrings[constants[4]] = decodeDes("", "");
        localStrings[constants[6]] = decodeDes("", "");
        localStrings[constants[10]] = decodeWithDigestKey("", "");
        localStrings[constants[14]] = decodeWithDigestKey("", "");
        localStrings[constants[15]] = decodeDes("", "");
        localStrings[constants[18]] = decodeWithDigestKey("", "");
        localStrings[constants[20]] = decodeWithDigestKey("", "");
        localStrings[constants[21]] = decodeXor("", "");
        localStrings[constants[22]] = decodeWithDigestKey("", "");
        localStrings[constants[23]] = decodeDes("", "");
        localStrings[constants[24]] = decodeWithDigestKey("", "");
        localStrings[constants[25]] = decodeXor("", "");
        localStrings[constants[13]] = decodeDes("", "");
        localStrings[constants[26]] = decodeWithDigestKey("", "");
        localStrings[constants[29]] = decodeWithDigestKey("", "");
        localStrings[constants[30]] = decodeXor("", "");
        localStrings[constants[31]] = decodeXor("", "");
        localStrings[constants[19]] = decodeXor("", "");
        localStrings[constants[32]] = decodeWithDigestKey("", "");
        localStrings[constants[33]] = decodeWithDigestKey("", "");
        localStrings[constants[35]] = decodeDes("", "");
        localStrings[constants[36]] = decodeDes("", "");
        localStrings[constants[37]] = decodeDes("", "");
        localStrings[constants[38]] = decodeDes("", "");
        localStrings[constants[39]] = decodeWithDigestKey("", "");
        localStrings[constants[41]] = decodeWithDigestKey("", "");
        localStrings[constants[43]] = decodeDes("", "");
        localStrings[constants[34]] = decodeDes("", "");
        localStrings[constants[46]] = decodeXor("", "");
        localStrings[constants[48]] = decodeDes("", "");
        localStrings[constants[50]] = decodeWithDigestKey("", "");
        localStrings[constants[57]] = decodeXor("", "");
        localStrings[constants[58]] = decodeWithDigestKey("", "");
        return localStrings;
    }
}
