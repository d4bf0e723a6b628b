package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * A star looked up for a mic link: id, name and whether live.
 */
public class LianMaiLoadStarResult extends BaseResult {

    @SerializedName("_id") private long id;
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    private String nick_name;
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    private boolean live;
    public boolean isLive() { return live; }
    public void setLive(boolean live) { this.live = live; }
}
