// Stand-in for the ad SDK's interstitial ad (short name): nothing loads, nothing shows.
package com.facebook.ads;

import android.content.Context;

public class g {
    public g(Context context, String placementId) {
    }

    /** Sets the listener; it is never called. */
    public void a(i listener) {
    }

    /** Load: does nothing. */
    public void a() {
    }

    /** Loaded? Never. */
    public boolean b() {
        return false;
    }

    /** Show: does nothing. */
    public void c() {
    }
}
