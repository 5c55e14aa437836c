/*
 * Registers an injector for NotificationJobService: a subcomponent that targets that class, plus a
 * @Binds entry that places its builder in the map Dagger's Android injector consults by class key.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.service.NotificationJobService;

@Module(subcomponents = ActivityBindingModule_NotificationJobService.NotificationJobServiceSubcomponent.class)
public abstract class ActivityBindingModule_NotificationJobService {
  private ActivityBindingModule_NotificationJobService() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationJobServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationJobServiceSubcomponent extends AndroidInjector<NotificationJobService> {
    /**
     * AndroidInjector.Builder takes the instance through seedInstance before build, so the
     * subcomponent can inject into that exact object and also provide it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationJobService> {}
  }
}
