/*
 * Binds the one-text row that CategoryAdapter uses for each category name.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/layout_text_row, written as data binding would generate it.
 */
public class LayoutTextRowBinding extends ViewBinding {

    public final TextView textRow;

    /**
     * textRow is found once here; CategoryAdapter sets its text and click handler on every bind.
     */
    public LayoutTextRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textRow = root.findViewById(R.id.textRow);
    }
}
