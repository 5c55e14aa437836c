/*
 * Posts status-bar notifications. Each notify overload ends in the (id, Notification) form. Before
 * building, the text-based overloads make sure the app's notification channel exists. When no id
 * is given, one comes from PreferenceRepository.
 */
package jp.garrevo.time_passes.domain;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import javax.inject.Inject;

import jp.garrevo.time_passes.BuildConfig;
import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;

/**
 * 通知実装.
 */
public class NotifyHelper {

  private final static String TAG = NotifyHelper.class.getName();

  /**
   * Dots in the application id become underscores, e.g. "a.b.c" gives channel id "a_b_c". The same
   * id is used by both the channel and the builder.
   */
  private final static String CHANNEL_ID = BuildConfig.APPLICATION_ID.replace(".", "_");

  /**
   * May be null if the system service lookup fails. createChannel retries the lookup.
   */
  private NotificationManager manager;
  private Context context;
  private PreferenceRepository preferenceRepository;

  @Inject
  public NotifyHelper(Context context, PreferenceRepository preferenceRepository) {
    this.context = context;
    this.preferenceRepository = preferenceRepository;
    manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  public void notify(String title, String text, PendingIntent pendingIntent) {
    // Notifications that share an id replace each other, so the id comes from the repository for
    // each call.
    notify(preferenceRepository.getNextNotifyId(), title, text, pendingIntent);
  }

  public void notify(int id, String title, String text, PendingIntent pendingIntent) {
    // Runs before build so the channel exists before the notification is posted on Android 8 and
    // above.
    createChannel();
    notify(id, createNotificationBuilder(title, text, pendingIntent).build());
  }

  /**
   * 通知用Channel作成
   */
  public void createChannel() {
    // ANDROID 8以上のみ 通知Channel作成
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
    if (manager == null) {
      manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    // Stops when no manager is available or the channel is already registered, so repeated calls
    // create the channel at most once.
    if (manager == null || manager.getNotificationChannel(CHANNEL_ID) != null) return;

    Log.i(TAG, "create Channel: " + CHANNEL_ID);

    String name = context.getString(R.string.app_name);
    // Channel importance is fixed once the channel exists, so changing this value has no effect on
    // devices where the channel was already created.
    int importance = NotificationManager.IMPORTANCE_HIGH;

    NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
    NotificationManager notificationManager
        = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null) {
      notificationManager.createNotificationChannel(channel);
    } else {
      Log.i(TAG, "create Channel Failure; cause manager is null: " + CHANNEL_ID);
    }
  }

  public NotificationCompat.Builder createNotificationBuilder(String title, String text, PendingIntent pendingIntent) {
    // Auto-cancel removes the notification when the user taps it, which fires pendingIntent.
    return new NotificationCompat.Builder(context, CHANNEL_ID)
        .setContentTitle(title)
        .setContentText(text)
        .setSmallIcon(R.drawable.ic_icon_notification)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent);
  }

  public void notify(int id, Notification notification) {
    // notificationId is a unique int for each notification that you must define
    NotificationManagerCompat.from(context).notify(id, notification);
  }
}
