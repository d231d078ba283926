/*
 * Sends one GET to the server's startup endpoint, carrying the package name and the first execute
 * argument URL-encoded as value. Returns the HTTP status code, or -1 on any exception.
 */
package aadhar.mobo.fakeaadharcard.task;

import aadhar.mobo.fakeaadharcard.R;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the first start's string, with the package name, to the app's server.
 */
public class StartupTask extends AsyncTask<String, Void, Integer> {
    private final String url;

    public StartupTask(Context context) {
        url = context.getString(R.string.server_url) + "/app_link/startup/?package=" + context.getPackageName();
    }

    @Override
    protected Integer doInBackground(String... strings) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "&value=" + Uri.encode(strings[0])).openConnection();
            try {
                // getResponseCode sends the request and reads only the status line; the body is
                // never read.
                return connection.getResponseCode();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return -1;
        }
    }
}
