/*
 * Gson target for a page of herb families: each Data row has an id, name, description, icon path,
 * a herb total and a herbs list, and the Meta block sits beside the list. Nothing ties count to
 * the length of herbs; they arrive as separate keys, so a screen that shows the total should read
 * getCount() rather than the list size. A missing count reads as 0.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Families {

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

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("description")
        private String description;

        @SerializedName("icon_path")
        private String iconPath;

        /**
         * How many herbs the family has.
         */
        @SerializedName("count")
        private int count;

        /**
         * A few of the family's herbs.
         */
        @SerializedName("herbs")
        private List<HerbsList> herbs;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getIconPath() {
            return iconPath;
        }

        public int getCount() {
            return count;
        }

        public List<HerbsList> getHerbs() {
            return herbs;
        }
    }
}
