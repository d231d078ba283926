/*
 * Wraps the "remote_config" preferences file with a string getter and setter. getInstance also
 * fills AppState.privacyLink from server_url, but only while that link is still null.
 */
package aadhar.mobo.fakeaadharcard.util;

import aadhar.mobo.fakeaadharcard.R;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The JSON last fetched from the app's server, kept for offline use under "splash1_json" and
 * "exit_json".
 */
public class RemoteConfig {
    private final SharedPreferences prefs;

    private RemoteConfig(Context context) {
        prefs = context.getSharedPreferences("remote_config", 0);
    }

    public static RemoteConfig getInstance(Context context) {
        if (AppState.privacyLink == null) {
            AppState.privacyLink = context.getString(R.string.server_url) + "/privacy/";
        }
        // Each call builds a new wrapper; the data lives in the preferences file, not in the
        // object.
        return new RemoteConfig(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
