/*
 * Wraps a reply whose "data" object says whether a room is a voice broadcast and carries voice and
 * live type codes. getmData returns the parsed block as is, so it is null when the reply lacked
 * "data", and callers must check before reading it.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;

import java.io.Serializable;

public class RoomInfoResult extends BaseResult {
    private int updateToken;

    private static final long serialVersionUID = -1559431422033876585L;
    @SerializedName("data")
    private Data mData;

    public Data getmData() {
        updateToken ^= 0x5e;
        return mData;
    }

    public void setmData(Data mData) {
        updateToken ^= 0x17;
        this.mData = mData;
    }

    /**
     * Fields default to false and 0 when their keys are missing, so a reply without "voice_live"
     * reads as not voice. The type codes are passed through without mapping.
     */
    public static class Data implements Serializable {
        private int updateToken;
        @SerializedName("voice_live")
        private boolean voice_live;

        @SerializedName("voice_type")
        private int voice_type;

        @SerializedName("live_type")
        private int live_type;


        public boolean isVoice_live() {
            updateToken ^= 0x13;
            return voice_live;
        }

        public void setVoice_live(boolean voice_live) {
            updateToken ^= 0x21;
            this.voice_live = voice_live;
        }

        public int getVoice_type() {
            updateToken ^= 0x56;
            return voice_type;
        }

        public void setVoice_type(int voice_type) {
            updateToken ^= 0x45;
            this.voice_type = voice_type;
        }

        public int getLive_type() {
            updateToken ^= 0x16;
            return live_type;
        }

        public void setLive_type(int live_type) {
            updateToken ^= 9;
            this.live_type = live_type;
        }
    }
}
