/*
 * Uploads images to Firebase Storage and deletes them there, inside a per-user folder, and exposes
 * each operation as a lazy RxJava source. The constructor binds the folder if a user is already
 * signed in. Otherwise initialize() must run after sign-in and before save or delete are
 * subscribed, since both use mStorage. An upload first has BitmapHandler produce a temporary file
 * from the given Uri and stores it under that file's name. It then fetches the object's download
 * URL and emits both values in an UploadImageBean. The bean's storage path is the value delete
 * expects.
 */
package jp.garrevo.time_passes.domain.repository;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.garrevo.time_passes.domain.usecase.BitmapHandler;

@Singleton
public class ImageStorageRepository {
    /**
     * Reference to the signed-in user's folder; it stays null until initialize() finds a user, and
     * isInitialized() only tests it.
     */
    private StorageReference mStorage;
    /**
     * Dots become underscores, giving "jp_garrevo_time_passes" as the top folder name.
     */
    private String appId = "jp.garrevo.time_passes".replace('.', '_');
    private BitmapHandler mBitmapHandler;
    private FirebaseUser mUser;

    @Inject
    public ImageStorageRepository(BitmapHandler bitmapHandler) {
        mBitmapHandler = bitmapHandler;

        // Binds the folder at once when a session already exists; with no user, initialize() has
        // to be called later.
        mUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mUser != null) {
            initialize();
        }
    }

    public boolean isInitialized() {
        return mStorage != null;
    }

    public void initialize() {
        // Once bound, the folder keeps the first user's uid; every later call returns here, even
        // after a different user signs in.
        if (isInitialized()) {
            return;
        }
        mUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mUser == null) {
            return;
        }

        String uid = mUser.getUid();
        // On Android File.separator is "/", so the folder is "/jp_garrevo_time_passes/" followed
        // by the uid.
        mStorage = FirebaseStorage.getInstance()
                .getReference(File.separator + appId + File.separator + uid);
    }

    @NonNull
    public Single<ImageStorageRepository.UploadImageBean> save(Uri file) {
        // Single.create is lazy: nothing is uploaded until subscription, and each subscription
        // runs a new upload.
        return Single.create(new UploadImageSingle(file));
    }

    @NonNull
    public Completable delete(String storagePath) {
        // storagePath is resolved relative to the user's folder, so pass the bean's photo storage
        // path (the file name), not the download URL.
        return Completable.create(new DeleteImageCompletable(storagePath));
    }

    private class DeleteImageCompletable implements CompletableOnSubscribe {
        private String mPath;

        DeleteImageCompletable(String path) {
            mPath = path;
        }

        @Override
        public void subscribe(CompletableEmitter emitter) throws Exception {
            // Completes when the Storage delete succeeds and errors with the exception it fails
            // with; mStorage must already be set.
            mStorage.child(mPath).delete()
                    .addOnSuccessListener(task -> emitter.onComplete())
                    .addOnFailureListener(emitter::onError);
        }
    }

    private class UploadImageSingle implements SingleOnSubscribe<UploadImageBean> {
        private Uri mFile;

        UploadImageSingle(Uri file) {
            mFile = file;
        }

        @Override
        public void subscribe(SingleEmitter<UploadImageBean> emitter) throws Exception {
            try {
                // May throw IOException, which the catch below turns into onError; failures after
                // this point arrive through the task listener instead.
                File uploadFile = mBitmapHandler.getTempFile(mFile);
                Uri uriFile = Uri.fromFile(uploadFile);

                // The object takes the temporary file's name, so two uploads whose temp files
                // share a name write to the same object.
                StorageReference imgRef = mStorage.child(uploadFile.getName());

                UploadTask uploadTask = imgRef.putFile(uriFile);
                // Chains the download-URL request after the upload; rethrowing the upload's
                // exception makes urlTask fail with it, so a URL is only requested for a finished
                // upload.
                Task<Uri> urlTask = uploadTask.continueWithTask(task -> {
                    if (!task.isSuccessful()) {
                        throw Objects.requireNonNull(task.getException());
                    }

                    // Continue with the task to get the download URL
                    return imgRef.getDownloadUrl();
                });
                // One listener covers both stages, so a failed upload and a failed URL lookup both
                // reach onError.
                urlTask.addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        // Handle failures
                        emitter.onError(task.getException());
                    } else {
                        emitter.onSuccess(new UploadImageBean(uploadFile.getName(), task.getResult()));
                    }
                });
            } catch (IOException e) {
                emitter.onError(e);
            }
        }
    }

    /**
     * Result of one upload: the object name relative to the user folder, which delete takes, and
     * the download URL.
     */
    public class UploadImageBean {
        private String photoStoragePath;
        private Uri photoDownloadUrl;

        public UploadImageBean(String photoStoragePath, Uri photoDownloadUrl) {

            this.photoStoragePath = photoStoragePath;
            this.photoDownloadUrl = photoDownloadUrl;
        }

        public String getPhotoStoragePath() {
            return photoStoragePath;
        }

        public Uri getPhotoDownloadUrl() {
            return photoDownloadUrl;
        }
    }
}
