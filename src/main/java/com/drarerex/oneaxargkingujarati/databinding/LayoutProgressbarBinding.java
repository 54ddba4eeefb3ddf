/*
 * Binds the loading row, which has no view fields; CategoryAdapter's ProgressViewHolder keeps only
 * its root.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binding of layout/layout_progressbar, written as data binding would generate it.
 */
public class LayoutProgressbarBinding extends ViewBinding {

    public LayoutProgressbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
