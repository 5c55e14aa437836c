/*
 * Observable data-binding model holding the display strings, photo and theme for one anniversary.
 * setAnniversary fills every field from an Anniversary and DisplayTimeUseCase, then notifies the
 * bound properties so the layout re-reads the getters. The background, visibility and button color
 * getters pick their value by precedence: photo first, then theme, then a default. Parceler
 * serializes the plain fields so that Icepick can keep the model across activity recreation.
 */
package jp.garrevo.time_passes.presentation.time_details;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.view.View;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.utils.BaseIcepickBundler;

import org.parceler.Parcel;

@Parcel
public class TimeDetailsViewModel extends BaseObservable {
    /**
     * Text background used whenever a photo is set, whatever the theme.
     */
    @ColorRes
    private static final int backgroundPhoto = R.color.black_a;

    /**
     * The fields are package-private so that the Parcelable wrapper can read and assign them
     * directly.
     */
    String dateTime;
    String title;
    String hours;
    String days;
    String months;
    String years;
    Uri photo;
    AnniversaryTheme theme;

    public TimeDetailsViewModel(String dateTime, String title, String hours, String days, String months, String years, Uri photo, AnniversaryTheme theme) {
        this.dateTime = dateTime;
        this.title = title;
        this.hours = hours;
        this.days = days;
        this.months = months;
        this.years = years;
        this.photo = photo;
        this.theme = theme;
    }

    /**
     * The parcel reader needs this no-argument constructor: it creates an empty model and then
     * assigns the fields.
     */
    public TimeDetailsViewModel() {

    }

    public AnniversaryTheme getTheme() {
        return theme;
    }

    @Bindable
    public String getDateTime() {
        return dateTime;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getHours() {
        return hours;
    }

    @Bindable
    public String getDays() {
        return days;
    }

    @Bindable
    public String getMonths() {
        return months;
    }

    @Bindable
    public String getYears() {
        return years;
    }

    @Bindable
    public Uri getPhoto() {
        // A user photo wins over the theme's background image; with neither set, the result is
        // null.
        if (photo != null) {
            return photo;
        } else if (theme != null) {
            return theme.getBackgroundImage();
        }
        return null;
    }

    @Bindable
    public @ColorRes
    int getBackground() {
        // For example, with a photo the result is backgroundPhoto; with no photo but a theme, it
        // is that theme's text background color.
        if (photo != null) return backgroundPhoto;
        if (theme != null) return theme.getTextBackgroundColor();
        return R.color.black_a; // default theme
    }

    @Bindable
    public int getVisibility() {
        // VISIBLE only when there is no photo and the theme is either null or THEME_DEFAULT; every
        // other case is INVISIBLE.
        if (photo != null) return View.INVISIBLE;
        if (theme != null && !AnniversaryTheme.THEME_DEFAULT.equals(theme)) return View.INVISIBLE;
        return View.VISIBLE;
    }

    @Bindable
    public @ColorRes
    int getBtnBackgroundColor() {
        // A photo and a missing theme both fall back to colorAccent; otherwise the theme's button
        // color is used.
        if (photo != null) return R.color.colorAccent;
        if (theme != null) return theme.getButtonBackgroundColor();
        return R.color.colorAccent; // default theme
    }

    /**
     * Overwrites every field, then notifies the listed property ids so the binding refreshes; any
     * bound property not listed keeps showing its old value.
     */
    void setAnniversary(DisplayTimeUseCase useCase, Anniversary anniversary) {
        dateTime = useCase.getDisplaySince(anniversary);
        title = anniversary.getTitle();
        hours = useCase.getDisplayTimeHour(anniversary);
        days = useCase.getDisplayTimeDay(anniversary);
        months = useCase.getDisplayTimeMonth(anniversary);
        years = useCase.getDisplayTimeYear(anniversary);
        photo = anniversary.getPhotoUrl();
        theme = anniversary.getTheme();
        notifyPropertyChanged(BR.dateTime);
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.hours);
        notifyPropertyChanged(BR.days);
        notifyPropertyChanged(BR.months);
        notifyPropertyChanged(BR.years);
        notifyPropertyChanged(BR.photo);
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.btnBackgroundColor);
        notifyPropertyChanged(BR.visibility);
    }

    /**
     * Lets Icepick store this model in a Bundle through BaseIcepickBundler.
     */
    public static class Bundler extends BaseIcepickBundler<TimeDetailsViewModel> {}
}
