/*
 * Runs the start screen: a start button into the main screen, a history button, a privacy link, a
 * sideways grid of promoted apps and an ad area. On create it prepares a Facebook and an AdMob
 * interstitial, runs a one-time startup task guarded by a preference, asks for storage permission
 * and then fills the grid and ad area in setupContent. Grid data comes from AdDataLoader
 * callbacks, from the shared AppState.splashAppList cache, or from the splash1_json string in
 * RemoteConfig; the same fetch also fills AppState.exitAppList for ExitActivity. Back opens
 * ExitActivity for a result, and this screen finishes only when that screen answers Yes.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.AadharMainSideActivity;
import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.adapter.AppListAdapter;
import aadhar.mobo.fakeaadharcard.data.AdDataLoader;
import aadhar.mobo.fakeaadharcard.model.AppItem;
import aadhar.mobo.fakeaadharcard.task.StartupTask;
import aadhar.mobo.fakeaadharcard.util.AppState;
import aadhar.mobo.fakeaadharcard.util.ConnectivityReceiver;
import aadhar.mobo.fakeaadharcard.util.RemoteConfig;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvivel.dialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements AdDataLoader.DataLoadListener {
    RecyclerView appListView;
    AdDataLoader dataLoader;
    LinearLayout bannerContainer;
    int launchCount;
    TextView privacyText;
    LinearLayout nativeAdView;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd fbInterstitial;
    private RemoteConfig remoteConfig;
    private NativeAd nativeAd;
    private ConnectivityReceiver networkReceiver;
    private ImageView startButton;
    private ImageView historyButton;
    AppListAdapter adapter;
    String gmFlag;
    LinearLayout nativeAdContainer;
    /**
     * Static, so one preferences handle is shared by every instance of this screen; it is assigned
     * in runStartupTask.
     */
    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;
    /**
     * Request code passed to requestPermission for the storage permission.
     */
    static final Integer storagePermissionCode = 3;

    // Runs the startup task once; the "gm" preference marks it as done
    private void runStartupTask(String value) {
        // The "gm" value moves through three states: empty before first use, "0" once seeded, and
        // "1" after the task has started.
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        this.gmFlag = prefs.getString("gm", "");
        // Seeds "0" only when nothing is stored yet and launchCount is 0; commit writes
        // synchronously, so the read just after sees the new value.
        if (this.launchCount == 0 && this.gmFlag.equals("")) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("gm", "0");
            edit.commit();
            this.gmFlag = prefs.getString("gm", "");
        }
        // Example: a first launch while offline stores "0" and skips the task; the next online
        // launch finds "0", starts the task and stores "1", after which the task is not started
        // again.
        if (AppState.isOnline(this)) {
            // Any exception while starting the task is swallowed before "1" is written, so "gm"
            // stays at "0" and a later online launch tries again.
            try {
                if (this.gmFlag.equals("0")) {
                    new StartupTask(getApplicationContext()).execute(new String[]{value});
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception e) {
            }
        }
    }

    private void requestPermission(String permission, Integer requestCode) {
        // Does nothing when the permission is already granted.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request, so whether a rationale should be shown does not
            // change what happens.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode.intValue());
            } else {
                ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode.intValue());
            }
        }
    }

    private void showList(ArrayList<AppItem> arrayList) {
        this.appListView.setHasFixedSize(true);
        // Two rows, not reversed, so the grid scrolls sideways.
        this.appListView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        // Passes 0 as the last argument where ExitActivity passes 1.
        this.adapter = new AppListAdapter(this, arrayList, 0);
        this.appListView.setAdapter(this.adapter);
    }

    /**
     * Must run before the start-button listener and setupContent, which use these views.
     */
    private void bindViews() {
        this.startButton = (ImageView) findViewById(R.id.ivStart);
        this.bannerContainer = (LinearLayout) findViewById(R.id.ll_Banner);
        this.nativeAdContainer = (LinearLayout) findViewById(R.id.ll_Native);
        this.privacyText = (TextView) findViewById(R.id.tv_Privacy);
    }

    private void loadSplashConfig() {
        // Reads the stored splash config, which setupContent uses only when no network is
        // available and the shared cache is empty.
        String json = this.remoteConfig.getString("splash1_json");
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Each link is replaced only when the stored value is non-empty, so an empty or
                // missing key keeps whatever AppState already held.
                if (jsonObject.optString("ac_link") != null && !TextUtils.isEmpty(jsonObject.optString("ac_link"))) {
                    AppState.acLink = jsonObject.optString("ac_link");
                }
                if (jsonObject.optString("privacy_link") != null && !TextUtils.isEmpty(jsonObject.optString("privacy_link"))) {
                    AppState.privacyLink = jsonObject.optString("privacy_link");
                }
                // Throws JSONException when "data" is missing; the links above have already been
                // applied by then, and the grid is left unchanged.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An empty array leaves splashAppList unchanged and the grid empty.
                if (jsonArray.length() != 0) {
                    AppState.splashAppList = this.dataLoader.parseAppList(jsonArray);
                    showList(AppState.splashAppList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadNativeAd() {
        // The ad view is built only once the ad loads, inside the listener below.
        this.nativeAd = new NativeAd(this, getString(R.string.native_fb));
        this.nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Clears any earlier registration so the ad can be attached to the freshly
                // inflated view.
                if (SplashActivity.this.nativeAd != null) {
                    SplashActivity.this.nativeAd.unregisterView();
                }
                LayoutInflater inflater = LayoutInflater.from(SplashActivity.this);
                // Inflated without attaching; the container is emptied and the view added by hand,
                // so a reload replaces the old view instead of stacking a second one.
                SplashActivity.this.nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdContainer, false);
                if (nativeAdContainer != null) {
                    nativeAdContainer.removeAllViews();
                }
                nativeAdContainer.addView(SplashActivity.this.nativeAdView);
                ImageView iconView = (ImageView) SplashActivity.this.nativeAdView.findViewById(R.id.native_ad_icon);
                TextView titleView = (TextView) SplashActivity.this.nativeAdView.findViewById(R.id.native_ad_title);
                MediaView mediaView = (MediaView) SplashActivity.this.nativeAdView.findViewById(R.id.native_ad_media);
                TextView socialContextView = (TextView) SplashActivity.this.nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView bodyView = (TextView) SplashActivity.this.nativeAdView.findViewById(R.id.native_ad_body);
                Button callToActionButton = (Button) SplashActivity.this.nativeAdView.findViewById(R.id.native_ad_call_to_action);
                titleView.setText(SplashActivity.this.nativeAd.getAdTitle());
                socialContextView.setText(SplashActivity.this.nativeAd.getAdSocialContext());
                bodyView.setText(SplashActivity.this.nativeAd.getAdBody());
                callToActionButton.setText(SplashActivity.this.nativeAd.getAdCallToAction());
                NativeAd.downloadAndDisplayImage(SplashActivity.this.nativeAd.getAdIcon(), iconView);
                mediaView.setNativeAd(SplashActivity.this.nativeAd);
                ((LinearLayout) SplashActivity.this.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(SplashActivity.this, SplashActivity.this.nativeAd, true));
                // Only the title and the call-to-action button respond to taps; the icon, media
                // and body do not.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(titleView);
                clickableViews.add(callToActionButton);
                SplashActivity.this.nativeAd.registerViewForInteraction(SplashActivity.this.nativeAdContainer, clickableViews);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        this.nativeAd.loadAd();
    }

    private void loadFbInterstitial() {
        this.fbInterstitial = new InterstitialAd(this, getResources().getString(R.string.inter_fb));
        this.fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                // Loads the next ad as soon as one is dismissed, so a later showFbInterstitial has
                // one ready.
                SplashActivity.this.fbInterstitial.loadAd();
            }
        });
        this.fbInterstitial.loadAd();
    }

    private void showFbInterstitial() {
        // Does nothing until an ad has finished loading.
        if (this.fbInterstitial != null && this.fbInterstitial.isAdLoaded()) {
            this.fbInterstitial.show();
        }
    }

    @Override
    public void onExitListLoaded(ArrayList<AppItem> arrayList) {
        // Only a non-empty list is stored; unlike ExitActivity, a null or empty result keeps the
        // previous exit cache.
        if (arrayList != null && arrayList.size() > 0) {
            AppState.exitAppList = arrayList;
        }
    }

    @Override
    public void onSplashListLoaded(ArrayList<AppItem> arrayList) {
        // A null or empty result replaces the shared cache with a fresh empty list and clears the
        // grid.
        if (arrayList != null && arrayList.size() > 0) {
            AppState.splashAppList = arrayList;
            showList(arrayList);
        } else {
            AppState.splashAppList = new ArrayList();
            showList(AppState.splashAppList);
        }
    }

    /**
     * A network that is still connecting counts as available; this check is separate from
     * AppState.isOnline, which setupContent uses to choose the ad area.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Only creates and configures the ad; nothing is loaded until requestAdMobAd runs.
     */
    public void loadAdMobInterstitial() {
        this.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        this.adMobInterstitial.setAdUnitId(getString(R.string.inter_admob));
        this.adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            public void onAdClosed() {
                // Requests the next ad.
                SplashActivity.this.requestAdMobAd();
            }

            public void onAdLeftApplication() {
            }

            public void onAdOpened() {
            }
        });
    }

    public void onBackPressed() {
        // Does not call super, so back never closes this screen directly; ExitActivity's answer
        // returns to onActivityResult under request code 101.
        startActivityForResult(new Intent(this, ExitActivity.class), 101);
        // Called after the exit screen is started, so a loaded interstitial appears over it.
        showFbInterstitial();
    }

    protected void onCreate(Bundle bundle) {
        dialog.getmodpc(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        loadFbInterstitial();
        loadAdMobInterstitial();
        // Must come after loadAdMobInterstitial, which creates the object it uses.
        requestAdMobAd();
        runStartupTask("");
        // Bound here because the cached list is shown just below, before bindViews runs.
        this.appListView = (RecyclerView) findViewById(R.id.rv_Applist1);
        this.historyButton = (ImageView) findViewById(R.id.ivHistory);
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, storagePermissionCode);
        if (AppState.splashAppList.size() > 0) {
            Log.e("aa", "");
            showList(AppState.splashAppList);
        }
        this.remoteConfig = RemoteConfig.getInstance(this);
        bindViews();
        this.startButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, AadharMainSideActivity.class);
                SplashActivity.this.startActivity(intent);
                // The interstitial is shown right after starting the main screen, so it appears
                // over that screen.
                SplashActivity.this.showFbInterstitial();
            }
        });
        this.historyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SplashActivity.this, MyCreationActivity.class);
                SplashActivity.this.startActivity(intent);
                // This button uses the AdMob interstitial, while the start button and back use the
                // Facebook one.
                SplashActivity.this.showAdMobIfLoaded();
            }
        });
        this.dataLoader = new AdDataLoader();
        this.privacyText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The toast also appears when no privacy link has been set, even with the network
                // up.
                if (!SplashActivity.this.isNetworkAvailable() || AppState.privacyLink == null) {
                    Toast.makeText(SplashActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                // WebActivity reads the address from the "Item" extra; no "Title" extra is sent,
                // so it shows its default title.
                intent.putExtra("Item", AppState.privacyLink);
                SplashActivity.this.startActivity(intent);
            }
        });
        if (AppState.splashAppList.size() > 0) {
            showList(AppState.splashAppList);
        }
        // Runs last because it needs dataLoader and the ad containers bound above.
        setupContent();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes only when ExitActivity returned RESULT_OK for request 101.
        if (resultCode == RESULT_OK && requestCode == 101) {
            finish();
        }
    }

    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, as in ExitActivity.
        unregisterReceiver(this.networkReceiver);
    }

    protected void onResume() {
        super.onResume();
        this.networkReceiver = new ConnectivityReceiver(this);
        registerReceiver(this.networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setupContent() {
        // The ad area follows AppState.isOnline: online shows the native slot and starts its load,
        // offline shows the banner slot instead.
        if (AppState.isOnline(this)) {
            this.bannerContainer.setVisibility(View.GONE);
            this.nativeAdContainer.setVisibility(View.VISIBLE);
            loadNativeAd();
        } else {
            this.bannerContainer.setVisibility(View.VISIBLE);
            this.nativeAdContainer.setVisibility(View.GONE);
        }
        // With a network, both lists are fetched here, so ExitActivity can later show the exit
        // cache; without one, the cache is used first and the stored config only when the cache is
        // empty.
        if (isNetworkAvailable()) {
            this.dataLoader.fetchSplashList(this, "/app_link/aadhar_mobo_app_splash/");
            this.dataLoader.fetchExitList(this, "/app_link/aadhar_mobo_app_exit/");
            return;
        } else if (AppState.splashAppList.size() > 0) {
            showList(AppState.splashAppList);
            return;
        } else {
            loadSplashConfig();
            return;
        }
    }

    public void showAdMobIfLoaded() {
        // The null check covers a call before loadAdMobInterstitial; otherwise it waits until an
        // ad has loaded.
        if (this.adMobInterstitial != null && this.adMobInterstitial.isLoaded()) {
            this.adMobInterstitial.show();
        }
    }

    public void requestAdMobAd() {
        // Needs loadAdMobInterstitial to have run first, since the field is null until then;
        // onAdClosed also calls it to fetch the next ad.
        this.adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }
}
