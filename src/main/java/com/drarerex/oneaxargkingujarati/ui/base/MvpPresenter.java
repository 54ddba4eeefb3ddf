/*
 * BasePresenter implements this contract: it stores the view on attach and cancels pending
 * requests on detach.
 */
package com.drarerex.oneaxargkingujarati.ui.base;

/**
 * Base presenter contract: a screen attaches itself when created and detaches when destroyed.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void detachView();
}
