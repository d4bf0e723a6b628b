/*
 * Holds the data returned when a new user opens a red packet, filled by Gson through the
 * @SerializedName keys. It carries a packet id, a money amount and two nested objects mapped from
 * "gift" and "coupon". Each nested object holds integer fields only.
 */
package com.welnotix.android.sdk.lib.request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 新用户领取红包返回
 */
public class NewUserOpenRedPacketResult extends BaseResult {

    /**
     * 红包id
     */
    @SerializedName("packet_id")
    private String mPacketId;

    /**
     * 金额
     */
    @SerializedName("money")
    private BigDecimal money;

    /**
     * 直播券
     */
    @SerializedName("gift")
    private Gift gift;

    /**
     * 礼物券
     */
    @SerializedName("coupon")
    private Coupon coupon;


    /**
     * Stored as a String, so a numeric "packet_id" in the JSON is read as text.
     */
    public String getPacketId() {
        return mPacketId;
    }

    public void setPacketId(String packetId) {
        this.mPacketId = packetId;
    }

    /**
     * There is no setter, so only deserialization fills the amount. BigDecimal keeps the decimal
     * value exact.
     */
    public BigDecimal getMoney() {
        return money;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public Gift getGift() {
        return gift;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    /**
     * A non-static inner class mapped from the "gift" object, with an id and a quantity read from
     * "id" and "qty".
     */
    public class Gift {

        /**
         * 直播券id
         */
        @SerializedName("id")
        private int id;

        /**
         * 直播券数量
         */

        @SerializedName("qty")
        private int qty;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public int getQty() {
            return qty;
        }

    }

    /**
     * A non-static inner class mapped from the "coupon" object. Its id, "coupon_cny" and "pay_cny"
     * are read as ints, so fractional values in the JSON would not fit.
     */
    public class Coupon {

        /**
         * 礼物券id
         */
        @SerializedName("id")
        private int id;

        /**
         * 礼物券金额
         */

        @SerializedName("coupon_cny")
        private int couponCny;


        /**
         * 礼物券使用条件
         */
        @SerializedName("pay_cny")
        private int payCny;


        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setCouponCny(int couponCny) {
            this.couponCny = couponCny;
        }

        public int getCouponCny() {
            return couponCny;
        }

        public void setPayCny(int payCny) {
            this.payCny = payCny;
        }

        public int getPayCny() {
            return payCny;
        }
    }
}
