// Stand-in for Google Mobile Ads (not served here; an ad service): it never fills an ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
