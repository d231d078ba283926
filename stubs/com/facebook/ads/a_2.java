// Stand-in for the ad SDK's ad type (short name): nothing loads, nothing shows.
package com.facebook.ads;

public interface a_2 {
}
