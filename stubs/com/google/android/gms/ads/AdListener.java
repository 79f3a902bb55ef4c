// A stand-in for the ad SDK's ad listener, which is not served here. Nothing ever loads, so
// onAdLoaded is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
