/*
 * Gson model of one slider entry, holding only its image path.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

public class Slider {

    @SerializedName("image_path")
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
