package com.drarerex.oneaxargkingujarati.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson type for ContentResponse.result: the HTML of a content page under the key "value".
 */
public class ContentItem {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue(){
        return value;
    }
}
