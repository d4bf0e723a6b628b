/*
 * Models a list of ladder entries. Each entry holds an identity, current and pre ladder level and
 * score, a score delta, an overall score, a result code and a nested user record. The outer class
 * only wraps the list; all per-entry data lives in LadderData and its UserInfoBean.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;
import java.util.List;

public class MultiPkLadderResult implements Serializable {
    private static final long serialVersionUID = -3678604804343430898L;

    /**
     * Null when the data has no items, so callers iterating getItems must handle that.
     */
    private List<LadderData> items;

    public List<LadderData> getItems() {
        return items;
    }

    public void setItems(List<LadderData> items) {
        this.items = items;
    }

    /**
     * Field names are snake_case with no SerializedName annotations. A JSON mapper that works from
     * field names therefore matches the keys exactly as written, and renaming a field breaks that
     * mapping.
     */
    public static class LadderData implements Serializable {
        private static final long serialVersionUID = 7799727981158590057L;

        private long uid;
        private String nickname;
        private String pic_url;
        private int ladder_level;
        private int ladder_score;
        /**
         * ladder_score_delta and score are longs while the other ladder figures are ints. Their
         * setters take an int, which widens to long without loss.
         */
        private long ladder_score_delta;
        private int ladder_upgrade_require;
        private int ladder_pre_score;
        private int ladder_pre_level;
        private long score;
        private int result;

        /**
         * A separate object from the top-level uid, nickname, pic_url and score; nothing in this
         * class keeps the two in step. It is null when the data has no user_info.
         */
        private UserInfoBean user_info;

        public long getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public int getLadder_level() {
            return ladder_level;
        }

        public void setLadder_level(int ladder_level) {
            this.ladder_level = ladder_level;
        }

        public int getLadder_score() {
            return ladder_score;
        }

        public void setLadder_score(int ladder_score) {
            this.ladder_score = ladder_score;
        }

        public long getLadder_score_delta() {
            return this.ladder_score_delta;
        }

        public void setLadder_score_delta(int ladder_score_delta) {
            this.ladder_score_delta = ladder_score_delta;
        }

        public int getLadder_upgrade_require() {
            return ladder_upgrade_require;
        }

        public void setLadder_upgrade_require(int ladder_upgrade_require) {
            this.ladder_upgrade_require = ladder_upgrade_require;
        }

        public int getLadder_pre_score() {
            return ladder_pre_score;
        }

        public void setLadder_pre_score(int ladder_pre_score) {
            this.ladder_pre_score = ladder_pre_score;
        }

        public int getLadder_pre_level() {
            return ladder_pre_level;
        }

        public void setLadder_pre_level(int ladder_pre_level) {
            this.ladder_pre_level = ladder_pre_level;
        }

        public long getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        /**
         * Holds uid and score as ints, narrower than the long uid and score of the enclosing
         * LadderData.
         */
        public static class UserInfoBean {
            private int uid;
            private String nickname;
            private String pic_url;
            private int score;

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPic_url() {
                return pic_url;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
