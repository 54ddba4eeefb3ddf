/*
 * Stand-in for the ad service SDK, which is not rebuilt here: only the members the app calls.
 * With no ad network, every load answers on the main thread through onError: no ad is available.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
