package barrows.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.account.AccBuilderBarrows;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.Test;

class BarrowsUtilsTest {
    @Test
    void formatDurationGivesHoursMinutesSeconds() {
        assertEquals("00:00:59", BarrowsUtils.formatDuration(59_999));
        assertEquals("27:46:40", BarrowsUtils.formatDuration(100_000_000));
    }

    @Test
    void containsAnyBankItemNeedsEveryId() {
        Static.Client c = Static.reset(new WorldPoint(3165, 3487, 0));
        c.addTo(c.bank, 1933, 1);
        assertTrue(BarrowsUtils.containsAnyBankItem(1933));
        assertFalse(BarrowsUtils.containsAnyBankItem(new int[]{1933, 1944}));
    }

    @Test
    void recordAddsTheCountIntoTheTotal() {
        AccBuilderBarrows.l = 5;
        Counter.count = 2;
        Counter.record(AccBuilderBarrows.config);
        assertEquals(7, AccBuilderBarrows.l);
        Counter.count = 0;
    }
}
