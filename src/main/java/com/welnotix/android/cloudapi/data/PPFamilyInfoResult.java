/*
 * Extends BaseResult to wrap a family-info response. data holds a page object that pairs one
 * family's details with treasure-box state: accumulated coin, a lottery flag and a countdown.
 * Neither nested class carries SerializedName, so under Gson's default naming the field names are
 * the JSON keys. Renaming a field changes which key fills it.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class PPFamilyInfoResult extends BaseResult {

    private PPFamilyInfoPage data;

    public PPFamilyInfoPage getData() {
        return data;
    }

    public void setData(PPFamilyInfoPage data) {
        this.data = data;
    }

    /**
     * Only page has a setter; coin, is_lottery and surplus_time are read-only here and come from
     * the response.
     */
    public static class PPFamilyInfoPage{
        private PPFamilyInfo page;
        /** 宝箱累计柠檬 */
        private long coin;
        /** 宝箱是否已进入抽奖 */
        private boolean is_lottery;
        /** 宝箱倒计时剩余时间 */
        private long surplus_time;

        public long getCoin() {
            return coin;
        }

        /**
         * The getter name drops the is_ prefix, but the field, and so the key, stays is_lottery.
         */
        public boolean isLottery() {
            return is_lottery;
        }

        /**
         * Returned as received; no unit conversion or decrement happens here.
         */
        public long getSurplus_time() {
            return surplus_time;
        }

        public PPFamilyInfo getPage() {
            return page;
        }

        public void setPage(PPFamilyInfo page) {
            this.page = page;
        }

    }

    public static class PPFamilyInfo{
        private long id;
        /**
         * The field name is the key that fills it, so it must keep this exact spelling.
         */
        private long memeber_num;
        private boolean sign;
        private String name;
        private String avatar;
        private String first_one_avatar;
        private String announcement;
        private String declaration;

        public String getAnnouncement() {
            return announcement;
        }

        public String getDeclaration() {
            return declaration;
        }

        public String getFirst_one_avatar() {
            return first_one_avatar;
        }

        public void setFirst_one_avatar(String first_one_avatar) {
            this.first_one_avatar = first_one_avatar;
        }

        public boolean isSign() {
            return sign;
        }

        public void setSign(boolean sign) {
            this.sign = sign;
        }

        public long getMemeber_num() {
            return memeber_num;
        }

        public void setMemeber_num(long memeber_num) {
            this.memeber_num = memeber_num;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
