/*
 * Stand-in for Firebase Storage (not served): objects are files under the app's files directory,
 * in a folder "storage" that mirrors the object paths.
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(
                new File(FirebaseApp.getInstance().getApplicationContext().getFilesDir(), "storage"));
    }

    public StorageReference getReference(String location) {
        return new StorageReference(new File(root, location));
    }
}
