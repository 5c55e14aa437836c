/*
 * Holds the editable state of one time entry (title, date, time and photo) as an observable
 * data-binding model that Parceler can save and restore. The @Transient text listeners are not
 * parcelled, and they feed typed text into the string setters. Year, month and day refresh their
 * bound views as soon as they parse. Hour and minute are stored silently and only reformatted when
 * formatHour or formatMin is called. The photo shown is the edited one while isDirtyPhoto is set
 * and the original otherwise.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.adapters.TextViewBindingAdapter;
import android.net.Uri;

import java.util.Locale;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.utils.BaseIcepickBundler;

import org.parceler.Parcel;
import org.parceler.Transient;

@Parcel
public class TimeEditViewModel extends BaseObservable {

    // -------------------------------------------------------------------------
    // Part :Static
    // -------------------------------------------------------------------------

    public static class Bundler extends BaseIcepickBundler<TimeEditViewModel> {
    }

    // -------------------------------------------------------------------------
    // Part :Constructor
    // -------------------------------------------------------------------------

    public TimeEditViewModel() {
    }

    /**
     * Every listener is taken from the arguments, so this constructor replaces the default lambdas
     * and keeps a null if one is passed.
     */
    public TimeEditViewModel(TextViewBindingAdapter.OnTextChanged titleChanged,
            TextViewBindingAdapter.OnTextChanged yearChanged, TextViewBindingAdapter.OnTextChanged monthChanged,
            TextViewBindingAdapter.OnTextChanged dayChanged, TextViewBindingAdapter.OnTextChanged hourChanged,
            TextViewBindingAdapter.OnTextChanged minChanged, String title, int year, int month, int day, int hour,
            int min, boolean edit, String photoOriginalStoragePath, Uri photoOriginal, Uri photoEdit,
            boolean isDirtyPhoto, boolean loading) {
        this.titleChanged = titleChanged;
        this.yearChanged = yearChanged;
        this.monthChanged = monthChanged;
        this.dayChanged = dayChanged;
        this.hourChanged = hourChanged;
        this.minChanged = minChanged;
        this.title = title;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.edit = edit;
        this.photoOriginalStoragePath = photoOriginalStoragePath;
        this.photoOriginal = photoOriginal;
        this.photoEdit = photoEdit;
        this.isDirtyPhoto = isDirtyPhoto;
        this.loading = loading;
    }

    // -------------------------------------------------------------------------
    // Part :DataBinding
    // -------------------------------------------------------------------------

    @Transient
    private TextViewBindingAdapter.OnTextChanged titleChanged = (s, start, before, count) -> {
        // Assigns the field directly with no change notification, so views bound to title are not
        // refreshed by typing.
        title = s.toString();
    };

    public TextViewBindingAdapter.OnTextChanged getTitleChanged() {
        return titleChanged;
    }

    @Transient
    private TextViewBindingAdapter.OnTextChanged yearChanged = (s, start, before, count) ->
            setYearStr(s.toString());

    public TextViewBindingAdapter.OnTextChanged getYearChanged() {
        return yearChanged;
    }

    @Transient
    private TextViewBindingAdapter.OnTextChanged monthChanged = (s, start, before, count) ->
            setMonthStr(s.toString());

    public TextViewBindingAdapter.OnTextChanged getMonthChanged() {
        return monthChanged;
    }

    @Transient
    private TextViewBindingAdapter.OnTextChanged dayChanged = (s, start, before, count) ->
            setDayStr(s.toString());

    public TextViewBindingAdapter.OnTextChanged getDayChanged() {
        return dayChanged;
    }

    @Transient
    private TextViewBindingAdapter.OnTextChanged hourChanged = (s, start, before, count) ->
            setHourStr(s.toString());

    public TextViewBindingAdapter.OnTextChanged getHourChanged() {
        return hourChanged;
    }

    @Transient
    private TextViewBindingAdapter.OnTextChanged minChanged = (s, start, before, count) ->
            setMinStr(s.toString());

    public TextViewBindingAdapter.OnTextChanged getMinChanged() {
        return minChanged;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    /**
     * The only plain setter here that notifies, which lets a bound progress view react to loading
     * changes.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getYearStr() {
        return String.valueOf(year);
    }

    @Bindable
    public String getMonthStr() {
        return String.valueOf(month);
    }

    @Bindable
    public String getDayStr() {
        return String.valueOf(day);
    }

    @Bindable
    public String getHourStr() {
        // Pads to two digits using the default locale, e.g. hour 7 gives "07"; getMinStr does the
        // same for minutes.
        return String.format(Locale.getDefault(), "%02d", hour);
    }

    @Bindable
    public String getMinStr() {
        return String.format(Locale.getDefault(), "%02d", min);
    }

    @Bindable
    @SuppressLint("DefaultLocale")
    public String getDateStr() {
        // Formats with the default locale, e.g. 2020, 3, 5 gives "2020/03/05"; values are not
        // range-checked, so 13 prints as month 13.
        return String.format("%04d/%02d/%02d", year, month, day);
    }

    @Bindable
    @SuppressLint("DefaultLocale")
    public String getTimeStr() {
        // E.g. hour 9 and min 5 give "09:05".
        return String.format("%02d:%02d", hour, min);
    }


    /**
     * These numeric setters do not notify, so bound date or time text stays stale; setYmd and
     * setHm refresh the views.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Bindable
    public Uri getPhoto() {
        // With isDirtyPhoto true this returns photoEdit even if it is null; after revertPhoto it
        // returns photoOriginal.
        return isDirtyPhoto ? photoEdit : photoOriginal;
    }

    public void setPhotoOriginalStoragePath(String photoOriginalStoragePath) {
        this.photoOriginalStoragePath = photoOriginalStoragePath;
    }

    public String getPhotoOriginalStoragePath() {
        return photoOriginalStoragePath;
    }

    public void setPhotoOriginal(Uri photoOriginal) {
        this.photoOriginal = photoOriginal;
    }

    public Uri getPhotoOriginal() {
        return photoOriginal;
    }


    public Uri getPhotoEdit() {
        return photoEdit;
    }

    public boolean isDirtyPhoto() {
        return isDirtyPhoto;
    }

    public void setDirtyPhoto(boolean dirtyPhoto) {
        isDirtyPhoto = dirtyPhoto;
    }

    // -------------------------------------------------------------------------
    // Part :Action
    // -------------------------------------------------------------------------

    public void setYmd(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        // All four derived strings are notified because each reads at least one of the three
        // fields just set.
        notifyPropertyChanged(BR.yearStr);
        notifyPropertyChanged(BR.monthStr);
        notifyPropertyChanged(BR.dayStr);
        notifyPropertyChanged(BR.dateStr);
    }

    public void setHm(int hour, int min) {
        this.hour = hour;
        this.min = min;
        notifyPropertyChanged(BR.hourStr);
        notifyPropertyChanged(BR.minStr);
        notifyPropertyChanged(BR.timeStr);
    }

    public void setYearStr(String year) {
        try {
            // parseInt accepts signed and zero-padded text, e.g. "0123" gives 123 and "-5" gives
            // -5; empty or non-numeric text throws, and the catch keeps the old value with no
            // notification.
            this.year = Integer.parseInt(year);
            notifyPropertyChanged(BR.yearStr);
            notifyPropertyChanged(BR.dateStr);
        } catch (NumberFormatException ignored) {
        }
    }

    public void setMonthStr(String month) {
        try {
            this.month = Integer.parseInt(month);
            notifyPropertyChanged(BR.monthStr);
            notifyPropertyChanged(BR.dateStr);
        } catch (NumberFormatException ignored) {
        }
    }

    public void setDayStr(String day) {
        try {
            this.day = Integer.parseInt(day);
            notifyPropertyChanged(BR.dayStr);
            notifyPropertyChanged(BR.dateStr);
        } catch (NumberFormatException ignored) {
        }
    }

    public void setHourStr(String hour) {
        try {
            // Stores without notifying, so typing "7" leaves the field showing "7" until
            // formatHour re-renders it as "07".
            this.hour = Integer.parseInt(hour);
        } catch (NumberFormatException ignored) {
        }
    }

    public void setMinStr(String min) {
        try {
            this.min = Integer.parseInt(min);
        } catch (NumberFormatException ignored) {
        }
    }

    public void formatHour() {
        // Pushes the stored hour back to both bound texts, so the pending value appears padded in
        // the hour field and in the time string.
        notifyPropertyChanged(BR.hourStr);
        notifyPropertyChanged(BR.timeStr);
    }

    public void formatMin() {
        notifyPropertyChanged(BR.minStr);
        notifyPropertyChanged(BR.timeStr);
    }

    public void changePhoto(Uri photoEdit) {
        // Setting the dirty flag makes getPhoto return the new Uri, and notifying photo makes the
        // bound image reload.
        this.photoEdit = photoEdit;
        this.isDirtyPhoto = true;
        notifyPropertyChanged(BR.photo);
    }

    public void revertPhoto() {
        // Only the edit is dropped and photoOriginal is untouched, so getPhoto falls back to the
        // original photo.
        this.photoEdit = null;
        this.isDirtyPhoto = false;
        notifyPropertyChanged(BR.photo);
    }

    // -------------------------------------------------------------------------
    // Part :Local
    // -------------------------------------------------------------------------

    boolean edit = false;
    /**
     * These fields are package-private so the parcel class in this package can read and write them
     * directly, and it handles every field from here to photoEdit.
     */
    boolean isDirtyPhoto = false;
    boolean loading = false;
    String title;
    int year;
    int month;
    int day;
    int hour;
    int min;
    String photoOriginalStoragePath;
    /**
     * The photo held before editing, alongside its storage path; changePhoto and revertPhoto never
     * change it.
     */
    Uri photoOriginal;
    /**
     * Holds a pending replacement photo, and is meaningful only while isDirtyPhoto is true.
     */
    Uri photoEdit;
}
