/*
 * Stand-in for the PDF viewer library, which is not served and renders with native code: the types
 * PDFViewActivity names, under the names it uses. It opens the file with PDFBox and reports the page
 * count through the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer.k;

/** Told that a page could not be read, and why. */
public interface g_2 {
    void a(int page, Throwable t);
}
