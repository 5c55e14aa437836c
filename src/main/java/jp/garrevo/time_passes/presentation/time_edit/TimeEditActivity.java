/*
 * Screen for adding or editing one Anniversary. It fills a TimeEditViewModel from the Intent extra
 * or from saved state, binds it to the layout with the activity itself as TimeEditListener, and
 * reacts to the date, time, photo, register, cancel and delete buttons. Registering first uploads
 * or deletes a photo through ImageStorageRepository on a new thread. Then, on the main thread, it
 * builds a fresh Anniversary from the view model, saves it and returns it in the result Intent.
 * Icepick keeps the anniversary and viewModel fields across recreation, and the disposable field
 * blocks overlapping saves; a save cut off by recreation runs again on the new instance.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import icepick.Icepick;
import icepick.State;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.databinding.ActivityTimeEditBinding;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.ImageStorageRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.presentation.BaseActivity;
import jp.garrevo.time_passes.utils.DialogUtils;
import jp.garrevo.time_passes.utils.LocalDateUtils;

import org.parceler.Parcels;
import org.threeten.bp.LocalDateTime;

/**
 * タイマー編集 activity.
 */
public class TimeEditActivity extends BaseActivity implements TimeEditListener {

    private static final String TAG = "TimeEditActivity";
    /**
     * Extra key for both the incoming Anniversary and the saved one returned in the result Intent,
     * each wrapped with Parcels.
     */
    public static final String ARG_ANNIVERSARY = "arg_anniversary";

    /**
     * Request code for the document picker opened by openImageSelector; onActivityResult acts only
     * on this code together with RESULT_OK.
     */
    private static final int REQUEST_PICK_PHOTO = 1111;

    @Inject
    AnniversaryRepository repository;
    @Inject
    ImageStorageRepository imageStorageRepository;
    @Inject
    PreferenceRepository preferenceRepository;
    @Inject
    InputMethodManager inputMethodManager;

    /**
     * The edited original, or null in add mode; Icepick stores it through Anniversary.Bundler so
     * it survives recreation.
     */
    @State(value = Anniversary.Bundler.class)
    Anniversary anniversary;

    /**
     * Holds the form values and photo state bound to the layout, saved and restored through its
     * own Bundler.
     */
    @State(value = TimeEditViewModel.Bundler.class)
    TimeEditViewModel viewModel;

    /**
     * Subscription of the running photo upload or delete; while it is not disposed,
     * onClickRegister ignores further taps.
     */
    private Disposable disposable;

    public static void start(AppCompatActivity activity, Anniversary anniversary) {
        start(activity, anniversary, null);
    }

    /**
     * A null anniversary opens the screen in add mode. A null requestCode starts it without
     * expecting a result; otherwise the caller gets RESULT_OK or RESULT_CANCELED back.
     */
    public static void start(AppCompatActivity activity, Anniversary anniversary, Integer requestCode) {
        Intent intent = new Intent(activity, TimeEditActivity.class);
        if (anniversary != null) {
            intent.putExtra(ARG_ANNIVERSARY, Parcels.wrap(anniversary));
        }
        if (requestCode == null) {
            activity.startActivity(intent);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTimeEditBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_time_edit);
        setupToolbar(false);
        setupAdfurikunBanner();

        // After recreation both fields come back from the Bundle, so the Intent is read only on
        // first creation; rebuilding from the Intent would discard the user's unsaved edits.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra(ARG_ANNIVERSARY)) {
                    anniversary = Parcels.unwrap(intent.getParcelableExtra(ARG_ANNIVERSARY));
                }
            }
            Log.i(TAG, "anniversary is " + anniversary);

            // In add mode the date defaults to today and the time to 00:00, because hour and
            // minute are forced to 0 rather than taken from now.
            LocalDateTime dateTime = anniversary == null ? LocalDateTime.now() : anniversary.getLocalDateTime();
            String title = anniversary == null ? "" : anniversary.getTitle();
            int hour = anniversary == null ? 0 : dateTime.getHour();
            int min = anniversary == null ? 0 : dateTime.getMinute();

            boolean isEdit = anniversary != null;

            viewModel = new TimeEditViewModel();
            viewModel.setTitle(title);
            viewModel.setYear(dateTime.getYear());
            viewModel.setMonth(dateTime.getMonthValue());
            viewModel.setDay(dateTime.getDayOfMonth());
            viewModel.setHour(hour);
            viewModel.setMin(min);
            viewModel.setEdit(isEdit);

            // Only an edit keeps the original photo URL and storage path, which revertPhoto and
            // the delete branch of onClickRegister rely on.
            if (isEdit) {
                viewModel.setPhotoOriginal(anniversary.getPhotoUrl());
                viewModel.setPhotoOriginalStoragePath(anniversary.getPhotoStoragePath());
            }
        }

        // The toolbar title also needs a non-empty id, so an Anniversary passed without one shows
        // the add title even though the view model is in edit mode.
        boolean isEdit = anniversary != null && !TextUtils.isEmpty(anniversary.getId());
        int titleResId = isEdit ? R.string.title_activity_edit : R.string.title_activity_add;
        setToolBarTitle(titleResId);

        binding.setItem(viewModel);
        binding.setListener(this);

        // A save that the last instance's destruction cut off runs again on this one.
        if (viewModel.isLoading()) {
            onClickRegister();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // A running upload or delete reports to this instance alone, so it ends with it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request goes to the superclass. A picked Uri replaces the photo in the view
        // model, and a result with no Uri is ignored.
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            if (selectedImage == null) {
                return;
            }
            viewModel.changePhoto(selectedImage);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // While a save is running, Back is swallowed so the activity is not closed before the
        // repository call finishes.
        if (!viewModel.isLoading()) {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCalender() { // 日付選択ボタンの処理
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this
                , R.style.AppTheme_Picker
                , (datePicker, year, month, day) -> {
            // DatePicker months run 0 to 11 while the view model stores 1 to 12: picking March
            // yields 2 here and stores 3, and the initial month below subtracts 1 the same way.
            viewModel.setYmd(year, month + 1, day);
        }
                , viewModel.getYear()
                , viewModel.getMonth() - 1
                , viewModel.getDay());
        datePickerDialog.getDatePicker().getTouchables().get(0).performClick();
        datePickerDialog.show();
        // Hides the keyboard opened for the title field so it does not cover the dialog.
        inputMethodManager.hideSoftInputFromWindow(findViewById(R.id.title).getWindowToken(), 0);
    }

    @Override
    public void onClickTimer() {
        // The final true shows a 24-hour picker, matching hour values 0 to 23 in the view model.
        TimePickerDialog timePickerDialog = new TimePickerDialog(
                this
                , R.style.AppTheme_Picker
                , (timePicker, hour, min) -> {
            viewModel.setHm(hour, min);
        }
                , viewModel.getHour()
                , viewModel.getMin()
                , true);
        timePickerDialog.show();
        inputMethodManager.hideSoftInputFromWindow(findViewById(R.id.title).getWindowToken(), 0);
    }

    @Override
    public void onClickPhoto() {
        final String[] items = new String[] {
                getString(R.string.edit_message_change_photo),
                getString(R.string.edit_message_delete_photo),
                getString(R.string.edit_message_revert_photo)
        };
        // The index passed to the click handler follows the order of the items array: 0 opens the
        // picker, 1 clears the photo with a null Uri, and 2 restores the original.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setItems(items, (dialogInterface, i) -> {
                    if (i == 0) {
                        openImageSelector();
                    } else if (i == 1) {
                        viewModel.changePhoto(null);
                    } else if (i == 2) {
                        viewModel.revertPhoto();
                    }
                })
                .show();
    }

    @Override
    public void onClickRegister() { // 登録ボタンの処理
        // An empty title stops registration with a message before any loading state or storage
        // work starts.
        if (TextUtils.isEmpty(viewModel.getTitle())) {
            DialogUtils.messageDialog(this, R.string.edit_message_empty_title);
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        // Loading stays true until saveAnniversary or an error callback resets it, and it also
        // blocks Back.
        viewModel.setLoading(true);

        // A changed photo with a new Uri is uploaded first and the result bean goes to
        // saveAnniversary. A changed photo with no Uri deletes the stored original. An unchanged
        // photo is saved straight away on this thread.
        if (viewModel.isDirtyPhoto && viewModel.getPhotoEdit() != null) {
            // 写真を変更した
            disposable = imageStorageRepository.save(viewModel.getPhotoEdit())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::saveAnniversary,
                            e -> {
                                // On failure nothing is saved: loading is cleared and an error
                                // dialog is shown, so the user can tap register again.
                                Log.w(TAG, e.getLocalizedMessage(), e);
                                viewModel.setLoading(false);
                                DialogUtils.messageDialog(this, R.string.edit_message_register_error);
                            }
                    );
        } else if (viewModel.isDirtyPhoto) {
            // 写真を削除した
            disposable = imageStorageRepository.delete(viewModel.getPhotoOriginalStoragePath())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> saveAnniversary(null),
                            e -> {
                                Log.w(TAG, e.getLocalizedMessage(), e);
                                viewModel.setLoading(false);
                                DialogUtils.messageDialog(this, R.string.edit_message_register_error);
                            }
                    );
        } else {
            // 写真を変更せず
            saveAnniversary(null);
        }
    }

    @Override
    public void onClickCancel() { // キャンセルボタンの処理
        // Cancel discards the edits without any storage call.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClickDelete() { // 削除ボタンの処理
        // Removes the anniversary, clears the preference flag when its id matches an EventKey, and
        // reports RESULT_OK. With no anniversary the screen just closes with the default result.
        if (anniversary != null) {
            repository.delete(anniversary);
            Log.i(TAG, "clearEventRegister: id = " + anniversary.getId());
            if (EventKey.lookup(anniversary.getId()) != null) {
                preferenceRepository.clearEventRegister(EventKey.lookup(anniversary.getId()));
            }
            setResult(RESULT_OK);
        }
        finish();
    }

    private void openImageSelector() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the choice to images that can be
        // opened as a stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    private void saveAnniversary(@Nullable ImageStorageRepository.UploadImageBean uploadBean) {
        Anniversary newAnniversary = new Anniversary();
        // An edit keeps the original id, creation time and theme, so the repository writes over
        // that entry with them; a new entry gets the creation time instead.
        if (viewModel.isEdit()) {
            newAnniversary.setId(anniversary.getId());
            newAnniversary.setCreateDateTime(anniversary.getCreateDateTime());
            newAnniversary.setTheme(anniversary.getTheme());
        } else {
            newAnniversary.setCreateDateTimeToStr(LocalDateTime.now());
        }
        newAnniversary.setTitle(viewModel.getTitle());
        newAnniversary.setYear(viewModel.getYear());
        newAnniversary.setMonth(viewModel.getMonth());
        newAnniversary.setDay(viewModel.getDay());
        newAnniversary.setHour(viewModel.getHour());
        newAnniversary.setMin(viewModel.getMin());
        // Starts lastNotifyHours at the hours LocalDateUtils.calcDurationHour gives between the
        // anniversary's date-time and now.
        newAnniversary.setLastNotifyHours(LocalDateUtils.calcDurationHour(newAnniversary.getLocalDateTime(), LocalDateTime.now()));

        // A changed photo takes the upload's fields, a deleted one none, and an unchanged one
        // keeps the original's.
        if (viewModel.isDirtyPhoto && uploadBean != null) {
            // 写真を変更した
            newAnniversary.setPhotoStoragePath(uploadBean.getPhotoStoragePath());
            newAnniversary.setPhotoDownloadUrl(uploadBean.getPhotoDownloadUrl().toString());
        } else if (viewModel.isDirtyPhoto) {
            // 写真を削除した
            newAnniversary.setPhotoStoragePath(null);
            newAnniversary.setPhotoDownloadUrl(null);
        } else if (viewModel.getPhotoOriginal() != null) {
            // 写真を変更していない場合は元の写真を保つ
            newAnniversary.setPhotoStoragePath(viewModel.getPhotoOriginalStoragePath());
            newAnniversary.setPhotoDownloadUrl(viewModel.getPhotoOriginal().toString());
        }

        repository.save(newAnniversary);
        viewModel.setLoading(false);

        Intent data = new Intent();

        data.putExtra(ARG_ANNIVERSARY, Parcels.wrap(newAnniversary));
        setResult(RESULT_OK, data);
        finish();
    }
}
