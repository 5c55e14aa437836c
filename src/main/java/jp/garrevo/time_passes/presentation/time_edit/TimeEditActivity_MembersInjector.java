/*
 * Fills TimeEditActivity's injected fields from Dagger Providers. The two fragment injectors from
 * DaggerAppCompatActivity come first, then the three repositories and the InputMethodManager. Each
 * Provider is asked for a value once per injectMembers call. The static inject methods write
 * straight to the package-visible fields, so those fields must not become private.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.ImageStorageRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

public final class TimeEditActivity_MembersInjector implements MembersInjector<TimeEditActivity> {
  /**
   * Providers of the fragment injectors for the DaggerAppCompatActivity base class, one for
   * support and one for framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;
  private final Provider<AnniversaryRepository> repositoryProvider;
  private final Provider<ImageStorageRepository> imageStorageRepositoryProvider;
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public TimeEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AnniversaryRepository> repositoryProvider,
      Provider<ImageStorageRepository> imageStorageRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.repositoryProvider = repositoryProvider;
    this.imageStorageRepositoryProvider = imageStorageRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  /**
   * Static factory whose argument order matches the constructor one for one.
   */
  public static MembersInjector<TimeEditActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AnniversaryRepository> repositoryProvider,
      Provider<ImageStorageRepository> imageStorageRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new TimeEditActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        repositoryProvider,
        imageStorageRepositoryProvider,
        preferenceRepositoryProvider,
        inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(TimeEditActivity instance) {
    // Base-class fields are injected before this class's own. Each get() happens here, so the
    // binding's scope decides whether the activity shares an instance with other classes.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectImageStorageRepository(instance, imageStorageRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Each static helper assigns one field directly and can be called on its own without the
   * Providers.
   */
  public static void injectRepository(TimeEditActivity instance, AnniversaryRepository repository) {
    instance.repository = repository;
  }

  public static void injectImageStorageRepository(TimeEditActivity instance, ImageStorageRepository imageStorageRepository) {
    instance.imageStorageRepository = imageStorageRepository;
  }

  public static void injectPreferenceRepository(TimeEditActivity instance, PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  public static void injectInputMethodManager(TimeEditActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
