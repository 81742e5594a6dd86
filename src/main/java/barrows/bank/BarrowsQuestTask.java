package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsQuestTask implements ScriptTask {

    private static int[] intConstants;
    private static String[] stringConstants;

    private static WorldPoint entryTile;

    private static WorldPoint secondTile;

    private static WorldPoint startTile;

    private static WorldPoint fourthTile;

    private static WorldPoint fifthTile;

    private static WorldPoint sixthTile;

    private static WorldPoint seventhTile;

    private static String[] npcNames;

    public static List<IntTriple> bankItems;
    static int stageCounter;

    public static boolean stage1Done;
    public static boolean stage2Done;
    public static boolean stage3Done;
    public static boolean stage4Done;
    public static boolean stage5Done;

    public static boolean running;
    static boolean varbitReset;
    static int dialogClicks;

    static {
        initIntConstants();
        initStringConstants();
        bankItems = new ArrayList<>();
        dialogClicks = intConstants[1];
        entryTile = new WorldPoint(
                intConstants[91], intConstants[92], intConstants[1]
        );
        secondTile = new WorldPoint(
                intConstants[93], intConstants[94], intConstants[1]
        );
        startTile = new WorldPoint(
                intConstants[95], intConstants[96], intConstants[1]
        );
        fourthTile = new WorldPoint(
                intConstants[97], intConstants[98], intConstants[1]
        );
        fifthTile = new WorldPoint(
                intConstants[99], intConstants[100], intConstants[1]
        );
        sixthTile = new WorldPoint(
                intConstants[101], intConstants[102], intConstants[1]
        );
        seventhTile = new WorldPoint(
                intConstants[103], intConstants[104], intConstants[1]
        );
        npcNames = new String[]{
                stringConstants[intConstants[105]],
                stringConstants[intConstants[106]],
                stringConstants[intConstants[107]],
                stringConstants[intConstants[108]],
                stringConstants[intConstants[109]],
                stringConstants[intConstants[110]],
                stringConstants[intConstants[111]],
                stringConstants[intConstants[112]],
                stringConstants[intConstants[113]],
                stringConstants[intConstants[114]],
                stringConstants[intConstants[115]],
                stringConstants[intConstants[116]],
                stringConstants[intConstants[117]],
                stringConstants[intConstants[118]],
                stringConstants[intConstants[119]],
                stringConstants[intConstants[120]],
                stringConstants[intConstants[121]],
                stringConstants[intConstants[122]],
                stringConstants[intConstants[123]],
                stringConstants[intConstants[124]]
        };
    }

    @Override
    public boolean isRepeatable() {
        return intConstants[1] != 0;
    }

    private static boolean lessOrEqual(int i, int i2) {
        return (i <= i2);
    }

    private static boolean isPositive(int i) {
        return (i > 0);
    }

    private static boolean hasQuestItems() {
        int[] firstIds = new int[intConstants[0]];
        firstIds[intConstants[1]] = intConstants[7];
        int[] secondIds = new int[intConstants[0]];
        secondIds[intConstants[1]] = intConstants[8];
        return isPositive(Inventory.getCount(stringConstants[intConstants[73]])) &&
                isPositive(Inventory.getCount(firstIds)) &&
                isPositive(Inventory.getCount(ConstantTable.IDS_12625_12631)) &&
                isPositive(Inventory.getCount(secondIds));
    }

    // Queues the items missing from the bank as offers to buy.
    private static void collectBankItems() {
        int[] firstIds = new int[intConstants[0]];
        firstIds[intConstants[1]] = intConstants[9];
        if (isZero(Bank.contains(firstIds) ? 1 : 0)) {
            IntTriple offer = new IntTriple(intConstants[9], intConstants[12], intConstants[74]);
            bankItems.add(offer);
        }
        int[] secondIds = new int[intConstants[0]];
        secondIds[intConstants[1]] = intConstants[11];
        if (isZero(Bank.contains(secondIds) ? 1 : 0)) {
            IntTriple offer = new IntTriple(intConstants[11], intConstants[13], WidgetIds.offerPrice);
            bankItems.add(offer);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(
                stringConstants[intConstants[80]])) ? 1 : 0)) {
            IntTriple offer = new IntTriple(intConstants[75], intConstants[13], intConstants[76]);
            bankItems.add(offer);
        }
        int[] thirdIds = new int[intConstants[0]];
        thirdIds[intConstants[1]] = intConstants[7];
        if (isZero(Bank.contains(thirdIds) ? 1 : 0)) {
            IntTriple offer = new IntTriple(intConstants[7], intConstants[53], intConstants[74]);
            bankItems.add(offer);
        }
        int[] fourthIds = new int[intConstants[0]];
        fourthIds[intConstants[1]] = intConstants[8];
        if (isZero(Bank.contains(fourthIds) ? 1 : 0)) {
            IntTriple offer = new IntTriple(intConstants[8], intConstants[12], intConstants[74]);
            bankItems.add(offer);
        }
    }

    private static boolean greaterOrEqual(int i, int i2) {
        return (i >= i2);
    }

    private static String decryptDes(
            String encoded,
            String key
    ) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    Arrays.copyOf(
                            MessageDigest.getInstance("")
                                    .digest(key.getBytes(StandardCharsets.UTF_8)),
                            intConstants[2]
                    ),
                    "DES"
            );
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[5], secretKeySpec);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder().decode(encoded
                                    .getBytes(StandardCharsets.UTF_8))
                    ),
                    StandardCharsets.UTF_8
            );
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Builds the string table; each entry is decoded by one of the three decoders.
    private static void initStringConstants() {

        stringConstants = new String[intConstants[125]];

        stringConstants[intConstants[1]] = decryptXor("", "");
        stringConstants[intConstants[0]] = decryptXor("", "");
        stringConstants[intConstants[5]] = decryptXor("", "");
        stringConstants[intConstants[10]] = decryptXor("", "");
        stringConstants[intConstants[6]] = decryptDes("", "");
        stringConstants[intConstants[13]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[17]] = decryptXor("", "");
        stringConstants[intConstants[18]] = decryptDes("", "");
        stringConstants[intConstants[2]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[24]] = decryptDes("", "");
        stringConstants[intConstants[12]] = decryptXor("", "");
        stringConstants[intConstants[25]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[15]] = decryptXor("", "");
        stringConstants[intConstants[26]] = decryptDes("", "");
        stringConstants[intConstants[27]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[28]] = decryptDes("", "");
        stringConstants[intConstants[29]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[30]] = decryptDes("", "");
        stringConstants[intConstants[31]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[32]] = decryptXor("", "");
        stringConstants[intConstants[33]] = decryptDes("", "");
        stringConstants[intConstants[34]] = decryptXor("", "");
        stringConstants[intConstants[35]] = decryptXor("", "");
        stringConstants[intConstants[36]] = decryptDes("", "");
        stringConstants[intConstants[37]] = decryptDes("", "");
        stringConstants[intConstants[38]] = decryptDes("", "");
        stringConstants[intConstants[39]] = decryptXor("", "");
        stringConstants[intConstants[40]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[41]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[42]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[43]] = decryptXor("", "");
        stringConstants[intConstants[44]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[45]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[46]] = decryptDes("", "");
        stringConstants[intConstants[47]] = decryptXor("", "");
        stringConstants[intConstants[48]] = decryptXor("", "");
        stringConstants[intConstants[49]] = decryptXor("", "");
        stringConstants[intConstants[50]] = decryptDes("", "");
        stringConstants[intConstants[51]] = decryptDes("", "");
        stringConstants[intConstants[52]] = decryptDes("", "");
        stringConstants[intConstants[53]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[54]] = decryptDes("", "");
        stringConstants[intConstants[55]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[56]] = decryptXor("", "");
        stringConstants[intConstants[57]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[58]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[60]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[61]] = decryptXor("", "");
        stringConstants[intConstants[62]] = decryptDes("", "");
        stringConstants[intConstants[63]] = decryptXor("", "");
        stringConstants[intConstants[64]] = decryptDes("", "");
        stringConstants[intConstants[65]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[66]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[67]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[68]] = decryptDes("", "");
        stringConstants[intConstants[69]] = decryptXor("", "");
        stringConstants[intConstants[70]] = decryptDes("", "");
        stringConstants[intConstants[71]] = decryptXor("", "");
        stringConstants[intConstants[72]] = decryptDes("", "");
        stringConstants[intConstants[73]] = decryptDes("", "");
        stringConstants[intConstants[78]] = decryptDes("", "");
        stringConstants[intConstants[79]] = decryptXor("", "");
        stringConstants[intConstants[80]] = decryptDes("", "");
        stringConstants[intConstants[81]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[82]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[16]] = decryptXor("", "");
        stringConstants[intConstants[83]] = decryptDes("", "");
        stringConstants[intConstants[84]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[85]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[86]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[87]] = decryptDes("", "");
        stringConstants[intConstants[88]] = decryptDes("", "");
        stringConstants[intConstants[89]] = decryptXor("", "");
        stringConstants[intConstants[90]] = decryptDes("", "");
        stringConstants[intConstants[105]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[106]] = decryptXor("", "");
        stringConstants[intConstants[107]] = decryptDes("", "");
        stringConstants[intConstants[108]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[109]] = decryptXor("", "");
        stringConstants[intConstants[110]] = decryptXor("", "");
        stringConstants[intConstants[111]] = decryptDes("", "");
        stringConstants[intConstants[112]] = decryptDes("", "");
        stringConstants[intConstants[113]] = decryptDes("", "");
        stringConstants[intConstants[114]] = decryptDes("", "");
        stringConstants[intConstants[115]] = decryptDes("", "");
        stringConstants[intConstants[116]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[117]] = decryptXor("", "");
        stringConstants[intConstants[118]] = decryptDes("", "");
        stringConstants[intConstants[119]] = decryptDes("", "");
        stringConstants[intConstants[120]] = decryptXor("", "");
        stringConstants[intConstants[121]] = decryptXor("", "");
        stringConstants[intConstants[122]] = decryptXor("", "");
        stringConstants[intConstants[123]] = decryptDesBlankKey("", "");
        stringConstants[intConstants[124]] = decryptXor("", "");

    }

    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    @Override
    public int getSleepTime() {
        try {
            processQuest();
        } catch (Exception ignored) {
            return intConstants[77];
        }

        return intConstants[77];
    }

    private static boolean isNotNull(Object o) {
        return (null != o);
    }

    public static void processQuest() {
        boolean firstCheck;
        boolean secondCheck;
        boolean thirdCheck;
        Item item;
        List<Widget> options;
        List<String> optionTexts;

        if (isNonZero(running ? 1 : 0)) {
            TaskRunner.processOffers(bankItems);
            if (isLess(bankItems.size(), intConstants[0])) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }
        if (isZero(running ? 1 : 0)) {
            if (greaterOrEqual(
                    Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()),
                    intConstants[2]
            )) {
                int[] ids = new int[intConstants[0]];
                ids[intConstants[1]] = intConstants[3];
                if (isNonZero(Inventory.contains(ids) ? 1 : 0)) {
                    XMarksTask.run();
                }
            } else {
                XMarksTask.run();
            }
            if (isZero(hasQuestItems() ? 1 : 0) &&
                    isLess(
                            Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                            intConstants[0]
                    ) && isEqual(
                    Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()),
                    intConstants[2]
            )) {
                int[] ids = new int[intConstants[0]];
                ids[intConstants[1]] = intConstants[3];
                if (isZero(Inventory.contains(ids) ? 1 : 0)) {
                    BankLocation nearestBank = BankLocation.getNearest();
                    if (isNotNull(nearestBank) &&
                            isZero(nearestBank.getArea().contains(
                                    Players.getLocal().getWorldLocation()
                            ) ? 1 : 0)) {
                        AccBuilderBarrows.status = stringConstants[intConstants[0]];
                        BankActions.walkToBank(nearestBank);
                    }
                    if (isNotNull(nearestBank) && isNonZero(
                            nearestBank.getArea().contains(
                                    Players.getLocal().getWorldLocation()
                            ) ? 1 : 0
                    )) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankActions.openBank();
                            Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = stringConstants[intConstants[5]];
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(intConstants[6]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(intConstants[5]);
                            }
                            int[] missingCheckIds = new int[intConstants[6]];
                            missingCheckIds[intConstants[1]] = intConstants[7];
                            missingCheckIds[intConstants[0]] = intConstants[8];
                            missingCheckIds[intConstants[5]] = intConstants[9];
                            missingCheckIds[intConstants[10]] = intConstants[11];
                            if (isZero(BarrowsUtils.containsAnyBankItem(missingCheckIds) ? 1 : 0)) {
                                collectBankItems();
                                System.out.println(
                                        stringConstants[intConstants[10]]
                                );
                                running = intConstants[0] != 0;
                                return;
                            }
                            int[] withdrawCheckIds = new int[intConstants[6]];
                            withdrawCheckIds[intConstants[1]] = intConstants[7];
                            withdrawCheckIds[intConstants[0]] = intConstants[8];
                            withdrawCheckIds[intConstants[5]] = intConstants[9];
                            withdrawCheckIds[intConstants[10]] = intConstants[11];
                            if (isNonZero(BarrowsUtils.containsAnyBankItem(withdrawCheckIds) ? 1 : 0)) {
                                BankActions.withdrawItem(intConstants[7], intConstants[12]);
                                BankActions.withdrawItem(intConstants[8], intConstants[12]);
                                BankActions.withdrawItem(intConstants[9], intConstants[0]);
                                BankActions.withdrawItem(intConstants[11], intConstants[13]);
                                BankActions.withdrawItem(intConstants[14], intConstants[13]);
                            }
                        }
                    }
                }
            }
            int[] foodIds = new int[intConstants[0]];
            foodIds[intConstants[1]] = intConstants[14];
            if (isNonZero(Inventory.contains(foodIds) ? 1 : 0) &&
                    greaterOrEqual(Combat.getMissingHealth(), intConstants[15])) {
                int[] foodIdsToUse = new int[intConstants[0]];
                foodIdsToUse[intConstants[1]] = intConstants[14];
                Inventory.getFirst(foodIdsToUse).interact(stringConstants[intConstants[6]]);
                Time.sleepTicks(intConstants[5]);
            }
            if (isNonZero(
                    Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0
            ) && isLess(Movement.getRunEnergy(), intConstants[16])) {
                Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(
                        stringConstants[intConstants[13]]
                );
                Time.sleepTicks(intConstants[0]);
            }
            if (isLess(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[0]
            ) &&
                    isNonZero(hasQuestItems() ? 1 : 0) && isEqual(
                    Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()),
                    intConstants[2]
            )) {
                int[] ids = new int[intConstants[0]];
                ids[intConstants[1]] = intConstants[3];
                if (isZero(Inventory.contains(ids) ? 1 : 0)) {
                    if (isZero(
                            Players.getLocal().getWorldLocation().equals(
                                    entryTile
                            ) ? 1 : 0
                    )) {
                        AccBuilderBarrows.status = stringConstants[intConstants[17]];
                        if (isNonZero(Dialog.isOpen() ? 1 : 0) && isLess(
                                dialogClicks,
                                intConstants[5]
                        )) {
                            Dialog.close();
                            dialogClicks += intConstants[0];
                        }
                        BarrowsUtils.walkToPoint(
                                entryTile
                        );
                    }
                    if (isNonZero(
                            Players.getLocal().getWorldLocation().equals(
                                    entryTile
                            ) ? 1 : 0
                    )) {
                        AccBuilderBarrows.status = stringConstants[intConstants[18]];
                        DialogHelper.talkToNpcAndAnswer(
                                stringConstants[intConstants[2]],
                                npcNames
                        );
                    }
                }
            }
            System.out.println("" + Vars.getBit(intConstants[19]));
            System.out.println("" + Vars.getBit(intConstants[20]));
            System.out.println("" + Vars.getBit(intConstants[21]));
            System.out.println("" + Vars.getBit(intConstants[22]));
            System.out.println("" + Vars.getBit(intConstants[23]));
            if (isEqual(Vars.getBit(intConstants[19]), intConstants[0])) {
                stage1Done = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[20]), intConstants[0])) {
                stage2Done = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[21]), intConstants[0])) {
                stage3Done = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[22]), intConstants[0])) {
                stage4Done = intConstants[0] != 0;
            }
            if (isEqual(Vars.getBit(intConstants[23]), intConstants[0])) {
                stage5Done = intConstants[0] != 0;
            }
            if (isEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[0]
            )) {
                stageCounter = intConstants[1];
                if (isZero(stage1Done ? 1 : 0)) {
                    String[] requiredNames = new String[intConstants[0]];
                    requiredNames[intConstants[1]] = stringConstants[intConstants[24]];
                    secondCheck = isNonZero(Inventory.contains(requiredNames) ? 1 : 0);
                    String[] otherRequiredNames = new String[intConstants[0]];
                    otherRequiredNames[intConstants[1]] = stringConstants[intConstants[12]];
                    if (secondCheck && isNonZero(Inventory.contains(otherRequiredNames) ? 1 : 0)) {
                        String[] resultNames = new String[intConstants[0]];
                        resultNames[intConstants[1]] = stringConstants[intConstants[25]];
                        if (isZero(Inventory.contains(resultNames) ? 1 : 0)) {
                            String[] sourceNames = new String[intConstants[0]];
                            sourceNames[intConstants[1]] = stringConstants[intConstants[15]];
                            item = Inventory.getFirst(sourceNames);
                            String[] targetNames = new String[intConstants[0]];
                            targetNames[intConstants[1]] = stringConstants[intConstants[26]];
                            item.useOn(Inventory.getFirst(targetNames));
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                    String[] keyItemNames = new String[intConstants[0]];
                    keyItemNames[intConstants[1]] = stringConstants[intConstants[27]];
                    if (isNonZero(Inventory.contains(keyItemNames) ? 1 : 0)) {
                        if (isGreater(
                                Players.getLocal().getWorldLocation().distanceTo(
                                        secondTile),
                                intConstants[2]
                        )) {
                            AccBuilderBarrows.status = stringConstants[intConstants[28]];
                            Movement.walkTo(secondTile);
                            Time.sleepTicks(intConstants[0]);
                        }
                        if (lessOrEqual(
                                Players.getLocal().getWorldLocation().distanceTo(
                                        secondTile
                                ), intConstants[2])) {
                            AccBuilderBarrows.status = stringConstants[intConstants[29]];
                            DialogHelper.talkToNpc(
                                    stringConstants[intConstants[30]],
                                    npcNames,
                                    intConstants[0] != 0
                            );
                            Time.sleepTicks(intConstants[0]);
                            options = Dialog.getOptions();
                            optionTexts = new ArrayList<>();
                            if (isZero(options.isEmpty() ? 1 : 0)) {
                                int index = intConstants[1];
                                while (isLess(index, options.size())) {
                                    optionTexts.add(options.get(index).getText());
                                    index++;
                                }
                                firstCheck = optionTexts.stream().anyMatch(s -> s.equalsIgnoreCase(
                                        stringConstants[intConstants[90]]
                                )
                                );
                                secondCheck = optionTexts.stream().noneMatch(s -> s.equalsIgnoreCase(
                                        stringConstants[intConstants[89]]
                                )
                                );
                                if (isNonZero(firstCheck ? 1 : 0) && isNonZero(
                                        secondCheck ? 1 : 0
                                )) {
                                    System.out.println(
                                            stringConstants[intConstants[31]]
                                    );
                                }
                            }
                        }
                    }
                }
                if (isZero(stage2Done ? 1 : 0) && isNonZero(
                        stage1Done ? 1 : 0)) {
                    if (isGreater(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    startTile),
                            intConstants[18]
                    )) {
                        AccBuilderBarrows.status = stringConstants[intConstants[32]];
                        Movement.walkTo(startTile);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(
                            startTile), intConstants[18])) {
                        AccBuilderBarrows.status = stringConstants[intConstants[33]];
                        DialogHelper.talkToNpc(
                                stringConstants[intConstants[34]],
                                npcNames,
                                intConstants[0] != 0
                        );
                        Time.sleepTicks(intConstants[0]);
                        options = Dialog.getOptions();
                        optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            int index = intConstants[1];
                            while (isLess(index, options.size())) {
                                optionTexts.add(options.get(index).getText());
                                index++;
                            }
                            firstCheck = optionTexts.stream().anyMatch(s -> s.equalsIgnoreCase(
                                    stringConstants[intConstants[88]]
                            )
                            );
                            secondCheck = optionTexts.stream().noneMatch(s -> s.equalsIgnoreCase(
                                            stringConstants[intConstants[87]]
                                    )
                            );
                            if (isNonZero(firstCheck ? 1 : 0) &&
                                    isNonZero(secondCheck ? 1 : 0)) {
                                System.out.println(
                                        stringConstants[intConstants[35]]
                                );
                            }
                        }
                    }
                }
                if (isZero(stage3Done ? 1 : 0) && isNonZero(
                        stage2Done ? 1 : 0) && isNonZero(
                        stage1Done ? 1 : 0)) {
                    if (isGreater(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    fourthTile),
                            intConstants[18]
                    )) {
                        AccBuilderBarrows.status = stringConstants[intConstants[36]];
                        Movement.walkTo(fourthTile);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (lessOrEqual(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    fourthTile), intConstants[18])) {
                        AccBuilderBarrows.status = stringConstants[intConstants[37]];
                        DialogHelper.talkToNpc(
                                stringConstants[intConstants[38]],
                                npcNames,
                                intConstants[0] != 0
                        );
                        Time.sleepTicks(intConstants[0]);
                        options = Dialog.getOptions();
                        optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            int index = intConstants[1];
                            while (isLess(index, options.size())) {
                                optionTexts.add(options.get(index).getText());
                                index++;
                            }
                            firstCheck = optionTexts.stream().anyMatch(s -> s.equalsIgnoreCase(
                                            stringConstants[intConstants[86]]
                                    )
                            );
                            secondCheck = optionTexts.stream().noneMatch(s -> s.equalsIgnoreCase(
                                            stringConstants[intConstants[85]]
                                    )
                            );
                            if (isNonZero(firstCheck ? 1 : 0) &&
                                    isNonZero(secondCheck ? 1 : 0)) {
                                System.out.println(
                                        stringConstants[intConstants[39]]
                                );
                            }
                        }
                    }
                }
                if (isZero(stage4Done ? 1 : 0) && isNonZero(
                        stage3Done ? 1 : 0) && isNonZero(
                        stage2Done ? 1 : 0) &&
                        isNonZero(stage1Done ? 1 : 0)) {
                    if (isGreater(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    fifthTile),
                            intConstants[18]
                    )) {
                        AccBuilderBarrows.status = stringConstants[intConstants[40]];
                        Movement.walkTo(fifthTile);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (lessOrEqual(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    fifthTile), intConstants[18])) {
                        AccBuilderBarrows.status = stringConstants[intConstants[41]];
                        DialogHelper.talkToNpc(
                                stringConstants[intConstants[42]],
                                npcNames,
                                intConstants[0] != 0
                        );
                        Time.sleepTicks(intConstants[0]);
                        options = Dialog.getOptions();
                        optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            int index = intConstants[1];
                            while (isLess(index, options.size())) {
                                optionTexts.add(options.get(index).getText());
                                index++;
                            }
                            firstCheck = optionTexts.stream().anyMatch(s -> s.equalsIgnoreCase(
                                            stringConstants[intConstants[84]]
                                    )
                            );
                            secondCheck = optionTexts.stream().noneMatch(s -> s.equalsIgnoreCase(
                                            stringConstants[intConstants[83]]
                                    )
                            );
                            if (isNonZero(firstCheck ? 1 : 0) &&
                                    isNonZero(secondCheck ? 1 : 0)) {
                                System.out.println(
                                        stringConstants[intConstants[43]]
                                );
                            }
                        }
                    }
                }
                if (isZero(stage5Done ? 1 : 0) && isNonZero(
                        stage4Done ? 1 : 0) && isNonZero(
                        stage3Done ? 1 : 0) &&
                        isNonZero(stage2Done ? 1 : 0) && isNonZero(
                        stage1Done ? 1 : 0)) {
                    if (isGreater(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    sixthTile),
                            intConstants[18]
                    )) {
                        AccBuilderBarrows.status = stringConstants[intConstants[44]];
                        Movement.walkTo(sixthTile);
                        Time.sleepTicks(intConstants[0]);
                    }
                    if (lessOrEqual(
                            Players.getLocal().getWorldLocation().distanceTo(
                                    sixthTile), intConstants[18])) {
                        AccBuilderBarrows.status = stringConstants[intConstants[45]];
                        DialogHelper.talkToNpc(
                                stringConstants[intConstants[46]],
                                npcNames,
                                intConstants[0] != 0
                        );
                        Time.sleepTicks(intConstants[0]);
                        options = Dialog.getOptions();
                        optionTexts = new ArrayList<>();
                        if (isZero(options.isEmpty() ? 1 : 0)) {
                            int index = intConstants[1];
                            while (isLess(index, options.size())) {
                                optionTexts.add(options.get(index).getText());
                                index++;
                            }
                            firstCheck = optionTexts.stream().anyMatch(s -> s.equalsIgnoreCase(
                                            stringConstants[intConstants[16]]
                                    )
                            );
                            secondCheck = optionTexts.stream().anyMatch(s -> s.contains(
                                            stringConstants[intConstants[82]]
                                    )
                            );
                            thirdCheck = optionTexts.stream().noneMatch(s -> s.equalsIgnoreCase(
                                    stringConstants[intConstants[81]]
                            )
                            );
                            if ((!isZero(firstCheck ? 1 : 0) || isNonZero(
                                    secondCheck ? 1 : 0))
                                    && isNonZero(thirdCheck ? 1 : 0)) {
                                System.out.println(
                                        stringConstants[intConstants[47]]
                                );
                            }
                        }
                    }
                }
            }
            if (isEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[5]
            )) {
                if (isGreater(
                        Players.getLocal().getWorldLocation().distanceTo(
                                entryTile),
                        intConstants[5]
                )) {
                    AccBuilderBarrows.status = stringConstants[intConstants[48]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    BarrowsUtils.walkToPoint(
                            entryTile
                    );
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(
                        entryTile), intConstants[5])) {
                    AccBuilderBarrows.status = stringConstants[intConstants[49]];
                    DialogHelper.talkToNpcAndAnswer(
                            stringConstants[intConstants[50]],
                            npcNames
                    );
                }
            }
            if (!isNotEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[10]
            ) || isEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[17]
            )) {
                DialogHelper.continueDialog(npcNames);
            }
            if (isEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[6]
            )) {
                if (isGreater(
                        Players.getLocal().getWorldLocation().distanceTo(seventhTile),
                        intConstants[6]
                )) {
                    AccBuilderBarrows.status = stringConstants[intConstants[51]];
                    Movement.walkTo(seventhTile);
                    Time.sleepTicks(intConstants[0]);
                }
                if (lessOrEqual(
                        Players.getLocal().getWorldLocation().distanceTo(seventhTile),
                        intConstants[6]
                )) {
                    String[] itemNames = new String[intConstants[0]];
                    itemNames[intConstants[1]] = stringConstants[intConstants[52]];
                    if (isNonZero(Inventory.contains(itemNames) ? 1 : 0)) {
                        String[] usableNames = new String[intConstants[0]];
                        usableNames[intConstants[1]] =
                                stringConstants[intConstants[53]];
                        Inventory.getFirst(usableNames).interact(stringConstants[intConstants[54]]);
                        Time.sleepTicks(intConstants[10]);
                    }
                }
            }
            if (isEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[13]
            )) {
                if (isGreater(
                        Players.getLocal().getWorldLocation().distanceTo(entryTile),
                        intConstants[5]
                )) {
                    AccBuilderBarrows.status = stringConstants[intConstants[55]];
                    BarrowsUtils.walkToPoint(entryTile);
                }
                if (lessOrEqual(
                        Players.getLocal().getWorldLocation().distanceTo(entryTile),
                        intConstants[5]
                )) {
                    AccBuilderBarrows.status = stringConstants[intConstants[56]];
                    DialogHelper.talkToNpcAndAnswer(
                            stringConstants[intConstants[57]],
                            npcNames
                    );
                }
            }
            if (!isNotEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[18]
            ) || isEqual(
                    Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()),
                    intConstants[2]
            )) {
                if (isLess(stageCounter, intConstants[0])) {
                    Counter.count += intConstants[0];
                    Counter.record(
                            AccBuilderBarrows.config
                    );
                    stageCounter += intConstants[0];
                    Counter.count = intConstants[1];
                    varbitReset = intConstants[1] != 0;
                }
                String[] itemNames = new String[intConstants[0]];
                itemNames[intConstants[1]] = stringConstants[intConstants[58]];
                if (isNonZero(Inventory.contains(itemNames) ? 1 : 0)) {
                    if (isNotNull(Widgets.get(intConstants[59]))) {
                        AccBuilderBarrows.status = stringConstants[intConstants[60]];
                        String[] actionNames = new String[intConstants[0]];
                        actionNames[intConstants[1]] =
                                stringConstants[intConstants[61]];
                        Inventory.getFirst(actionNames).interact(
                                stringConstants[intConstants[62]]
                        );
                        Time.sleepTicks(intConstants[6]);
                        AccBuilderBarrows.status = stringConstants[intConstants[63]];
                        Widget firstWidget = Widgets.get(
                                intConstants[59],
                                intConstants[27]
                        );
                        if (isNotNull(firstWidget)) {
                            firstWidget.interact(stringConstants[intConstants[64]]);
                            Time.sleepTicks(intConstants[0]);
                        }
                        Widget secondWidget = Widgets.get(
                                intConstants[59],
                                intConstants[39]
                        );
                        if (isNotNull(secondWidget)) {
                            secondWidget.interact(stringConstants[intConstants[65]]);
                            Time.sleepTicks(intConstants[5]);
                        }
                    }
                    Time.sleepTicks(intConstants[0]);
                }
            }
        }
    }

    private static boolean isEqual(int i, int i2) {
        return (i == i2);
    }

    private static boolean isZero(int i) {
        return (i == 0);
    }

    private static boolean isLess(int i, int i2) {
        return (i < i2);
    }

    private static boolean isGreater(int i, int i2) {
        return (i > i2);
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2);
    }

    private static String decryptXor(
            String encoded,
            String key
    ) {
        encoded = new String(
                Base64.getDecoder().decode(encoded
                        .getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8
        );
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = intConstants[1];
        while (isLess(index, length)) {
            sb.append((char) (chars[index] ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(sb);
    }

    public static void useWidgetOptions() {
        String[] itemNames = new String[intConstants[0]];
        itemNames[intConstants[1]] = stringConstants[intConstants[66]];
        if (isNonZero(Inventory.contains(itemNames) ? 1 : 0)) {
            if (isNotNull(Widgets.get(intConstants[59]))) {
                AccBuilderBarrows.status = stringConstants[intConstants[67]];
                String[] actionNames = new String[intConstants[0]];
                actionNames[intConstants[1]] = stringConstants[intConstants[68]];
                Inventory.getFirst(actionNames).interact(stringConstants[intConstants[69]]);
                Time.sleepTicks(intConstants[6]);
                AccBuilderBarrows.status = stringConstants[intConstants[70]];
                Widget firstWidget = Widgets.get(
                        intConstants[59],
                        intConstants[27]
                );
                if (isNotNull(firstWidget)) {
                    firstWidget.interact(stringConstants[intConstants[71]]);
                    Time.sleepTicks(intConstants[0]);
                }
                Widget secondWidget = Widgets.get(
                        intConstants[59],
                        intConstants[39]
                );
                if (isNotNull(secondWidget)) {
                    secondWidget.interact(stringConstants[intConstants[72]]);
                    Time.sleepTicks(intConstants[5]);
                }
            }
            Time.sleepTicks(intConstants[0]);
        }
    }

    private static String decryptDesBlankKey(
            String encoded,
            String key
    ) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[5], secretKeySpec);
            return new String(
                    cipher.doFinal(Base64.getDecoder().decode(encoded
                            .getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public boolean isComplete() {
        if (greaterOrEqual(Vars.getBit(QuestVarbits.QUEST_CLIENT_OF_KOUREND.getId()), intConstants[24])) {
            String[] itemNames = new String[intConstants[0]];
            itemNames[intConstants[1]] = stringConstants[intConstants[79]];
            return (isZero(Inventory.contains(itemNames) ? 1 : 0));
        }
        return (intConstants[1] != 0);
    }

    @Override
    public String getTaskName() {
        return stringConstants[intConstants[78]];
    }

    // Builds the integer lookup table used for all numeric constants of this class.
    private static void initIntConstants() {
        intConstants = new int[126];
        intConstants[0] = " ".length();
        intConstants[1] = (0x3c ^ 0x22) & ~(0x6a ^ 0x74);
        intConstants[2] = 0x48 ^ 1 ^ (0xc2 ^ 0x83);
        intConstants[3] = -(~0x4dc5 & 0x6dd7) & (~0x88 & 0x7ab9);
        intConstants[4] = ~0x4823 & 0x5bab;
        intConstants[5] = "  ".length();
        intConstants[6] = 0x2b ^ 0x1d ^ (0x33 ^ 1);
        intConstants[7] = ~0x2088 & 0x3fcf;
        intConstants[8] = ~0x6030 & 0x7f79;
        intConstants[9] = -(~0x591 & 0x5f93) & (~0x2400 & 0x7f3b);
        intConstants[10] = "   ".length();
        intConstants[11] = -(~0x1010 & 0x5e95) & (~0 & 0x7fd5);
        intConstants[12] = 0x39 ^ 0x33;
        intConstants[13] = 78 + 69 - 30 + 42 ^ 119 + 60 - 78 + 53;
        intConstants[14] = ~0x5484 & 0x55ff;
        intConstants[15] = 0x60 ^ 0x6c;
        intConstants[16] = 0x5b ^ 0x54 ^ (0x23 ^ 0x6d);
        intConstants[17] = 0x6c ^ 0x6a;
        intConstants[18] = 0x65 ^ 0x77 ^ (0x8e ^ 0x9b);
        intConstants[19] = ~0x202 & 0x17f6;
        intConstants[20] = -(~0x50b4 & 0x58bf) & (~0x200 & 0x1fff);
        intConstants[21] = -(~0x277e & 0x6f7f) & (~0x2001 & 0x7df7);
        intConstants[22] = -(~0x1cf6 & 0x7cff) & (~0x800 & 0x7dff);
        intConstants[23] = ~0x2007 & 0x35ff;
        intConstants[24] = 0x28 ^ 0x48 ^ (0x23 ^ 0x4a);
        intConstants[25] = 0x20 ^ 0x2b;
        intConstants[26] = 0x28 ^ 0x25;
        intConstants[27] = 0x4e ^ 0x40;
        intConstants[28] = 21 + 52 - -61 + 2 ^ 103 + 8 - 82 + 106;
        intConstants[29] = 0x6a ^ 0x14 ^ (0x29 ^ 0x47);
        intConstants[30] = 0x2b ^ 0x3a;
        intConstants[31] = 3 + 61 - -24 + 122 ^ 65 + 105 - 45 + 67;
        intConstants[32] = 0xe9 ^ 0x90 ^ (0xd1 ^ 0xbb);
        intConstants[33] = 0xd8 ^ 0x83 ^ (0x72 ^ 0x3d);
        intConstants[34] = 0x4a ^ 0x5f;
        intConstants[35] = 0xa7 ^ 0xb1;
        intConstants[36] = 0x28 ^ 0x76 ^ (0xc3 ^ 0x8a);
        intConstants[37] = 25 + 87 - 27 + 60 ^ 80 + 8 - 86 + 135;
        intConstants[38] = 60 + 68 - -1 + 0 ^ 79 + 5 - 13 + 81;
        intConstants[39] = 54 + 33 - 55 + 110 ^ 56 + 108 - 61 + 45;
        intConstants[40] = 0x62 ^ 0x79;
        intConstants[41] = 0x98 ^ 0xa7 ^ (0xab ^ 0x88);
        intConstants[42] = 0x75 ^ 0x68;
        intConstants[43] = 0x46 ^ 0x58;
        intConstants[44] = 0xf9 ^ 0x91 ^ (0xdd ^ 0xaa);
        intConstants[45] = 3 ^ 0x23;
        intConstants[46] = 0x35 ^ 0x14;
        intConstants[47] = 0xe1 ^ 0xc3;
        intConstants[48] = 0x7b ^ 0x58;
        intConstants[49] = 0xb ^ 0x2f;
        intConstants[50] = 0x5d ^ 0x5a ^ (0xb5 ^ 0x97);
        intConstants[51] = 0x28 ^ 0xe;
        intConstants[52] = 0x68 ^ 0x52 ^ (0x52 ^ 0x4f);
        intConstants[53] = 0xbb ^ 0x93;
        intConstants[54] = 0x4c ^ 0x65;
        intConstants[55] = 0xa5 ^ 0x8f;
        intConstants[56] = 0x26 ^ 0x53 ^ (0xd ^ 0x53);
        intConstants[57] = 0x38 ^ 0x14;
        intConstants[58] = 125 + 33 - 153 + 128 ^ 99 + 157 - 154 + 66;
        intConstants[59] = (0x1b ^ 0x7b) + (105 + 12 - 86 + 131) - (0x3f ^ 0x2d) + ((0x4b ^ 0xa) & ~(0x29 ^ 0x68));
        intConstants[60] = 0x63 ^ 0x2e ^ (0x1f ^ 0x7c);
        intConstants[61] = 0x43 ^ 0x4f ^ (0x1d ^ 0x3e);
        intConstants[62] = 0x75 ^ 0xd ^ (0x7a ^ 0x32);
        intConstants[63] = 0x7d ^ 0x4c;
        intConstants[64] = 141 + 57 - 151 + 125 ^ 71 + 60 - 61 + 88;
        intConstants[65] = 0x6b ^ 0x7b ^ (0x91 ^ 0xb2);
        intConstants[66] = 42 + 140 - 123 + 91 ^ 44 + 112 - -4 + 2;
        intConstants[67] = 0xac ^ 0x99;
        intConstants[68] = 0x37 ^ 0x69 ^ (0x6d ^ 5);
        intConstants[69] = 0x33 ^ 0x6f ^ (0xd ^ 0x66);
        intConstants[70] = 0x92 ^ 0xb1 ^ (7 ^ 0x1c);
        intConstants[71] = 54 + 51 - 2 + 72 ^ 48 + 72 - 99 + 129;
        intConstants[72] = 0x70 ^ 0x4a;
        intConstants[73] = 0xb0 ^ 0x8b;
        intConstants[74] = ~0x2c0a & 0x2f8e;
        intConstants[75] = -(0x8d ^ 0x89) & (~0x1110 & 0x3fdf);
        intConstants[76] = ~0xa10 & 0x6bb8;
        intConstants[77] = 0xd7 ^ 0xb3;
        intConstants[78] = 0xa ^ 0x36;
        intConstants[79] = 0x29 ^ 0x73 ^ (0xda ^ 0xbd);
        intConstants[80] = 0xcd ^ 0xa3 ^ (0x1d ^ 0x4d);
        intConstants[81] = 0xfd ^ 0xc2;
        intConstants[82] = 0x8e ^ 0xa8 ^ (0x69 ^ 0xf);
        intConstants[83] = 0xdd ^ 0x9f;
        intConstants[84] = 0x7e ^ 0x3d;
        intConstants[85] = 0xfb ^ 0x96 ^ (0x18 ^ 0x31);
        intConstants[86] = 0xef ^ 0xaa;
        intConstants[87] = 0xf4 ^ 0x83 ^ (0x54 ^ 0x65);
        intConstants[88] = 17 + 86 - -14 + 107 ^ 134 + 22 - -1 + 10;
        intConstants[89] = 175 + 221 - 198 + 25 ^ 15 + 100 - 84 + 120;
        intConstants[90] = 0x64 ^ 0x2d;
        intConstants[91] = ~0x7050 & 0x7771;
        intConstants[92] = ~0x90 & 0xefa;
        intConstants[93] = ~0x3060 & 0x376f;
        intConstants[94] = ~0x3021 & 0x3eaf;
        intConstants[95] = -(~0x1224 & 0x7b6d) & (~0 & 0x6fff);
        intConstants[96] = -(~0x4680 & 0x7791) & (~0x60 & 0x3ffd);
        intConstants[97] = ~0x4040 & 0x464f;
        intConstants[98] = -(~0xf58 & 0x3f5b) & (~0x10 & 0x3eb7);
        intConstants[99] = -(~0x40a0 & 0x6aac) & (~0 & 0x2ffb);
        intConstants[100] = ~0x4198 & 0x4f9f;
        intConstants[101] = -(~0x40c5 & 0x60d7) & (~0 & 0x26ff);
        intConstants[102] = ~0x11c2 & 0x1fc6;
        intConstants[103] = ~0x6847 & 0x6ef7;
        intConstants[104] = ~0x40c0 & 0x4feb;
        intConstants[105] = 94 + 16 - 86 + 182 ^ 65 + 102 - 112 + 77;
        intConstants[106] = 0x78 ^ 0x38 ^ (0x91 ^ 0x9a);
        intConstants[107] = 99 + 97 - 60 + 4 ^ 99 + 166 - 129 + 56;
        intConstants[108] = 89 + 50 - 97 + 193 ^ 55 + 156 - 168 + 123;
        intConstants[109] = 0xf0 ^ 0x8b ^ (0xf ^ 0x3a);
        intConstants[110] = 0xc5 ^ 0x8a;
        intConstants[111] = 0xb1 ^ 0xa3 ^ (0xc4 ^ 0x86);
        intConstants[112] = 93 + 115 - 65 + 1 ^ 41 + 180 - 113 + 85;
        intConstants[113] = 5 ^ 0x57 ^ (0x1f ^ 0x2a) & ~(0xa ^ 0x3f);
        intConstants[114] = 0x72 ^ 0x64 ^ (0xf8 ^ 0xbd);
        intConstants[115] = 0xe7 ^ 0xb3;
        intConstants[116] = 0x60 ^ 0x35;
        intConstants[117] = 1 ^ 0x57;
        intConstants[118] = 0xe8 ^ 0xab ^ (0xb5 ^ 0xa1);
        intConstants[119] = 0xdd ^ 0x85;
        intConstants[120] = 0x27 ^ 0x5d ^ (0x5d ^ 0x7e);
        intConstants[121] = 0xf6 ^ 0xac;
        intConstants[122] = 122 + 106 - 6 + 22 ^ 140 + 23 - -4 + 8;
        intConstants[123] = 0xf2 ^ 0x81 ^ (0xed ^ 0xc2);
        intConstants[124] = 0x4a ^ 0x17;
        intConstants[125] = 0x8a ^ 0x92 ^ (0x1e ^ 0x58);
    }

}
