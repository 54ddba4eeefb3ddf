/*
 * Runs a multiple-choice quiz for one category. onCreate injects dependencies, reads the category
 * from the launching intent, wires a horizontal indicator strip and a question pager, then asks
 * the presenter for questions, which showQuestions hands to both adapters. Page changes keep the
 * Next, Previous and Submit buttons and the strip's highlight in step, and every tenth change
 * loads a full-screen ad. A banner is rebuilt on each onStart, and leaving is held until that
 * banner has loaded or failed.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityMcqBinding;
import com.drarerex.oneaxargkingujarati.question.Question;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard.ScoreBoardActivity;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

import javax.inject.Inject;

public class MCQActivity extends BaseActivity implements View.OnClickListener, MCQMvpView {

    private static final String TAG = MCQActivity.class.getSimpleName();
    /**
     * Current full-screen ad; each loadInterstitialAd call destroys and replaces it, and onDestroy
     * destroys it.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    ActivityMcqBinding binding;
    @Inject
    MCQMvpPresenter<MCQMvpView> presenter;
    @Inject
    LinearLayoutManager layoutManager;
    @Inject
    McqIndicatorAdapter thumbnailAdapter;
    @Inject
    McqPagerAdapter pagerAdapter;
    /**
     * Filled from intent extras; they keep these empty defaults when the intent carries no extras
     * bundle.
     */
    String categoryId = "", title = "",mcqCategory="";
    /**
     * Set by either banner callback, load or error; finishIfReady needs it before the screen can
     * close.
     */
    boolean bannerAdLoaded = false;
    /**
     * Gates Next and closing; it starts true and the interstitial listener sets it true again on
     * load or error.
     */
    boolean interstitialReady = true;
    /**
     * Page selections since the last interstitial request; reset to 0 when it reaches 10.
     */
    private int pageChangeCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede everything below, which uses the injected presenter and adapters.
        getActivityComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mcq);
        binding.setClickListener(this);
        // Attached before loadQuestions, which calls back into this view.
        presenter.onAttach(this);
        readIntentExtras();
        binding.tvTitle.setText("" + title);
        binding.tvTitle.setSelected(true);
        binding.tvReport.setPaintFlags(binding.tvReport.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        setupRecyclerView();
        setupViewPager();
        // Both adapters are attached above so the list arriving in showQuestions has somewhere to
        // go; categoryId was set by readIntentExtras.
        presenter.loadQuestions(categoryId);
    }

    private void setupViewPager() {
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCycle(false);
        binding.viewPager.setPagingEnabled(Boolean.TRUE);
        binding.viewPager.invalidate();

        // When an answer is picked, the pager reports the question and its position, and the strip
        // updates that same entry so both views agree.
        pagerAdapter.setOnAnswerSelectedListener(new McqPagerAdapter.OnAnswerSelectedListener() {
            @Override
            public void onAnswerSelected(Question question, int selectedPosition) {
                thumbnailAdapter.updateQuestion(selectedPosition, question);
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Counts 1 to 9 do nothing; the tenth selection resets the count to 0 and requests
                // an interstitial.
                pageChangeCount++;
                if (pageChangeCount == 10) {
                    pageChangeCount = 0;
                    loadInterstitialAd();
                }

                // With 5 questions, position 4 shows Submit and hides Next, and earlier positions
                // do the reverse; Next uses INVISIBLE so it keeps its space, Submit uses GONE.
                if (position == pagerAdapter.getCount() - 1) {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnNext.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnSubmit.setVisibility(View.GONE);
                    binding.btnNext.setVisibility(View.VISIBLE);
                }
                // Previous is hidden only on the first page.
                if (position == 0) {
                    binding.btnPrevious.setVisibility(View.INVISIBLE);
                } else {
                    binding.btnPrevious.setVisibility(View.VISIBLE);
                }
                // The bookmarked flag marks the current question in the strip: set on the new
                // page, cleared on the strip's previous selectedPosition, then both rows are
                // redrawn.
                thumbnailAdapter.getQuestions().get(position).setBookmarked(true);
                thumbnailAdapter.getQuestions().get(thumbnailAdapter.selectedPosition).setBookmarked(false);
                thumbnailAdapter.refreshSelection(thumbnailAdapter.selectedPosition);
                thumbnailAdapter.refreshSelection(position);
                // Places the current indicator near the middle: with a root 1080 px wide, center
                // is 540 and the item starts 540 - 120 = 420 px from the strip's left edge.
                int center = binding.getRoot().getMeasuredWidth() / 2;
                int width = 60*2;
                layoutManager.scrollToPositionWithOffset(position, center - width);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void readIntentExtras() {
        // With no bundle the three fields keep their empty defaults; with a bundle, a missing key
        // gives null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            categoryId = bundle.getString("CATEGORY_ID");
            title = bundle.getString("title");
            mcqCategory = bundle.getString("MCQ_CATEGORY");
        }
    }

    /**
     * Builds HTML for the report mail, e.g. "Category: X<br>Question: Y", which Html.fromHtml in
     * onClick turns into two lines; a null question gives an empty body.
     */
    private String buildEmailBody(Question selectedMcq) {
        String body = "";
        if (selectedMcq != null) {
            body = "Category: " + mcqCategory + "<br>";
            body += "Question: " + selectedMcq.getQuestion();
        }

        return body;

    }

    @Override
    public void showQuestions(List<Question> questionList) {
        // A null or empty list changes nothing on screen.
        if (questionList != null && questionList.size() > 0) {
            binding.layoutNavigation.setVisibility(View.VISIBLE);
            binding.btnPrevious.setVisibility(View.INVISIBLE);
            // With several questions Previous and Submit start hidden because the first page is
            // showing; with exactly one question the whole navigation row is hidden.
            if (questionList.size() >1){
                binding.btnSubmit.setVisibility(View.GONE);
            }else{
                binding.layoutNavigation.setVisibility(View.GONE);
            }

            // make first question as selected
            questionList.get(0).setBookmarked(true);
            pagerAdapter.addQuestions(questionList);
            thumbnailAdapter.addQuestions(questionList);
        }


    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action, so back only closes the screen when finishIfReady's
        // conditions hold and is ignored otherwise.
        finishIfReady();
    }

    @Override
    protected void onDestroy() {
        // Detaching first clears pending question requests before the ads and the activity are
        // destroyed.
        presenter.detachView();
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
// Instantiate an AdView view
        binding.adViewContainer.setVisibility(View.GONE);
        binding.bannerContainer.setVisibility(View.GONE);
        // The net effect is adViewContainer hidden and bannerContainer visible.
        binding.bannerContainer.setVisibility(View.VISIBLE);
        // This runs on every onStart; the banner of the start before is removed and destroyed, so
        // bannerContainer holds one AdView.
        if (adView != null) {
            binding.bannerContainer.removeView(adView);
            adView.destroy();
        }
        adView = new AdView(this, getStringRes(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        binding.bannerContainer.addView(adView);

        // Both outcomes set bannerAdLoaded, so a failed banner does not keep the user on this
        // screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                bannerAdLoaded = true;
                AppLogger.log(TAG, "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                bannerAdLoaded = true;

                AppLogger.log(TAG, "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                AppLogger.log(TAG, "onAdClicked: ");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AppLogger.log(TAG, "onLoggingImpression: ");
                // Ad impression logged callback
            }
        });

// Initiate a request to load an ad.
        adView.loadAd();

    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnBack) {
            finishIfReady();
        } else if (view == binding.btnSubmit) {
            // Sends the pager's question list, with whatever answers it holds, to the score board
            // inside a QuestionResponse under the "mcq" extra; this activity stays below it.
            QuestionResponse response = new QuestionResponse();
            response.setResult(pagerAdapter.getQuestions());
            Intent intent = new Intent(MCQActivity.this, ScoreBoardActivity.class);
            intent.putExtra("mcq", response);
            startActivity(intent);
        } else if (view == binding.btnNext) {
            // Moves one page only when interstitialReady and not on the last page, e.g. with 5
            // questions it stops at position 4; Previous likewise stops at position 0.
            if (interstitialReady && binding.viewPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            }
        } else if (view == binding.btnPrevious) {
            if (binding.viewPager.getCurrentItem() > 0) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
            }
        } else if (view == binding.tvReport) {
            try {
                // The report mail describes the question on the current page and goes to the
                // report_email resource; setPackage limits the send intent to a single app
                // package.
                Question selectedMcq = pagerAdapter.getQuestion(binding.viewPager.getCurrentItem());
                Intent email = new Intent(Intent.ACTION_SEND);
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{getStringRes(R.string.report_email)});
                email.putExtra(Intent.EXTRA_SUBJECT, "Sample Academy MCQ issue");
                email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(buildEmailBody(selectedMcq)));
                email.setType("text/html");
                email.setPackage("com.google.android.gm");
                // If no app can take the intent, the exception is caught and the tap does nothing.
                startActivity(Intent.createChooser(email, "Send mail"));
            } catch (ActivityNotFoundException ex) {

            }

        }
    }

    private void finishIfReady() {
        // Does nothing until the banner has loaded or failed.
        if (bannerAdLoaded && interstitialReady) {
            finish();
        }
    }

    private void loadInterstitialAd() {

        // Each call makes a new InterstitialAd and replaces the previous one, which is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_placement_id));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                AppLogger.log(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                AppLogger.log(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                AppLogger.log(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
                // On error nothing is shown, and interstitialReady stays true for Next and
                // closing.
                interstitialReady = true;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                AppLogger.log(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // A loaded ad is shown at once through showInterstitialAd rather than kept for
                // later.
                interstitialReady = true;
                showInterstitialAd();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                AppLogger.log(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                AppLogger.log(TAG, "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();

    }

    private void setupRecyclerView() {
        // Turned horizontal before it is attached, so the indicators lay out in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvIndicator.setItemAnimator(new DefaultItemAnimator());
        binding.rvIndicator.setLayoutManager(layoutManager);
        int padding = getResources().getDimensionPixelSize(R.dimen._12sdp);
        binding.rvIndicator.setAdapter(thumbnailAdapter);
        thumbnailAdapter.setPadding(padding);

        thumbnailAdapter.setOnIndicatorClickListener(new McqIndicatorAdapter.OnIndicatorClickListener() {
            @Override
            public void onPositionSelected(String position) {

            }

            @Override
            public void onIndicatorClick(final int selectedPosition, final int width) {
                AppLogger.log(TAG, "Width : " + width);
                int center = binding.getRoot().getMeasuredWidth() / 2;
                layoutManager.scrollToPositionWithOffset(selectedPosition, center - width);
                binding.viewPager.setCurrentItem(selectedPosition);
            }
        });
    }

    public void showInterstitialAd() {
        // Shows only when the current ad reports loaded, so an early call does nothing.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

}
