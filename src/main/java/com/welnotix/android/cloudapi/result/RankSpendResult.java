/*
 * Reads a room's spend ranking from the answer's data array into Data rows, one per user, with
 * Gson filling the annotated fields. The same Data type is also filled by hand for rows the server
 * does not send, using its setters and the four transient fields, which hold display state only.
 * getDataList returns the live list itself, so changes made to it are seen by every holder of this
 * result.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.ExpenseType;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A spend ranking of a room: one Data row per user. The rank lists also build rows by hand
 * (guards, admins, love groups), so expenseType, spendRank, showType and other are set locally.
 */
public class RankSpendResult extends BaseResult {

    /**
     * Starts as an empty list, so a result built through the no-argument constructor whose answer
     * lacks the data key still gives an empty list rather than null.
     */
    @SerializedName("data")
    private List<Data> dataList = new ArrayList<>();

    public List<Data> getDataList() {
        return dataList;
    }

    public static class Data implements Serializable {
        @SerializedName("_id")
        private long id;
        @SerializedName("nick_name")
        private String nickName;
        @SerializedName("pic")
        private String picUrl;
        @SerializedName("finance")
        private Finance finance;
        /**
         * coin_spend and cont are two separate figures. Only coinSpend has a setter, so a
         * hand-built row can carry a spend but its cont stays 0.
         */
        @SerializedName("coin_spend")
        private long coinSpend;
        @SerializedName("cont")
        private long cont;
        @SerializedName("vip")
        private int vip;
        /**
         * The priv key is stored as type and read through getType. There is no setter, so
         * hand-built rows keep 0.
         */
        @SerializedName("priv")
        private int type;
        @SerializedName("broker")
        private Broker broker;
        @SerializedName("family")
        private Family family;

        /**
         * These four are transient, so Gson skips them and so does Java serialization. They are
         * null or 0 after reading and after a Serializable round trip, and whoever builds the list
         * must set them again.
         */
        private transient ExpenseType expenseType;
        private transient int spendRank;
        private transient int showType;
        private transient String other;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /** Never null: a row without finance gets an empty one, so callers can set totals on it. */
        public Finance getFinance() {
            if (finance == null) {
                finance = new Finance();
            }
            return finance;
        }

        public void setFinance(Finance finance) {
            this.finance = finance;
        }

        public long getCoinSpend() {
            return coinSpend;
        }

        public void setCoinSpend(long coinSpend) {
            this.coinSpend = coinSpend;
        }

        public long getCont() {
            return cont;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        /** The VipType of vip; a value no constant matches gives VipType.NONE. */
        public VipType getVipType() {
            for (VipType item : VipType.values()) {
                if (item.getValue() == vip) {
                    return item;
                }
            }
            return VipType.NONE;
        }

        public int getType() {
            return type;
        }

        public Family getFamily() {
            return family;
        }

        public void setFamily(Family family) {
            this.family = family;
        }

        public Broker getBroker() {
            return broker;
        }

        public void setBroker(Broker broker) {
            this.broker = broker;
        }

        public ExpenseType getExpenseType() {
            return expenseType;
        }

        public void setExpenseType(ExpenseType expenseType) {
            this.expenseType = expenseType;
        }

        public int getSpendRank() {
            return spendRank;
        }

        public void setSpendRank(int spendRank) {
            this.spendRank = spendRank;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }
    }
}
