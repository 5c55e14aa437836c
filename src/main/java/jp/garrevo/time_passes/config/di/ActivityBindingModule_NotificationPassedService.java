/*
 * Wires NotificationPassedService into Android injection. The nested subcomponent performs the
 * member injection, and its builder is bound as an AndroidInjector.Factory in a map keyed by
 * NotificationPassedService.class.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.service.NotificationPassedService;

@Module(subcomponents = ActivityBindingModule_NotificationPassedService.NotificationPassedServiceSubcomponent.class)
public abstract class ActivityBindingModule_NotificationPassedService {
  private ActivityBindingModule_NotificationPassedService() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationPassedService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationPassedServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationPassedServiceSubcomponent extends AndroidInjector<NotificationPassedService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationPassedService> {}
  }
}
