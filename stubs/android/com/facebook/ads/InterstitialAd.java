/*
 * Stand-in for the ad service SDK, which is not rebuilt here: only the members the app calls.
 * With no ad network, every load answers on the main thread through onError: no ad is available.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdNetwork.answer(this, listener);
    }

    /** Releases the ad: a load after this answers no one. */
    public void destroy() {
        listener = null;
    }

    /**
     * Always false; the SDK answers true once an ad has loaded.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
