/*
 * Stand-in for Firebase Storage (not served): one stored object, a local file. Its download URL
 * is the file's own URI, which image loaders open like any other.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final File file;

    StorageReference(File file) {
        this.file = file;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(new File(file, pathString));
    }

    /**
     * Copies the whole file on the calling thread before returning, whereas Firebase Storage
     * uploads in the background.
     */
    public UploadTask putFile(Uri uri) {
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext()
                .getContentResolver().openInputStream(uri)) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException | RuntimeException e) {
            return new UploadTask(Tasks.forException(new StorageException(e)));
        }
    }

    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            return Tasks.forException(new StorageException(new FileNotFoundException(file.getPath())));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    public Task<Void> delete() {
        // A file that exists but can't be deleted is also reported as not found.
        if (!file.delete()) {
            return Tasks.forException(new StorageException(new FileNotFoundException(file.getPath())));
        }
        return Tasks.forResult(null);
    }
}
