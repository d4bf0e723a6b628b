/*
 * Plain holder for one user's state in a lian mai session: a picture, nickname, status, user id,
 * mic mute value, two timestamps and a micing duration. Its fields carry no SerializedName
 * annotations, so a name-based mapper such as Gson would match JSON keys to the field names
 * exactly as written.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

public class LianmaiV3UserInfo implements Serializable {
    private long timestamp;
    private String pic_url;
    private String nickname;
    private int status;
    private long user_id;
    private long connected_timestamp;
    /**
     * An int, not a boolean; this class gives its values no meaning of its own.
     */
    private int mic_mute;

    /**
     * Starts at 0, so a duration that was never set reads as zero; as a primitive long it can
     * never be null.
     */
    private long micingDuration = 0;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getMicingDuration() {
        return micingDuration;
    }

    public void setMicingDuration(long micingDuration) {
        this.micingDuration = micingDuration;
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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getConnected_timestamp() {
        return connected_timestamp;
    }

    public void setConnected_timestamp(long connected_timestamp) {
        this.connected_timestamp = connected_timestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMic_mute() {
        return mic_mute;
    }

    public void setMic_mute(int mic_mute) {
        this.mic_mute = mic_mute;
    }
}
