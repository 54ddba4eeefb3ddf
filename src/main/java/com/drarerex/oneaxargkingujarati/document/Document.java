/*
 * Gson model for one downloadable document from a getData reply: its title, file and password
 * strings. It also carries a downloaded flag that only the client sets.
 */
package com.drarerex.oneaxargkingujarati.document;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Document {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("file")
    @Expose
    private String file;
    @SerializedName("password")
    @Expose
    private String password;

    private boolean downloaded = false;

    public String getFile() {
        return file;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public String getPassword() {
        return password;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDownloaded() {
        return downloaded;
    }
}
