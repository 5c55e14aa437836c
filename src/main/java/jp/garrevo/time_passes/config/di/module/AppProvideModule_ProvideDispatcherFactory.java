/*
 * Bridges AppProvideModule.provideDispatcher to Dagger's Factory interface. get() pulls a Context
 * from contextProvider, asks the module for a FirebaseJobDispatcher and fails on null.
 */
package jp.garrevo.time_passes.config.di.module;

import android.content.Context;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvideModule_ProvideDispatcherFactory
    implements Factory<FirebaseJobDispatcher> {
  private final AppProvideModule module;

  private final Provider<Context> contextProvider;

  public AppProvideModule_ProvideDispatcherFactory(
      AppProvideModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    return provideInstance(module, contextProvider);
  }

  public static FirebaseJobDispatcher provideInstance(
      AppProvideModule module, Provider<Context> contextProvider) {
    return proxyProvideDispatcher(module, contextProvider.get());
  }

  /**
   * Stores the module and provider without resolving them; the Context is fetched lazily.
   */
  public static AppProvideModule_ProvideDispatcherFactory create(
      AppProvideModule module, Provider<Context> contextProvider) {
    return new AppProvideModule_ProvideDispatcherFactory(module, contextProvider);
  }

  /**
   * A null dispatcher from the module makes checkNotNull throw NullPointerException carrying this
   * message.
   */
  public static FirebaseJobDispatcher proxyProvideDispatcher(
      AppProvideModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDispatcher(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
