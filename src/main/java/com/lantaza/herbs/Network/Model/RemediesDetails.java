/*
 * Gson model of one remedy's full record: id, name, image path, description, favourite flag and
 * related remedies. RemedyDetailsActivity loads the description into a web view, sets the
 * favourite icon from isFavorite and lists the related items.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemediesDetails {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_path")
    private String imagePath;

    /**
     * HTML.
     */
    @SerializedName("description")
    private String description;

    /**
     * Primitive, so it reads as false when the key is absent.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;

    /**
     * Other remedies, shown under the description.
     */
    @SerializedName("related")
    private List<RemediesRecent> related;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public List<RemediesRecent> getRelated() {
        return related;
    }
}
