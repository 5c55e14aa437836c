/*
 * Holds one list row: the title and the display-time text computed when the list loads, plus the
 * Anniversary they came from. Click handlers pass that Anniversary on to the details and edit
 * screens. toViewModel sets all values before the row is bound.
 */
package jp.garrevo.time_passes.presentation.time_list;

import android.databinding.BaseObservable;

import jp.garrevo.time_passes.domain.entity.Anniversary;

public class TimeListItemViewModel extends BaseObservable {
    private String title;
    private String displayTime;
    private Anniversary anniversary;

    public TimeListItemViewModel(String title, String displayTime, Anniversary anniversary) {
        this.title = title;
        this.displayTime = displayTime;
        this.anniversary = anniversary;
    }

    public TimeListItemViewModel() {

    }

    public void setAnniversary(Anniversary anniversary) {
        this.anniversary = anniversary;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    public String getDisplayTime() {
        return this.displayTime;
    }

    public Anniversary getAnniversary() {
        return this.anniversary;
    }

}
