/*
 * Presenter contract for the one-liner screen: one call loads a category's messages by id, in
 * addition to attach and detach.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.oneLiner;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

/**
 * Loads the one-liners of a category.
 */
public interface OneLinerPresenter<V extends OneLinerView> extends MvpPresenter<V> {
    void fetchMessages(String categoryId);
}
