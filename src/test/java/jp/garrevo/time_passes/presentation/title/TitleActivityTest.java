package jp.garrevo.time_passes.presentation.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Collections;

import jp.garrevo.time_passes.AppApplication;
import jp.garrevo.time_passes.AppLauncher;
import jp.garrevo.time_passes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleActivityTest {

    @Test
    public void appStartsFromItsManifestOnTheTitleWithTheLoginLabel() throws Exception {
        Activity activity = AppLauncher.launch();

        assertTrue(activity.getApplication() instanceof AppApplication);
        assertTrue(activity instanceof TitleActivity);
        assertEquals(Collections.singletonList(activity.getString(R.string.button_label_login)),
                AppLauncher.texts(activity.getWindow().getDecorView()));
    }
}
