/*
 * Dagger members injector for StartupReceiver. injectMembers takes one FirebaseJobDispatcher from
 * the provider on each call and stores it through the static injectDispatcher.
 */
package jp.garrevo.time_passes.service;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupReceiver_MembersInjector implements MembersInjector<StartupReceiver> {
  private final Provider<FirebaseJobDispatcher> dispatcherProvider;

  public StartupReceiver_MembersInjector(Provider<FirebaseJobDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<StartupReceiver> create(
      Provider<FirebaseJobDispatcher> dispatcherProvider) {
    return new StartupReceiver_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(StartupReceiver instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(StartupReceiver instance,
      FirebaseJobDispatcher dispatcher) {
    // Writes the package-private field directly, which works only because this class shares the
    // receiver's package.
    instance.dispatcher = dispatcher;
  }
}
