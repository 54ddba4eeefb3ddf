/*
 * Binds the list screen's back button, title and ListView, each found by id in the constructor and
 * kept in a final field.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/activity_list, written as data binding would generate it.
 */
public class ActivityListBinding extends ViewBinding {

    public final Button backButton;
    public final TextView tvTitle;
    public final ListView listView;

    public ActivityListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        tvTitle = root.findViewById(R.id.tvTitle);
        listView = root.findViewById(R.id.listView);
    }

    /**
     * The listener lands on backButton alone; a null listener clears that button's click handler,
     * and the ListView's rows are not touched.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener, backButton);
    }
}
