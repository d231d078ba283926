/*
 * Exercises AadharMainSideActivity, the front-side form. The tests cover create's field-by-field
 * validation order, the extras sent to SaveAndShareActivity and the date-of-birth picker. They
 * also cover the gallery pick and crop round trip through the static AppState.pickedImages and
 * CropImageActivity.croppedImages lists, and the storage-permission request made before picking.
 * The crop test relies on AppTest clearing those lists first.
 */
package aadhar.mobo.fakeaadharcard;

import aadhar.mobo.fakeaadharcard.util.AppState;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AadharMainSideActivityTest extends AppTest {
    /**
     * Built again for every test, because JUnit creates a new instance for each test method.
     */
    private final AadharMainSideActivity activity = Robolectric.buildActivity(AadharMainSideActivity.class).setup().get();

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the latest toast, so a click that shows no toast would return the previous one.
     */
    private String createToast() {
        activity.findViewById(R.id.btn_create).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void createChecksEachField() {
        // Each click reports only the first failing check; filling fields one at a time walks the
        // order name, birth date, ID, ID length, address.
        assertEquals("Enter the person name..", createToast());
        type(R.id.edt_name_of_person, "Asha Rao");
        assertEquals("Enter the date of birth..", createToast());
        type(R.id.edt_date_of_birth, "05-01-1990");
        assertEquals("Enter the ID number..", createToast());
        type(R.id.edt_id_nmuber, "12345678901");
        // Eleven digits fail the length check that twelve pass.
        assertEquals("Enter the Valid ID number..", createToast());
        type(R.id.edt_id_nmuber, "123456789012");
        assertEquals("Enter the address..", createToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createOpensTheCardWithTheFormsValues() {
        type(R.id.edt_name_of_person, "Asha Rao");
        type(R.id.edt_date_of_birth, "05-01-1990");
        type(R.id.edt_id_nmuber, "123456789012");
        type(R.id.edt_address, "12 MG Road, Pune");
        ((RadioButton) activity.findViewById(R.id.radioFemale)).setChecked(true);
        activity.findViewById(R.id.btn_create).performClick();

        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("Asha Rao", card.getStringExtra("Name_of_person"));
        assertEquals("05-01-1990", card.getStringExtra("Date_of_birth"));
        // The twelve digits reach the card as three groups of four, joined by three spaces.
        assertEquals("1234   5678   9012", card.getStringExtra("ID_Number"));
        assertEquals("Female", card.getStringExtra("gender"));
        assertEquals("12 MG Road, Pune", card.getStringExtra("address"));
        assertEquals("aadhar", card.getStringExtra("type"));
    }

    @Test
    public void dobPickerWritesThePickedDateAndAllowsNoFutureDate() {
        activity.findViewById(R.id.edt_date_of_birth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The maximum date is not after the current time, so future birth dates cannot be picked.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // Months are zero-based, so 0 is January and the field reads 05-01-1990 as day-month-year.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05-01-1990", ((EditText) activity.findViewById(R.id.edt_date_of_birth)).getText().toString());

        // Opened again, the picker starts at the field's date.
        activity.findViewById(R.id.edt_date_of_birth).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1990, picker.getDatePicker().getYear());
        assertEquals(5, picker.getDatePicker().getDayOfMonth());
    }

    @Test
    public void pickedPhotoGoesToCropAndTheCropComesBack() {
        // A 4 by 4 PNG registered for the content URI gives the activity real bytes to decode when
        // the pick result arrives.
        Bitmap png = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        png.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.toByteArray()));
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.img_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        assertEquals("image/*", ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // A cancelled pick must neither start the crop screen nor store an image.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());
        assertTrue(AppState.pickedImages.isEmpty());

        // An OK result carrying the URI stores one decoded bitmap and starts CropImageActivity
        // with the crop request code.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(1, AppState.pickedImages.size());
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(AppState.cropRequestCode, crop.requestCode);

        // The crop comes back through the static croppedImages list, not through the result
        // intent, so the list is seeded before RESULT_OK arrives with an empty intent.
        Bitmap cropped = Bitmap.createBitmap(20, 25, Bitmap.Config.ARGB_8888);
        CropImageActivity.croppedImages.add(cropped);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        ImageView photo = activity.findViewById(R.id.img_from_gallery);
        // The same bitmap instance must end up both in the photo view and in capturedBitmaps.
        assertSame(cropped, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        assertSame(cropped, AadharMainSideActivity.capturedBitmaps.get(0));
    }

    @Test
    public void withoutStoragePermissionThePickAsksFirst() {
        // With read permission denied, the click requests it under code 101 instead of opening the
        // chooser.
        shadowOf(activity.getApplication()).denyPermissions("android.permission.READ_EXTERNAL_STORAGE");
        activity.findViewById(R.id.img_from_gallery).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertNotEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        assertEquals(101, ask.requestCode);

        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Grant result 0 is PERMISSION_GRANTED, so the activity goes on to the pick with request
        // code 1.
        activity.onRequestPermissionsResult(101, ask.requestedPermissions, new int[]{0});
        assertEquals(1, shadow.getNextStartedActivityForResult().requestCode);
    }
}
