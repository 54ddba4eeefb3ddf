/*
 * View contract for the score screen; showScores takes a total that may be null and the reviews to
 * append.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import com.drarerex.oneaxargkingujarati.result.AnswerReview;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

import java.util.List;

public interface ScoreBoardMvpView extends MvpView {
    void showScores(Double total, List<AnswerReview> list);
}
