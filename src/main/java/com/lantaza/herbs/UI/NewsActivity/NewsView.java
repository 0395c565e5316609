package com.lantaza.herbs.UI.NewsActivity;

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.News;

import java.util.List;

/**
 * The interface News view.
 */
public interface NewsView {
    /**
     * On get news.
     *
     * @param data     the data
     * @param metaData the meta data
     */
    void onGetNews(List<News.Data> data, Meta metaData);

    /**
     * On failed get news.
     */
    void onFailedGetNews();
}
