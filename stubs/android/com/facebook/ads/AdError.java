/*
 * Stand-in for the ad service SDK, which is not rebuilt here: only the members the app calls.
 * With no ad network, every load answers on the main thread through onError: no ad is available.
 */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * The SDK's AdError also takes an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
