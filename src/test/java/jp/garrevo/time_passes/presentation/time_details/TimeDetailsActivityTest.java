/*
 * Exercises the details screen, started with a Parceler-wrapped anniversary. It checks the texts
 * shown under viewRoot, the status-bar colour of the theme, sharing a text with a screenshot, and
 * editing through the form with a refresh on return. Expected spans are computed in the test with
 * threeten Duration and Period.
 */
package jp.garrevo.time_passes.presentation.time_details;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.Arrays;

import jp.garrevo.time_passes.AppLauncher;
import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.AnniversaryFactory;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class TimeDetailsActivityTest {

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void detailsShowTheTimeSinceTheAnniversaryInEveryUnitWithItsTheme() {
        // 400 days back at midnight, so the since line carries the date alone.
        Anniversary anniversary = anniversary("Move", LocalDateTime.now().minusDays(400).withHour(0).withMinute(0));
        TimeDetailsActivity activity = start(anniversary);

        LocalDateTime since = anniversary.getLocalDateTime();
        // Hours and days come from the elapsed Duration. Total months and the year-with-months
        // line come from the calendar Period between the two dates.
        long days = org.threeten.bp.Duration.between(since, LocalDateTime.now()).toDays();
        org.threeten.bp.Period period = org.threeten.bp.Period.between(since.toLocalDate(), org.threeten.bp.LocalDate.now());
        // The texts appear in this order: since line, title, then hours, days, total months, and
        // years with months.
        assertEquals(Arrays.asList(
                activity.getString(R.string.statement_display_since,
                        since.getYear() + "/" + since.getMonthValue() + "/" + since.getDayOfMonth()),
                "Move",
                activity.getString(R.string.statement_display_hour,
                        org.threeten.bp.Duration.between(since, LocalDateTime.now()).toHours()),
                activity.getString(R.string.statement_display_day, days),
                activity.getString(R.string.statement_display_month, period.toTotalMonths()),
                activity.getString(R.string.statement_display_year, period.getYears(), period.getMonths())),
                AppLauncher.texts(activity.findViewById(R.id.viewRoot)));
        // An ordinary anniversary keeps the primary dark status bar. The Reiwa event from the
        // factory turns it gold and starts on 2019/5/1, a midnight, so no time is shown.
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());

        TimeDetailsActivity event = start(new AnniversaryFactory(activity).getEventAnniversary(EventKey.EVENT_REIWA));
        assertEquals(ContextCompat.getColor(activity, R.color.gold), event.getWindow().getStatusBarColor());
        assertEquals(event.getString(R.string.statement_display_since, "2019/5/1"),
                AppLauncher.texts(event.findViewById(R.id.viewRoot)).get(0));
    }

    @Test
    public void shareOpensTheChooserWithTheTextAndAPictureOfTheScreen() throws Exception {
        // 26 hours back, so the count in the share text is 26.
        Anniversary anniversary = anniversary("Move", LocalDateTime.now().minusHours(26));
        TimeDetailsActivity activity = start(anniversary);

        activity.findViewById(R.id.button_share).performClick();

        // Share opens a chooser whose wrapped send intent holds the title and the 26 hours as
        // text. It also holds a PNG whose content uri uses the app's file provider authority.
        Intent chooser = TestSupport.nextStartedActivity(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.sns_share_title, "Move", 26L), send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("image/png", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getString(R.string.file_provider_name), picture.getAuthority());
        // The uri's last segment names a file in the external pictures folder that decodes as a
        // bitmap, so the screenshot was really written.
        assertNotNull(BitmapFactory.decodeFile(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                picture.getLastPathSegment()).getPath()));
    }

    @Test
    public void editOpensTheFormAndShowsTheSavedValuesOnReturn() {
        TimeDetailsActivity activity = start(anniversary("Move", LocalDateTime.now().minusHours(26)));

        // Edit starts the form for a result. Answering it with RESULT_OK and a changed anniversary
        // makes the screen redraw with the new title and 50 hours.
        activity.findViewById(R.id.button_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TimeEditActivity.class.getName(), edit.getComponent().getClassName());
        Anniversary changed = anniversary("Moved", LocalDateTime.now().minusHours(50));
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra(TimeEditActivity.ARG_ANNIVERSARY, Parcels.wrap(changed)));
        TestSupport.idle();

        assertTrue(AppLauncher.texts(activity.findViewById(R.id.viewRoot)).containsAll(Arrays.asList(
                "Moved", activity.getString(R.string.statement_display_hour, 50))));
    }

    /**
     * Wraps the anniversary with Parceler under ARG_ANNIVERSARY, runs the full lifecycle and
     * idles.
     */
    private static TimeDetailsActivity start(Anniversary anniversary) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeDetailsActivity.class)
                .putExtra(TimeDetailsActivity.ARG_ANNIVERSARY, Parcels.wrap(anniversary));
        TimeDetailsActivity activity = Robolectric.buildActivity(TimeDetailsActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }
}
