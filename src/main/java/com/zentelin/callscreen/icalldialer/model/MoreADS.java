/*
 * Gson-mapped category of the promo response, holding its name and its app entries; Applist keeps
 * a list of these under its data key.
 */
package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One promo category ("Topfree" is the one the settings screen shows) and its apps.
 */
public class MoreADS {

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Null when the response has no category_list key, so check it before iterating.
     */
    @SerializedName("category_list")
    private ArrayList<CategoryList> categoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<CategoryList> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }
}
