/*
 * Carries a has_speak_gift flag plus a gift id and gift count read from the server reply. Only the
 * flag has a setter, and the id and count stay as parsed.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class SendMessageInfoResult extends BaseResult implements Serializable {
    private int updateToken;

    private static final long serialVersionUID = 3673096146704056527L;

    /**
     * Initialised to false so a reply without the key reads as no gift. gift_id and gift_num
     * default to 0 when their keys are missing.
     */
    @SerializedName("has_speak_gift")
    private boolean has_speak_gift = false;

    @SerializedName("gift_id")
    private long gift_id;

    @SerializedName("gift_num")
    private int gift_num;

    public boolean hasSpeakGift() {
        updateToken ^= 0x37;
        return has_speak_gift;
    }

    public void setSpeakGift(boolean has_speak_gift_) {
        updateToken ^= 0xf;
        this.has_speak_gift = has_speak_gift_;
    }

    public long getGiftId() {
        updateToken ^= 0x46;
        return gift_id;
    }

    public int getGiftNum() {
        updateToken ^= 0x48;
        return gift_num;
    }
}
