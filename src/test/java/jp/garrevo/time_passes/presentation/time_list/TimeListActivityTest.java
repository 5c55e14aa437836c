/*
 * Robolectric tests of the anniversary list screen. Each test prepares the signed-in user's
 * anniversaries and preferences through TestSupport, then builds the activity with start(). From
 * there it drives menus, dialogs and rows, and checks the rows shown, the stored preferences and
 * the intents the screen starts. Whether the event dialog appears at start depends on the
 * event-dialog preference: tests that set it first see only the list, and the event-dialog tests
 * leave it unset so the dialog opens.
 */
package jp.garrevo.time_passes.presentation.time_list;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;
import jp.garrevo.time_passes.presentation.settings.SettingsActivity;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class TimeListActivityTest {
    /**
     * Seconds and nanoseconds are cleared, so every time built from NOW falls on a whole minute
     * and each test derives its times from the same instant.
     */
    private static final LocalDateTime NOW = LocalDateTime.now().withSecond(0).withNano(0);

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void listShowsTheAnniversariesInTheStoredOrderAndOpensTheirScreens() {
        // With the event dialog marked as handled, starting the screen opens no event dialog, so
        // the later getLatestDialog calls return the dialogs this test opens.
        TestSupport.preferences().setEventDialog(EventKey.EVENT_REIWA);
        Anniversary older = anniversary("Older", NOW.minusHours(50));
        // Creation times run against the anniversary dates: Older is dated earlier but created
        // later, so sorting by creation reverses the date order.
        older.setCreateDateTimeToStr(NOW);
        Anniversary newer = anniversary("Newer", NOW.minusHours(5));
        newer.setCreateDateTimeToStr(NOW.minusDays(1));
        TestSupport.signInWith(older, newer);
        TimeListActivity activity = start();

        // The first order puts the more recently dated anniversary first (5 hours before 50
        // hours), not the order passed to signInWith.
        assertEquals(Arrays.asList("Newer", "5 hours", "Older", "50 hours"), rows(activity));

        shadowOf(activity).clickMenuItem(R.id.action_select_sort);
        AlertDialog sort = (AlertDialog) ShadowDialog.getLatestDialog();
        // The enum ordinal is passed as the clicked position, so the dialog's items must be listed
        // in SortType declaration order.
        int createNewer = SortHelper.SortType.CREATE_DATE_NEWER.ordinal();
        sort.getListView().performItemClick(null, createNewer, createNewer);
        // Lets the preference write and the list refresh finish before asserting.
        TestSupport.idle();
        assertEquals(SortHelper.SortType.CREATE_DATE_NEWER, TestSupport.preferences().getSortType());
        // Newest creation first: Older was created at NOW and Newer a day earlier, so Older now
        // leads.
        assertEquals(Arrays.asList("Older", "50 hours", "Newer", "5 hours"), rows(activity));

        ListView list = activity.findViewById(R.id.listView);
        // After the re-sort, row 0 is Older, so its details intent must carry Older's id.
        list.getChildAt(0).performClick();
        Intent details = TestSupport.nextStartedActivity(activity);
        assertEquals(TimeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(older.getId(), ((Anniversary) Parcels.unwrap(
                details.getParcelableExtra(TimeDetailsActivity.ARG_ANNIVERSARY))).getId());
        // Row 1 is Newer; its edit button, not the row itself, opens the edit form.
        list.getChildAt(1).findViewById(R.id.button_edit).performClick();
        Intent edit = TestSupport.nextStartedActivity(activity);
        assertEquals(TimeEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(newer.getId(), ((Anniversary) Parcels.unwrap(
                edit.getParcelableExtra(TimeEditActivity.ARG_ANNIVERSARY))).getId());
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(),
                TestSupport.nextStartedActivity(activity).getComponent().getClassName());
    }

    @Test
    public void emptyListShowsTheEmptyTextAndAddOpensTheForm() {
        TestSupport.preferences().setEventDialog(EventKey.EVENT_REIWA);
        TestSupport.signInWith();
        TimeListActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyText).getVisibility());
        // The empty view's only text is the empty-list string.
        assertEquals(Arrays.asList(activity.getString(R.string.list_empty)),
                jp.garrevo.time_passes.AppLauncher.texts(activity.findViewById(R.id.emptyText)));
        TestSupport.clickText(activity, R.string.title_activity_add);
        Intent add = TestSupport.nextStartedActivity(activity);
        assertEquals(TimeEditActivity.class.getName(), add.getComponent().getClassName());
        // Unlike the edit button, adding starts the form with no anniversary extra.
        assertFalse(add.hasExtra(TimeEditActivity.ARG_ANNIVERSARY));
    }

    @Test
    public void eventDialogSavesTheEventAnniversaryAndAsksForAReviewOnReturn() throws Exception {
        // The event-dialog preference is left unset here, so the event dialog is the latest dialog
        // once the screen starts.
        TestSupport.signInWith();
        TimeListActivity activity = start();

        AlertDialog event = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(event.isShowing());
        click(event, DialogInterface.BUTTON_POSITIVE);

        EventKey reiwa = EventKey.EVENT_REIWA;
        assertTrue(TestSupport.preferences().isEventDialog(reiwa));
        assertTrue(TestSupport.preferences().isEventRegistered(reiwa));
        // The event anniversary's id is the enum name, its theme is the event theme, and it is
        // dated at midnight on 2019-05-01.
        Anniversary saved = savedAnniversaries().get(0);
        assertEquals(reiwa.name(), saved.getId());
        assertEquals(AnniversaryTheme.THEME_REIWA, saved.getTheme());
        assertEquals(LocalDateTime.of(2019, 5, 1, 0, 0), saved.getLocalDateTime());
        // The theme's background image URI must resolve through the content resolver to a
        // decodable bitmap.
        assertNotNull(BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver()
                .openInputStream(AnniversaryTheme.THEME_REIWA.getBackgroundImage())));
        // Saving the event opens its details screen for a result.
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TimeDetailsActivity.class.getName(), details.getComponent().getClassName());

        // Coming back with RESULT_OK shows the review dialog. Answering No stores the event-review
        // flag, so a second return shows no new dialog.
        shadowOf(activity).receiveResult(details, Activity.RESULT_OK, null);
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(review.isShowing());
        click(review, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(TestSupport.preferences().isEventReview(reiwa));
        shadowOf(activity).receiveResult(details, Activity.RESULT_OK, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eventDialogNoOnlySetsTheDialogFlag() {
        TestSupport.signInWith();
        TimeListActivity activity = start();

        click((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);

        assertTrue(TestSupport.preferences().isEventDialog(EventKey.EVENT_REIWA));
        assertFalse(TestSupport.preferences().isEventRegistered(EventKey.EVENT_REIWA));
        assertTrue(savedAnniversaries().isEmpty());
        // Declining starts no screen and saves no anniversary; only the dialog flag is stored.
        assertNull(TestSupport.nextStartedActivity(activity));
    }

    @Test
    public void reviewFromTheMenuOpensTheStorePage() {
        TestSupport.preferences().setEventDialog(EventKey.EVENT_REIWA);
        TestSupport.signInWith();
        TimeListActivity activity = start();

        shadowOf(activity).clickMenuItem(R.id.action_review);
        AlertDialog review = (AlertDialog) ShadowDialog.getLatestDialog();
        click(review, DialogInterface.BUTTON_POSITIVE);

        Intent store = TestSupport.nextStartedActivity(activity);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=jp.garrevo.time_passes"), store.getData());
        // Reviewing from the menu opens the store page but leaves the event-review flag unset.
        assertFalse(TestSupport.preferences().isEventReview(EventKey.EVENT_REIWA));
    }

    @Test
    public void reviewPromptShowsOnceWhenItsConditionsAreMet() {
        TestSupport.preferences().setEventDialog(EventKey.EVENT_REIWA);
        // Writes the rating prompt's own preference file directly: install date and remind time
        // eleven days back and twelve launches. These values are meant to satisfy its conditions.
        long elevenDaysAgo = System.currentTimeMillis() - 11 * 24 * 60 * 60 * 1000L;
        RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .edit()
                .putLong("android_rate_install_date", elevenDaysAgo)
                .putInt("android_rate_launch_times", 12)
                .putLong("android_rate_remind_interval", elevenDaysAgo)
                .commit();
        TestSupport.signInWith();
        start();

        // With the event dialog suppressed, the one showing dialog is the rating prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    private static TimeListActivity start() {
        // setup() drives the activity through create, start and resume; the idle call then drains
        // the work those steps queued.
        TimeListActivity activity = Robolectric.buildActivity(TimeListActivity.class).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static void click(AlertDialog dialog, int button) {
        // Idles after the click so the button handler's queued work finishes before the caller
        // asserts.
        dialog.getButton(button).performClick();
        TestSupport.idle();
    }

    /**
     * Each row's title and display time, in list order.
     */
    private static List<String> rows(TimeListActivity activity) {
        ListView list = activity.findViewById(R.id.listView);
        List<String> rows = new ArrayList<>();
        // Reads the adapter's items rather than the ListView's child views.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TimeListItemViewModel row = (TimeListItemViewModel) list.getAdapter().getItem(i);
            rows.add(row.getTitle());
            rows.add(row.getDisplayTime());
        }
        return rows;
    }

    private static List<Anniversary> savedAnniversaries() {
        // Blocks on the repository's findAll so the test sees what the screen stored.
        return new RemoteAnniversaryRepository().findAll().blockingGet();
    }
}
