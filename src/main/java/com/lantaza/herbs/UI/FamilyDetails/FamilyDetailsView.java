/*
 * Callbacks for a family's herb page: the herbs with paging metadata, or a failure.
 */
package com.lantaza.herbs.UI.FamilyDetails;

import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;

import java.util.List;

public interface FamilyDetailsView {
    void onGetHerbsByFamily(List<HerbsList> data, Meta meta);
    void onFailedHerbsByFamily();
}
