/*
 * Gson target for a single case: an image path, a favorite flag, an HTML description and the herbs
 * linked to the case, each herb carrying its own HTML note. Gson fills the private fields
 * directly, so there are no setters. Keys absent from the JSON leave objects and strings null, the
 * flag false and ids 0; callers must allow for a null herbs list.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CaseDetails {

    @SerializedName("image_path")
    private String imagePath;

    @SerializedName("is_favorite")
    private boolean isFavorite;

    @SerializedName("herbs")
    private List<Herb> herbs;

    /**
     * HTML.
     */
    @SerializedName("description")
    private String description;

    public String getImagePath() {
        return imagePath;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public List<Herb> getHerbs() {
        return herbs;
    }

    public String getDescription() {
        return description;
    }

    public static class Herb {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("image")
        private String image;

        /**
         * HTML: what the herb does for this case.
         */
        @SerializedName("medical_case_desc")
        private String medicalCaseDesc;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getMedicalCaseDesc() {
            return medicalCaseDesc;
        }
    }
}
