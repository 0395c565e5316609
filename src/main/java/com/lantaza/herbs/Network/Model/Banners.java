/*
 * Gson target for a banner list: the "data" array maps to Data items, each with a title, an image,
 * and a target type and id, all held as strings. Gson fills the private fields and the getters
 * only read them, so any key missing from the JSON reads back as null.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Banners {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        @SerializedName("target_type")
        private String targetType;

        @SerializedName("target_id")
        private String targetId;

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
}
