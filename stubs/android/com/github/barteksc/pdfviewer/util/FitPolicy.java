/*
 * Stand-in for the PDF viewer library, which is not served and renders with native code: the types
 * PDFViewActivity names, under the library's names. It opens the file with PDFBox and reports the
 * page count through the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer.util;

/** How pages fit the view. */
public enum FitPolicy {
    /**
     * Only BOTH; the library also has WIDTH and HEIGHT.
     */
    BOTH
}
