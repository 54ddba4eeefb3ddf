/*
 * Binds one item of the question indicator list: a FrameLayout and a TextView found by id.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/layout_mcq_indicatior_adapter, written as data binding would generate it.
 */
public class IndicatorItemBinding extends ViewBinding {

    public final FrameLayout layoutIndicator;
    public final TextView textIndicator;

    /**
     * Both views are searched for under this item's own root, so every item holds its own pair and
     * none share views.
     */
    public IndicatorItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        layoutIndicator = root.findViewById(R.id.layoutIndicator);
        textIndicator = root.findViewById(R.id.textIndicator);
    }
}
