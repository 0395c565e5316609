/*
 * One page of herbs in a category: the herb rows under data and the paging details under meta.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HerbsByCat {

    @SerializedName("data")
    private List<HerbsList> data;

    @SerializedName("meta")
    private Meta meta;

    public List<HerbsList> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }
}
