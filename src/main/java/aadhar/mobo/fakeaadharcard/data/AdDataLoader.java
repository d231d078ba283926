/*
 * Downloads JSON from the server_url resource plus a path on an AsyncTask, then parses its "data"
 * array into AppItems. The raw text is stored in RemoteConfig under the fetch's key, and the list
 * goes to the calling context, which must implement DataLoadListener. The key also picks the
 * callback: "exit_json" goes to onExitListLoaded, and any other key goes to onSplashListLoaded.
 */
package aadhar.mobo.fakeaadharcard.data;

import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.model.AppItem;
import aadhar.mobo.fakeaadharcard.util.RemoteConfig;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the promoted-app lists from the app's server, keeps the raw JSON for offline use and
 * hands the parsed lists to the screen.
 */
public class AdDataLoader {

    /**
     * Implemented by the Context passed to the fetch methods; onPostExecute casts to it, so any
     * other context throws ClassCastException. Either callback can receive null.
     */
    public interface DataLoadListener {
        void onSplashListLoaded(ArrayList<AppItem> arrayList);

        void onExitListLoaded(ArrayList<AppItem> arrayList);
    }

    public void fetchSplashList(Context context, String path) {
        new FetchTask(context, "splash1_json").execute(context.getString(R.string.server_url) + path);
    }

    public void fetchExitList(Context context, String path) {
        new FetchTask(context, "exit_json").execute(context.getString(R.string.server_url) + path);
    }

    /**
     * getString throws JSONException when app_name or package_name is missing, which aborts the
     * whole list. optString supplies a default for a missing icon instead of throwing.
     */
    public ArrayList<AppItem> parseAppList(JSONArray jsonArray) throws JSONException {
        ArrayList<AppItem> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject app = jsonArray.getJSONObject(i);
            list.add(new AppItem(app.getString("app_name"), app.getString("package_name"), app.optString("app_icon")));
        }
        return list;
    }

    // Fetches off the main thread; a failed fetch or bad JSON calls back with null.
    private class FetchTask extends AsyncTask<String, Void, String> {
        private final Context context;
        private final String key;

        FetchTask(Context context, String key) {
            this.context = context;
            this.key = key;
        }

        @Override
        protected String doInBackground(String... urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Copies up to 4096 bytes per read until read returns -1 at the end of the
                    // stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    // Decodes the body as UTF-8, whatever charset the response declares.
                    return out.toString("UTF-8");
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String json) {
            ArrayList<AppItem> list = null;
            if (json != null) {
                try {
                    // The text is stored only after parsing succeeds, so a malformed response
                    // keeps the previously stored copy and the listener gets null.
                    list = parseAppList(new JSONObject(json).getJSONArray("data"));
                    RemoteConfig.getInstance(context).putString(key, json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs on the main thread, so the callbacks can update views.
            DataLoadListener listener = (DataLoadListener) context;
            if (key.equals("exit_json")) {
                listener.onExitListLoaded(list);
            } else {
                listener.onSplashListLoaded(list);
            }
        }
    }
}
