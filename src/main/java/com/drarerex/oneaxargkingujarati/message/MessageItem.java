/*
 * Gson model for one message whose text arrives under data, plus a seen flag that only the client
 * keeps.
 */
package com.drarerex.oneaxargkingujarati.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageItem {

    @SerializedName("data")
    @Expose
    private String data;
    private boolean seen = false;

    public String getData() {
        return data;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isSeen() {
        return seen;
    }
}
