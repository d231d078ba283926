// Stand-in for the ad SDK's interstitial listener: nothing loads, nothing shows, it is never called.
package com.facebook.ads;

public abstract class InterstitialAdListener {
    public void onAdLoaded(Ad ad) {
    }

    public void a(Ad ad) {
    }

    public abstract void onError(Ad ad, AdError adError);

    public abstract void b(Ad ad);

    public abstract void c(Ad ad);

    public abstract void d(Ad ad);

    public abstract void e(Ad ad);
}
