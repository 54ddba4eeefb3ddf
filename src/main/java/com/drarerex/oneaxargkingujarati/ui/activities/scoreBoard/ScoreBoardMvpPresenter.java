/*
 * Presenter contract for the score screen; loadQuestions receives the result list taken from the
 * intent's response.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.scoreBoard;

import com.drarerex.oneaxargkingujarati.question.Question;
import com.drarerex.oneaxargkingujarati.ui.base.MvpPresenter;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

import java.util.List;

public interface ScoreBoardMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    void loadQuestions(List<Question> list);
}
