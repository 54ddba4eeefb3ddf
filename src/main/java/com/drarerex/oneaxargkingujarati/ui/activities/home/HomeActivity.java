/*
 * Builds the home screen from two presenters that share this activity as their view: the home
 * presenter loads the banners and the sub-category presenter loads the category list. onCreate
 * injects the fields, binds the layout, attaches both presenters and starts both fetches. The
 * results come back through showBanners, which builds one clickable ImageView per banner and loads
 * each picture off the main thread, and through showSubCategories, which replaces the adapter's
 * rows. onDestroy makes both presenters cancel their pending requests.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.DrareRex.oneaxargkingujarati.R;
import com.drarerex.oneaxargkingujarati.banner.Banner;
import com.drarerex.oneaxargkingujarati.category.Category;
import com.drarerex.oneaxargkingujarati.databinding.ActivityHomeBinding;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryActivity;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryPresenter;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryView;
import com.drarerex.oneaxargkingujarati.ui.base.BaseActivity;
import com.drarerex.oneaxargkingujarati.utils.AppLogger;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Start screen after the splash: the banners, then the top-level categories (categoryId "0"),
 * whose taps are routed as on every sub-category screen.
 */
public class HomeActivity extends BaseActivity implements HomeView {

    /**
     * Tag for the log line written when a banner image fails to load.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();

    ActivityHomeBinding binding;

    @Inject
    HomePresenter<HomeView> presenter;

    @Inject
    SubCategoryPresenter<SubCategoryView> categoryPresenter;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    CategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because the presenters, layout manager and adapter used
        // below stay null until it does.
        getActivityComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        // Both presenters get this view before either fetch starts, because each fetch calls back
        // into it to check the network and to deliver results.
        presenter.onAttach(this);
        categoryPresenter.onAttach(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // A tap on a top-level category goes through the same router the sub-category screen uses,
        // with an empty string as its second argument.
        adapter.setOnCategoryClickListener(new SubCategoryActivity.CategoryRouter(this, ""));
        presenter.fetchBanners();
        // This screen is also a SubCategoryView, so the list arrives in showSubCategories below.
        categoryPresenter.fetchSubCategories("0");
    }

    @Override
    protected void onDestroy() {
        // Both presenters clear their pending requests before the activity is torn down, so their
        // callbacks do not reach a destroyed screen.
        presenter.detachView();
        categoryPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showBanners(List<Banner> banners) {
        // Removing the old views first means a repeated call replaces the banners instead of
        // adding a second set.
        binding.bannerContainer.removeAllViews();
        for (final Banner banner : banners) {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each banner's link opens with ACTION_VIEW, so the system picks the app that
                    // handles that URI.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLink())));
                }
            });
            // Every banner has the fixed width from R.dimen.banner_width and fills the container's
            // height, and adjustViewBounds keeps the picture's aspect ratio inside that box.
            binding.bannerContainer.addView(imageView, new LinearLayout.LayoutParams(
                    getResources().getDimensionPixelSize(R.dimen.banner_width), LinearLayout.LayoutParams.MATCH_PARENT));
            // The view is added empty and stays blank until its bitmap arrives on the main thread.
            loadImage(imageView, banner.getImage());
        }
    }

    /**
     * Decodes the banner image on an I/O thread and shows it on the main thread.
     */
    private void loadImage(final ImageView imageView, final String url) {
        // The URL is opened inside the callable, so the download runs only on subscription and on
        // the io scheduler, and try-with-resources closes the stream even if decoding throws.
        Observable.fromCallable(() -> {
            try (InputStream stream = new URL(url).openStream()) {
                // decodeStream returns null for data it cannot decode, which clears the view
                // instead of reaching the error handler.
                return BitmapFactory.decodeStream(stream);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Bitmap bitmap) -> imageView.setImageBitmap(bitmap),
                        error -> AppLogger.log(TAG, "Banner not loaded: " + error.getMessage()));
    }

    @Override
    public void showSubCategories(List<Category> categories) {
        // Clearing before adding makes each delivery replace the list instead of appending to it.
        adapter.clear();
        adapter.addItems(categories);
    }

    @Override
    public void hideRefreshing() {
        // Home has no pull-to-refresh.
    }
}
