/*
 * Checks that the bitmap handler's temp file keeps a picture's aspect ratio and shrinks its longer
 * side to 1920 only when the picture holds too many pixels. Each size is read back from the
 * written file.
 */
package jp.garrevo.time_passes.domain.usecase;

import static org.junit.Assert.assertEquals;

import android.graphics.BitmapFactory;

import java.io.File;

import jp.garrevo.time_passes.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapHandlerTest {
    private final BitmapHandler handler = new BitmapHandler(RuntimeEnvironment.getApplication());

    @Test
    public void picturesOverThePixelBudgetShrinkToALongerSideOf1920AndOthersKeepTheirSize() throws Exception {
        assertEquals("1920x1280", size(handler.getTempFile(TestSupport.picture(3000, 2000))));
        // 2160 is only a little over 1920, yet 1215x2160 is still over the budget, so it is scaled
        // by 1920/2160 to 1080x1920.
        assertEquals("1080x1920", size(handler.getTempFile(TestSupport.picture(1215, 2160))));
        assertEquals("1000x800", size(handler.getTempFile(TestSupport.picture(1000, 800))));
    }

    private static String size(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options.outWidth + "x" + options.outHeight;
    }
}
