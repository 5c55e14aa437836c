/*
 * Foreground service that runs NotifyPassedUseCase and then stops itself. Its static register arms
 * the one-shot exact alarm that fires NotificationPassedStartReceiver, and that receiver starts
 * this service and calls register again, forming a chain of alarms. Release builds align the
 * trigger to the next whole hour; debug builds use the next two-minute step from the current
 * minute. The service goes foreground before doing any work, and it stops through the use case's
 * completion callback or right away on any exception.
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
import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;

import org.apache.commons.lang3.time.DateUtils;

public class NotificationPassedService extends DaggerService {

  private static final String TAG = NotificationPassedService.class.getSimpleName();
  /**
   * These are millisecond units: HOURS is 3,600,000 and DAYS is 86,400,000, both still within int
   * range.
   */
  private static final int MINUTES = 60 * 1000;
  private static final int HOURS = MINUTES * 60;
  private static final int DAYS = HOURS * 24;

  @Inject
  NotificationHelper notificationHelper;
  @Inject
  NotifyPassedUseCase notifyPassedUseCase;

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

    // Example for debug: at 10:37:25 the time truncates to 10:37:00, and adding 2 minutes gives a
    // trigger at 10:39:00.
    if (BuildConfig.BUILD_TYPE.equals("debug")) {
      triggerAtMillis = DateUtils.truncate(Calendar.getInstance(), Calendar.MINUTE).getTimeInMillis();
      intervalMillis = 2 * MINUTES;
    } else {
      // Example for release: at 10:37:25 the time truncates to 10:00:00, and adding one hour gives
      // a trigger at 11:00:00.
      triggerAtMillis = DateUtils.truncate(Calendar.getInstance(), Calendar.HOUR)
              .getTimeInMillis();
      intervalMillis = HOURS;
    }

    Intent startServiceIntent = new Intent(context, NotificationPassedStartReceiver.class);
    // The same receiver, request code 0 and FLAG_UPDATE_CURRENT yield an equal PendingIntent each
    // time, so a new register replaces the pending alarm instead of adding a second one.
    PendingIntent startServicePendingIntent = PendingIntent
            .getBroadcast(context, 0, startServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

    // The truncated time is at or before now and less than one interval earlier, so adding one
    // interval always lands strictly in the future.
    triggerAtMillis += intervalMillis;
    // This alarm fires once, even in idle mode. Repetition depends entirely on the receiver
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
      // The receiver starts this service with startForegroundService, so it must promote itself to
      // the foreground. A placeholder notification with empty text serves that purpose.
      startForeground(AppConst.NOTIFY_ID_NOTIFY_PASSED, notificationHelper.getNotification("").build());
      notifyPassedUseCase.doNotify(this::stop);
    } catch (Exception e) {
      Log.w(TAG, "Error at onStartCommand: " + e.getLocalizedMessage(), e);
      stop();
    }
    // A service killed mid-run is not restarted; the next alarm starts it again.
    return START_NOT_STICKY;
  }

  private void stop() {
    // Passing true also removes the placeholder foreground notification.
    stopForeground(true);
    stopSelf();
  }
}
