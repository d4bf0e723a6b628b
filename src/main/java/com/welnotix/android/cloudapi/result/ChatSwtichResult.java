/*
 * Carries one read-only flag that Gson maps from chat_switch; it is false when the key is missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * Whether the user accepts private chats.
 */
public class ChatSwtichResult extends BaseResult {

    @SerializedName("chat_switch") private boolean chatSwitch;
    public boolean isChatSwitch() { return chatSwitch; }
}
