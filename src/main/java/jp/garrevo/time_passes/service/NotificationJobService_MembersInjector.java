/*
 * Dagger members injector for NotificationJobService. injectMembers pulls one NotifyPassedUseCase
 * from the provider on each call and assigns it through the static injectNotifyPassedUseCase,
 * which can also be called directly with an instance.
 */
package jp.garrevo.time_passes.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;

public final class NotificationJobService_MembersInjector implements MembersInjector<NotificationJobService> {
  private final Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider;

  public NotificationJobService_MembersInjector(
      Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider) {
    this.notifyPassedUseCaseProvider = notifyPassedUseCaseProvider;
  }

  public static MembersInjector<NotificationJobService> create(
      Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider) {
    return new NotificationJobService_MembersInjector(notifyPassedUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationJobService instance) {
    injectNotifyPassedUseCase(instance, notifyPassedUseCaseProvider.get());
  }

  public static void injectNotifyPassedUseCase(
      NotificationJobService instance, NotifyPassedUseCase notifyPassedUseCase) {
    // Assigns the package-private field directly, which is possible only because this injector
    // shares the service's package.
    instance.notifyPassedUseCase = notifyPassedUseCase;
  }
}
