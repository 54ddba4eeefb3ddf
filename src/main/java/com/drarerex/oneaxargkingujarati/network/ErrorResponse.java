/*
 * Gson shape for an HTTP error body; ApiException shows its status string to the user.
 */
package com.drarerex.oneaxargkingujarati.network;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("status")
    public String status;
}
