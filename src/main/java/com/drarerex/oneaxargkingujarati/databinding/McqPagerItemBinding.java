/*
 * Binds one pager page: the question number, the question text, and four option slots, each with a
 * LinearLayout field and a TextView field, all found once by id.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/layout_mcq_pager_adapter, written as data binding would generate it.
 */
public class McqPagerItemBinding extends ViewBinding {

    public final TextView textQuestionNumber;
    public final TextView textQuestion;
    public final LinearLayout layoutOption1;
    public final LinearLayout layoutOption2;
    public final LinearLayout layoutOption3;
    public final LinearLayout layoutOption4;
    public final TextView textOption1;
    public final TextView textOption2;
    public final TextView textOption3;
    public final TextView textOption4;

    /**
     * The ten lookups happen once, when the page's binding is made. An id the layout lacks leaves
     * that field null, and the page keeps these references for as long as the binding lives.
     */
    public McqPagerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textQuestionNumber = root.findViewById(R.id.textQuestionNumber);
        textQuestion = root.findViewById(R.id.textQuestion);
        layoutOption1 = root.findViewById(R.id.layoutOption1);
        layoutOption2 = root.findViewById(R.id.layoutOption2);
        layoutOption3 = root.findViewById(R.id.layoutOption3);
        layoutOption4 = root.findViewById(R.id.layoutOption4);
        textOption1 = root.findViewById(R.id.textOption1);
        textOption2 = root.findViewById(R.id.textOption2);
        textOption3 = root.findViewById(R.id.textOption3);
        textOption4 = root.findViewById(R.id.textOption4);
    }
}
