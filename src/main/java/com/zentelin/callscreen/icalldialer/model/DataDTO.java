package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One keypad button style category of the catalogue: its id ("1" to "4" are the built-in
 * styles), icon, premium flag (1 = premium) and the images that make up the style.
 */
public class DataDTO {

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_icon")
    private String categoryIcon;

    @SerializedName("is_premium")
    private int is_premium;

    @SerializedName("category_list")
    private List<CategoryListDTO> categoryList = new ArrayList<>();

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public int getIs_premium() {
        return is_premium;
    }

    public List<CategoryListDTO> getCategoryList() {
        return categoryList;
    }
}
