/*
 * Adapts AppProvideModule.provideAlarmManager to Dagger's Factory interface. get() takes a Context
 * from contextProvider, passes it to the module and rejects a null result.
 */
package jp.garrevo.time_passes.config.di.module;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvideModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final AppProvideModule module;

  private final Provider<Context> contextProvider;

  public AppProvideModule_ProvideAlarmManagerFactory(
      AppProvideModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Does no caching: each call resolves the Context again and runs provideAlarmManager anew.
   */
  @Override
  public AlarmManager get() {
    return provideInstance(module, contextProvider);
  }

  public static AlarmManager provideInstance(
      AppProvideModule module, Provider<Context> contextProvider) {
    return proxyProvideAlarmManager(module, contextProvider.get());
  }

  /**
   * Keeps the provider unresolved, so no Context is requested until get() is called.
   */
  public static AppProvideModule_ProvideAlarmManagerFactory create(
      AppProvideModule module, Provider<Context> contextProvider) {
    return new AppProvideModule_ProvideAlarmManagerFactory(module, contextProvider);
  }

  public static AlarmManager proxyProvideAlarmManager(AppProvideModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAlarmManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
