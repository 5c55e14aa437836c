/*
 * Builds BitmapHandler instances for dependency injection. The factory keeps a Context provider,
 * and each get asks it for a Context and constructs a new handler. newBitmapHandler does the same
 * with a Context passed in directly.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BitmapHandler_Factory implements Factory<BitmapHandler> {
  private final Provider<Context> contextProvider;

  public BitmapHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BitmapHandler get() {
    return provideInstance(contextProvider);
  }

  public static BitmapHandler provideInstance(Provider<Context> contextProvider) {
    return new BitmapHandler(contextProvider.get());
  }

  public static BitmapHandler_Factory create(Provider<Context> contextProvider) {
    return new BitmapHandler_Factory(contextProvider);
  }

  public static BitmapHandler newBitmapHandler(Context context) {
    return new BitmapHandler(context);
  }
}
