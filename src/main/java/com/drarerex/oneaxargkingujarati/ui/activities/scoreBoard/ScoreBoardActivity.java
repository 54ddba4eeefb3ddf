/*
 * Shows the review of a quiz: onCreate reads a serialized QuestionResponse from the "mcq" extra
 * and gives its result list to the presenter. showScores, the view method, writes the total into
 * the header and appends the reviews to the injected adapter. A scroll listener turns on the
 * adapter's loader flag and advances currentPage when the last rows come into view. A banner is
 * rebuilt on each onStart, and back only finishes after a banner callback has set adLoaded.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.ActivityScoreBoardBinding;
import com.drarerex.oneaxargkingujarati.question.QuestionResponse;
import com.drarerex.oneaxargkingujarati.result.AnswerReview;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.drarerex.oneaxargkingujarati.utils.PaginationHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.List;

import javax.inject.Inject;

public class ScoreBoardActivity extends BaseActivity implements View.OnClickListener,
        ScoreBoardMvpView {

    private static final String TAG = ScoreBoardActivity.class.getSimpleName();

    ActivityScoreBoardBinding binding;

    @Inject
    ScoreBoardMvpPresenter<ScoreBoardMvpView> presenter;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    ScoreBoardAdapter adapter;

    /**
     * Upper bound on the last visible position for which scrolling may request another page.
     */
    int totalCount;
    /**
     * Rebuilt from the RecyclerView on every vertical scroll.
     */
    PaginationHelper positionHelper;
    /**
     * Page counter that starts at 1 and goes up by one per load request in onScrolled.
     */
    int currentPage = 1;
    /**
     * Guard read in onScrolled so a new request is not started while one is marked in progress.
     */
    boolean isLoading = false;

    /**
     * True once either banner callback has run, so back press and the back button may finish.
     */
    boolean adLoaded = false;
    private AdView adView;

    //<editor-fold desc="Helper methods">

    private void finishIfAdLoaded() {
        if (adLoaded) {
            finish();
        }
    }

    /**
     * Uses the injected layout manager and adapter, so it must run after injection in onCreate.
     */
    private void setupRecyclerView() {
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(layoutManager);
        final int padding = getResources().getDimensionPixelSize(R.dimen._10sdp);
        binding.recyclerView.setAdapter(adapter);
        // Padding from a dimension resource replaces the adapter's default before any row is
        // bound.
        adapter.setItemPadding(padding);
        // The adapter calls this listener on every row click without a null check, so one must be
        // set even though it does nothing.
        adapter.setOnItemClickListener(new ScoreBoardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String position) {
            }
        });

        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Calls with dy of zero, as after a layout pass, are skipped.
                if (dy != 0) {
                    ScoreBoardActivity.this.positionHelper = PaginationHelper.create(recyclerView);
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Both sides read the same layout manager's last visible position, so this
                    // always holds.
                    boolean shouldLoad = positionHelper.getLastVisiblePosition() + 2 >=
                            lastVisibleItemPosition;

                    // Example: last visible position 18, totalCount 40, not loading: loader flag
                    // on, currentPage from 1 to 2.
                    if (!ScoreBoardActivity.this.isLoading && lastVisibleItemPosition < totalCount &&
                            shouldLoad) {
                        // Only the flag is set; the adapter is not notified, so the change shows
                        // when rows are bound again.
                        adapter.setLoaderVisible(true);
                        currentPage++;
                    }
                }
            }
        });
    }

    @Override
    public void showScores(Double total, List<AnswerReview> list) {
        if (total != null) {
            binding.tvTotalScore.setText(getStringRes(R.string.text_total_score) + " " + total + "/" +
                    list.size());
        }

        adapter.addQuestions(list);
    }
    //</editor-fold>

    //<editor-fold desc="Events">
    @Override
    public void onBackPressed() {
        // super is not called, so back only finishes once a banner callback has set adLoaded.
        finishIfAdLoaded();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backButton) {
            finishIfAdLoaded();
        }
    }
    //</editor-fold>

    //<editor-fold desc="Life cycle methods">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because setupRecyclerView and onAttach use the injected fields.
        getActivityComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_score_board);
        binding.setClickListener(this);
        presenter.onAttach(this);

        // Null when the "mcq" extra is missing, in which case no questions are given to the
        // presenter.
        QuestionResponse response = (QuestionResponse)
                getIntent().getSerializableExtra("mcq");

        binding.tvTitle.setText(R.string.text_score_board);

        // The adapter is attached before loadQuestions, so rows added through showScores have a
        // view.
        setupRecyclerView();
        if (response != null) {
            presenter.loadQuestions(response.getResult());
        }
    }

    @Override
    protected void onDestroy() {
        // Presenter is detached and the banner destroyed before super.onDestroy.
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
        // The banner of the start before is removed and destroyed, so the container holds one.
        if (adView != null) {
            binding.bannerContainer.removeView(adView);
            adView.destroy();
        }
        // A new 50-high banner whose placement id comes from a string resource.
        adView = new AdView(this, getStringRes(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(adView);
        // A load error sets adLoaded as a success does, so a failed ad does not keep the user on
        // this screen.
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
        // Loading starts after the listener is set so its callbacks are received.
        adView.loadAd();
    }
    //</editor-fold>
}
