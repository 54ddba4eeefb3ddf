/*
 * Stand-in for the PDF viewer library, which is not served and renders with native code: the types
 * PDFViewActivity names, under the names it uses. It opens the file with PDFBox and reports the page
 * count through the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.k.d_2;
import com.github.barteksc.pdfviewer.k.f_2;
import com.github.barteksc.pdfviewer.k.g_2;
import com.github.barteksc.pdfviewer.m.a_2;
import com.github.barteksc.pdfviewer.o.b_2;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {

        private final File file;
        private int defaultPage = 0;
        private String password;
        private d_2 onLoadComplete;
        private f_2 onPageChange;
        private g_2 onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page reported as current once the document is open. */
        public Configurator a(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator a(String password) {
            this.password = password;
            return this;
        }

        public Configurator a(d_2 onLoadComplete) {
            this.onLoadComplete = onLoadComplete;
            return this;
        }

        public Configurator a(f_2 onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator a(g_2 onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        /** A drawing option: nothing is drawn here. */
        public Configurator a(boolean option) {
            return this;
        }

        /** The scroll handle: with no pages drawn there is nothing to scroll. */
        public Configurator a(a_2 scrollHandle) {
            return this;
        }

        /** A layout option: nothing is laid out here. */
        public Configurator b(int option) {
            return this;
        }

        /** How pages fit the view: nothing is drawn here. */
        public Configurator a(b_2 fit) {
            return this;
        }

        /**
         * Opens the file on a background thread and answers on the main thread: the page count to
         * the load and page-change listeners, or the failure to the page-error listener.
         */
        public void a() {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (PDDocument document = Loader.loadPDF(file, password == null ? "" : password)) {
                        final int pageCount = document.getNumberOfPages();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (onLoadComplete != null) onLoadComplete.d(pageCount);
                                if (onPageChange != null) onPageChange.a(defaultPage, pageCount);
                            }
                        });
                    } catch (final Exception e) {
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (onPageError != null) onPageError.a(defaultPage, e);
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
