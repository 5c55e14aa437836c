/*
 * Formats the time passed since an Anniversary into localized strings. getDisplayTime reads the
 * chosen DisplayTerm from PreferenceRepository and dispatches to the hour, day, month or year
 * formatter. getDisplaySince formats the starting point itself.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.content.Context;
import android.support.annotation.NonNull;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.DisplayTerm;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.format.DateTimeFormatter;

public class DisplayTimeUseCase {
    private Context context;
    private PreferenceRepository repository;

    @Inject
    public DisplayTimeUseCase(@NonNull Context context,
                              @NonNull PreferenceRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    public String getDisplayTime(Anniversary item) {
        DisplayTerm term = repository.getDisplayTerm();
        switch (term) {
            case TERM_HOUR:
                return getDisplayTimeHour(item);
            case TERM_DAY:
                return getDisplayTimeDay(item);
            case TERM_MONTH:
                return getDisplayTimeMonth(item);
            case TERM_YEAR:
                return getDisplayTimeYear(item);
            default:
                // Any term not handled above gives an empty string.
                return "";
        }
    }

    public String getDisplayTimeHour(LocalDateTime dateTimeFrom) {
        LocalDateTime dateTimeNow = LocalDateTime.now();
        // Duration measures exact elapsed time and toHours truncates, so 25 h 59 min gives 25; a
        // start in the future gives a negative count.
        Duration duration = Duration.between(dateTimeFrom, dateTimeNow);
        return context.getString(R.string.statement_display_hour, duration.toHours());
    }

    public String getDisplayTimeHour(Anniversary item) {
        return getDisplayTimeHour(item.getLocalDateTime());
    }

    public String getDisplayTimeDay(Anniversary item) {
        LocalDateTime dateTimeNow = LocalDateTime.now();
        Duration duration = Duration.between(item.getLocalDateTime(), dateTimeNow);
        // toDays counts whole 24-hour blocks of elapsed time, not calendar date changes.
        return context.getString(R.string.statement_display_day, duration.toDays());
    }

    public String getDisplayTimeMonth(Anniversary item) {
        LocalDate dateNow = LocalDate.now();
        // Period works on dates only, so the time of day is ignored here.
        Period period = Period.between(item.getLocalDate(), dateNow);
        return context.getString(R.string.statement_display_month, period.toTotalMonths());
    }

    public String getDisplayTimeYear(Anniversary item) {
        LocalDate dateNow = LocalDate.now();
        Period period = Period.between(item.getLocalDate(), dateNow);
        int years = period.getYears();
        // Removing the full years leaves the extra months. For example, 2 years 5 months is 29
        // total months, and 29 - 24 = 5.
        int months = (int) (period.toTotalMonths() - years * 12);
        return context.getString(R.string.statement_display_year, years, months);
    }

    public String getDisplaySince(Anniversary item) {
        // A start at exactly 00:00 shows the date alone; any other time adds HH:mm.
        String pattern = (item.getHour() == 0 && item.getMin() == 0) ?
                "yyyy/M/d" : "yyyy/M/d HH:mm";
        String dateStr = item.getLocalDateTime().format(DateTimeFormatter.ofPattern(pattern));
        return context.getString(R.string.statement_display_since, dateStr);
    }
}
