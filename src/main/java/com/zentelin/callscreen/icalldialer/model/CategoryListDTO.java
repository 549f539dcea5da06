package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a keypad button style category; the images of a category are downloaded as
 * 0.jpg, 1.jpg, ... into the category's folder.
 */
public class CategoryListDTO {

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
