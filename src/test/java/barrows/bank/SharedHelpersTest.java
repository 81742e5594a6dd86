/*
 * Tests the shared walking, banking, exchange and dialog helpers on the client that Static.reset
 * rebuilds at a start tile. Each case sets the client's fields directly, then checks where the
 * player ended, what is open, or which actions were logged.
 */
package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.Test;

class SharedHelpersTest {
    /**
     * Read after each helper call to see where the walk ended.
     */
    private static WorldPoint at() {
        return Players.getLocal().getWorldLocation();
    }

    @Test
    void restockQueuesTheListWalksToTheExchangeTakesCoinsAndOpensIt() {
        Static.Client c = Static.reset(new WorldPoint(3210, 3420, 0));
        c.bankOpen = true;
        c.addTo(c.bank, 995, 10000);
        // TaskRunner keeps its queues in static lists, so they are cleared before the call and
        // hold only this test's entry.
        TaskRunner.itemIds.clear();
        TaskRunner.quantities.clear();
        TaskRunner.prices.clear();
        List<IntTriple> list = new ArrayList<>(List.of(new IntTriple(1933, 1, 500)));

        // it withdraws, walks to the exchange with coins and opens it; the buying loop then tests the carried
        // items against a hidden name and stops there
        assertThrows(NullPointerException.class, () -> TaskRunner.processOffers(list));
        // The queued id and price come from the triple's item id 1933 and highest price 500; the
        // quantity list is not checked.
        assertEquals(List.of(1933), TaskRunner.itemIds);
        assertEquals(List.of(500), TaskRunner.prices);
        assertEquals(TaskRunner.bankPoint, at());
        assertEquals(1, Inventory.getCount(995));
        assertFalse(Bank.isOpen());
        assertTrue(GrandExchange.isOpen());
    }

    @Test
    void walkToBankTakesTheRouteOfThePlayersArea() {
        // Every call asks for the same bank, yet the start tile decides where the player ends:
        // Varrock west, Falador east, Falador west, then TaskRunner.bankPoint.
        Static.reset(new WorldPoint(3210, 3400, 0));
        BankActions.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        assertTrue(BankLocation.VARROCK_WEST_BANK.getArea().contains(at()));

        Static.reset(new WorldPoint(3000, 3250, 0));
        BankActions.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        assertTrue(BankLocation.FALADOR_EAST_BANK.getArea().contains(at()));

        Static.reset(new WorldPoint(2960, 3320, 0));
        BankActions.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        assertTrue(BankLocation.FALADOR_WEST_BANK.getArea().contains(at()));

        Static.reset(new WorldPoint(3150, 3460, 0));
        BankActions.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        assertEquals(TaskRunner.bankPoint, at());

        // carried items are only checked for the way out inside the two door areas
        Static.Client c = Static.reset(new WorldPoint(3300, 3000, 0));
        c.addTo(c.inventory, 995, 100);
        BankActions.walkToBank(BankLocation.SHANTAY_PASS_BANK);
        assertTrue(BankLocation.SHANTAY_PASS_BANK.getArea().contains(at()));
    }

    @Test
    void openBankOpensTheExchangeBankOnly() {
        // Starting on TaskRunner.bankPoint, opening succeeds; the Varrock west case below leaves
        // the bank closed.
        Static.reset(TaskRunner.bankPoint);
        BankActions.openBank();
        assertTrue(Bank.isOpen());

        // elsewhere the booth is found by a hidden name
        Static.reset(BankLocation.VARROCK_WEST_BANK.getArea().getCenter());
        BankActions.openBank();
        assertFalse(Bank.isOpen());
    }

    @Test
    void dialogHelperAnswersAndContinues() {
        Static.Client c = Static.reset(new WorldPoint(3207, 3214, 0));
        c.dialogOpen = true;
        // Two options are offered, and only the one whose text matches the answer is chosen,
        // logged as a single action.
        c.dialogOptions.add(new Widget("219:1:1", "No"));
        c.dialogOptions.add(new Widget("219:1:2", "Yes"));
        DialogHelper.continueDialog("Yes");
        assertEquals(List.of("Choose option Yes"), c.actions);

        c.dialogOpen = true;
        c.canContinueNpc = true;
        DialogHelper.talkToNpcAndAnswer("Cook", new String[]{"Yes"});
        // Index 1 because actions still holds the option choice from the first half of the test.
        assertEquals("Continue dialog", c.actions.get(1));
        // Continuing the dialog clears canContinueNpc on the client.
        assertFalse(c.canContinueNpc);
    }
}
