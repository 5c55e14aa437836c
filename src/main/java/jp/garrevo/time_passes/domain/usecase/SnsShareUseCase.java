/*
 * Shares an anniversary to other apps. share() sets text containing the title and the hours
 * elapsed since the anniversary, tries to attach a PNG capture of a view that saveFile writes to
 * the app's pictures folder, and then opens the system chooser. If saving fails, the share falls
 * back to plain text.
 */
package jp.garrevo.time_passes.domain.usecase;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

import jp.garrevo.time_passes.R;
import jp.garrevo.time_passes.domain.entity.Anniversary;
import jp.garrevo.time_passes.utils.LocalDateUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * SNSへのシェア操作とそのデータを提供する
 */
public class SnsShareUseCase {
    private static final String TAG = SnsShareUseCase.class.getSimpleName();
    /**
     * File names have one-second precision, so two shares in the same second write to the same
     * file; append is off, so the file is overwritten.
     */
    private final DateTimeFormatter DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");

    @Inject
    public SnsShareUseCase() {
    }

    /**
     * SNSへシェアします
     *
     * @param activity         AppCompatActivity
     * @param anniversary      記念日
     * @param sourceDrawerView 下書きの領域
     */
    public void share(AppCompatActivity activity, Anniversary anniversary, View sourceDrawerView) {
        // シェア文言
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity);
        LocalDateTime current = LocalDateTime.now();
        // The hours between the anniversary's date-time and now, as computed by LocalDateUtils, go
        // into the share text together with the title.
        long duration = LocalDateUtils.calcDurationHour(anniversary.getLocalDateTime(), current);
        builder.setText(activity.getString(R.string.sns_share_title, anniversary.getTitle(), duration));

        // シェア画像
        File cacheFile = saveFile(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), sourceDrawerView);
        if (cacheFile != null) {
            builder.setType("image/png");
            // The authority comes from a string resource and has to match the file provider
            // declared for the app, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_name), cacheFile);
            builder.addStream(uri);
        } else {
            builder.setType("text/plain");
        }

        builder.startChooser();
    }

    /**
     * ファイルを保存します
     *
     * @param dir 取得先ディレクトリ
     * @return 取得したファイル
     */
    private File saveFile(File dir, View sourceDrawerView) {
        File cacheFile = new File(dir, "tmp_" + LocalDateTime.now().format(DATETIME_FORMATTER) + ".png");
        try (FileOutputStream fos = new FileOutputStream(cacheFile, false)) {
            // 画面のキャプチャをとる
            sourceDrawerView.setDrawingCacheEnabled(true);
            // Dropping the old cache first makes getDrawingCache render the view's current
            // contents rather than an earlier capture.
            sourceDrawerView.destroyDrawingCache();
            Bitmap bitmap = sourceDrawerView.getDrawingCache();

            // キャプチャした画面を保存する
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            sourceDrawerView.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            // Any failure while opening, capturing or writing is logged and yields null, which
            // share() turns into a text-only share.
            Log.e(TAG, e.getLocalizedMessage(), e);
            return null;
        }
        return cacheFile;
    }
}
