/*
 * Stand-in for the PDF viewer library, which is not served and renders with native code: the types
 * PDFViewActivity names, under the library's names. It opens the file with PDFBox and reports the
 * page count through the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/** A scroll handle for the viewer; with no pages drawn it shows nothing. */
public class DefaultScrollHandle {
    /**
     * Not a View, unlike the library's handle.
     */
    public DefaultScrollHandle(Context context) {
    }
}
