/*
 * Declares the title screen's binding type, which holds a TitleViewModel and a TitleListener whose
 * setters a subclass supplies, and exposes no views as fields. The static inflate and bind methods
 * go through DataBindingUtil with layout activity_title, substitute the default
 * DataBindingComponent when none is given, and cast the result to this type.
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

public abstract class ActivityTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected jp.garrevo.time_passes.presentation.title.TitleViewModel mItem;
    @Bindable
    protected jp.garrevo.time_passes.presentation.title.TitleListener mListener;

    /**
     * Only the observable slot count is passed on, because no views are kept as fields.
     */
    protected ActivityTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass implements both setters, so it decides how each value marks the binding for a
     * rebind.
     */
    public abstract void setItem(@Nullable jp.garrevo.time_passes.presentation.title.TitleViewModel Item);
    public abstract void setListener(@Nullable jp.garrevo.time_passes.presentation.title.TitleListener Listener);

    @Nullable
    public jp.garrevo.time_passes.presentation.title.TitleViewModel getItem() {
        return mItem;
    }

    @Nullable
    public jp.garrevo.time_passes.presentation.title.TitleListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return (ActivityTitleBinding)android.databinding.DataBindingUtil.<ActivityTitleBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the inflated layout comes back unattached.
        return (ActivityTitleBinding)android.databinding.DataBindingUtil.<ActivityTitleBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_title, null, false, bindingComponent);
    }
    public static ActivityTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTitleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This expects a view already inflated from activity_title, and the cast assumes that
        // layout.
        return (ActivityTitleBinding)bind(bindingComponent, view, jp.garrevo.time_passes.R.layout.activity_title);
    }
}
