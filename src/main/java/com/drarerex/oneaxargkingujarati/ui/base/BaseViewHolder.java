/*
 * Base row holder whose onBind always calls onReset first, so a subclass that calls super.onBind
 * before filling its row starts from a cleared view.
 */
package com.drarerex.oneaxargkingujarati.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of the app's lists: each bind first resets what the recycled row showed.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void onReset();

    public void onBind(int position) {
        onReset();
    }
}
