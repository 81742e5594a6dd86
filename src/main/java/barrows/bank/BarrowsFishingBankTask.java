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
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

/**
 * Fishing task: gets its supplies from the bank, restocks missing items and fishes until the level goal.
 */
public class BarrowsFishingBankTask implements ScriptTask
{
	// Fishing area and spot definitions
	public static WorldArea fishingArea = new WorldArea(2506, 3556, 19, 28, 0);
	private static WorldPoint walkPoint = new WorldPoint(2517, 3572, 0);
	private static WorldPoint fishingSpot = new WorldPoint(2532, 3412, 0);

	// Item IDs that are dropped when the inventory is full
	private static int[] dropItemIds = new int[]{1511, 1521, 1519, 317, 327, 331, 345, 335, 11330, 11332, 11328};

	// Track if restocking is needed and what items are required
	public static boolean restockNeeded = false;
	public static List<IntTriple> neededItems = new ArrayList<>();


	static
	{
		initIntConstants();
		initStringConstants();

	}


	private static boolean isEqual(int actual, int compare)
	{
		return actual == compare;
	}

	private static boolean isNonZero(int value)
	{
		return value != 0;
	}

	private static boolean isNotNull(Object obj)
	{
		return obj != null;
	}

	private static boolean isZero(int value)
	{
		return value == 0;
	}

	private static boolean isGreaterThan(int value1, int value2)
	{
		return value1 > value2;
	}

	private static boolean isAtMost(int value1, int value2)
	{
		return value1 <= value2;
	}

	private static boolean isLessThan(int value1, int value2)
	{
		return value1 < value2;
	}

	private static boolean isAtLeast(int value1, int value2)
	{
		return value1 >= value2;
	}

	private static boolean isPositive(int value)
	{
		return value > 0;
	}

	public static boolean hasFishingSupplies()
	{
		return (isNonZero(Inventory.contains(stringConstants[58]) ? 1 : 0) &&
				isNonZero(Inventory.contains(stringConstants[59]) ? 1 : 0) &&
				isNonZero(Inventory.contains(stringConstants[60]) ? 1 : 0) &&
				isNonZero(Inventory.contains(stringConstants[61]) ? 1 : 0) &&
				isNonZero(Inventory.contains(stringConstants[62]) ? 1 : 0) &&
				(!isZero(Inventory.contains(ConstantTable.IDS_3853_3867) ? 1 : 0) || isNonZero(Equipment.contains(ConstantTable.IDS_3853_3867) ? 1 : 0)));
	}

	public static boolean hasBankingSupplies()
	{
		return (isNonZero(Inventory.contains(stringConstants[57]) ? 1 : 0) &&
				(!isZero(Inventory.contains(ConstantTable.IDS_3853_3867) ? 1 : 0) || isNonZero(Equipment.contains(ConstantTable.IDS_3853_3867) ? 1 : 0)));
	}

	public static void handleFullInventory()
	{
		if (isNonZero(Inventory.isFull() ? 1 : 0))
		{
			AccBuilderBarrows.status = stringConstants[38];
			System.out.println(stringConstants[39]);
			Inventory.getAll(dropItemIds).forEach(Item::drop);
		}

		if (isZero(Inventory.isFull() ? 1 : 0) && isEqual(Players.getLocal().getAnimation(), -1) && isNotNull(NPCs.getNearest(stringConstants[40])))
		{
			NPCs.getNearest(stringConstants[40]).interact(stringConstants[41]);
			Time.sleepTicks(2);
		}
	}

	public static void restockSupplies()
	{
		if (isNonZero(restockNeeded ? 1 : 0))
		{
			AccBuilderBarrows.status = stringConstants[42];
			TaskRunner.processOffers(neededItems);
			if (isLessThan(neededItems.size(), 1))
			{
				System.out.println(stringConstants[43]);
				restockNeeded = false;
			}
		}

		if (isZero(restockNeeded ? 1 : 0))
		{
			if (isZero(hasBankingSupplies() ? 1 : 0))
			{
				BankLocation nearestBank = BankLocation.getNearest();
				if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				{
					AccBuilderBarrows.status = stringConstants[44];
					BankActions.walkToBank(nearestBank);
				}

				if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				{
					if (isZero(Bank.isOpen() ? 1 : 0))
					{
						AccBuilderBarrows.status = stringConstants[45];
						BankActions.openBank();

						Time.sleepUntil(Bank::isOpen, 5000);
					}

					if (isNonZero(Bank.isOpen() ? 1 : 0))
					{
						AccBuilderBarrows.status = stringConstants[46];
						if (isPositive(Inventory.getAll().size()))
						{
							Bank.depositInventory();
							Time.sleepTicks(4);
						}

						if (isZero(Bank.contains(303) ? 1 : 0) && !isAtLeast(Inventory.getCount(stringConstants[47]), 1))
						{
							collectMissingItems();
							System.out.println(stringConstants[48]);
							restockNeeded = true;
							return;
						}

						if (isZero(Bank.contains(ConstantTable.IDS_3853_3867) ? 1 : 0) &&
								isZero(Inventory.contains(ConstantTable.IDS_3853_3867) ? 1 : 0) &&
								isZero(Equipment.contains(ConstantTable.IDS_3853_3867) ? 1 : 0))
						{
							collectMissingItems();
							System.out.println(stringConstants[48]);
							restockNeeded = true;
							return;
						}

						if (isNonZero(Bank.contains(303) ? 1 : 0))
						{
							Bank.withdraw(stringConstants[49], 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);

							Time.sleepUntil(() -> isPositive(Inventory.getCount(stringConstants[76])), 5000);
						}

						if (isNonZero(Bank.contains(ConstantTable.IDS_3853_3867) ? 1 : 0))
						{
							BankActions.withdrawAny(ConstantTable.IDS_3853_3867, 1);
						}
					}
				}
			}

			if (isNonZero(hasBankingSupplies() ? 1 : 0))
			{
				if (isNonZero(Dialog.isOpen() ? 1 : 0))
				{
					Dialog.close();
				}

				if (isNonZero(Inventory.isFull() ? 1 : 0))
				{
					if (isZero(Inventory.contains(321) ? 1 : 0))
					{
						WorldPoint BANK_TILE = new WorldPoint(2535, 3573, 0);

						if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), 6))
						{
							AccBuilderBarrows.status = stringConstants[53];
							Movement.walkTo(BANK_TILE);
							Time.sleepTicks(1);
						}

						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BANK_TILE), 8))
						{
							if (isZero(Bank.isOpen() ? 1 : 0))
							{
								BankActions.openBank();
							}

							if (isNonZero(Bank.isOpen() ? 1 : 0))
							{
								Time.sleepTicks(2);
								Bank.depositInventory();
								Time.sleepTicks(2);
								BankActions.withdrawItem(303, 1);
							}
						}
					}
				}

				if (isZero(Inventory.isFull() ? 1 : 0))
				{
					if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
							isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(walkPoint), 5))
					{
						AccBuilderBarrows.status = stringConstants[54];
						if (isNonZero(Inventory.contains(ConstantTable.IDS_3853_3867) ? 1 : 0))
						{
							Inventory.getFirst(ConstantTable.IDS_3853_3867).interact(stringConstants[55]);
						}
						Movement.walkTo(walkPoint);
						Time.sleepTicks(1);
					}

					if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
					{
						AccBuilderBarrows.status = stringConstants[56];
						if (isEqual(Players.getLocal().getAnimation(), -1))
						{
							if (isNotNull(NPCs.getNearest(1544)))
							{
								NPCs.getNearest(1544).interact(0);
								Time.sleepTicks(5);
							}
						}
					}
				}

				if (isNonZero(Inventory.isFull() ? 1 : 0) && isNonZero(Inventory.contains(321) ? 1 : 0))
				{
					Inventory.getAll(321).forEach(Item::drop);
				}
			}
		}
	}

	public static void collectMissingItems()
	{
		if (isZero(Bank.contains(303) ? 1 : 0))
		{
			IntTriple value = new IntTriple(303, 1, 5000);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(307) ? 1 : 0))
		{
			IntTriple value = new IntTriple(307, 1, 5000);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(309) ? 1 : 0))
		{
			IntTriple value = new IntTriple(309, 1, 9000);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(313) ? 1 : 0))
		{
			IntTriple value = new IntTriple(313, 300, 500);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(314) ? 1 : 0))
		{
			IntTriple value = new IntTriple(314, 13000, 5);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(3853) ? 1 : 0))
		{
			IntTriple value = new IntTriple(3853, 1, 5000);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(8008) ? 1 : 0))
		{
			IntTriple value = new IntTriple(8008, 10, 5000);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(x -> x.getName().toLowerCase().contains(stringConstants[75])) ? 1 : 0))
		{
			IntTriple value = new IntTriple(11980, 5, 25000);
			neededItems.add(value);
		}

		if (isZero(Bank.contains(8007) ? 1 : 0))
		{
			neededItems.add(new IntTriple(8007, 40, 900));
		}

	}

	public static void runFishingLoop()
	{
		if (isNonZero(restockNeeded ? 1 : 0))
		{
			AccBuilderBarrows.status = stringConstants[0];
			TaskRunner.processOffers(neededItems);

			if (isLessThan(neededItems.size(), 1))
			{
				System.out.println(stringConstants[1]);
				restockNeeded = false;
			}
		}

		if (isZero(restockNeeded ? 1 : 0))
		{
			if (isZero(hasFishingSupplies() ? 1 : 0))
			{
				BankLocation nearestBank = BankLocation.getNearest();

				if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				{
					AccBuilderBarrows.status = stringConstants[2];
					BankActions.walkToBank(nearestBank);
				}

				if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
				{
					if (isZero(Bank.isOpen() ? 1 : 0))
					{
						AccBuilderBarrows.status = stringConstants[3];
						BankActions.openBank();

						Time.sleepUntil(Bank::isOpen, 5000);
					}

					if (isNonZero(Bank.isOpen() ? 1 : 0))
					{
						AccBuilderBarrows.status = stringConstants[5];

						if (isPositive(Inventory.getAll().size()))
						{
							Bank.depositInventory();
							Time.sleepTicks(4);
						}

						if (isPositive(Equipment.getAll().size()))
						{
							Bank.depositEquipment();
							Time.sleepTicks(2);
						}

						if (isZero(Bank.contains(303) ? 1 : 0) && !isAtLeast(Inventory.getCount(stringConstants[7]), 1))
						{
							collectMissingItems();
							System.out.println(stringConstants[16]);
							restockNeeded = true;
							return;
						}

						if (isZero(Bank.contains(307) ? 1 : 0) && !isAtLeast(Inventory.getCount(stringConstants[9]), 1))
						{
							collectMissingItems();
							System.out.println(stringConstants[16]);
							restockNeeded = true;
							return;
						}

						if (isZero(Bank.contains(309) ? 1 : 0) && !isAtLeast(Inventory.getCount(stringConstants[11]), 1))
						{
							collectMissingItems();
							System.out.println(stringConstants[16]);
							restockNeeded = true;
							return;
						}

						if (isZero(Bank.contains(314) ? 1 : 0) && !isAtLeast(Inventory.getCount(stringConstants[13]), 1))
						{
							collectMissingItems();
							System.out.println(stringConstants[16]);
							restockNeeded = true;
							return;
						}

						if (isZero(Bank.contains(313) ? 1 : 0) && !isAtLeast(Inventory.getCount(stringConstants[15]), 1))
						{
							collectMissingItems();
							System.out.println(stringConstants[16]);
							restockNeeded = true;
							return;
						}

						if ((isZero(Bank.contains(ConstantTable.IDS_3853_3867) ? 1 : 0) && !isAtLeast(Inventory.getCount(ConstantTable.IDS_3853_3867), 1)) ||
								isNonZero(Equipment.contains(ConstantTable.IDS_3853_3867) ? 1 : 0))
						{
							collectMissingItems();
							System.out.println(stringConstants[16]);
							restockNeeded = true;
							return;
						}

						if (isNonZero(Bank.contains(303) ? 1 : 0))
						{
							Bank.withdraw(stringConstants[17], 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);

							Time.sleepUntil(() -> isPositive(Inventory.getCount(stringConstants[82])), 5000);
						}

						if (isNonZero(Bank.contains(307) ? 1 : 0))
						{
							Bank.withdraw(stringConstants[18], 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);

							Time.sleepUntil(() -> isPositive(Inventory.getCount(stringConstants[81])), 5000);
						}

						if (isNonZero(Bank.contains(309) ? 1 : 0))
						{
							Bank.withdraw(stringConstants[19], 1, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);

							Time.sleepUntil(() -> isPositive(Inventory.getCount(stringConstants[80])), 5000);
						}

						if (isNonZero(Bank.contains(314) ? 1 : 0))
						{
							Bank.withdraw(stringConstants[20], 100000, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);

							Time.sleepUntil(() -> isPositive(Inventory.getCount(stringConstants[79])), 5000);
						}

						if (isNonZero(Bank.contains(313) ? 1 : 0))
						{
							Bank.withdraw(stringConstants[22], 1000, Bank.WithdrawMode.DEFAULT);
							Time.sleepTicks(2);

							Time.sleepUntil(() -> isPositive(Inventory.getCount(stringConstants[78])), 5000);
						}



						if (isNonZero(Bank.contains(ConstantTable.IDS_3853_3867) ? 1 : 0))
						{
							BankActions.withdrawAny(ConstantTable.IDS_3853_3867, 1);
						}


						if (isNonZero(Bank.contains(8008) ? 1 : 0))
						{
							BankActions.withdrawItem(8008, 1);
						}
					}
				}
			}

			if (isNonZero(hasFishingSupplies() ? 1 : 0))
			{
				if (isNonZero(Dialog.isOpen() ? 1 : 0))
				{
					Dialog.close();
				}

				if (isNonZero(Inventory.isFull() ? 1 : 0))
				{
					AccBuilderBarrows.status = stringConstants[25];
					System.out.println(stringConstants[26]);
					Inventory.getAll(dropItemIds).forEach(Item::drop);
				}

				if (isZero(Inventory.isFull() ? 1 : 0))
				{
					if (isLessThan(Skills.getLevel(Skill.FISHING), 20))
					{
						if (isLessThan(Skills.getLevel(Skill.FISHING), 5))
						{
							if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
									isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(walkPoint), 5))
							{
								AccBuilderBarrows.status = stringConstants[28];
								if (isNonZero(Inventory.contains(ConstantTable.IDS_3853_3867) ? 1 : 0))
								{
									Inventory.getFirst(ConstantTable.IDS_3853_3867).interact(stringConstants[29]);
								}
								Movement.walkTo(walkPoint);
								Time.sleepTicks(1);
							}

							if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
							{
								AccBuilderBarrows.status = stringConstants[27];
								if (isEqual(Players.getLocal().getAnimation(), -1))
								{
									NPC fishingSpot = NPCs.getNearest(1544);
									if (isNotNull(fishingSpot) && isNonZero(fishingArea.contains(fishingSpot) ? 1 : 0))
									{
										NPCs.getNearest(1544).interact(0);
										Time.sleepTicks(2);
									}
								}
							}
						}

						if (isAtLeast(Skills.getLevel(Skill.FISHING), 5) && isLessThan(Skills.getLevel(Skill.FISHING), 20))
						{
							if (isZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
							{
								AccBuilderBarrows.status = stringConstants[32];
								Movement.walkTo(walkPoint);
								Time.sleepTicks(1);
							}

							if (isNonZero(fishingArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
							{
								AccBuilderBarrows.status = stringConstants[33];
								if (isEqual(Players.getLocal().getAnimation(), -1))
								{
									NPC fishingSpot = NPCs.getNearest(1544);
									if (isNotNull(fishingSpot) && isNonZero(fishingArea.contains(fishingSpot) ? 1 : 0))
									{
										NPCs.getNearest(1544).interact(stringConstants[34]);
										Time.sleepTicks(2);
									}
								}
							}
						}
					}

					if (isAtLeast(Skills.getLevel(Skill.FISHING), 20))
					{
						if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), 15))
						{
							AccBuilderBarrows.status = stringConstants[35];
							Movement.walkTo(fishingSpot);
							Time.sleepTicks(1);
						}

						if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(fishingSpot), 15))
						{
							AccBuilderBarrows.status = stringConstants[36];
							if (isEqual(Players.getLocal().getAnimation(), -1) &&
									isNotNull(NPCs.getNearest(npc -> isEqual(npc.getId(), 1508) && isAtMost(npc.getWorldLocation().distanceTo(fishingSpot), 15))))
							{
								NPCs.getNearest(npc -> isEqual(npc.getId(), 1508) && isAtMost(npc.getWorldLocation().distanceTo(fishingSpot), 15))
										.interact(stringConstants[37]);
								Time.sleepTicks(2);
							}
						}
					}
				}
			}
		}
	}




	private static void initIntConstants() {
		intConstants = new int[101];

		intConstants[0] = (0xb2 ^ 0xab) & ~(0x1f ^ 6);
		intConstants[1] = " ".length();
		intConstants[2] = "  ".length();
		intConstants[3] = "   ".length();
		intConstants[4] = ~0x4806 & 0x5b8e;
		intConstants[5] = 1 ^ 5;
		intConstants[6] = ~0x6c50 & 0x6d7f;
		intConstants[7] = 0x15 ^ 0x2b ^ (0x7f ^ 0x44);
		intConstants[8] = ~0x7cc8 & 0x7dfb;
		intConstants[9] = 0x98 ^ 0xbe ^ (0x6e ^ 0x4e);
		intConstants[10] = ~0xe4a & 0xf7f;
		intConstants[11] = 0x8f ^ 0x88;
		intConstants[12] = ~0x68c1 & 0x69fb;
		intConstants[13] = 175 + 78 - 252 + 206 ^ 133 + 83 - 198 + 181;
		intConstants[14] = -(~0x73e8 & 0x7fef) & (~0x5200 & 0x5f3f);
		intConstants[15] = 0x33 ^ 0x3a;
		intConstants[16] = 0x91 ^ 0x9b;
		intConstants[17] = 0x6b ^ 0x60;
		intConstants[18] = 0x8d ^ 0x81;
		intConstants[19] = 64 + 157 - 216 + 182 ^ 35 + 37 - 67 + 177;
		intConstants[20] = 0x13 ^ 0x2c ^ (0x67 ^ 0x56);
		intConstants[21] = -(~0x90 & 0x48d7) & (~0x3019 & 0x1feff);
		intConstants[22] = 11 + 29 - -39 + 86 ^ 133 + 7 - 136 + 166;
		intConstants[23] = ~0x1c03 & 0x1feb;
		intConstants[24] = -(~0x4c64 & 0x6cf6) & (~0x4000 & 0x7fd9);
		intConstants[25] = 0xb9 ^ 0xa9;
		intConstants[26] = 0x58 ^ 0x49;
		intConstants[27] = 0xbb ^ 0xaf;
		intConstants[28] = 0xd6 ^ 0xc4;
		intConstants[29] = 0x29 ^ 0x3a;
		intConstants[30] = -" ".length();
		intConstants[31] = -(~0x6241 & 0x7b67) & (~0x2052 & 0x3f7f);
		intConstants[32] = 0x8b ^ 0x9e;
		intConstants[33] = 0x44 ^ 0x52;
		intConstants[34] = 0xd2 ^ 0xc5;
		intConstants[35] = 39 + 115 - 44 + 35 ^ 28 + 54 - 18 + 73;
		intConstants[36] = 0x3e ^ 0x68 ^ (0x25 ^ 0x6a);
		intConstants[37] = 0x3e ^ 0x24;
		intConstants[38] = 0x1c ^ 7;
		intConstants[39] = 62 + 52 - 112 + 132 ^ 89 + 13 - 10 + 62;
		intConstants[40] = 0xc5 ^ 0x94 ^ (0x70 ^ 0x3c);
		intConstants[41] = 0x50 ^ 0x76 ^ (0x52 ^ 0x6a);
		intConstants[42] = 0x22 ^ 0 ^ (0x24 ^ 0x19);
		intConstants[43] = 90 + 34 - -10 + 26 ^ 55 + 52 - 73 + 94;
		intConstants[44] = 0xe5 ^ 0xa1 ^ (0x7e ^ 0x1b);
		intConstants[45] = 0x19 ^ 0x3b;
		intConstants[46] = 0x8e ^ 0x92 ^ (0x55 ^ 0x6a);
		intConstants[47] = 0x7a ^ 0x5e;
		intConstants[48] = 3 ^ 0x26;
		intConstants[49] = 7 ^ 0x6b ^ (0x76 ^ 0x3c);
		intConstants[50] = ~0x7aaa & 0x7beb;
		intConstants[51] = ~0x4610 & 0x4ff7;
		intConstants[52] = -(0x23 ^ 0x28) & (~0x5200 & 0x5fff);
		intConstants[53] = 0x14 ^ 0x33;
		intConstants[54] = 23 + 26 - -112 + 75 ^ 62 + 83 - -13 + 38;
		intConstants[55] = 0 ^ 0x29;
		intConstants[56] = 0x53 ^ 0x11 ^ (0x1a ^ 0x72);
		intConstants[57] = 0xe ^ 0x25;
		intConstants[58] = 0x4d ^ 0x6f ^ (0x35 ^ 0x3b);
		intConstants[59] = 1 ^ 0x6f ^ (0xd3 ^ 0x90);
		intConstants[60] = 0x64 ^ 0x4a;
		intConstants[61] = 0x6b ^ 0x44;
		intConstants[62] = 0x61 ^ 0x51;
		intConstants[63] = -(~0x2846 & 0x68ce) & (~0x1000 & 0x73af);
		intConstants[64] = -(~0xff0 & 0x5ff3) & (~0xc90 & 0x5dbe);
		intConstants[65] = ~0x5c0b & 0x5dff;
		intConstants[66] = -(~0x20c4 & 0x65fc) & (~0x800 & 0x7fff);
		intConstants[67] = ~0x4072 & 0x4f7f;
		intConstants[68] = -(~0x1240 & 0x5372) & (~0x1000 & 0x7ffd);
		intConstants[69] = -(0x64 ^ 0x20) & (~0x1014 & 0x71ff);
		intConstants[70] = -(~0x1f96 & 0x5f9f) & (~0x2020 & 0x7f6f);
		intConstants[71] = -(~0x280 & 0x36cb) & (~0x821 & 0x3fef);
		intConstants[72] = 18 + 10 - 6 + 189 ^ 66 + 54 - 2 + 65;
		intConstants[73] = 0xd1 ^ 0xbd ^ (0xc0 ^ 0x9d);
		intConstants[74] = 0xe ^ 0x64 ^ (0xb1 ^ 0xb8);
		intConstants[75] = 114 + 52 - 85 + 56 ^ 81 + 15 - -21 + 70;
		intConstants[76] = 0x95 ^ 0xa6;
		intConstants[77] = -(~0x1e2 & 0x23fe) & (~0x1000 & 0x37ff);
		intConstants[78] = 0xbe ^ 0x8a;
		intConstants[79] = 0x4e ^ 0x7b;
		intConstants[80] = 0x39 ^ 0xf;
		intConstants[81] = 0xcd ^ 0x96 ^ (0xf3 ^ 0x9f);
		intConstants[82] = 0x7a ^ 0x42;
		intConstants[83] = ~0x7400 & 0x7dca;
		intConstants[84] = ~0x10 & 0xdf4;
		intConstants[85] = ~0x400 & 0xdd5;
		intConstants[86] = ~0x3208 & 0x3ffc;
		intConstants[87] = -(~0x1900 & 0x7f0b) & (~1 & 0x6fef);
		intConstants[88] = -(~0x4550 & 0x75f1) & (~3 & 0x3df7);
		intConstants[89] = -(~0x5ca & 0x77db) & (~0x808 & 0x7fff);
		intConstants[90] = -(~0x2160 & 0x7b67) & (~0 & 0x5ff7);
		intConstants[91] = ~0x200 & 0x7ef;
		intConstants[92] = -(~0x57c & 0x1fff) & (~0x4440 & 0x5fff);
		intConstants[93] = -(~0x1000 & 0x76a9) & (~0x1010 & 0x77ff);
		intConstants[94] = ~0x3200 & 0x334b;
		intConstants[95] = ~0x3a04 & 0x3b5d;
		intConstants[96] = -(~0x750a & 0x772b) & (~0x4090 & 0x43ff);
		intConstants[97] = ~0x4314 & 0x6f56;
		intConstants[98] = -(~0x2944 & 0x3bfd) & (~0x4003 & 0x7eff);
		intConstants[99] = -(~0xa43 & 0x4bef) & (~0x204 & 0x6fef);
		intConstants[100] = 0xfb ^ 0xbb ^ (0x6b ^ 0x12);
	}
	private static int[] intConstants;

	private static String[] stringConstants;



	private static void initStringConstants() {
		stringConstants = new String[101];

		stringConstants[0] = xorDecode("", "");
		stringConstants[1] = decryptDes("", "");
		stringConstants[2] = decryptCipher("", "");
		stringConstants[3] = decryptDes("", "");
		stringConstants[5] = decryptDes("", "");
		stringConstants[7] = xorDecode("", "");
		stringConstants[9] = decryptCipher("", "");
		stringConstants[11] = decryptDes("", "");
		stringConstants[13] = decryptCipher("", "");
		stringConstants[15] = decryptCipher("", "");
		stringConstants[16] = xorDecode("", "");
		stringConstants[17] = xorDecode("", "");
		stringConstants[18] = xorDecode("", "");
		stringConstants[19] = decryptDes("", "");
		stringConstants[20] = decryptDes("", "");
		stringConstants[22] = xorDecode("", "");
		stringConstants[25] = decryptCipher("", "");
		stringConstants[26] = decryptDes("", "");
		stringConstants[28] = xorDecode("", "");
		stringConstants[29] = decryptDes("", "");
		stringConstants[27] = decryptCipher("", "");
		stringConstants[32] = xorDecode("", "");
		stringConstants[33] = xorDecode("", "");
		stringConstants[34] = decryptCipher("", "");
		stringConstants[35] = decryptDes("", "");
		stringConstants[36] = xorDecode("", "");
		stringConstants[37] = xorDecode("", "");
		stringConstants[38] = xorDecode("", "");
		stringConstants[39] = xorDecode("", "");
		stringConstants[40] = xorDecode("", "");
		stringConstants[41] = decryptDes("", "");
		stringConstants[42] = decryptCipher("", "");
		stringConstants[43] = xorDecode("", "");
		stringConstants[44] = decryptCipher("", "");
		stringConstants[45] = decryptCipher("", "");
		stringConstants[46] = decryptDes("", "");
		stringConstants[47] = decryptDes("", "");
		stringConstants[48] = xorDecode("", "");
		stringConstants[49] = decryptCipher("", "");
		stringConstants[53] = decryptDes("", "");
		stringConstants[54] = xorDecode("", "");
		stringConstants[55] = decryptCipher("", "");
		stringConstants[56] = decryptDes("", "");
		stringConstants[57] = xorDecode("", "");
		stringConstants[58] = xorDecode("", "");
		stringConstants[59] = decryptDes("", "");
		stringConstants[60] = xorDecode("", "");
		stringConstants[61] = xorDecode("", "");
		stringConstants[62] = decryptCipher("", "");
		stringConstants[73] = decryptCipher("", "");
		stringConstants[75] = decryptDes("", "");
		stringConstants[76] = decryptCipher("", "");
		stringConstants[78] = xorDecode("", "");
		stringConstants[79] = decryptCipher("", "");
		stringConstants[80] = xorDecode("", "");
		stringConstants[81] = decryptCipher("", "");
		stringConstants[82] = decryptDes("", "");
	}


	private static String xorDecode(String encodedData, String key) {
		encodedData = new String(Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decodedBuilder = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int decodedIndex = 0;
		char[] systemChars = encodedData.toCharArray();
		int systemLength = systemChars.length;

		for (int i = 0; isLessThan(i,systemLength); i++) {
			char systemChar = systemChars[i];
			char keyChar = keyChars[decodedIndex % keyChars.length];
			char decodedChar = (char) (systemChar ^ keyChar);
			decodedBuilder.append(decodedChar);
			decodedIndex++;
		}

		return String.valueOf(decodedBuilder);
	}
	private static String decryptDes(String encodedData, String key) {
		try {
			MessageDigest digest = MessageDigest.getInstance("");
			SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(digest.digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[13]), "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[2], secretKeySpec);
			byte[] systemData = Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedData = cipher.doFinal(systemData);
			return new String(decryptedData, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptCipher(String encodedData, String key) {
		try {
			MessageDigest digest = MessageDigest.getInstance("");
			SecretKeySpec secretKeySpec = new SecretKeySpec(digest.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[2], secretKeySpec);
			byte[] systemData = Base64.getDecoder().decode(encodedData.getBytes(StandardCharsets.UTF_8));
			byte[] decryptedData = cipher.doFinal(systemData);
			return new String(decryptedData, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getTaskName()
	{
		return stringConstants[73];
	}

	@Override
	public int getSleepTime()
	{
		runFishingLoop();
		return 100;
	}

	@Override
	public boolean isComplete()
	{
		return isAtLeast(Skills.getLevel(Skill.FISHING), 99);
	}

	@Override
	public boolean isRepeatable()
	{
		return false;
	}
}
