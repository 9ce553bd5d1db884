// Stand-in for Google Mobile Ads (not served here; an ad service): it never fills an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * Always false, unlike the real one once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
