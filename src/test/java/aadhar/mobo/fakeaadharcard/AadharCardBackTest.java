/*
 * Drives AadharCardBack through its form by filling the address and ID fields and clicking create.
 * When a field is empty it checks the toast for the first empty one; when both are filled it
 * checks the SaveAndShareActivity intent and the text that screen shows.
 */
package aadhar.mobo.fakeaadharcard;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class AadharCardBackTest extends AppTest {
    private final AadharCardBack activity = Robolectric.buildActivity(AadharCardBack.class).setup().get();

    /**
     * Both fields are set before the click because create reads them at click time; each call
     * overwrites both.
     */
    private void fill(String address, String id) {
        ((EditText) activity.findViewById(R.id.edt_address)).setText(address);
        ((EditText) activity.findViewById(R.id.edt_id_nmuber)).setText(id);
        activity.findViewById(R.id.btn_create).performClick();
    }

    @Test
    public void createChecksAddressThenId() {
        fill("", "123456789012");
        assertEquals("Enter the address..", ShadowToast.getTextOfLatestToast());
        fill("12 MG Road, Pune", "");
        assertEquals("Enter the ID number", ShadowToast.getTextOfLatestToast());
        // Neither failed validation may start an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void createOpensTheBackCardWithTheValues() {
        fill("12 MG Road, Pune", "123456789012");
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("aadhar_back", card.getStringExtra("type"));

        // Launches the real card screen with the captured intent; idling the main looper lets its
        // queued work finish before the text views are read.
        SaveAndShareActivity shown = Robolectric.buildActivity(SaveAndShareActivity.class, card).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 MG Road, Pune", ((TextView) shown.findViewById(R.id.txt_11)).getText().toString());
        assertEquals("123456789012", ((TextView) shown.findViewById(R.id.txt_51)).getText().toString());
    }
}
