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

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksTask implements ScriptTask {
   private static final WorldPoint centerSpot;
   private static final WorldPoint doorSpot;
   private static final WorldPoint northSpot;
   private static final WorldPoint southSpot;
   private static final WorldPoint westSpot;
   private static final WorldPoint eastSpot;
   public static boolean running;
   static int stage;
   static boolean turnDone;
   public static long startTime;
   public static List<IntTriple> bankRequests = new ArrayList<>();
   static int walkAttempts = 0;
   public static final String[] itemNames;
   private static int[] constants;
   private static String[] strings;

   @Override
   public boolean isComplete() {
      if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) >= constants[18] && !Inventory.contains(constants[38])) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean isRepeatable() {
      return constants[0] != 0;
   }

   @Override
   public String getTaskName() {
      return strings[constants[55]];
   }

   public static void run() {
      if ((running ? 1 : 0) != 0) {
         AccBuilderBarrows.status = strings[constants[0]];
         TaskRunner.processOffers(bankRequests);
         if (bankRequests.size() < constants[1]) {
            System.out.println(strings[constants[1]]);
            running = constants[0] != 0;
         }
      }

      if ((running ? 1 : 0) == 0) {
         if ((Inventory.contains(ConstantTable.IDS_12625_12631) ? 1 : 0) != 0 && Movement.getRunEnergy() < constants[2]) {
            Inventory.getFirst(ConstantTable.IDS_12625_12631).interact(strings[constants[3]]);
            Time.sleepTicks(constants[1]);
         }

         if (BarrowsUtils.getHitpointsPercent() < 70.0) {
            if ((Inventory.contains(constants[4]) ? 1 : 0) != 0) {
               Inventory.getFirst(constants[4]).interact(strings[constants[5]]);
            }
         }

         if ((Movement.isRunEnabled() ? 1 : 0) == 0 && Movement.getRunEnergy() > 0) {
            Movement.toggleRun();
         }

         if ((hasKeyItems() ? 1 : 0) == 0 && Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0) {
            BankLocation nearest = BankLocation.getNearest();
            if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderBarrows.status = strings[constants[6]];
               BankActions.walkToBank(nearest);
               Time.sleepTicks(constants[3]);
            }

            if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
               AccBuilderBarrows.status = strings[constants[7]];
               if ((Bank.isOpen() ? 1 : 0) == 0) {
                  BankActions.openBank();
                  Time.sleepUntil(Bank::isOpen, constants[8]);
               }

               if ((Bank.isOpen() ? 1 : 0) != 0) {
                  if (Inventory.getAll().size() > 0) {
                     Bank.depositInventory();
                     Time.sleepTicks(constants[6]);
                  }

                  if (Equipment.getAll().size() > 0) {
                     Bank.depositEquipment();
                     Time.sleepTicks(constants[3]);
                  }

                  if ((BarrowsUtils.containsAnyBankItem(new int[]{constants[10], constants[11], constants[12], constants[13], constants[4], constants[14]}) ? 1 : 0) == 0) {
                     collectBankItems();
                     System.out.println(strings[constants[9]]);
                     running = constants[1] != 0;
                     return;
                  }

                  if ((BarrowsUtils.containsAnyBankItem(new int[]{constants[10], constants[11], constants[12], constants[13], constants[4], constants[14]}) ? 1 : 0) != 0) {
                     Bank.withdraw(constants[11], constants[15], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(constants[1]);
                     Bank.withdraw(constants[14], constants[1], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(constants[1]);
                     Bank.withdraw(constants[16], constants[15], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(constants[1]);
                     Bank.withdraw(constants[13], constants[7], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(constants[1]);
                     Bank.withdraw(constants[10], constants[1], Bank.WithdrawMode.DEFAULT);
                     Time.sleepTicks(constants[1]);
                     BankActions.withdrawAny(ConstantTable.IDS_12625_12631, constants[6]);
                     BankActions.withdrawItem(constants[4], constants[15]);
                     BankActions.withdrawAny(ConstantTable.IDS_11980_11988, constants[1]);
                  }
               }
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == 0 && (hasKeyItems() ? 1 : 0) != 0) {
            if (Players.getLocal().getWorldLocation().distanceTo(centerSpot) > constants[3]) {
               AccBuilderBarrows.status = strings[constants[17]];
               if (walkAttempts < constants[1]) {
                  BarrowsUtils.closeBankAndDialogs();
                  walkAttempts += constants[1];
               }

               Movement.walkTo(centerSpot);
               Time.sleepTicks(constants[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(centerSpot) <= constants[3]) {
               AccBuilderBarrows.status = strings[constants[18]];
               if (startTime == 0L) {
                  startTime = System.currentTimeMillis();
               }

               if (startTime != 0L && BarrowsUtils.elapsedSince(startTime) > 30000L) {
                  walkAttempts = 0;
                  startTime = System.currentTimeMillis();
               }

               if (walkAttempts < constants[1]) {
                  BarrowsUtils.closeBankAndDialogs();
                  walkAttempts++;
               }

               if ((Inventory.isFull() ? 1 : 0) != 0) {
                  Inventory.getFirst(constants[4]).interact(strings[constants[19]]);
                  Time.sleepTicks(constants[3]);
               }

               DialogHelper.talkToNpc(strings[constants[15]], itemNames, constants[1] != 0);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[1]) {
            stage = 0;
            if ((Inventory.contains(strings[constants[20]]) ? 1 : 0) == 0) {
               DialogHelper.continueDialog(itemNames);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[3]) {
            if ((Inventory.contains(item -> item.getName().contains(strings[constants[61]])) ? 1 : 0) != 0
               && (Equipment.contains(item -> item.getName().contains(strings[constants[60]])) ? 1 : 0) == 0) {
               Inventory.getFirst(item -> item.getName().contains(strings[constants[53]])).interact(strings[constants[21]]);
            }

            if ((Inventory.contains(item -> item.getName().contains(strings[constants[59]])) ? 1 : 0) != 0
               && (Equipment.contains(item -> item.getName().contains(strings[constants[58]])) ? 1 : 0) == 0) {
               Inventory.getFirst(item -> item.getName().contains(strings[constants[57]])).interact(strings[constants[22]]);
            }

            if ((Players.getLocal().getWorldLocation().equals(doorSpot) ? 1 : 0) == 0) {
               AccBuilderBarrows.status = strings[constants[23]];
               Movement.walkTo(doorSpot);
               Time.sleepTicks(constants[1]);
            }

            if ((Players.getLocal().getWorldLocation().equals(doorSpot) ? 1 : 0) != 0) {
               Inventory.getFirst(strings[constants[24]]).interact(strings[constants[25]]);
               Time.sleepTicks(constants[3]);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[5]) {
            if ((Players.getLocal().getWorldLocation().equals(northSpot) ? 1 : 0) == 0) {
               AccBuilderBarrows.status = strings[constants[26]];
               Movement.walkTo(northSpot);
               Time.sleepTicks(constants[1]);
            }

            if ((Players.getLocal().getWorldLocation().equals(northSpot) ? 1 : 0) != 0) {
               Inventory.getFirst(strings[constants[27]]).interact(strings[constants[28]]);
               Time.sleepTicks(constants[3]);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[6]) {
            if ((Players.getLocal().getWorldLocation().equals(southSpot) ? 1 : 0) == 0) {
               AccBuilderBarrows.status = strings[constants[29]];
               Movement.walkTo(southSpot);
               Time.sleepTicks(constants[1]);
            }

            if ((Players.getLocal().getWorldLocation().equals(southSpot) ? 1 : 0) != 0) {
               Inventory.getFirst(strings[constants[30]]).interact(strings[constants[31]]);
               Time.sleepTicks(constants[3]);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[7]) {
            if ((Players.getLocal().getWorldLocation().equals(westSpot) ? 1 : 0) == 0) {
               AccBuilderBarrows.status = strings[constants[32]];
               Movement.walkTo(westSpot);
               Time.sleepTicks(constants[1]);
            }

            if ((Players.getLocal().getWorldLocation().equals(westSpot) ? 1 : 0) != 0) {
               Inventory.getFirst(strings[constants[33]]).interact(strings[constants[34]]);
               Time.sleepTicks(constants[3]);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[9]) {
            if (Players.getLocal().getWorldLocation().distanceTo(eastSpot) > constants[5]) {
               AccBuilderBarrows.status = strings[constants[35]];
               Movement.walkTo(eastSpot);
               Time.sleepTicks(constants[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(eastSpot) <= constants[5]) {
               AccBuilderBarrows.status = strings[constants[36]];
               if (stage < constants[1]) {
                  Counter.count += constants[1];
                  Counter.record(AccBuilderBarrows.config);
                  stage++;
                  Counter.count = 0;
                  turnDone = false;
               }

               DialogHelper.talkToNpcAndAnswer(strings[constants[37]], itemNames);
            }
         }

         if (Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()) == constants[17]) {
            DialogHelper.continueDialog(itemNames);
         }

         while ((Inventory.contains(constants[38]) ? 1 : 0) != 0 && !AccBuilderBarrows.stopRequested) {
            if (Widgets.get(constants[39]) != null) {
               AccBuilderBarrows.status = strings[constants[40]];
               Inventory.getFirst(constants[38]).interact(strings[constants[41]]);
               Time.sleepTicks(constants[6]);
               AccBuilderBarrows.status = strings[constants[42]];
               Widget firstWidget = Widgets.get(constants[39], constants[23]);
               if (firstWidget != null) {
                  firstWidget.interact(strings[constants[43]]);
                  Time.sleepTicks(constants[1]);
               }

               Widget secondWidget = Widgets.get(constants[39], constants[35]);
               if (secondWidget != null) {
                  secondWidget.interact(strings[constants[44]]);
                  Time.sleepTicks(constants[3]);
               }
            }

            Time.sleepTicks(constants[1]);
         }

         DialogHelper.continueDialog(new String[constants[0]]);
      }
   }

   private static void collectBankItems() {
      if ((Bank.contains(constants[10]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[10], constants[1], constants[46]);
         bankRequests.add(request);
      }

      if ((Bank.contains(constants[14]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[14], constants[1], constants[47]);
         bankRequests.add(request);
      }

      if ((Bank.contains(constants[4]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[4], constants[48], constants[49]);
         bankRequests.add(request);
      }

      if ((Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[56]])) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[50], constants[7], constants[51]);
         bankRequests.add(request);
      }

      if ((Bank.contains(constants[11]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[11], constants[15], constants[52]);
         bankRequests.add(request);
      }

      if ((Bank.contains(constants[16]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[16], constants[15], constants[52]);
         bankRequests.add(request);
      }

      if ((Bank.contains(constants[13]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[13], constants[53], constants[52]);
         bankRequests.add(request);
      }

      if ((Bank.contains(constants[12]) ? 1 : 0) == 0) {
         IntTriple request = new IntTriple(constants[12], constants[7], WidgetIds.offerPrice);
         bankRequests.add(request);
      }
   }

   private static boolean hasKeyItems() {
      return (Inventory.contains(strings[constants[45]]) ? 1 : 0) != 0 && (Inventory.contains(constants[4]) ? 1 : 0) != 0;
   }

   @Override
   public int getSleepTime() {
      try {
         run();
      } catch (Exception exception) {
         return constants[54];
      }

      return constants[54];
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static int compareLong(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static int compareDouble(double a, double b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static String decryptDes(String encryptedText, String key) {
      try {
         MessageDigest digest = MessageDigest.getInstance("");
         byte[] keyHash = digest.digest(key.getBytes(StandardCharsets.UTF_8));
         byte[] keyBytes = Arrays.copyOf(keyHash, constants[18]);
         SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "DES");
         Cipher cipher = Cipher.getInstance("DES");
         cipher.init(constants[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static String decryptDesKeyed(String encryptedData, String encryptionKey) {
      try {
         MessageDigest digest = MessageDigest.getInstance("");
         byte[] keyHash = digest.digest(encryptionKey.getBytes(StandardCharsets.UTF_8));
         SecretKeySpec keySpec = new SecretKeySpec(keyHash, "");
         Cipher cipher = Cipher.getInstance("");
         cipher.init(constants[3], keySpec);
         return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
      } catch (Exception exception) {
         exception.printStackTrace();
         return null;
      }
   }

   private static String decryptXor(String encoded, String key) {
      encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
      StringBuilder result = new StringBuilder();
      char[] keyChars = key.toCharArray();
      int keyIndex = 0;

      for (char current : encoded.toCharArray()) {
         result.append((char)(current ^ keyChars[keyIndex % keyChars.length]));
         keyIndex++;
      }

      return String.valueOf(result);
   }

   static {
      initConstants();
      initStrings();
      itemNames = new String[constants[24]];
      itemNames[constants[0]] = strings[constants[62]];
      itemNames[constants[1]] = strings[constants[63]];
      itemNames[constants[3]] = strings[constants[64]];
      itemNames[constants[5]] = strings[constants[65]];
      itemNames[constants[6]] = strings[constants[66]];
      itemNames[constants[7]] = strings[constants[67]];
      itemNames[constants[9]] = strings[constants[68]];
      itemNames[constants[17]] = strings[constants[69]];
      itemNames[constants[18]] = strings[constants[70]];
      itemNames[constants[19]] = strings[constants[71]];
      itemNames[constants[15]] = strings[constants[72]];
      itemNames[constants[20]] = strings[constants[73]];
      itemNames[constants[21]] = strings[constants[48]];
      itemNames[constants[22]] = strings[constants[74]];
      itemNames[constants[23]] = strings[constants[75]];
      centerSpot = new WorldPoint(constants[76], constants[77], constants[0]);
      doorSpot = new WorldPoint(constants[78], constants[79], constants[0]);
      northSpot = new WorldPoint(constants[80], constants[81], constants[0]);
      southSpot = new WorldPoint(constants[82], constants[83], constants[0]);
      westSpot = new WorldPoint(constants[84], constants[85], constants[0]);
      eastSpot = new WorldPoint(constants[86], constants[87], constants[0]);
   }

   // Decodes the string table
   private static void initStrings() {
      strings = new String[constants[88]];
      strings[constants[0]] = decryptDes("", "");
      strings[constants[1]] = decryptDesKeyed("", "");
      strings[constants[3]] = decryptDesKeyed("", "");
      strings[constants[5]] = decryptDesKeyed("", "");
      strings[constants[6]] = decryptDesKeyed("", "");
      strings[constants[7]] = decryptDesKeyed("", "");
      strings[constants[9]] = decryptDesKeyed("", "");
      strings[constants[17]] = decryptDesKeyed("", "");
      strings[constants[18]] = decryptDes("", "");
      strings[constants[19]] = decryptDes("", "");
      strings[constants[15]] = decryptXor("", "");
      strings[constants[20]] = decryptDes("", "");
      strings[constants[21]] = decryptXor("", "");
      strings[constants[22]] = decryptDes("", "");
      strings[constants[23]] = decryptXor("", "");
      strings[constants[24]] = decryptDesKeyed("", "");
      strings[constants[25]] = decryptDesKeyed("", "");
      strings[constants[26]] = decryptDes("", "");
      strings[constants[27]] = decryptDesKeyed("", "");
      strings[constants[28]] = decryptDes("", "");
      strings[constants[29]] = decryptXor("", "");
      strings[constants[30]] = decryptDesKeyed("", "");
      strings[constants[31]] = decryptDesKeyed("", "");
      strings[constants[32]] = decryptDesKeyed("", "");
      strings[constants[33]] = decryptDes("", "");
      strings[constants[34]] = decryptDes("", "");
      strings[constants[35]] = decryptDesKeyed("", "");
      strings[constants[36]] = decryptDes("", "");
      strings[constants[37]] = decryptXor("", "");
      strings[constants[40]] = decryptDesKeyed("", "");
      strings[constants[41]] = decryptDes("", "");
      strings[constants[42]] = decryptDes("", "");
      strings[constants[43]] = decryptDes("", "");
      strings[constants[44]] = decryptDes("", "");
      strings[constants[45]] = decryptXor("", "");
      strings[constants[55]] = decryptDesKeyed("", "");
      strings[constants[56]] = decryptDes("", "");
      strings[constants[57]] = decryptDes("", "");
      strings[constants[58]] = decryptDesKeyed("", "");
      strings[constants[59]] = decryptDes("", "");
      strings[constants[53]] = decryptDesKeyed("", "");
      strings[constants[60]] = decryptDesKeyed("", "");
      strings[constants[61]] = decryptXor("", "");
      strings[constants[62]] = decryptDesKeyed("", "");
      strings[constants[63]] = decryptXor("", "");
      strings[constants[64]] = decryptDes("", "");
      strings[constants[65]] = decryptXor("", "");
      strings[constants[66]] = decryptXor("", "");
      strings[constants[67]] = decryptXor("", "");
      strings[constants[68]] = decryptDesKeyed("", "");
      strings[constants[69]] = decryptDes("", "");
      strings[constants[70]] = decryptDesKeyed("", "");
      strings[constants[71]] = decryptXor("", "");
      strings[constants[72]] = decryptDesKeyed("", "");
      strings[constants[73]] = decryptDesKeyed("", "");
      strings[constants[48]] = decryptDesKeyed("", "");
      strings[constants[74]] = decryptDes("", "");
      strings[constants[75]] = decryptXor("", "");
   }

   // Lookup table of numeric constants
   private static void initConstants() {
      constants = new int[89];
      constants[0] = "  ".length() & ("  ".length() ^ -" ".length());
      constants[1] = " ".length();
      constants[2] = 0xeb ^ 0xad;
      constants[3] = "  ".length();
      constants[4] = ~0x4c00 & 0x4d7b;
      constants[5] = "   ".length();
      constants[6] = 2 ^ 0x79 ^ 104 + 21 - 51 + 53;
      constants[7] = 0xcc ^ 0x9c ^ (0x1e ^ 0x4b);
      constants[8] = ~0x6066 & 0x73ee;
      constants[9] = 0xed ^ 0x9c ^ (5 ^ 0x72);
      constants[10] = ~0x4124 & 0x6fee;
      constants[11] = -(~0x91c & 0x69bf) & (~0x15 & 0x7fff);
      constants[12] = ~0x4482 & 0x75d3;
      constants[13] = ~0x6038 & 0x7f7f;
      constants[14] = -(~0x4145 & 0x6d47) & (~0x5042 & 0x7ffb);
      constants[15] = 0xcd ^ 0xb3 ^ (0x6a ^ 0x1e);
      constants[16] = ~0x6080 & 0x7fc9;
      constants[17] = 0x6c ^ 0x71 ^ (5 ^ 0x1f);
      constants[18] = 0x5e ^ 0x53 ^ (0x20 ^ 0x25);
      constants[19] = 0x1f ^ 0xc ^ (0x63 ^ 0x79);
      constants[20] = 0xc2 ^ 0x9d ^ (0x77 ^ 0x23);
      constants[21] = 3 ^ 0xf;
      constants[22] = 0x82 ^ 0x8f;
      constants[23] = 0x33 ^ 0x2f ^ (0x89 ^ 0x9b);
      constants[24] = 0x1e ^ 0x19 ^ (0x2f ^ 0x27);
      constants[25] = 0xbd ^ 0x98 ^ (0xa9 ^ 0x9c);
      constants[26] = 0x17 ^ 6;
      constants[27] = 0xb3 ^ 0x97 ^ (0x6f ^ 0x59);
      constants[28] = 0x1d ^ 0xe;
      constants[29] = 0x80 ^ 0x94;
      constants[30] = 0xbd ^ 0xa8;
      constants[31] = 0x97 ^ 0x81;
      constants[32] = 0x44 ^ 0x4f ^ (0x1b ^ 7);
      constants[33] = 95 + 60 - 118 + 179 ^ 138 + 47 - 135 + 142;
      constants[34] = 0xb ^ 0x28 ^ (0x8b ^ 0xb1);
      constants[35] = 0xa4 ^ 0xbe;
      constants[36] = 0x21 ^ 0x3a;
      constants[37] = 0x72 ^ 0x4e ^ (0x9a ^ 0xba);
      constants[38] = -(~0x4848 & 0x49cf) & (~0x48 & 0x5bee);
      constants[39] = 226 + 77 - 164 + 101;
      constants[40] = 0x7b ^ 0x6e ^ (0x21 ^ 0x29);
      constants[41] = 0x2a ^ 0x34;
      constants[42] = 19 + 42 - -98 + 3 ^ 20 + 154 - 87 + 102;
      constants[43] = 0x7e ^ 0x1b ^ (0x33 ^ 0x76);
      constants[44] = 0x42 ^ 0x63;
      constants[45] = 0xe2 ^ 0xbf ^ 87 + 76 - 55 + 19;
      constants[46] = ~0xc1 & 0x3edd;
      constants[47] = ~0x28c3 & 0x3fcf;
      constants[48] = 0xb5 ^ 0x82;
      constants[49] = -(~0x382c & 0x7e2f) & (~0x808 & 0x4ffe);
      constants[50] = ~0x5003 & 0x7ecf;
      constants[51] = -(~0x5900 & 0x5b05) & (~0x452 & 0x67fe);
      constants[52] = -(~0x1bc & 0x11be) & (~0 & 0x176d);
      constants[53] = 0xbf ^ 0xb2 ^ (0x5a ^ 0x7f);
      constants[54] = 0x4e ^ 0x5f ^ (0x7c ^ 9);
      constants[55] = 25 + 105 - 31 + 75 ^ 101 + 66 - 49 + 23;
      constants[56] = 0x23 ^ 0x39 ^ (0x95 ^ 0xab);
      constants[57] = 0x93 ^ 0xb6;
      constants[58] = 0x26 ^ 0;
      constants[59] = 0x79 ^ 0x5e;
      constants[60] = 0xf ^ 0x39 ^ (0x29 ^ 0x36);
      constants[61] = 0x37 ^ 0x79 ^ (0xe1 ^ 0x85);
      constants[62] = 0x2e ^ 5;
      constants[63] = 59 + 97 - 49 + 29 ^ 142 + 67 - 98 + 53;
      constants[64] = 0x5e ^ 0x73;
      constants[65] = 0x6f ^ 0x41;
      constants[66] = 3 ^ 0x2c;
      constants[67] = 0x22 ^ 0x12;
      constants[68] = 9 ^ 0x38;
      constants[69] = 0x68 ^ 0x1a ^ (0x1d ^ 0x5d);
      constants[70] = 0x74 ^ 0x47;
      constants[71] = 0x27 ^ 0x13;
      constants[72] = 0xb4 ^ 0x9d ^ (0x4e ^ 0x52);
      constants[73] = 0xa3 ^ 0x95;
      constants[74] = 0x2c ^ 0x14;
      constants[75] = 116 + 64 - 46 + 12 ^ 67 + 167 - 152 + 89;
      constants[76] = ~0x40 & 0xcdd;
      constants[77] = -(~0x283 & 0x33c7) & (~0x200 & 0x3feb);
      constants[78] = -(~0xc18 & 0x7f39) & (~1 & 0x7fbf);
      constants[79] = ~0x6330 & 0x6fb9;
      constants[80] = ~0x4234 & 0x4eb7;
      constants[81] = -(~0xc8 & 0x33d9) & (~0x4041 & 0x7fdd);
      constants[82] = ~0x1048 & 0x1c6d;
      constants[83] = -(~0xc20 & 0xe2e) & (~0x5010 & 0x5edd);
      constants[84] = ~0x5190 & 0x5d96;
      constants[85] = -(0x10 ^ 0x51) & (~0x1104 & 0x1dff);
      constants[86] = -(~0x9e8 & 0x4df9) & (~0 & 0x4ffe);
      constants[87] = ~0x2041 & 0x2cef;
      constants[88] = 0x14 ^ 0x2e;
   }
}
