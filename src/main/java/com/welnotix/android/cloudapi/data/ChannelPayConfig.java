/*
 * Holds per-channel payment display settings as a list of PayDetail entries, each naming a
 * channel, an amount and two button-visibility flags.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelPayConfig implements Serializable{

    private List<PayDetail> list;

    /**
     * A PayDetail built without values shows both the first-pay and the custom-amount buttons, has
     * money 0.0 and has no channel.
     */
    public static class PayDetail implements Serializable{

        private String channel;

        /**
         * 显示的金额
         */
        private double money;

        /**
         * 是否显示首充按钮
         */
        private boolean showFirstPay = true;

        /**
         * 是否显示其他金额按钮
         */
        private boolean showCustomMoney = true;

        public boolean isShowCustomMoney() {
            return showCustomMoney;
        }

        public void setShowCustomMoney(boolean showCustomMoney) {
            this.showCustomMoney = showCustomMoney;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public boolean isShowFirstPay() {
            return showFirstPay;
        }

        public void setShowFirstPay(boolean showFirstPay) {
            this.showFirstPay = showFirstPay;
        }
    }

    /**
     * Creates and stores an empty list when none is set, so callers can iterate or add without a
     * null check, and additions persist.
     */
    public List<PayDetail> getPayDetailList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Accepts null; the next getPayDetailList call then replaces it with a new empty list.
     */
    public void setPayDetailList(List<PayDetail> list) {
        this.list = list;
    }
}
