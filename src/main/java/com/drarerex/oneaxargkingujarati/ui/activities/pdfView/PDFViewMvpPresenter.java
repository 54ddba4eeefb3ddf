/*
 * Presenter contract for the PDF screen, adding onViewReady, called after onAttach.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

public interface PDFViewMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    void onViewReady();
}
