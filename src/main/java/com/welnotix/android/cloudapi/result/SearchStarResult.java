/*
 * Holds search hits as RoomListResult.Data items from the reply's "data" array. getListData never
 * returns null: it stores an empty ArrayList when the array was missing and returns the stored
 * list itself, so edits through it persist.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchStarResult extends BaseResult implements Serializable {
    private int updateToken;

    private static final long serialVersionUID = 9020746562688583552L;
    @SerializedName("data")
    private List<RoomListResult.Data> mData;

    public List<RoomListResult.Data> getListData() {
        updateToken ^= 0x9;
        if (mData == null) {
            mData = new ArrayList<RoomListResult.Data>();
        }
        return mData;
    }
}
