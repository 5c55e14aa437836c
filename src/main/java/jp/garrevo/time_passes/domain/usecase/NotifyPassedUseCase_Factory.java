/*
 * Implements Dagger's Factory for NotifyPassedUseCase. It holds one provider for each constructor
 * argument, and on each get() it takes a value from every provider and passes them to a new use
 * case.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class NotifyPassedUseCase_Factory implements Factory<NotifyPassedUseCase> {
  /**
   * The providers are resolved only when get() or provideInstance runs, not when the factory is
   * built. Each call therefore receives whatever the provider hands out at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnniversaryRepository> anniversaryRepositoryProvider;

  public NotifyPassedUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryRepository> anniversaryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.anniversaryRepositoryProvider = anniversaryRepositoryProvider;
  }

  @Override
  public NotifyPassedUseCase get() {
    // Delegates to the static helper, so the instance path and the static path build the use case
    // the same way.
    return provideInstance(
        contextProvider, preferenceRepositoryProvider, anniversaryRepositoryProvider);
  }

  public static NotifyPassedUseCase provideInstance(
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryRepository> anniversaryRepositoryProvider) {
    // Each call creates a new use case. The arguments follow the constructor order: context,
    // preference repository, anniversary repository.
    return new NotifyPassedUseCase(
        contextProvider.get(),
        preferenceRepositoryProvider.get(),
        anniversaryRepositoryProvider.get());
  }

  public static NotifyPassedUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryRepository> anniversaryRepositoryProvider) {
    return new NotifyPassedUseCase_Factory(
        contextProvider, preferenceRepositoryProvider, anniversaryRepositoryProvider);
  }

  /**
   * Builds the use case directly from values the caller already holds, with no providers involved.
   */
  public static NotifyPassedUseCase newNotifyPassedUseCase(
      Context context,
      PreferenceRepository preferenceRepository,
      AnniversaryRepository anniversaryRepository) {
    return new NotifyPassedUseCase(context, preferenceRepository, anniversaryRepository);
  }
}
