/*
 * Starts the local server and builds SplashActivity. It then waits until the promoted-app grid has
 * an adapter with items and laid-out children, and prints every visible view that has an app
 * resource ID, adding the text for TextViews. It asserts nothing and serves only to show the home
 * screen on the console.
 */
package aadhar.mobo.fakeaadharcard;

import aadhar.mobo.fakeaadharcard.activity.SplashActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start: the server stand-in, then the launcher activity under Robolectric, printing
 * what the home screen shows. Run by name only: mvn -B test -Dtest=StartApp
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        startServer();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_Applist1);
        idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        System.out.println("== Home screen (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only IDs whose top byte is 0x7f, the app's own resource range, are named. Unset and
        // framework IDs are skipped, because getResourceEntryName needs an ID that the app's
        // resources know.
        if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
            String name = view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? ": " + ((TextView) view).getText() : "";
            System.out.println(name + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof RecyclerView) {
            RecyclerView grid = (RecyclerView) view;
            // The grid's rows are not walked. They are printed as numbered app names read from
            // tv_AppName, so only rows already laid out appear.
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView name = grid.getChildAt(i).findViewById(R.id.tv_AppName);
                System.out.println("  app " + (i + 1) + ": " + name.getText());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
