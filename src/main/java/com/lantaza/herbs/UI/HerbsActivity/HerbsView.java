/*
 * Callbacks for a herb list screen: one page of herbs with paging Meta, or a failure.
 */
package com.lantaza.herbs.UI.HerbsActivity;

import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;

import java.util.List;

public interface HerbsView {

    void onGetHerbsByCat(List<HerbsList> herbsByCat, Meta meta);
    void onFailedGetHerbsByCat();
}
