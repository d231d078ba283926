// Stand-in for the ad SDK's ad error: nothing loads, nothing shows.
package com.facebook.ads;

/**
 * Lacks the SDK's error code and message getters.
 */
public class AdError {
}
