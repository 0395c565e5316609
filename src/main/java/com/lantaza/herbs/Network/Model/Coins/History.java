/*
 * Gson target for a page of coin history: each Data row has an amount, a creation time and a
 * description, and the Meta block sits beside the list. amount is a boxed Integer, so a row that
 * lacks the key gives null rather than 0, and unboxing it then throws NullPointerException.
 */
package com.lantaza.herbs.Network.Model.Coins;

import com.google.gson.annotations.SerializedName;
import com.lantaza.herbs.Network.Model.Meta;

import java.util.List;

public class History {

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

        @SerializedName("amount")
        private Integer amount;

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("description")
        private String description;

        public Integer getAmount() {
            return amount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }
    }
}
