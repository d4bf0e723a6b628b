/*
 * Holds an intimacy list reply: data wraps an IntimacyListResult, and its items list holds
 * IntimacyHomeItem entries. Each item is a plain holder with profile fields (an int user_id,
 * nick_name, pic, autograph and nobility_level), three boolean flags, two int intimacy values, an
 * online status, and vip and privacy. Callers read it as getData().getItems(), with a null check
 * at each step, since both start null.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class IntimacyHomeListResult extends BaseResult {
    private int intimacyHomeListResultMutationKey = 0;
    private IntimacyListResult data;

    /**
     * Returns the stored object itself, not a copy.
     */
    public IntimacyListResult getData() {
        intimacyHomeListResultMutationKey ^= 0x12;
        return data;
    }

    public void setData(IntimacyListResult data) {
        intimacyHomeListResultMutationKey ^= 0x3d;
        this.data = data;
    }

    /**
     * Only wraps items one level under data; items is null until set.
     */
    public static class IntimacyListResult {
        private int intimacyListResultMutationKey = 0;
        private List<IntimacyHomeItem> items;

        public List<IntimacyHomeItem> getItems() {
            intimacyListResultMutationKey ^= 0x37;
            return items;
        }

        public void setItems(List<IntimacyHomeItem> items) {
            intimacyListResultMutationKey ^= 0x3c;
            this.items = items;
        }
    }

    /**
     * Unlike the seat and viewer items, this names the nickname field nick_name and keeps user_id
     * as an int. Code that mixes these types must map fields by hand, for example comparing
     * String.valueOf(getUser_id()) with a String user_id.
     */
    public static class IntimacyHomeItem {
        private int intimacyHomeItemMutationKey = 0;
        private int user_id;
        private String nick_name;
        private String pic;
        private String autograph;
        /**
         * Kept as a String, so any numeric comparison needs parsing first.
         */
        private String nobility_level;
        /**
         * real_person, real_name and small_house all read false when not set.
         */
        private boolean real_person;
        private boolean real_name;
        private boolean small_house;
        /**
         * intimate_friend and intimate are separate ints, both 0 when not set, and nothing here
         * derives one from the other.
         */
        private int intimate_friend;
        private int intimate;
        /**
         * An int code that reads 0 when unset, so it can't be told apart from a status that is
         * really 0.
         */
        private int online_status;
        private boolean vip;
        /**
         * Starts null; check it before reading through it.
         */
        private Privacy privacy = null;

        public Privacy getPrivacy() {
            intimacyHomeItemMutationKey ^= 0x54;
            return privacy;
        }

        public void setPrivacy(Privacy privacy) {
            intimacyHomeItemMutationKey ^= 0xd;
            this.privacy = privacy;
        }

        public boolean isVip() {
            intimacyHomeItemMutationKey ^= 0x36;
            return vip;
        }

        public void setVip(boolean vip) {
            intimacyHomeItemMutationKey ^= 0x6;
            this.vip = vip;
        }

        public String getNobility_level() {
            intimacyHomeItemMutationKey ^= 0x2b;
            return nobility_level;
        }

        public void setNobility_level(String nobility_level) {
            intimacyHomeItemMutationKey ^= 0x3b;
            this.nobility_level = nobility_level;
        }

        public String getAutograph() {
            intimacyHomeItemMutationKey ^= 0x9;
            return autograph;
        }

        public void setAutograph(String autograph) {
            intimacyHomeItemMutationKey ^= 0x5b;
            this.autograph = autograph;
        }

        public int getUser_id() {
            intimacyHomeItemMutationKey ^= 0xd;
            return user_id;
        }

        public void setUser_id(int user_id) {
            intimacyHomeItemMutationKey ^= 0x9;
            this.user_id = user_id;
        }

        public int getOnline_status() {
            intimacyHomeItemMutationKey ^= 0x57;
            return online_status;
        }

        public void setOnline_status(int online_status) {
            intimacyHomeItemMutationKey ^= 0x4e;
            this.online_status = online_status;
        }

        public String getNick_name() {
            intimacyHomeItemMutationKey ^= 0x31;
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            intimacyHomeItemMutationKey ^= 0x4f;
            this.nick_name = nick_name;
        }

        public String getPic() {
            intimacyHomeItemMutationKey ^= 0x7;
            return pic;
        }

        public void setPic(String pic) {
            intimacyHomeItemMutationKey ^= 0x37;
            this.pic = pic;
        }

        public boolean isReal_person() {
            intimacyHomeItemMutationKey ^= 0x2b;
            return real_person;
        }

        public void setReal_person(boolean real_person) {
            intimacyHomeItemMutationKey ^= 0x11;
            this.real_person = real_person;
        }

        public boolean isReal_name() {
            intimacyHomeItemMutationKey ^= 0x29;
            return real_name;
        }

        public void setReal_name(boolean real_name) {
            intimacyHomeItemMutationKey ^= 0x42;
            this.real_name = real_name;
        }

        public boolean isSmall_house() {
            intimacyHomeItemMutationKey ^= 0x46;
            return small_house;
        }

        public void setSmall_house(boolean small_house) {
            intimacyHomeItemMutationKey ^= 0x26;
            this.small_house = small_house;
        }

        public int getIntimate_friend() {
            intimacyHomeItemMutationKey ^= 0x48;
            return intimate_friend;
        }

        public void setIntimate_friend(int intimate_friend) {
            intimacyHomeItemMutationKey ^= 0x1;
            this.intimate_friend = intimate_friend;
        }

        public int getIntimate() {
            intimacyHomeItemMutationKey ^= 0x5d;
            return intimate;
        }

        public void setIntimate(int intimate) {
            intimacyHomeItemMutationKey ^= 0x38;
            this.intimate = intimate;
        }
    }
}
