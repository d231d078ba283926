/*
 * Saves two cards through SaveAndShareActivity, each save writing a front and a back file. It then
 * checks that MyCreationActivity hides the empty note and lists all four files, with the second
 * save's pair first.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.AppTest;
import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.SaveAndShareActivity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** My creations: the cards the Saves wrote, newest first, or the empty note. */
public class MyCreationActivityTest extends AppTest {

    private static MyCreationActivity open() {
        return Robolectric.buildActivity(MyCreationActivity.class).setup().get();
    }

    private static void save() {
        Intent form = new Intent(context(), SaveAndShareActivity.class).putExtra("type", "aadhar")
                .putExtra("Name_of_person", "Ravi").putExtra("ID_Number", "1234 5678 9012");
        Robolectric.buildActivity(SaveAndShareActivity.class, form).setup().get().findViewById(R.id.txt_save).performClick();
    }

    @Test
    public void showsTheSavedCardsNewestFirst() throws Exception {
        // Before any save, the empty note is shown.
        assertEquals(View.VISIBLE, open().findViewById(R.id.tv_Empty).getVisibility());

        save();
        List<String> older = Arrays.asList(new File(Environment.getExternalStorageDirectory(), "Fake_Id_Card").list());
        // The pause makes the second pair at least a second newer, so the newest-first order has a
        // clear winner rather than two pairs with the same time.
        Thread.sleep(1000);
        save();

        MyCreationActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.tv_Empty).getVisibility());
        ListAdapter cards = ((GridView) activity.findViewById(R.id.gv_Creations)).getAdapter();
        assertEquals(4, cards.getCount());
        for (int i = 0; i < 4; i++) {
            // Positions 0 and 1 must hold the newer pair and positions 2 and 3 the older one. For
            // example, a first-save file at position 1 fails the check.
            assertEquals(i >= 2, older.contains(((File) cards.getItem(i)).getName()));
        }
    }
}
