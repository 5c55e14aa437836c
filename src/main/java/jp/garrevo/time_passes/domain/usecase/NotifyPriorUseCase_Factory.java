/*
 * Implements Dagger's Factory for NotifyPriorUseCase. It keeps one provider for each constructor
 * argument, and each get() pulls a value from all three providers into a new use case.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class NotifyPriorUseCase_Factory implements Factory<NotifyPriorUseCase> {
  /**
   * The providers are only asked for values when an instance is built, so building the factory
   * itself resolves nothing.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnniversaryRepository> anniversaryRepositoryProvider;

  public NotifyPriorUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryRepository> anniversaryRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.anniversaryRepositoryProvider = anniversaryRepositoryProvider;
  }

  @Override
  public NotifyPriorUseCase get() {
    // Routes through the static helper, so both entry points construct the use case identically.
    return provideInstance(
        contextProvider, preferenceRepositoryProvider, anniversaryRepositoryProvider);
  }

  public static NotifyPriorUseCase provideInstance(
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryRepository> anniversaryRepositoryProvider) {
    // Each call creates a new use case. The arguments follow the constructor order: context,
    // preference repository, anniversary repository.
    return new NotifyPriorUseCase(
        contextProvider.get(),
        preferenceRepositoryProvider.get(),
        anniversaryRepositoryProvider.get());
  }

  public static NotifyPriorUseCase_Factory create(
      Provider<Context> contextProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryRepository> anniversaryRepositoryProvider) {
    // Wraps the given providers without resolving them.
    return new NotifyPriorUseCase_Factory(
        contextProvider, preferenceRepositoryProvider, anniversaryRepositoryProvider);
  }

  /**
   * Builds the use case from values the caller already holds, bypassing the providers.
   */
  public static NotifyPriorUseCase newNotifyPriorUseCase(
      Context context,
      PreferenceRepository preferenceRepository,
      AnniversaryRepository anniversaryRepository) {
    return new NotifyPriorUseCase(context, preferenceRepository, anniversaryRepository);
  }
}
