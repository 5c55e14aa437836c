/*
 * Receives Firebase Cloud Messaging callbacks and turns a data message that carries a recognised
 * event key into a local notification that opens the time list screen. onCreate fills notifyHelper
 * before any message callback can run. onMessageReceived maps the payload's "key" entry through
 * EventKey.lookup and passes a recognised key to sendNotification. sendNotification builds a
 * back-stack PendingIntent, resolves the title and text string resources from the key, and hands
 * all three to notifyHelper. The deletion, send-error and new-token callbacks only log; the first
 * two then defer to the superclass.
 */
package jp.garrevo.time_passes.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import jp.garrevo.time_passes.domain.NotifyHelper;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;

public class FCMMessagingService extends FirebaseMessagingService {

  private static final String TAG = FCMMessagingService.class.getName();

  @Inject
  NotifyHelper notifyHelper;

  @Override
  public void onCreate() {
    // Inject first, so notifyHelper is set before the framework delivers any message that
    // sendNotification depends on.
    AndroidInjection.inject(this);
    super.onCreate();
  }

  @Override
  public void onDeletedMessages() {
    Log.d(TAG, "onDeletedMessages");
    super.onDeletedMessages();
  }

  @Override
  public void onSendError(String s, Exception e) {
    Log.d(TAG, "onSendError: s=" + s + ", e=" + e.getLocalizedMessage(), e);
    super.onSendError(s, e);
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    Log.d(TAG, "From: " + remoteMessage.getFrom());

    // データが送られた時の動作
    if (remoteMessage.getData().size() > 0) {
      Log.d(TAG, "Message data payload: " + remoteMessage.getData());
      final EventKey key = EventKey.lookup(remoteMessage.getData().get("key"));
      // If lookup returns null, the message is dropped silently and nothing is shown.
      if (key == null) {
        return;
      }
      sendNotification(key);
    }
  }

  @Override
  public void onNewToken(String t) {
    Log.d(TAG, "Refreshed token: " + t);
  }

  private void sendNotification(@NonNull EventKey key) {
    Log.i(TAG, "sendNotification: " + key);

    Intent intent = new Intent(getApplicationContext(), TimeListActivity.class);
    // The list activity is wrapped with its declared parent stack, so back navigation from the
    // notification follows that chain. Request code 2 with FLAG_ONE_SHOT lets the intent be sent
    // only once.
    PendingIntent pendingIntent =
            TaskStackBuilder.create(getApplicationContext())
                    .addNextIntentWithParentStack(intent)
                    .getPendingIntent(2, PendingIntent.FLAG_ONE_SHOT);

    // Both values are resource ids held by the key and are resolved against the application
    // context.
    String title = getApplicationContext().getString(key.getNotifyTitle());
    String text = getApplicationContext().getString(key.getNotifyText());

    notifyHelper.notify(title, text, pendingIntent);
  }
}
