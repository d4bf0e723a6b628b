package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Banner;

/**
 * The banners of a page (home, plaza, game list, message tab); categoryId is the page's
 * category, stamped on the result by the list that asked for it.
 */
public class BannerResult extends DataListResult<Banner> {

    private long categoryId;
    public long getCategoryId() { return categoryId; }
    public void setCategoryId(long categoryId) { this.categoryId = categoryId; }
}
