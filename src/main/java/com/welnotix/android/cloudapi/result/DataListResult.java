/*
 * Serves as a generic paged list: Gson fills the "data" list of T along with lives, count,
 * all_page and is_end. page and size have no annotation and are set by the caller. getDataList()
 * replaces a missing list with a stored empty one, and isAllDataLoaded() compares that list's
 * length with the caller's size to decide whether more pages remain.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 纯列表结果集
 * 
 * @param <T>
 */
public class DataListResult<T> extends BaseResult {

    private static final long serialVersionUID = -7112139280586736629L;

    @SerializedName("lives")
    private int mLives;
    @SerializedName("count")
    private int mCount;
    @SerializedName("all_page")
    private int mAllPage;
    @SerializedName("is_end")
    private boolean mIsEnd;
    @SerializedName("data")
    private List<T> mDataList;

    private int mPage;
    private int mSize;

    /**
     * Returns true when the page is empty or shorter than size. With size 20, a page of 20 items
     * gives false and a page of 13 gives true. If size was never set it stays 0, so only an empty
     * list gives true. is_end is not consulted.
     */
    public boolean isAllDataLoaded() {
        return getDataList().size() == 0 || getDataList().size() < getSize();
    }

    public void setPage(int page) {
        this.mPage = page;
    }

    public int getPage() {
        return mPage;
    }

    public int getSize() {
        return mSize;
    }

    public void setSize(int size) {
        this.mSize = size;
    }

    public int getLives() {
        return mLives;
    }

    public int getCount() {
        return mCount;
    }

    public int getAllPage() {
        return mAllPage;
    }

    public List<T> getDataList() {
        if (null == mDataList) {
            mDataList = new ArrayList<T>();
        }
        return mDataList;
    }

    /**
     * Passing null is allowed, and the next getDataList() then creates and stores a fresh empty
     * list.
     */
    public void setDataList(List<T> dataList) {
        this.mDataList = dataList;
    }

    public boolean isEnd() {
        return mIsEnd;
    }

    /**
     * Prints the mDataList field directly, so it shows null rather than [] when getDataList() has
     * not run.
     */
    @Override
    public String toString() {
        return "DataListResult{" + "mLives=" + mLives + ", mCount=" + mCount + ", mAllPage=" + mAllPage + ", mDataList=" + mDataList + ", mIsEnd=" + mIsEnd + ", mPage=" + mPage + ", mSize=" + mSize + '}';
    }
}
