/*
 * Gson model of one herb row in a list: id, name, image, family and other names. The int id reads
 * as 0 when the key is absent.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

public class HerbsList {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("family")
    private String family;

    @SerializedName("other_names")
    private String otherNames;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFamily() {
        return family;
    }

    public String getOtherNames() {
        return otherNames;
    }
}
