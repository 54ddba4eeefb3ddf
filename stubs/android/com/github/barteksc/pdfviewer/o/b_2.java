/*
 * Stand-in for the PDF viewer library, which is not served and renders with native code: the types
 * PDFViewActivity names, under the names it uses. It opens the file with PDFBox and reports the page
 * count through the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer.o;

/** How pages fit the view. */
public enum b_2 {
    BOTH
}
