/*
 * Stand-in for the ad service SDK, which is not rebuilt here: only the members the app calls.
 * With no ad network, every load answers on the main thread through onError: no ad is available.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class NoAdNetwork {

    private NoAdNetwork() {
    }

    /** Answers a load request: there is no ad network, so no ad is available. */
    static void answer(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Always onError, never onAdLoaded, whatever the placement.
                    listener.onError(ad, new AdError("No ad available"));
                }
            }
        });
    }
}
