// Stand-in for the ad SDK's ad error (short name): nothing loads, nothing shows.
package com.facebook.ads;

public class c {
}
