/*
 * Shows one anniversary's elapsed time on a data-bound screen, and lets the user share it or open
 * an editor for it. On first creation onCreate takes the Anniversary from the launching Intent;
 * after recreation it takes it from Icepick state. It then binds a TimeDetailsViewModel and this
 * activity as click listener. onStart fills the model through DisplayTimeUseCase and tints the
 * status bar from the anniversary's theme. A successful edit result replaces the anniversary and
 * refills the model, and onSaveInstanceState stores both fields so they survive recreation.
 */
package jp.garrevo.time_passes.presentation.time_details;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.databinding.ActivityTimeDetailsBinding;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.domain.usecase.SnsShareUseCase;
import jp.garrevo.time_passes.presentation.BaseActivity;
import jp.garrevo.time_passes.presentation.time_edit.TimeEditActivity;

import org.parceler.Parcels;

public class TimeDetailsActivity extends BaseActivity implements TimeDetailsListener {
    /**
     * Intent extra key for the anniversary that launches this screen, and also for the edited
     * anniversary the editor returns in onActivityResult.
     */
    public static final String ARG_ANNIVERSARY = "arg_anniversary";
    private final static int REQUEST_EDIT = 1000;
    private static final String TAG = TimeDetailsActivity.class.getSimpleName();

    @Inject
    DisplayTimeUseCase useCase;
    @Inject
    SnsShareUseCase snsShareUseCase;

    @Inject
    PreferenceRepository preferenceRepository;

    @State(TimeDetailsViewModel.Bundler.class)
    TimeDetailsViewModel viewModel;

    @State(Anniversary.Bundler.class)
    Anniversary anniversary;

    /**
     * Starts this screen for a result under the caller's request code; Parceler wraps the
     * anniversary into a Parcelable extra.
     */
    public static void start(AppCompatActivity activity, @NonNull Anniversary anniversary, int req) {
        Intent intent = new Intent(activity, TimeDetailsActivity.class);
        intent.putExtra(ARG_ANNIVERSARY, Parcels.wrap(anniversary));
        activity.startActivityForResult(intent, req);
    }

    /**
     * Same launch as above, but no result is delivered back to the caller.
     */
    public static void start(AppCompatActivity activity, @NonNull Anniversary anniversary) {
        Intent intent = new Intent(activity, TimeDetailsActivity.class);
        intent.putExtra(ARG_ANNIVERSARY, Parcels.wrap(anniversary));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTimeDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_time_details);
        setupToolbar(false);

        // The Intent is read only on first creation, so after recreation an anniversary updated by
        // an edit is not replaced by the original extra.
        if (savedInstanceState != null) {
            Icepick.restoreInstanceState(this, savedInstanceState);
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra(ARG_ANNIVERSARY)) {
                    anniversary = Parcels.unwrap(intent.getParcelableExtra(ARG_ANNIVERSARY));
                }
            }
            // Without an anniversary there is nothing to show; returning early skips binding, and
            // viewModel stays null so onStart's checks skip the refresh.
            if (null == anniversary) {
                finish();
                return;
            }

            // Empty model whose fields stay null until onStart calls setAnniversary.
            viewModel = new TimeDetailsViewModel();
        }
        binding.setItem(viewModel);
        binding.setListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the elapsed values are recomputed each time the screen comes
        // back to the foreground; the null checks cover the finish path above.
        if (null != viewModel && null != useCase && null != anniversary)
            setViewModel(anniversary);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful edit is handled here; RESULT_OK with no data closes this screen, and
        // any other request or result goes to super.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            if (null != data) {
                anniversary = Parcels.unwrap(data.getParcelableExtra(ARG_ANNIVERSARY));
                setViewModel(anniversary);
                Log.d(TAG, "set update: anniversary=" + anniversary.toString());
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onClickShare() {
        Log.i(TAG, "onClickShare");
        // The button row is set invisible before snsShareUseCase.share receives the root view, and
        // visible again after share returns.
        findViewById(R.id.layout_buttons).setVisibility(View.INVISIBLE);
        snsShareUseCase.share(this, anniversary, findViewById(R.id.viewRoot));
        findViewById(R.id.layout_buttons).setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickEdit() {
        Log.i(TAG, "onClickEdit");
        // The edited anniversary comes back through onActivityResult under REQUEST_EDIT.
        if (null != anniversary)
            TimeEditActivity.start(this, anniversary, REQUEST_EDIT);
    }

    private void setViewModel(Anniversary anniversary) {
        Log.i(TAG, "setViewModel: anniversary=" + anniversary);
        viewModel.setAnniversary(useCase, anniversary);
        // The theme supplies a color resource id, which setStatusBarColor resolves to an actual
        // color.
        setStatusBarColor(anniversary.getTheme().getStatusColor());
    }

    private void setStatusBarColor(@ColorRes int statusColor) {
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, statusColor));
    }
}
