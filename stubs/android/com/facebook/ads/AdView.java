/*
 * Stand-in for the ad service SDK, which is not rebuilt here: only the members the app calls.
 * With no ad network, every load answers on the main thread through onError: no ad is available,
 * so the banner measures 0 high and leaves the screen to the views beside it.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    private AdListener listener;

    /**
     * The placement id and size are ignored; the SDK requests and sizes the banner from them.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoAdNetwork.answer(this, listener);
    }

    /** Releases the ad: a load after this answers no one. */
    public void destroy() {
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
