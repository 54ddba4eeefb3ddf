/*
 * View contract for the HTML screen: MvpView plus one call that receives the content markup.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.htmlView;

import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

public interface HtmlViewView extends MvpView {
    void showContent(String html);
}
