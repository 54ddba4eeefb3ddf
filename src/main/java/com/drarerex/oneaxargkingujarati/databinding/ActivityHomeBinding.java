/*
 * Binds the home layout, exposing its banner container and its list of rows as final fields set
 * once at construction.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/activity_home, written as data binding would generate it.
 */
public class ActivityHomeBinding extends ViewBinding {

    public final LinearLayout bannerContainer;
    public final RecyclerView recyclerView;

    /**
     * findViewById gives null for an id missing from the layout, leaving that field null.
     */
    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
