/*
 * Presenter contract for the HTML screen: one call loads a category's content by id, in addition
 * to attach and detach.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.htmlView;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

/**
 * Loads the HTML content of a category.
 */
public interface HtmlViewPresenter<V extends HtmlViewView> extends MvpPresenter<V> {
    void fetchContent(String categoryId);
}
