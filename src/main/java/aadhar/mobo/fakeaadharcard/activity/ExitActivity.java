/*
 * Shows an exit prompt over a three-column grid of app entries and reports the user's choice to
 * the activity that started it. The grid is filled from one of three sources: the shared
 * AppState.exitAppList cache at creation, a network fetch through AdDataLoader that answers
 * through onExitListLoaded, or the exit_json string held by RemoteConfig. Back only reveals the
 * hidden prompt card, while the Yes and No labels close the screen. A connectivity receiver is
 * registered in onResume and removed in onPause, so the two calls come in pairs.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.adapter.AppListAdapter;
import aadhar.mobo.fakeaadharcard.data.AdDataLoader;
import aadhar.mobo.fakeaadharcard.model.AppItem;
import aadhar.mobo.fakeaadharcard.util.AppState;
import aadhar.mobo.fakeaadharcard.util.ConnectivityReceiver;
import aadhar.mobo.fakeaadharcard.util.RemoteConfig;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exit confirmation screen with a grid of apps. Yes returns RESULT_OK so the caller can finish
 * too; No only closes this screen.
 */
public class ExitActivity extends AppCompatActivity implements AdDataLoader.DataLoadListener {
    RecyclerView appListView;
    private TextView noText;
    BroadcastReceiver networkReceiver;
    TextView errorText;
    private LinearLayout exitLayout;
    RemoteConfig remoteConfig;
    AppListAdapter adapter;
    ImageView rotateImage1;
    ImageView rotateImage2;
    private TextView yesText;
    private CardView cardView;
    private AdDataLoader dataLoader;

    /**
     * Starts the fetch with this activity as listener; the list arrives later through
     * onExitListLoaded, not as a return value.
     */
    private void loadExitData() {
        dataLoader.fetchExitList(this, "/app_link/aadhar_mobo_app_exit/");
    }

    // Falls back to the stored exit list when no fresh data can be fetched
    private void loadExitList() {
        String json = this.remoteConfig.getString("exit_json");
        if (!TextUtils.isEmpty(json)) {
            try {
                // The stored string must be an object holding a "data" array; malformed JSON or a
                // missing key throws JSONException, which is logged and leaves the grid as it was.
                JSONArray array = new JSONObject(json).getJSONArray("data");
                // An empty array is skipped, so the grid keeps whatever it showed before.
                if (array.length() != 0) {
                    showList(this.dataLoader.parseAppList(array));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a new layout manager and adapter and replaces what the view held, so
     * calling it again simply swaps in the new list.
     */
    private void showList(ArrayList<AppItem> arrayList) {
        this.appListView.setHasFixedSize(true);
        this.appListView.setLayoutManager(new GridLayoutManager(this, 3));
        // SplashActivity passes 0 for this last argument where this screen passes 1.
        this.adapter = new AppListAdapter(this, arrayList, 1);
        this.appListView.setAdapter(this.adapter);
    }

    /**
     * Picks one source in order: online goes to the network fetch, offline with a non-empty cache
     * shows the cache, and offline with an empty cache falls back to the stored JSON.
     */
    public void loadContent() {
        if (AppState.isOnline(this)) {
            loadExitData();
        } else if (AppState.exitAppList.size() > 0) {
            Log.e("aa", "");
            showList(AppState.exitAppList);
        } else {
            loadExitList();
        }
    }

    @Override
    public void onSplashListLoaded(ArrayList<AppItem> arrayList) {
    }

    @Override
    public void onExitListLoaded(ArrayList<AppItem> arrayList) {
        // A null or empty result replaces the shared cache with a fresh empty list, so later
        // size() checks here and in SplashActivity find nothing to show and the grid is cleared.
        if (arrayList != null && arrayList.size() > 0) {
            AppState.exitAppList = arrayList;
            showList(arrayList);
        } else {
            AppState.exitAppList = new ArrayList<>();
            showList(AppState.exitAppList);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen and does not call super; it only slides the prompt card in
        // when it is hidden, and does nothing once the card is visible.
        if (cardView.getVisibility() != View.VISIBLE) {
            final Animation animation_down = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            cardView.startAnimation(animation_down);
            cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        this.appListView = (RecyclerView) findViewById(R.id.rv_Applist);
        this.exitLayout = (LinearLayout) findViewById(R.id.ll_Exit);
        this.errorText = (TextView) findViewById(R.id.tv_Error);
        this.rotateImage1 = (ImageView) findViewById(R.id.iv_Rotate1);
        this.rotateImage2 = (ImageView) findViewById(R.id.iv_Rotate2);
        yesText = (TextView) findViewById(R.id.txtYes);
        noText = (TextView) findViewById(R.id.txtNo);
        cardView = (CardView) findViewById(R.id.card_view);
        // One Animation object drives both images, so they rotate in step; setFillAfter keeps the
        // final transform when the animation ends.
        Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.android_rotate_animation);
        rotation.setFillAfter(true);
        rotateImage1.startAnimation(rotation);
        rotateImage2.startAnimation(rotation);
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RESULT_OK together with request code 101 is what SplashActivity.onActivityResult
                // checks before finishing itself.
                setResult(RESULT_OK);
                finish();
            }
        });
        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // loadContent and loadExitList both depend on these two objects, so they must exist before
        // either runs.
        dataLoader = new AdDataLoader();
        remoteConfig = RemoteConfig.getInstance(this);
        // Shows the cached list at once so the grid is not blank before any other source answers.
        if (AppState.exitAppList.size() > 0) {
            showList(AppState.exitAppList);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must match the registration in onResume; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(this.networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is made on every resume, so the one removed in onPause is the one added
        // here.
        this.networkReceiver = new ConnectivityReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
