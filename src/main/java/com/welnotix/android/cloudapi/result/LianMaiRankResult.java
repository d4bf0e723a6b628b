/*
 * Holds score rankings as a map from string keys to lists of User entries. Each User carries an
 * id, avatar, nickname and score from the JSON, plus two local flags. The map is created empty on
 * the first null access and then kept, so getmRankMap never returns null and callers may fill it
 * directly. The toString of both classes goes through JSONUtils.toJson2.
 */
package com.welnotix.android.cloudapi.result;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.util.JSONUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LianMaiRankResult extends BaseResult {

    /**
     * Static and public, so a single value is shared by every instance and any caller rather than
     * belonging to one result.
     */
    public static String jsonString;
    private Map<String, ArrayList<User>> mRankMap;

    public Map<String, ArrayList<User>> getmRankMap() {
        if (mRankMap == null) {
            mRankMap = new HashMap<String, ArrayList<User>>();
        }
        return mRankMap;
    }

    public void setmRankMap(Map<String, ArrayList<User>> mRankMap) {
        this.mRankMap = mRankMap;
    }

    @Override
    public String toString() {
        return JSONUtils.toJson2(this);
    }

    public static class User implements Serializable {

        @SerializedName(value = "user_id")
        private long user_id;

        @SerializedName(value = "avatar")
        private String avatar;

        @SerializedName(value = "nick_name")
        private String nickname;

        @SerializedName(value = "score")
        private long score;
        
        /**
         * The MVP and placeholder flags have no SerializedName and start false; they change only
         * through their setters.
         */
        private boolean isMvp = false;

        private boolean isPlaceHolder = false;
        

        public boolean isPlaceHolder() {
            return isPlaceHolder;
        }

        public void setPlaceHolder(boolean isPlaceHolder) {
            this.isPlaceHolder = isPlaceHolder;
        }

        public boolean isMvp() {
            return isMvp;
        }

        public void setMvp(boolean isMvp) {
            this.isMvp = isMvp;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public long getUser_id() {
            return user_id;
        }

        public void setUser_id(long user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * The parameter named nick_name fills nickname, which maps to the "nick_name" key;
         * setAvatar likewise stores its pic_url argument in avatar.
         */
        public void setNickname(String nick_name) {
            this.nickname = nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String pic_url) {
            this.avatar = pic_url;
        }

        @NonNull
        @Override
        public String toString() {
            return JSONUtils.toJson2(this);
        }
    }
}
