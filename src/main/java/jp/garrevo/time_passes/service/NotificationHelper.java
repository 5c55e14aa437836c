package jp.garrevo.time_passes.service;

import android.content.Context;
import android.support.v4.app.NotificationCompat;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.NotifyHelper;

/**
 * Builds the ongoing notification that the foreground services show while they run, on the
 * app's notification channel.
 */
@Singleton
public class NotificationHelper {

  private Context context;
  private NotifyHelper notifyHelper;

  @Inject
  public NotificationHelper(Context context) {
    this.context = context;
    // Only the channel and the builder are used, which need no preferences.
    this.notifyHelper = new NotifyHelper(context, null);
  }

  public NotificationCompat.Builder getNotification(String text) {
    notifyHelper.createChannel();
    return notifyHelper.createNotificationBuilder(context.getString(R.string.app_name), text, null);
  }
}
