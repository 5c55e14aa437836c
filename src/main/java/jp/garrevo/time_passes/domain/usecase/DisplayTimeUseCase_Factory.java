/*
 * Builds DisplayTimeUseCase instances for dependency injection from a Context provider and a
 * PreferenceRepository provider. Each get calls both providers, in that order, and constructs a
 * new use case. create wraps the given providers in a new factory, and newDisplayTimeUseCase skips
 * the providers and takes the values directly.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class DisplayTimeUseCase_Factory implements Factory<DisplayTimeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceRepository> repositoryProvider;

  public DisplayTimeUseCase_Factory(
      Provider<Context> contextProvider, Provider<PreferenceRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisplayTimeUseCase get() {
    return provideInstance(contextProvider, repositoryProvider);
  }

  public static DisplayTimeUseCase provideInstance(
      Provider<Context> contextProvider, Provider<PreferenceRepository> repositoryProvider) {
    // Whether the providers hand out shared or new objects depends on how they are bound, not on
    // this factory.
    return new DisplayTimeUseCase(contextProvider.get(), repositoryProvider.get());
  }

  public static DisplayTimeUseCase_Factory create(
      Provider<Context> contextProvider, Provider<PreferenceRepository> repositoryProvider) {
    return new DisplayTimeUseCase_Factory(contextProvider, repositoryProvider);
  }

  public static DisplayTimeUseCase newDisplayTimeUseCase(
      Context context, PreferenceRepository repository) {
    return new DisplayTimeUseCase(context, repository);
  }
}
