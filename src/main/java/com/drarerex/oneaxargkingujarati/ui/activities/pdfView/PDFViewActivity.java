/*
 * Shows a PDF file, whose path, name, password and title come from intent extras, in a PDFView,
 * with a banner ad under it. onCreate injects and attaches the presenter, binds the layout, then
 * reads the extras, which starts loading the PDF. Each page change stores the page and rewrites
 * the window title. onStart builds a new banner on each start. Leaving the screen by back press or
 * the back button depends on adLoaded, which either banner callback, load or error, sets.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.pdfView;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityPdfViewBinding;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

import javax.inject.Inject;

public class PDFViewActivity extends BaseActivity implements View.OnClickListener, PDFViewMvpView,
        OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Tag for every AppLogger message from this screen.
     */
    private static final String TAG = PDFViewActivity.class.getSimpleName();

    /**
     * Overwritten by the PDF_PATH extra before loadPdf, the only reader, runs.
     */
    private String pdfPath = "sample.pdf";
    ActivityPdfViewBinding binding;

    @Inject
    PDFViewMvpPresenter<PDFViewMvpView> presenter;
    String pdfName;
    String pdfPassword;
    String title;

    /**
     * Set to true by the banner listener on either load or error, and only then may the screen
     * finish.
     */
    private boolean adLoaded = false;
    private AdView adView;
    /**
     * Zero-based page last reported by onPageChanged, given to defaultPage so a load opens on it.
     */
    Integer currentPage = 0;

    /**
     * Registers this activity as the page-change, load and page-error listener, so onPageChanged,
     * loadComplete and onPageError below are called by the viewer for this file.
     */
    private void loadPdf() {
        PDFView.Configurator configurator = binding.pdfView.fromFile(new File(pdfPath));
        configurator.defaultPage(currentPage);

        configurator.onPageChange(this);
        configurator.enableAnnotationRendering(true);
        configurator.onLoad(this);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.spacing(10);
        configurator.onPageError(this);
        configurator.pageFitPolicy(FitPolicy.BOTH);
        // pdfPassword is null when the PDF_PASSWORD extra is absent.
        configurator.password(pdfPassword);
        // All options are set before load(), which starts rendering with them.
        configurator.load();
    }

    /**
     * While no banner callback has fired, this does nothing, so the screen stays open.
     */
    private void finishIfAdLoaded() {
        if (adLoaded) {
            finish();
        }
    }

    /**
     * Keys missing from the extras give null fields, and with no extras at all nothing is loaded
     * and title stays null.
     */
    private void readIntentExtras() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            pdfPath = arguments.getString("PDF_PATH");
            pdfName = arguments.getString("PDF_NAME");
            pdfPassword = arguments.getString("PDF_PASSWORD");
            title = arguments.getString("title");
            loadPdf();
        }
    }

    //<editor-fold desc="Pdf callbacks">
    @Override
    public void onPageChanged(final int page, final int pageCount) {
        // Example: page 0 of 12 with name "Notes" gives the title "Notes 1 / 12"; a null pdfName
        // prints as "null".
        this.currentPage = page;
        setTitle(String.format("%s %s / %s", pdfName, page + 1, pageCount));
    }

    @Override
    public void onPageError(final int page, final Throwable t) {
        // Only logs the failed page number; loading of the other pages is left to the viewer.
        AppLogger.log(TAG, "Cannot load page " + page);
    }

    @Override
    public void loadComplete(int pageCount) {

    }
    //</editor-fold>

    //<editor-fold desc="Events">
    @Override
    public void onBackPressed() {
        // super is not called, so back only ends the screen through finishIfAdLoaded.
        finishIfAdLoaded();
    }

    @Override
    public void onClick(View v) {
        // Clicks arrive here because binding.setClickListener(this) wires the layout to this
        // activity.
        if (v == binding.backButton) {
            finishIfAdLoaded();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Life cycle methods">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.onAttach, or the presenter field is still null.
        getActivityComponent().inject(this);

        // The binding has to exist before readIntentExtras, since loadPdf reads binding.pdfView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view);
        binding.setClickListener(this);
        presenter.onAttach(this);
        // Called right after onAttach, so the presenter has its view when onViewReady runs.
        presenter.onViewReady();

        readIntentExtras();

        binding.pdfView.setBackgroundColor(Color.LTGRAY);
        binding.tvTitle.setText(title);
        // Selected state is set on the title view after its text.
        binding.tvTitle.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        // Presenter is detached before the banner is destroyed and before super.onDestroy.
        presenter.detachView();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();

        binding.adContainer.setVisibility(View.GONE);
        binding.bannerContainer.setVisibility(View.GONE);
        // The banner container ends up visible and the other ad container hidden.
        binding.bannerContainer.setVisibility(View.VISIBLE);
        // A new banner view is added to the container on every onStart, in place of the one
        // before, which is removed and destroyed.
        if (adView != null) {
            binding.bannerContainer.removeView(adView);
            adView.destroy();
        }
        // A 50-high banner whose placement id is read from a string resource.
        adView = new AdView(this, getStringRes(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);
        // Both onError and onAdLoaded set adLoaded, so a failed ad still lets the user leave.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adLoaded = true;
                AppLogger.log(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adLoaded = true;
                AppLogger.log(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                AppLogger.log(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AppLogger.log(TAG, "onLoggingImpression: ");
            }
        });
        // Loading starts only after the listener is set, so its callbacks are received.
        adView.loadAd();
    }
    //</editor-fold>
}
