/*
 * Settings screen for three things: the display term, notifications, and linking a Google account.
 * The spinner and the switch take their starting values from the injected PreferenceRepository and
 * write every change straight back. Tapping the auth button starts Google sign-in. Its result
 * arrives in onActivityResult and is linked to the current user through AuthUserRepository on a
 * new thread. On success, an account line replaces the button; any failure shows a message dialog.
 */
package jp.garrevo.time_passes.presentation.settings;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.AuthGoogleHelper;
import jp.garrevo.time_passes.domain.enums.DisplayTerm;
import jp.garrevo.time_passes.domain.repository.AuthUserRepository;
import jp.garrevo.time_passes.domain.repository.PreferenceRepository;
import jp.garrevo.time_passes.presentation.BaseActivity;
import jp.garrevo.time_passes.utils.DialogUtils;

/**
 * 設定画面のActivity.
 */
public class SettingsActivity extends BaseActivity {

    private static final String TAG = SettingsActivity.class.getName();

    /**
     * Both repositories are set by SettingsActivity_MembersInjector. onCreate reads both, so
     * injection must happen before those reads.
     */
    @Inject
    PreferenceRepository repository;
    @Inject
    AuthUserRepository authRepository;

    private DisplayTermSpinnerAdapter adapter;
    private Disposable disposable;
    /**
     * Main-looper handler used to post the account view update after linking.
     */
    private Handler mHandler;
    private AuthGoogleHelper authGoogleHelper;

    public static void start(AppCompatActivity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setupToolbar(false);
        setupAdfurikunBanner();

        // Kept in a field so onClickAuth and onActivityResult use the same helper.
        authGoogleHelper = new AuthGoogleHelper(this);
        mHandler = new Handler(Looper.getMainLooper());

        // Setup Display Term
        adapter = new DisplayTermSpinnerAdapter(this);
        // Every DisplayTerm is added, so the stored term has a position in the adapter.
        adapter.addAll(DisplayTerm.values());
        Spinner sp = findViewById(R.id.spinner_display_term);
        sp.setAdapter(adapter);
        // Restores the saved term by looking up its index in the adapter.
        sp.setSelection(adapter.getPosition(repository.getDisplayTerm()));
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection is saved immediately; there is no separate save step.
                repository.setDisplayTerm((DisplayTerm) parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Setup Notification
        Switch sw = findViewById(R.id.switch_notification);
        sw.setChecked(repository.isNotify());
        // The notification flag is written the moment the switch changes.
        sw.setOnCheckedChangeListener((buttonView, isChecked) -> repository.setIsNotify(isChecked));

        // Setup Auth
        setAuthView(authRepository.currentUser().getEmail());
        findViewById(R.id.btn_setting_auth).setOnClickListener(v -> onClickAuth());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every activity result. handleResult returns null when no account is available,
        // which is only logged, and throws ApiException when sign-in failed, which shows the
        // connection-error dialog.
        try {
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
    protected void onDestroy() {
        // A link still running shows its result on this screen alone, so it ends with it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void onClickAuth() {
        authGoogleHelper.sign();
    }

    /**
     * Toggles between two states. With a non-empty email, the button and hint are hidden and the
     * formatted account text is shown. With a null or empty email, as judged by TextUtils.isEmpty,
     * the reverse applies.
     */
    private void setAuthView(String email) {
        TextView tv = findViewById(R.id.text_setting_auth);
        if (!TextUtils.isEmpty(email)) {
            findViewById(R.id.btn_setting_auth).setVisibility(View.GONE);
            findViewById(R.id.text_setting_auth_hint).setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            tv.setText(getString(R.string.setting_auth_account, email));
        } else {
            findViewById(R.id.btn_setting_auth).setVisibility(View.VISIBLE);
            findViewById(R.id.text_setting_auth_hint).setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        }
    }

    private void loginGoogleAccount(GoogleSignInAccount account) {
        Log.i(TAG, "loginGoogleAccount");
        // The link work runs on a new thread and its result is delivered on the main thread; the
        // subscription is kept in disposable until the screen is destroyed.
        disposable = authRepository.linkWithGoogle(account)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(auth -> {
                    // The email is read again from the repository after linking, rather than taken
                    // from the sign-in account.
                    String email = authRepository.currentUser().getEmail();
                    Log.i(TAG, "link: email=" + email);

                    // Only a non-empty email updates the view, so a link that leaves no email
                    // keeps the sign-in button showing.
                    if (!TextUtils.isEmpty(email) && mHandler != null) {
                        mHandler.post(() -> setAuthView(email));
                    }
                }, t -> {
                    Log.w(TAG, "Error in linkGoogleAccount: email=" + account.getEmail(), t);
                    // A collision means this Google credential already belongs to another user.
                    // The helper signs out of Google and a specific link-error message is shown;
                    // every other error gets the generic connection message.
                    if (t instanceof FirebaseAuthUserCollisionException) {
                        authGoogleHelper.signOut();
                        DialogUtils.messageDialog(this, R.string.messege_error_link_google);
                    } else {
                        DialogUtils.messageDialog(this, R.string.title_msg_connection_error);
                    }
                });
    }
}
