/*
 * Stand-in for Firebase Auth (not served): the result of a successful sign-in or link.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
