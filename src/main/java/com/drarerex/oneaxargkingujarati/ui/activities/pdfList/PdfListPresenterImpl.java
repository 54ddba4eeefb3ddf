/*
 * Drives the document list in two steps. fetchDocuments loads the category's documents through
 * ApiRepository, using the shared startRequest and onRequestFailed handling. downloadDocument
 * copies a tapped document to local storage on an I/O thread and then asks the view to open it.
 * Both requests join the composite, so detachView cancels whichever is still running. The loader
 * is shown for the fetch and for the copy, and it is hidden on every outcome.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfList;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.data.DataManager;
import com.drarerex.oneaxargkingujarati.document.Document;
import com.drarerex.oneaxargkingujarati.document.DocumentResponse;
import com.drarerex.oneaxargkingujarati.network.ApiException;
import com.drarerex.oneaxargkingujarati.network.ApiRepository;
import com.drarerex.oneaxargkingujarati.ui.base.BasePresenter;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PdfListPresenterImpl<V extends PdfListView> extends BasePresenter<V> implements PdfListPresenter<V> {

    /**
     * Tag for the log line written when a copy fails.
     */
    private static final String TAG = "PdfListPresenter";

    private final ApiRepository apiManager;

    @Inject
    public PdfListPresenterImpl(DataManager dataManager, CompositeSubscription compositeDisposable,
                                ApiRepository apiManager) {
        super(dataManager, compositeDisposable);
        this.apiManager = apiManager;
    }

    @Override
    public void fetchDocuments(String categoryId) {
        // When startRequest returns false it has already shown the no-connection message.
        if (!startRequest()) {
            return;
        }
        getCompositeDisposable().add(apiManager.fetchDocuments(buildCategoryRequest(categoryId), new ApiRepository.DocumentCallback() {
            @Override
            public void onSuccess(DocumentResponse response) {
                // The loader is hidden before the checks, so it closes even when the response is
                // rejected.
                getMvpView().hideLoading();
                // Only success exactly 1 with a non-null result reaches the view.
                if (response != null && response.getSuccess() == 1 && response.getResult() != null) {
                    getMvpView().showDocuments(response.getResult());
                }
            }

            @Override
            public void onError(ApiException exception) {
                onRequestFailed(exception);
            }
        }));
    }

    /**
     * A document already fetched opens at once; otherwise it is copied from its URL to file on an
     * I/O thread first.
     */
    @Override
    public void downloadDocument(final Document document, final File file) {
        // The flag is set only after a finished copy, and exists() covers a file removed since
        // then. If either check fails, the copy runs again and overwrites the file.
        if (document.isDownloaded() && file.exists()) {
            getMvpView().openPdf(document, file);
            return;
        }
        getMvpView().showLoading();
        // The copy joins the composite like the fetch does, so detachView stops it too.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
            // try-with-resources closes both streams, the output first, even when the copy throws.
            try (InputStream in = new URL(document.getFile()).openStream();
                 OutputStream out = new FileOutputStream(file)) {
                // The stream is copied in 8192-byte chunks. read returns -1 at the end, and only
                // the bytes read in each pass are written, so a last pass of 100 bytes writes
                // exactly 100.
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            // The file is returned so that the success handler receives it as downloaded.
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(downloaded -> {
                    getMvpView().hideLoading();
                    // The flag is set on the same Document object the list holds, so the next tap
                    // on it skips the copy as long as the file is still there.
                    document.setDownloaded(true);
                    getMvpView().openPdf(document, downloaded);
                }, error -> {
                    AppLogger.log(TAG, "Download failed: " + error.getMessage());
                    // A failed copy can leave a partial file. Deleting it means the next tap
                    // starts a fresh copy.
                    file.delete();
                    getMvpView().hideLoading();
                    getMvpView().showMessage(R.string.text_download_failed);
                }));
    }
}
