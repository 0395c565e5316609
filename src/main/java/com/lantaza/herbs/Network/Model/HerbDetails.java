/*
 * Gson model of one herb's detail response: text sections, images, the favourite flag, a category
 * id, and two nested types for reference links and gallery images. Each field is filled from the
 * JSON key in its @SerializedName. A key missing from the response leaves the field at its Java
 * default, which is null for objects and false for isFavorite. HerbDetails has no setters, so its
 * values come from Gson. Link is Parcelable so a list of links can travel in intent extras.
 */
package com.lantaza.herbs.Network.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HerbDetails {

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("family")
    private String family;

    @SerializedName("other_names")
    private String otherNames;

    @SerializedName("used_parts")
    private String usedParts;

    @SerializedName("description")
    private String description;

    @SerializedName("chemical_composition")
    private String chemicalComposition;

    /**
     * Null when the herb has no nutrition label.
     */
    @SerializedName("nutritional_value_image")
    private String nutritional_value_image;

    @SerializedName("medical_usages")
    private String medicalUsages;

    @SerializedName("other_usages")
    private String otherUsages;

    @SerializedName("warnings")
    private String warnings;

    /**
     * A primitive, so an absent or null is_favorite key reads as false.
     */
    @SerializedName("is_favorite")
    private boolean isFavorite;

    /**
     * Image URLs; null rather than an empty list when the key is absent.
     */
    @SerializedName("slider")
    private List<String> slider;

    @SerializedName("links")
    private List<Link> links;

    /**
     * Boxed, so it is null when category_id is absent; unboxing it then throws a
     * NullPointerException.
     */
    @SerializedName("category_id")
    private Integer cat;

    @SerializedName("gallery_images")
    private List<GalleryImage> galleryImages;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFamily() {
        return family;
    }

    public String getOtherNames() {
        return otherNames;
    }

    public String getUsedParts() {
        return usedParts;
    }

    public String getDescription() {
        return description;
    }

    public String getChemicalComposition() {
        return chemicalComposition;
    }

    public String getNutritional_value_image() {
        return nutritional_value_image;
    }

    public String getMedicalUsages() {
        return medicalUsages;
    }

    public String getOtherUsages() {
        return otherUsages;
    }

    public String getWarnings() {
        return warnings;
    }

    public boolean getIsFavorite() {
        return isFavorite;
    }

    public List<String> getSlider() {
        return slider;
    }

    public List<Link> getLinks() {
        return links;
    }

    public Integer getCat() {
        return cat;
    }

    public List<GalleryImage> getGalleryImages() {
        return galleryImages;
    }

    public static class Link implements Parcelable {

        @SerializedName("title")
        private String title;

        @SerializedName("link")
        private String link;

        /**
         * Reads title, then link, the order writeToParcel writes them; changing one order without
         * the other swaps the two values.
         */
        protected Link(Parcel in) {
            title = in.readString();
            link = in.readString();
        }

        /**
         * Parcelable needs this field: the platform uses it to rebuild Link objects, and arrays of
         * them, from a parcel.
         */
        public static final Creator<Link> CREATOR = new Creator<Link>() {
            @Override
            public Link createFromParcel(Parcel in) {
                return new Link(in);
            }

            @Override
            public Link[] newArray(int size) {
                return new Link[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(link);
        }
    }

    /**
     * Not Parcelable, unlike Link, so it cannot be put into intent extras as it is.
     */
    public static class GalleryImage {

        @SerializedName("url")
        private String url;

        /**
         * One title per language, kept under separate keys.
         */
        @SerializedName("en_title")
        private String enTitle;

        @SerializedName("ar_title")
        private String arTitle;

        @SerializedName("link")
        private String link;

        @SerializedName("copyright")
        private String copyright;

        public String getUrl() {
            return url;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public String getArTitle() {
            return arTitle;
        }

        public String getLink() {
            return link;
        }

        public String getCopyright() {
            return copyright;
        }
    }
}
