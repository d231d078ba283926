/*
 * Checks how SplashActivity fills the promoted-app grid. Lists fetched from the local server are
 * stored in RemoteConfig under splash1_json and exit_json. A failed fetch empties the grid and
 * leaves an empty string stored, and a connectivity broadcast fetches again. An offline start
 * reads the stored splash config. The startup call reaches the server only once, and the gm
 * preference marks that it has been made.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.AppTest;
import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.model.AppItem;
import aadhar.mobo.fakeaadharcard.util.AppState;
import aadhar.mobo.fakeaadharcard.util.RemoteConfig;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's promoted-app lists and the startup call. */
public class AppListTest extends AppTest {

    private static RecyclerView startHome() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get().findViewById(R.id.rv_Applist1);
    }

    private static String stored(String key) {
        return RemoteConfig.getInstance(context()).getString(key);
    }

    private static String gm() {
        // gm lives in the shared preferences file named after the package. An empty result means
        // the key was never written.
        return context().getSharedPreferences(context().getPackageName(), 0).getString("gm", "");
    }

    @Test
    public void fetchedListsAreStoredAndATapOpensTheStorePage() throws Exception {
        startServer();
        RecyclerView grid = startHome();
        // The exit list is stored separately from the grid's list, so the wait also covers
        // exit_json before it is read below.
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4 && !stored("exit_json").isEmpty());
        assertTrue(stored("splash1_json").contains("\"com.example.photoframes\""));
        assertTrue(stored("exit_json").contains("\"com.example.licence\""));

        // Tapping the first row must open the store page for its package. The started intent is
        // read from the activity that owns the grid.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent store = shadowOf((SplashActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.photoframes", store.getDataString());
    }

    @Test
    public void failedFetchEmptiesTheGridAndABroadcastFetchesAgain() throws Exception {
        // No server runs yet, so the fetch fails. The old entry placed here shows that a failure
        // clears earlier items rather than leaving them in the grid.
        AppState.splashAppList.add(new AppItem("Old", "com.example.old", ""));
        RecyclerView grid = startHome();
        idleUntil(() -> grid.getAdapter().getItemCount() == 0);
        assertEquals("", stored("splash1_json"));

        startServer();
        // Once the server is up, this broadcast alone must refill the grid with the four listed
        // apps.
        context().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        idleUntil(() -> grid.getAdapter().getItemCount() == 4);
    }

    @Test
    public void offlineHomeTakesTheStoredSplashConfig() {
        // The stored config sets both links and a one-app list. An offline start must apply all
        // three without any network.
        RemoteConfig.getInstance(context()).putString("splash1_json", "{\"ac_link\":\"http://x/more/\",\"privacy_link\":\"http://x/p/\","
                + "\"data\":[{\"app_name\":\"A\",\"package_name\":\"com.example.a\",\"app_icon\":\"\"}]}");
        goOffline();
        RecyclerView grid = startHome();
        assertEquals("http://x/more/", AppState.acLink);
        assertEquals("http://x/p/", AppState.privacyLink);
        assertEquals("com.example.a", AppState.splashAppList.get(0).getPackageName());
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    @Test
    public void startupCallIsSentOnceOnTheFirstOnlineStart() throws Exception {
        startServer();
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The active network is saved before going offline so that it can be restored below.
        goOffline();
        startHome();
        // An offline start leaves gm at 0, so the startup call is still owed.
        assertEquals("0", gm());

        shadowOf(cm).setActiveNetworkInfo(online);
        RecyclerView grid = startHome();
        // gm is already 1 when setup returns, before the server has answered.
        assertEquals("1", gm());
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        assertEquals(1, server.startupCalls.size());
        assertTrue(server.startupCalls.get(0).contains("package=aadhar.mobo.fakeaadharcard"));

        // With gm at 1, a third start fetches the lists again but sends no second startup call.
        RecyclerView again = startHome();
        idleUntil(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 4);
        assertEquals(1, server.startupCalls.size());
    }
}
