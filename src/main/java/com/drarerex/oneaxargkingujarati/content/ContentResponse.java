/*
 * Gson envelope for a getData content reply, where result is a single ContentItem object rather
 * than a list, alongside an integer success flag.
 */
package com.drarerex.oneaxargkingujarati.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentResponse {
    @SerializedName("result")
    @Expose
    private ContentItem result;
    @SerializedName("success")
    @Expose
    private Integer success;

    public ContentItem getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }

}
