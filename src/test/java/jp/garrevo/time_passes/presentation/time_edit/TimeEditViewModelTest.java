/*
 * Checks the edit view model's photo state. The shown photo is the original until changed, a
 * change or a deletion marks it dirty, and revert restores the original.
 */
package jp.garrevo.time_passes.presentation.time_edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeEditViewModelTest {

    @Test
    public void photoShowsTheChangeOrDeletionUntilItIsReverted() {
        Uri original = Uri.parse("file:///original.jpg");
        Uri picked = Uri.parse("file:///picked.jpg");
        TimeEditViewModel viewModel = new TimeEditViewModel();
        viewModel.setPhotoOriginal(original);
        assertEquals(original, viewModel.getPhoto());
        assertFalse(viewModel.isDirtyPhoto());

        viewModel.changePhoto(picked);
        assertEquals(picked, viewModel.getPhoto());
        assertTrue(viewModel.isDirtyPhoto());

        // Changing to null means deletion: no photo is shown, yet the state stays dirty, unlike
        // never changing it.
        viewModel.changePhoto(null);
        assertNull(viewModel.getPhoto());
        assertTrue(viewModel.isDirtyPhoto());

        // Reverting drops the pending edit as well, so getPhotoEdit is null again.
        viewModel.revertPhoto();
        assertEquals(original, viewModel.getPhoto());
        assertFalse(viewModel.isDirtyPhoto());
        assertNull(viewModel.getPhotoEdit());
    }
}
