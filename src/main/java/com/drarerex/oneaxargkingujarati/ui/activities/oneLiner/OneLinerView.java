/*
 * View contract for the one-liner screen: MvpView plus one call that receives the message items to
 * list.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.oneLiner;

import com.drarerex.oneaxargkingujarati.message.MessageItem;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

import java.util.List;

public interface OneLinerView extends MvpView {
    void showMessages(List<MessageItem> messages);
}
