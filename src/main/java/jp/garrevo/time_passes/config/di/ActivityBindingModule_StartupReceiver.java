/*
 * Makes StartupReceiver injectable. The module declares the receiver's subcomponent and registers
 * that subcomponent's builder as the injector factory for the StartupReceiver class key.
 */
package jp.garrevo.time_passes.config.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.garrevo.time_passes.service.StartupReceiver;

@Module(subcomponents = ActivityBindingModule_StartupReceiver.StartupReceiverSubcomponent.class)
public abstract class ActivityBindingModule_StartupReceiver {
  private ActivityBindingModule_StartupReceiver() {}

  /**
   * The key is the exact class, so a subclass of StartupReceiver would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(StartupReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartupReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface StartupReceiverSubcomponent extends AndroidInjector<StartupReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartupReceiver> {}
  }
}
