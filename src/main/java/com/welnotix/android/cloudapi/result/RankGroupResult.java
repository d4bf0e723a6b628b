/*
 * Parses a ranking list whose items are users with profile, finance, VIP and love-group figures,
 * each mapped by Gson from short JSON keys onto Data fields. Data extends ChatUserInfo and
 * overrides its id, name, VIP type and type accessors, so shared user code reads this item's own
 * parsed fields. Two fields, spendRank and expenseType, carry no JSON annotation and are given
 * values through their setters.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.config.ExpenseType;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * 排行榜列表返回
 */
public class RankGroupResult extends DataListResult<RankGroupResult.Data> {

    private static final long serialVersionUID = 8930572974345012195L;

    public static class Data extends ChatUserInfo implements Serializable {

        private static final long serialVersionUID = 4027382216426687110L;

        @SerializedName("pic")
        private String mPicUrl;

        @SerializedName("_id")
        private long mId;
        @SerializedName("nick_name")
        private String mNickName;

        @SerializedName("finance")
        private Finance mFinance;

        @SerializedName("vip")
        private int mVip;

        /**
         * The JSON key priv feeds mType, which getType returns as the ChatUserInfo type.
         */
        @SerializedName("priv")
        private int mType;

        @SerializedName("s")
        private String mDeviceType;

        @SerializedName("member_count")
        private int mFansCount;

        @SerializedName("coin_spend")
        private long mCoinSpend;

        @SerializedName("rank")
        private int mLoveGroupRank; // 爱情服排名
        @SerializedName("live")
        private boolean live; // 是否是直播中
        @SerializedName("level")
        private int mLoveGrouplevel; // 爱情服等级

        @SerializedName("intimate")
        private float mLoveGroupIntimate; // 爱情服徽章亲密度 保留一位小数

        @SerializedName("count")
        private long mCount; // 送礼数量

        private int spendRank;

        private ExpenseType expenseType;
        @Override
        public long getId() {
            return mId;
        }

        /**
         * getName and getNickName give the same result, because both pass mNickName through
         * StringUtils.safeString.
         */
        @Override
        public String getName() {
            return StringUtils.safeString(mNickName);
        }

        public String getNickName() {
            return StringUtils.safeString(mNickName);
        }

        public void setNickName(String nickName) {
            this.mNickName = nickName;
        }

        public String getPicUrl() {
            return mPicUrl;
        }

        public long getCoinSpend() {
            return mCoinSpend;
        }

        public void setCoinSpend(long coinSpend) {
            mCoinSpend = coinSpend;
        }

        /**
         * When finance is missing, each call returns a fresh Finance that is not stored, so
         * changes made to the returned object are lost while mFinance is null.
         */
        public Finance getFinance() {
            return mFinance == null ? new Finance() : mFinance;
        }

        /**
         * Scans VipType.values() for the first constant whose getValue equals the raw vip number.
         * A number that matches no constant returns VipType.NONE.
         */
        @Override
        public VipType getVipType() {
            for (VipType one : VipType.values()) {
                if (one.getValue() == mVip) {
                    return one;
                }
            }
            return VipType.NONE;
        }

        public int getVip() {
            return mVip;
        }

        @Override
        public int getType() {
            return mType;
        }

        public String getDeviceType() {
            return mDeviceType;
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

        public long getCont() {
            return mCount;
        }


        public int getLoveGroupRank() {
            return mLoveGroupRank;
        }

        public int getLoveGrouplevel() {
            return mLoveGrouplevel;
        }

        /**
         * Formats the intimacy with the pattern 0.0, which always shows a leading digit and
         * exactly one decimal: 0 gives 0.0 and 3.46 gives 3.5. A DecimalFormat built this way uses
         * the default locale's symbols, so the separator can be a comma.
         */
        public String getLoveGroupIntimate() {
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format(mLoveGroupIntimate);
        }

        public int getFansCount() {
            return mFansCount;
        }

        public boolean isLive() {
            return live;
        }
    }
}
