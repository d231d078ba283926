package aadhar.mobo.fakeaadharcard.util;

import aadhar.mobo.fakeaadharcard.model.AppItem;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

/**
 * State shared by the screens: the promoted-app lists and links, and the picked image on its way
 * to the crop screen.
 */
public class AppState {
    public static String acLink;
    // Set to the server's privacy page by RemoteConfig.getInstance; a stored config replaces it.
    public static String privacyLink;
    public static ArrayList<AppItem> splashAppList = new ArrayList<>();
    public static ArrayList<AppItem> exitAppList = new ArrayList<>();

    // Request code of the crop screen; the gallery pick uses 1.
    public static int cropRequestCode = 2;
    public static ArrayList<Bitmap> pickedImages = new ArrayList<>();

    public static boolean isOnline(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
