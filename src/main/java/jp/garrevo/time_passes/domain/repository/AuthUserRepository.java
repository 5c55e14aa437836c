/*
 * Sign-in contract: synchronous checks of the current Firebase user, plus anonymous sign-in,
 * Google sign-in and linking a Google account, each reported as a Boolean Single.
 */
package jp.garrevo.time_passes.domain.repository;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseUser;

import io.reactivex.Single;

public interface AuthUserRepository {
	boolean isSigned();
	FirebaseUser currentUser();
	Single<Boolean> signInAnonymously();
	Single<Boolean> linkWithGoogle(GoogleSignInAccount account);
	Single<Boolean> signInGoogle(GoogleSignInAccount account);
}
