/*
 * Dagger factory for PreferenceRepository: get() takes SharedPreferences from its provider and
 * builds a new repository on every call. It can reach the package-private constructor because it
 * is in the same package.
 */
package jp.garrevo.time_passes.domain.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepository_Factory implements Factory<PreferenceRepository> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceRepository_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceRepository get() {
    return provideInstance(preferencesProvider);
  }

  public static PreferenceRepository provideInstance(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceRepository(preferencesProvider.get());
  }

  public static PreferenceRepository_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceRepository_Factory(preferencesProvider);
  }

  /**
   * Builds the repository directly for callers that already hold a SharedPreferences instance.
   */
  public static PreferenceRepository newPreferenceRepository(SharedPreferences pref) {
    return new PreferenceRepository(pref);
  }
}
