/*
 * Presenter contract for the document list: one call loads a category's documents, and the other
 * makes sure a chosen document exists at the given local file before the view opens it.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfList;

import com.drarerex.oneaxargkingujarati.document.Document;
import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

import java.io.File;

/**
 * Loads the documents of a category and fetches a tapped one into local storage.
 */
public interface PdfListPresenter<V extends PdfListView> extends MvpPresenter<V> {
    void fetchDocuments(String categoryId);

    void downloadDocument(Document document, File file);
}
