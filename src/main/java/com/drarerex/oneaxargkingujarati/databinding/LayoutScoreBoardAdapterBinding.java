/*
 * Binds one score board row: a container, the question, four option texts, a not-attempted label,
 * the correct answer and an explanation, each looked up once by id.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/layout_score_board_adapter, written as data binding would generate it.
 */
public class LayoutScoreBoardAdapterBinding extends ViewBinding {

    public final LinearLayout itemContainer;
    public final TextView tvQuestion;
    public final TextView tvOption1;
    public final TextView tvOption2;
    public final TextView tvOption3;
    public final TextView tvOption4;
    public final TextView tvNotAttempted;
    public final TextView tvCorrectAnswer;
    public final TextView tvExplanation;

    /**
     * The nine lookups run when a row's binding is created, not each time it is bound, so a holder
     * that reuses this binding reads the fields without searching again. A missing id gives a null
     * field.
     */
    public LayoutScoreBoardAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        itemContainer = root.findViewById(R.id.itemContainer);
        tvQuestion = root.findViewById(R.id.tvQuestion);
        tvOption1 = root.findViewById(R.id.tvOption1);
        tvOption2 = root.findViewById(R.id.tvOption2);
        tvOption3 = root.findViewById(R.id.tvOption3);
        tvOption4 = root.findViewById(R.id.tvOption4);
        tvNotAttempted = root.findViewById(R.id.tvNotAttempted);
        tvCorrectAnswer = root.findViewById(R.id.tvCorrectAnswer);
        tvExplanation = root.findViewById(R.id.tvExplanation);
    }
}
