/*
 * Binds the PDF screen: a back button, a title, the PDFView that shows the document, and two ad
 * containers, each fetched once by id.
 */
package com.drarerex.oneaxargkingujarati.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.DrareRex.oneaxargkingujarati.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding of layout/activity_pdf_view, written as data binding would generate it.
 */
public class ActivityPdfViewBinding extends ViewBinding {

    public final Button backButton;
    public final TextView tvTitle;
    public final PDFView pdfView;
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;

    /**
     * The fields are final, so these views are looked up only here and never again; an id missing
     * from the layout leaves its field null.
     */
    public ActivityPdfViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.backButton);
        tvTitle = root.findViewById(R.id.tvTitle);
        pdfView = root.findViewById(R.id.pdfView);
        adContainer = root.findViewById(R.id.adContainer);
        bannerContainer = root.findViewById(R.id.bannerContainer);
    }

    /**
     * Only backButton is wired.
     */
    public void setClickListener(View.OnClickListener listener) {
        setOnClickListener(listener, backButton);
    }
}
