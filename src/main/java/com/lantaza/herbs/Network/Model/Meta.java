/*
 * Paging block shared by the list responses, wrapping a Pagination with the current page, the page
 * count and the total item count.
 */
package com.lantaza.herbs.Network.Model;

import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("pagination")
    private Pagination pagination;

    public Pagination getPagination() {
        return pagination;
    }

    public static class Pagination {

        /**
         * Boxed, so it is null when current_page is absent, unlike totalPages, which then reads 0.
         */
        @SerializedName("current_page")
        private Integer currentPage;

        @SerializedName("total_pages")
        private int totalPages;

        /**
         * The number of items in the whole list, not only on this page.
         */
        @SerializedName("count")
        private int count;

        public Integer getCurrentPage() {
            return currentPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getCount() {
            return count;
        }
    }
}
