/*
 * Base class for the Robolectric tests. Before each test it grants both storage permissions and
 * resets every shared link and list, so one test's picks, crops or fetched lists cannot leak into
 * the next. After each test it stops the server if one was started. Its helpers return the
 * application context, start the server, drop the active network and poll the main looper.
 */
package aadhar.mobo.fakeaadharcard;

import aadhar.mobo.fakeaadharcard.util.AppState;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;

import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Clears the app's static state between tests; starts the server stand-in where a test asks. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppServer server;

    @Before
    public void resetState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AppState.privacyLink = null;
        AppState.acLink = null;
        AppState.splashAppList = new ArrayList<>();
        AppState.exitAppList = new ArrayList<>();
        AppState.pickedImages.clear();
        CropImageActivity.croppedImages.clear();
        AadharMainSideActivity.capturedBitmaps.clear();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected void startServer() throws Exception {
        // Only the port of server_url is passed; URL.getPort gives -1 when that URL names no port.
        server = new AppServer(new URL(context().getString(R.string.server_url)).getPort()).start();
    }

    protected static void goOffline() {
        // A null active network makes AppState.isOnline return false.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the condition holds, while background tasks finish. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10000 ms, idling the main looper so results posted by
        // background tasks are delivered. If the condition is still false past the deadline, the
        // test fails.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
