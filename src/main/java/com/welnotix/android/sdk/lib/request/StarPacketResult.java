/*
 * Holds one star packet reward entry, filled from JSON by Gson through the SerializedName keys.
 * The type string decides which field carries the reward amount: getRealValue returns day, spall,
 * value or money as text, and getRealId returns gift_id. Both switch on type, so type must be
 * non-null before either is called.
 */
package com.welnotix.android.sdk.lib.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/** <strong>星光礼包实体</strong><br>  **/
public class StarPacketResult extends BaseResult{

    @SerializedName("day")
    private int day;

    @SerializedName("money")
    private BigDecimal money;

    @SerializedName("spall")
    private BigDecimal spall;

    /**
     * JSON key "v"; the amount for WEEK_STAR, EXP and GIFT entries and the fallback for unlisted
     * types.
     */
    @SerializedName("v")
    private int value;

    @SerializedName("type")
    private String type;

    @SerializedName("gift_id")
    private int gift_id;


    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public BigDecimal getSpall() {
        return spall;
    }

    public void setSpall(BigDecimal spall) {
        this.spall = spall;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * 获取真实的value
     */
    public String getRealValue() {
        // Example: type "SPALL" with spall 2.50 gives "2.50", a missing spall gives "", and an
        // unlisted type falls back to value.
        switch (this.type) {
            case "CAR":
            case "VIP":
                return day + "";
            case "SPALL":
                return spall == null ? "" : spall.toString();
            case "WEEK_STAR":
            case "EXP":
            case "GIFT":
                return value + "";
            case "CASH":
                return money == null ? "" : money.toString();
            default:
                break;
        }

        return value + "";
    }

    /**
     * 获取真正的id
     */
    public int getRealId() {
        // Both the WEEK_STAR/GIFT case and the default path return gift_id.
        switch(this.type) {
            case "WEEK_STAR":
            case "GIFT":
                return gift_id;
             default:
                 break;
        }

        return gift_id;
    }

}
