/*
 * Copies an image from a content Uri into a new JPEG file in the app's cache directory, shrinking
 * it when its pixel area exceeds 1080 x 1920. getTempFile opens the Uri three times. The first
 * read gets the EXIF orientation, the second reads only the bounds to work out the target size,
 * and the third decodes and scales the pixels. writeFile then compresses the result and writes the
 * saved orientation back into the new file's EXIF data.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.media.ExifInterface;
import android.util.Log;
import android.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import javax.inject.Inject;

public class BitmapHandler {
    private static final double MAX_WIDTH = 1080d;
    /**
     * 1080 * 16 / 9 = 1920, so the area limit is 1080 x 1920 = 2,073,600 pixels.
     */
    private static final double MAX_HEIGHT = MAX_WIDTH * 16d / 9d;
    private static final String TAG = BitmapHandler.class.getSimpleName();
    private Context context;

    @Inject
    public BitmapHandler(Context context) {
        this.context = context;
    }

    public File getTempFile(Uri uri) throws IOException {
        int orientation = getOrientation(uri);
        // The orientation is captured separately because the decoded Bitmap and the compressed
        // JPEG carry no EXIF data.
        return writeFile(resizedBitmap(uri), orientation);
    }

    private int getOrientation(@NonNull Uri uri) {
        // Stays 0 when the stream cannot be opened or reading fails. A readable image without the
        // tag gives ORIENTATION_UNDEFINED instead.
        int orientation = 0;

        Log.d(TAG, "resizedBitmap: uri=" + uri.toString());
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            if (is == null) {
                return orientation;
            }

            ExifInterface exifInterface = new ExifInterface(is);
            orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            Log.d(TAG, "setOrientationMatrix: orientation=" + orientation);

        } catch (IOException e) {
            Log.w(TAG, e.getLocalizedMessage(), e);
        }
        return orientation;
    }

    private Bitmap resizedBitmap(@NonNull Uri uri) throws IOException {
        Bitmap result;
        Log.d(TAG, "resizedBitmap: uri=" + uri.toString());
        Size scale = getScale(uri);

        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // decodeStream returns null for data it cannot decode, and that reaches the caller of
            // getTempFile as an IOException.
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            result = Bitmap.createScaledBitmap(
                    bitmap, scale.getWidth(), scale.getHeight(), true);
        }

        return result;
    }

    private Size getScale(Uri uri) throws IOException {
        Size result;
        // new image size
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            // 一度読み込む(サイズだけ取得)
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);

            double scale = 1.0d;
            // Only images whose area exceeds the limit are scaled, and then the longer side is
            // brought to MAX_HEIGHT. For example, 4000 x 3000 has an area of 12,000,000, so scale
            // = 1920 / 4000 = 0.48 and the target is 1920 x 1440. An image of exactly 1080 x 1920
            // keeps scale 1.
            if (options.outWidth * options.outHeight > MAX_WIDTH * MAX_HEIGHT) {
                // scale down
                scale = options.outWidth < options.outHeight
                        ? MAX_HEIGHT / options.outHeight
                        : MAX_HEIGHT / options.outWidth;
            }

            Log.i(TAG, String.format("resize scale: width=%d, height=%d, scale=%f",
                    options.outWidth, options.outHeight, scale));

            int width = (int) Math.ceil(options.outWidth * scale);
            int height = (int) Math.ceil(options.outHeight * scale);

            result = new Size(width, height);

        } catch (IOException e) {
            Log.w(TAG, e.getLocalizedMessage(), e);
            throw e;
        }
        return result;
    }

    private File writeFile(Bitmap bitmap, int orientation) throws IOException {
        File tempFile = new File(context.getCacheDir(), UUID.randomUUID().toString());
        // The name is a random UUID, so separate calls do not overwrite each other's files;
        // nothing here deletes the file.
        tempFile.createNewFile();

        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            // Quality 100 is the highest JPEG setting, and the whole compressed image is buffered
            // in memory before it is written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            try (FileOutputStream fos = new FileOutputStream(tempFile)) {
                fos.write(bos.toByteArray());
                fos.flush();
            }

            // Reopening the written file by path lets saveAttributes rewrite it with the original
            // orientation tag.
            ExifInterface exifInterface = new ExifInterface(tempFile.getPath());
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION,
                    String.valueOf(orientation));
            exifInterface.saveAttributes();
        }
        return tempFile;
    }
}
