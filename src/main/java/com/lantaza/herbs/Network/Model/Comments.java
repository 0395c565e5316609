/*
 * Gson target for a page of comments: each Data row carries the writer's name, the creation time,
 * the comment text and an image, and the Meta block sits beside the list. Every row value is a
 * string kept exactly as the JSON sends it; nothing is parsed, trimmed or checked here, and a
 * missing key reads as null.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comments {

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

        @SerializedName("client_name")
        private String clientName;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("comment")
        private String comment;

        /**
         * The writer's avatar.
         */
        @SerializedName("image")
        private String image;

        public String getClientName() {
            return clientName;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getComment() {
            return comment;
        }

        public String getImage() {
            return image;
        }
    }
}
