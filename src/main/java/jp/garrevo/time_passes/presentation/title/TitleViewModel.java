/*
 * Holds the title screen's bindable state and the values derived from the current event, extending
 * BaseObservable so data binding can refresh views. Each setter notifies its own property and also
 * every bindable getter that reads the changed field, such as showEvent after signed or event
 * changes. When no event is set, the event colors fall back to R.color.black_a and the event texts
 * to null.
 */
package jp.garrevo.time_passes.presentation.title;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import jp.garrevo.time_passes.BR;
import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.enums.EventKey;

public class TitleViewModel extends BaseObservable {
    
    /**
     * Starts false and becomes true as soon as a display label is set.
     */
    private boolean enabled = false;
    
    private boolean loading = false;
    
    private boolean signed = false;
    
    private String displayLabel;
    
    // イベント
    private EventKey event;
    
    /**
     * Sets all fields without sending any change notifications, so views that are already bound
     * are not refreshed.
     */
    public TitleViewModel(final boolean enabled, final boolean loading, final boolean signed, final String displayLabel, final EventKey event) {
        this.enabled = enabled;
        this.loading = loading;
        this.signed = signed;
        this.displayLabel = displayLabel;
        this.event = event;
    }
    
    public TitleViewModel() {
    }
    
    public EventKey getEvent() {
        return event;
    }
    
    @Bindable
    public boolean isEnabled() {
        return enabled;
    }
    
    @Bindable
    public boolean isSigned() {
        return signed;
    }
    
    /**
     * showEvent reads signed, so it is refreshed as well.
     */
    public void setSigned(final boolean signed) {
        this.signed = signed;
        notifyPropertyChanged(BR.signed);
        notifyPropertyChanged(BR.showEvent);
    }
    
    @Bindable
    public String getDisplayLabel() {
        return displayLabel;
    }
    
    /**
     * Also sets enabled to true, so having a label in place always means enabled.
     */
    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
        this.enabled = true;
        notifyPropertyChanged(BR.displayLabel);
        notifyPropertyChanged(BR.enabled);
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
        notifyPropertyChanged(BR.showEvent);
    }
    
    @Bindable
    public boolean isLoading() {
        return loading;
    }
    
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
    
    /**
     * Every event-derived getter is notified because each one reads event; getEvent itself is not
     * bindable.
     */
    public void setEvent(final EventKey event) {
        this.event = event;
        notifyPropertyChanged(BR.eventLabelTextColor);
        notifyPropertyChanged(BR.eventButtonTextColor);
        notifyPropertyChanged(BR.eventButtonColor);
        notifyPropertyChanged(BR.eventLabelText);
        notifyPropertyChanged(BR.eventButtonText);
        notifyPropertyChanged(BR.showEvent);
    }
    
    @Bindable
    public boolean getShowEvent() {
        return event != null && signed;
    }
    
    @Bindable
    @ColorRes
    public Integer getEventLabelTextColor() {
        return event != null ? event.getLabelTextColor() : R.color.black_a;
    }
    
    @Bindable
    @StringRes
    public Integer getEventLabelText() {
        // Null stands for "no label text" when no event is set.
        return event != null ? Integer.valueOf(event.getLabelText()) : null;
    }
    
    @Bindable
    @ColorRes
    public Integer getEventButtonTextColor() {
        return event != null ? event.getButtonTextColor() : R.color.black_a;
    }
    
    @Bindable
    @ColorRes
    public Integer getEventButtonColor() {
        return event != null ? event.getButtonColor() : R.color.black_a;
    }
    
    @Bindable
    @StringRes
    public Integer getEventButtonText() {
        return event != null ? Integer.valueOf(event.getButtonText()) : null;
    }
}
