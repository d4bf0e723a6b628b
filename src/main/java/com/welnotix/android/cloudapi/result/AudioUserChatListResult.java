package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Many-chat status of a star's audio room: the chat session id, empty when no session is open.
 * (The seat_info map read by the room view waits on the cloudapi.data.Message types.)
 */
public class AudioUserChatListResult extends BaseResult {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
