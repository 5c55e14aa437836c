/*
 * Stand-in for Firebase Auth (not served): a plain in-process sign-in. Anonymous sign-in makes a
 * new user; a Google credential signs in the user its account is linked to, or a new one. The
 * account is read from the ID token's claims ("sub", "email"). There is one per Firebase app.
 */
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static final AuthResult RESULT = new AuthResult() {
    };

    private final FirebaseApp app;
    private final Map<String, FirebaseUser> usersByGoogleAccount = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        currentUser = new FirebaseUser(UUID.randomUUID().toString());
        // Makes a new user on every call, whereas Firebase Auth hands back the anonymous user
        // already signed in. The returned task is already complete.
        return Tasks.forResult(RESULT);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Only the token's claims are decoded here, and its signature, issuer and expiry go
        // unchecked, whereas Firebase Auth verifies the token on its servers.
        JSONObject claims = claims(credential);
        if (claims == null) {
            return Tasks.forException(new IllegalArgumentException("Invalid ID token"));
        }
        String account = claims.optString("sub");
        FirebaseUser user = usersByGoogleAccount.get(account);
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString());
            user.email = claims.optString("email", null);
            usersByGoogleAccount.put(account, user);
        }
        currentUser = user;
        return Tasks.forResult(RESULT);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        JSONObject claims = claims(credential);
        if (claims == null) {
            return Tasks.forException(new IllegalArgumentException("Invalid ID token"));
        }
        String account = claims.optString("sub");
        FirebaseUser owner = usersByGoogleAccount.get(account);
        if (owner != null && owner != user) {
            return Tasks.forException(new FirebaseAuthUserCollisionException(
                    "This credential is already associated with a different user account."));
        }
        usersByGoogleAccount.put(account, user);
        user.email = claims.optString("email", null);
        return Tasks.forResult(RESULT);
    }

    /**
     * The claims of a JWT: its second part, base64url-encoded JSON; null when it is none.
     */
    private static JSONObject claims(AuthCredential credential) {
        String[] parts = String.valueOf(credential.idToken).split("\\.");
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new JSONObject(new String(json, StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }
}
