/*
 * Gson envelope for the getCategories reply: a list of Category entries under result and an
 * integer success flag, each null when absent.
 */
package com.drarerex.oneaxargkingujarati.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {
    @SerializedName("result")
    @Expose
    private List<Category> result = null;
    @SerializedName("success")
    @Expose
    private Integer success;

    public List<Category> getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }

}
