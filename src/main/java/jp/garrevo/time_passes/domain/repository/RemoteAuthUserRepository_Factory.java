/*
 * Supplies RemoteAuthUserRepository instances through the Factory interface. The repository needs
 * no dependencies, so one shared factory INSTANCE serves every caller, and each get or
 * newRemoteAuthUserRepository call builds a fresh repository.
 */
package jp.garrevo.time_passes.domain.repository;

import dagger.internal.Factory;

public final class RemoteAuthUserRepository_Factory implements Factory<RemoteAuthUserRepository> {
  private static final RemoteAuthUserRepository_Factory INSTANCE = new RemoteAuthUserRepository_Factory();

  @Override
  public RemoteAuthUserRepository get() {
    return provideInstance();
  }

  public static RemoteAuthUserRepository provideInstance() {
    return new RemoteAuthUserRepository();
  }

  public static RemoteAuthUserRepository_Factory create() {
    return INSTANCE;
  }

  public static RemoteAuthUserRepository newRemoteAuthUserRepository() {
    return new RemoteAuthUserRepository();
  }
}
