package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether a star may be invited to PK; nickname is the invitee's name when it may.
 */
public class InviteValidateResult extends BaseResult {

    @SerializedName("nick_name") private String nickname;
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
}
