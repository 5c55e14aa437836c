/*
 * Declares the binding type for the view_list_item_time layout. It exposes the three named views
 * and holds the item and listener variables that a subclass's setItem and setListener fill in. It
 * also offers static inflate and bind entry points. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout, using the default component unless one is passed, and
 * the bind overloads wrap a view that has already been inflated.
 */
package jp.garrevo.time_passes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ViewListItemTimeBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView buttonEdit;
    @NonNull
    public final android.widget.TextView displayTime;
    @NonNull
    public final android.widget.TextView title;
    /**
     * These bindable fields are written by the subclass setters; the getters return them as last
     * set, or null before any set.
     */
    @Bindable
    protected jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel mItem;
    @Bindable
    protected jp.garrevo.time_passes.presentation.time_list.TimeListListener mListener;

    protected ViewListItemTimeBinding(android.databinding.DataBindingComponent bindingComponent,
          android.view.View root, int localFieldCount, android.widget.ImageView buttonEdit, android.widget.TextView displayTime, android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount
        );
        this.buttonEdit = buttonEdit;
        this.displayTime = displayTime;
        this.title = title;
    }
    public abstract void setItem(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel Item);
    @Nullable
    public jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel getItem() {
        return mItem;
    }
    public abstract void setListener(@Nullable jp.garrevo.time_passes.presentation.time_list.TimeListListener Listener);
    @Nullable
    public jp.garrevo.time_passes.presentation.time_list.TimeListListener getListener() {
        return mListener;
    }
    /**
     * With attachToRoot false, LayoutInflater uses root only for layout parameters and does not
     * add the row to it.
     */
    @NonNull
    public static ViewListItemTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListItemTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewListItemTimeBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.view_list_item_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewListItemTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewListItemTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the returned root is detached and has no parent layout parameters.
        return android.databinding.DataBindingUtil.<ViewListItemTimeBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.view_list_item_time, null, false, bindingComponent);
    }
    public static ViewListItemTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewListItemTimeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding that the inherited bind finds for this layout; the view is expected to
        // be the root of a view_list_item_time layout.
        return (ViewListItemTimeBinding)bind(bindingComponent, view, jp.garrevo.time_passes.R.layout.view_list_item_time);
    }
}
