/*
 * Supplies AnniversaryFactory instances to the dependency-injection graph. A Context provider is
 * held and read once per instance built. The static helpers build either from a provider or
 * straight from a Context.
 */
package jp.garrevo.time_passes.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnniversaryFactory_Factory implements Factory<AnniversaryFactory> {
  private final Provider<Context> contextProvider;

  public AnniversaryFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnniversaryFactory get() {
    // Builds a new AnniversaryFactory on every call; nothing is cached here.
    return provideInstance(contextProvider);
  }

  public static AnniversaryFactory provideInstance(Provider<Context> contextProvider) {
    return new AnniversaryFactory(contextProvider.get());
  }

  public static AnniversaryFactory_Factory create(Provider<Context> contextProvider) {
    return new AnniversaryFactory_Factory(contextProvider);
  }

  /**
   * Skips the provider and wraps a Context the caller already holds.
   */
  public static AnniversaryFactory newAnniversaryFactory(Context context) {
    return new AnniversaryFactory(context);
  }
}
