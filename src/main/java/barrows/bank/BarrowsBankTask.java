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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBankTask implements ScriptTask {
   // the decoded strings are needed by the field initializers below
   static {
      initStrings();
   }

   public static final int flourId = 1933;
   public static final int milkId = 1927;
   public static final int eggId = 1944;
   public static final WorldPoint bankTile = new WorldPoint(3207, 3214, 0);
   static int walkAttempts;
   private static final String[] pathStrings = buildPathStrings();
   public static List<IntTriple> requiredItems = new ArrayList<>();
   public static boolean running;
   static int actionCount = 0;
   public static WorldPoint startTile = new WorldPoint(3209, 3219, 2);
   static boolean pathReset;

   private static boolean hasIngredients() {
      return (
                     (
                           Inventory.getCount(new int[]{flourId}) > 0
                     )
                     &&
                     (
                           Inventory.getCount(new int[]{milkId}) > 0
                     )
                     && (
                           Inventory.getCount(new int[]{eggId}) > 0
                     )
      );
   }

   @Override
   public boolean isComplete() {
      return BarrowsUtils.getVarp(29) >= 2;
   }

      public static void runTask() {
         if (running) {

            AccBuilderBarrows.status = stringConstants[0];
            TaskRunner.processOffers(requiredItems);

            if (requiredItems.size() < 1) {
               System.out.println(stringConstants[1]);
               running = false;
            }
         }
         if (!running) {
            if (!hasIngredients()
                  && (Players.getLocal().getWorldLocation().distanceTo(bankTile) > 4)
                  && BarrowsUtils.getVarp(29) < 2) {
               BankLocation nearest = BankLocation.getNearest();


               if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                  AccBuilderBarrows.status = stringConstants[2];
                  BankActions.walkToBank(nearest);
               }


               if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                  AccBuilderBarrows.status = stringConstants[3];
                  if (!Bank.isOpen()) {
                     BankActions.openBank();
                     Time.sleepUntil(() -> Bank.isOpen(), 5000);
                  }

                  if (Bank.isOpen()) {
                     if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(4);
                     }
                     if (Equipment.getAll().size() > 0) {
                        Bank.depositEquipment();
                        Time.sleepTicks(2);
                     }
                     if (!BarrowsUtils.containsAnyBankItem(new int[]{flourId, eggId, milkId, 8008})) {
                        addBankItems();
                        System.out.println(stringConstants[4]);
                        running = true;
                        return;
                     }
                     if (AccBuilderBarrows.withdrawExtraItem) {
                        BankActions.withdrawAny(ConstantTable.IDS_11980_11988, 1);
                     }
                     if (BarrowsUtils.containsAnyBankItem(new int[]{flourId, eggId, milkId, 8008})) {
                        BankActions.withdrawAll(new int[]{flourId, eggId, milkId, 8008});
                     }
                  }
               }
            }
            if ((hasIngredients()
                  || (Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 4))
                  && BarrowsUtils.getVarp(29) < 2) {
               AccBuilderBarrows.status = stringConstants[5];
               if (Players.getLocal().getWorldLocation().distanceTo(bankTile) > 3) {
                  walkAttempts = 0;
                  Movement.walkTo(bankTile);
               }
               if (Players.getLocal().getWorldLocation().distanceTo(bankTile) <= 3) {
                  if (walkAttempts < 1) {
                     Counter.count += 1;
                     Counter.record(AccBuilderBarrows.config);
                     walkAttempts += 1;
                     Counter.count = 0;
                     pathReset = false;
                  }
                  AccBuilderBarrows.status = stringConstants[6];

                  if (actionCount < 1) {
                     BarrowsUtils.closeBankAndDialogs();
                     actionCount += 1;
                  }
                  DialogHelper.talkToNpcAndAnswer(stringConstants[7], pathStrings);
               }
            }
            DialogHelper.continueDialog(new String[0]);
         }

      }

      private static void addBankItems() {
         if (!Bank.contains(new int[]{milkId})) {
            IntTriple bankItem = new IntTriple(milkId, 1, 5000);
            requiredItems.add(bankItem);
         }
         if (!Bank.contains(new int[]{eggId})) {
            IntTriple bankItem = new IntTriple(eggId, 1, 5000);
            requiredItems.add(bankItem);
         }
         if (!Bank.contains(new int[]{flourId})) {
            IntTriple bankItem = new IntTriple(flourId, 1, 5000);
            requiredItems.add(bankItem);
         }
         if (!Bank.contains(new int[]{8008})) {
            IntTriple bankItem = new IntTriple(8008, 10, 2000);
            requiredItems.add(bankItem);
         }

         if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[9]))) {
            IntTriple bankItem = new IntTriple(11980, 5, 25000);
            requiredItems.add(bankItem);
         }
         if (!Bank.contains(new int[]{8007})) {
            IntTriple bankItem = new IntTriple(8007, 40, 1900);
            requiredItems.add(bankItem);
         }
      }

         @Override
         public String getTaskName() {
            return stringConstants[8];
         }

         @Override
         public boolean isRepeatable() {
            return false;
         }

         @Override
         public int getSleepTime() {
            try {
               runTask();
            } catch (Exception e) {
               e.printStackTrace();
               return 100;
            }


            return 100;
         }

      private static String xorDecode(String encryptedMessage, String key) {
         encryptedMessage = new String(Base64.getDecoder().decode(encryptedMessage.getBytes(StandardCharsets.UTF_8)),
                 StandardCharsets.UTF_8);
         StringBuilder decryptedMessage = new StringBuilder();

         char[] keyArray = key.toCharArray();
         int i = 0;
         for (char c : encryptedMessage.toCharArray()) {
            decryptedMessage.append((char) (c ^ keyArray[i % keyArray.length]));
            i++;
         }
         return String.valueOf(decryptedMessage);
      }

      private static String decryptDes(String ingredients, String procedure) {

         try {
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(procedure.getBytes(StandardCharsets.UTF_8)),8),"DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE,key);

            return new String(cipher.doFinal(Base64.getDecoder().decode(ingredients.getBytes(StandardCharsets.UTF_8))),StandardCharsets.UTF_8);
         }catch (Exception s) {
            s.printStackTrace();
         }

         return null;
      }

      private static String decryptDesAlt(String s, String keyText) {

         try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(keyText.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);

            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
         }catch (Exception e) {
            e.printStackTrace();

         }
         return null;
      }

   private static String[] stringConstants;

   private static void initStrings() {
      stringConstants = new String[15];
      stringConstants[0] = decryptDes("", "");

      stringConstants[1] = decryptDesAlt("", "");
      stringConstants[2] = xorDecode("", "");

      stringConstants[3] = decryptDesAlt("", "");

      stringConstants[4] = xorDecode(
              "", "");

      stringConstants[5] = decryptDes("", "");

      stringConstants[6] = xorDecode("", "");

      stringConstants[7] = decryptDes("", "");
      stringConstants[8] = xorDecode("", "");

      stringConstants[9] = xorDecode("", "");

      stringConstants[10] = decryptDesAlt(
              "", "");

      stringConstants[11]  = decryptDes(
              "", "");

      stringConstants[12] = decryptDesAlt(
              "", "");

      stringConstants[13] = decryptDesAlt(
              "", "");

      stringConstants[14] = xorDecode("",
              "");
   }

   private static String[] buildPathStrings() {
      String[] pathArray = new String[5];
      pathArray[0] = stringConstants[10];
      pathArray[1] = stringConstants[11];
      pathArray[2] = stringConstants[12];
      pathArray[3] = stringConstants[13];
      pathArray[4] = stringConstants[14];
      return pathArray;

   }
   }
