/*
 * Supplies SnsShareUseCase through Dagger's Factory. The use case takes no arguments, so one
 * shared factory instance serves every caller, while each get() still creates a new use case.
 */
package jp.garrevo.time_passes.domain.usecase;

import dagger.internal.Factory;

public final class SnsShareUseCase_Factory implements Factory<SnsShareUseCase> {
  private static final SnsShareUseCase_Factory INSTANCE = new SnsShareUseCase_Factory();

  @Override
  public SnsShareUseCase get() {
    return provideInstance();
  }

  public static SnsShareUseCase provideInstance() {
    return new SnsShareUseCase();
  }

  public static SnsShareUseCase_Factory create() {
    return INSTANCE;
  }

  public static SnsShareUseCase newSnsShareUseCase() {
    return new SnsShareUseCase();
  }
}
