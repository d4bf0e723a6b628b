package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * A monster's sample (kind and blood).
 */
public class MonsterSampleInfo extends BaseResult {

    private String sid;
    public String getSid() { return sid; }
    public void setSid(String sid) { this.sid = sid; }
    private long blood;
    public long getBlood() { return blood; }
    public void setBlood(long blood) { this.blood = blood; }
}
