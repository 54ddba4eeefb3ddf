/*
 * Gson envelope for the getBanners reply: a list of Banner entries under result and an integer
 * success flag. Either one is null when its key is missing.
 */
package com.drarerex.oneaxargkingujarati.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {


    @SerializedName("result")
    @Expose
    private List<Banner> result = null;
    @SerializedName("success")
    @Expose
    private Integer success;

    public List<Banner> getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }
}
