/*
 * Binds the sub-category screen: a back button, a title, a SwipeRefreshLayout and the RecyclerView
 * of rows, found by id in the constructor.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/activity_sub_category, written as data binding would generate it.
 */
public class SubCategoryActivityBinding extends ViewBinding {

    public final Button backButton;
    public final TextView titleText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public SubCategoryActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        swipeRefresh = root.findViewById(R.id.swipeRefresh);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Named setListener, unlike the other bindings' setClickListener. It wires backButton only,
     * and swipeRefresh is not touched here.
     */
    public void setListener(View.OnClickListener listener) {
        setOnClickListener(listener, backButton);
    }
}
