package com.lantaza.herbs.Network.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Gallery {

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

    public static class Data implements Parcelable {

        @SerializedName("url")
        private String url;

        @SerializedName("en_title")
        private String enTitle;

        @SerializedName("ar_title")
        private String arTitle;

        @SerializedName("copyright")
        private String copyright;

        /**
         * Reads the four strings in the same order that writeToParcel writes them; changing one
         * order without the other would put values in the wrong fields.
         */
        protected Data(Parcel in) {
            url = in.readString();
            enTitle = in.readString();
            arTitle = in.readString();
            copyright = in.readString();
        }

        /**
         * CREATOR is the static field that Android looks up to rebuild Data from a Parcel, so it
         * must stay public, static and final; newArray only allocates an array, with every slot
         * null.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String getUrl() {
            return url;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public String getArTitle() {
            return arTitle;
        }

        public String getCopyright() {
            return copyright;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor; writeString accepts null, and
            // readString gives it back as null, so a missing title survives the round trip.
            dest.writeString(url);
            dest.writeString(enTitle);
            dest.writeString(arTitle);
            dest.writeString(copyright);
        }
    }
}
