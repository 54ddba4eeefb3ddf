/*
 * Quiz question parsed by Gson from a getData reply: an id, the question text, four option
 * strings, the answer string and a categoryId. It also carries three fields that only the client
 * sets through setters: the chosen answer and the answered and bookmarked flags. The class is
 * Serializable, so a question is written along with that state.
 */
package com.drarerex.oneaxargkingujarati.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Question implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("question")
    @Expose
    private String question;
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
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("categoryId")
    @Expose
    private String categoryId;

    /**
     * Not mapped to JSON. It holds the option the user picked and stays null until
     * setSelectedAnswer is called.
     */
    private String selectedAnswer;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly;
     * it starts false.
     */
    boolean bookmarked = false;
    /**
     * Set separately from selectedAnswer, and nothing here keeps the two in step.
     */
    private boolean answered = false;

    public String getAnswer() {
        return answer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getId() {
        return id;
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

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }
}
