/*
 * Question-screen presenter contract: adds loading the questions of one category id.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;

public interface MCQMvpPresenter<V extends MCQMvpView> extends MvpPresenter<V> {
    void loadQuestions(String categoryId);
}
