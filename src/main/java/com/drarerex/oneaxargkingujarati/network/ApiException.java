/*
 * Wraps any failure from a network call and turns it into text a user can read. getUserMessage
 * checks its sources in order: a fixed offline text for an IOException, then the status field of
 * an HTTP error's JSON body, then the first Error-Message header value, and otherwise a generic
 * retry text. equals and hashCode both defer to the wrapped cause.
 */
package com.drarerex.oneaxargkingujarati.network;

import android.text.TextUtils;

import com.google.gson.Gson;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ApiException extends Throwable {

    private final Throwable cause;

    public ApiException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }

    /**
     * Example: a 404 whose body is {"status":"Not found"} yields Not found. An empty or non-JSON
     * body makes parseServerMessage return null, so the header check runs next.
     */
    public String getUserMessage() {
        if (cause instanceof IOException)
            return "No Internet Connection!";
        else if (cause instanceof HttpException) {
            HttpException error = (HttpException) cause;

            Response<?> response = error.response();

            if (response != null) {
                String serverMessage = parseServerMessage(response);
                if (!TextUtils.isEmpty(serverMessage))
                    return serverMessage;

                // toMultimap keeps every value of a repeated header; only the first Error-Message
                // value is returned.
                Map<String, List<String>> headers = response.headers().toMultimap();
                if (headers.containsKey("Error-Message"))
                    return headers.get("Error-Message").get(0);
            }

        }
        return "Something went wrong! Please try again.";
    }


    /**
     * Any failure here yields null: a null errorBody, JSON that won't parse, or an empty body that
     * makes fromJson return null so reading status throws. The caller then falls back to the
     * header. string() consumes the body, so it can be read only once.
     */
    protected String parseServerMessage(Response<?> response) {
        try {
            String errorBody = response.errorBody().string();
            ErrorResponse errorResponse = new Gson().fromJson(errorBody, ErrorResponse.class);

            return errorResponse.status;
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ApiException.class != o.getClass()) return false;

        ApiException that = (ApiException) o;

        // Two wrappers are equal when their causes are equal, or when both causes are null.
        return cause != null ? cause.equals(that.cause) : that.cause == null;
    }

    @Override
    public String getMessage() {
        return cause.getMessage();
    }

    @Override
    public int hashCode() {
        return cause != null ? cause.hashCode() : 0;
    }


}
