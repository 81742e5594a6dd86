/*
 * Checks that containsAnyBankItem needs every id: with only 1933 banked, that id alone passes,
 * while the pair with 1944 fails.
 */
package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.Test;

class BarrowsUtilsTest {
    @Test
    void containsAnyBankItemNeedsEveryId() {
        Static.Client c = Static.reset(new WorldPoint(3165, 3487, 0));
        c.addTo(c.bank, 1933, 1);
        assertTrue(BarrowsUtils.containsAnyBankItem(1933));
        assertFalse(BarrowsUtils.containsAnyBankItem(new int[]{1933, 1944}));
    }
}
