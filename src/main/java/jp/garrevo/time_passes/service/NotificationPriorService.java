/*
 * Foreground service that runs NotifyPriorUseCase and then stops itself. Its static register arms
 * the one-shot exact alarm that fires NotificationPriorStartReceiver, and that receiver starts
 * this service and re-registers. Release builds align the trigger to the next local midnight;
 * debug builds use the next two-minute step from the current minute. Foreground promotion comes
 * first, and the service stops through the use case's completion callback or right away on any
 * exception.
 */
package jp.garrevo.time_passes.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import dagger.android.DaggerService;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import jp.garrevo.time_passes.BuildConfig;
import jp.garrevo.time_passes.config.AppConst;
import jp.garrevo.time_passes.domain.usecase.NotifyPriorUseCase;

import org.apache.commons.lang3.time.DateUtils;

public class NotificationPriorService extends DaggerService {

  private static final String TAG = NotificationPriorService.class.getSimpleName();
  /**
   * These are millisecond units: HOURS is 3,600,000 and DAYS is 86,400,000, both within int range.
   */
  private static final int MINUTES = 60 * 1000;
  private static final int HOURS = MINUTES * 60;
  private static final int DAYS = HOURS * 24;

  @Inject
  NotificationHelper notificationHelper;
  @Inject
  NotifyPriorUseCase notifyPriorUseCase;

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public static void register(@NonNull Context context) {
    Log.i(TAG, "START: register " + TAG);

    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    if (alarmManager == null) {
      return;
    }

    long triggerAtMillis;
    long intervalMillis;

    if (BuildConfig.BUILD_TYPE.equals("debug")) {
      // Example for debug: at 10:37:25 the time truncates to 10:37:00, and adding 2 minutes gives
      // a trigger at 10:39:00.
      triggerAtMillis = DateUtils.truncate(Calendar.getInstance(), Calendar.MINUTE).getTimeInMillis();
      intervalMillis = 2 * MINUTES;
    } else {
      // Example for release: at 10:37:25 the time truncates to 00:00 today, and adding DAYS gives
      // 00:00 tomorrow.
      triggerAtMillis = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE)
              .getTimeInMillis();
      intervalMillis = DAYS;
    }

    Intent startServiceIntent = new Intent(context, NotificationPriorStartReceiver.class);
    // An equal PendingIntent on each call means a later register replaces the pending alarm rather
    // than stacking another.
    PendingIntent startServicePendingIntent = PendingIntent
            .getBroadcast(context, 0, startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // The truncated time is at or before now and less than one interval earlier, so the sum is
    // always in the future.
    triggerAtMillis += intervalMillis;
    // This alarm fires once, even while idle. The daily repeat comes only from the receiver
    // calling register again.
    alarmManager
            .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis,
                    startServicePendingIntent);

    Log.i(TAG, String.format("END:   register: %1$tY/%1$tm/%1$td %1$tT", new Date(triggerAtMillis)));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Log.i(TAG, "onStartCommand: " + intent.toString());
    try {
      // This id differs from the passed service's, so both foreground notifications can coexist.
      startForeground(AppConst.NOTIFY_ID_NOTIFY_PRIOR, notificationHelper.getNotification("").build());
      notifyPriorUseCase.doNotify(this::stop);
    } catch (Exception e) {
      Log.w(TAG, "Error at onStartCommand: " + e.getLocalizedMessage(), e);
      stop();
    }
    // A killed run is not restarted; the next alarm starts the service anew.
    return START_NOT_STICKY;
  }

  private void stop() {
    // Passing true removes the placeholder foreground notification as well.
    stopForeground(true);
    stopSelf();
  }
}
