/*
 * Gson fills one stage room from the answer: its identity and texts, the programme in two forms,
 * the current show with its PK stage, timing values, the host and the member list. MembersBean
 * carries each seat's data and implements GiftUserInterface and GiftTrackInterface, so gift code
 * can handle members through those interfaces. Its transient fields hold client state that every
 * parse resets. StageGiftUserResult uses the same MembersBean type for its list items.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.GiftUserInterface;
import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A stage (multi-star) room: its owner, theme and programme, the members on stage with their
 * seats, and the PK progress. The server sends these fields at the top level of the answer.
 */
public class StageRoomInfoResult extends BaseResult {

    @SerializedName("star_id") private long starId;
    public long getStarId() { return starId; }
    public void setStarId(long starId) { this.starId = starId; }
    @SerializedName("nick_name") private String nickname;
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    @SerializedName("master_nickname") private String masterNickname;
    public String getMasterNickname() { return masterNickname; }
    private String mm_no;
    public String getMm_no() { return mm_no; }
    public void setMm_no(String mm_no) { this.mm_no = mm_no; }
    private String theme;
    public String getTheme() { return theme; }
    public void setTheme(String theme) { this.theme = theme; }
    private String introduction;
    public String getIntroduction() { return introduction; }
    private String remark;
    public String getRemark() { return remark; }
    private String bg_url;
    public String getBg_url() { return bg_url; }
    public void setBg_url(String bg_url) { this.bg_url = bg_url; }
    /**
     * show_list is a single string while show_list_v2 below is a parsed list of ShowProgram; both
     * are kept, and the two are not reconciled here.
     */
    private String show_list;
    public String getShow_list() { return show_list; }
    public void setShow_list(String show_list) { this.show_list = show_list; }
    private List<ShowProgram> show_list_v2;
    public List<ShowProgram> getShow_list_v2() { return show_list_v2; }
    /**
     * current_show_id is a boxed Long that reads null when absent. ShowProgram.show_id is also a
     * Long, so == between the two compares references, not values.
     */
    private Long current_show_id;
    public Long getCurrent_show_id() { return current_show_id; }
    private CurrentShow current_show;
    public CurrentShow getCurrent_show() { return current_show; }
    /**
     * progress_timestamp and server_timestamp are raw longs from the answer, with no unit
     * conversion or offset applied here.
     */
    private long progress_timestamp;
    public long getProgress_timestamp() { return progress_timestamp; }
    /**
     * pk_duration and punish_duration are ints with no setters; missing keys read as 0.
     */
    private int pk_duration;
    public int getPk_duration() { return pk_duration; }
    private int punish_duration;
    public int getPunish_duration() { return punish_duration; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private int progress;
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    private int member_source;
    public int getMember_source() { return member_source; }
    private long server_timestamp;
    public long getServer_timestamp() { return server_timestamp; }
    /**
     * host and members are separate fields, and nothing here puts the host into members or sets
     * its arehost flag.
     */
    private MembersBean host;
    public MembersBean getHost() { return host; }
    public void setHost(MembersBean host) { this.host = host; }
    /**
     * members is declared as ArrayList, not List, so Gson builds an ArrayList and callers get that
     * concrete type directly.
     */
    private ArrayList<MembersBean> members;
    public ArrayList<MembersBean> getMembers() { return members; }
    public void setMembers(ArrayList<MembersBean> members) { this.members = members; }
    /**
     * One programme entry: a boxed show_id that is null when absent, and a title.
     */
    public static class ShowProgram implements Serializable {
        private Long show_id;
        public Long getShow_id() { return show_id; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
    }

    /**
     * The running show's state: index, pk_stage, status and pkShowRemain, a boxed Long that is
     * null when the answer omits it.
     */
    public static class CurrentShow implements Serializable {
        private int index;
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
        @SerializedName("pk_stage") private int pkStage;
        public int getPkStage() { return pkStage; }
        @SerializedName("pk_show_remain") private Long pkShowRemain;
        public Long getPkShowRemain() { return pkShowRemain; }
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }

    public static class MembersBean implements Serializable, GiftUserInterface, GiftTrackInterface {
        private long uid;
        public long getUid() { return uid; }
        public void setUid(long uid) { this.uid = uid; }
        @SerializedName("star_id") private long starId;
        public long getStarId() { return starId; }
        public void setStarId(long starId) { this.starId = starId; }
        @SerializedName("nick_name") private String nickName;
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        /**
         * getNick_name and setNick_name read and write the same nickName field as getNickName, so
         * a write through either name shows in both. Gson itself fills the field from nick_name,
         * not through these methods.
         */
        public String getNick_name() { return nickName; }
        public void setNick_name(String nick_name) { this.nickName = nick_name; }
        @SerializedName("pic_url") private String picUrl;
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        /**
         * getPic_url returns the same picUrl field and has no setter of its own.
         */
        public String getPic_url() { return picUrl; }
        private int index;
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
        @SerializedName("pos_status") private int posStatus;
        public int getPosStatus() { return posStatus; }
        private String type;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        private int priv;
        public int getPriv() { return priv; }
        public void setPriv(int priv) { this.priv = priv; }
        private boolean video;
        public boolean getVideo() { return video; }
        public void setVideo(boolean video) { this.video = video; }
        private boolean voice;
        public boolean getVoice() { return voice; }
        public void setVoice(boolean voice) { this.voice = voice; }
        private int result;
        public int getResult() { return result; }
        public void setResult(int result) { this.result = result; }
        private long score;
        public long getScore() { return score; }
        public void setScore(long score) { this.score = score; }
        /**
         * giftTrackId is parsed from gift_track_id, and getGiftTrackId implements an interface
         * method, so gift code reads it through that interface.
         */
        @SerializedName("gift_track_id") private long giftTrackId;
        @Override public long getGiftTrackId() { return giftTrackId; }
        public void setGiftTrackId(long giftTrackId) { this.giftTrackId = giftTrackId; }
        @SerializedName("gift_user_id") private long giftUserId;
        public long getGiftUserId() { return giftUserId; }
        @SerializedName("gift_user_nick_name") private String giftUserNickName;
        public String getGiftUserNickName() { return giftUserNickName; }
        @SerializedName("gift_user_pic_url") private String giftUserPicUrl;
        public String getGiftUserPicUrl() { return giftUserPicUrl; }
        /**
         * arehost, giftSeat and checked are transient, so Gson skips them. Each parse leaves them
         * false, 0 and false, and marks made on an earlier object do not carry over to a fresh
         * answer.
         */
        private transient boolean arehost;
        public boolean getArehost() { return arehost; }
        public void setArehost(boolean arehost) { this.arehost = arehost; }
        /** The room's host, the first of the members. */
        @Override public boolean isHost() { return arehost; }
        private transient int giftSeat;
        /**
         * giftSeat is set and read through the interface methods and starts at 0 after parsing, so
         * here an unset seat looks the same as seat 0.
         */
        @Override public int getGiftSeat() { return giftSeat; }
        @Override public void setGiftSeat(int giftSeat) { this.giftSeat = giftSeat; }
        /**
         * checked backs isChecked and setChecked from the implemented interfaces and starts false
         * on every parse.
         */
        private transient boolean checked;
        @Override public boolean isChecked() { return checked; }
        @Override public void setChecked(boolean checked) { this.checked = checked; }
        /**
         * receive_total and receive_rank have no setters; receive_rank is null when absent, so
         * check it for null before iterating.
         */
        private long receive_total;
        public long getReceive_total() { return receive_total; }
        private List<ReceiveRankBean> receive_rank;
        public List<ReceiveRankBean> getReceive_rank() { return receive_rank; }
        /**
         * One entry of receive_rank. Unlike MembersBean, it keeps pic and pic_url as two separate
         * fields, each with its own accessors, so filling one leaves the other unchanged.
         */
        public static class ReceiveRankBean implements Serializable {
            private long uid;
            public long getUid() { return uid; }
            public void setUid(long uid) { this.uid = uid; }
            private String nick_name;
            public String getNick_name() { return nick_name; }
            public void setNick_name(String nick_name) { this.nick_name = nick_name; }
            private String pic;
            public String getPic() { return pic; }
            public void setPic(String pic) { this.pic = pic; }
            private String pic_url;
            public String getPic_url() { return pic_url; }
            public void setPic_url(String pic_url) { this.pic_url = pic_url; }
            private long value;
            public long getValue() { return value; }
            public void setValue(long value) { this.value = value; }
        }

    }
}
