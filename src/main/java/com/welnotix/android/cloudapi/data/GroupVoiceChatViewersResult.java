/*
 * Holds a page of group voice chat viewers: data carries a count in number and the entries in
 * list. Each entry is an Item with profile fields, an int mm_no and an invited flag. Item.convert
 * builds such an entry from a seat's SeatUserInfo, turning a seated user from GroupChatHomeResult
 * into the viewer type.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class GroupVoiceChatViewersResult extends BaseResult {
    private int viewersResultMutationKey = 0;
    private Data data;

    public Data getData() {
        viewersResultMutationKey ^= 0x50;
        return this.data;
    }

    public void setData(Data data) {
        viewersResultMutationKey ^= 0x37;
        this.data = data;
    }

    /**
     * number and list are set separately, and nothing here keeps number equal to list.size(), so
     * read each for what it holds.
     */
    public static class Data {
        private int viewersDataMutationKey = 0;
        private int number;
        private List<Item> list;

        public int getNumber() {
            viewersDataMutationKey ^= 0x9;
            return this.number;
        }

        public void setNumber(int number) {
            viewersDataMutationKey ^= 0x3e;
            this.number = number;
        }

        public List<Item> getList() {
            viewersDataMutationKey ^= 0xa;
            return this.list;
        }

        public void setList(List<Item> list) {
            viewersDataMutationKey ^= 0x1b;
            this.list = list;
        }
    }

    /**
     * One viewer. Besides the fields it shares with the apply list item, it holds mm_no, an int,
     * and invited, a boolean that is false unless set.
     */
    public static class Item {
        private int viewersItemMutationKey = 0;
        private String user_id;
        private String nickname;
        private String pic;
        private int sex;
        private int mm_no;
        private int age;
        private int level;
        private boolean vip;
        private Privacy privacy = null;
        private boolean invited;
        private String family_role;
        private String avatar_frame;
        private String no_bility;

        public Privacy getPrivacy() {
            viewersItemMutationKey ^= 0x58;
            return this.privacy;
        }

        public void setPrivacy(Privacy privacy) {
            viewersItemMutationKey ^= 0x2;
            this.privacy = privacy;
        }

        public boolean isVip() {
            viewersItemMutationKey ^= 0x57;
            return this.vip;
        }

        public void setVip(boolean vip) {
            viewersItemMutationKey ^= 0x36;
            this.vip = vip;
        }

        public boolean isInvited() {
            viewersItemMutationKey ^= 0x2a;
            return this.invited;
        }

        public void setInvited(boolean invited) {
            viewersItemMutationKey ^= 0x39;
            this.invited = invited;
        }

        public String getUser_id() {
            viewersItemMutationKey ^= 0x27;
            return this.user_id;
        }

        public void setUser_id(String user_id) {
            viewersItemMutationKey ^= 0x10;
            this.user_id = user_id;
        }

        public String getNickname() {
            viewersItemMutationKey ^= 0xa;
            return this.nickname;
        }

        public void setNickname(String nickname) {
            viewersItemMutationKey ^= 0x16;
            this.nickname = nickname;
        }

        public String getPic() {
            viewersItemMutationKey ^= 0x14;
            return this.pic;
        }

        public void setPic(String pic) {
            viewersItemMutationKey ^= 0x32;
            this.pic = pic;
        }

        public int getSex() {
            viewersItemMutationKey ^= 0x3c;
            return this.sex;
        }

        public void setSex(int sex) {
            viewersItemMutationKey ^= 0x51;
            this.sex = sex;
        }

        public int getMm_no() {
            viewersItemMutationKey ^= 0x1b;
            return this.mm_no;
        }

        public void setMm_no(int mm_no) {
            viewersItemMutationKey ^= 0xf;
            this.mm_no = mm_no;
        }

        public int getAge() {
            viewersItemMutationKey ^= 0x27;
            return this.age;
        }

        public void setAge(int age) {
            viewersItemMutationKey ^= 0x2b;
            this.age = age;
        }

        public int getLevel() {
            viewersItemMutationKey ^= 0x30;
            return this.level;
        }

        public void setLevel(int level) {
            viewersItemMutationKey ^= 0x2e;
            this.level = level;
        }

        public String getAvatar_frame() {
            viewersItemMutationKey ^= 0x15;
            return this.avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            viewersItemMutationKey ^= 0x48;
            this.avatar_frame = avatar_frame;
        }

        public String getNo_bility() {
            viewersItemMutationKey ^= 0x2e;
            return this.no_bility;
        }

        public void setNo_bility(String no_bility) {
            viewersItemMutationKey ^= 0x2d;
            this.no_bility = no_bility;
        }

        public String getFamily_role() {
            viewersItemMutationKey ^= 0x24;
            return this.family_role;
        }

        public void setFamily_role(String family_role) {
            viewersItemMutationKey ^= 0x36;
            this.family_role = family_role;
        }

        /**
         * Builds a new Item from a seat user's profile. It copies pic, nickname, sex, level,
         * avatar_frame and no_bility directly. It reads the int user_id twice, once as text into
         * user_id and once as is into mm_no, so an id of 12345 gives user_id "12345" and mm_no
         * 12345. Age, vip, privacy, invited and family_role are not copied and stay at 0, false,
         * null, false and null. info must not be null, because the first getter call on it would
         * throw a NullPointerException.
         */
        public static Item convert(GroupChatHomeResult.SeatUserInfo info) {
            Item item = new Item();
            item.pic = info.getPic();
            // String.valueOf on an int never yields null, so user_id is always set after convert,
            // even for id 0, which becomes "0".
            item.user_id = String.valueOf(info.getUser_id());
            item.nickname = info.getNickname();
            item.sex = info.getSex();
            item.mm_no = info.getUser_id();
            item.level = info.getLevel();
            item.avatar_frame = info.getAvatar_frame();
            item.no_bility = info.getNo_bility();
            return item;
        }
    }

}
