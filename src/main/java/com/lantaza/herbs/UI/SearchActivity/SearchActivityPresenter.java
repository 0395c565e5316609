/*
 * Contract for fetching one page of search results for a query and a type.
 */
package com.lantaza.herbs.UI.SearchActivity;

public interface SearchActivityPresenter {
    void getSearchList(String query,int page,int type);
}
