/*
 * Injection wiring for TimeListActivity. It declares the scoped subcomponent and enters its
 * builder into the injector-factory map, keyed by the activity class.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;

@Module(subcomponents = ActivityBindingModule_TimeListActivity.TimeListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TimeListActivity {
  private ActivityBindingModule_TimeListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TimeListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeListActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface TimeListActivitySubcomponent extends AndroidInjector<TimeListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeListActivity> {}
  }
}
