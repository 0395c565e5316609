/*
 * Callback that AdapterHerbGridView fires when scrolling nears the end of its list.
 */
package com.lantaza.herbs.UI.HerbsList;

public interface OnLoadMoreListener {
    void onLoadMore();
}
