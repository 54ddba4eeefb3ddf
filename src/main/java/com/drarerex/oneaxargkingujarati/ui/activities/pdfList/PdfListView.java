/*
 * View contract for the document list: MvpView plus calls to show the documents and to open a
 * local copy of one.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfList;

import com.drarerex.oneaxargkingujarati.document.Document;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

import java.io.File;
import java.util.List;

public interface PdfListView extends MvpView {
    void showDocuments(List<Document> documents);

    void openPdf(Document document, File file);
}
