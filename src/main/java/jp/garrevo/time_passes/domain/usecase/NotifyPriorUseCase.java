/*
 * Sends a notification for each stored anniversary that falls on the next day, but only if the
 * user has notifications turned on. doNotify checks the preference and whether a subscription is
 * still running, then loads all anniversaries on a new thread and handles them on the main thread.
 * isSameDay keeps only tomorrow's anniversaries, and sendNotification posts each one through
 * NotifyHelper with an id taken from the preference repository. Every path out of doNotify,
 * including errors, calls the given listener once when it is non-null.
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
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.MonthDay;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * 記念日一日前になったら通知するUseCase
 */
@Singleton
public class NotifyPriorUseCase {
    private static final String TAG = NotifyPriorUseCase.class.getSimpleName();
    private NotifyHelper notifyHelper;
    private AnniversaryRepository anniversaryRepository;
    private PreferenceRepository preferenceRepository;
    /**
     * Holds the subscription for the current run; while it is not disposed, later doNotify calls
     * return without loading again.
     */
    private Disposable disposable;
    private Context context;
    /**
     * Replaced on every doNotify call and used only by the two early-return paths; the
     * asynchronous callbacks use the parameter they captured instead.
     */
    private OnFinishListener mOnFinishListener;

    @Inject
    public NotifyPriorUseCase(Context context,
                              PreferenceRepository preferenceRepository,
                              AnniversaryRepository anniversaryRepository) {
        this.context = context;
        this.preferenceRepository = preferenceRepository;
        this.anniversaryRepository = anniversaryRepository;
        // The helper is built once and shares the injected preference repository with this use
        // case.
        notifyHelper = new NotifyHelper(context, preferenceRepository);
    }

    /**
     * 通知をします
     *
     * @param onFinishListener 通知後に呼び出されるリスナー
     */
    public void doNotify(OnFinishListener onFinishListener) {
        Log.i(TAG, "START: doNotify");
        mOnFinishListener = onFinishListener;

        // With notifications turned off nothing is loaded, but the listener is still called so the
        // caller can finish its own work.
        if (!preferenceRepository.isNotify()) {
            // 通知しない
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            // すでに通知しようとしているなら何もしない
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
            return;
        }

        // Today is captured once before subscribing, so every anniversary in this run is compared
        // with the same date even if delivery happens after midnight.
        LocalDate date = LocalDate.now();
        // findAll runs on a new thread and its result arrives on the main thread, where
        // notifications are posted and the listener runs.
        disposable = anniversaryRepository.findAll()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(anniversaries -> {
                    for (Anniversary anniversary : anniversaries) {
                        if (!isSameDay(date, anniversary)) {
                            continue;
                        }

                        // Several anniversaries on the same date each get their own notification
                        // with a separate id.
                        sendNotification(anniversary);
                    }

                    // 処理終了を通知
                    if (onFinishListener != null) {
                        onFinishListener.onFinish();
                    }
                }, e -> {
                    // A failed load is only logged; no notification is sent, and the listener is
                    // still told the run is over.
                    Log.w(TAG, "Error in doNotify", e);
                    // 処理終了を通知
                    if (onFinishListener != null) {
                        onFinishListener.onFinish();
                    }
                });
        Log.i(TAG, "END:   doNotify");
    }

    /**
     * イベント発生日の前日かをチェックします
     *
     * @param now         現在日時
     * @param anniversary 記念日
     * @return true:前日、false:前日以外
     */
    private boolean isSameDay(LocalDate now, Anniversary anniversary) {
        // 翌日の年で記念日を組み立てる（年末年始をまたぐ場合に対応）
        LocalDate tomorrow = now.plusDays(1);
        // Using tomorrow's year makes the Dec 31 check match a Jan 1 anniversary, e.g. now
        // 2020-12-31 gives tomorrow 2021-01-01 and target 2021-01-01. A Feb 29 anniversary falls
        // on Feb 28 in a non-leap year.
        LocalDate anniversaryDate = MonthDay.of(anniversary.getMonth(), anniversary.getDay()).atYear(tomorrow.getYear());
        boolean isSameDay = tomorrow.isEqual(anniversaryDate);
        Log.i(TAG, String.format("isSameDay=%s, now=%s, target=%s", isSameDay, now, anniversaryDate));
        return isSameDay;
    }

    /**
     * 指定したイベントの通知をします
     *
     * @param anniversary 記念日
     */
    private void sendNotification(Anniversary anniversary) {
        Intent intent = new Intent(context, TimeDetailsActivity.class)
                .putExtra("arg_anniversary", Parcels.wrap(anniversary));
        // The notification's own id is the request code, so each notification keeps its own
        // PendingIntent; the details screen is opened with its parent stack so back returns to the
        // parent screen.
        int notifyId = preferenceRepository.getNextNotifyId();
        PendingIntent pendingIntent = TaskStackBuilder.create(context).addNextIntentWithParentStack(intent)
                .getPendingIntent(notifyId, PendingIntent.FLAG_ONE_SHOT);
        // The title resource is formatted with the anniversary title, which also serves as the
        // body text.
        String title = context.getString(R.string.notification_prior_title, anniversary.getTitle());
        String text = anniversary.getTitle();
        notifyHelper.notify(notifyId, title, text, pendingIntent);
    }

    /**
     * バックグラウンドで処理を実行しましたことを通知します<br>
     * *動作確認用<br>
     */
    private void sendNotificationExecute() {
        Intent intent = new Intent(context, TimeListActivity.class);
        // Uses a fixed request code and opens the list screen rather than the details screen, with
        // the current time as the title.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 3,
                intent, PendingIntent.FLAG_ONE_SHOT);
        String title = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
        String body = "Execute " + NotifyPriorUseCase.class.getSimpleName();
        notifyHelper.notify(title, body, pendingIntent);
    }

    /**
     * 処理終了を通知するリスナー
     */
    public interface OnFinishListener {
        /**
         * Runs on the main thread after a load, or on the caller's thread when doNotify returns
         * early.
         */
        void onFinish();
    }
}
