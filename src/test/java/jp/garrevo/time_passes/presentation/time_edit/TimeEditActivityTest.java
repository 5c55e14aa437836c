/*
 * Drives the add and edit form end to end against RemoteAnniversaryRepository. It covers filling
 * the title, date, time and photo, saving, a save cut off by recreation, rejected input, keeping
 * unchanged fields on edit, deleting the photo, and deleting an event. Each screen starts with or
 * without a Parceler-wrapped anniversary, and every check reads back what the repository holds.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import static jp.garrevo.time_passes.TestSupport.anniversary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.TestSupport;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.AnniversaryTheme;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.RemoteAnniversaryRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

@RunWith(RobolectricTestRunner.class)
public class TimeEditActivityTest {

    @Rule
    public final TestRule appProcess = TestSupport.appProcess();

    @Test
    public void addFillsTheFormUploadsThePhotoAndSavesTheAnniversary() throws Exception {
        TestSupport.signInWith();
        // With no anniversary the form is in add mode: it shows the add title, today's date zero
        // padded, and 00:00.
        TimeEditActivity activity = start(null);
        assertEquals(activity.getString(R.string.title_activity_add), activity.getSupportActionBar().getTitle());
        LocalDate today = LocalDate.now();
        assertEquals(String.format("%04d/%02d/%02d", today.getYear(), today.getMonthValue(), today.getDayOfMonth()),
                text(activity, R.id.text_date));
        assertEquals("00:00", text(activity, R.id.text_time));

        ((EditText) activity.findViewById(R.id.title)).setText("Wedding");
        activity.findViewById(R.id.button_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 2 is March and the field reads 2015/03/07.
        date.updateDate(2015, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.button_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("2015/03/07", text(activity, R.id.text_date));
        assertEquals("18:30", text(activity, R.id.text_time));

        // A 3000x2000 picture goes through the photo menu and the document picker before the save.
        pickPhoto(activity, TestSupport.picture(3000, 2000));
        clickRegister(activity);

        Anniversary saved = saved().get(0);
        assertEquals("Wedding", saved.getTitle());
        assertEquals(LocalDateTime.of(2015, 3, 7, 18, 30), saved.getLocalDateTime());
        assertNotNull(saved.getCreateDateTimeFromStr());
        // Nine years is 24*365*9 = 78840 hours. A new anniversary dated 2015 is saved with a last
        // notified count above that, not zero.
        assertTrue(saved.getLastNotifyHours() > 24 * 365 * 9);
        // The photo is kept as a local file, and its storage path is that file's name.
        File stored = new File(saved.getPhotoUrl().getPath());
        assertTrue(stored.isFile());
        assertEquals(stored.getName(), saved.getPhotoStoragePath());
        // The form returns RESULT_OK with the saved anniversary, matched by id, and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Anniversary result = Parcels.unwrap(shadowOf(activity).getResultIntent()
                .getParcelableExtra(TimeEditActivity.ARG_ANNIVERSARY));
        assertEquals(saved.getId(), result.getId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSaveCutOffByRecreationRunsAgainOnTheNewScreen() throws Exception {
        TestSupport.signInWith();
        ActivityController<TimeEditActivity> controller = Robolectric.buildActivity(TimeEditActivity.class).setup();
        TimeEditActivity cutOff = controller.get();
        ((EditText) cutOff.findViewById(R.id.title)).setText("Trip");
        pickPhoto(cutOff, TestSupport.picture(40, 30));
        // onClickRegister is called without an idle, so the save is still pending when the screen
        // is recreated.
        cutOff.onClickRegister();

        TimeEditActivity recreated = controller.recreate().get();
        TestSupport.idle();

        // The cut-off instance is left open while the recreated one finishes with RESULT_OK. The
        // anniversary is stored once, with its photo file.
        assertFalse(cutOff.isFinishing());
        assertTrue(recreated.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(recreated).getResultCode());
        List<Anniversary> saved = saved();
        assertEquals(1, saved.size());
        assertEquals("Trip", saved.get(0).getTitle());
        assertTrue(new File(saved.get(0).getPhotoUrl().getPath()).isFile());
    }

    @Test
    public void emptyTitleOrAFailedUploadSavesNothing() throws Exception {
        TestSupport.signInWith();
        TimeEditActivity activity = start(null);

        // An empty title is refused with its message before anything is stored.
        clickRegister(activity);
        assertTrue(TestSupport.dialogMessages().contains(activity.getString(R.string.edit_message_empty_title)));

        ((EditText) activity.findViewById(R.id.title)).setText("Trip");
        // A uri to a file that does not exist makes the photo upload fail. That shows the register
        // error, saves nothing and leaves the form open.
        pickPhoto(activity, Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
        clickRegister(activity);
        assertTrue(TestSupport.dialogMessages().contains(activity.getString(R.string.edit_message_register_error)));
        assertTrue(saved().isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void editKeepsWhatTheFormDidNotChangeDeletesThePhotoAndDeleteRemovesTheEvent() throws Exception {
        TestSupport.signInWith();
        TimeEditActivity adding = start(null);
        ((EditText) adding.findViewById(R.id.title)).setText("First");
        pickPhoto(adding, TestSupport.picture(40, 30));
        clickRegister(adding);
        Anniversary original = saved().get(0);
        // The theme is changed straight in the repository, outside the form, so the edit below
        // must keep a field the form did not set.
        original.setTheme(AnniversaryTheme.THEME_REIWA);
        new RemoteAnniversaryRepository().save(original);
        File stored = new File(original.getPhotoUrl().getPath());

        TimeEditActivity renaming = start(original);
        assertEquals(renaming.getString(R.string.title_activity_edit), renaming.getSupportActionBar().getTitle());
        assertEquals("First", text(renaming, R.id.title));
        ((EditText) renaming.findViewById(R.id.title)).setText("Renamed");
        // Saving after only a rename keeps the photo uri, storage path, creation time and theme as
        // they were.
        clickRegister(renaming);
        Anniversary renamed = saved().get(0);
        assertEquals("Renamed", renamed.getTitle());
        assertEquals(original.getPhotoUrl(), renamed.getPhotoUrl());
        assertEquals(original.getPhotoStoragePath(), renamed.getPhotoStoragePath());
        assertEquals(original.getCreateDateTime(), renamed.getCreateDateTime());
        assertEquals(AnniversaryTheme.THEME_REIWA, renamed.getTheme());

        TimeEditActivity activity = start(renamed);
        activity.findViewById(R.id.button_photo).performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        clickRegister(activity);

        // Still one record with the original id, so the edit updated it in place.
        List<Anniversary> saved = saved();
        assertEquals(1, saved.size());
        assertEquals(original.getId(), saved.get(0).getId());
        assertNull(saved.get(0).getPhotoUrl());
        assertFalse(stored.exists());

        Anniversary event = anniversary("Reiwa", LocalDateTime.of(2019, 5, 1, 0, 0));
        // An event anniversary uses the EventKey name as its id and is marked registered in
        // preferences.
        event.setId(EventKey.EVENT_REIWA.name());
        new RemoteAnniversaryRepository().save(event);
        TestSupport.preferences().setEventRegistered(EventKey.EVENT_REIWA);
        TimeEditActivity deleting = start(event);
        // Deleting it removes only the event, leaving the earlier record. It also clears the
        // registered flag and returns RESULT_OK.
        TestSupport.clickText(deleting, R.string.edit_button_delete);
        assertEquals(1, saved().size());
        assertFalse(TestSupport.preferences().isEventRegistered(EventKey.EVENT_REIWA));
        assertEquals(Activity.RESULT_OK, shadowOf(deleting).getResultCode());
    }

    /**
     * A null anniversary opens the form in add mode; otherwise the anniversary is passed wrapped
     * with Parceler.
     */
    private static TimeEditActivity start(Anniversary anniversary) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeEditActivity.class);
        if (anniversary != null) {
            intent.putExtra(TimeEditActivity.ARG_ANNIVERSARY, Parcels.wrap(anniversary));
        }
        ActivityController<TimeEditActivity> controller = Robolectric.buildActivity(TimeEditActivity.class, intent).setup();
        TestSupport.idle();
        return controller.get();
    }

    /**
     * Picks the image at uri through the photo menu's first entry and the document picker.
     */
    private static void pickPhoto(TimeEditActivity activity, Uri uri) {
        activity.findViewById(R.id.button_photo).performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        TestSupport.idle();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The picker intent is answered with RESULT_OK and uri as its data, as if that document
        // were chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /**
     * Finds the register button by its label text through TestSupport and clicks it.
     */
    private static void clickRegister(TimeEditActivity activity) {
        TestSupport.clickText(activity, R.string.edit_button_register);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Blocks until the repository's findAll emits, giving the stored anniversaries.
     */
    private static List<Anniversary> saved() {
        return new RemoteAnniversaryRepository().findAll().blockingGet();
    }
}
