package aadhar.mobo.fakeaadharcard.utils;

import android.content.Context;

/**
 * Flags kept in the app's preferences file, named after the package.
 */
public class PreferenceHelper {
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(context.getPackageName(), 0).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(context.getPackageName(), 0).edit().putBoolean(key, value).apply();
    }
}
