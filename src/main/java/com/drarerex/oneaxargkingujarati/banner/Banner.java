/*
 * Gson model for one banner from the getBanners reply, holding an image string and a link string
 * that are exposed only through getters.
 */
package com.drarerex.oneaxargkingujarati.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
