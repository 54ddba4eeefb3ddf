/*
 * View contract for the PDF screen; it adds nothing to MvpView.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

public interface PDFViewMvpView extends MvpView {

}
