/*
 * Stand-in for Firebase Realtime Database (not served): a failed database operation.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
