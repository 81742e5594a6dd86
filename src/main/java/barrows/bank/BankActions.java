/*
 * Opens the bank and walks to banks for a game automation script built on the RuneLite and
 * unethicalite APIs. A static initializer fills the NUMBERS table and then the STRINGS table, and
 * every coordinate, tick count, timeout and array index below is read from NUMBERS. Every
 * interaction name is read from STRINGS. openBank chooses how to open a bank from the player's
 * current location. walkToBank equips carried items, sends the player to a fixed bank when they
 * stand in certain regions, and otherwise walks to the requested location. The withdraw methods
 * wrap Bank.withdraw with a short tick pause after each call.
 */
package barrows.bank;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankActions
{
	/**
	 * Shared table of integers for the whole class, filled once by initNumbers; its length is
	 * fixed there, so any new entry also needs the array size raised.
	 */
	private static int[] NUMBERS;
	/**
	 * Interaction and entity names, filled once by initStrings; an entry stays null when its
	 * decryption throws, and callers do not check for null.
	 */
	private static String[] STRINGS;

	// Must run before the field initializers below, which read NUMBERS
	static
	{
		// initNumbers has to come first because initStrings sizes its array and picks every slot
		// and cipher mode from NUMBERS.
		initNumbers();
		initStrings();
	}

	/**
	 * The checks are not chained as one if/else, so the NPC attempt near CHECK_POINT can be
	 * followed by a second, location-based attempt in the same call. Each attempt waits up to the
	 * NUMBERS[30] timeout for Bank.isOpen.
	 */
	public static void openBank()
	{
		if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(CHECK_POINT), NUMBERS[28]))
		{
			NPCs.getNearest(STRINGS[NUMBERS[27]]).interact(STRINGS[NUMBERS[29]]);
			Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[30]);
		}

		// Inside the Grand Exchange bank area or BANK_AREA, opening is left to
		// GrandExchange.openBank, with a fixed tick pause before polling.
		if (isTrue(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation())) || isTrue(BANK_AREA.contains(Players.getLocal().getWorldLocation())))
		{
			GrandExchange.openBank();
			Time.sleepTicks(NUMBERS[15]);
			Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[30]);
		}
		else if (isTrue(BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation())) || isTrue(BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation())) || isTrue(BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation())) || isTrue(MID_AREA.contains(Players.getLocal().getWorldLocation())) || isTrue(EAST_AREA.contains(Players.getLocal().getWorldLocation())) || lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(FAR_POINT), NUMBERS[11]))
		{
			// For the listed banks and areas, and near FAR_POINT, the nearest tile object with the
			// given name is used; when none is found, nothing happens and the method returns.
			TileObject nearest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), STRINGS[NUMBERS[31]]);
			if (isNotNull(nearest))
			{
				// The two action checks are independent, so an object offering both actions
				// receives both interactions, each followed by its own pause and wait.
				if (isTrue(nearest.hasAction(STRINGS[NUMBERS[23]])))
				{
					nearest.interact(STRINGS[NUMBERS[22]]);
					Time.sleepTicks(NUMBERS[15]);
					Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[30]);
				}

				if (isTrue(nearest.hasAction(STRINGS[NUMBERS[32]])))
				{
					nearest.interact(STRINGS[NUMBERS[33]]);
					Time.sleepTicks(NUMBERS[15]);
					Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[30]);
				}
			}
		}
		else if (isFalse(BANK_AREA.contains(Players.getLocal().getWorldLocation())) && greaterThan(Players.getLocal().getWorldLocation().distanceTo(CHECK_POINT), NUMBERS[28]))
		{
			// Fallback used only outside BANK_AREA and beyond the CHECK_POINT radius; it interacts
			// with the nearest object of another name without first checking its actions.
			TileObject nearest = TileObjects.getNearest(Players.getLocal().getWorldLocation(), STRINGS[NUMBERS[34]]);
			if (isNotNull(nearest))
			{
				nearest.interact(STRINGS[NUMBERS[35]]);
				Time.sleepTicks(NUMBERS[15]);
				Time.sleepUntil(() -> Bank.isOpen(), NUMBERS[30]);
			}
		}
	}

	/**
	 * Tries the ids in array order and stops at the first one that shows up in the inventory after
	 * a one-entry tick pause, which suits lists of interchangeable items; an empty array withdraws
	 * nothing.
	 */
	public static void withdrawAny(int[] ids, int amount)
	{
		for (int i = NUMBERS[2]; lessThan(i, ids.length); i++)
		{
			Bank.withdraw(ids[i], amount, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(NUMBERS[1]);
			// The inventory is checked for the id just withdrawn, not for any id in the list, so
			// an item carried before the call also ends the loop.
			if (isTrue(Inventory.contains(ids[i])))
			{
				break;
			}
		}
	}

	/**
	 * Prints the id when the bank lacks it and withdraws only when it is present. Bank.contains is
	 * queried twice, so both branches depend on two separate reads of the bank.
	 */
	public static void withdrawItem(int id, int amount)
	{
		if (isFalse(Bank.contains(id)))
		{
			System.out.println("" + id + "");
		}

		if (isTrue(Bank.contains(id)))
		{
			Bank.withdraw(id, amount, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(NUMBERS[1]);
		}
	}

	/**
	 * Withdraws in noted form with no check that the bank holds the id.
	 */
	public static void withdrawNoted(int id, int amount)
	{
		Bank.withdraw(id, amount, Bank.WithdrawMode.NOTED);
		Time.sleepTicks(NUMBERS[1]);
	}

	/**
	 * Uses NUMBERS[1] both as the quantity withdrawn for every id and as the pause after each
	 * withdrawal.
	 */
	public static void withdrawAll(int[] ids)
	{
		for (int i = NUMBERS[2]; lessThan(i, ids.length); i++)
		{
			Bank.withdraw(ids[i], NUMBERS[1], Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(NUMBERS[1]);
		}
	}

	/**
	 * Same loop as the other overload, but with the caller's amount applied to every id and no
	 * presence check.
	 */
	public static void withdrawAll(int[] ids, int amount)
	{
		for (int i = NUMBERS[2]; lessThan(i, ids.length); i++)
		{
			Bank.withdraw(ids[i], amount, Bank.WithdrawMode.DEFAULT);
			Time.sleepTicks(NUMBERS[1]);
		}
	}

	/**
	 * These static initializers run in textual order after the static block, which makes NUMBERS
	 * readable here. The fields are read only when the methods run, so declaring them below the
	 * methods causes no ordering problem.
	 */
	public static final WorldPoint WALK_POINT = new WorldPoint(NUMBERS[44], NUMBERS[45], NUMBERS[2]);
	public static final WorldArea ENTRY_AREA = new WorldArea(NUMBERS[46], NUMBERS[47], NUMBERS[48], NUMBERS[48], NUMBERS[2]);
	public static final WorldArea AVOID_AREA = new WorldArea(NUMBERS[49], NUMBERS[50], NUMBERS[51], NUMBERS[52], NUMBERS[2]);
	public static final WorldArea MID_AREA = new WorldArea(NUMBERS[53], NUMBERS[54], NUMBERS[38], NUMBERS[11], NUMBERS[2]);
	/**
	 * Not final, unlike the areas beside it, so other code may reassign it; openBank reads it for
	 * the distance check on every call.
	 */
	public static WorldPoint FAR_POINT = new WorldPoint(NUMBERS[70], NUMBERS[71], NUMBERS[2]);
	public static final WorldArea BANK_AREA = new WorldArea(NUMBERS[40], NUMBERS[41], NUMBERS[42], NUMBERS[43], NUMBERS[2]);

	/**
	 * Pre-steps run first: dialog, teleport item, equipping. Region checks then override the
	 * requested destination with a fixed bank and return early. Only when no region matches are
	 * the door and box handling reached before walking to location. Each Movement.walkTo is
	 * followed by a fixed two-entry tick pause, so the caller is expected to invoke this
	 * repeatedly until arrival.
	 */
	public static void walkToBank(BankLocation location)
	{
		// The dialog is continued only when the varbit equals NUMBERS[1] and a dialog is open.
		if (equalTo(Vars.getBit(NUMBERS[0]), NUMBERS[1]) && isTrue(Dialog.isOpen()))
		{
			DialogHelper.continueDialog(STRINGS[NUMBERS[2]]);
		}

		WorldPoint fallyNorth = new WorldPoint(NUMBERS[3], NUMBERS[4], NUMBERS[2]);
		WorldPoint nearPoint = new WorldPoint(NUMBERS[5], NUMBERS[6], NUMBERS[2]);
		WorldArea entry1 = new WorldArea(NUMBERS[7], NUMBERS[8], NUMBERS[9], NUMBERS[10], NUMBERS[2]);
		// Uses the named inventory item only when the player is on fallyNorth, within NUMBERS[11]
		// tiles of nearPoint, or inside entry1, and only when the animation id equals NUMBERS[12].
		// The contains test and getFirst filter on different STRINGS entries.
		if ((isTrue(Players.getLocal().getWorldLocation().equals(fallyNorth)) || !greaterThan(Players.getLocal().getWorldLocation().distanceTo(nearPoint), NUMBERS[11]) || isTrue(entry1.contains(Players.getLocal().getWorldLocation()))) && isTrue(Inventory.contains(item -> item.getName().contains(STRINGS[NUMBERS[39]]))) && equalTo(Players.getLocal().getAnimation(), NUMBERS[12]))
		{
			Inventory.getFirst(item -> item.getName().contains(STRINGS[NUMBERS[38]])).interact(STRINGS[NUMBERS[1]]);
			Time.sleepTicks(NUMBERS[13]);
		}

		// Equips the first carried item from this id group only when none of the group is already
		// worn, so repeated calls do not re-equip it.
		if (isTrue(Inventory.contains(ConstantTable.IDS_11980_11988)) && isFalse(Equipment.contains(ConstantTable.IDS_11980_11988)))
		{
			Inventory.getFirst(ConstantTable.IDS_11980_11988).interact(STRINGS[NUMBERS[14]]);
			Time.sleepTicks(NUMBERS[14]);
		}

		// Same rule for the second id group, using a different action name.
		if (isTrue(Inventory.contains(ConstantTable.IDS_1712_11976)) && isFalse(Equipment.contains(ConstantTable.IDS_1712_11976)))
		{
			Inventory.getFirst(ConstantTable.IDS_1712_11976).interact(STRINGS[NUMBERS[15]]);
			Time.sleepTicks(NUMBERS[14]);
		}

		// The WALK_POINT radius or AVOID_AREA redirects to Varrock West and ignores the location
		// argument.
		if (!greaterThan(Players.getLocal().getWorldLocation().distanceTo(WALK_POINT), NUMBERS[11]) || isTrue(AVOID_AREA.contains(Players.getLocal().getWorldLocation())))
		{
			Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
			Time.sleepTicks(NUMBERS[14]);
			return;
		}

		// The tests for NEAR_POINT, ENTRY_AREA and EXCLUDE_AREA come after the Varrock check, so a
		// player matching both goes to Varrock.
		if (!greaterThan(Players.getLocal().getWorldLocation().distanceTo(NEAR_POINT), NUMBERS[16]) || isTrue(ENTRY_AREA.contains(Players.getLocal().getWorldLocation())) || isTrue(EXCLUDE_AREA.contains(Players.getLocal().getWorldLocation())))
		{
			Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
			Time.sleepTicks(NUMBERS[14]);
			return;
		}

		if (isTrue(FALADOR_WEST_AREA.contains(Players.getLocal().getWorldLocation())))
		{
			Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
			Time.sleepTicks(NUMBERS[14]);
			return;
		}

		// Walks to TaskRunner.bankPoint, a value held outside this class, not to the location
		// argument.
		if (isTrue(WEST_ROUTE_AREA.contains(Players.getLocal().getWorldLocation())))
		{
			Movement.walkTo(TaskRunner.bankPoint);
			Time.sleepTicks(NUMBERS[14]);
			return;
		}

		// These door and box steps run only when no redirect above returned, and they do not stop
		// the final walk from running in the same call.
		WorldArea doorArea1 = new WorldArea(NUMBERS[17], NUMBERS[18], NUMBERS[13], NUMBERS[19], NUMBERS[2]);
		WorldArea doorArea2 = new WorldArea(NUMBERS[20], NUMBERS[21], NUMBERS[22], NUMBERS[23], NUMBERS[2]);
		// Matching and use again filter on different STRINGS entries, so getFirst may find a
		// different item than the contains test matched.
		if ((isTrue(doorArea1.contains(Players.getLocal().getWorldLocation())) || isTrue(doorArea2.contains(Players.getLocal().getWorldLocation()))) && (isTrue(Inventory.contains(item -> item.getName().contains(STRINGS[NUMBERS[37]])))))
		{
			Inventory.getFirst(item -> item.getName().contains(STRINGS[NUMBERS[36]])).interact(STRINGS[NUMBERS[24]]);
			Time.sleepTicks(NUMBERS[24]);
		}

		WorldArea boxArea = new WorldArea(NUMBERS[25], NUMBERS[26], NUMBERS[27], NUMBERS[13], NUMBERS[2]);
		if (isTrue(boxArea.contains(Players.getLocal().getWorldLocation())))
		{
			// Searched by name alone, with no player-position origin, unlike the lookups in
			// openBank.
			TileObject box = TileObjects.getNearest(STRINGS[NUMBERS[19]]);
			if (isNotNull(box))
			{
				box.interact(STRINGS[NUMBERS[13]]);
				Time.sleepTicks(NUMBERS[24]);
			}
		}

		// Reached only when no region branch above returned.
		Movement.walkTo(location);
		Time.sleepTicks(NUMBERS[14]);
	}

	public static final WorldArea FALADOR_WEST_AREA = new WorldArea(NUMBERS[7], NUMBERS[65], NUMBERS[66], NUMBERS[67], NUMBERS[2]);
	public static final WorldArea EAST_AREA = new WorldArea(NUMBERS[63], NUMBERS[64], NUMBERS[35], NUMBERS[36], NUMBERS[2]);
	public static final WorldArea WEST_ROUTE_AREA = new WorldArea(NUMBERS[59], NUMBERS[60], NUMBERS[61], NUMBERS[62], NUMBERS[2]);
	public static final WorldArea EXCLUDE_AREA = new WorldArea(NUMBERS[55], NUMBERS[56], NUMBERS[57], NUMBERS[58], NUMBERS[2]);

	/**
	 * Package-private and non-final. Its plane comes from NUMBERS[1], while the other points use
	 * NUMBERS[2].
	 */
	static WorldPoint CHECK_POINT = new WorldPoint(NUMBERS[72], NUMBERS[73], NUMBERS[1]);
	public static WorldPoint NEAR_POINT = new WorldPoint(NUMBERS[68], NUMBERS[69], NUMBERS[2]);

	/**
	 * These wrappers only return the plain comparison or test, so every condition in the class
	 * keeps ordinary Java semantics, including && and || short-circuiting.
	 */
	private static boolean isTrue(boolean value)
	{
		return value;
	}

	private static boolean isFalse(boolean value)
	{
		return !value;
	}

	private static boolean isNotNull(Object value)
	{
		return value != null;
	}

	private static boolean lessThan(int left, int right)
	{
		return left < right;
	}

	private static boolean lessOrEqual(int left, int right)
	{
		return left <= right;
	}

	private static boolean greaterThan(int left, int right)
	{
		return left > right;
	}

	private static boolean equalTo(int left, int right)
	{
		return left == right;
	}

	private static void initNumbers()
	{
		// Every entry is a constant expression, so the table is identical on every run.
		NUMBERS = new int[74];
		NUMBERS[0] = ~0x1148 & 0x19c8;
		NUMBERS[1] = " ".length();
		NUMBERS[2] = ' ' & ~' ';
		NUMBERS[3] = ~0x4663 & 0x4ff7;
		NUMBERS[4] = -(~0x278 & 0x2a7d) & (~0x400 & 0x3d7d);
		NUMBERS[5] = -(~0x9c6 & 0x39ee) & (~0x50 & 0x3bff);
		NUMBERS[6] = ~0x4932 & 0x5fbf;
		NUMBERS[7] = ~0x6083 & 0x6bff;
		NUMBERS[8] = -(~0x288 & 0x62fe) & (~0x90a & 0x7fff);
		NUMBERS[9] = 0x8e ^ 0x95;
		NUMBERS[10] = 1 ^ 0x1d;
		NUMBERS[11] = 86 + 93 - 66 + 32 ^ 122 + 112 - 207 + 106;
		NUMBERS[12] = -" ".length();
		NUMBERS[13] = 0x88 ^ 0x8e;
		NUMBERS[14] = "  ".length();
		NUMBERS[15] = "   ".length();
		NUMBERS[16] = 0x5a ^ 0x72;
		NUMBERS[17] = -(~0x275 & 0x527f) & (~0x2182 & 0x7bbb);
		NUMBERS[18] = ~0x50b2 & 0x5df2;
		NUMBERS[19] = 0xae ^ 0x91 ^ (0xbb ^ 0x81);
		NUMBERS[20] = -(~0x88a & 0x6dce) & (~0x98 & 0x6fdf);
		NUMBERS[21] = -(~0x2100 & 0x6592) & (~0x3042 & 0x7fff);
		NUMBERS[22] = 12 + 68 - 22 + 71 ^ 127 + 74 - 120 + 57;
		NUMBERS[23] = 0x59 ^ 0x53;
		NUMBERS[24] = 73 + 153 - 132 + 60 ^ 39 + 130 - 35 + 24;
		NUMBERS[25] = -(~0x4200 & 0x43b1) & (~0x6200 & 0x6fff);
		NUMBERS[26] = ~0x5024 & 0x5f75;
		NUMBERS[27] = 0x1f ^ 0x6a ^ (0x62 ^ 0x10);
		NUMBERS[28] = 0x84 ^ 0xb2 ^ (0xa9 ^ 0x81);
		NUMBERS[29] = 0x9b ^ 0x93;
		NUMBERS[30] = ~0x7049 & 0x7fe9;
		NUMBERS[31] = 30 + 46 - 28 + 97 ^ 108 + 137 - 178 + 85;
		NUMBERS[32] = 0x43 ^ 0x4f;
		NUMBERS[33] = 0x2b ^ 0x26;
		NUMBERS[34] = 8 ^ 6;
		NUMBERS[35] = 0x19 ^ 0x73 ^ (0x5b ^ 0x3e);
		NUMBERS[36] = 0x62 ^ 0x65 ^ (0x6f ^ 0x78);
		NUMBERS[37] = 53 + 89 - 96 + 96 ^ 55 + 136 - 143 + 111;
		NUMBERS[38] = 0x6c ^ 0x7e;
		NUMBERS[39] = 0x62 ^ 0x68 ^ (0x40 ^ 0x59);
		NUMBERS[40] = -(~0x4004 & 0x53bd) & (~0 & 0x1fff);
		NUMBERS[41] = -(~0x810 & 0x1a7f) & (~0x4000 & 0x5fff);
		NUMBERS[42] = 2 ^ 0x2b;
		NUMBERS[43] = 0x4e ^ 0x2c ^ (0x7c ^ 0x39);
		NUMBERS[44] = -(~0x891 & 0x6afb) & (~0x1110 & 0x7ffd);
		NUMBERS[45] = ~0x3200 & 0x3f25;
		NUMBERS[46] = ~0x1420 & 0x1f7b;
		NUMBERS[47] = -(~0x3c1e & 0x3f7f) & (~0x2015 & 0x2fff);
		NUMBERS[48] = 95 + 202 - 290 + 220 ^ 16 + 26 - 4 + 100;
		NUMBERS[49] = ~0x7180 & 0x7dfc;
		NUMBERS[50] = -(~0x6980 & 0x7bc1) & (~0 & 0x1f66);
		NUMBERS[51] = 0x6b ^ 0x48;
		NUMBERS[52] = 0x6b ^ 0x51;
		NUMBERS[53] = -(~0x44f0 & 0x57fb) & (~0 & 0x1f3f);
		NUMBERS[54] = -(~0x2c50 & 0x3ddd) & (~0x6000 & 0x7faf);
		NUMBERS[55] = -(~0x890 & 0x79d1) & (~0xa0 & 0x7ffe);
		NUMBERS[56] = ~0x6285 & 0x6fdf;
		NUMBERS[57] = 0xda ^ 0x8a ^ (0x36 ^ 0x3a);
		NUMBERS[58] = 0xd5 ^ 0xb5 ^ (0x79 ^ 0x3c);
		NUMBERS[59] = ~0x43c5 & 0x4fff;
		NUMBERS[60] = ~0x1284 & 0x1ff5;
		NUMBERS[61] = 0x22 ^ 0x13;
		NUMBERS[62] = 0xe6 ^ 0xa2;
		NUMBERS[63] = -(~0x720 & 0x77a2) & (~0x800 & 0x7edf);
		NUMBERS[64] = -(~0x5b28 & 0x7bbd) & (~0x1000 & 0x3ff4);
		NUMBERS[65] = -(~0x2c3a & 0x7f3b) & (~0 & 0x5fed);
		NUMBERS[66] = 0xaa ^ 0x87;
		NUMBERS[67] = 0xbc ^ 0xa2 ^ (0x98 ^ 0xa2);
		NUMBERS[68] = ~0x2400 & 0x2f9f;
		NUMBERS[69] = -(~0x4d0c & 0x6f4e) & (~0x4004 & 0x6eef);
		NUMBERS[70] = ~0x7144 & 0x77fe;
		NUMBERS[71] = -(~0x1bce & 0x7bff) & (~0x1206 & 0x7fbf);
		NUMBERS[72] = -(~0x2bd4 & 0x6fdf) & (~0x3011 & 0x7fff);
		NUMBERS[73] = -(~0x196e & 0x79ef) & (~0xc12 & 0x7fff);
	}

	private static void initStrings()
	{
		// The array length comes from NUMBERS[11], so every index used below and in the methods
		// must stay under that value.
		STRINGS = new String[NUMBERS[11]];
		STRINGS[NUMBERS[2]] = decryptXor("", "");
		STRINGS[NUMBERS[1]] = decryptCipher("", "");
		STRINGS[NUMBERS[14]] = decryptDes("", "");
		STRINGS[NUMBERS[15]] = decryptDes("", "");
		STRINGS[NUMBERS[24]] = decryptDes("", "");
		STRINGS[NUMBERS[19]] = decryptCipher("", "");
		STRINGS[NUMBERS[13]] = decryptCipher("", "");
		STRINGS[NUMBERS[27]] = decryptCipher("", "");
		STRINGS[NUMBERS[29]] = decryptCipher("", "");
		STRINGS[NUMBERS[31]] = decryptDes("", "");
		STRINGS[NUMBERS[23]] = decryptXor("", "");
		STRINGS[NUMBERS[22]] = decryptXor("", "");
		STRINGS[NUMBERS[32]] = decryptCipher("", "");
		STRINGS[NUMBERS[33]] = decryptXor("", "");
		STRINGS[NUMBERS[34]] = decryptXor("", "");
		STRINGS[NUMBERS[35]] = decryptXor("", "");
		STRINGS[NUMBERS[36]] = decryptXor("", "");
		STRINGS[NUMBERS[37]] = decryptDes("", "");
		STRINGS[NUMBERS[38]] = decryptDes("", "");
		STRINGS[NUMBERS[39]] = decryptCipher("", "");
	}

	/**
	 * The key string is UTF-8 encoded and hashed with MessageDigest, and the digest becomes the
	 * key. The input is Base64-decoded before doFinal. Any exception is printed and null is
	 * returned, which leaves that STRINGS slot null.
	 */
	private static String decryptCipher(String s, String key)
	{
		try
		{
			byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
			keyBytes = MessageDigest.getInstance("").digest(keyBytes);
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(NUMBERS[14], secretKey);

			byte[] textBytes = s.getBytes(StandardCharsets.UTF_8);
			byte[] decodedBytes = Base64.getDecoder().decode(textBytes);
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);

			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}

	private static String decryptXor(String s, String key)
	{
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

		StringBuilder output = new StringBuilder();
		char[] array = key.toCharArray();

		int counter = NUMBERS[2];
		for (char c : s.toCharArray())
		{
			// The key repeats cyclically: with a 3-character key, the character at position 4 is
			// XORed with key[4 % 3], which is key[1]. The XOR is applied to chars of the
			// UTF-8-decoded text, not to the raw bytes.
			output.append((char) (c ^ array[counter % array.length]));
			counter++;
		}

		return String.valueOf(output);
	}

	/**
	 * Same flow as decryptCipher, but with DES and a digest cut to the key length.
	 */
	private static String decryptDes(String s, String key)
	{
		try
		{
			byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
			keyBytes = MessageDigest.getInstance("").digest(keyBytes);
			// Arrays.copyOf truncates the longer digest, and it would pad with zero bytes if the
			// digest were shorter.
			keyBytes = Arrays.copyOf(keyBytes, NUMBERS[29]); // DES keys must be 8 bytes
			SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(NUMBERS[14], secretKey);

			byte[] textBytes = s.getBytes(StandardCharsets.UTF_8);
			byte[] decodedBytes = Base64.getDecoder().decode(textBytes);
			byte[] decryptedBytes = cipher.doFinal(decodedBytes);

			return new String(decryptedBytes, StandardCharsets.UTF_8);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return null;
	}
}
