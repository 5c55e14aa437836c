/*
 * Registers TimeEditActivity for injection by binding its subcomponent builder as the factory for
 * the TimeEditActivity class key. The activity has to be injected before it uses its fields.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;

@Module(subcomponents = ActivityBindingModule_TimeEditActivity.TimeEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_TimeEditActivity {
  private ActivityBindingModule_TimeEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TimeEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeEditActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface TimeEditActivitySubcomponent extends AndroidInjector<TimeEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeEditActivity> {}
  }
}
