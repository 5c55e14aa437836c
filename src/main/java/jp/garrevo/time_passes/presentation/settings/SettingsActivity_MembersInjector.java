/*
 * Injects SettingsActivity's dependencies. It holds a Provider for each one, and in injectMembers
 * it asks each provider for a value and writes it into the activity. The two fragment injectors go
 * into the base DaggerAppCompatActivity fields, and the two repositories go into
 * SettingsActivity's package-private @Inject fields, which this class can reach because it shares
 * that package.
 */
package jp.garrevo.time_passes.presentation.settings;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.AuthUserRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PreferenceRepository> repositoryProvider;

  private final Provider<AuthUserRepository> authRepositoryProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers calls get.
   */
  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<PreferenceRepository> repositoryProvider,
      Provider<AuthUserRepository> authRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<PreferenceRepository> repositoryProvider,
      Provider<AuthUserRepository> authRepositoryProvider) {
    return new SettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        repositoryProvider,
        authRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are injected first, then the activity's own fields, with each provider
    // queried once per injection.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * Public static, so the field can be set without building an injector. It assigns whatever is
   * passed, null included.
   */
  public static void injectRepository(
      SettingsActivity instance, PreferenceRepository repository) {
    instance.repository = repository;
  }

  public static void injectAuthRepository(
      SettingsActivity instance, AuthUserRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
