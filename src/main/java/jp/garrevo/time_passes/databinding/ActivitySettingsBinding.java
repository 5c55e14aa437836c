/*
 * Base binding type for the activity_settings layout. It holds direct references to the toolbar,
 * display-term spinner, notification switch, auth button and the two auth texts, and it offers
 * static inflate and bind entry points. Every overload routes to DataBindingUtil with this
 * layout's id and fills in the default DataBindingComponent when none is given. DataBindingUtil
 * returns the concrete subclass, which the cast narrows back to this type.
 */
package jp.garrevo.time_passes.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

public abstract class ActivitySettingsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnSettingAuth;

  @NonNull
  public final Spinner spinnerDisplayTerm;

  @NonNull
  public final Switch switchNotification;

  @NonNull
  public final TextView textSettingAuth;

  @NonNull
  public final TextView textSettingAuthHint;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks. The view
   * arguments arrive already located in the inflated hierarchy.
   */
  protected ActivitySettingsBinding(android.databinding.DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, Button btnSettingAuth, Spinner spinnerDisplayTerm,
      Switch switchNotification, TextView textSettingAuth, TextView textSettingAuthHint,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSettingAuth = btnSettingAuth;
    this.spinnerDisplayTerm = spinnerDisplayTerm;
    this.switchNotification = switchNotification;
    this.textSettingAuth = textSettingAuth;
    this.textSettingAuthHint = textSettingAuthHint;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySettingsBinding)android.databinding.DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless form: inflates with a null root and attachToRoot false, so the caller must attach
   * the returned root view itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySettingsBinding)android.databinding.DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, jp.garrevo.time_passes.R.layout.activity_settings, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from activity_settings.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingsBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySettingsBinding)bind(bindingComponent, view, jp.garrevo.time_passes.R.layout.activity_settings);
  }
}
