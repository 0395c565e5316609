/*
 * Callbacks for one page of family entries with its paging metadata, or a failure signal.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.Meta;

import java.util.List;

public interface FamiliesView {
    void onGetFamilies(List<Families.Data> data, Meta meta);
    void onFailedGetFamilies();
}
