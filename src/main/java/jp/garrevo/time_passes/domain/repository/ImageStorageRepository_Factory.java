/*
 * Dagger factory that builds ImageStorageRepository from a BitmapHandler provider; get() asks the
 * provider for a handler and constructs a new repository on every call.
 */
package jp.garrevo.time_passes.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.usecase.BitmapHandler;

public final class ImageStorageRepository_Factory implements Factory<ImageStorageRepository> {
  private final Provider<BitmapHandler> bitmapHandlerProvider;

  public ImageStorageRepository_Factory(Provider<BitmapHandler> bitmapHandlerProvider) {
    this.bitmapHandlerProvider = bitmapHandlerProvider;
  }

  @Override
  public ImageStorageRepository get() {
    return provideInstance(bitmapHandlerProvider);
  }

  public static ImageStorageRepository provideInstance(
      Provider<BitmapHandler> bitmapHandlerProvider) {
    // Nothing is cached here: each call creates a repository and runs its constructor's Firebase
    // user lookup again.
    return new ImageStorageRepository(bitmapHandlerProvider.get());
  }

  public static ImageStorageRepository_Factory create(
      Provider<BitmapHandler> bitmapHandlerProvider) {
    return new ImageStorageRepository_Factory(bitmapHandlerProvider);
  }

  /**
   * Builds the repository directly for callers that already hold a BitmapHandler.
   */
  public static ImageStorageRepository newImageStorageRepository(BitmapHandler bitmapHandler) {
    return new ImageStorageRepository(bitmapHandler);
  }
}
