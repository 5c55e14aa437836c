/*
 * Checks how the display-time use case turns an anniversary into text. The span since it is given
 * in whole units of the display term stored in preferences, and the since line drops a midnight
 * time.
 */
package jp.garrevo.time_passes.domain.usecase;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;

import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.DisplayTerm;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class DisplayTimeUseCaseTest {
    private final PreferenceRepository preferences = TestSupport.preferences();
    private final DisplayTimeUseCase useCase = new DisplayTimeUseCase(RuntimeEnvironment.getApplication(), preferences);

    @Test
    public void displayTimeFollowsTheStoredTermCountingOnlyWholeUnits() {
        // The use case reads the clock again later. With seconds and nanos cut off, the span it
        // measures is never below the whole units asked for, even if the test runs a few
        // milliseconds.
        LocalDateTime now = LocalDateTime.now().withSecond(0).withNano(0);
        // Two years, five months and an hour back: the year term shows years with months, and the
        // month term shows 2*12+5 = 29.
        Anniversary item = anniversary("Item", now.minusYears(2).minusMonths(5).minusHours(1));

        preferences.setDisplayTerm(DisplayTerm.TERM_YEAR);
        assertEquals("2 years 5 months", useCase.getDisplayTime(item));
        preferences.setDisplayTerm(DisplayTerm.TERM_MONTH);
        assertEquals("29 months", useCase.getDisplayTime(item));

        Anniversary recent = anniversary("Recent", now.minusHours(47));
        preferences.setDisplayTerm(DisplayTerm.TERM_DAY);
        // 47 hours is one day and 23 hours, so the day term truncates to 1 rather than rounding to
        // 2.
        assertEquals("1 days", useCase.getDisplayTime(recent));
        preferences.setDisplayTerm(DisplayTerm.TERM_HOUR);
        assertEquals("47 hours", useCase.getDisplayTime(recent));
    }

    @Test
    public void sinceLeavesOutATimeOfMidnight() {
        assertEquals("Since 2019/5/1", useCase.getDisplaySince(anniversary("A", LocalDateTime.of(2019, 5, 1, 0, 0))));
        assertEquals("Since 2019/5/1 00:05",
                useCase.getDisplaySince(anniversary("B", LocalDateTime.of(2019, 5, 1, 0, 5))));
        assertEquals("Since 2019/12/31 21:00",
                useCase.getDisplaySince(anniversary("C", LocalDateTime.of(2019, 12, 31, 21, 0))));
    }
}
