/*
 * Dagger factory for SortHelper. create() hands out one shared factory instance, while get(),
 * provideInstance() and newSortHelper() each build a new SortHelper with its no-argument
 * constructor.
 */
package jp.garrevo.time_passes.presentation.time_list.sort;

import dagger.internal.Factory;

public final class SortHelper_Factory implements Factory<SortHelper> {
  private static final SortHelper_Factory INSTANCE = new SortHelper_Factory();

  @Override
  public SortHelper get() {
    return provideInstance();
  }

  public static SortHelper provideInstance() {
    return new SortHelper();
  }

  public static SortHelper_Factory create() {
    return INSTANCE;
  }

  public static SortHelper newSortHelper() {
    return new SortHelper();
  }
}
