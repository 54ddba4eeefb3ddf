/*
 * Lists the child categories of one category and routes taps to the matching screen. onCreate
 * injects dependencies and reads CATEGORY_ID, title and MCQ_CATEGORY from the launching intent. It
 * then wires the RecyclerView, scroll listener and swipe refresh, and asks the presenter to fetch.
 * The presenter answers through showSubCategories and hideRefreshing. CategoryRouter decides where
 * a tapped category leads: either a content screen chosen by type, or another instance of this
 * activity one level deeper, carrying breadcrumb text in MCQ_CATEGORY. The page counter and total
 * are shared state between the scroll and refresh listeners.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.databinding.SubCategoryActivityBinding;
import com.drarerex.oneaxargkingujarati.category.Category;
import com.drarerex.oneaxargkingujarati.ui.activities.home.CategoryAdapter;
import com.drarerex.oneaxargkingujarati.ui.activities.htmlView.HtmlViewActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.mcq.MCQActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.oneLiner.OneLinerActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.pdfList.PdfListActivity;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;
import com.drarerex.oneaxargkingujarati.utils.PaginationHelper;

import java.util.List;

import javax.inject.Inject;

public class SubCategoryActivity extends BaseActivity implements View.OnClickListener, SubCategoryView {

    SubCategoryActivityBinding binding;

    @Inject
    SubCategoryPresenter<SubCategoryView> presenter;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    CategoryAdapter adapter;

    /**
     * Upper bound for the scroll check; swipe refresh resets it to 0.
     */
    int totalItems;
    PaginationHelper scrollHelper;

    /**
     * Page counter: starts at 1, the scroll listener increments it, and swipe refresh sets it to
     * 0.
     */
    int currentPage = 1;
    boolean isLoading = false;
    /**
     * These defaults apply only when the intent carries no extras. In that case categoryId "0" is
     * what the presenter receives.
     */
    String categoryId = "0", title = "", mcqCategory = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // setContentView both inflates the layout and returns the binding that later steps use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        binding.setListener(this);
        presenter.onAttach(this);
        presenter.showLoading();
        // Extras must be read before the title is set and before the router is built with
        // mcqCategory.
        readIntentExtras();
        binding.titleText.setText(title + "");
        binding.titleText.setSelected(true);
        setupRecyclerView();
        setupSwipeRefresh();
        // Fetched last, once the list and adapter are ready to receive results.
        presenter.fetchSubCategories(categoryId);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The router captures mcqCategory as read from the intent, which is why setupRecyclerView
        // runs after readIntentExtras.
        adapter.setOnCategoryClickListener(new CategoryRouter(this, mcqCategory));
        setupScrollListener();
    }

    /**
     * Opens what a tapped category leads to. Home routes its top-level list through it as well.
     */
    public static class CategoryRouter implements CategoryAdapter.CategoryClickListener {

        private final Activity activity;
        /**
         * Breadcrumb prefix. Each navigation step appends the tapped category's name, plus "=>"
         * when going one level deeper.
         */
        private final String mcqCategory;

        public CategoryRouter(Activity activity, String mcqCategory) {
            this.activity = activity;
            this.mcqCategory = mcqCategory;
        }

            @Override
            public void onCategoryClick(Category category) {
                Intent intent = null;
                // A getSubCategory value of 0 marks a leaf, which is opened by its type; any other
                // value opens another SubCategoryActivity. Type matching ignores case. An empty or
                // unrecognised type leaves intent null, so the tap does nothing. Example: with
                // mcqCategory "A=>", a leaf "B" of type mcq starts MCQActivity with "A=>B", while
                // a parent "B" starts this activity with "A=>B=>".
                if (category.getSubCategory() == 0) {
                    if (!AppLogger.isEmpty(category.getType())) {
                        if (category.getType().equalsIgnoreCase("html"))
                            intent = new Intent(activity, HtmlViewActivity.class);
                        else if (category.getType().equalsIgnoreCase("mcq")) {
                            intent = new Intent(activity, MCQActivity.class);
                            intent.putExtra("MCQ_CATEGORY", mcqCategory + category.getName());
                        } else if (category.getType().equalsIgnoreCase("oneliner"))
                            intent = new Intent(activity, OneLinerActivity.class);
                        else if (category.getType().equalsIgnoreCase("pdf"))
                            intent = new Intent(activity, PdfListActivity.class);
                    }
                } else {
                    intent = new Intent(activity, SubCategoryActivity.class);
                    intent.putExtra("MCQ_CATEGORY", mcqCategory + category.getName() + "=>");
                }

                // The id and title extras are added for every destination; they are the keys
                // readIntentExtras reads at the next level.
                if (intent != null) {
                    intent.putExtra("CATEGORY_ID", category.getId());
                    intent.putExtra("title", category.getName());
                    activity.startActivity(intent);
                }
            }
    }

    private void setupScrollListener() {

        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only real scroll movement is handled; layout passes can report a dy of 0.
                if (dy != 0) {
                    scrollHelper = PaginationHelper.create(recyclerView);
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Compares the helper's item count plus 2 with the last visible position.
                    // Example: with 20 items, needLoad is true while the last visible position is
                    // at most 22.
                    boolean needLoad = (scrollHelper.getItemCount() + 2) >= lastVisibleItemPosition;
                    // Requires isLoading to be false, the last visible position to be below
                    // totalItems, and needLoad. When all hold, the adapter shows its loading state
                    // and the page counter moves to the next page.
                    if (!isLoading && (lastVisibleItemPosition < totalItems) && needLoad) {
                        adapter.setLoading(true);
                        currentPage++;
                    }
                }
            }
        });
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getString returns null for an absent key, which replaces the defaults above.
            categoryId = bundle.getString("CATEGORY_ID");
            title = bundle.getString("title");
            mcqCategory = bundle.getString("MCQ_CATEGORY");
        }
    }

    private void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the page counter and total, then hides the refresh spinner right away.
                currentPage = 0;
                totalItems = 0;
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void showSubCategories(List<Category> categories) {
        // The list is replaced, not appended: clearing first keeps a repeated fetch from showing
        // duplicates.
        adapter.clear();
        adapter.addItems(categories);
    }

    @Override
    public void hideRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity with the bound back button; other clicks are ignored.
        if (v == binding.backButton) {
            finish();
        }
    }
}
