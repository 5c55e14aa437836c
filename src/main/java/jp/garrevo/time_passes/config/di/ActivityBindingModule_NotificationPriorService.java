/*
 * Same arrangement for NotificationPriorService. A subcomponent injects the service, and the map
 * entry lets the injector reach it through its class. Without this entry, requesting injection for
 * that class finds no factory.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.service.NotificationPriorService;

@Module(subcomponents = ActivityBindingModule_NotificationPriorService.NotificationPriorServiceSubcomponent.class)
public abstract class ActivityBindingModule_NotificationPriorService {
  private ActivityBindingModule_NotificationPriorService() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationPriorService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationPriorServiceSubcomponent.Builder builder);

  /**
   * Dagger requires the nested Builder to exist; it is the type the map entry above refers to.
   */
  @Subcomponent
  public interface NotificationPriorServiceSubcomponent extends AndroidInjector<NotificationPriorService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationPriorService> {}
  }
}
