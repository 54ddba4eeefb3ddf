/*
 * Binds the question screen: navigation buttons, a report text, an indicator list, the question
 * pager and two ad containers, all found by id in the constructor. setClickListener hands one
 * listener to every clickable control in it.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.utils.CustomViewPager;

/**
 * Binding of layout/activity_mcq, written as data binding would generate it.
 */
public class ActivityMcqBinding extends ViewBinding {

    public final Button btnBack;
    public final TextView tvTitle;
    public final TextView tvReport;
    public final RecyclerView rvIndicator;
    public final CustomViewPager viewPager;
    public final LinearLayout layoutNavigation;
    public final Button btnPrevious;
    public final Button btnNext;
    public final Button btnSubmit;
    public final LinearLayout adViewContainer;
    public final LinearLayout bannerContainer;

    /**
     * Each lookup searches the whole root tree. An id absent from the layout leaves its field
     * null, and setClickListener would then throw NullPointerException on it.
     */
    public ActivityMcqBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        btnBack = root.findViewById(R.id.btnBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvReport = root.findViewById(R.id.tvReport);
        rvIndicator = root.findViewById(R.id.rvIndicator);
        viewPager = root.findViewById(R.id.viewPager);
        layoutNavigation = root.findViewById(R.id.layoutNavigation);
        btnPrevious = root.findViewById(R.id.btnPrevious);
        btnNext = root.findViewById(R.id.btnNext);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        adViewContainer = root.findViewById(R.id.adViewContainer);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /**
     * All five views share one listener, which therefore has to tell them apart, for instance by
     * the clicked view's id.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener, btnBack, tvReport, btnPrevious, btnNext, btnSubmit);
    }
}
