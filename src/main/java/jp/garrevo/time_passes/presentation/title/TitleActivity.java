/*
 * Runs the title screen, whose bound TitleViewModel shows either a login label or a label
 * formatted from the stored start date, plus an optional event prompt. onStart picks the state
 * from authRepository.isSigned(), and for signed users it loads the start date off the main
 * thread. Unsigned users choose Google or anonymous sign-in from a dialog. On success, either path
 * initializes the anniversary repository, stores the current time as the start date and opens
 * TimeListActivity. The disposable field holds whichever screen-bound subscription is active, and
 * onStop disposes it.
 */
package jp.garrevo.time_passes.presentation.title;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.databinding.ActivityTitleBinding;
import jp.garrevo.time_passes.domain.AuthGoogleHelper;
import jp.garrevo.time_passes.domain.enums.EventKey;
import jp.garrevo.time_passes.domain.repository.AnniversaryRepository;
import jp.garrevo.time_passes.domain.repository.AuthUserRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.domain.usecase.DisplayTimeUseCase;
import jp.garrevo.time_passes.presentation.BaseActivity;
import jp.garrevo.time_passes.presentation.dialog.AuthDialogFragment;
import jp.garrevo.time_passes.presentation.time_list.TimeListActivity;
import jp.garrevo.time_passes.utils.DialogUtils;

import org.threeten.bp.LocalDateTime;

public class TitleActivity extends BaseActivity implements TitleListener {
    
    private static final String TAG = TitleActivity.class.getName();
    
    @Inject
    AnniversaryRepository repository;
    
    @Inject
    AuthUserRepository authRepository;
    
    @Inject
    PreferenceRepository prefRepository;
    
    @Inject
    DisplayTimeUseCase useCase;
    
    private TitleViewModel viewModel;
    
    private AuthGoogleHelper authGoogleHelper;
    
    /**
     * Holds either the start-date load from onStart or a login subscriber; onStart checks it so a
     * live load is not started twice.
     */
    private Disposable disposable;
    
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTitleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_title);
        setupToolbar(false);
        setupAdfurikunInter();
        authGoogleHelper = new AuthGoogleHelper(this);
        // Only a signed-in user is initialized here; the sign-in paths call initialize themselves
        // after they succeed.
        if (authRepository.isSigned()) {
            repository.initialize();
        }
        this.viewModel = new TitleViewModel();
        binding.setListener(this);
        binding.setItem(viewModel);
        Log.d(TAG, "event: " + viewModel.getEvent());
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        if (!authRepository.isSigned()) {
            EventKey currentEvent = EventKey.getCurrentEvent();
            // An event is offered only when one is current and the preferences do not record it as
            // registered; otherwise the event is cleared.
            if (currentEvent != null && !prefRepository.isEventRegistered(currentEvent)) {
                viewModel.setEvent(currentEvent);
            } else {
                viewModel.setEvent(null);
            }
            viewModel.setSigned(false);
            viewModel.setDisplayLabel(getString(R.string.button_label_login));
            Log.d(TAG, "enable: " + viewModel.getShowEvent());
        } else {
            if (disposable == null || disposable.isDisposed()) {
                // getStartDate runs on a new thread, but map comes after observeOn, so
                // getDisplayTimeHour runs on the main thread along with the view model updates.
                // Setting the label also enables the view. On failure, the button of the
                // connection-error dialog calls the superclass onBackPressed.
                this.disposable = repository.getStartDate()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(time -> useCase.getDisplayTimeHour(time))
                        .subscribe(s -> {
                            viewModel.setDisplayLabel(s);
                            viewModel.setSigned(true);
                            EventKey currentEvent = EventKey.getCurrentEvent();
                            if (currentEvent != null &&
                                    !prefRepository.isEventRegistered(currentEvent)) {
                                viewModel.setEvent(currentEvent);
                            } else {
                                viewModel.setEvent(null);
                            }
                        }, e -> DialogUtils.messageDialog(this,
                                R.string.title_msg_connection_error,
                                (dialog, which) -> TitleActivity.super.onBackPressed()));
            }
        }
    }
    
    @Override
    protected void onStop() {
        // Disposing here cuts off only the screen's subscriber; a sign-in still in progress
        // completes through its separate subscriber in the login methods.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // A disposed login subscriber never resets loading, so it is cleared here.
        viewModel.setLoading(false);
        super.onStop();
    }
    
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result goes to the helper. A null account is only logged, and an ApiException
            // from the helper ends in the connection-error dialog.
            GoogleSignInAccount account = authGoogleHelper.handleResult(requestCode, resultCode, data);
            if (account != null) {
                Log.i(TAG, "onActivityResult: account=" + account.getEmail());
                loginGoogleAccount(account);
            } else {
                Log.i(TAG, "onActivityResult: account is Null");
            }
        } catch (ApiException e) {
            Log.w(TAG, "Error in Auth Google", e);
            DialogUtils.messageDialog(this, R.string.title_msg_connection_error);
        }
    }
    
    @Override
    public void onClickLogin() {
        // A signed user goes straight to the time list. Otherwise the dialog offers Google sign-in
        // through authGoogleHelper or anonymous sign-in, and each opens the list only after it
        // succeeds.
        if (authRepository.isSigned()) {
            doLogin();
        } else {
            AuthDialogFragment.create(new AuthDialogFragment.AuthDialogCallback() {
                @Override
                public void onClickGoogle() {
                    Log.i(TAG, "onClickGoogle");
                    authGoogleHelper.sign();
                }
    
                @Override
                public void onClickAnonymous() {
                    Log.i(TAG, "onClickAnonymous");
                    loginAnonymous();
                }
            })
                    .show(getSupportFragmentManager(), "AUTH_DIALOG");
        }
    }
    
    @Override
    public void onClickEvent() {
        // Clears the stored dialog state for the shown event, then acts as a normal login click.
        if (viewModel.getEvent() != null) {
            prefRepository.clearEventDialog(viewModel.getEvent());
        }
        onClickLogin();
    }
    
    private void loginAnonymous() {
        Log.i(TAG, "loginAnonymous");
        viewModel.setLoading(true);
        // The sign-in's own results, the repository's user and start date, are kept even when the
        // screen stops first and disposes its part.
        Single<Boolean> signIn = authRepository.signInAnonymously()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(b -> {
                    // Runs on the main thread, after observeOn and before cache hands the result
                    // to any subscriber. So when doLogin opens the list, the repository is ready
                    // and the start date equals the moment sign-in succeeded.
                    repository.initialize();
                    repository.setStartDate(LocalDateTime.now());
                })
                .cache();
        // cache() runs the sign-in once and replays its result to every subscriber. An empty error
        // consumer is passed because subscribing with a success handler alone would send a failure
        // to RxJava's global error handler.
        signIn.subscribe(b -> {
        }, e -> {
        });
        // Only this subscriber is kept in disposable, so onStop removes the navigation and the
        // dialog without cancelling the sign-in.
        this.disposable = signIn
                .subscribe(b -> {
                    doLogin();
                    viewModel.setLoading(false);
                }, e -> {
                    DialogUtils.messageDialog(this, R.string.title_msg_connection_error);
                    viewModel.setLoading(false);
                });
    }
    
    private void loginGoogleAccount(GoogleSignInAccount account) {
        Log.i(TAG, "loginGoogleAccount");
        viewModel.setLoading(true);
        // As with the anonymous sign-in, its own results are kept when the screen stops first.
        Single<Boolean> signIn = authRepository.signInGoogle(account)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(b -> {
                    repository.initialize();
                    repository.setStartDate(LocalDateTime.now());
                })
                .cache();
        signIn.subscribe(b -> {
        }, e -> {
        });
        this.disposable = signIn
                .subscribe(b -> {
                    doLogin();
                    viewModel.setLoading(false);
                }, e -> {
                    // A failed sign-in also signs the account out through the helper before the
                    // error dialog appears.
                    authGoogleHelper.signOut();
                    DialogUtils.messageDialog(this, R.string.title_msg_connection_error);
                    viewModel.setLoading(false);
                });
    }
    
    private void doLogin() {
        TimeListActivity.start(this);
    }
}
