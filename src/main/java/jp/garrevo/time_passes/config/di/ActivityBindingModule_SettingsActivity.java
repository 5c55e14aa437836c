package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.presentation.settings.SettingsActivity;

/**
 * Subcomponent for SettingsActivity, keyed by its class for runtime injector lookup.
 */
@Module(subcomponents = ActivityBindingModule_SettingsActivity.SettingsActivitySubcomponent.class)
public abstract class ActivityBindingModule_SettingsActivity {
  private ActivityBindingModule_SettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);

  /**
   * ActivityScope here shares scoped bindings only within a single SettingsActivity.
   */
  @ActivityScope
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
