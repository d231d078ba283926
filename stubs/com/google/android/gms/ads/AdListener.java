// Stand-in for the ad SDK's interstitial listener: nothing loads, nothing shows, it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Abstract here, so subclasses must override each one; in the SDK these callbacks have empty
     * defaults.
     */
    public abstract void onAdClosed();

    public abstract void onAdLeftApplication();

    public abstract void onAdOpened();
}
