/*
 * Callbacks a gallery screen implements: one page of gallery items with its paging Meta, or a
 * failure signal.
 */
package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.Network.Model.Meta;

import java.util.List;

public interface GalleryView {
    void onGetGallery(List<Gallery.Data> data, Meta meta);
    void onFailedGetGallery();
}
