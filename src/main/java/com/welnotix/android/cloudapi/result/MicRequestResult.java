package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Mic lists of a room: users connected and users waiting, the star's mic setting, how many may
 * connect, and the server time the connected durations are measured against.
 */
public class MicRequestResult extends BaseResult {

    @SerializedName("connected_list")
    private List<LianmaiV3UserInfo> connected_list = new ArrayList<>();
    @SerializedName("invite_list")
    private List<LianmaiV3UserInfo> invite_list = new ArrayList<>();
    @SerializedName("allow")
    private boolean allow;
    @SerializedName("follow")
    private boolean follow;
    @SerializedName("allow_count")
    private int allow_count;
    @SerializedName("current_timestamp")
    private long current_timestamp;

    public List<LianmaiV3UserInfo> getConnected_list() {
        return connected_list;
    }

    public List<LianmaiV3UserInfo> getInvite_list() {
        return invite_list;
    }

    public boolean isAllow() {
        return allow;
    }

    public boolean isFollow() {
        return follow;
    }

    public int getAllow_count() {
        return allow_count;
    }

    public long getCurrent_timestamp() {
        return current_timestamp;
    }
}
