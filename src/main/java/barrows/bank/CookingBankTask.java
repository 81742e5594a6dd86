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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * Banks and fetches materials for grinding cooking skill.
 */
public class CookingBankTask implements ScriptTask
{

	public static final WorldPoint spotTile = new WorldPoint(3272, 3180, 0);
	public static final int secondFoodId = 335;
	public static final int thirdFoodId = 359;
	public static final WorldPoint bankSpot = new WorldPoint(3269, 3168, 0);
	public static List<IntTriple> requests = new ArrayList<>();
	public static final int firstFoodId = 317;
	private static String[] stringTable;
	public static boolean finished = false;

	static
	{
		initStrings();
	}

	public static void execute()
	{
		if (finished)
		{
			AccBuilderBarrows.status = stringTable[0];

			// work off the queued requests
			TaskRunner.processOffers(requests);

			// nothing left to process: resume cooking
			if (requests.size() < 1)
			{
				System.out.println(stringTable[1]);
				finished = false;
			}
		}

		if (!finished)
		{
			if (!hasRawFood())
			{
				BankLocation bankLoc = BankLocation.getNearest();
				if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderBarrows.status = stringTable[2];
					BankActions.walkToBank(bankLoc);
				}

				if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation()))
				{
					AccBuilderBarrows.status = stringTable[3];

					if (!Bank.isOpen())
					{
						BankActions.openBank();
						Time.sleepUntil(() -> Bank.isOpen(), 5000);
					}

					if (Bank.isOpen())
					{
						if (Inventory.getAll().size() > 0)
						{
							Bank.depositInventory();
							Time.sleepTicks(1);
						}

						if (Equipment.getAll().size() > 0)
						{
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}
					}

					// food for the current level is missing from the bank: queue requests and stop here
					if (Skills.getLevel(Skill.COOKING) < 15 && !Bank.contains(firstFoodId))
					{
						queueWithdrawals();
						System.out.println(stringTable[4]);
						finished = true;
						return;
					}

					if (Skills.getLevel(Skill.COOKING) >= 15 && Skills.getLevel(Skill.COOKING) < 30 && !Bank.contains(secondFoodId))
					{
						queueWithdrawals();
						System.out.println(stringTable[5]);
						finished = true;
						return;
					}

					if (Skills.getLevel(Skill.COOKING) >= 30 && !Bank.contains(thirdFoodId))
					{
						queueWithdrawals();
						System.out.println(stringTable[6]);
						finished = true;
						return;
					}

					// get the item into the inventory when it is not worn and the range is far away
					if (!Equipment.contains(2552) && Players.getLocal().getWorldLocation().distanceTo(spotTile) > 25)
					{
						BankActions.withdrawAny(ConstantTable.IDS_2552_2566, 1);

						Time.sleepTicks(1);
						Time.sleepUntil(() -> Inventory.getCount(2552) > 0, 5000);
					}

					// below level 15: first food
					if (Skills.getLevel(Skill.COOKING) < 15)
					{
						Bank.withdrawAll(firstFoodId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(1);
						Time.sleepUntil(() -> Inventory.getCount(firstFoodId) > 0, 5000);
					}

					// level 15 to 29: second food
					if (Skills.getLevel(Skill.COOKING) >= 15 && Skills.getLevel(Skill.COOKING) < 30)
					{
						Bank.withdrawAll(secondFoodId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(1);
						Time.sleepUntil(() -> Inventory.getCount(secondFoodId) > 0, 5000);
					}

					// level 30 and up: third food
					if (Skills.getLevel(Skill.COOKING) >= 30)
					{
						Bank.withdrawAll(thirdFoodId, Bank.WithdrawMode.DEFAULT);
						Time.sleepTicks(1);
						Time.sleepUntil(() -> Inventory.getCount(thirdFoodId) > 0, 5000);
					}
				}
			}

			if (hasRawFood())
			{
				// carrying raw food: equip the item, walk to the range and cook
				if (Inventory.contains(2552) && !Equipment.contains(2552))
				{
					AccBuilderBarrows.status = stringTable[7];
					Item wearable = Inventory.getFirst(2552);
					if (wearable != null)
					{
						wearable.interact(stringTable[8]);
						Time.sleepTicks(3);
					}
				}

				if (Players.getLocal().getWorldLocation().distanceTo(spotTile) > 5)
				{
					AccBuilderBarrows.status = stringTable[9];
					Movement.walkTo(spotTile);
					Time.sleepTicks(4);
				}

				if (Players.getLocal().getWorldLocation().distanceTo(spotTile) <= 5)
				{
					AccBuilderBarrows.status = stringTable[10];

					TileObject range = TileObjects.getNearest(Players.getLocal().getWorldLocation(), stringTable[11]);

					if (range != null)
					{
						if (!Production.isOpen())
						{
							range.interact(stringTable[12]);
							Time.sleepTicks(2);
							Time.sleepUntil(() -> Production.isOpen(), 5000);
						}

						if (Production.isOpen())
						{
							Production.chooseOption(1);
							Time.sleepTicks(4);

							Time.sleepUntil(() -> !hasRawFood() || Dialog.isOpen(), 65000);
						}
					}
				}
			}
		}
	}

	@Override
	public int getSleepTime()
	{
		execute();
		return 100;
	}

	@Override
	public boolean isComplete()
	{
		return Skills.getLevel(Skill.COOKING) >= 99;
	}

	@Override
	public boolean isRepeatable()
	{
		return false;
	}

	@Override
	public String getTaskName()
	{
		return stringTable[13];
	}

	private static void queueWithdrawals()
	{
		if (Skills.getLevel(Skill.COOKING) < 15)
		{
			requests.add(new IntTriple(firstFoodId, 250, 300));
		}

		if (Skills.getLevel(Skill.COOKING) >= 15 && Skills.getLevel(Skill.COOKING) < 30)
		{
			requests.add(new IntTriple(secondFoodId, 500, 200));
		}

		if (Skills.getLevel(Skill.COOKING) >= 30)
		{
			requests.add(new IntTriple(thirdFoodId, 500, 200));
		}

		// no item with a matching name in the bank
		if (!Bank.contains(i -> i.getName().toLowerCase().contains(stringTable[15])))
		{
			requests.add(new IntTriple(2552, 20, 2000));
		}

		// no item with a matching name in the bank
		if (!Bank.contains(i -> i.getName().toLowerCase().contains(stringTable[14])))
		{
			requests.add(new IntTriple(11980, 5, 25000));
		}

		if (!Bank.contains(8007))
		{
			requests.add(new IntTriple(8007, 40, 900));
		}
	}

	private static boolean hasRawFood()
	{
		if (Skills.getLevel(Skill.COOKING) >= 30)
		{
			return Inventory.getCount(thirdFoodId) > 0;
		}
		else if (Skills.getLevel(Skill.COOKING) >= 15 && Skills.getLevel(Skill.COOKING) < 30)
		{
			return Inventory.getCount(secondFoodId) > 0;
		}
		else
		{
			return Inventory.getCount(firstFoodId) > 0;
		}
	}

	// decodes the string table once at class load
	private static void initStrings()
	{
		stringTable = new String[16];
		stringTable[0] = xorDecode("", "");
		stringTable[1] = xorDecode("", "");
		stringTable[2] = decryptCipher("", "");
		stringTable[3] = xorDecode("", "");
		stringTable[4] = decryptDes("", "");
		stringTable[5] = decryptCipher("",
			"");
		stringTable[6] = xorDecode("", "");
		stringTable[7] = decryptDes("", "");
		stringTable[8] = xorDecode("", "");
		stringTable[9] = decryptCipher("", "");
		stringTable[10] = decryptCipher("", "");
		stringTable[11] = decryptCipher("", "");
		stringTable[12] = decryptDes("", "");
		stringTable[13] = decryptDes("", "");
		stringTable[14] = xorDecode("", "");
		stringTable[15] = xorDecode("", "");
	}

	private static String decryptDes(String data, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(
				MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static String decryptCipher(String data, String key) {
		try {
			SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	// Base64-decodes the data, then XORs it with the key repeated over its length
	private static String xorDecode(String data, String key) {
		data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = 0;
		for (char ch : data.toCharArray()) {
			sb.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(sb);
	}
}
