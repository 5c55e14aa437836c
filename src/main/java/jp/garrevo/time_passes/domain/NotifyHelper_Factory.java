/*
 * Supplies NotifyHelper instances to the dependency-injection graph. Providers for the Context and
 * the PreferenceRepository are held and both are read each time an instance is built. Static
 * helpers build either from providers or from values the caller already has.
 */
package jp.garrevo.time_passes.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class NotifyHelper_Factory implements Factory<NotifyHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public NotifyHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public NotifyHelper get() {
    // A new NotifyHelper is built on every call, so each one gets its own notification manager
    // lookup.
    return provideInstance(contextProvider, preferenceRepositoryProvider);
  }

  public static NotifyHelper provideInstance(Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // Both providers are read once per instance, in argument order.
    return new NotifyHelper(contextProvider.get(), preferenceRepositoryProvider.get());
  }

  public static NotifyHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new NotifyHelper_Factory(contextProvider, preferenceRepositoryProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static NotifyHelper newNotifyHelper(Context context,
      PreferenceRepository preferenceRepository) {
    return new NotifyHelper(context, preferenceRepository);
  }
}
