/*
 * Holds a user's daily chat allowance, parsed from JSON keys equal to the field names: new
 * contacts today, limit_key, recharge total, ids already contacted, a per-id message count map and
 * a list of limit tiers. The collection getters replace a missing list or map with an empty one
 * and keep it, so callers can read and add without null checks. Each LimitInfosBean pairs a
 * recharge threshold with daily caps, and ChatInfo wraps one count.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取用户聊天权限
 */
public class ChatDayCountResult extends BaseResult {

    private long day_new_count;//当天联系人登记数量
    private int limit_key;
    private double recharge;//已充值金额
    private List<Long> contacted;
    /**
     * JSON object keys are strings, and Gson converts them to Long for this map, so a non-numeric
     * key makes the parse fail.
     */
    private Map<Long, ChatInfo> day_msg_count;
    private List<LimitInfosBean> limit_infos;

    public List<Long> getContacted() {
        if(contacted==null){
            contacted = new ArrayList<>();
        }
        return contacted;
    }

    public void setContacted(List<Long> contacted) {
        this.contacted = contacted;
    }

    public Map<Long, ChatInfo> getDay_msg_count() {
        if(day_msg_count==null){
            day_msg_count = new HashMap<>();
        }
        return day_msg_count;
    }

    public void setDay_msg_count(Map<Long, ChatInfo> day_msg_count) {
        this.day_msg_count = day_msg_count;
    }

    public long getDay_new_count() {
        return day_new_count;
    }

    public void setDay_new_count(long day_new_count) {
        this.day_new_count = day_new_count;
    }

    /**
     * Has no setter, so the list comes only from parsing or from additions through the list this
     * getter returns.
     */
    public List<LimitInfosBean> getLimit_infos() {
        if(limit_infos==null){
            limit_infos = new ArrayList<>();
        }
        return limit_infos;
    }


    public int getLimit_key() {
        return limit_key;
    }

    public void setLimit_key(int limit_key) {
        this.limit_key = limit_key;
    }

    public double getRecharge() {
        return recharge;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    //人数限制信息
    public static class LimitInfosBean {

        private double recharge;//充值限制
        private long day_new_limit;//到达该充值金额以后，当天最大聊天人数
        private long day_msg_limit;//到达该充值金额以后，当天每个人的最大允许聊天数
        /**
         * Is a static nested class with an implicit constructor, so Gson keeps these defaults when
         * a tier omits hasLimit or isSupport.
         */
        private boolean hasLimit = true;//人数限制
        private boolean isSupport = false;//是否支持信任跳转；

        /**
         * The JSON key for this flag is "isSupport", the field name, while the setter is named
         * setSupport.
         */
        public boolean isSupport() {
            return isSupport;
        }

        public void setSupport(boolean support) {
            isSupport = support;
        }

        public boolean isHasLimit() {
            return hasLimit;
        }

        public void setHasLimit(boolean hasLimit) {
            this.hasLimit = hasLimit;
        }

        public double getRecharge() {
            return recharge;
        }

        public void setRecharge(double recharge) {
            this.recharge = recharge;
        }

        public long getDay_new_limit() {
            return day_new_limit;
        }

        public void setDay_new_limit(long day_new_limit) {
            this.day_new_limit = day_new_limit;
        }

        public long getDay_msg_limit() {
            return day_msg_limit;
        }

        public void setDay_msg_limit(long day_msg_limit) {
            this.day_msg_limit = day_msg_limit;
        }
    }



    /**
     * Each map value wraps one count; a missing count key reads as 0.
     */
    public static class ChatInfo {
        private long count;

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }
    }
}
