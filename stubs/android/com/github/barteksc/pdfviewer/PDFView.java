/*
 * Stand-in for the PDF viewer library, which is not served and renders with native code: the types
 * PDFViewActivity names, under the library's names. It opens the file with PDFBox and reports the
 * page count through the listeners; it draws no pages.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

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
        private OnLoadCompleteListener onLoadComplete;
        private OnPageChangeListener onPageChange;
        private OnPageErrorListener onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        /** The page reported as current once the document is open. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadComplete) {
            this.onLoadComplete = onLoadComplete;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        /** Nothing is drawn here, annotations neither. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /** The scroll handle: with no pages drawn there is nothing to scroll. */
        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        /** The space between pages: nothing is laid out here. */
        public Configurator spacing(int spacing) {
            return this;
        }

        /** How pages fit the view: nothing is drawn here. */
        public Configurator pageFitPolicy(FitPolicy fitPolicy) {
            return this;
        }

        /**
         * Opens the file on a background thread and answers on the main thread: the page count to
         * the load and page-change listeners, or the failure to the page-error listener.
         */
        public void load() {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (PDDocument document = Loader.loadPDF(file, password == null ? "" : password)) {
                        final int pageCount = document.getNumberOfPages();
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (onLoadComplete != null) onLoadComplete.loadComplete(pageCount);
                                // Fired once, with defaultPage as given (5 in a 3-page file is
                                // still reported as 5); the library fires it again whenever the
                                // shown page changes.
                                if (onPageChange != null) onPageChange.onPageChanged(defaultPage, pageCount);
                            }
                        });
                    } catch (final Exception e) {
                        // A missing, corrupt or wrongly protected file lands in onPageError here;
                        // the library reports load failures through a separate onError listener,
                        // which this stub lacks.
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                if (onPageError != null) onPageError.onPageError(defaultPage, e);
                            }
                        });
                    }
                }
            }).start();
        }
    }
}
