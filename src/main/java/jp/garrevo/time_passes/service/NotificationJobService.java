/*
 * Schedules and runs a persisted, periodic JobScheduler job that sends passed-event notifications
 * through NotifyPassedUseCase. register adds the job under JOB_ID only when no pending job already
 * has that id. unregister cancels every job this app holds with the scheduler, not just this one.
 * When the job fires, onStartJob hands completion to the use case's callback and returns true, so
 * the system treats the job as running until jobFinished is called.
 */
package jp.garrevo.time_passes.service;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;

/**
 * Hourly persisted job that sends the passed-event notifications.
 */
public class NotificationJobService extends JobService {

  private static final String TAG = NotificationJobService.class.getSimpleName();

  private static final int JOB_ID = 1;

  @Inject
  NotifyPassedUseCase notifyPassedUseCase;

  public static void register(@NonNull Context context) {
    Log.i(TAG, "start register " + TAG);

    JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (js == null) {
      return;
    }

    // Scanning the pending jobs makes repeated register calls harmless: an existing schedule is
    // kept rather than replaced.
    List<JobInfo> all = js.getAllPendingJobs();
    boolean registered = false;
    for (JobInfo info : all) {
      if (info.getId() == JOB_ID) {
        registered = true;
        break;
      }
    }
    if (registered) {
      return;
    }

    ComponentName componentName = new ComponentName(context, NotificationJobService.class);
    // The period is 60 * 60 * 1000 = 3,600,000 ms, which is one hour. setPersisted asks the
    // scheduler to keep the job across device reboots.
    js.schedule(new JobInfo.Builder(JOB_ID, componentName)
            .setPersisted(true)
            .setPeriodic(60 * 60 * 1000)
            .build());

    Log.i(TAG, "registered " + TAG);
  }

  public static void unregister(@NonNull Context context) {
    Log.i(TAG, "start unregister " + TAG);

    JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    if (js == null) {
      return;
    }

    js.cancelAll();

    Log.i(TAG, "unregistered " + TAG);
  }

  @Override
  public void onCreate() {
    AndroidInjection.inject(this);
    super.onCreate();
  }

  @Override
  public boolean onStartJob(JobParameters params) {
    Log.i(TAG, "onStartJob " + TAG);
    // Passing false to jobFinished asks for no retry; the periodic schedule still applies to the
    // next run.
    notifyPassedUseCase.doNotify(() -> jobFinished(params, false));
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    Log.i(TAG, "onStopJob " + TAG);
    // Returning false means a run stopped by the system is not rescheduled as a retry.
    return false;
  }
}
