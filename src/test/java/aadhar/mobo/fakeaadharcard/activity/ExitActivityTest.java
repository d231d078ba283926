/*
 * Exercises ExitActivity. With AppState.exitAppList already filled, it shows that list at once:
 * Yes returns RESULT_OK, No cancels, and back only shows the hidden card again. With the list
 * empty, the grid has no adapter until a connectivity broadcast arrives. The broadcast then loads
 * the stored exit_json when offline or the server's list when online.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.AppTest;
import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.model.AppItem;
import aadhar.mobo.fakeaadharcard.util.AppState;
import aadhar.mobo.fakeaadharcard.util.RemoteConfig;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exit screen and its list sources on a connectivity change. */
public class ExitActivityTest extends AppTest {

    private static ExitActivity start() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    private static RecyclerView grid(ExitActivity activity) {
        return activity.findViewById(R.id.rv_Applist);
    }

    private static void connectivityChanges() {
        context().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Idling the main looper runs the receiver before the grid is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCachedListYesReturnsOkNoJustCloses() {
        AppState.exitAppList.add(new AppItem("A", "com.example.a", ""));
        AppState.exitAppList.add(new AppItem("B", "com.example.b", ""));
        ExitActivity yes = start();
        assertEquals(2, grid(yes).getAdapter().getItemCount());
        yes.findViewById(R.id.txtYes).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(yes).getResultCode());
        assertTrue(yes.isFinishing());

        ExitActivity no = start();
        View card = no.findViewById(R.id.card_view);
        // The card is hidden first so the test can see back making it visible instead of closing
        // the activity.
        card.setVisibility(View.GONE);
        no.onBackPressed();
        assertEquals(View.VISIBLE, card.getVisibility());
        assertFalse(no.isFinishing());
        no.findViewById(R.id.txtNo).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(no).getResultCode());
        assertTrue(no.isFinishing());
    }

    @Test
    public void offlineItShowsTheStoredExitList() {
        RemoteConfig.getInstance(context()).putString("exit_json",
                "{\"data\":[{\"app_name\":\"A\",\"package_name\":\"com.example.a\",\"app_icon\":\"\"}]}");
        goOffline();
        ExitActivity activity = start();
        // With the static list empty, the grid has no adapter at start even though a list is
        // stored. Only the broadcast below loads it.
        assertNull(grid(activity).getAdapter());
        connectivityChanges();
        assertEquals(1, grid(activity).getAdapter().getItemCount());
    }

    @Test
    public void onlineItFetchesTheServersExitList() throws Exception {
        startServer();
        ExitActivity activity = start();
        assertNull(grid(activity).getAdapter());
        connectivityChanges();
        // The server's exit list holds three apps, and the first one is com.example.licence.
        idleUntil(() -> grid(activity).getAdapter() != null && grid(activity).getAdapter().getItemCount() == 3);
        assertEquals("com.example.licence", AppState.exitAppList.get(0).getPackageName());
    }
}
