/*
 * One page of news items: the items under data, each with an id, title, image, date and
 * description text, and the shared paging block under meta.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class News {

    @SerializedName("data")
    private List<Data> data;

    @SerializedName("meta")
    private Meta meta;

    public List<Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public static class Data {

        /**
         * Primitive, so an absent id reads as 0.
         */
        @SerializedName("id")
        private int id;

        /**
         * Null for an item without a title in the requested language.
         */
        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        /**
         * Kept as the server's string; nothing here parses it into a date.
         */
        @SerializedName("date")
        private String date;

        @SerializedName("desc")
        private String desc;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDate() {
            return date;
        }

        public String getDesc() {
            return desc;
        }
    }
}
