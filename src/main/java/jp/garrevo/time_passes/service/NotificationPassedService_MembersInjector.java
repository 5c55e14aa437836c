/*
 * Dagger members injector for NotificationPassedService. injectMembers draws one instance from
 * each provider, first the NotificationHelper and then the NotifyPassedUseCase, and sets them
 * through the matching static methods. Those methods can also be called on their own with an
 * existing instance.
 */
package jp.garrevo.time_passes.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;

public final class NotificationPassedService_MembersInjector implements MembersInjector<NotificationPassedService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider;

  public NotificationPassedService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.notifyPassedUseCaseProvider = notifyPassedUseCaseProvider;
  }

  public static MembersInjector<NotificationPassedService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<NotifyPassedUseCase> notifyPassedUseCaseProvider) {
    return new NotificationPassedService_MembersInjector(notificationHelperProvider, notifyPassedUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationPassedService instance) {
    // The notification helper is set first. Both fields must be set before onStartCommand runs,
    // because that method uses both.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectNotifyPassedUseCase(instance, notifyPassedUseCaseProvider.get());
  }

  public static void injectNotificationHelper(NotificationPassedService instance,
      NotificationHelper notificationHelper) {
    // Writes the package-private field directly, which only works because this class shares the
    // service's package.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectNotifyPassedUseCase(NotificationPassedService instance,
      NotifyPassedUseCase notifyPassedUseCase) {
    // Like the helper setter, this performs a plain field assignment with no null check.
    instance.notifyPassedUseCase = notifyPassedUseCase;
  }
}
