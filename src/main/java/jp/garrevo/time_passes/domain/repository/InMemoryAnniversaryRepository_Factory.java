/*
 * Dagger factory for the in-memory repository; it needs no dependencies, so create() hands out one
 * shared factory.
 */
package jp.garrevo.time_passes.domain.repository;

import dagger.internal.Factory;

public final class InMemoryAnniversaryRepository_Factory
    implements Factory<InMemoryAnniversaryRepository> {
  private static final InMemoryAnniversaryRepository_Factory INSTANCE =
      new InMemoryAnniversaryRepository_Factory();

  @Override
  public InMemoryAnniversaryRepository get() {
    // Constructs a new repository on each call, so every get() returns an empty list and an unset
    // start date.
    return provideInstance();
  }

  public static InMemoryAnniversaryRepository provideInstance() {
    return new InMemoryAnniversaryRepository();
  }

  public static InMemoryAnniversaryRepository_Factory create() {
    return INSTANCE;
  }

  public static InMemoryAnniversaryRepository newInMemoryAnniversaryRepository() {
    return new InMemoryAnniversaryRepository();
  }
}
