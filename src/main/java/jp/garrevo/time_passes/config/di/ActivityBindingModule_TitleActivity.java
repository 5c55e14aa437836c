/*
 * Declares TitleActivity's injection subcomponent and places its builder in the class-keyed map of
 * injector factories.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.presentation.title.TitleActivity;

@Module(subcomponents = ActivityBindingModule_TitleActivity.TitleActivitySubcomponent.class)
public abstract class ActivityBindingModule_TitleActivity {
  private ActivityBindingModule_TitleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TitleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TitleActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent
  public interface TitleActivitySubcomponent extends AndroidInjector<TitleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TitleActivity> {}
  }
}
