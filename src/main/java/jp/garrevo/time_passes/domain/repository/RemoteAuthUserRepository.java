/*
 * Wraps Firebase Authentication for anonymous sign-in, Google sign-in and linking a Google account
 * to the current user, turning each callback-based task into a Boolean RxJava Single. Each public
 * call builds a small object that is both the Single's subscribe handler and the task's completion
 * listener. Its subscribe stores the emitter and starts the request, and its onComplete emits true
 * on success or an error on failure. The current-user checks read FirebaseAuth directly and run
 * synchronously.
 */
package jp.garrevo.time_passes.domain.repository;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.config.exception.AppRuntimeException;

@Singleton
public class RemoteAuthUserRepository implements AuthUserRepository {
	/**
	 * The full class name, used as the log tag.
	 */
	private static final String TAG = RemoteAuthUserRepository.class.getName();

	private FirebaseAuth mAuth;

	@Inject
	public RemoteAuthUserRepository() {
		mAuth = FirebaseAuth.getInstance();
	}

	public boolean isSigned() {
		return mAuth.getCurrentUser() != null;
	}

	public FirebaseUser currentUser() {
		return mAuth.getCurrentUser();
	}

	public Single<Boolean> signInAnonymously() {
		return Single.create(new SignInAnonymouslySingle(mAuth));
	}

	public Single<Boolean> linkWithGoogle(GoogleSignInAccount account) {
		return Single.create(new LinkWithGoogleSingle(mAuth, account));
	}

	public Single<Boolean> signInGoogle(GoogleSignInAccount account) {
		return Single.create(new SignInGoogleSingle(mAuth, account));
	}

	// google アカウントで認証する
	public class SignInGoogleSingle implements SingleOnSubscribe<Boolean>,
			OnCompleteListener<AuthResult> {
		/**
		 * Holds the subscriber's emitter between subscribe and the asynchronous onComplete
		 * callback.
		 */
		private SingleEmitter<Boolean> mEmitter;
		private FirebaseAuth mAuth;
		private GoogleSignInAccount mAccount;

		SignInGoogleSingle(@NonNull FirebaseAuth firebaseAuth,
		                   @NonNull GoogleSignInAccount account) {
			mAuth = firebaseAuth;
			mAccount = account;
		}

		@Override
		public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
			mEmitter = emitter;

			// The credential is built from the Google ID token alone; the access-token argument is
			// null.
			AuthCredential credential = GoogleAuthProvider.getCredential(mAccount.getIdToken(), null);

			Log.i(TAG, "signInWithCredential: account" + mAccount.getEmail());
			mAuth.signInWithCredential(credential).addOnCompleteListener(this);
		}

		@Override
		public void onComplete(@NonNull Task<AuthResult> task) {
			Log.i(TAG, "onComplete: isSuccessful=" + task.isSuccessful());
			if (task.isSuccessful()) {
				// In this branch the value is always true; failures go to onError instead, so
				// subscribers never see false.
				mEmitter.onSuccess(task.isSuccessful());
			} else {
				mEmitter.onError(task.getException());
			}
		}
	}

	// 現在のログインアカウントへ google アカウント情報を連携させる
	public class LinkWithGoogleSingle implements SingleOnSubscribe<Boolean>,
			OnCompleteListener<AuthResult> {
		private SingleEmitter<Boolean> mEmitter;
		private FirebaseAuth mAuth;
		private GoogleSignInAccount mAccount;

		LinkWithGoogleSingle(@NonNull FirebaseAuth firebaseAuth,
		                     @NonNull GoogleSignInAccount account) {
			mAuth = firebaseAuth;
			mAccount = account;
		}

		@Override
		public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
			mEmitter = emitter;

			AuthCredential credential = GoogleAuthProvider.getCredential(mAccount.getIdToken(), null);

			FirebaseUser user = mAuth.getCurrentUser();
			if (user != null) {
				Log.i(TAG, "subscribe: user=" + user.getEmail());
				// Linking attaches the Google credential to the signed-in account, for example an
				// anonymous one, so the account keeps its uid and the data stored under it.
				user.linkWithCredential(credential).addOnCompleteListener(this);
			} else {
				Log.i(TAG, "Error in subscribe: not authenticated");
				// With no user there is nothing to link to, so the Single fails at once without
				// any network call.
				mEmitter.onError(new AppRuntimeException("Error in link with credential cause not login"));
			}
		}

		@Override
		public void onComplete(@NonNull Task<AuthResult> task) {
			Log.i(TAG, "onComplete: isSuccessful=" + task.isSuccessful());
			if (task.isSuccessful()) {
				mEmitter.onSuccess(task.isSuccessful());
			} else {
				mEmitter.onError(task.getException());
			}
		}
	}

	/**
	 * Like the other two, the request starts on subscribe, once the emitter is set.
	 */
	public class SignInAnonymouslySingle implements SingleOnSubscribe<Boolean>,
			OnCompleteListener<AuthResult> {
		private SingleEmitter<Boolean> mEmitter;
		private FirebaseAuth mAuth;

		SignInAnonymouslySingle(FirebaseAuth firebaseAuth) {
			mAuth = firebaseAuth;
		}

		@Override
		public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
			mEmitter = emitter;
			// On success, FirebaseAuth's current user becomes the new anonymous user, so
			// isSigned() then returns true.
			mAuth.signInAnonymously().addOnCompleteListener(this);
		}

		@Override
		public void onComplete(@NonNull Task<AuthResult> task) {
			if (task.isSuccessful()) {
				mEmitter.onSuccess(task.isSuccessful());
			} else {
				// Unlike the Google paths, this does not pass on the task's exception; subscribers
				// get an AppRuntimeException instead.
				mEmitter.onError(new AppRuntimeException(""));
			}
		}
	}
}
