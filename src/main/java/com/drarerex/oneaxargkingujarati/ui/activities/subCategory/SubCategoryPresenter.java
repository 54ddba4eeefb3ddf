/*
 * Contract the sub-category screen calls: a loading hook and a fetch of the children of one
 * category id.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.subCategory;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

public interface SubCategoryPresenter<V extends MvpView> extends MvpPresenter<V> {
    void showLoading();

    void fetchSubCategories(String categoryId);
}
