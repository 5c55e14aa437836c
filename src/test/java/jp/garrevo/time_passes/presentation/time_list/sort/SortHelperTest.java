/*
 * Unit tests of the comparators that SortHelper returns for each SortType. row() builds list rows
 * from an anniversary date and an optional creation day. sorted() orders a copy with the chosen
 * comparator and returns the titles.
 */
package jp.garrevo.time_passes.presentation.time_list.sort;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper.SortType;

import org.junit.Test;
import org.threeten.bp.LocalDateTime;

public class SortHelperTest {

    @Test
    public void anniversaryDateOrdersPutARowWithoutAnniversaryLastWhenNewerAndFirstWhenOlder() {
        // The bare TimeListItemViewModel has no anniversary. It sorts after every dated row for
        // REGISTER_DATE_NEWER and before them for REGISTER_DATE_OLDER.
        List<TimeListItemViewModel> rows = Arrays.asList(
                row("2020", 2020, 1), new TimeListItemViewModel(), row("2019", 2019, 2), row("2021", 2021, 3));

        assertEquals(Arrays.asList("2021", "2020", "2019", null), sorted(SortType.REGISTER_DATE_NEWER, rows));
        assertEquals(Arrays.asList(null, "2019", "2020", "2021"), sorted(SortType.REGISTER_DATE_OLDER, rows));
    }

    @Test
    public void createDateOrdersPutAMissingCreationTimeLastWhenNewerAndFirstWhenOlder() {
        // Anniversary years are shuffled against the creation days (third: day 3, second: day 2,
        // first: day 1), so only creation time explains the result. "none" has no creation time
        // and lands last when newer and first when older.
        List<TimeListItemViewModel> rows = Arrays.asList(
                row("third", 2000, 3), row("first", 2020, 1), row("none", 2010, null), row("second", 2030, 2));

        assertEquals(Arrays.asList("third", "second", "first", "none"), sorted(SortType.CREATE_DATE_NEWER, rows));
        assertEquals(Arrays.asList("none", "first", "second", "third"), sorted(SortType.CREATE_DATE_OLDER, rows));
    }

    /**
     * A row for an anniversary dated in the given year and created on the given day of 2020-01,
     * or with no creation time when the day is null.
     */
    private static TimeListItemViewModel row(String title, int year, Integer createdDay) {
        // Every anniversary falls at noon on June 1, so only the year differs between rows.
        Anniversary anniversary = anniversary(title, LocalDateTime.of(year, 6, 1, 12, 0));
        if (createdDay != null) {
            anniversary.setCreateDateTimeToStr(LocalDateTime.of(2020, 1, createdDay, 9, 0));
        }
        // The display time is left empty; only the title and the anniversary matter here.
        return new TimeListItemViewModel(title, "", anniversary);
    }

    private static List<String> sorted(SortType type, List<TimeListItemViewModel> rows) {
        // Sorts a copy, because an Arrays.asList list would be reordered in place and the second
        // sort in each test would start from a different order.
        List<TimeListItemViewModel> sorted = new ArrayList<>(rows);
        sorted.sort(new SortHelper().getComparator(type));
        List<String> titles = new ArrayList<>();
        for (TimeListItemViewModel row : sorted) {
            titles.add(row.getTitle());
        }
        return titles;
    }
}
