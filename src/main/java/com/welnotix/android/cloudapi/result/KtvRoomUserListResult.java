/*
 * Holds one parsed KTV room response: the star_id, a record id, the nick name and picture, the
 * room title and notice, a chat flag, a timestamp, the song now playing, and the state of each
 * seat. Gson fills the fields from the JSON keys named in each SerializedName annotation. It
 * builds the nested CurrentSong and its MV from current_song, and the Message.AudioRoomSeatInfo
 * values from seat_info. Callers read everything back through plain getters and setters that
 * neither copy nor check their values. Keys missing from the response leave numbers at 0, booleans
 * false and objects null.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.Map;

/**
 * 房间用戶列表
 */

public class KtvRoomUserListResult extends BaseResult {

    /**
     * live_title : 房間名
     * notice : 房间公告
     * nick_name : 昵称
     */
    private static final long serialVersionUID = -203411420376052990L;

    /**
     * Kept as the raw number sent under timestamp; no unit or clock conversion is applied here.
     */
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("star_id")
    private long star_id;
    @SerializedName("id")
    private String id;
    @SerializedName("nick_name")
    private String nick_name;
    @SerializedName("pic_url")
    private String pic_url;
    @SerializedName("notice")
    private String notice;
    @SerializedName("live_title")
    private String live_title;
    /**
     * Bound to the JSON key chating exactly as spelled; if the annotation and the key stop
     * matching, Gson skips it and the flag stays false.
     */
    @SerializedName("chating")
    private boolean chating;
    /**
     * Built from the current_song object as a CurrentSong; stays null when the response has no
     * such key or sends null.
     */
    @SerializedName("current_song")
    private CurrentSong currentSong;
    /**
     * Gson turns each JSON object key, which is text such as "1", into an Integer map key, so a
     * non-numeric key makes parsing fail. The field name differs from the key, so only the
     * annotation links them.
     */
    @SerializedName("seat_info")
    private Map<Integer,Message.AudioRoomSeatInfo> mSeatInfo;

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public boolean isChating() {
        return chating;
    }

    public void setChating(boolean chating) {
        this.chating = chating;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getStar_id() {
        return star_id;
    }

    public void setStar_id(long star_id) {
        this.star_id = star_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * Returns the stored map itself, not a copy, so edits by a caller change this result; null
     * when seat_info was absent.
     */
    public Map<Integer, Message.AudioRoomSeatInfo> getmSeatInfo() {
        return mSeatInfo;
    }

    /**
     * Keeps the given map by reference, so later changes to it show through getmSeatInfo.
     */
    public void setmSeatInfo(Map<Integer, Message.AudioRoomSeatInfo> seatInfo) {
        mSeatInfo = seatInfo;
    }


    /**
     * Song now playing, with its room, join, live and record ids, a user_id, nick name and
     * picture, and its MV. It implements Serializable so it can travel inside the outer result;
     * its serialVersionUID repeats the outer class's value.
     */
    public static class CurrentSong implements Serializable {
        private static final long serialVersionUID = -203411420376052990L;
        @SerializedName("room_id")
        private long room_id;
        @SerializedName("join_id")
        private String join_id;
        @SerializedName("live_id")
        private String live_id;
        @SerializedName("id")
        private String id;
        @SerializedName("user_id")
        private long user_id;
        @SerializedName("pic_url")
        private String pic_url;
        @SerializedName("nick_name")
        private String nick_name;

        /**
         * Nested mv object; null when the song carries none, so check it before reading its URLs.
         */
        @SerializedName("mv")
        private MV mv;

        public long getRoom_id() {
            return room_id;
        }

        public void setRoom_id(long room_id) {
            this.room_id = room_id;
        }

        public String getJoin_id() {
            return join_id;
        }

        public void setJoin_id(String join_id) {
            this.join_id = join_id;
        }

        public String getLive_id() {
            return live_id;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public MV getMv() {
            return mv;
        }

        public void setMv(MV mv) {
            this.mv = mv;
        }

        /**
         * Media attached to the song: a numeric id, a name, an artists string and URLs for the
         * video and its cover. The explicit serialVersionUID fixes the stream version, so Java
         * serialization does not derive one from the class shape.
         */
        public static class MV implements Serializable {
            private static final long serialVersionUID = -1L;

            @SerializedName("id")
            private long id;

            @SerializedName("name")
            private String name;

            @SerializedName("artists")
            private String artists;

            /**
             * mv_url and mv_cover_url are kept as raw strings; nothing here checks that they are
             * well-formed URLs.
             */
            @SerializedName("mv_url")
            private String mv_url;

            @SerializedName("mv_cover_url")
            private String mv_cover_url;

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

            public String getArtists() {
                return artists;
            }

            public void setArtists(String artists) {
                this.artists = artists;
            }

            public String getMv_url() {
                return mv_url;
            }

            public void setMv_url(String mv_url) {
                this.mv_url = mv_url;
            }

            public String getMv_cover_url() {
                return mv_cover_url;
            }

            public void setMv_cover_url(String mv_cover_url) {
                this.mv_cover_url = mv_cover_url;
            }


        }
    }

}
