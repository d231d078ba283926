/*
 * Shows one web page, whose address comes from the "Item" intent extra, inside a WebView under a
 * toolbar whose up arrow acts as back. The title is "Privacy Policy" unless a non-empty "Title"
 * extra is given. A WebViewClient shows a loading dialog, reports load errors in a toast, keeps
 * http and https links in the view and hands other schemes to other apps. Cookie syncing starts in
 * onResume and stops in onPause, using the instance created in onCreate.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.R;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebActivity extends AppCompatActivity {
    private WebView webView;
    private String url;
    private String title="Privacy Policy";
    /**
     * Checked only once, during onCreate; with its default of false, geolocation stays off.
     */
    public boolean geolocationEnabled = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Null when the extra is absent; the value goes straight to loadUrl at the end of
        // onCreate.
        url = getIntent().getStringExtra("Item");
        if (getIntent().getStringExtra("Title") != null && !getIntent().getStringExtra("Title").equals("")) {
            title = getIntent().getStringExtra("Title");
        }
        setSupportActionBar((Toolbar) findViewById(R.id.app_bar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle(title);
        }
        webView = (WebView) findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Scale 1 together with overview mode and a wide viewport opens the page zoomed out to fit
        // its full width on screen.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            // One dialog per client: it is created on the first resource load and never recreated,
            // so later page loads in this view do not show it again.
            ProgressDialog progressDialog;

            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // onLoadResource fires for every resource, so this null check keeps it to a single
                // dialog.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(WebActivity.this);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The catch also covers the dialog still being null when a page finishes before
                // any resource load.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();

                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }

            // The older four-argument callback; the failure description is shown to the user as
            // given.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            // Non-web schemes are handed to other apps
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https pages stay in this WebView; any other scheme is handed to an
                // ACTION_VIEW intent (a toast says when no app takes it), and the WebView does not
                // load it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(WebActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        // Must run before CookieSyncManager.getInstance in onResume and onPause, which throws
        // IllegalStateException when no instance exists.
        CookieSyncManager.createInstance(this);
        if (this.geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Points database storage at this app's own databases folder, built from the package name.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Plugin state is set only on API levels above ECLAIR_MR1 (level 7).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        webView.getSettings().setSupportZoom(true);
        webView.loadUrl(this.url);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow takes the same path as back, which finishes this screen; the item
        // is still passed to super.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    protected void onPause() {
        super.onPause();
        CookieSyncManager.getInstance().stopSync();
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    protected void onResume() {
        super.onResume();
        CookieSyncManager.getInstance().startSync();
    }
}
