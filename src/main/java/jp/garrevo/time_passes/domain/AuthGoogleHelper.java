/*
 * Wraps Google Sign-In for one activity. The constructor builds a client that asks for an ID token
 * and the email address. sign() launches the sign-in screen for a result, and the activity must
 * pass its onActivityResult arguments to handleResult to get the account. signOut() ends the
 * session on the same client.
 */
package jp.garrevo.time_passes.domain;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

/**
 * Google OAuth ログイン実装.
 */
public class AuthGoogleHelper {

  private final static String TAG = AuthGoogleHelper.class.getName();

  /**
   * Request code tying the activity result back to sign(). handleResult ignores any other code.
   */
  private final static int RC_SIGN_IN = 1000;
  /**
   * Passed to requestIdToken so the returned account carries an ID token issued for this client
   * id.
   */
  private final static String WEB_CLIENT_ID
      = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";


  private AppCompatActivity mActivity;
  private GoogleSignInClient googleSignInClient;

  public GoogleSignInClient getGoogleSignInClient() {
    return googleSignInClient;
  }

  public AuthGoogleHelper(@NonNull AppCompatActivity activity) {
    mActivity = activity;

    // Google API クライアント 取得
    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(WEB_CLIENT_ID)
        .requestEmail()
        .build();
    googleSignInClient = GoogleSignIn.getClient(activity, gso);
  }

  public void sign() {
    Log.i(TAG, "sign");
    Intent intent = googleSignInClient.getSignInIntent();
    // The outcome arrives later in the activity's onActivityResult, not as a return value.
    mActivity.startActivityForResult(intent, RC_SIGN_IN);
  }

  public void signOut() {
    Log.i(TAG, "signOut");
    try {
      // Exceptions thrown while starting sign-out are logged and swallowed, so callers never see a
      // failure.
      googleSignInClient.signOut();
    } catch (Exception e) {
      Log.w(TAG, String.format("Error in signOut: %s", e.getLocalizedMessage()), e);
    }
  }

  public GoogleSignInAccount handleResult(int requestCode, int resultCode, Intent data) throws ApiException {
    Log.i(TAG, String.format("handleResult: requestCode=%s, resultCode=%s", requestCode, resultCode));

    // Returns null for a foreign request code or a cancelled or failed result. On a matching OK
    // result, getResult throws ApiException when the intent holds an error.
    if (requestCode == RC_SIGN_IN && resultCode == Activity.RESULT_OK) {
      return GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
    }
    return null;
  }
}
