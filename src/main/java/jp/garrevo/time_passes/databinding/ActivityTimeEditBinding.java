/*
 * Declares the abstract binding for the time edit layout. It holds the eight views that have ids,
 * the bindable item and listener fields, and static inflate and bind entry points that all resolve
 * to the activity_time_edit layout. The overloads without a component pass DataBindingUtil's
 * default component, and a concrete subclass supplies setItem and setListener.
 */
package jp.garrevo.time_passes.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import jp.garrevo.time_passes.presentation.time_edit.TimeEditListener;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditViewModel;

public abstract class ActivityTimeEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buttonDate;
    @NonNull
    public final ImageButton buttonPhoto;
    @NonNull
    public final ImageButton buttonTime;
    @NonNull
    public final TextView labelPhoto;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final EditText title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The getters return whatever a subclass setter last stored here, which is null until a setter
     * runs.
     */
    @Bindable
    protected TimeEditViewModel mItem;
    @Bindable
    protected TimeEditListener mListener;
    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass may
     * register.
     */
    protected ActivityTimeEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageButton buttonDate, ImageButton buttonPhoto, ImageButton buttonTime, TextView labelPhoto, TextView textDate, TextView textTime, EditText title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDate = buttonDate;
        this.buttonPhoto = buttonPhoto;
        this.buttonTime = buttonTime;
        this.labelPhoto = labelPhoto;
        this.textDate = textDate;
        this.textTime = textTime;
        this.title = title;
        this.toolbar = toolbar;
    }
    public abstract void setItem(@Nullable TimeEditViewModel Item);
    @Nullable
    public TimeEditViewModel getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable TimeEditListener Listener);
    @Nullable
    public TimeEditListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityTimeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with the default component, so it behaves like the four-argument form
        // called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTimeEditBinding)DataBindingUtil.<ActivityTimeEditBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_time_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTimeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attach set to false, the layout is inflated without attaching it
        // to any parent.
        return (ActivityTimeEditBinding)DataBindingUtil.<ActivityTimeEditBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_time_edit, null, false, bindingComponent);
    }
    public static ActivityTimeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTimeEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the base class which layout the view came from. The cast relies on
        // that id mapping to a subclass of this type.
        return (ActivityTimeEditBinding)bind(bindingComponent, view, jp.garrevo.time_passes.R.layout.activity_time_edit);
    }
}
