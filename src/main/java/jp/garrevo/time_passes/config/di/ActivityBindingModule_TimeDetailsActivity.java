/*
 * Provides the injector for TimeDetailsActivity: a subcomponent bound to that activity, and its
 * builder contributed to the class-keyed factory map. Each injection builds a fresh subcomponent.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;

@Module(subcomponents = ActivityBindingModule_TimeDetailsActivity.TimeDetailsActivitySubcomponent.class)
public abstract class ActivityBindingModule_TimeDetailsActivity {
  private ActivityBindingModule_TimeDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TimeDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TimeDetailsActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface TimeDetailsActivitySubcomponent extends AndroidInjector<TimeDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TimeDetailsActivity> {}
  }
}
