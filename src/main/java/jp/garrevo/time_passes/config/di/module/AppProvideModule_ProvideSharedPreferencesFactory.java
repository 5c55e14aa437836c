/*
 * Adapts AppProvideModule.provideSharedPreferences to the Factory interface. get() resolves a
 * Context, asks the module for the app's preference file and rejects null.
 */
package jp.garrevo.time_passes.config.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvideModule_ProvideSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppProvideModule module;

  private final Provider<Context> contextProvider;

  public AppProvideModule_ProvideSharedPreferencesFactory(
      AppProvideModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching happens here, but Context.getSharedPreferences returns the same instance for the
   * same name within a process. Repeated calls therefore still share one object.
   */
  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      AppProvideModule module, Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }

  /**
   * Creates the factory without touching the Context provider.
   */
  public static AppProvideModule_ProvideSharedPreferencesFactory create(
      AppProvideModule module, Provider<Context> contextProvider) {
    return new AppProvideModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with this message if the module yields null.
   */
  public static SharedPreferences proxyProvideSharedPreferences(
      AppProvideModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
