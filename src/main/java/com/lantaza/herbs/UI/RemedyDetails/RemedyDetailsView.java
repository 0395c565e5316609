package com.lantaza.herbs.UI.RemedyDetails;

import com.lantaza.herbs.Network.Model.RemediesDetails;

/**
 * The interface Remedy details view.
 */
public interface RemedyDetailsView {
    /**
     * On get home remedies details.
     *
     * @param remediesDetails the remedies details
     */
    void onGetHomeRemediesDetails(RemediesDetails remediesDetails);

    /**
     * On failed get home remedies details.
     */
    void onFailedGetHomeRemediesDetails();

    /**
     * On no user.
     */
    void onNoUser();

    /**
     * On toggle favorite.
     *
     * @param msg the msg
     */
    void onToggleFavorite(String msg);

    /**
     * On failed toggle favorite.
     */
    void onFailedToggleFavorite();

}
