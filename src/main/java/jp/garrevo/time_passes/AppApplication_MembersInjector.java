/*
 * Fills AppApplication's injected field: injectMembers reads the provider and passes the value to
 * the static injectPreferenceRepository, which assigns the field directly and can also be called
 * alone when the value is already at hand. The assignment works only because the field is
 * package-private and this class shares its package.
 */
package jp.garrevo.time_passes;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

/**
 * Sets the preferenceRepository field on AppApplication, taking a new value from the provider on
 * each injectMembers call.
 */
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AppApplication_MembersInjector(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<AppApplication> create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AppApplication_MembersInjector(preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // The provider is read at this moment, not at construction, so its current value is the one
    // set.
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  public static void injectPreferenceRepository(AppApplication instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
