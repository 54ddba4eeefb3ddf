/*
 * Gson envelope for the getResult reply: a list of AnswerReview entries and a total as a boxed
 * Double, both null when absent. Unlike the other envelopes, it has no success field.
 */
package com.drarerex.oneaxargkingujarati.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultResponse {

    @SerializedName("result")
    @Expose
    private List<AnswerReview> result = null;
    @SerializedName("total")
    @Expose
    private Double total;

    public List<AnswerReview> getResult() {
        return result;
    }

    public Double getTotal() {
        return total;
    }
}
