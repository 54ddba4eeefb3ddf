/*
 * View contract for the home screen: everything a SubCategoryView offers, so the sub-category
 * presenter can drive it, plus the banner delivery.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.home;

import com.drarerex.oneaxargkingujarati.banner.Banner;
import com.drarerex.oneaxargkingujarati.ui.activities.subCategory.SubCategoryView;

import java.util.List;

/**
 * Home lists the top-level categories as a sub-category screen does, with the banners above them.
 */
public interface HomeView extends SubCategoryView {
    void showBanners(List<Banner> banners);
}
