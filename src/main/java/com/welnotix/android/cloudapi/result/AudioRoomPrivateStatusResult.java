package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The state of a private voice chat with the star.
 */
public class AudioRoomPrivateStatusResult extends BaseResult {

    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    private String invite_id;
    public String getInvite_id() { return invite_id; }
    public void setInvite_id(String invite_id) { this.invite_id = invite_id; }
}
