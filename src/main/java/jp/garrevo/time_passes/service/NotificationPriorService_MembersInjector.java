/*
 * Dagger members injector for NotificationPriorService. injectMembers takes one instance from each
 * provider, first the NotificationHelper and then the NotifyPriorUseCase, and assigns them through
 * the static setters. Those setters can also be used on their own with an existing instance.
 */
package jp.garrevo.time_passes.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.usecase.NotifyPriorUseCase;

public final class NotificationPriorService_MembersInjector implements MembersInjector<NotificationPriorService> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  private final Provider<NotifyPriorUseCase> notifyPriorUseCaseProvider;

  public NotificationPriorService_MembersInjector(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<NotifyPriorUseCase> notifyPriorUseCaseProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.notifyPriorUseCaseProvider = notifyPriorUseCaseProvider;
  }

  public static MembersInjector<NotificationPriorService> create(
      Provider<NotificationHelper> notificationHelperProvider,
      Provider<NotifyPriorUseCase> notifyPriorUseCaseProvider) {
    return new NotificationPriorService_MembersInjector(notificationHelperProvider, notifyPriorUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationPriorService instance) {
    // Both fields must be set before onStartCommand runs, because it calls the helper and then the
    // use case.
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectNotifyPriorUseCase(instance, notifyPriorUseCaseProvider.get());
  }

  public static void injectNotificationHelper(NotificationPriorService instance,
      NotificationHelper notificationHelper) {
    // Assigns the package-private field directly, which is possible only because this injector
    // shares the service's package.
    instance.notificationHelper = notificationHelper;
  }

  public static void injectNotifyPriorUseCase(NotificationPriorService instance,
      NotifyPriorUseCase notifyPriorUseCase) {
    // This is a plain assignment with no null check; whatever the provider returned is stored.
    instance.notifyPriorUseCase = notifyPriorUseCase;
  }
}
