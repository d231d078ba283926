// Stand-in for the ad SDK's ad choices view: an empty View; nothing loads, nothing shows.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        // The ad and the expandable flag are ignored, so this view stays blank, whereas the SDK's
        // AdChoicesView shows the AdChoices icon for the given ad.
        super(context);
    }
}
