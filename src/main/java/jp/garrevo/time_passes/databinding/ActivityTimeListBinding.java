/*
 * Declares the time-list screen's binding type. It exposes the emptyText, listView and toolbar
 * views and holds a TimeListViewModel and a TimeListListener, whose setters a concrete subclass
 * supplies. The static inflate and bind methods all go through DataBindingUtil with layout
 * activity_time_list, fill in the default DataBindingComponent when none is passed, and cast the
 * result back to this type.
 */
package jp.garrevo.time_passes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityTimeListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected jp.garrevo.time_passes.presentation.time_list.TimeListViewModel mItem;
    @Bindable
    protected jp.garrevo.time_passes.presentation.time_list.TimeListListener mListener;

    /**
     * localFieldCount is the number of observable slots the subclass may register. The three views
     * arrive already located and are stored as given.
     */
    protected ActivityTimeListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView emptyText
        , android.widget.ListView listView
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.listView = listView;
        this.toolbar = toolbar;
    }
    /**
     * The subclass implements both setters and decides which dirty bit each one sets and when
     * views rebind.
     */
    public abstract void setItem(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListViewModel Item);
    public abstract void setListener(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListListener Listener);

    @Nullable
    public jp.garrevo.time_passes.presentation.time_list.TimeListViewModel getItem() {
        return mItem;
    }

    @Nullable
    public jp.garrevo.time_passes.presentation.time_list.TimeListListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityTimeListBinding)android.databinding.DataBindingUtil.<ActivityTimeListBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_time_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTimeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed and attachToRoot is false, so the layout is returned unattached and
        // without parent layout params.
        return (ActivityTimeListBinding)android.databinding.DataBindingUtil.<ActivityTimeListBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_time_list, null, false, bindingComponent);
    }
    public static ActivityTimeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This expects a view already inflated from activity_time_list, and the cast assumes that
        // layout.
        return (ActivityTimeListBinding)bind(bindingComponent, view, jp.garrevo.time_passes.R.layout.activity_time_list);
    }
}
