/*
 * Single-method callback for listeners to be told to load more.
 */
package com.lantaza.herbs.UI.HerbsActivity;

public interface OnLoadMoreListener {
    void onLoadMore();
}
