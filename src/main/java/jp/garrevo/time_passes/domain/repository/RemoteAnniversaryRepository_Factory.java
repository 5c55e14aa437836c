/*
 * Dagger factory for the remote repository; with no dependencies, create() returns one shared
 * factory, while get() builds a new repository, with a new Firebase user lookup, on each call.
 */
package jp.garrevo.time_passes.domain.repository;

import dagger.internal.Factory;

public final class RemoteAnniversaryRepository_Factory
    implements Factory<RemoteAnniversaryRepository> {
  private static final RemoteAnniversaryRepository_Factory INSTANCE =
      new RemoteAnniversaryRepository_Factory();

  @Override
  public RemoteAnniversaryRepository get() {
    return provideInstance();
  }

  public static RemoteAnniversaryRepository provideInstance() {
    return new RemoteAnniversaryRepository();
  }

  public static RemoteAnniversaryRepository_Factory create() {
    return INSTANCE;
  }

  public static RemoteAnniversaryRepository newRemoteAnniversaryRepository() {
    return new RemoteAnniversaryRepository();
  }
}
