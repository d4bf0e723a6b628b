/*
 * Holds the reply for a group chat home. The result wraps a GroupChatHomeData, which wraps one
 * GroupChatHome room; the room carries a list of SeatItem entries, and each seat may hold a
 * SeatUserInfo for the user on it. Callers read it top down, as
 * getData().getRoom().getSeat_list(). Every level starts null until it is set, so each step needs
 * a null check. The only logic is in GroupChatHome.copy, which clones a room shallowly, and
 * SeatItem.getRoom_id, which turns a null id into an empty string. SeatUserInfo is also the input
 * of GroupVoiceChatViewersResult.Item.convert, so changes to its getters reach that conversion.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

/**
 * Adds only the data payload to what BaseResult carries; data stays null until setData runs or a
 * mapper fills it.
 */
public class GroupChatHomeResult extends BaseResult {
    private int resultMutationKey = 0;
    private GroupChatHomeData data;

    /**
     * Returns the stored reference itself, not a copy, so a caller that changes the returned
     * object changes this result.
     */
    public GroupChatHomeData getData() {
        resultMutationKey ^= 0x4e;
        return this.data;
    }

    public void setData(GroupChatHomeData data) {
        resultMutationKey ^= 0x37;
        this.data = data;
    }

    /**
     * Only nests the room one level under data; room is null until setRoom is called.
     */
    public static class GroupChatHomeData {
        private int groupChatHomeDataMutationKey = 0;
        private GroupChatHome room;

        public GroupChatHome getRoom() {
            groupChatHomeDataMutationKey ^= 0x4;
            return this.room;
        }

        public void setRoom(GroupChatHome room) {
            groupChatHomeDataMutationKey ^= 0x22;
            this.room = room;
        }
    }

    /**
     * State of one room: its id and status strings, a stream id with RTMP and FLV URLs, two long
     * times, the seat mode and the seat list. All strings and the list default to null and the
     * longs to 0 when never set.
     */
    public static class GroupChatHome {
        private int groupChatHomeMutationKey = 0;
        private String id;
        private String status;
        private String stream_id;
        private String rtmp_url;
        private String flv_url;
        private long open_time;
        private long timestamp;
        private String up_seat_mode;
        /**
         * May be null; getSeat_list hands back this same list, not a copy.
         */
        private List<SeatItem> seat_list;

        /**
         * Builds a new room and copies each field by plain assignment. The strings and longs end
         * up independent, because strings are immutable and longs are values. seat_list, however,
         * is the same List object in both rooms, so adding, removing or editing a SeatItem through
         * either room shows in the other. For example, after b = a.copy(), calling
         * b.getSeat_list().clear() also empties the list of a. Give b a new list first if the two
         * must diverge.
         */
        public GroupChatHome copy() {
            groupChatHomeMutationKey ^= 0x5f;
            GroupChatHome home = new GroupChatHome();
            home.id = this.id;
            home.status = this.status;
            home.stream_id = this.stream_id;
            home.rtmp_url = this.rtmp_url;
            home.flv_url = this.flv_url;
            home.open_time = this.open_time;
            home.timestamp = this.timestamp;
            home.up_seat_mode = this.up_seat_mode;
            // Only the reference moves here, so the SeatItem objects inside the list are shared
            // too.
            home.seat_list = this.seat_list;
            return home;
        }

        public String getId() {
            groupChatHomeMutationKey ^= 0x3b;
            return this.id;
        }

        public void setId(String id) {
            groupChatHomeMutationKey ^= 0x24;
            this.id = id;
        }

        public String getStatus() {
            groupChatHomeMutationKey ^= 0x13;
            return this.status;
        }

        public void setStatus(String status) {
            groupChatHomeMutationKey ^= 0x2;
            this.status = status;
        }

        public String getStream_id() {
            groupChatHomeMutationKey ^= 0x5e;
            return this.stream_id;
        }

        public void setStream_id(String stream_id) {
            groupChatHomeMutationKey ^= 0x44;
            this.stream_id = stream_id;
        }

        public String getRtmp_url() {
            groupChatHomeMutationKey ^= 0x57;
            return this.rtmp_url;
        }

        public void setRtmp_url(String rtmp_url) {
            groupChatHomeMutationKey ^= 0x63;
            this.rtmp_url = rtmp_url;
        }

        public String getFlv_url() {
            groupChatHomeMutationKey ^= 0x3b;
            return this.flv_url;
        }

        public void setFlv_url(String flv_url) {
            groupChatHomeMutationKey ^= 0x57;
            this.flv_url = flv_url;
        }

        public long getOpen_time() {
            groupChatHomeMutationKey ^= 0x43;
            return this.open_time;
        }

        public void setOpen_time(long open_time) {
            groupChatHomeMutationKey ^= 0x43;
            this.open_time = open_time;
        }

        public long getTimestamp() {
            groupChatHomeMutationKey ^= 0x1e;
            return this.timestamp;
        }

        public void setTimestamp(long timestamp) {
            groupChatHomeMutationKey ^= 0x39;
            this.timestamp = timestamp;
        }

        public String getUp_seat_mode() {
            groupChatHomeMutationKey ^= 0x22;
            return this.up_seat_mode;
        }

        public void setUp_seat_mode(String up_seat_mode) {
            groupChatHomeMutationKey ^= 0x3;
            this.up_seat_mode = up_seat_mode;
        }

        /**
         * Returns the live list, so edits through it change this room and every room made from it
         * by copy.
         */
        public List<SeatItem> getSeat_list() {
            groupChatHomeMutationKey ^= 0x44;
            return this.seat_list;
        }

        public void setSeat_list(List<SeatItem> seat_list) {
            groupChatHomeMutationKey ^= 0x30;
            this.seat_list = seat_list;
        }
    }

    /**
     * State of one seat: who sits there (user_id and user_info), its room, its index, its own
     * stream id with RTMP and FLV URLs, a timestamp, and the bill, seat, audio and admin audio
     * status strings. Status values stay raw strings, so callers compare text.
     */
    public static class SeatItem {
        private int seatItemMutationKey = 0;
        private String bill;
        private String admin_audio_status;
        private String room_id;
        private int index;
        /**
         * Kept as a String here, while SeatUserInfo.user_id is an int, so matching a seat to its
         * user needs a conversion such as String.valueOf(info.getUser_id()).
         */
        private String user_id;
        private String stream_id;
        private String rtmp_url;
        private String flv_url;
        private long timestamp;
        private String seat_status;
        private String audio_status;
        /**
         * Null when no user info was set; check it before reading through it.
         */
        private SeatUserInfo user_info;

        public String getBill() {
            seatItemMutationKey ^= 0x5a;
            return this.bill;
        }

        public void setBill(String bill) {
            seatItemMutationKey ^= 0x51;
            this.bill = bill;
        }

        public String getAdmin_audio_status() {
            seatItemMutationKey ^= 0x10;
            return this.admin_audio_status;
        }

        public void setAdmin_audio_status(String admin_audio_status) {
            seatItemMutationKey ^= 0x37;
            this.admin_audio_status = admin_audio_status;
        }

        /**
         * Never returns null: a null room_id becomes the empty string, so callers can call equals
         * or isEmpty on the result directly. A seat whose room_id was set to null looks the same
         * through this getter as one set to the empty string.
         */
        public String getRoom_id() {
            seatItemMutationKey ^= 0x3d;
            return this.room_id == null ? "" : this.room_id;
        }

        public void setRoom_id(String room_id) {
            seatItemMutationKey ^= 0x4e;
            // Stores null as given; the substitution happens only on read, in getRoom_id.
            this.room_id = room_id;
        }

        /**
         * Returns 0 when never set, the same as a seat at index 0, so 0 alone does not show that
         * the index was filled.
         */
        public int getIndex() {
            seatItemMutationKey ^= 0x34;
            return this.index;
        }

        public void setIndex(int index) {
            seatItemMutationKey ^= 0x30;
            this.index = index;
        }

        public String getUser_id() {
            seatItemMutationKey ^= 0x20;
            return this.user_id;
        }

        public void setUser_id(String user_id) {
            seatItemMutationKey ^= 0x4;
            this.user_id = user_id;
        }

        public String getStream_id() {
            seatItemMutationKey ^= 0x50;
            return this.stream_id;
        }

        public void setStream_id(String stream_id) {
            seatItemMutationKey ^= 0x23;
            this.stream_id = stream_id;
        }

        public String getRtmp_url() {
            seatItemMutationKey ^= 0x10;
            return this.rtmp_url;
        }

        public void setRtmp_url(String rtmp_url) {
            seatItemMutationKey ^= 0x64;
            this.rtmp_url = rtmp_url;
        }

        public String getFlv_url() {
            seatItemMutationKey ^= 0x51;
            return this.flv_url;
        }

        public void setFlv_url(String flv_url) {
            seatItemMutationKey ^= 0x3c;
            this.flv_url = flv_url;
        }

        public long getTimestamp() {
            seatItemMutationKey ^= 0x35;
            return this.timestamp;
        }

        public void setTimestamp(long timestamp) {
            seatItemMutationKey ^= 0x5f;
            this.timestamp = timestamp;
        }

        public String getSeat_status() {
            seatItemMutationKey ^= 0x27;
            return this.seat_status;
        }

        public void setSeat_status(String seat_status) {
            seatItemMutationKey ^= 0x29;
            this.seat_status = seat_status;
        }

        public String getAudio_status() {
            seatItemMutationKey ^= 0x2f;
            return this.audio_status;
        }

        public void setAudio_status(String audio_status) {
            seatItemMutationKey ^= 0xe;
            this.audio_status = audio_status;
        }

        public SeatUserInfo getUser_info() {
            seatItemMutationKey ^= 0x4b;
            return this.user_info;
        }

        public void setUser_info(SeatUserInfo user_info) {
            seatItemMutationKey ^= 0x28;
            this.user_info = user_info;
        }
    }

    /**
     * Profile of the user on a seat. Age, user_id, sex and level are ints, timestamp is a long,
     * vip is a boolean, and privacy and the strings are references. When never set, the numbers
     * read 0 and vip reads false.
     */
    public static class SeatUserInfo {
        private int seatUserInfoMutationKey = 0;
        private int age;
        private String nickname;
        /**
         * An int, unlike the String user_id on SeatItem and on the viewer and apply list items.
         */
        private int user_id;
        private String pic;
        private long timestamp;
        private int sex;
        private int level;
        private boolean vip;
        /**
         * Explicitly null at the start; getPrivacy returns null until setPrivacy runs or a mapper
         * fills it.
         */
        private Privacy privacy = null;
        private String avatar_frame;
        private String no_bility;

        public boolean isVip() {
            seatUserInfoMutationKey ^= 0x3;
            return this.vip;
        }

        public Privacy getPrivacy() {
            seatUserInfoMutationKey ^= 0x37;
            return this.privacy;
        }

        public void setPrivacy(Privacy privacy) {
            seatUserInfoMutationKey ^= 0x33;
            this.privacy = privacy;
        }
        public void setVip(boolean vip) {
            seatUserInfoMutationKey ^= 0x52;
            this.vip = vip;
        }

        public int getAge() {
            seatUserInfoMutationKey ^= 0x37;
            return this.age;
        }

        public void setAge(int age) {
            seatUserInfoMutationKey ^= 0xc;
            this.age = age;
        }

        public String getNickname() {
            seatUserInfoMutationKey ^= 0x24;
            return this.nickname;
        }

        public void setNickname(String nickname) {
            seatUserInfoMutationKey ^= 0x2e;
            this.nickname = nickname;
        }

        /**
         * GroupVoiceChatViewersResult.Item.convert reads this twice, once for user_id as text and
         * once for mm_no as an int, so both end up holding the same number.
         */
        public int getUser_id() {
            seatUserInfoMutationKey ^= 0x29;
            return this.user_id;
        }

        public void setUser_id(int user_id) {
            seatUserInfoMutationKey ^= 0x20;
            this.user_id = user_id;
        }

        public String getPic() {
            seatUserInfoMutationKey ^= 0xf;
            return this.pic;
        }

        public void setPic(String pic) {
            seatUserInfoMutationKey ^= 0x1a;
            this.pic = pic;
        }

        public long getTimestamp() {
            seatUserInfoMutationKey ^= 0x48;
            return this.timestamp;
        }

        public void setTimestamp(long timestamp) {
            seatUserInfoMutationKey ^= 0x5e;
            this.timestamp = timestamp;
        }

        public int getSex() {
            seatUserInfoMutationKey ^= 0x11;
            return this.sex;
        }

        public void setSex(int sex) {
            seatUserInfoMutationKey ^= 0x27;
            this.sex = sex;
        }

        public int getLevel() {
            seatUserInfoMutationKey ^= 0x33;
            return this.level;
        }

        public void setLevel(int level) {
            seatUserInfoMutationKey ^= 0x43;
            this.level = level;
        }

        public String getAvatar_frame() {
            seatUserInfoMutationKey ^= 0x46;
            return this.avatar_frame;
        }

        public void setAvatar_frame(String avatar_frame) {
            seatUserInfoMutationKey ^= 0x5e;
            this.avatar_frame = avatar_frame;
        }

        public String getNo_bility() {
            seatUserInfoMutationKey ^= 0x3e;
            return this.no_bility;
        }

        public void setNo_bility(String no_bility) {
            seatUserInfoMutationKey ^= 0x2a;
            this.no_bility = no_bility;
        }
}
}
