// Stand-in for the ad SDK's interstitial listener: nothing loads, nothing shows, it is never called.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
