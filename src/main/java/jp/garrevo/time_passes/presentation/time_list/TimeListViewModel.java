package jp.garrevo.time_passes.presentation.time_list;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import jp.garrevo.time_passes.BR;

/**
 * List screen state: while loading, the progress view shows in place of the list.
 */
public class TimeListViewModel extends BaseObservable {

    private boolean loading = false;

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }
}
