/*
 * Robolectric tests of the background notifications. They cover the passed and prior alarms with
 * their foreground services, the two notify use cases called directly, the hourly job, the boot
 * receiver and event pushes. runAlarm fires a receiver's armed alarm and runs the service it
 * starts to completion. The tests then inspect the posted notifications and the intents those
 * notifications open, and saved() reads an anniversary back to check its stored notify state.
 */
package jp.garrevo.time_passes.service;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;
import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;
import jp.garrevo.time_passes.domain.usecase.NotifyPriorUseCase;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class BackgroundNotificationTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void passedAlarmStartsTheServiceThatNotifiesEachNewMilestoneOnce() throws Exception {
        // Trip (150 hours) and Move (800 hours) are expected to cross the 100 and 777 hour
        // milestones; Yesterday (20 hours) posts nothing.
        Anniversary trip = anniversary("Trip", LocalDateTime.now().minusHours(150));
        TestSupport.signInWith(trip, anniversary("Yesterday", LocalDateTime.now().minusHours(20)),
                anniversary("Move", LocalDateTime.now().minusHours(800)));

        runAlarm(NotificationPassedStartReceiver.class, NotificationPassedService.class);

        List<Notification> posted = notifications();
        assertEquals(2, posted.size());
        assertEquals(context.getString(R.string.notification_passed_title, 100L),
                posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.notification_passed_title, 777L),
                posted.get(1).extras.getString(Notification.EXTRA_TITLE));
        assertEachOpensTheDetailsOfItsOwnAnniversary(posted);
        // Trip's stored last notified hours become 100, so the same milestone is not posted again.
        assertEquals(100, saved(trip.getId()).getLastNotifyHours());

        // Rerunning the alarm posts nothing new.
        runAlarm(NotificationPassedStartReceiver.class, NotificationPassedService.class);
        // With notifications switched off, even resetting Trip's last notified hours to 0 posts
        // nothing. The final count of 2 covers both later runs.
        TestSupport.preferences().setIsNotify(false);
        Anniversary reset = saved(trip.getId());
        reset.setLastNotifyHours(0);
        new RemoteAnniversaryRepository().save(reset);
        runAlarm(NotificationPassedStartReceiver.class, NotificationPassedService.class);
        assertEquals(2, notifications().size());
    }

    @Test
    public void priorAlarmNotifiesTheAnniversariesOfTomorrow() throws Exception {
        // Birthday and Wedding are dated tomorrow in earlier years; Today is dated today, so it
        // gets no prior notification.
        TestSupport.signInWith(anniversary("Birthday", LocalDateTime.now().plusDays(1).minusYears(30).withHour(0)),
                anniversary("Today", LocalDateTime.now().minusYears(3).withHour(0)),
                anniversary("Wedding", LocalDateTime.now().plusDays(1).minusYears(5).withHour(0)));

        runAlarm(NotificationPriorStartReceiver.class, NotificationPriorService.class);

        List<Notification> posted = notifications();
        assertEquals(2, posted.size());
        assertEquals(context.getString(R.string.notification_prior_title, "Birthday"),
                posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEachOpensTheDetailsOfItsOwnAnniversary(posted);
    }

    @Test
    public void aRunAskedForWhileOneRunsFinishesAtOnceAndTheRunningOneStillFinishesItsCaller() {
        TestSupport.signInWith(anniversary("Trip", LocalDateTime.now().minusHours(150)));
        RemoteAnniversaryRepository repository = new RemoteAnniversaryRepository();
        NotifyPassedUseCase passed = new NotifyPassedUseCase(context, TestSupport.preferences(), repository);
        NotifyPriorUseCase prior = new NotifyPriorUseCase(context, TestSupport.preferences(), repository);
        List<String> finished = new ArrayList<>();

        // Each use case is asked twice in a row. Each second call finishes before the idle, and
        // each first call finishes only after it, while still calling its own callback.
        passed.doNotify(() -> finished.add("passed 1"));
        passed.doNotify(() -> finished.add("passed 2"));
        prior.doNotify(() -> finished.add("prior 1"));
        prior.doNotify(() -> finished.add("prior 2"));
        TestSupport.idle();

        assertEquals(Arrays.asList("passed 2", "prior 2", "passed 1", "prior 1"), finished);
    }

    @Test
    public void appStartSchedulesTheHourlyJobOnceAndTheJobRunsThePassedNotification() {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Registering leaves exactly one pending job, persisted across reboots, repeating every 60
        // * 60 * 1000 ms (one hour).
        NotificationJobService.register(context);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertTrue(jobs.get(0).isPersisted());
        assertEquals(60 * 60 * 1000, jobs.get(0).getIntervalMillis());

        TestSupport.signInWith(anniversary("Trip", LocalDateTime.now().minusHours(800)));
        NotificationJobService service = Robolectric.buildService(NotificationJobService.class).create().get();
        // Returning true means the job keeps running in the background. After idling, the passed
        // notification for 777 hours is posted and the job is marked finished.
        assertTrue(service.onStartJob(null));
        TestSupport.idle();

        assertEquals(context.getString(R.string.notification_passed_title, 777L),
                notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(service).getIsJobFinished());
    }

    @Test
    public void bootArmsBothAlarmsAndSubscribesToTheEventTopic() {
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Clears earlier alarms so the count reflects only what the boot broadcast arms.
        shadowOf(alarms).getScheduledAlarms().clear();
        StartupReceiver receiver = new StartupReceiver();

        receiver.onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestSupport.idle();

        assertNotNull(receiver.dispatcher);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void pushOfAKnownEventNotifiesItAndOpensTheList() {
        FCMMessagingService service = Robolectric.buildService(FCMMessagingService.class).create().get();

        // An unknown key and a message with no data both post nothing.
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("key", "UNKNOWN").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender").build());
        assertEquals(0, notifications().size());
        service.onMessageReceived(new RemoteMessage.Builder("sender").addData("key", "EVENT_REIWA").build());

        Notification posted = notifications().get(0);
        assertEquals(context.getString(EventKey.EVENT_REIWA.getNotifyTitle()), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(EventKey.EVENT_REIWA.getNotifyText()), posted.extras.getString(Notification.EXTRA_TEXT));
        // The last saved intent is the screen the notification opens.
        Intent[] opened = shadowOf(posted.contentIntent).getSavedIntents();
        assertEquals(TimeListActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
    }

    /**
     * Fires the armed alarm of the receiver, then runs the foreground service that it starts, as
     * Android does.
     */
    private void runAlarm(Class<?> receiver, Class<? extends Service> serviceClass) {
        // Picks the scheduled alarm whose pending intent targets the given receiver; if several
        // match, the last one wins.
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent fired = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getComponent().getClassName().equals(receiver.getName())) {
                fired = intent;
            }
        }
        context.sendBroadcast(fired);
        TestSupport.idle();
        // The receiver must start the given service class; that intent is then used to build the
        // service.
        Intent start = shadowOf(context).getNextStartedService();
        assertEquals(serviceClass.getName(), start.getComponent().getClassName());
        // The service runs to its end within the start command: in the foreground, then stopped.
        android.app.Service service = Robolectric.buildService(serviceClass, start).create().startCommand(0, 1).get();
        // The service must have entered the foreground with a positive id, then left it and
        // stopped itself.
        assertTrue(shadowOf(service).getLastForegroundNotificationId() > 0);
        assertTrue(shadowOf(service).isForegroundStopped() && shadowOf(service).isStoppedBySelf());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each posted notification's channel must have been created.
        for (Notification notification : notifications()) {
            assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        }
    }

    private static void assertEachOpensTheDetailsOfItsOwnAnniversary(List<Notification> posted) {
        for (Notification notification : posted) {
            Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
            // The last intent saved in the pending intent is the screen shown when the
            // notification is tapped.
            Intent opened = stack[stack.length - 1];
            assertEquals(TimeDetailsActivity.class.getName(), opened.getComponent().getClassName());
            // The notification text must be the title of the anniversary passed under
            // "arg_anniversary".
            assertEquals(notification.extras.getString(Notification.EXTRA_TEXT),
                    ((Anniversary) Parcels.unwrap(opened.getParcelableExtra("arg_anniversary"))).getTitle());
        }
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Anniversary saved(String id) {
        // Scans every stored anniversary for a matching id and returns null if none matches.
        for (Anniversary anniversary : new RemoteAnniversaryRepository().findAll().blockingGet()) {
            if (anniversary.getId().equals(id)) {
                return anniversary;
            }
        }
        return null;
    }
}
