// Stand-in for the ad SDK's ad type: nothing loads, nothing shows.
package com.facebook.ads;

/**
 * In this stub the interface declares no methods, unlike the Audience Network SDK's Ad, which
 * declares ones such as destroy and getPlacementId.
 */
public interface Ad {
}
