/*
 * Maps each SortType choice to a comparator that orders TimeListItemViewModel items for the time
 * list. getComparator builds a new comparator on each call. Each comparator reads one value from
 * the item's anniversary, either getLocalDateTime or getCreateDateTimeFromStr, and compares it in
 * ascending or descending order. A missing value counts the same whether the item, its anniversary
 * or the date itself is null. The newer-first orders put such items at the end, and the
 * older-first orders put them at the start.
 */
package jp.garrevo.time_passes.presentation.time_list.sort;

import android.support.annotation.StringRes;

import java.util.Comparator;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel;

import org.threeten.bp.LocalDateTime;

public class SortHelper {
    
    /**
     * Each constant carries the string resource id shown for it, and SortArrayAdapter lists the
     * constants in this declaration order.
     */
    public enum SortType {
        REGISTER_DATE_NEWER(R.string.sort_type_anniversary_date_newer),
        REGISTER_DATE_OLDER(R.string.sort_type_anniversary_date_older),
        CREATE_DATE_NEWER(R.string.sort_type_create_date_newer),
        CREATE_DATE_OLDER(R.string.sort_type_create_date_older);
        
        @StringRes
        private int displayId;
        
        @StringRes
        public int getDisplayId() {
            return displayId;
        }
        
        SortType(@StringRes int displayId) {
            this.displayId = displayId;
        }
    }
    
    @Inject
    public SortHelper() {
    }
    
    /**
     * A null sortType throws NullPointerException at the switch, because switching on an enum
     * reads its ordinal.
     */
    public Comparator<TimeListItemViewModel> getComparator(SortType sortType) {
        Comparator<TimeListItemViewModel> result;
        switch (sortType) {
            case REGISTER_DATE_NEWER: {
                result = new SortByLocalDateTimeNewer();
                break;
            }
            case REGISTER_DATE_OLDER: {
                result = new SortByLocalDateTimeOlder();
                break;
            }
            case CREATE_DATE_NEWER: {
                result = new SortByCreateDateTimeNewer();
                break;
            }
            case CREATE_DATE_OLDER: {
                result = new SortByCreateDateTimeOlder();
                break;
            }
            default: {
                result = new SortByLocalDateTimeOlder();
                break;
            }
        }
        return result;
    }
    
    /**
     * Descending by anniversary date: if model2's date is one day later than model1's,
     * date2.compareTo(date1) is positive, so model1 sorts after it and the latest item comes
     * first.
     */
    class SortByLocalDateTimeNewer implements Comparator<TimeListItemViewModel> {
        
        @Override
        public int compare(final TimeListItemViewModel model1, final TimeListItemViewModel model2) {
            LocalDateTime date1 = model1 != null && model1.getAnniversary() != null ?
                model1.getAnniversary().getLocalDateTime() : null;
            LocalDateTime date2 = model2 != null && model2.getAnniversary() != null ?
                model2.getAnniversary().getLocalDateTime() : null;
            // model1's missing date is checked first, so an undated item ranks after any dated
            // one; when both dates are missing the result is 1.
            if (date1 == null) {
                return 1;
            } else if (date2 == null) {
                return -1;
            }
            return date2.compareTo(date1);
        }
    }
    
    /**
     * Ascending by anniversary date, mirroring the newer-first comparator: date1.compareTo(date2)
     * puts the earliest first, and an undated item sorts before any dated one.
     */
    class SortByLocalDateTimeOlder implements Comparator<TimeListItemViewModel> {
        
        @Override
        public int compare(final TimeListItemViewModel model1, final TimeListItemViewModel model2) {
            LocalDateTime date1 = model1 != null && model1.getAnniversary() != null ?
                model1.getAnniversary().getLocalDateTime() : null;
            LocalDateTime date2 = model2 != null && model2.getAnniversary() != null ?
                model2.getAnniversary().getLocalDateTime() : null;
            // model2's missing date is checked first here, so the positive result places model1
            // after the undated model2.
            if (date2 == null) {
                return 1;
            } else if (date1 == null) {
                return -1;
            }
            return date1.compareTo(date2);
        }
    }
    
    /**
     * Uses the same descending rule as SortByLocalDateTimeNewer, but keyed on the value from
     * getCreateDateTimeFromStr; items without it go last.
     */
    class SortByCreateDateTimeNewer implements Comparator<TimeListItemViewModel> {
        
        @Override
        public int compare(final TimeListItemViewModel model1, final TimeListItemViewModel model2) {
            LocalDateTime date1 = model1 != null && model1.getAnniversary() != null ?
                model1.getAnniversary().getCreateDateTimeFromStr() : null;
            LocalDateTime date2 = model2 != null && model2.getAnniversary() != null ?
                model2.getAnniversary().getCreateDateTimeFromStr() : null;
            if (date1 == null) {
                return 1;
            } else if (date2 == null) {
                return -1;
            }
            return date2.compareTo(date1);
        }
    }
    
    /**
     * Ascending on the getCreateDateTimeFromStr value with undated items first, as
     * SortByLocalDateTimeOlder does for the anniversary date.
     */
    class SortByCreateDateTimeOlder implements Comparator<TimeListItemViewModel> {
        
        @Override
        public int compare(final TimeListItemViewModel model1, final TimeListItemViewModel model2) {
            LocalDateTime date1 = model1 != null && model1.getAnniversary() != null ?
                model1.getAnniversary().getCreateDateTimeFromStr() : null;
            LocalDateTime date2 = model2 != null && model2.getAnniversary() != null ?
                model2.getAnniversary().getCreateDateTimeFromStr() : null;
            if (date2 == null) {
                return 1;
            } else if (date1 == null) {
                return -1;
            }
            return date1.compareTo(date2);
        }
    }
}
