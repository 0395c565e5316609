/*
 * Callbacks the home fragment implements: one success and one failure method for each of the six
 * sections FragmentHomePresenterImpl loads. The failure methods carry no error details.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import com.lantaza.herbs.Network.Model.Banners;
import com.lantaza.herbs.Network.Model.Counts;
import com.lantaza.herbs.Network.Model.FeaturedCat;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.Network.Model.Slider;

import java.util.List;

public interface FragmentHomeView {

    /**
     * Called only when the counts request succeeded with a non-null body.
     */
    void onGetCounts(Counts count);

    void onFailedCounts();

    void onGetBanners(List<Banners.Data> banners);

    void onFailedBanners();

    void onGetSlider(List<Slider> slider);

    void onFailedSlider();

    void onGetRemediesRecent(List<RemediesRecent> recent);

    void onFailedRemediesRecent();

    void onGetFeaturedCategories(List<FeaturedCat> featuredCategories);

    void onFailedFeaturedCategories();

    void onGetRecentHerbs(List<HerbsList> herbsLists);

    void onFailedRecentHerbs();


}
