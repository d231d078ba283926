/*
 * Opens SaveAndShareActivity with a filled-in form passed as intent extras and checks that the
 * card views show those values. It also checks that Save writes a FRONT and a BACK PNG to the
 * Fake_Id_Card folder, that Share and Rate start the expected intents, and how the rating dialog
 * behaves. That dialog is fetched only after back is pressed and the main looper has run for a
 * second. Its answers persist through PreferenceHelper under SetRateUs, and that flag decides
 * whether a later back press asks again or finishes at once.
 */
package aadhar.mobo.fakeaadharcard;

import aadhar.mobo.fakeaadharcard.utils.PreferenceHelper;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SaveAndShareActivityTest extends AppTest {

    /**
     * The extra keys must match the ones the activity reads. The ID number keeps its triple spaces
     * so the card checks can compare it verbatim. The looper is idled after setup so that work
     * posted during start has run before any view is read.
     */
    private static SaveAndShareActivity open() {
        Intent form = new Intent(context(), SaveAndShareActivity.class)
                .putExtra("Name_of_person", "Asha Rao").putExtra("Date_of_birth", "05-01-1990")
                .putExtra("ID_Number", "1234   5678   9012").putExtra("gender", "Female")
                .putExtra("address", "12 MG Road, Pune").putExtra("type", "aadhar");
        SaveAndShareActivity activity = Robolectric.buildActivity(SaveAndShareActivity.class, form).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Object screen, int id) {
        // Reading through the window's decor view lets one helper serve both the activity and a
        // dialog, because a dialog's views live in its own window and not under the activity's
        // content view.
        View root = (screen instanceof Dialog ? ((Dialog) screen).getWindow() : ((SaveAndShareActivity) screen).getWindow()).getDecorView();
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Dialog back(SaveAndShareActivity activity) {
        activity.findViewById(R.id.txt_back).performClick();
        // Running the looper a full second lets any delayed showing of the rating dialog happen
        // before the latest dialog is taken. A shorter wait could leave getLatestDialog pointing
        // at no dialog or at an older one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cardsShowTheFormsValues() {
        SaveAndShareActivity activity = open();
        assertEquals("Asha Rao", text(activity, R.id.txt_2));
        // Only containment is asserted here, so the date view may hold more text than the raw
        // date.
        assertTrue(text(activity, R.id.txt_3).contains("05-01-1990"));
        assertEquals("Female", text(activity, R.id.txt_4));
        // The number must appear unchanged, spaces included, in both txt_5 and txt_51.
        assertEquals("1234   5678   9012", text(activity, R.id.txt_5));
        assertEquals("1234   5678   9012", text(activity, R.id.txt_51));
        assertEquals("12 MG Road, Pune", text(activity, R.id.txt_11));
    }

    @Test
    public void saveWritesFrontAndBackPictures() {
        SaveAndShareActivity activity = open();
        activity.findViewById(R.id.txt_save).performClick();
        File dir = new File(Environment.getExternalStorageDirectory(), "Fake_Id_Card");
        String[] names = dir.list();
        // dir.list() gives no fixed order, so the names are sorted first. Both names share the
        // IMG_ prefix and the same number, so BACK sorts before FRONT and the back picture lands
        // at index 0.
        Arrays.sort(names);
        assertEquals(2, names.length);
        assertTrue(names[1], names[1].matches("IMG_\\d+FRONT\\.png"));
        // Both files carry the same number, so the back file's name is the front file's name with
        // FRONT swapped for BACK.
        assertEquals(names[1].replace("FRONT", "BACK"), names[0]);
        assertTrue(new File(dir, names[0]).length() > 0 && new File(dir, names[1]).length() > 0);
        // After saving, the toast shows the front file's full path.
        assertEquals(new File(dir, names[1]).getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsBothPictures() {
        SaveAndShareActivity activity = open();
        activity.findViewById(R.id.txt_share).performClick();
        // Share wraps an ACTION_SEND_MULTIPLE intent carrying both picture URIs in a chooser, so
        // the send intent is read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // With a provider for the media authority whose insert returns null, the second share must
        // end in the error toast and start no activity.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        activity.findViewById(R.id.txt_share).performClick();
        assertEquals("Could not share the card", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateOpensTheStorePage() {
        SaveAndShareActivity activity = open();
        activity.findViewById(R.id.txt_rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=aadhar.mobo.fakeaadharcard", store.getDataString());
    }

    @Test
    public void ratingStarsNameTheRating() {
        Dialog rate = back(open());
        RatingBar bar = rate.findViewById(R.id.ratingBar);
        // Index 0 is unused, so says[stars] maps each whole star count from 1 to 5 to its label.
        // For example, 3 stars must show "It's Ok".
        String[] says = {null, "Hate it.", "Dislike it.", "It's Ok", "Liked it.", "Loved it."};
        for (int stars = 5; stars >= 1; stars--) {
            bar.setRating(stars);
            assertEquals(says[stars], text(rate, R.id.txtRate));
            assertEquals(View.VISIBLE, rate.findViewById(R.id.txtRate).getVisibility());
        }
        // A rating of 0 hides the label but keeps its space, because it is INVISIBLE rather than
        // GONE.
        bar.setRating(0);
        assertEquals(View.INVISIBLE, rate.findViewById(R.id.txtRate).getVisibility());
    }

    @Test
    public void eachFaceOpensTheFeedback() {
        // Each face gets a fresh activity and dialog. After one click the rating panel is GONE, so
        // a second face could no longer be reached in the same dialog.
        for (int face : new int[]{R.id.ivLike, R.id.ivDisLike, R.id.ivSmile}) {
            Dialog rate = back(open());
            rate.findViewById(face).performClick();
            assertEquals(View.VISIBLE, rate.findViewById(R.id.llFeedback).getVisibility());
            assertEquals(View.GONE, rate.findViewById(R.id.llRateLike).getVisibility());
            // Once the feedback panel shows, the confirm button reads Finish.
            assertEquals("Finish", text(rate, R.id.confirm));
        }
    }

    @Test
    public void confirmNeedsARatingThenThanksOrOpensTheStore() {
        SaveAndShareActivity low = open();
        Dialog rate = back(low);
        // With no stars set, confirm only toasts and the activity stays open.
        rate.findViewById(R.id.confirm).performClick();
        assertEquals("Please select rating", ShadowToast.getTextOfLatestToast());
        assertFalse(low.isFinishing());
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(3);
        // A rating of 3 counts as low: confirm thanks the user, finishes and opens no store page.
        rate.findViewById(R.id.confirm).performClick();
        assertEquals("Thanks for Review Us.", ShadowToast.getTextOfLatestToast());
        assertTrue(low.isFinishing());
        assertNull(shadowOf(low).getNextStartedActivity());

        SaveAndShareActivity high = open();
        // SetRateUs is set to false so that the back press below shows the dialog again. When the
        // flag is true, back finishes at once, as the last test shows.
        PreferenceHelper.putBoolean(context(), "SetRateUs", false);
        rate = back(high);
        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(4);
        // A rating of 4 counts as high: confirm opens the store page, finishes and stores
        // SetRateUs as true.
        rate.findViewById(R.id.confirm).performClick();
        assertEquals("market://details?id=aadhar.mobo.fakeaadharcard", shadowOf(high).getNextStartedActivity().getDataString());
        assertTrue(high.isFinishing());
        assertTrue(PreferenceHelper.getBoolean(context(), "SetRateUs", false));
    }

    @Test
    public void backAsksUntilAnsweredThenFinishesAtOnce() {
        SaveAndShareActivity later = open();
        // Ask me later finishes the activity but leaves SetRateUs false, so the next back press
        // still asks.
        back(later).findViewById(R.id.askmelater).performClick();
        assertTrue(later.isFinishing());
        assertFalse(PreferenceHelper.getBoolean(context(), "SetRateUs", false));

        SaveAndShareActivity no = open();
        // No sorry finishes the activity and stores SetRateUs as true.
        back(no).findViewById(R.id.nosorry).performClick();
        assertTrue(no.isFinishing());
        assertTrue(PreferenceHelper.getBoolean(context(), "SetRateUs", false));

        SaveAndShareActivity again = open();
        // The previous activity's dialog is kept so the check below can prove that no new dialog
        // appears.
        Dialog last = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.txt_back).performClick();
        assertTrue(again.isFinishing());
        // Even after the full second, the latest dialog is still the old one, so this back press
        // showed no rating dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(last == ShadowDialog.getLatestDialog());
    }
}
