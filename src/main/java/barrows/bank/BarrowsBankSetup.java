/*
 * Gets a character into a fixed set of worn items. It checks what is worn and carried, walks to
 * the nearest bank, deposits, withdraws what is needed and equips it. If a required item is
 * neither banked nor carried, it fills the shared tasks list with triples and hands them to
 * TaskRunner.processOffers on later calls. run is called repeatedly, and the public running flag
 * switches it between working off that list and the banking and equipping path. Every item id,
 * action name, status text and message comes from two static tables filled in the static block: an
 * int table built from bit arithmetic and a string table decoded with Base64 plus XOR or a
 * key-derived cipher.
 */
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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBankSetup {
    /**
     * Decoded text table filled by initStrings. All 20 slots are assigned, but a slot holds null
     * when its decryption throws.
     */
    private static String[] strings;

    static {
        // Java runs static initialisers in text order, so this block must stay above
        // primaryItemId, secondaryItemId and withdrawOrder, which read constants. Moved below
        // them, class loading would fail with a NullPointerException.
        initConstants();
        initStrings();
    }

    /**
     * Declared without an initialiser, so reaching this declaration keeps the array initConstants
     * already stored.
     */
    private static int[] constants;
    /**
     * Set by run when a required item is missing from both bank and inventory, and cleared once
     * tasks is empty.
     */
    public static boolean running = false;
    /**
     * Shared list of triples: queueMissingItems appends to it, run passes it to
     * TaskRunner.processOffers each call and leaves the running state when its size drops below 1.
     */
    public static List<IntTriple> tasks = new ArrayList<>();
    /**
     * Both ids are read from the already filled table, and they lead withdrawOrder.
     */
    private static int primaryItemId = constants[41];
    private static int secondaryItemId = constants[42];

    /**
     * Fills the 44 int entries. For example, entry 0 is (0x48^0x7b)=0x33 masked by
     * ~(0x6d^0x5e)=~0x33, giving 0, and entries 1 to 3 are string lengths 1, 2 and 3.
     */
    private static void initConstants() {
        constants = new int[44];
        constants[0] = (0x48 ^ 0x7b) & ~(0x6d ^ 0x5e);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        // + binds tighter than ^, so this is (108+96-64+35) ^ (105+26-7+47) = 175 ^ 171 = 4.
        constants[4] = 108 + 96 - 64 + 35 ^ 105 + 26 - 7 + 47;
        // 0x139a with bits 0x12 cleared gives 0x1388 = 5000, the timeout handed to most sleepUntil
        // waits in run.
        constants[5] = ~0x12 & 0x139a;
        constants[6] = 0x98 ^ 0x9d;
        constants[7] = ~0x2206 & 0x2bfe;
        constants[8] = ~0x12 & 0x6ba;
        constants[9] = 0xac ^ 0xaa;
        constants[10] = 0x39 ^ 0x3e;
        // 0x32^0x38 = 0x0a, and ^2 gives 8, the byte length decryptDes cuts its key digest to.
        constants[11] = 0x32 ^ 0x38 ^ "  ".length();
        constants[12] = 0x27 ^ 0x2e;
        constants[13] = 0x57 ^ 0xf ^ (0x6a ^ 0x38);
        constants[14] = "   ".length() ^ (0x71 ^ 0x79);
        constants[15] = 0x40 ^ 0x70 ^ (0x91 ^ 0xad);
        constants[16] = -(~0x2a0a & 0x6e1b) & (~0x2082 & 0x7df6);
        constants[17] = 0x3f ^ 0x32;
        constants[18] = 8 ^ 6;
        constants[19] = 0x7c ^ 0x73;
        constants[20] = 8 ^ 0x24 ^ (0x5e ^ 0x62);
        constants[21] = ~0xc21 & 0x2cfb;
        constants[22] = -(~0x44a1 & 0x7eab) & (~0 & 0x3fef);
        constants[23] = ~0x1020 & 0x7f7e;
        constants[24] = -(~0x1100 & 0x5135) & (~0 & 0x557e);
        constants[25] = -(~0x4be & 0x5cbf) & (~0x491 & 0x5ebf);
        constants[26] = ~0x3000 & 0x322b;
        constants[27] = -(~0x2309 & 0x774d) & (~0x2004 & 0x7fff);
        constants[28] = ~0x1500 & 0x172d;
        constants[29] = ~0x5008 & 0x5fa8;
        constants[30] = -(~0x20 & 0x25e6) & (~0x5800 & 0x7fef);
        constants[31] = ~8 & 0x1f48;
        constants[32] = ~0x5a0b & 0x5bff;
        constants[33] = -(~0x141c & 0x551f) & (~0x1021 & 0x7fef);
        constants[34] = ~0x815 & 0x69bd;
        constants[35] = -" ".length() & (~0x6080 & 0x7fc7);
        constants[36] = -(~0xd0 & 0x1cfb) & (~0x2201 & 0x3fbb);
        constants[37] = ~0x1c62 & 0x1fe6;
        constants[38] = 0x60 ^ 0x71;
        // Same precedence: 170 ^ 184 = 18.
        constants[39] = 39 + 122 - 157 + 166 ^ 162 + 149 - 299 + 172;
        constants[40] = 0x93 ^ 0x80;
        constants[41] = -(~0x5000 & 0x728b) & (~0x5010 & 0x77ff);
        constants[42] = ~0x79cc & 0x7def;
        // 3 ^ 0x17 = 20, the size of the string table, so string slots run 0 to 19.
        constants[43] = 3 ^ 0x17;
    }

    /**
     * Appends a triple for each of the four required items the bank lacks, then handles the four
     * supply ids (entries 25, 26, 28, 30) when absent or banked below the entry-32 threshold. One
     * more check matches by name and one by id. The absent and low checks for a supply id exclude
     * each other, so one call adds at most one triple per id. tasks is not cleared here, so a
     * second call appends again.
     */
    public static void queueMissingItems()
    {
        // Queue purchases for required items the bank lacks
        if (isZero(Bank.contains(primaryItemId) ? 1 : 0))
        {
            // The second field is entry 1, which is 1; the third field differs per required item,
            // entries 21 to 24.
            IntTriple bankItem = new IntTriple(primaryItemId, constants[1], constants[21]);
            tasks.add(bankItem);
        }
        if (isZero(Bank.contains(secondaryItemId) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(secondaryItemId, constants[1], constants[22]);
            tasks.add(bankItem);
        }
        if (isZero(Bank.contains(constants[8]) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[8], constants[1], constants[23]);
            tasks.add(bankItem);
        }
        if (isZero(Bank.contains(constants[7]) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[7], constants[1], constants[24]);
            tasks.add(bankItem);
        }

        if (isZero(Bank.contains(constants[25]) ? 1 : 0))
        {
            // Supply triples share third field entry 13, which is 10. The restock block below
            // builds identical triples, so an absent stack and a low one queue the same entry.
            IntTriple bankItem = new IntTriple(constants[25], constants[5], constants[13]);
            tasks.add(bankItem);
        }
        if (isZero(Bank.contains(constants[26]) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[26], constants[27], constants[13]);
            tasks.add(bankItem);
        }
        if (isZero(Bank.contains(constants[28]) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[28], constants[29], constants[13]);
            tasks.add(bankItem);
        }
        if (isZero(Bank.contains(constants[30]) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[30], constants[31], constants[13]);
            tasks.add(bankItem);
        }

        // Restock items whose banked quantity has run low
        if (isNonZero(Bank.contains(constants[25]) ? 1 : 0))
        {
            // getFirst is called with an int array, so a one-element array is built; index
            // constants[0] is 0.
            int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[25];
            // Reached only after contains returned true for the same id. The test is strict, so a
            // stack exactly at the threshold is not restocked.
            if (isLess(Bank.getFirst(ids).getQuantity(), constants[32]))
            {
                IntTriple bankItem = new IntTriple(constants[25], constants[5], constants[13]);
                tasks.add(bankItem);
            }
        }
        if (isNonZero(Bank.contains(constants[26]) ? 1 : 0))
        {
            int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[26];
            if (isLess(Bank.getFirst(ids).getQuantity(), constants[32]))
            {
                IntTriple bankItem = new IntTriple(constants[26], constants[27], constants[13]);
                tasks.add(bankItem);
            }
        }
        if (isNonZero(Bank.contains(constants[28]) ? 1 : 0))
        {
            int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[28];
            if (isLess(Bank.getFirst(ids).getQuantity(), constants[32]))
            {
                IntTriple bankItem = new IntTriple(constants[28], constants[29], constants[13]);
                tasks.add(bankItem);
            }
        }
        if (isNonZero(Bank.contains(constants[30]) ? 1 : 0))
        {
            int[] ids = new int[constants[1]];
            ids[constants[0]] = constants[30];
            if (isLess(Bank.getFirst(ids).getQuantity(), constants[32]))
            {
                IntTriple bankItem = new IntTriple(constants[30], constants[31], constants[13]);
                tasks.add(bankItem);
            }
        }

        // Matches by lowercased name substring rather than id, so any banked item whose name
        // contains decoded slot 19 satisfies it; a null slot would make String.contains throw.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(strings[constants[40]])) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[33], constants[6], constants[34]);
            tasks.add(bankItem);
        }


        if (isZero(Bank.contains(constants[35]) ? 1 : 0))
        {
            IntTriple bankItem = new IntTriple(constants[35], constants[36], constants[37]);
            tasks.add(bankItem);
        }
    }

    /**
     * Order in which run equips carried items; declared after the static block so the id fields
     * already hold their values.
     */
    private static final int[] withdrawOrder = new int[]{
            primaryItemId,
            secondaryItemId,
            constants[8],
            constants[7],
    };


    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Checks in this class pass flag ? 1 : 0 into these helpers, so isZero means the flag is false
     * and isNonZero means it is true.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    /**
     * Hashes the key with the digest the first getInstance names and uses the whole digest as key
     * material. It Base64-decodes the input and runs the cipher in mode constants[2], which is 2,
     * Cipher.DECRYPT_MODE. Any exception is printed and turned into null, so the string slot
     * becomes null instead of class loading failing.
     */
    private static String decryptWithKeyHash(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow with DES, except the key digest is cut to its first 8 bytes, the key length DES
     * takes; Arrays.copyOf would zero-pad a shorter digest.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), constants[11]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text, then XORs it with the repeating key
    private static String decodeString(String encoded, String key) {
        // The Base64 bytes are decoded as UTF-8 first, so the XOR below works on UTF-16 chars, not
        // raw bytes.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : encoded.toCharArray()) {
            // The key index wraps by modulo, so with a 3-char key, chars 0, 1 and 2 use key chars
            // 0, 1, 2 and char 3 starts over at key char 0.
            sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    /**
     * Runs right after initConstants because every slot number comes from that table. Each slot 0
     * to 19 is set by one of the three decoders.
     */
    private static void initStrings() {
        strings = new String[constants[43]];
        strings[constants[0]] = decodeString("", "");
        strings[constants[1]] = decodeString("", "");
        strings[constants[2]] = decryptWithKeyHash("", "");
        strings[constants[3]] = decryptDes("", "");
        strings[constants[4]] = decodeString("", "");
        strings[constants[6]] = decodeString("", "");
        strings[constants[9]] = decodeString("", "");
        strings[constants[10]] = decryptWithKeyHash("", "");
        strings[constants[11]] = decryptWithKeyHash("", "");
        strings[constants[12]] = decryptWithKeyHash("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[14]] = decodeString("", "");
        strings[constants[15]] = decryptWithKeyHash("", "");
        strings[constants[17]] = decryptDes("", "");
        strings[constants[18]] = decryptDes("", "");
        strings[constants[19]] = decryptWithKeyHash("", "");
        strings[constants[20]] = decryptWithKeyHash("", "");
        strings[constants[38]] = decryptWithKeyHash("", "");
        strings[constants[39]] = decodeString("", "");
        strings[constants[40]] = decryptWithKeyHash("", "");
    }

    /**
     * True only when all four pass: two items matched by decoded name and two by id. && stops at
     * the first miss.
     */
    public static boolean hasEquipmentKit()
    {
        return isNonZero(Equipment.contains(strings[constants[19]]) ? 1 : 0) &&
                isNonZero(Equipment.contains(constants[8]) ? 1 : 0) &&
                isNonZero(Equipment.contains(constants[7]) ? 1 : 0) &&
                isNonZero(Equipment.contains(strings[constants[20]]) ? 1 : 0);
    }

    /**
     * Same pattern for the inventory: decoded names from slots 13 and 14, id entry 8 and
     * ConstantTable.ID_2552.
     */
    private static boolean hasInventoryKit()
    {
        return isNonZero(Inventory.contains(strings[constants[17]]) ? 1 : 0) &&
                isNonZero(Inventory.contains(constants[8]) ? 1 : 0) &&
                isNonZero(Inventory.contains(strings[constants[18]]) ? 1 : 0) &&
                isNonZero(Inventory.contains(ConstantTable.ID_2552) ? 1 : 0);
    }

    /**
     * Does one pass per call. While running, it hands tasks to TaskRunner and clears running once
     * the list is empty. Otherwise, when the worn set is incomplete, it walks to the nearest bank,
     * opens it and deposits. Then it either queues missing items and returns with running set, or
     * withdraws one of each required item. Once the carried set is complete, it closes the bank
     * and equips items in withdrawOrder.
     */
    public static void run() {
        // Process queued purchases until none are left
        if (isNonZero(running ? 1 : 0))
        {
            // Status text is published through AccBuilderBarrows.status from decoded slot 0.
            AccBuilderBarrows.status = strings[constants[0]];
            TaskRunner.processOffers(tasks);

            // size() below 1 means the list is empty.
            if (isLess(tasks.size(), constants[1]))
            {
                System.out.println(strings[constants[1]]);
                running = false;
            }
        }

        // A separate if, not else: when the block above just cleared running, the banking path
        // runs in the same call.
        if (isZero(running ? 1 : 0) && isZero(hasEquipmentKit() ? 1 : 0))
        {
            System.out.println(strings[constants[2]]);

            // Step 1: Handle inventory setup
            if (isZero(hasInventoryKit() ? 1 : 0))
            {
                // Get nearest bank and check if we're there
                BankLocation nearest = BankLocation.getNearest();
                // With no bank location found, the pass goes straight to the carried-set check
                // below.
                if (isNotNull(nearest))
                {
                    // If not at nearest bank, go there
                    if (isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderBarrows.status = strings[constants[3]];
                        // Position is tested again afterwards instead of assumed, so if the player
                        // has not yet arrived, the bank steps wait for a later call.
                        BankActions.walkToBank(nearest);
                    }
                    // Step 2: Handle bank interaction
                    if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        if (isZero(Bank.isOpen() ? 1 : 0))
                        {
                            AccBuilderBarrows.status = strings[constants[4]];
                            // Waits up to 5000 ms for the bank; if it still is not open, the
                            // deposit and withdraw block is skipped.
                            BankActions.openBank();
                            // Wait for bank to open
                            Time.sleepUntil(() -> Bank.isOpen(), constants[5]);
                        }
                        // Step 3: Clear inventory and withdraw kits

                        if (isNonZero(Bank.isOpen() ? 1 : 0))
                        {
                            AccBuilderBarrows.status = strings[constants[6]];

                            // First deposit everything from inventory
                            if (isPositive(Inventory.getAll().size())) {
                                // Deposits only when something is carried, then waits three ticks
                                // before the next step.
                                Bank.depositInventory();
                                Time.sleepTicks(constants[3]);
                            }

                            // Then deposit any leftover equipment
                            if (isPositive(Equipment.getAll().size()) && isZero(hasEquipmentKit() ? 1 : 0))
                            {
                                // Worn items stay on when the full set is worn; otherwise they are
                                // deposited and two ticks pass.
                                Bank.depositEquipment();
                                Time.sleepTicks(constants[2]);
                            }

                            // Queue purchases when a required item is neither banked nor carried
                            if (isZero(Bank.contains(secondaryItemId) ? 1 : 0) &&
                                    !isAtLeast(Inventory.getCount(secondaryItemId), constants[1])) {
                                // Each of the four required items gets this test: missing from the
                                // bank and none carried. The first match queues everything
                                // missing, prints slot 6, sets running and returns, so withdrawing
                                // waits until the queue has been worked off.
                                queueMissingItems();
                                System.out.println(strings[constants[9]]);
                                running = true;
                                return;
                            }

                            // Same condition, written with Inventory.contains instead of a count.
                            if (isZero(Bank.contains(primaryItemId) ? 1 : 0) &&
                                    !isNonZero(Inventory.contains(primaryItemId) ? 1 : 0)) {
                                queueMissingItems();
                                System.out.println(strings[constants[9]]);
                                running = true;
                                return;
                            }
                            if (isZero(Bank.contains(constants[7]) ? 1 : 0) &&
                                    !isAtLeast(Inventory.getCount(constants[7]), constants[1])) {
                                queueMissingItems();
                                System.out.println(strings[constants[9]]);
                                running = true;
                                return;
                            }

                            if (isZero(Bank.contains(constants[8]) ? 1 : 0) &&
                                    isLess(Inventory.getCount(constants[8]), constants[1])) {
                                queueMissingItems();
                                System.out.println(strings[constants[9]]);
                                running = true;
                                return;
                            }

                            if (isNonZero(Bank.contains(primaryItemId) ? 1 : 0)) {
                                // Withdraws exactly one only when none is carried, then waits one
                                // tick and up to 5000 ms for the count to turn positive. The three
                                // blocks below repeat this for the other ids.
                                int[] ids = new int[constants[1]];
                                ids[constants[0]] = primaryItemId;
                                if (isLess(Inventory.getCount(ids), constants[1])) {

                                    Bank.withdraw(primaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids_1 = new int[constants[1]];
                                        ids_1[constants[0]] = primaryItemId;
                                        // The ternary yields true when at least one is carried and
                                        // false otherwise.
                                        return isPositive(Inventory.getCount(ids_1)) ? 1 == 1 : 4 == 3;
                                    }, constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(secondaryItemId) ? 1 : 0)) {
                                int[] ids = new int[constants[1]];
                                ids[constants[0]] = secondaryItemId;
                                if (isLess(Inventory.getCount(ids), constants[1])) {
                                    Bank.withdraw(secondaryItemId, constants[1], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids_1 = new int[constants[1]];
                                        ids_1[constants[0]] = secondaryItemId;
                                        return isPositive(Inventory.getCount(ids_1)) ? 1 == 1 : 4 == 3;
                                    }, constants[5]);
                                }
                            }
                            if (isNonZero(Bank.contains(constants[7]) ? 1 : 0)) {
                                int[] ids = new int[constants[1]];
                                ids[constants[0]] = constants[7];
                                if (isLess(Inventory.getCount(ids), constants[1])) {
                                    Bank.withdraw(constants[7], constants[1], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids_1 = new int[constants[1]];
                                        ids_1[constants[0]] = constants[7];
                                        return isPositive(Inventory.getCount(ids_1)) ? 1 == 1 : 4 == 3;
                                    }, constants[5]);
                                }
                            }

                            if (isNonZero(Bank.contains(constants[8]) ? 1 : 0)) {
                                int[] ids = new int[constants[1]];
                                ids[constants[0]] = constants[8];
                                if (isLess(Inventory.getCount(ids), constants[1])) {
                                    Bank.withdraw(constants[8], constants[1], Bank.WithdrawMode.ITEM);
                                    Time.sleepTicks(constants[1]);
                                    Time.sleepUntil(() -> {
                                        int[] ids_1 = new int[constants[1]];
                                        ids_1[constants[0]] = constants[8];
                                        return isPositive(Inventory.getCount(ids_1)) ? 1 == 1 : 4 == 3;
                                    }, constants[5]);
                                }
                            }

                        }
                    }
                }
            }

            // Tested even after the bank path, so a set completed in this pass is equipped in the
            // same call.
            if (isNonZero(hasInventoryKit() ? 1 : 0))
            {
                if (isNonZero(Bank.isOpen() ? 1 : 0))
                {
                    // Closed first because the equip steps below run only while the bank is shut.
                    Bank.close();
                }

                if (isZero(Bank.isOpen() ? 1 : 0))
                {
                    // With the Grand Exchange open, BankActions.openBank is called and one tick
                    // passes before the loop.
                    if (isNonZero(GrandExchange.isOpen() ? 1 : 0))
                    {
                        BankActions.openBank();
                        Time.sleepTicks(constants[1]);
                    }

                    // Equip the withdrawn items in order
                    for (int i = constants[0]; isLess(i, withdrawOrder.length); i++)
                    {
                        // Looks each withdrawOrder id up in the inventory; ids not carried are
                        // skipped.
                        int[] ids_1 = new int[constants[1]];
                        ids_1[constants[0]] = withdrawOrder[i];
                        Item item = Inventory.getFirst(ids_1);
                        if (isNotNull(item) && isNonZero(Inventory.contains(item.getId()) ? 1 : 0))
                        {
                            // Up to three action checks are tried per item, each interaction
                            // followed by one tick, then one extra tick per item found.
                            if (isNonZero(item.hasAction(strings[constants[10]]) ? 1 : 0))
                            {
                                item.interact(strings[constants[11]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(item.hasAction(strings[constants[12]]) ? 1 : 0))
                            {
                                item.interact(strings[constants[13]]);
                                Time.sleepTicks(constants[1]);
                            }
                            if (isNonZero(item.hasAction(strings[constants[14]]) ? 1 : 0))
                            {
                                item.interact(strings[constants[15]]);
                                Time.sleepTicks(constants[1]);
                            }
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    // Reopen the bank once everything is equipped
                    if (isNonZero(hasEquipmentKit() ? 1 : 0))
                    {
                        // Reached only once the full set is worn.
                        if (isZero(Bank.isOpen() ? 1 : 0))
                        {
                            BankActions.openBank();
                            // Waits up to constants[16]: 0x4411 negated is ...0xBBEF, and masking
                            // with 0x5d74 gives 0x1964 = 6500 ms.
                            Time.sleepUntil(() -> Bank.isOpen(), constants[16]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Equips each of the two lead items when it is carried but not worn, using its own decoded
     * action and a one-tick pause; run does not call it.
     */
    public static void equipFromInventory()
    {
        if (isNonZero(Inventory.contains(primaryItemId) ? 1 : 0) &&
                isZero(Equipment.contains(primaryItemId) ? 1 : 0)) {
            Item gear = Inventory.getFirst(primaryItemId);
            gear.interact(strings[constants[38]]);
            Time.sleepTicks(constants[1]);
        }
        if (isNonZero(Inventory.contains(secondaryItemId) ? 1 : 0) &&
                isZero(Equipment.contains(secondaryItemId) ? 1 : 0)) {
            Item gear = Inventory.getFirst(secondaryItemId);
            gear.interact(strings[constants[39]]);
            Time.sleepTicks(constants[1]);
        }
    }
}
