/*
 * Callbacks for one page of favourite herbs with paging metadata, or a failure.
 */
package com.lantaza.herbs.UI.Favourites.Herb;

import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;

import java.util.List;

public interface FavouritesHerbView {
    void onGetHerbFavourites(List<HerbsList> data, Meta meta);
    void onFailedHerbFavourites();
}
