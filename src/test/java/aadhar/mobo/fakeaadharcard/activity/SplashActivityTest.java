/*
 * Checks SplashActivity's home screen. Start, History and Privacy open AadharMainSideActivity,
 * MyCreationActivity and WebActivity, the last one given the privacy link. Offline, Privacy toasts
 * instead. Back starts ExitActivity for a result with request code 101, and the splash activity
 * finishes on RESULT_OK. With the server running, the grid shows the four splash apps and the exit
 * list's three apps are loaded as well.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.AadharMainSideActivity;
import aadhar.mobo.fakeaadharcard.AppTest;
import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.util.AppState;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends AppTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.ivStart).performClick();
        // getNextStartedActivity takes intents off a queue in order, so each check reads the
        // screen started by the click just before it.
        assertEquals(AadharMainSideActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.ivHistory).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_Privacy).performClick();
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The link travels under the extra key Item.
        assertEquals(AppState.privacyLink, web.getStringExtra("Item"));
        assertTrue(AppState.privacyLink.endsWith("/privacy/"));
    }

    @Test
    public void privacyOfflineToastsNoInternet() {
        goOffline();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.findViewById(R.id.tv_Privacy).performClick();
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backOpensExitAndYesFinishes() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        activity.onBackPressed();
        ShadowActivity.IntentForResult exit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        assertEquals(101, exit.requestCode);
        // Delivering RESULT_OK for the exit request must finish the splash activity.
        shadowOf(activity).receiveResult(exit.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridShowsTheServersSplashList() throws Exception {
        startServer();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_Applist1);
        // The exit list is also waited for, since starting the home screen loads it too.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4 && AppState.exitAppList.size() == 3);
        assertEquals("Photo Frames", AppState.splashAppList.get(0).getAppName());
        assertNotNull(activity);
    }
}
