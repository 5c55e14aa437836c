/*
 * Robolectric tests of the title screen and its sign-in flow. The tests launch the app or build
 * TitleActivity, then sign in anonymously or feed a Google sign-in result into the activity. They
 * check the FirebaseAuth current user, the start date written under
 * /jp_garrevo_time_passes/<uid>/conf/start_date, the texts shown and the next started activity.
 * Lifecycle tests stop and restart the activity around sign-in to check what is written and shown
 * afterwards. read() fetches a database value synchronously for these checks.
 */
package jp.garrevo.time_passes.presentation.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.garrevo.time_passes.AppApplication;
import jp.garrevo.time_passes.AppLauncher;
import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.RemoteAuthUserRepository;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void appStartsFromItsManifestOnTheTitleWithTheLoginLabel() throws Exception {
        // Launches the app as its manifest defines it.
        Activity activity = AppLauncher.launch();

        assertTrue(activity.getApplication() instanceof AppApplication);
        assertTrue(activity instanceof TitleActivity);
        // Before sign-in, the login label is the screen's only text.
        assertEquals(Collections.singletonList(activity.getString(R.string.button_label_login)),
                AppLauncher.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void anonymousSignInSavesTheStartDateAndOpensTheList() throws Exception {
        TitleActivity activity = (TitleActivity) AppLauncher.launch();

        clickLogin(activity);
        // The auth dialog is found by its fragment tag, and the anonymous button is clicked inside
        // its window.
        authDialog(activity).findViewById(R.id.btn_auth_anonymous).performClick();
        TestSupport.idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        String startDate = read("/jp_garrevo_time_passes/" + uid + "/conf/start_date");
        // Parses the stored start date, which uses the "yyyy-MM-dd HH:mm:ss" pattern.
        LocalDateTime saved = LocalDateTime.parse(startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The saved start date must lie within the last minute and not in the future.
        assertTrue(!saved.isAfter(LocalDateTime.now()) && saved.isAfter(LocalDateTime.now().minusMinutes(1)));
        assertEquals(TimeListActivity.class.getName(),
                TestSupport.nextStartedActivity(activity).getComponent().getClassName());
    }

    @Test
    public void googleSignInTurnsTheResultIntoTheSignedInUserAndOpensTheList() throws Exception {
        TitleActivity activity = (TitleActivity) AppLauncher.launch();

        clickLogin(activity);
        authDialog(activity).findViewById(R.id.btn_auth_google).performClick();
        // The Google button starts the Play services sign-in activity for a result.
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.getComponent().getClassName());

        // A cancelled result does nothing; a failed one shows the connection error.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        TestSupport.idle();
        assertTrue(TestSupport.dialogMessages().isEmpty());
        // A result carrying a NETWORK_ERROR status under "googleSignInStatus" shows the connection
        // error and signs no one in.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.NETWORK_ERROR)));
        TestSupport.idle();
        assertTrue(TestSupport.dialogMessages().contains(activity.getString(R.string.title_msg_connection_error)));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // A result carrying an account under "googleSignInAccount" becomes a Firebase user with
        // that email.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", TestSupport.googleAccount("1234", "user@example.com")));
        TestSupport.idle();

        assertEquals("user@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(TimeListActivity.class.getName(),
                TestSupport.nextStartedActivity(activity).getComponent().getClassName());
    }

    @Test
    public void anonymousSignInStartsWhenSubscribedAndEachSubscriberGetsItsResult() {
        // Creating the Single signs no one in: the user is still null after idling.
        Single<Boolean> signIn = new RemoteAuthUserRepository().signInAnonymously();
        TestSupport.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        TestObserver<Boolean> first = signIn.test();
        TestSupport.idle();
        // A second subscription also receives true, so the Single does not hand its result to the
        // first subscriber only.
        TestObserver<Boolean> second = signIn.test();
        TestSupport.idle();
        first.assertValue(true);
        second.assertValue(true);
    }

    @Test
    public void signInThatEndsAfterTheScreenStoppedStillSavesTheStartDateShownOnReturn() {
        ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
        TitleActivity activity = controller.get();
        clickLogin(activity);
        authDialog(activity).findViewById(R.id.btn_auth_anonymous).performClick();
        // The screen is paused and stopped before the pending sign-in work runs.
        controller.pause().stop();
        TestSupport.idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertNotNull(read("/jp_garrevo_time_passes/" + uid + "/conf/start_date"));
        // The start date is written even though the screen was stopped, but no list screen is
        // started while it is stopped.
        assertNull(TestSupport.nextStartedActivity(activity));
        controller.start();
        TestSupport.idle();
        // After restarting, the first text is the hour count for a start date just written, which
        // is 0.
        assertEquals(activity.getString(R.string.statement_display_hour, 0),
                AppLauncher.texts(activity.getWindow().getDecorView()).get(0));
    }

    @Test
    public void googleSignInAfterAnotherUserLeftSavesUnderTheNewUser() throws Exception {
        // A first anonymous user gets a start date of 2020-01-01, then signs out while the screen
        // cycles through stop, start and resume.
        FirebaseAuth.getInstance().signInAnonymously();
        String left = FirebaseAuth.getInstance().getCurrentUser().getUid();
        new RemoteAnniversaryRepository().setStartDate(LocalDateTime.of(2020, 1, 1, 0, 0));
        ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
        TitleActivity activity = controller.get();
        FirebaseAuth.getInstance().signOut();
        controller.pause().stop().start().resume();
        TestSupport.idle();

        clickLogin(activity);
        authDialog(activity).findViewById(R.id.btn_auth_google).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", TestSupport.googleAccount("1234", "user@example.com")));
        TestSupport.idle();

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertNotNull(read("/jp_garrevo_time_passes/" + uid + "/conf/start_date"));
        // The new Google user gets its own start date, and the first user's date is left
        // unchanged.
        assertEquals("2020-01-01 00:00:00", read("/jp_garrevo_time_passes/" + left + "/conf/start_date"));
    }

    @Test
    public void signedUserSeesTheHoursSinceTheStartDateAndTheEventButton() throws Exception {
        List<Throwable> undelivered = new ArrayList<>();
        // Collects errors that RxJava could not deliver to any observer. The last assertion uses
        // the list to check that removing the start date later reaches no one.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        FirebaseAuth.getInstance().signInAnonymously();
        // A start date 30 hours back must be shown as 30 hours, followed by the current event's
        // label and button texts.
        new RemoteAnniversaryRepository().setStartDate(LocalDateTime.now().minusHours(30));
        ActivityController<TitleActivity> controller = Robolectric.buildActivity(TitleActivity.class).setup();
        TestSupport.idle();
        TitleActivity activity = controller.get();

        EventKey event = EventKey.getCurrentEvent();
        assertEquals(Arrays.asList(activity.getString(R.string.statement_display_hour, 30),
                activity.getString(event.getLabelText()), activity.getString(event.getButtonText())),
                AppLauncher.texts(activity.getWindow().getDecorView()));

        TestSupport.clickText(activity, event.getButtonText());
        assertEquals(TimeListActivity.class.getName(),
                TestSupport.nextStartedActivity(activity).getComponent().getClassName());

        // Once shown, the start date is no longer watched: its later removal reaches no one.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseDatabase.getInstance().getReference("/jp_garrevo_time_passes/" + uid + "/conf/start_date").removeValue();
        assertEquals(Collections.emptyList(), undelivered);
    }

    private static void clickLogin(Activity activity) {
        TestSupport.clickText(activity, R.string.button_label_login);
    }

    private static View authDialog(TitleActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("AUTH_DIALOG");
        return dialog.getDialog().getWindow().getDecorView();
    }

    private static String read(String path) {
        // A one-element array lets the anonymous listener pass the value back out.
        String[] value = new String[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Returns a value only if onDataChange ran before addValueEventListener returned;
        // otherwise the result is null.
        return value[0];
    }
}
