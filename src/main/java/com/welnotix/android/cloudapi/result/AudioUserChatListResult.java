package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.util.Collections;
import java.util.Map;

/**
 * Many-chat status of a star's audio room: the chat session id, empty when no session is open,
 * and the seated users by seat number (from 1).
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

    @SerializedName("seat_info")
    private Map<Integer, Message.AudioManyChat.AudioUser> mSeatInfo;

    /** Never null: no seat_info gives an empty map. */
    public Map<Integer, Message.AudioManyChat.AudioUser> getmSeatInfo() {
        return mSeatInfo != null ? mSeatInfo : Collections.<Integer, Message.AudioManyChat.AudioUser>emptyMap();
    }
}
