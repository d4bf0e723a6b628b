/*
 * Parses a list of red packet gifts under data, each using the same fields as GiftListResult.Gift.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RedPacketListResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = -6271609549561480935L;

    @SerializedName("data")
    private List<Gift> mData;

    /**
     * Replaces a missing list with an empty one and stores it, so later calls return the same list
     * and items added to it are kept.
     */
    public List<Gift> getListData() {
        if (mData == null) {
            mData = new ArrayList<Gift>();
        }
        return mData;
    }

    public static class Gift extends GiftListResult.Gift implements Serializable {

    }
}
