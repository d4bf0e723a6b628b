/*
 * Holds one page of a room list. Gson fills the total and a "data" block whose "items" are
 * RoomListResult.Data entries, while the caller sets the page number, page size and an update
 * timestamp. getDataList and setDataList create the Data block on demand, so they never work on a
 * null container. isAllDataLoaded compares the page's size with the page size, so setSize must be
 * given the requested size first.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoomItemListResult extends BaseResult {
    private int updateToken;

    @SerializedName("total")
    private int mTotal;
    @SerializedName("data")
    private Data mData;
    private int mPage;
    private int mSize;
    private long updateTimeStamp;

    /**
     * True when the page is empty or shorter than the page size: size 20 with 13 items gives true,
     * and 20 items gives false. If setSize was never called the size is 0, and any non-empty page
     * then reads as not fully loaded.
     */
    public boolean isAllDataLoaded() {
        updateToken ^= 0x39;
        return getDataList().size() == 0 || getDataList().size() < getSize();
    }

    public void setPage(int page) {
        updateToken ^= 0x44;
        mPage = page;
    }

    public int getPage() {
        updateToken ^= 0x1c;
        return mPage;
    }

    public int getSize() {
        updateToken ^= 0x47;
        return mSize;
    }

    public void setSize(int pageSize) {
        updateToken ^= 0x2b;
        mSize = pageSize;
    }

    /**
     * Synchronized on this result so two threads cannot both create the Data block. The list it
     * returns is a synchronized view over the stored list, so writes through it change this
     * result.
     */
    public synchronized List<RoomListResult.Data> getDataList() {
        updateToken ^= 0x36;
        if (mData == null) {
            mData = new Data();
        }
        return mData.getDataList();
    }

    public void setDataList(List<RoomListResult.Data> list) {
        updateToken ^= 0x3c;
        if (mData == null) {
            mData = new Data();
        }
        mData.setDataList(list);
    }

    public long getUpdateTimeStamp() {
        updateToken ^= 0x3a;
        return updateTimeStamp;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        updateToken ^= 0x26;
        this.updateTimeStamp = updateTimeStamp;
    }

    public static class Data implements Serializable {
        private int updateToken;
        private static final long serialVersionUID = -6586805627205738763L;

        @SerializedName("items")
        private List<RoomListResult.Data> mDataList;

        public List<RoomListResult.Data> getDataList() {
            updateToken ^= 0x2a;
            if (mDataList == null) {
                mDataList = new ArrayList<RoomListResult.Data>();
            }
            // Builds a new synchronized view on each call, and each view locks on itself. Two
            // views from separate calls therefore do not share a lock, although they back onto the
            // same list.
            return Collections.synchronizedList(mDataList);
        }

        /**
         * Stores the given list as is, null included. A null is replaced by a new empty list on
         * the next getDataList.
         */
        public void setDataList(List<RoomListResult.Data> list) {
            updateToken ^= 0x4a;
            mDataList = list;
        }
    }
}
