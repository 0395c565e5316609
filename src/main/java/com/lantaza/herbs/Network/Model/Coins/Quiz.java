/*
 * Gson target for one quiz question: the asked herb's id, name, family, image and other names,
 * plus Option herbs with id, name, family and image keys. Nothing here checks how many options
 * arrive or that one of them matches getId(); both come exactly as the server sends them. A
 * missing options key leaves the list null, and a missing id reads as 0.
 */
package com.lantaza.herbs.Network.Model.Coins;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question: a herb, and four herbs to choose from. The right option has the herb's id.
 */
public class Quiz {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("family_name")
    private String familyName;

    @SerializedName("image")
    private String image;

    /**
     * other_names arrives as one string, not as a list.
     */
    @SerializedName("other_names")
    private String otherNames;

    @SerializedName("options")
    private List<Option> options;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getImage() {
        return image;
    }

    public String getOtherNames() {
        return otherNames;
    }

    public List<Option> getOptions() {
        return options;
    }

    public static class Option {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("family_name")
        private String familyName;

        @SerializedName("image")
        private String image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getFamilyName() {
            return familyName;
        }

        public String getImage() {
            return image;
        }
    }
}
