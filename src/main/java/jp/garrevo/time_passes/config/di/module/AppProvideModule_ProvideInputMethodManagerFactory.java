/*
 * Exposes AppProvideModule.provideInputMethodManager as a Factory. get() resolves a Context, hands
 * it to the module and rejects a null InputMethodManager.
 */
package jp.garrevo.time_passes.config.di.module;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppProvideModule_ProvideInputMethodManagerFactory
    implements Factory<InputMethodManager> {
  private final AppProvideModule module;

  private final Provider<Context> contextProvider;

  public AppProvideModule_ProvideInputMethodManagerFactory(
      AppProvideModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches a fresh Context from the provider and looks up the input method service
   * again. No instance is kept.
   */
  @Override
  public InputMethodManager get() {
    return provideInstance(module, contextProvider);
  }

  public static InputMethodManager provideInstance(
      AppProvideModule module, Provider<Context> contextProvider) {
    return proxyProvideInputMethodManager(module, contextProvider.get());
  }

  /**
   * Static construction point that defers all provider calls until get().
   */
  public static AppProvideModule_ProvideInputMethodManagerFactory create(
      AppProvideModule module, Provider<Context> contextProvider) {
    return new AppProvideModule_ProvideInputMethodManagerFactory(module, contextProvider);
  }

  public static InputMethodManager proxyProvideInputMethodManager(
      AppProvideModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideInputMethodManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
