package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The gift handed out as a free gift: its id and name.
 */
public class FreeGiftConfig implements Serializable {

    @SerializedName("gift_id") private long giftId;
    public long getGiftId() { return giftId; }
    public void setGiftId(long giftId) { this.giftId = giftId; }
    @SerializedName("gift_name") private String giftName;
    public String getGiftName() { return giftName; }
    public void setGiftName(String giftName) { this.giftName = giftName; }
}
