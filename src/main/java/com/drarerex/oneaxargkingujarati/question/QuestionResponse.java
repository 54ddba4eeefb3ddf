/*
 * Gson envelope for a getData question reply: a list of Question entries and an integer success
 * flag. It is Serializable, and Question is too, so the whole list can be written with Java
 * serialization.
 */
package com.drarerex.oneaxargkingujarati.question;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionResponse implements Serializable {

    @SerializedName("result")
    @Expose
    private List<Question> result = null;
    @SerializedName("success")
    @Expose
    private Integer success;

    public List<Question> getResult() {
        return result;
    }

    /**
     * The only setter on any response envelope here; it lets a caller replace the parsed list with
     * another one.
     */
    public void setResult(List<Question> result) {
        this.result = result;
    }

    public Integer getSuccess() {
        return success;
    }
}
