/*
 * Posts a notification for each stored anniversary that has reached a new hour milestone. doNotify
 * checks the notify preference and whether a run is already in flight. It then loads all
 * anniversaries on a new thread and handles them on the main thread. NotifyPassedRuleHandler picks
 * each milestone and sendNotification posts it. The milestone is then saved as the anniversary's
 * last notified hours, so later runs skip it. The listener passed in is called on each early exit
 * and at the end of the success or error handler.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.NotifyHelper;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;

import org.parceler.Parcels;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@Singleton
public class NotifyPassedUseCase {
    private static final String TAG = NotifyPassedUseCase.class.getSimpleName();
    private OnFinishListener mOnFinishListener;
    private Context context;
    private PreferenceRepository preferenceRepository;
    private AnniversaryRepository anniversaryRepository;
    private NotifyHelper notifyHelper;
    /**
     * Holds the current run; a run counts as in progress while this is not disposed, and the
     * singleton instance shares it across callers.
     */
    private Disposable disposable;

    @Inject
    public NotifyPassedUseCase(Context context,
                               PreferenceRepository preferenceRepository,
                               AnniversaryRepository anniversaryRepository) {
        this.context = context;
        this.preferenceRepository = preferenceRepository;
        this.anniversaryRepository = anniversaryRepository;
        // NotifyHelper is built here instead of injected, and it uses the same Context and
        // PreferenceRepository.
        notifyHelper = new NotifyHelper(context, preferenceRepository);
    }

    public void doNotify(OnFinishListener onFinishListener) {
        Log.i(TAG, "START: doNotify");
        // The field serves this call's early exits; a started run reports to its own caller.
        mOnFinishListener = onFinishListener;

        if (!preferenceRepository.isNotify()) {
            // 通知を許可しない場合は何もしない
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            // 既に処理実行中の場合は何もしない
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
            return;
        }

        NotifyPassedRuleHandler handler = new NotifyPassedRuleHandler();
        // Loading runs on a new thread, while the loop, the saves and the notifications run on the
        // Android main thread.
        disposable = anniversaryRepository.findAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anniversaries -> {
                    for (Anniversary anniversary : anniversaries) {
                        Long notifyHours = handler.fetchNotifyHours(anniversary);
                        if (notifyHours == null) {
                            // 通知する場合がない場合は通知しない
                            continue;
                        }

                        // The notification goes out before lastNotifyHours is updated and saved;
                        // the save is what keeps the next run from repeating this milestone.
                        sendNotification(anniversary, notifyHours);
                        anniversary.setLastNotifyHours(notifyHours);
                        anniversaryRepository.save(anniversary);
                    }
                    if (onFinishListener != null) {
                        onFinishListener.onFinish();
                    }
                }, e -> {
                    // Errors are logged and still end in onFinish, so the caller hears back in
                    // both outcomes, and a failed load marks no anniversary as notified.
                    Log.w(TAG, "Error in doNotify", e);
                    if (onFinishListener != null) {
                        onFinishListener.onFinish();
                    }
                });
        Log.i(TAG, "END:   doNotify");
    }

    private void sendNotification(Anniversary anniversary, long notifyHours) {
        Intent intent = new Intent(context, TimeDetailsActivity.class);
        // The anniversary is wrapped with Parcels, so the whole object travels in the intent under
        // arg_anniversary.
        intent.putExtra("arg_anniversary", Parcels.wrap(anniversary));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Places the detail activity on top of the parent activities declared for it, so Back
        // returns through them.
        stackBuilder.addNextIntentWithParentStack(intent);
        // The notification's own id is the request code, so each notification keeps its own
        // PendingIntent, usable once (FLAG_ONE_SHOT).
        int notifyId = preferenceRepository.getNextNotifyId();
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(notifyId, PendingIntent.FLAG_ONE_SHOT);

        // The title shows the milestone hours and the body shows the anniversary's title.
        String title = context.getString(R.string.notification_passed_title, notifyHours);
        String text = anniversary.getTitle();
        notifyHelper.notify(notifyId, title, text, pendingIntent);
    }

    private void sendNotificationExecute() {
        Intent intent = new Intent(context, TimeListActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);

        String title = LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
        String text = "Execute " + NotifyPassedUseCase.class.getSimpleName();
        notifyHelper.notify(title, text, pendingIntent);
    }

    /**
     * Tells the caller that doNotify has finished, whether it ran, skipped or failed.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
