/*
 * Parses the star's love group with Gson: name and description from group_name and group_desc, and
 * an int status matched by its field name.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The star's own love group: name, description and state.
 */
public class StarLoveGroupResult extends BaseResult {

    @SerializedName("group_name") private String groupName;
    public String getGroupName() { return groupName; }
    public void setGroupName(String groupName) { this.groupName = groupName; }
    @SerializedName("group_desc") private String groupDesc;
    public String getGroupDesc() { return groupDesc; }
    /**
     * Stays 0 when the response has no status key.
     */
    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
