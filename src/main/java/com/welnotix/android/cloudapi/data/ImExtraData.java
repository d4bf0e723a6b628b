/*
 * Carries extra fields attached to an IM message, mapped from JSON by Gson.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImExtraData implements Serializable {

    private static final long serialVersionUID = -6154394643486000296L;

    @SerializedName("autoMessageId")
    private String autoMessageId;

    /**
     * The JSON key isAuto fills needDisplay, which is false when the key is absent and can be
     * overridden later by setNeedDisplay.
     */
    @SerializedName("isAuto")
    private boolean needDisplay = false;

    /**
     * chat_type is kept as a raw string, and no set of allowed values is checked here.
     */
    @SerializedName("chat_type")
    private String chatType;


    public String getAutoMessageId() {
        return autoMessageId;
    }

    public boolean isNeedDisplay() {
        return needDisplay;
    }

    public void setNeedDisplay(boolean needDisplay) {
        this.needDisplay = needDisplay;
    }

    public String getChatType() {
        return chatType;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }
}
