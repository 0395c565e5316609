/*
 * Gson target for one herb inside a featured block: its id, name, family and image, where family
 * is a plain string rather than an id. Missing keys leave strings null and id 0.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

public class FeaturedCatHerb {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("family")
    private String family;

    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    public String getImage() {
        return image;
    }
}
