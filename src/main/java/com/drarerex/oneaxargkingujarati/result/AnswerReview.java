/*
 * Gson model for one reviewed question in a getResult reply. It holds the question text, four
 * options, the correct answer, the user's answer, a description string and whether the question
 * was attempted, all read-only through getters.
 */
package com.drarerex.oneaxargkingujarati.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerReview {

    @SerializedName("attempt")
    @Expose
    private Boolean attempt;
    @SerializedName("userAnswer")
    @Expose
    private String userAnswer;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("correctAnswer")
    @Expose
    private String correctAnswer;
    @SerializedName("option1")
    @Expose
    private String option1;
    @SerializedName("option2")
    @Expose
    private String option2;
    @SerializedName("option3")
    @Expose
    private String option3;
    @SerializedName("option4")
    @Expose
    private String option4;

    public Boolean getAttempt() {
        return attempt;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getDescription() {
        return description;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getQuestion() {
        return question;
    }

    public String getUserAnswer() {
        return userAnswer;
    }
}
