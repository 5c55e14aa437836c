/*
 * Shows the saved anniversaries as a sortable list. Each row pairs a title with a display-time
 * string from DisplayTimeUseCase, and taps, edits and adds go to the details and edit screens
 * through the TimeListListener callbacks. Every onStart reloads the list from the repository on a
 * new thread and delivers it on the main thread. onStop disposes that load and records the first
 * visible row and its pixel offset, so the next load restores the scroll position; Icepick also
 * keeps both values across recreation. Stored preferences supply the sort order and whether the
 * event dialog or the event review prompt has already been answered.
 */
package jp.garrevo.time_passes.presentation.time_list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import hotchemi.android.rate.AppRate;

import icepick.Icepick;
import icepick.State;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.databinding.ActivityTimeListBinding;
import jp.garrevo.time_passes.domain.AnniversaryFactory;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.presentation.BaseActivity;
import jp.garrevo.time_passes.presentation.settings.SettingsActivity;
import jp.garrevo.time_passes.presentation.time_details.TimeDetailsActivity;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;
import jp.garrevo.time_passes.presentation.time_list.sort.SortArrayAdapter;
import jp.garrevo.time_passes.presentation.time_list.sort.SortHelper;

public class TimeListActivity extends BaseActivity implements TimeListListener {
    private static final String TAG = TimeListActivity.class.getSimpleName();

    /**
     * Request code used when details open for an anniversary added from the event dialog;
     * onActivityResult matches it to decide whether to show the review prompt.
     */
    private static final int REQUEST_ADD_EVENT = 1111;

    @Inject
    DisplayTimeUseCase useCase;
    /**
     * Read by setAdapterList to load the list, while the event dialog saves through
     * anniversaryRepository; the injector fills both fields from one provider.
     */
    @Inject
    AnniversaryRepository repository;
    @Inject
    SortHelper sortHelper;
    @Inject
    PreferenceRepository preferenceRepository;
    @Inject
    AnniversaryRepository anniversaryRepository;

    @Inject
    AnniversaryFactory factory;

    /**
     * First visible list position, captured in onStop and reapplied after every load; it starts at
     * 0, so the first load shows the top of the list.
     */
    @State
    int index = 0;
    /**
     * Pixel top of the first visible row, zero or negative when that row is partly scrolled off:
     * row 4 cut off by 30px gives index 4 and offset -30, and setSelectionFromTop(4, -30) restores
     * exactly that view.
     */
    @State
    int offset = 0;

    private ActivityTimeListBinding binding;
    private TimeListViewModel viewModel;
    private TimeListAdapter adapter;
    private ListView listView;
    private SortArrayAdapter sortAdapter;
    /**
     * Holds only the most recent load subscription, replaced on each setAdapterList call and
     * disposed in onStop so a result cannot arrive while the screen is stopped.
     */
    private Disposable disposable;

    public static void start(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, TimeListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The data-binding layout must be set before findViewById and the binding setters below
        // can find their views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_list);
        setupToolbar(false);
        setupAdfurikunBanner();

        // Restoring here, before onStart triggers the first load, lets that load scroll back to
        // the saved index and offset.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        }

        // The adapter gets this activity as its listener, so every bound row calls back into
        // onClickEdit and onClickItem.
        adapter = new TimeListAdapter(this, this);
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        TextView emptyText = findViewById(R.id.emptyText);
        listView.setEmptyView(emptyText);

        viewModel = new TimeListViewModel();
        binding.setItem(viewModel);
        binding.setListener(this);

        // Built once and reused by every sort dialog opened from the menu.
        sortAdapter = new SortArrayAdapter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Reloads on every start, so changes made on the edit or details screens appear when the
        // user returns.
        setAdapterList();

        // 令和EVENT用
        EventKey eventKey = EventKey.getCurrentEvent();
        // The event dialog needs a current event and neither the dialog flag nor the registered
        // flag set for EVENT_REIWA; in every other case the rate-dialog check runs instead.
        if (eventKey != null
                && (!preferenceRepository.isEventDialog(EventKey.EVENT_REIWA)
                && !preferenceRepository.isEventRegistered(EventKey.EVENT_REIWA))) {
            Log.i(TAG, "isEventDialog(" + eventKey.name() + "): " + preferenceRepository.isEventDialog(eventKey));
            showEventDialog(eventKey);
        } else {
            AppRate.showRateDialogIfMeetsConditions(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cancels a load still in flight when the screen stops.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A cancelled load never reaches its own setLoading(false), so the flag is cleared here.
        viewModel.setLoading(false);

        // 現在表示している位置を保存
        if (listView != null && listView.getChildAt(0) != null) {
            index = listView.getFirstVisiblePosition();
            offset = listView.getChildAt(0).getTop();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_select_sort:
                AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                        .setAdapter(sortAdapter, (dialogInterface, position) -> {
                            // Stores the chosen sort type first, so the reload that follows sorts
                            // with the new comparator.
                            preferenceRepository.setSortType(sortAdapter.getItem(position));
                            setAdapterList();
                        })
                        .setPositiveButton(R.string.close, (dialogInterface, which) -> {
                            dialogInterface.dismiss();
                        }).create();
                dialog.show();
                return true;

            case R.id.action_review:
                // Passing null means no per-event review flag is written when the prompt is opened
                // from the menu.
                showReviewDialog(null);
                return true;

            case R.id.action_settings:
                SettingsActivity.start(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes index and offset into the bundle so onCreate can restore them.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode is ignored; the prompt appears only while an event is current and its review
        // flag is unset, so it shows at most once per event.
        if (requestCode == REQUEST_ADD_EVENT) {
            EventKey eventKey = EventKey.getCurrentEvent();
            if (eventKey == null
                    || preferenceRepository.isEventReview(eventKey)) {
                return;
            }

            showReviewDialog(eventKey);
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onClickAdd() {
        TimeEditActivity.start(this, null);
    }

    @Override
    public void onClickEdit(TimeListItemViewModel viewModel) {
        TimeEditActivity.start(this, viewModel.getAnniversary());
    }

    @Override
    public void onClickItem(TimeListItemViewModel viewModel) {
        TimeDetailsActivity.start(this, viewModel.getAnniversary());
    }

    private void setAdapterList() {
        // The loading flag goes up before the query and comes down only in the success handler.
        viewModel.setLoading(true);

        // findAll runs on a new thread; results are observed on the main thread because the
        // adapter and ListView must only be touched there.
        disposable = repository
                .findAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe((anniversaries) -> {
                    List<TimeListItemViewModel> viewModels = new ArrayList<>();
                    for (Anniversary anniversary : anniversaries) {
                        viewModels.add(toViewModel(anniversary));
                    }

                    // With zero or one item the order cannot change, so the comparator for the
                    // stored sort type is skipped.
                    if (viewModels.size() > 1) {
                        Collections.sort(viewModels, sortHelper.getComparator(preferenceRepository.getSortType()));
                    }

                    // Clearing before addAll replaces the rows instead of appending duplicates on
                    // every reload.
                    if (!adapter.isEmpty()) {
                        adapter.clear();
                    }
                    adapter.addAll(viewModels);
                    adapter.notifyDataSetChanged();

                    // スクロール位置を復元
                    if (index > -1) {
                        listView.setSelectionFromTop(index, offset);
                    }

                    viewModel.setLoading(false);
                }, throwable -> {
                    // On failure the rows already shown stay in place and loading ends.
                    Log.w(TAG, "Error in setAdapterList", throwable);
                    viewModel.setLoading(false);
                });
    }

    /**
     * The display time is computed once here, at load time, and is only refreshed by the next
     * reload.
     */
    private TimeListItemViewModel toViewModel(Anniversary anniversary) {
        TimeListItemViewModel viewModel = new TimeListItemViewModel();
        viewModel.setAnniversary(anniversary);
        viewModel.setTitle(anniversary.getTitle());
        viewModel.setDisplayTime(useCase.getDisplayTime(anniversary));
        return viewModel;
    }

    /**
     * Does nothing when the factory returns no anniversary for the event. Both buttons set the
     * dialog flag so it is not offered again; OK also saves the anniversary, marks it registered
     * and opens its details with REQUEST_ADD_EVENT so that returning can trigger the review
     * prompt.
     */
    public void showEventDialog(@NonNull EventKey eventKey) {
        Anniversary anniversary = factory.getEventAnniversary(eventKey);
        if (anniversary == null) {
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(eventKey.getDialogTitle())
                .setMessage(eventKey.getDialogMessage())
                .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
                    // The flags and the save are written before details start, so the onStart that
                    // follows the return sees the event as handled.
                    preferenceRepository.setEventDialog(eventKey);
                    anniversaryRepository.save(anniversary);
                    preferenceRepository.setEventRegistered(eventKey);
                    dialogInterface.dismiss();
                    TimeDetailsActivity.start(this, anniversary, REQUEST_ADD_EVENT);
                })
                .setNegativeButton(android.R.string.no, (dialogInterface, which) -> {
                    preferenceRepository.setEventDialog(eventKey);
                    dialogInterface.dismiss();
                }).create();
        dialog.show();
    }

    /**
     * A non-null eventKey means the prompt follows an added event; either button then records the
     * review flag so onActivityResult skips it next time.
     */
    private void showReviewDialog(@Nullable EventKey eventKey) {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_ok, (dialogInterface, which) -> {
                    if (eventKey != null) {
                        preferenceRepository.setEventReview(eventKey);
                    }
                    // Opens this app's store page through the market scheme with ACTION_VIEW.
                    final Uri uri = Uri.parse("market://details?id=jp.garrevo.time_passes");
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    dialogInterface.dismiss();
                })
                .setNegativeButton(R.string.close, (dialogInterface, which) -> {
                    if (eventKey != null) {
                        preferenceRepository.setEventReview(eventKey);
                    }
                    dialogInterface.dismiss();
                })
                .create();
        dialog.show();
    }
}
