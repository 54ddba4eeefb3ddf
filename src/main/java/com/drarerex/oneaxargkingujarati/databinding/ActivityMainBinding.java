/*
 * Binds the main layout without any view fields, so callers reach its views only through the root
 * that ViewBinding tags.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of layout/activity_main, written as data binding would generate it.
 */
public class ActivityMainBinding extends ViewBinding {

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
