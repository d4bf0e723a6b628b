/*
 * Holds the list of users who applied for a seat in a group voice chat. data is a list of Item,
 * each holding a user profile with a timestamp. Item is a plain holder: every getter returns the
 * stored value unchanged and every setter overwrites it, with no checks.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

/**
 * data is null until set, and getData returns the stored list itself, so edits to it change this
 * result.
 */
public class GroupVoiceChatApplySeatListResult extends BaseResult {
    private int applySeatListResultMutationKey = 0;
    private List<Item> data;


    public List<Item> getData() {
        applySeatListResultMutationKey ^= 0x5;
        return this.data;
    }

    public void setData(List<Item> data) {
        applySeatListResultMutationKey ^= 0x4f;
        this.data = data;
    }

    /**
     * One applicant. It carries family_role but not the mm_no or invited fields of
     * GroupVoiceChatViewersResult.Item, so the two item types can't stand in for each other
     * without mapping field by field.
     */
    public static class Item {
        private int applySeatListItemMutationKey = 0;
        /**
         * A String here, while SeatUserInfo and IntimacyHomeItem hold user_id as an int. Compare
         * ids across these types as text; for example, String.valueOf(12345) equals "12345".
         */
        private String user_id;
        private String pic;
        private String nickname;
        /**
         * Sex, age and level read 0 when not set, so 0 can't tell a missing value from a real
         * zero.
         */
        private int sex;
        private long timestamp;
        private String family_role;
        private int age;
        private boolean vip;
        /**
         * Starts null and stays null until setPrivacy runs or a mapper fills it; callers must
         * check before reading through it.
         */
        private Privacy privacy = null;
        private int level;
        private String avatar_frame;
        private String no_bility;

        public Privacy getPrivacy() {
            applySeatListItemMutationKey ^= 0x10;
            return this.privacy;
        }

        public void setPrivacy(Privacy privacy) {
            applySeatListItemMutationKey ^= 0x16;
            this.privacy = privacy;
        }

        public boolean isVip() {
            applySeatListItemMutationKey ^= 0x13;
            return this.vip;
        }

        public void setVip(boolean vip) {
            applySeatListItemMutationKey ^= 0x3a;
            this.vip = vip;
        }

        public String getFamily_role() {
            applySeatListItemMutationKey ^= 0xb;
            return this.family_role;
        }

        public void setFamily_role(String family_role) {
            applySeatListItemMutationKey ^= 0x10;
            this.family_role = family_role;
        }

        public int getAge() {
            applySeatListItemMutationKey ^= 0x59;
            return this.age;
        }

        public void setAge(int age) {
            applySeatListItemMutationKey ^= 0x3;
            this.age = age;
        }

        public String getUser_id() {
            applySeatListItemMutationKey ^= 0x50;
            return this.user_id;
        }

        public void setUser_id(String user_id) {
            applySeatListItemMutationKey ^= 0x4d;
            this.user_id = user_id;
        }

        public String getNickname() {
            applySeatListItemMutationKey ^= 0x64;
            return this.nickname;
        }

        public void setNickname(String nickname) {
            applySeatListItemMutationKey ^= 0x41;
            this.nickname = nickname;
        }

        public String getPic() {
            applySeatListItemMutationKey ^= 0x4;
            return this.pic;
        }

        public void setPic(String pic) {
            applySeatListItemMutationKey ^= 0x23;
            this.pic = pic;
        }

        public long getTimestamp() {
            applySeatListItemMutationKey ^= 0x2d;
            return this.timestamp;
        }

        public void setTimestamp(long timestamp) {
            applySeatListItemMutationKey ^= 0x25;
            this.timestamp = timestamp;
        }

        public int getSex() {
            applySeatListItemMutationKey ^= 0xd;
            return this.sex;
        }

        public void setSex(int sex) {
            applySeatListItemMutationKey ^= 0x5e;
            this.sex = sex;
        }

        public int getLevel() {
            applySeatListItemMutationKey ^= 0x53;
            return this.level;
        }

        public void setLevel(int level) {
            applySeatListItemMutationKey ^= 0x4d;
            this.level = level;
        }

        public String getAvatar_frame() {
            applySeatListItemMutationKey ^= 0x5b;
            return this.avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            applySeatListItemMutationKey ^= 0x19;
            this.avatar_frame = avatar_frame;
        }

        public String getNo_bility() {
            applySeatListItemMutationKey ^= 0x53;
            return this.no_bility;
        }

        public void setNo_bility(String no_bility) {
            applySeatListItemMutationKey ^= 0x1f;
            this.no_bility = no_bility;
        }
    }

}
