package jp.garrevo.time_passes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.shadows.ShadowDialog;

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
