/*
 * Drives the settings screen under Robolectric from a signed-in state built by TestSupport. It
 * covers the display-term spinner and its effect on the time list, the notification switch against
 * both notify use cases, and linking a Google account to the anonymous user, including its failure
 * messages. Each activity is started with setup() and then idled, so posted work has run before
 * any assertion.
 */
package jp.garrevo.time_passes.presentation.settings;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.enums.DisplayTerm;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;
import jp.garrevo.time_passes.domain.usecase.NotifyPassedUseCase;
import jp.garrevo.time_passes.domain.usecase.NotifyPriorUseCase;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;
import jp.garrevo.time_passes.presentation.time_list.TimeListItemViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void displayTermShowsTheStoredOneAndTheListUsesTheChosenOne() {
        // The anniversary is one year, two months and a day old. The day is dropped once the year
        // term is chosen.
        TestSupport.signInWith(anniversary("Trip", LocalDateTime.now().minusYears(1).minusMonths(2).minusDays(1)));
        // The day term is stored first, so the spinner must show the stored value rather than its
        // first row.
        TestSupport.preferences().setDisplayTerm(DisplayTerm.TERM_DAY);
        SettingsActivity activity = start();

        Spinner spinner = activity.findViewById(R.id.spinner_display_term);
        List<String> labels = new ArrayList<>();
        // Labels are read by rendering each adapter row, since the items themselves are
        // DisplayTerm values.
        for (int i = 0; i < spinner.getCount(); i++) {
            labels.add(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText().toString());
        }
        assertEquals(Arrays.asList("Hours", "Days", "Months", "Years"), labels);
        assertEquals(DisplayTerm.TERM_DAY, spinner.getSelectedItem());

        // Rows follow the enum's ordinal order, so the ordinal is the row index. The idle lets the
        // selection listener store the term.
        spinner.setSelection(DisplayTerm.TERM_YEAR.ordinal());
        TestSupport.idle();
        assertEquals(DisplayTerm.TERM_YEAR, TestSupport.preferences().getDisplayTerm());
        TestSupport.preferences().setEventDialog(EventKey.EVENT_REIWA);
        TimeListActivity list = Robolectric.buildActivity(TimeListActivity.class).setup().get();
        TestSupport.idle();
        // The list adapter's items are row view models, so the first one holds the text its row
        // shows.
        TimeListItemViewModel row = (TimeListItemViewModel)
                ((android.widget.ListView) list.findViewById(R.id.listView)).getAdapter().getItem(0);
        assertEquals("1 years 2 months", row.getDisplayTime());
    }

    @Test
    public void notificationSwitchStopsAndRestartsBothNotifications() {
        // Trip is 150 hours old, past the 100 milestone. Birthday falls tomorrow, 30 years back,
        // so it has both a passed milestone and a day-before notice.
        TestSupport.signInWith(anniversary("Trip", LocalDateTime.now().minusHours(150)),
                anniversary("Birthday", LocalDateTime.now().plusDays(1).minusYears(30)));
        SettingsActivity activity = start();
        Switch notification = activity.findViewById(R.id.switch_notification);
        assertTrue(notification.isChecked());
        Context context = RuntimeEnvironment.getApplication();
        NotifyPassedUseCase passed = new NotifyPassedUseCase(context, TestSupport.preferences(), new RemoteAnniversaryRepository());
        NotifyPriorUseCase prior = new NotifyPriorUseCase(context, TestSupport.preferences(), new RemoteAnniversaryRepository());
        // A one-element array lets the callbacks count completions from inside the lambdas.
        int[] finished = new int[1];

        // Switched off, both use cases still call their callback, and right away, since the count
        // is checked before any idle. Yet nothing is posted.
        notification.performClick();
        assertFalse(TestSupport.preferences().isNotify());
        passed.doNotify(() -> finished[0]++);
        prior.doNotify(() -> finished[0]++);
        assertEquals(2, finished[0]);
        TestSupport.idle();
        assertEquals(0, notifications().size());

        // Switched on again, the count is checked only after the idle, which lets any posted work
        // finish first.
        notification.performClick();
        assertTrue(TestSupport.preferences().isNotify());
        passed.doNotify(() -> finished[0]++);
        prior.doNotify(() -> finished[0]++);
        TestSupport.idle();
        assertEquals(4, finished[0]);
        // A milestone for each anniversary and the day before the birthday.
        assertEquals(3, notifications().size());
    }

    @Test
    public void googleAccountLinksToTheAnonymousUserAndShowsIt() throws Exception {
        // Signing in with no anniversaries leaves an anonymous user. Its uid is kept to prove that
        // linking does not swap the user.
        TestSupport.signInWith();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        SettingsActivity activity = start();
        // Before linking, the sign-in button and its hint are shown and the account line is
        // hidden. After linking they swap, and the line shows the email.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_setting_auth).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.text_setting_auth_hint).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_setting_auth).getVisibility());

        signInResult(activity, TestSupport.googleAccount("77", "me@example.com"));

        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_setting_auth).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.text_setting_auth_hint).getVisibility());
        assertEquals(activity.getString(R.string.setting_auth_account, "me@example.com"),
                ((TextView) activity.findViewById(R.id.text_setting_auth)).getText().toString());
    }

    @Test
    public void aGoogleAccountOfAnotherUserOrAFailedSignInShowsItsMessage() throws Exception {
        // Signing in with this Google credential and out again makes it belong to another Firebase
        // user, so linking it to the new anonymous user fails.
        GoogleSignInAccount taken = TestSupport.googleAccount("88", "taken@example.com");
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(taken.getIdToken(), null));
        FirebaseAuth.getInstance().signOut();
        TestSupport.signInWith();
        SettingsActivity activity = start();

        signInResult(activity, taken);
        assertTrue(TestSupport.dialogMessages().contains(activity.getString(R.string.messege_error_link_google)));
        // The failed link leaves the current user without an email.
        assertNull(FirebaseAuth.getInstance().getCurrentUser().getEmail());

        // A second attempt gets a sign-in result carrying a NETWORK_ERROR status instead of an
        // account. It shows the connection error and keeps the button visible for a retry.
        activity.findViewById(R.id.btn_setting_auth).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.NETWORK_ERROR)));
        TestSupport.idle();
        assertTrue(TestSupport.dialogMessages().contains(activity.getString(R.string.title_msg_connection_error)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_setting_auth).getVisibility());
    }

    private static SettingsActivity start() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Clicks the sign-in button, takes the intent it started for a result, and answers it with
     * account as a successful Google sign-in. It then idles so the link and the view update run.
     */
    private static void signInResult(SettingsActivity activity, GoogleSignInAccount account) {
        activity.findViewById(R.id.btn_setting_auth).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        TestSupport.idle();
    }

    /**
     * Lists the notifications recorded by the shadow of the notification manager.
     */
    private static List<?> notifications() {
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}
