/*
 * Binds the score board screen: a back button, a title, the total score text, a RecyclerView for
 * the rows, and two ad containers.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/activity_score_board, written as data binding would generate it.
 */
public class ActivityScoreBoardBinding extends ViewBinding {

    public final Button backButton;
    public final TextView tvTitle;
    public final TextView tvTotalScore;
    public final RecyclerView recyclerView;
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;

    /**
     * Fields are assigned once from the inflated root; a layout without one of these ids leaves
     * that field null.
     */
    public ActivityScoreBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvTotalScore = root.findViewById(R.id.tvTotalScore);
        recyclerView = root.findViewById(R.id.recyclerView);
        adContainer = root.findViewById(R.id.adContainer);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /**
     * Passes the listener to backButton only, so the score text and the ad containers get no click
     * handler from here.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener, backButton);
    }
}
