/*
 * Base binding type for the activity_time_details layout. It exposes the edit and share floating
 * buttons, their container and the root RelativeLayout. It also declares two bindable variables, a
 * TimeDetailsViewModel item and a TimeDetailsListener. Their setters are abstract and left to a
 * subclass, while the getters read the protected fields that subclass fills. Static inflate and
 * bind overloads route through DataBindingUtil with this layout's id and supply the default
 * DataBindingComponent when none is passed.
 */
package jp.garrevo.time_passes.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.garrevo.time_passes.presentation.time_details.TimeDetailsListener;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsViewModel;

public abstract class ActivityTimeDetailsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FloatingActionButton buttonEdit;

  @NonNull
  public final FloatingActionButton buttonShare;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Protected so that a subclass setter can assign it; it stays null until then.
   */
  @Bindable
  protected TimeDetailsViewModel mItem;

  @Bindable
  protected TimeDetailsListener mListener;

  protected ActivityTimeDetailsBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, FloatingActionButton buttonEdit,
      FloatingActionButton buttonShare, LinearLayout layoutButtons, RelativeLayout viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.buttonShare = buttonShare;
    this.layoutButtons = layoutButtons;
    this.viewRoot = viewRoot;
  }

  public abstract void setItem(@Nullable TimeDetailsViewModel item);

  /**
   * Returns mItem as it stands, which is null unless a subclass has assigned it.
   */
  @Nullable
  public TimeDetailsViewModel getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable TimeDetailsListener listener);

  @Nullable
  public TimeDetailsListener getListener() {
    return mListener;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityTimeDetailsBinding)android.databinding.DataBindingUtil.<ActivityTimeDetailsBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_time_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless form: root is null and attachToRoot is false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  public static ActivityTimeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityTimeDetailsBinding)android.databinding.DataBindingUtil.<ActivityTimeDetailsBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_time_details, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_time_details. The cast relies on that view
   * carrying this layout's binding class.
   */
  public static ActivityTimeDetailsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimeDetailsBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityTimeDetailsBinding)bind(bindingComponent, view, jp.garrevo.time_passes.R.layout.activity_time_details);
  }
}
