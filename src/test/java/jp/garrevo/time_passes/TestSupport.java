package jp.garrevo.time_passes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

/**
 * Shared set-up of the tests: background work runs on the calling thread, so that running the main
 * looper finishes a job; after a test its Firebase app goes, and with it the signed-in user and the
 * database, so the next test's app starts with new ones.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void setUp() throws Exception {
        AppLauncher.startProviders();
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    public static void tearDown() {
        RxJavaPlugins.reset();
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * The preferences that the app's component hands out.
     */
    public static PreferenceRepository preferences() {
        return ((AppApplication) RuntimeEnvironment.getApplication()).preferenceRepository;
    }

    /**
     * Signs in anonymously and saves the anniversaries through the app's own repository.
     */
    public static void signInWith(Anniversary... anniversaries) {
        FirebaseAuth.getInstance().signInAnonymously();
        RemoteAnniversaryRepository repository = new RemoteAnniversaryRepository();
        for (Anniversary anniversary : anniversaries) {
            repository.save(anniversary);
        }
    }

    public static Anniversary anniversary(String title, LocalDateTime dateTime) {
        Anniversary anniversary = new Anniversary();
        anniversary.setTitle(title);
        anniversary.setYear(dateTime.getYear());
        anniversary.setMonth(dateTime.getMonthValue());
        anniversary.setDay(dateTime.getDayOfMonth());
        anniversary.setHour(dateTime.getHour());
        anniversary.setMin(dateTime.getMinute());
        return anniversary;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The message of the dialog on screen, or null when none shows.
     */
    public static String dialogMessage() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
