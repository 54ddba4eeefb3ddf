/*
 * Question-screen view contract: the presenter pushes each fetched question list to the view
 * through showQuestions.
 */
package com.drarerex.oneaxargkingujarati.ui.activities.mcq;

import com.drarerex.oneaxargkingujarati.question.Question;
import com.drarerex.oneaxargkingujarati.ui.base.MvpView;

import java.util.List;

public interface MCQMvpView extends MvpView {
    void showQuestions(List<Question> questionList);
}
