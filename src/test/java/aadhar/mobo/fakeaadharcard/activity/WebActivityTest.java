/*
 * Starts WebActivity with a page URL under Item and an optional Title. It checks that the WebView
 * loads that URL and that the action bar shows the title, or Privacy Policy when none is given. It
 * also checks that the WebViewClient keeps http links in the view, hands other schemes to an
 * ACTION_VIEW intent, and toasts when no app can take that intent.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.AppTest;
import aadhar.mobo.fakeaadharcard.R;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web screen: the page and title it is given, and where its links go. */
public class WebActivityTest extends AppTest {

    private static WebActivity start(String title) {
        Intent intent = new Intent(context(), WebActivity.class).putExtra("Item", "http://127.0.0.1:8089/privacy/");
        // For null, Title is left out entirely rather than put as null, so the fallback title is
        // what gets tested.
        return Robolectric.buildActivity(WebActivity.class, title == null ? intent : intent.putExtra("Title", title)).setup().get();
    }

    @Test
    public void loadsTheGivenPageUnderItsTitle() {
        WebActivity activity = start("Terms");
        WebView web = activity.findViewById(R.id.wvPrivacyPolicy);
        assertEquals("http://127.0.0.1:8089/privacy/", shadowOf(web).getLastLoadedUrl());
        assertEquals("Terms", activity.getSupportActionBar().getTitle());
        assertEquals("Privacy Policy", start(null).getSupportActionBar().getTitle());
    }

    @Test
    public void otherSchemesGoToOtherAppsWebLinksStay() {
        WebActivity activity = start(null);
        WebView web = activity.findViewById(R.id.wvPrivacyPolicy);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the WebView loads the link itself, so no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://example.com/"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@example.com"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:a@example.com", mail.getDataString());
        // checkActivities(true) makes starting an activity fail when no app resolves the intent.
        // The second mailto link must then end in the toast while still returning true.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@example.com"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
    }
}
