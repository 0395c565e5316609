package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedCat {

    /**
     * The id of the herb category the block shows.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * "Type1" is shown as a horizontal strip, any other type as a grid.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("herbs")
    private List<FeaturedCatHerb> herbs;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<FeaturedCatHerb> getHerbs() {
        return herbs;
    }
}
