package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

/**
 * The extra JSON carried by an IM message: what kind of message it is and, for automatic
 * greetings, the id of the greeting.
 */
public class PPExtraData {

    @SerializedName("msg_type") private String msgType;
    public String getMsgType() { return msgType; }
    @SerializedName("chat_type") private String chatType;
    public String getChatType() { return chatType; }
    public void setChatType(String chatType) { this.chatType = chatType; }
    @SerializedName("auto_message_id") private String autoMessageId;
    public String getAutoMessageId() { return autoMessageId; }
}
