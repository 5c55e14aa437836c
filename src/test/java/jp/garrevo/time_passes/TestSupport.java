package jp.garrevo.time_passes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import hotchemi.android.rate.AppRate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

/**
 * Shared set-up of the tests: background work runs on the calling thread, so that running the main
 * looper finishes a job; after a test its Firebase app goes, and with it the signed-in user and the
 * database, and so do the file provider's roots and the review prompt's set-up, so the next test's
 * app starts as a new process.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * The rule of each test that runs the app: the test starts as a new process would.
     */
    public static TestRule appProcess() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                AppLauncher.startProviders();
                RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
            }

            @Override
            protected void after() {
                RxJavaPlugins.reset();
                FirebaseApp.clearInstancesForTest();
                // A new process has no FileProvider roots yet; the next test's files lie elsewhere.
                // Nor has it android-rate's AppRate, which the next test's app sets up on its own.
                try {
                    Field cache = FileProvider.class.getDeclaredField("sCache");
                    cache.setAccessible(true);
                    ((Map<?, ?>) cache.get(null)).clear();
                    Field rate = AppRate.class.getDeclaredField("singleton");
                    rate.setAccessible(true);
                    rate.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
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

    /**
     * A PNG picture of the given size in the external files' Pictures folder, as the content URI
     * that a picker returns (here the app's own FileProvider's).
     */
    public static Uri picture(int width, int height) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("picture", ".png", app.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return FileProvider.getUriForFile(app, app.getString(R.string.file_provider_name), file);
    }

    /**
     * A signed-in Google account whose ID token, a JWT, carries the given subject and e-mail.
     */
    public static GoogleSignInAccount googleAccount(String subject, String email) throws Exception {
        String claims = "{\"sub\":\"" + subject + "\",\"email\":\"" + email + "\"}";
        String token = "e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        return GoogleSignInAccount.zaa("{\"id\":\"" + subject + "\",\"tokenId\":\"" + token
                + "\",\"email\":\"" + email + "\",\"expirationTime\":\"0\",\"grantedScopes\":[],"
                + "\"obfuscatedIdentifier\":\"" + subject + "\"}");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The messages of the dialogs on screen, oldest first.
     */
    public static List<String> dialogMessages() {
        List<String> messages = new ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
            if (message != null) {
                messages.add(message.getText().toString());
            }
        }
        return messages;
    }

    /**
     * Clicks the view of the activity that shows the text, or has it as its description, and
     * lets the main looper run what the click started.
     */
    public static void clickText(Activity activity, int textId) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(textId),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        idle();
    }

    public static Intent nextStartedActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
