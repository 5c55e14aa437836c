/*
 * Checks PreferenceRepository against real SharedPreferences under Robolectric: the values of a
 * fresh file, that set values read back, and that each event's three flags are set and cleared
 * apart from one another.
 */
package jp.garrevo.time_passes.domain.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import jp.garrevo.time_passes.domain.enums.DisplayTerm;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper.SortType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceRepositoryTest {
    /**
     * JUnit builds a new instance for each test and Robolectric a new app, so each test starts
     * from an empty "test" file and its defaults.
     */
    private final PreferenceRepository repository = new PreferenceRepository(
            RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE));

    @Test
    public void defaultsAreHoursNotifyingNewestFirstAndIdsFrom100() {
        assertEquals(DisplayTerm.TERM_HOUR, repository.getDisplayTerm());
        assertTrue(repository.isNotify());
        assertEquals(SortType.REGISTER_DATE_NEWER, repository.getSortType());
        // getNextNotifyId reads and advances together: the first call gives 100, the next 101, so
        // each call in an assertion uses up an id.
        assertEquals(100, repository.getNextNotifyId());
        assertEquals(101, repository.getNextNotifyId());

        // Set only after the defaults are checked, so the reads below show stored values, not
        // defaults.
        repository.setDisplayTerm(DisplayTerm.TERM_YEAR);
        repository.setIsNotify(false);
        repository.setSortType(SortType.CREATE_DATE_OLDER);
        assertEquals(DisplayTerm.TERM_YEAR, repository.getDisplayTerm());
        assertFalse(repository.isNotify());
        assertEquals(SortType.CREATE_DATE_OLDER, repository.getSortType());
    }

    @Test
    public void eventFlagsAreSetAndClearedEachOnItsOwn() {
        EventKey event = EventKey.EVENT_REIWA;
        repository.setEventDialog(event);
        repository.setEventRegistered(event);
        repository.setEventReview(event);
        assertTrue(repository.isEventDialog(event) && repository.isEventRegistered(event)
                && repository.isEventReview(event));

        // Clearing one flag must leave the other two set, as the next assertion checks.
        repository.clearEventRegister(event);
        assertFalse(repository.isEventRegistered(event));
        assertTrue(repository.isEventDialog(event) && repository.isEventReview(event));
        repository.clearEventDialog(event);
        repository.clearEventReview(event);
        // With all three cleared, neither remaining flag reads true.
        assertFalse(repository.isEventDialog(event) || repository.isEventReview(event));
    }
}
