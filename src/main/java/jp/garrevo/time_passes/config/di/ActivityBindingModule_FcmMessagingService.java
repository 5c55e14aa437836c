/*
 * Declares a subcomponent that injects FCMMessagingService, and adds its builder to the
 * injector-factory multibinding map under that class. An Android injector finds the right factory
 * by looking up the runtime class of the instance being injected.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.service.FCMMessagingService;

@Module(subcomponents = ActivityBindingModule_FcmMessagingService.FCMMessagingServiceSubcomponent.class)
public abstract class ActivityBindingModule_FcmMessagingService {
  private ActivityBindingModule_FcmMessagingService() {}

  /**
   * A second map entry with the same ClassKey would fail the build as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(FCMMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FCMMessagingServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface FCMMessagingServiceSubcomponent extends AndroidInjector<FCMMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FCMMessagingService> {}
  }
}
