// Stand-in for the ad SDK's native ad: nothing loads, nothing shows.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import java.util.List;

public class NativeAd {
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }

    public void unregisterView() {
    }

    public String getAdTitle() {
        // Always null, as are the other getters; the SDK returns the loaded ad's content.
        return null;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public Object getAdIcon() {
        return null;
    }

    public static void downloadAndDisplayImage(Object image, ImageView imageView) {
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }
}
