/*
 * Stand-in for Firebase Auth (not served): the credential of an identity provider, here the
 * Google ID token.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
