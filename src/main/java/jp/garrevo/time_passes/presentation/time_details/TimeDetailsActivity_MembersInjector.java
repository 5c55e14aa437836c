/*
 * Fills TimeDetailsActivity's injected fields from Dagger providers: first the two fragment
 * injectors that DaggerAppCompatActivity holds, then the display and share use cases and the
 * preference repository. The constructor and create only store the providers. Every get() call
 * happens inside injectMembers, so each instance's lifetime follows whatever scope its provider is
 * bound in. The static inject methods each write one package-private field, which is why this
 * class sits in the activity's package.
 */
package jp.garrevo.time_passes.presentation.time_details;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.domain.usecase.SnsShareUseCase;

public final class TimeDetailsActivity_MembersInjector implements MembersInjector<TimeDetailsActivity> {
  /**
   * Supplies the support-library fragment injector for the DaggerAppCompatActivity base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Supplies the framework fragment injector for the same base.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<DisplayTimeUseCase> useCaseProvider;

  private final Provider<SnsShareUseCase> snsShareUseCaseProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public TimeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DisplayTimeUseCase> useCaseProvider,
      Provider<SnsShareUseCase> snsShareUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.useCaseProvider = useCaseProvider;
    this.snsShareUseCaseProvider = snsShareUseCaseProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Factory that creates the same injector as the constructor.
   */
  public static MembersInjector<TimeDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DisplayTimeUseCase> useCaseProvider,
      Provider<SnsShareUseCase> snsShareUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new TimeDetailsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        useCaseProvider,
        snsShareUseCaseProvider,
        preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(TimeDetailsActivity instance) {
    // Base-class fields are injected before the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Each provider is asked for its instance once per injectMembers call.
    injectUseCase(instance, useCaseProvider.get());
    injectSnsShareUseCase(instance, snsShareUseCaseProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  /**
   * A direct field write, usable without building the providers.
   */
  public static void injectUseCase(TimeDetailsActivity instance, DisplayTimeUseCase useCase) {
    instance.useCase = useCase;
  }

  public static void injectSnsShareUseCase(
      TimeDetailsActivity instance, SnsShareUseCase snsShareUseCase) {
    instance.snsShareUseCase = snsShareUseCase;
  }

  public static void injectPreferenceRepository(
      TimeDetailsActivity instance, PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
