/*
 * Broadcast receiver fired by the passed-event alarm. It starts NotificationPassedService in the
 * foreground and then always arms the next alarm.
 */
package jp.garrevo.time_passes.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.util.Log;

public class NotificationPassedStartReceiver extends BroadcastReceiver {

  private static final String TAG = NotificationPassedStartReceiver.class.getSimpleName();

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Log.i(TAG, "onReceive: " + intent.toString());
      ContextCompat.startForegroundService(context, new Intent(context, NotificationPassedService.class));
    } catch (Exception e) {
      Log.e(TAG, e.getLocalizedMessage(), e);
    } finally {
      // Re-registering in finally keeps the chain of one-shot alarms going even when starting the
      // service throws.
      NotificationPassedService.register(context);
    }
  }
}
