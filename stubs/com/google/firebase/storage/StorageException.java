/*
 * Stand-in for Firebase Storage (not served): a failed storage operation.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {
    StorageException(Throwable cause) {
        super(String.valueOf(cause.getMessage()), cause);
    }
}
