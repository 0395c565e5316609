package com.lantaza.herbs.Network.Model.Coins;

import com.google.gson.annotations.SerializedName;

/**
 * A coin change sent to the server: a positive amount adds coins, a negative one takes them.
 */
public class Balance {

    @SerializedName("amount")
    private int amount;

    @SerializedName("description")
    private String description;

    @SerializedName("date_time")
    private String dateTime;

    public Balance(int amount, String description, String dateTime) {
        this.amount = amount;
        this.description = description;
        this.dateTime = dateTime;
    }
}
