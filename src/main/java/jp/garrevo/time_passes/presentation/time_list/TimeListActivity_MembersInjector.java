/*
 * Fills TimeListActivity's injected fields from Providers: first the two fragment injectors for
 * its Dagger activity base, then the use case, repositories, sort helper, preference repository
 * and factory. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a value at that moment, so whether instances are shared depends on each
 * provider's scope. The static inject methods assign fields directly, so those activity fields
 * must be non-private and in this package.
 */
package jp.garrevo.time_passes.presentation.time_list;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.AnniversaryFactory;
import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper;

public final class TimeListActivity_MembersInjector
    implements MembersInjector<TimeListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DisplayTimeUseCase> useCaseProvider;

  /**
   * A single provider serves both AnniversaryRepository fields of the activity, repository and
   * anniversaryRepository.
   */
  private final Provider<AnniversaryRepository> anniversaryRepositoryProvider;

  private final Provider<SortHelper> sortHelperProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AnniversaryFactory> factoryProvider;

  public TimeListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DisplayTimeUseCase> useCaseProvider,
      Provider<AnniversaryRepository> repositoryProvider,
      Provider<SortHelper> sortHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryFactory> factoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.useCaseProvider = useCaseProvider;
    // The repositoryProvider parameter is stored under the anniversaryRepositoryProvider name.
    this.anniversaryRepositoryProvider = repositoryProvider;
    this.sortHelperProvider = sortHelperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TimeListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DisplayTimeUseCase> useCaseProvider,
      Provider<AnniversaryRepository> repositoryProvider,
      Provider<SortHelper> sortHelperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AnniversaryFactory> factoryProvider) {
    return new TimeListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        useCaseProvider,
        repositoryProvider,
        sortHelperProvider,
        preferenceRepositoryProvider,
        factoryProvider);
  }

  @Override
  public void injectMembers(TimeListActivity instance) {
    // The base-class fragment injectors are set before any of the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectUseCase(instance, useCaseProvider.get());
    // get is called separately here and again for anniversaryRepository, so the two fields hold
    // the same object only if the provider returns a shared instance.
    injectRepository(instance, anniversaryRepositoryProvider.get());
    injectSortHelper(instance, sortHelperProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectAnniversaryRepository(instance, anniversaryRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Each static setter assigns one field and can be called on its own, without building the
   * injector.
   */
  public static void injectUseCase(TimeListActivity instance, DisplayTimeUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectRepository(
      TimeListActivity instance, AnniversaryRepository repository) {
    instance.repository = repository;
  }

  public static void injectSortHelper(TimeListActivity instance, SortHelper sortHelper) {
    instance.sortHelper = sortHelper;
  }

  public static void injectPreferenceRepository(
      TimeListActivity instance, PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectAnniversaryRepository(
      TimeListActivity instance, AnniversaryRepository anniversaryRepository) {
    instance.anniversaryRepository = anniversaryRepository;
  }

  public static void injectFactory(TimeListActivity instance, AnniversaryFactory factory) {
    instance.factory = factory;
  }
}
