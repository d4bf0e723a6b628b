/*
 * Parses the reward obtained by opening a red packet, whose type string decides which parsed field
 * holds its amount and which holds its id.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.math.BigDecimal;

public class RedPacketOpenResult extends BaseResult {


    @SerializedName("type")
    private String type;

    @SerializedName("money")
    private BigDecimal money;

    @SerializedName("spall")
    private BigDecimal spall;

    /**
     * The JSON key v fills value, which is the amount for every type except VIP, CAR, CASH and
     * SPALL.
     */
    @SerializedName("v")
    private int value;

    @SerializedName("gift_id")
    private int gift_id;

    @SerializedName("car_id")
    private int car_id;

    @SerializedName("day")
    private int day;

    /**
     * The JSON key qty is the number of gifts, read only through getGiftNum and never by
     * getRealValue.
     */
    @SerializedName("qty")
    private int giftNum;

    public int getGiftNum() {
        return giftNum;
    }

    /**
     * Picks the amount by type: VIP and CAR give day, CASH gives money and SPALL gives spall via
     * BigDecimal.toString, and any other type gives value. For example, VIP with day 7 returns 7.
     * A null type throws NullPointerException in the string switch, and CASH or SPALL need their
     * BigDecimal present.
     */
    public String getRealValue() {
        switch (type) {
            case "EXP":
                return value + "";
            case "LEMON_WATER":
                return value + "";
            case "GIFT":
                return value + "";
            case "VIP":
                return day + "";
            case "CAR":
                return day + "";
            case "WEEK_STAR":
                return value + "";
            case "CASH":
                return money.toString();
            case "SPALL":
                return spall.toString();
            default:
                return value + "";
        }
    }

    /**
     * Only CAR returns car_id, and every other type, unknown ones included, returns gift_id; for
     * example, CAR with car_id 12 gives 12. A null type throws NullPointerException here as well.
     */
    public int getRealId() {
        switch (type) {
            case "EXP":
                return gift_id;
            case "LEMON_WATER":
                return gift_id;
            case "GIFT":
                return gift_id;
            case "VIP":
                return gift_id;
            case "CAR":
                return car_id;
            case "WEEK_STAR":
                return gift_id;
            default:
                return gift_id;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
