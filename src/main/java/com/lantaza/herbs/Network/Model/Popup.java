/*
 * Gson model of a popup with a title, an image and a target, named by the type in targetType and
 * the id in targetId.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

public class Popup {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    /**
     * "Herb", "MedicalCase", "Category" or "External".
     */
    @SerializedName("target_type")
    private String targetType;

    /**
     * Kept as a string; what it identifies depends on targetType.
     */
    @SerializedName("target_id")
    private String targetId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }
}
