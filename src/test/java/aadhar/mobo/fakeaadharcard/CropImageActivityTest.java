/*
 * Drives CropImageActivity under Robolectric with one picture placed in AppState.pickedImages. It
 * checks that the crop button hands back a cropped bitmap through the static croppedImages list
 * and returns RESULT_OK, while the back button leaves that list empty and returns RESULT_CANCELED.
 */
package aadhar.mobo.fakeaadharcard;

import aadhar.mobo.fakeaadharcard.util.AppState;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CropImageActivityTest extends AppTest {

    private CropImageActivity open() {
        // The activity takes its input from this shared static list, so the 200 by 300 bitmap has
        // to be added before the activity is built.
        AppState.pickedImages.add(Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888));
        return Robolectric.buildActivity(CropImageActivity.class).setup().get();
    }

    @Test
    public void cropReturnsTheCroppedPicture() {
        CropImageActivity activity = open();
        activity.findViewById(R.id.txt_crop).performClick();
        assertEquals(1, CropImageActivity.croppedImages.size());
        assertTrue(CropImageActivity.croppedImages.get(0).getWidth() > 0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backReturnsNoPicture() {
        CropImageActivity activity = open();
        activity.findViewById(R.id.txt_back_).performClick();
        assertTrue(CropImageActivity.croppedImages.isEmpty());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
