/*
 * Gson model for one category from the getCategories reply. It holds an id, name, type and
 * subCategory, read through getters only, so Gson's reflective field writes are the only way they
 * get set.
 */
package com.drarerex.oneaxargkingujarati.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Boxed Integer, so a missing key leaves null rather than 0, and unboxing it unchecked would
     * throw NullPointerException.
     */
    @SerializedName("subCategory")
    @Expose
    private Integer subCategory;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getSubCategory() {
        return subCategory;
    }

    public String getType() {
        return type;
    }
}
