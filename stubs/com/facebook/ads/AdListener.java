// Stand-in for the ad SDK's native ad listener: nothing loads, nothing shows, it is never called.
package com.facebook.ads;

public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
