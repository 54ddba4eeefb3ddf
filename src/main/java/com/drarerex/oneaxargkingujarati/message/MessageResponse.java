/*
 * Gson envelope for a getData message reply: a list of MessageItem entries under result and an
 * integer success flag. Either one is null when its key is missing.
 */
package com.drarerex.oneaxargkingujarati.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageResponse {

    @SerializedName("result")
    @Expose
    private List<MessageItem> result = null;
    @SerializedName("success")
    @Expose
    private Integer success;

    public List<MessageItem> getResult() {
        return result;
    }

    public Integer getSuccess() {
        return success;
    }


}
