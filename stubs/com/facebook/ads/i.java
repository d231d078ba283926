// Stand-in for the ad SDK's interstitial listener (short name): nothing loads, nothing shows, it is never called.
package com.facebook.ads;

public interface i {
    void a(a_2 ad, c error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
