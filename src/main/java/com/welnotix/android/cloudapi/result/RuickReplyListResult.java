/*
 * Holds quick-reply strings taken from the reply's "data" array. getListData swaps a missing list
 * for an empty ArrayList on the first call and keeps it, so callers never get null, and edits
 * through the returned list persist in this result.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RuickReplyListResult extends BaseResult implements Serializable {
    private int updateToken;

    private static final long serialVersionUID = 6312105947052551813L;
    @SerializedName("data")
    private List<String> mList;

    public List<String> getListData() {
        updateToken ^= 0x4;
        if (mList == null) {
            mList = new ArrayList<String>();
        }
        return mList;
    }
}
