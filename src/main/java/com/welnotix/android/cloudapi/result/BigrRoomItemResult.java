/*
 * Describes one room parsed from JSON. No field is annotated, so Gson matches keys to the field
 * names exactly: bigr_id, bigr_nickname, signature, status, live, room_id, mm_no, name, bg_url,
 * begin_time, expired_time, timestamp and four seats pos0 to pos3. Each seat is a PosBean holding
 * a uid, nickname, picture, flags, a family and a PullUrlBean of RTMP, HLS and FLV addresses. The
 * seat getters create an empty PosBean on first access when the JSON had none, so all four seats
 * can be read without null checks.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.sdk.lib.request.BaseResult;

public class BigrRoomItemResult extends BaseResult {

    /**
     * id and room_id are separate keys, and the code never derives one from the other.
     */
    private long id;
    private long bigr_id;
    private String bigr_nickname;
    private String signature;
    private int status;
    private boolean live;
    private long room_id;
    private long mm_no;
    private String name;
    private BigrBgUrlResult bg_url;
    private long begin_time;
    private long expired_time;
    private long timestamp;
    /**
     * The four seat fields stay null after parsing when their keys are missing, until a getter
     * fills them or a setter assigns them.
     */
    private PosBean pos0;
    private PosBean pos1;
    private PosBean pos2;
    private PosBean pos3;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBigr_id() {
        return bigr_id;
    }

    public void setBigr_id(long bigr_id) {
        this.bigr_id = bigr_id;
    }

    public String getBigr_nickname() {
        return bigr_nickname;
    }

    public void setBigr_nickname(String bigr_nickname) {
        this.bigr_nickname = bigr_nickname;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public long getRoom_id() {
        return room_id;
    }

    public void setRoom_id(long room_id) {
        this.room_id = room_id;
    }

    public long getMm_no() {
        return mm_no;
    }

    public void setMm_no(long mm_no) {
        this.mm_no = mm_no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigrBgUrlResult getBg_url() {
        return bg_url;
    }

    public void setBg_url(BigrBgUrlResult bg_url) {
        this.bg_url = bg_url;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(long begin_time) {
        this.begin_time = begin_time;
    }

    public long getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(long expired_time) {
        this.expired_time = expired_time;
    }

    /**
     * The placeholder is stored in the field, so later calls return the same object and edits to
     * it persist. A fresh PosBean has uid 0, a null nickname, pic "", and video and voice both
     * true.
     */
    public PosBean getPos0() {
        if (pos0 == null) {
            pos0 = new PosBean();
        }
        return pos0;
    }

    /**
     * Passing null clears the seat, and the next getPos0() creates a new placeholder.
     */
    public void setPos0(PosBean pos0) {
        this.pos0 = pos0;
    }

    /**
     * Same lazy creation as getPos0, applied to the second seat.
     */
    public PosBean getPos1() {
        if(pos1 == null){
            pos1 = new PosBean();
        }
        return pos1;
    }

    public void setPos1(PosBean pos1) {
        this.pos1 = pos1;
    }

    /**
     * Same lazy creation as getPos0, for pos2.
     */
    public PosBean getPos2() {
        if(pos2 ==null){
            pos2 = new PosBean();
        }
        return pos2;
    }

    public void setPos2(PosBean pos2) {
        this.pos2 = pos2;
    }

    /**
     * Same lazy creation as getPos0, for pos3.
     */
    public PosBean getPos3() {
        if(pos3 ==null){
            pos3 = new PosBean();
        }
        return pos3;
    }

    public void setPos3(PosBean pos3) {
        this.pos3 = pos3;
    }



    /**
     * Is a static nested class with an implicit no-arg constructor, so Gson keeps the field
     * defaults below for any key missing from a seat object.
     */
    public static class PosBean {

        private long uid;
        private String nickname;
        /**
         * Starts as an empty string, so getPic() returns "" rather than null when the seat JSON
         * omits pic.
         */
        private String pic="";
        private int status;
        private boolean star_flag;
        private int pos;
        private PullUrlBean pull_url;
        private Family family;
        /**
         * Both flags default to true, so a seat without video or voice keys reads as having both
         * enabled.
         */
        private boolean video = true;
        private boolean voice = true;

        public boolean isVideo() {
            return video;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }

        public boolean isVoice() {
            return voice;
        }

        public void setVoice(boolean voice) {
            this.voice = voice;
        }

        /**
         * Returns null when the seat JSON has no family object; unlike the seats, it is not
         * created lazily.
         */
        public Family getFamily() {
            return family;
        }

        public void setFamily(Family family) {
            this.family = family;
        }

        public long getUid() {
            return uid;
        }

        /**
         * Takes an int that widens into the long field, so a uid outside int range can be set only
         * through parsing.
         */
        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public boolean isStar_flag() {
            return star_flag;
        }

        public void setStar_flag(boolean star_flag) {
            this.star_flag = star_flag;
        }

        /**
         * Returns null when pull_url is absent, because this getter creates no placeholder.
         */
        public PullUrlBean getPull_url() {
            return pull_url;
        }

        public void setPull_url(PullUrlBean pull_url) {
            this.pull_url = pull_url;
        }



        /**
         * Holds three stream addresses read from the keys rtmp_url, hls_url and flv_url. Any of
         * them is null when its key is missing.
         */
        public static class PullUrlBean {

            private String rtmp_url;
            private String hls_url;
            private String flv_url;

            public String getRtmp_url() {
                return rtmp_url;
            }

            public void setRtmp_url(String rtmp_url) {
                this.rtmp_url = rtmp_url;
            }

            public String getHls_url() {
                return hls_url;
            }

            public void setHls_url(String hls_url) {
                this.hls_url = hls_url;
            }

            public String getFlv_url() {
                return flv_url;
            }

            public void setFlv_url(String flv_url) {
                this.flv_url = flv_url;
            }
        }
    }
}
