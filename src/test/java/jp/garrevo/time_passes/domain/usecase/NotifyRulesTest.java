/*
 * Checks the notification rules: which passed-hours milestone the passed-rule handler reports, and
 * whether a prior notice falls on a given day. The handler's clock is pinned to NOW so every hour
 * count is exact. The prior use case's private day check is reached by reflection.
 */
package jp.garrevo.time_passes.domain.usecase;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.entity.Anniversary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class NotifyRulesTest {
    private static final LocalDateTime NOW = LocalDateTime.of(2030, 6, 15, 12, 0);

    /**
     * Overrides the clock hook so fetchNotifyHours measures against the fixed NOW rather than the
     * real time.
     */
    private final NotifyPassedRuleHandler handler = new NotifyPassedRuleHandler() {
        @Override
        protected LocalDateTime getLocalDateTimeNow() {
            return NOW;
        }
    };

    /**
     * Each value is the latest milestone reached. 100 holds up to 776 hours and 777 up to 999,
     * then come whole thousands, with 1234, 12345 and 123456 reached in between. So 1233 hours
     * gives 1000, 1999 gives 1234 and 12344 gives 12000.
     */
    @Test
    public void passedMilestonesAre100And777WholeThousandsAndTheCountingRun() {
        assertNull(milestone(99));
        assertEquals(Long.valueOf(100), milestone(100));
        assertEquals(Long.valueOf(100), milestone(776));
        assertEquals(Long.valueOf(777), milestone(999));
        assertEquals(Long.valueOf(1000), milestone(1233));
        assertEquals(Long.valueOf(1234), milestone(1999));
        assertEquals(Long.valueOf(12000), milestone(12344));
        assertEquals(Long.valueOf(12345), milestone(12999));
        assertEquals(Long.valueOf(123456), milestone(123456));
    }

    @Test
    public void aMilestoneAlreadyNotifiedIsNotNotifiedAgain() {
        // 1500 hours have passed, so the latest milestone is 1234. It is reported while the last
        // notified count is 1000 and withheld once the count equals 1234.
        Anniversary anniversary = anniversary("A", NOW.minusHours(1500));
        anniversary.setLastNotifyHours(1000);
        assertEquals(Long.valueOf(1234), handler.fetchNotifyHours(anniversary));
        anniversary.setLastNotifyHours(1234);
        assertNull(handler.fetchNotifyHours(anniversary));
    }

    @Test
    public void priorNotifiesTheMonthAndDayOfTomorrowAcrossTheYearsEndAndLeapDays() throws Exception {
        // The third argument is null, and the day check exercised here runs without it.
        NotifyPriorUseCase useCase = new NotifyPriorUseCase(RuntimeEnvironment.getApplication(),
                TestSupport.preferences(), null);
        Method isSameDay = NotifyPriorUseCase.class.getDeclaredMethod("isSameDay", LocalDate.class, Anniversary.class);
        isSameDay.setAccessible(true);

        LocalDate newYearsEve = LocalDate.of(2020, 12, 31);
        // A case passes when the anniversary's month and day are those of the day after the given
        // date. So New Year's Eve matches 1 January but not 31 December.
        assertTrue((Boolean) isSameDay.invoke(useCase, newYearsEve, anniversary("New year", LocalDateTime.of(1999, 1, 1, 9, 0))));
        assertFalse((Boolean) isSameDay.invoke(useCase, newYearsEve, anniversary("Eve", LocalDateTime.of(1999, 12, 31, 9, 0))));
        assertTrue((Boolean) isSameDay.invoke(useCase, LocalDate.of(2021, 3, 9), anniversary("Day", LocalDateTime.of(2000, 3, 10, 0, 0))));
        // A leap day is kept on Feb 28 in other years.
        Anniversary leapDay = anniversary("Leap day", LocalDateTime.of(2000, 2, 29, 0, 0));
        // In 2021 the day after the 27th is the 28th, which stands for the leap day, while the day
        // after the 28th is 1 March. 2024 has a 29th, so there the 28th matches.
        assertTrue((Boolean) isSameDay.invoke(useCase, LocalDate.of(2021, 2, 27), leapDay));
        assertFalse((Boolean) isSameDay.invoke(useCase, LocalDate.of(2021, 2, 28), leapDay));
        assertTrue((Boolean) isSameDay.invoke(useCase, LocalDate.of(2024, 2, 28), leapDay));
    }

    private Long milestone(long hours) {
        return handler.fetchNotifyHours(NOW.minusHours(hours));
    }
}
