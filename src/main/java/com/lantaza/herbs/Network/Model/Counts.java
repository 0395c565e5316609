/*
 * Gson target for the totals response: a categories list of name and count pairs, plus three plain
 * counts for tags, medical treatments and medical cases. The int fields default to 0 when a key is
 * missing, so a missing total cannot be told apart from a real zero. categories itself is null if
 * the key is absent.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Counts {

    /**
     * One entry per category, in category id order: fruits, vegetables, medicinal herbs.
     */
    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("tags_count")
    private int tagsCount;

    @SerializedName("medical_treatments_count")
    private int medicalTreatmentsCount;

    @SerializedName("medical_cases_count")
    private int medicalCasesCount;

    public List<Category> getCategories() {
        return categories;
    }

    public int getTagsCount() {
        return tagsCount;
    }

    public int getMedicalTreatmentsCount() {
        return medicalTreatmentsCount;
    }

    public int getMedicalCasesCount() {
        return medicalCasesCount;
    }

    public static class Category {

        @SerializedName("name")
        private String name;

        @SerializedName("count")
        private int count;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }
    }
}
