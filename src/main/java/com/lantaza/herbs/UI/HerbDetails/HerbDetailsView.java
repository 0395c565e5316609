/*
 * Callbacks for loading herb details and toggling a favourite, including the signed-out case.
 */
package com.lantaza.herbs.UI.HerbDetails;

import com.lantaza.herbs.Network.Model.HerbDetails;

public interface HerbDetailsView {
    void onGetHerbDetails(HerbDetails details);

    void onFailedHerbDetails();

    void onToggleFavorite(String res);
    void onNoUser();

    void onFailedToggleFavorite();
}
