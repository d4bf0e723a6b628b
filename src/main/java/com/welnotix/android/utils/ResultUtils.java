/*
 * Merges a newly loaded page of list results into a cached result and works out which page to
 * request next. Each combineResult overload appends the new items to the cache's own list after
 * dropping cached items equal to them, then copies page and size from the new result; the
 * getNextPage helpers turn a result's page and size into a page index measured in units of
 * defaultSize.
 */
package com.welnotix.android.utils;

import com.welnotix.android.cloudapi.result.CouponListResult;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class ResultUtils {
    /**
     * Throws if both inputs are null and returns the non-null one if only one is given. When both
     * exist, the cache object itself is changed and returned, so anyone holding it sees the merged
     * list.
     */
    public static DataListResult combineResult(DataListResult cacheResult, DataListResult newResult) {

        if (cacheResult == null && newResult == null)
            throw new IllegalArgumentException("combineResult failed!Both result are null!CacheResult:[" + cacheResult + "] newResult:[" + newResult + "]");
        if (newResult != null && cacheResult != null) {

            List dataList = cacheResult.getDataList();
            List newList = newResult.getDataList();
            // Removing and then re-adding moves any item equal to a new one to the end in its new
            // form, so a reloaded item appears once, not twice.
            dataList.removeAll(newList);
            dataList.addAll(newList);
            cacheResult.setPage(newResult.getPage());
            cacheResult.setSize(newResult.getSize());
            cacheResult.setDataList(dataList);
            return cacheResult;
        }

        return newResult != null ? newResult : cacheResult;
    }

    public static RoomItemListResult combineResult(RoomItemListResult cacheResult, RoomItemListResult newResult) {

        // Unlike the DataListResult overload, two null inputs return null instead of throwing.
        if (newResult != null && cacheResult != null) {

            List<RoomListResult.Data> dataList = cacheResult.getDataList();
            List<RoomListResult.Data> newList = newResult.getDataList();
            dataList.removeAll(newList);
            dataList.addAll(newList);
            cacheResult.setPage(newResult.getPage());
            cacheResult.setSize(newResult.getSize());
            cacheResult.setDataList(dataList);
            return cacheResult;
        }

        return newResult != null ? newResult : cacheResult;
    }

    public static CouponListResult combineResult(CouponListResult cacheResult, CouponListResult newResult) {

        if (newResult != null && cacheResult != null) {

            List<CouponListResult.Data> dataList = cacheResult.getDataList();
            List<CouponListResult.Data> newList = newResult.getDataList();
            dataList.removeAll(newList);
            dataList.addAll(newList);
            cacheResult.setPage(newResult.getPage());
            cacheResult.setSize(newResult.getSize());
            cacheResult.setDataList(dataList);
            return cacheResult;
        }

        return newResult != null ? newResult : cacheResult;
    }

    public static int getNextPage(DataListResult result, int defaultSize) {
        // Items already loaded (page times size) divided by defaultSize, plus one; e.g. page 2,
        // size 20, defaultSize 10 gives 40 / 10 + 1 = 5. Integer division rounds down, defaultSize
        // must be non-zero, and a null result starts at page 1.
        return result != null ? result.getPage() * result.getSize() / defaultSize + 1 : 1;
    }

    public static int getNextPage(BaseResult result, int defaultSize) {
        // The cast throws ClassCastException unless result is a DataListResult or null.
        return getNextPage((DataListResult) result, defaultSize);
    }

    public static int getNextPage(RoomItemListResult result, int defaultSize) {
        return result != null ? result.getPage() * result.getSize() / defaultSize + 1 : 1;
    }

    public static int getNextPageAtLeastOne(RoomItemListResult result, int defaultSize) {
        if (result == null) return 1;
        // Does not add one, and raises a quotient of 0 to 1; e.g. page 2, size 20, defaultSize 10
        // gives 4, while page 0 gives 1.
        return result.getPage() * result.getSize() / defaultSize > 0 ? result.getPage() * result.getSize() / defaultSize : 1;
    }
}
