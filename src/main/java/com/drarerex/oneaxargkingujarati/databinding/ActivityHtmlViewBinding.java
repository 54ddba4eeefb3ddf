/*
 * Binds the HTML view screen: a back button, a title and a content text view, looked up by id once
 * when the binding is made.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;

/**
 * Binding of layout/activity_html_view, written as data binding would generate it.
 */
public class ActivityHtmlViewBinding extends ViewBinding {

    public final Button backButton;
    public final TextView tvTitle;
    public final TextView tvContent;

    public ActivityHtmlViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvContent = root.findViewById(R.id.tvContent);
    }

    /**
     * Only backButton receives the listener; the title and content views get none, and a null
     * listener clears the button's click handler.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener, backButton);
    }
}
