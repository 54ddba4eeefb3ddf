/*
 * Callbacks the sub-category presenter uses: replace the shown list with the fetched categories,
 * and stop the pull-to-refresh spinner.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import com.drarerex.oneaxargkingujarati.category.Category;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

import java.util.List;

public interface SubCategoryView extends MvpView {
    void showSubCategories(List<Category> categories);

    void hideRefreshing();
}
