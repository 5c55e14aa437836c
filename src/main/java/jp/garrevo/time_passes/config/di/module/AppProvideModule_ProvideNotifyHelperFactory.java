/*
 * Exposes AppProvideModule.provideNotifyHelper as a Dagger Factory with two dependencies. get()
 * resolves a Context and a PreferenceRepository from their providers, passes both to the module
 * and rejects a null NotifyHelper. Nothing is cached, so each call yields a new helper.
 */
package jp.garrevo.time_passes.config.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.NotifyHelper;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class AppProvideModule_ProvideNotifyHelperFactory implements Factory<NotifyHelper> {
  private final AppProvideModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on every get(), so whether the repository is shared across helpers depends on how
   * that provider is scoped.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AppProvideModule_ProvideNotifyHelperFactory(
      AppProvideModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public NotifyHelper get() {
    return provideInstance(module, contextProvider, preferenceRepositoryProvider);
  }

  /**
   * Java evaluates the arguments left to right, so contextProvider.get() runs before
   * preferenceRepositoryProvider.get(). If the repository provider throws, the Context has already
   * been fetched and no helper is built.
   */
  public static NotifyHelper provideInstance(
      AppProvideModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return proxyProvideNotifyHelper(
        module, contextProvider.get(), preferenceRepositoryProvider.get());
  }

  /**
   * Stores the module and both providers unresolved; neither dependency is requested until get().
   */
  public static AppProvideModule_ProvideNotifyHelperFactory create(
      AppProvideModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AppProvideModule_ProvideNotifyHelperFactory(
        module, contextProvider, preferenceRepositoryProvider);
  }

  /**
   * A null from provideNotifyHelper makes checkNotNull throw NullPointerException with the message
   * below.
   */
  public static NotifyHelper proxyProvideNotifyHelper(
      AppProvideModule instance, Context context, PreferenceRepository preferenceRepository) {
    return Preconditions.checkNotNull(
        instance.provideNotifyHelper(context, preferenceRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
