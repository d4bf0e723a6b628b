// Stand-in for zhpan BannerViewPager 3.x: position arithmetic of a looping banner (the adapter
// reports Integer.MAX_VALUE pages; page p shows item p % size).
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    public static final int MAX_VALUE = Integer.MAX_VALUE;

    private BannerUtils() {}

    /** Item index shown at a raw pager position. */
    public static int getRealPosition(int position, int pageSize) {
        if (pageSize <= 0) return 0;
        return ((position % pageSize) + pageSize) % pageSize;
    }

    /** A raw position near the middle that shows item 0, so the banner can scroll both ways. */
    public static int getOriginalPosition(int pageSize) {
        if (pageSize <= 0) return 0;
        return MAX_VALUE / 2 - (MAX_VALUE / 2) % pageSize;
    }

    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }
}
