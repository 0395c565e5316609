/*
 * Callbacks the search presenter uses to deliver one typed page of results with its Meta, or one
 * shared failure signal for errors, null bodies and empty pages.
 */
package com.lantaza.herbs.UI.SearchActivity;

import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;

import java.util.List;

public interface SearchActivityView {
    void onGetSearchListPlant(List<HerbsList> herbsList, Meta meta);
    void onGetSearchListRemedy(List<Remedies.Data>remediesList,Meta meta);
    void onGetSearchListFamily(List<Families.Data>FamilyList,Meta meta);
    void onFailedGetSearch();
}
