/*
 * Gson envelope for a getData document reply: a list of Document entries under result and an
 * integer success flag, each null when absent.
 */
package com.drarerex.oneaxargkingujarati.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentResponse {

    @SerializedName("result")
    @Expose
    private List<Document> result = null;
    @SerializedName("success")
    @Expose
    private Integer success;


    public List<Document> getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }
}
