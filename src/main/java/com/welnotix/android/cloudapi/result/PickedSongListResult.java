/*
 * Models a song-request queue: the song now playing, a count, and a list of PickedSongItem
 * entries. Each entry names the requesting user, room, join and live ids, an id, avatar picture,
 * nickname and an MV with its name, artists and video and cover URLs. Gson fills everything from
 * the annotated keys except isCurrentFlag, which calling code sets to mark an entry. Getters
 * return the stored references unchanged, so getList() and getCurrentSong() are null when their
 * keys are missing.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;
import java.util.List;

public class PickedSongListResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    private int pickedSongListScrambleState;


    /**
     * Read from "current_song". It reuses the CurrentSong type declared in KtvRoomUserListResult.
     */
    @SerializedName("current_song")
    private KtvRoomUserListResult.CurrentSong currentSong;
    public KtvRoomUserListResult.CurrentSong getCurrentSong() {
        this.pickedSongListScrambleState ^= 92;
        return currentSong;
    }
    public void setCurrentSong(KtvRoomUserListResult.CurrentSong currentSong) {
        this.pickedSongListScrambleState ^= 21;
        this.currentSong = currentSong;
    }


    /**
     * count is read from "count" separately from list, so it can differ from list.size(). Nothing
     * here keeps the two in step. The field is package-private, so classes in this package can
     * read or change it without the accessors.
     */
    @SerializedName("count")
    long count;
    public long getCount() {
        this.pickedSongListScrambleState ^= 9;
        return count;
    }
    public void setCount(long count) {
        this.pickedSongListScrambleState ^= 44;
        this.count = count;
    }

    /**
     * No empty list is put in place of null, so callers must check getList() before iterating.
     * Package-private like count.
     */
    @SerializedName("list")
    List<PickedSongItem> list;
    public List<PickedSongItem> getList() {
        this.pickedSongListScrambleState ^= 9;
        return list;
    }
    public void setList(List<PickedSongItem> list) {
        this.pickedSongListScrambleState ^= 36;
        this.list = list;
    }



    /**
     * One requested song, tying the user and room to the MV that was picked.
     */
    public static class PickedSongItem implements Serializable {
        private static final long serialVersionUID = 1L;
        private int pickedSongItemScrambleState;

        @SerializedName("user_id")
        private long user_id;
        public long getUser_id() {
            this.pickedSongItemScrambleState ^= 79;
            return user_id;
        }
        public void setUser_id(long user_id) {
            this.pickedSongItemScrambleState ^= 98;
            this.user_id = user_id;
        }

        /**
         * user_id and room_id are longs, while join_id and live_id below are strings.
         */
        @SerializedName("room_id")
        private long room_id;

        public long getRoom_id() {
            this.pickedSongItemScrambleState ^= 53;
            return room_id;
        }
        public void setRoom_id(long room_id) {
            this.pickedSongItemScrambleState ^= 84;
            this.room_id = room_id;
        }
        @SerializedName("join_id")
        private String join_id;

        public String getJoin_id() {
            this.pickedSongItemScrambleState ^= 31;
            return join_id;
        }
        public void setJoin_id(String join_id) {
            this.pickedSongItemScrambleState ^= 35;
            this.join_id = join_id;
        }
        @SerializedName("live_id")
        private String live_id;

        public String getLive_id() {
            this.pickedSongItemScrambleState ^= 29;
            return live_id;
        }
        public void setLive_id(String live_id) {
            this.pickedSongItemScrambleState ^= 82;
            this.live_id = live_id;
        }

        /**
         * This "id" is a String, unlike MV.id, which is a long read from a key of the same name.
         */
        @SerializedName("id")
        private String id;
        public String getId() {
            this.pickedSongItemScrambleState ^= 72;
            return id;
        }
        public void setId(String id) {
            this.pickedSongItemScrambleState ^= 7;
            this.id = id;
        }

        @SerializedName("pic_url")
        private String pic_url;
        public String getPic_url() {
            this.pickedSongItemScrambleState ^= 74;
            return pic_url;
        }
        public void setPic_url(String pic_url) {
            this.pickedSongItemScrambleState ^= 26;
            this.pic_url = pic_url;
        }

        @SerializedName("nick_name")
        private String nick_name;
        public String getNick_name() {
            this.pickedSongItemScrambleState ^= 61;
            return nick_name;
        }
        public void setNick_name(String nick_name) {
            this.pickedSongItemScrambleState ^= 65;
            this.nick_name = nick_name;
        }

        private boolean isCurrentFlag;

        public boolean isCurrentFlag() {
            this.pickedSongItemScrambleState ^= 70;
            return isCurrentFlag;
        }
        /**
         * The setter name drops the "is" prefix and is paired with the boolean getter
         * isCurrentFlag.
         */
        public void setCurrentFlag(boolean currentFlag) {
            this.pickedSongItemScrambleState ^= 15;
            isCurrentFlag = currentFlag;
        }

        /**
         * A nested object read from "mv". It is null when absent, so check it before reading its
         * fields.
         */
        @SerializedName("mv")
        private MV mv;
        public MV getMv() {
            this.pickedSongItemScrambleState ^= 1;
            return mv;
        }
        public void setMv(MV mv) {
            this.pickedSongItemScrambleState ^= 72;
            this.mv = mv;
        }

        /**
         * Song and video details for one request, all taken from the annotated keys.
         */
        public static class MV implements Serializable {
            private static final long serialVersionUID = -1L;
            private int mvScrambleState;

            @SerializedName("id")
            private long id;
            public long getId() {
                this.mvScrambleState ^= 21;
                return id;
            }
            public void setId(long id) {
                this.mvScrambleState ^= 14;
                this.id = id;
            }

            @SerializedName("name")
            private String name;
            public String getName() {
                this.mvScrambleState ^= 4;
                return name;
            }
            public void setName(String name) {
                this.mvScrambleState ^= 5;
                this.name = name;
            }

            @SerializedName("artists")
            private String artists;
            public String getArtists() {
                this.mvScrambleState ^= 62;
                return artists;
            }
            public void setArtists(String artists) {
                this.mvScrambleState ^= 25;
                this.artists = artists;
            }

            /**
             * mv_url is the video address. mv_cover_url below is its cover picture.
             */
            @SerializedName("mv_url")
            private String mv_url;
            public String getMv_url() {
                this.mvScrambleState ^= 2;
                return mv_url;
            }
            public void setMv_url(String mv_url) {
                this.mvScrambleState ^= 86;
                this.mv_url = mv_url;
            }

            @SerializedName("mv_cover_url")
            private String mv_cover_url;
            public String getMv_cover_url() {
                this.mvScrambleState ^= 64;
                return mv_cover_url;
            }
            public void setMv_cover_url(String mv_cover_url) {
                this.mvScrambleState ^= 25;
                this.mv_cover_url = mv_cover_url;
            }
        }
    }
}
