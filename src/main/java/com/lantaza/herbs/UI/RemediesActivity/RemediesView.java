package com.lantaza.herbs.UI.RemediesActivity;

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;

import java.util.List;

/**
 * The interface Remedies view.
 */
public interface RemediesView {
    /**
     * On get remedies.
     *
     * @param remediesList the remedies list
     * @param metaData     the meta data
     */
    void onGetRemedies(List<Remedies.Data> remediesList, Meta metaData);

    /**
     * On failed get remedies.
     */
    void onFailedGetRemedies();
}
