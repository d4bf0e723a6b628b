/*
 * Gson reads gift_list into GiftItem entries, each with a type string, int ids for a gift and a
 * car, and a ready-made display string.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The sign-in gifts the user got: a gift or a mount with its shown amount.
 */
public class SignGiftResult extends BaseResult {

    @SerializedName("gift_list") private List<GiftItem> giftList;
    public List<GiftItem> getGiftList() { return giftList; }
    public void setGiftList(List<GiftItem> giftList) { this.giftList = giftList; }
    public static class GiftItem implements Serializable {
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        @SerializedName("gift_id") private int giftId;
        public int getGiftId() { return giftId; }
        public void setGiftId(int giftId) { this.giftId = giftId; }
        /**
         * carId and valueStr have no setters, so only parsing fills them; an absent id reads as 0.
         */
        @SerializedName("car_id") private int carId;
        public int getCarId() { return carId; }
        /**
         * valueStr is kept as text and is never parsed into a number here.
         */
        @SerializedName("value_str") private String valueStr;
        public String getValueStr() { return valueStr; }
    }
}
