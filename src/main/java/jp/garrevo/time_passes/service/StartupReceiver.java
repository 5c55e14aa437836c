/*
 * Broadcast receiver that, after Dagger injects it, arms both the hourly passed-event alarm and
 * the daily prior-event alarm. It then subscribes this device to the "event" messaging topic, so
 * topic data messages can reach FCMMessagingService.
 */
package jp.garrevo.time_passes.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class StartupReceiver extends DaggerBroadcastReceiver {

  private static final String TAG = StartupReceiver.class.getSimpleName();

  @Inject
  FirebaseJobDispatcher dispatcher;

  @Override
  public void onReceive(Context context, Intent intent) {
    // The superclass call performs the injection, so it has to stay first.
    super.onReceive(context, intent);

    Log.i(TAG, "onReceive: register Job");
    // Each register replaces any pending alarm of its own kind, so receiving this broadcast
    // repeatedly does not stack alarms.
    NotificationPassedService.register(context);
    NotificationPriorService.register(context);

    // The subscription result is only logged; a failure is not retried here.
    FirebaseMessaging.getInstance().subscribeToTopic("event")
            .addOnCompleteListener(
                    task -> Log.d(TAG,"subscribeToTopic(event): isSuccessful=" + task.isSuccessful()));
  }
}
