/*
 * Callbacks for one page of favourite remedies with paging metadata, or a failure.
 */
package com.lantaza.herbs.UI.Favourites.Remedy;

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;

import java.util.List;

public interface FavouritesRemedyView {
    void onGetRemedyFavourites(List<Remedies.Data> data, Meta meta);
    void onFailedRemedyFavourites();
}
