/*
 * Marker view type for the main screen, adding nothing to MvpView.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.main;

import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

public interface MainMvpView extends MvpView {

}
