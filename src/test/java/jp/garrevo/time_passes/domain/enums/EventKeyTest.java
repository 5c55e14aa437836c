/*
 * Pins EventKey.EVENT_REIWA's term from 2019-05-01 to 2019-05-31 with both ends in it,
 * getCurrentEvent returning the event whose term holds a date or null outside every term, and
 * lookup giving null, not an exception, for an unknown name or null.
 */
package jp.garrevo.time_passes.domain.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.threeten.bp.LocalDate;

public class EventKeyTest {

    @Test
    public void termIncludesBothOfItsBoundsAndNothingOutside() {
        EventKey reiwa = EventKey.EVENT_REIWA;
        assertFalse(reiwa.isEventTerm(LocalDate.of(2019, 4, 30)));
        assertTrue(reiwa.isEventTerm(LocalDate.of(2019, 5, 1)));
        assertTrue(reiwa.isEventTerm(LocalDate.of(2019, 5, 31)));
        assertFalse(reiwa.isEventTerm(LocalDate.of(2019, 6, 1)));

        assertEquals(reiwa, EventKey.getCurrentEvent(LocalDate.of(2019, 5, 15)));
        assertNull(EventKey.getCurrentEvent(LocalDate.of(2020, 5, 15)));
    }

    @Test
    public void lookupTurnsUnknownOrMissingNamesIntoNull() {
        assertEquals(EventKey.EVENT_REIWA, EventKey.lookup("EVENT_REIWA"));
        assertNull(EventKey.lookup("-M123"));
        assertNull(EventKey.lookup(null));
    }
}
