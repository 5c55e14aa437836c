/*
 * Dagger members injector for TitleActivity, keeping one Provider per dependency. On injectMembers
 * it first fills the two fragment injectors inherited from the dagger-android activity base, then
 * the four repository and use-case fields. The static inject methods assign the fields directly,
 * which works because those fields are package-private and this class shares their package. Each
 * injection calls get() on every provider, so whether an instance is shared depends on the binding
 * behind that provider.
 */
package jp.garrevo.time_passes.presentation.title;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.AuthUserRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;

public final class TitleActivity_MembersInjector implements MembersInjector<TitleActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<AnniversaryRepository> repositoryProvider;
  private final Provider<AuthUserRepository> authRepositoryProvider;
  private final Provider<PreferenceRepository> prefRepositoryProvider;
  private final Provider<DisplayTimeUseCase> useCaseProvider;

  /**
   * Stores the providers as given; nothing is resolved until injectMembers runs.
   */
  public TitleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AnniversaryRepository> repositoryProvider,
      Provider<AuthUserRepository> authRepositoryProvider,
      Provider<PreferenceRepository> prefRepositoryProvider,
      Provider<DisplayTimeUseCase> useCaseProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.prefRepositoryProvider = prefRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor; each call
   * builds a new injector.
   */
  public static MembersInjector<TitleActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AnniversaryRepository> repositoryProvider,
      Provider<AuthUserRepository> authRepositoryProvider,
      Provider<PreferenceRepository> prefRepositoryProvider,
      Provider<DisplayTimeUseCase> useCaseProvider) {
    return new TitleActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, repositoryProvider, authRepositoryProvider, prefRepositoryProvider, useCaseProvider);
  }

  /**
   * Sets the two fragment injectors through the base class's injector, then the four TitleActivity
   * fields in provider order, calling each provider's get() once per injection.
   */
  @Override
  public void injectMembers(TitleActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPrefRepository(instance, prefRepositoryProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, so whatever value is passed is stored as given.
   */
  public static void injectRepository(TitleActivity instance, AnniversaryRepository repository) {
    instance.repository = repository;
  }

  /**
   * Same direct assignment, for the repository whose isSigned result drives the screen state.
   */
  public static void injectAuthRepository(TitleActivity instance, AuthUserRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Same direct assignment, for the preferences that track registered events.
   */
  public static void injectPrefRepository(TitleActivity instance, PreferenceRepository prefRepository) {
    instance.prefRepository = prefRepository;
  }

  /**
   * Same direct assignment, for the use case that formats the start date.
   */
  public static void injectUseCase(TitleActivity instance, DisplayTimeUseCase useCase) {
    instance.useCase = useCase;
  }
}
