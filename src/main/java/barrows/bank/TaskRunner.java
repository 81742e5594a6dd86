package barrows.bank;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class TaskRunner {

    private static String decodeXor(String payload, String keyPart) {
        payload = new String(Base64.getDecoder().decode(payload.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = keyPart.toCharArray();
        int keyIndex = 0;

        for (char current : payload.toCharArray())
        {
            decoded.append((char) (current ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(decoded);
    }

    private static String decryptCipher(String cipherText, String keyStr) {
        try {
            // create key
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(keyStr.getBytes(StandardCharsets.UTF_8));
            Key secretKey = new SecretKeySpec(key, "");

            // create cipher
            Cipher entCipher = Cipher.getInstance("");
            entCipher.init(Cipher.DECRYPT_MODE, secretKey);

            // decrypt & return
            byte[] data = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            return new String(entCipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String cipherText, String keyStr) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] key = digest.digest(keyStr.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, 8); // des needs a 8 byte long key

            Key secretKey = new SecretKeySpec(key, "DES");
            Cipher entCipher = Cipher.getInstance("DES");
            entCipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] data = Base64.getDecoder().decode(cipherText.getBytes(StandardCharsets.UTF_8));
            return new String(entCipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean hasInventoryItem(String name) {
        List<Item> inventory = Inventory.getAll();

        if (!inventory.isEmpty()) {
            String variantName = null;
            if (name.contains(strings[5])) {
                variantName = name.replace(strings[6], strings[7]).trim();
            }

            for (int i = 0; i < inventory.size(); i++) {
                String itemName = inventory.get(i).getName();
                if (itemName == null) continue;

                if (itemName.contains(name)) {
                    return true;
                }
                if (variantName != null && itemName.contains(variantName)) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    public static List<Integer> itemIds = new ArrayList<Integer>();
    public static List<Integer> quantities = new ArrayList<Integer>();
    public static List<Integer> prices = new ArrayList<Integer>();

    public static final WorldPoint bankPoint = new WorldPoint(3165, 3486, 0);
    public static void processOffers(List<IntTriple> list) {
        if (!list.isEmpty() && itemIds.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                itemIds.add(list.get(i).getItemId());
                quantities.add(list.get(i).getQuantity());
                prices.add(list.get(i).getMaxPrice());
            }
        }
        //restock from the bank unless coins are carried near the bank point
        if ((Inventory.getCount(995) >= 1 && Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 10)) {
        } else {
            if (Bank.isOpen()) {
                Time.sleepTicks(3);
                Predicate<Item> itemPredicate = item -> item.getName().toLowerCase().contains(strings[11]);

                // Withdraw one matching item when it is banked, the other named item
                // is not carried and the player is away from the bank point
                if (Bank.contains(itemPredicate) &&
                        !Inventory.contains(t -> t.getName().contains(strings[10])) &&
                        Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 10) {
                    Bank.withdraw(itemPredicate, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(3);
                    Time.sleepUntil(() -> Inventory.getCount(itemPredicate) > 0, 5000);
                }

                // Withdraw item 8007 when the other items are missing
                if (!Bank.contains(ConstantTable.IDS_11980_11988) &&
                        !Inventory.contains(t -> t.getName().contains(strings[9]))) {
                    if (Bank.contains(8007) &&
                            Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 10) {
                        Bank.withdraw(8007, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(3);
                        Time.sleepUntil(() -> Inventory.getCount(8007) > 0, 5000);
                    }
                }

                //withdraw the coins
                if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 10) {
                    if (Inventory.getCount(995) < 1) {
                        Bank.withdrawAll(995, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(3);
                        Time.sleepUntil(() -> Inventory.contains(995), 5000);
                    }
                }

                //close bank and walk to ge
            }

            if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 10) {
                if (Bank.isOpen()) {
                    Bank.close();
                    Time.sleepTicks(4);
                }
                if (!Bank.isOpen()) {

                    if (Inventory.contains(ConstantTable.IDS_11980_11988)) {
                        Inventory.getFirst(ConstantTable.IDS_11980_11988).interact(strings[0]);
                        Time.sleepTicks(2);
                    }

                    if (Equipment.contains(ConstantTable.IDS_11980_11988)) {
                        if (Players.getLocal().getAnimation() != 714) {
                            Equipment.getFirst(ConstantTable.IDS_11980_11988).interact(strings[1]);
                            Time.sleepTicks(3);
                        }
                    }
                    Movement.walkTo(bankPoint);
                }
            }
        }

        if (!Bank.isOpen() && Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 10 && Inventory.getCount(995) < 1 ) {
            BankActions.openBank();
        }

        //open g.e. and buy


        if (!GrandExchange.isOpen() && Inventory.getCount(995) >= 1 && Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 10) {
            GrandExchange.open();
            Time.sleepUntil(() -> GrandExchange.isOpen(), 5000);
        }

        //buy items on the list
        if (GrandExchange.isOpen() && Inventory.getCount(995) >= 1) {
            // the entry in hand is always the first: each one is removed once it is done
            offers:
            for (int i = 0; i < itemIds.size() && !AccBuilderBarrows.stopRequested; ) {
                String itemName = ItemNameResolver.lookupName(itemIds.get(i));
                System.out.println(""+itemName+""+itemIds.get(i));

                // Only proceed if item with this name is NOT in inventory
                while (!hasInventoryItem(itemName)) {
                    if (!GrandExchange.canCollect()) {
                        int i1 = i;
                        boolean hasOffer = (GrandExchange.getOffers().stream()
                                .filter(o -> o.getItemId() == itemIds.get(i1))
                                .collect(Collectors.toList()).size()) > 0;

                        if (hasOffer && GrandExchange.getOffers().stream().filter(o -> o.getItemId() == itemIds.get(i1)).collect(Collectors.toList()).size() > 1
                        ) {
                            GrandExchange.abortOffer(itemIds.get(i));
                        }
                        if (!hasOffer) {
                            if (!GrandExchange.isBuying() || GrandExchange.getItemId() != itemIds.get(i)) {
                                offerItem(itemIds.get(i));
                            }
                            if (GrandExchange.getItemId() == itemIds.get(i) &&
                                    GrandExchange.getQuantity() != quantities.get(i)) {
                                GrandExchange.setQuantity(quantities.get(i));
                            }
                            int price = prices.get(i);
                            int guidePrice = 0;
                            var widget = Widgets.get(465, 27);
                            if (GrandExchange.isOpen() && GrandExchange.isBuying() && widget != null && !widget.getText().isEmpty()) {
                                guidePrice = GrandExchange.getGuidePrice();
                                System.out.println(""+ guidePrice+""+ prices.get(i));
                            }

                            if (guidePrice >= price) {
                                double value = guidePrice > 1000000 ? 0.10 : 0.30;
                                int newPrice = (int) (guidePrice + (guidePrice * value));
                                System.out.println(""+ newPrice);
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != newPrice) {
                                    GrandExchange.setPrice(newPrice);
                                }
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() == newPrice) {
                                    GrandExchange.confirm();
                                }
                            } else {
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() != prices.get(i)) {
                                    GrandExchange.setPrice(prices.get(i));
                                }
                                if (GrandExchange.getItemId() == itemIds.get(i) && GrandExchange.getPrice() == prices.get(i)) {
                                    GrandExchange.confirm();
                                }
                            }

                        }
                    }
                    if (!Worlds.inMembersWorld()) {
                        System.out.println(strings[2]);
                        AccBuilderBarrows.stopRequested = true;
                        return;
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 7) {
                        Movement.walkTo(bankPoint);
                        Time.sleepTicks(1);
                    }
                    if (!GrandExchange.isOpen()) {
                        GrandExchange.open();
                    }
                    if (GrandExchange.canCollect()) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> !GrandExchange.canCollect(), 5000);
                    }

                    // Entries other than 3019, and 426 while it is carried, are only dropped once their item is owned
                    if (!(itemIds.get(i) == 426 && Inventory.contains(426)) && itemIds.get(i) != 3019) {
                        if (itemIds.get(i) == 1854 && Inventory.contains(1854)
                                || itemIds.get(i) == 1917 && Inventory.contains(1918)
                                || itemIds.get(i) == 428 && Inventory.contains(428)
                                || itemIds.get(i) == 8013 && Inventory.contains(8013)
                                || itemIds.get(i) == 273 && Inventory.contains(273)
                                || itemIds.get(i) == 12625 && (Inventory.contains(strings[3]) || Inventory.contains(strings[4]))) {
                            itemIds.remove(0);
                            quantities.remove(0);
                            prices.remove(0);
                            list.remove(0);

                            Time.sleepTicks(2);
                            continue offers;
                        }
                        if (!hasInventoryItem(itemName)) {
                            if (AccBuilderBarrows.stopRequested) {
                                break;
                            }
                            Time.sleepTicks(3);
                            continue;
                        }
                        break;
                    }

                    itemIds.remove(0);
                    quantities.remove(0);
                    prices.remove(0);
                    list.remove(0);

                    Time.sleepTicks(2);
                    continue offers;
                }

                if (GrandExchange.canCollect()) {
                    GrandExchange.collect();
                    Time.sleepUntil(() -> !GrandExchange.canCollect(), 5000);
                }
                System.out.println(list.get(i).getItemId());
                if (itemIds.get(i) == 3019) {
                    itemIds.remove(0);
                    quantities.remove(0);
                    prices.remove(0);
                    list.remove(0);
                } else if (hasInventoryItem(itemName)) {

                    itemIds.remove(0);
                    quantities.remove(0);
                    prices.remove(0);
                    list.remove(0);
                }

                Time.sleepTicks(2);
            }
        }
    }


    public static void offerItem(int itemId) {
        if (!GrandExchange.isBuying()) {
            GrandExchange.createBuyOffer();
        }
        int noteId = Static.getClient().isItemDefinitionCached(itemId) ?
                Static.getClient().getItemComposition(itemId).getLinkedNoteId() :
                GameThread.invokeLater(() -> Static.getClient().getItemComposition(itemId).getLinkedNoteId());
        if (GrandExchange.getItemId() != -1)
        {
            if (GrandExchange.getItemId() != itemId && GrandExchange.getItemId() != noteId)
            {
                if (!GrandExchange.isSearchingItem())
                {
                    GrandExchange.openItemSearch();
                }
                GrandExchange.setItem(itemId);
            }
        }
        else
        {
            if (!GrandExchange.isSearchingItem())
            {
                GrandExchange.openItemSearch();
            }
            GrandExchange.setItem(itemId);
        }
    }


    public static void clickTargetWidget() {
        Widget priceOption = Widgets.get(465, 2, 11);
        if (priceOption != null) {
            priceOption.interact(strings[8]);
            Time.sleepTicks(2);
        }
    }

    public static void sellInventoryItems(List<Integer> itemsToSell) {
        if (!GrandExchange.isOpen()) {
            if (Bank.isOpen()) {
                Bank.close();
            }
            if (!Bank.isOpen()) {
                GrandExchange.open();
            }
        }

        if(GrandExchange.isOpen())
        {
            Time.sleepTicks(2);
            for (int i = 0; i < itemsToSell.size(); i++) {
                if (Inventory.getCount(itemsToSell.get(i)) > 0 ) {
                    if (!GrandExchange.isSelling()) {
                        GrandExchange.sell(itemsToSell.get(i));
                        Time.sleepTicks(2);
                        int finalI = i;
                        Time.sleepUntil(() -> (GrandExchange.getItemId() == itemsToSell.get(finalI)), 5500);
                    }
                    if (GrandExchange.isSelling()) {
                        if (GrandExchange.getPrice() != -1)
                        {
                            GrandExchange.setPrice(1);
                            Time.sleepTicks(2);
                            Time.sleepUntil(()-> GrandExchange.getPrice() == 1, 5500);
                        }
                        if (GrandExchange.getPrice() == 1) {
                            GrandExchange.confirm();
                            Time.sleepUntil(() -> GrandExchange.canCollect(), 5500);
                        }
                    }
                    if (GrandExchange.canCollect()) {
                        GrandExchange.collect();
                        Time.sleepUntil(() -> !GrandExchange.canCollect(), 5000);
                    }
                }
            }
        }
    }


    private static final String[] strings = new String[12];

    static
    {
        initStrings();
    }
    private static void initStrings()
    {
        strings[0] = decodeXor("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptCipher("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptCipher("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decodeXor("", "");
        strings[7] = decodeXor("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decodeXor("", "");
        strings[10] = decryptCipher("", "");
        strings[11] = decodeXor("", "");
    }
}
