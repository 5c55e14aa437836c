/*
 * Dagger members injector for FCMMessagingService. injectMembers takes one NotifyHelper from the
 * provider on each call and stores it through the static injectNotifyHelper.
 */
package jp.garrevo.time_passes.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.garrevo.time_passes.domain.NotifyHelper;

public final class FCMMessagingService_MembersInjector implements MembersInjector<FCMMessagingService> {
  private final Provider<NotifyHelper> notifyHelperProvider;

  public FCMMessagingService_MembersInjector(Provider<NotifyHelper> notifyHelperProvider) {
    this.notifyHelperProvider = notifyHelperProvider;
  }

  public static MembersInjector<FCMMessagingService> create(
      Provider<NotifyHelper> notifyHelperProvider) {
    return new FCMMessagingService_MembersInjector(notifyHelperProvider);
  }

  @Override
  public void injectMembers(FCMMessagingService instance) {
    injectNotifyHelper(instance, notifyHelperProvider.get());
  }

  public static void injectNotifyHelper(FCMMessagingService instance, NotifyHelper notifyHelper) {
    // Writes the package-private field directly, which works only because this class shares the
    // service's package.
    instance.notifyHelper = notifyHelper;
  }
}
