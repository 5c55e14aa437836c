/*
 * Lets Dagger obtain a ConnectivityManager through the Factory interface. get() resolves a
 * Context, calls AppProvideModule.provideConnectivityManager with it and refuses a null result.
 */
package jp.garrevo.time_passes.config.di.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvideModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppProvideModule module;

  private final Provider<Context> contextProvider;

  public AppProvideModule_ProvideConnectivityManagerFactory(
      AppProvideModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every call looks up the connectivity service again through the
   * Context.
   */
  @Override
  public ConnectivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static ConnectivityManager provideInstance(
      AppProvideModule module, Provider<Context> contextProvider) {
    return proxyProvideConnectivityManager(module, contextProvider.get());
  }

  /**
   * Only stores the module and provider; the Context is first read when get() runs.
   */
  public static AppProvideModule_ProvideConnectivityManagerFactory create(
      AppProvideModule module, Provider<Context> contextProvider) {
    return new AppProvideModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(
      AppProvideModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
