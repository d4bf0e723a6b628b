/*
 * Parses a list response of lian mai invitations through the generic DataListResult parent, with
 * Data as its entry type. Gson fills each Data from the keys in its SerializedName annotations.
 * These include counts, a status, a timeout_surplus value, a list of star ids and text fields for
 * topic, punish, type and game. Getters return the stored values as they are, and setters replace
 * them without checks.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LianMaiInviteListResult extends DataListResult<LianMaiInviteListResult.Data> {
    private static final long serialVersionUID = 3805223337923005402L;


    /**
     * One invitation entry. Numeric fields absent from the JSON stay 0 and text fields stay null,
     * so a status or count of 0 may mean the key was missing rather than a real zero.
     */
    public static class Data implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("star_id")
        private long star_id;
        @SerializedName("nick_name")
        private String nick_name;
        @SerializedName("pic_url")
        private String pic_url;
        @SerializedName("status")
        private int status;
        @SerializedName("invite_count")
        private int invite_count;
        @SerializedName("lian_mai_count")
        private int lian_mai_count;
        /**
         * Held as the int that was parsed; this class never counts it down, so it keeps that value
         * until setTimeout_surplus replaces it.
         */
        @SerializedName("timeout_surplus")
        private int timeout_surplus;
        /**
         * Gson builds a List of Long from the JSON array, boxing each number; the list is null,
         * not empty, when the key is absent.
         */
        @SerializedName("star_ids")
        private List<Long> star_ids;
        @SerializedName("timestamp")
        private long timestamp;

        @SerializedName("topic")
        private String topic;
        @SerializedName("punish")
        private String punish;
        @SerializedName("type")
        private String type;
        @SerializedName("game")
        private String game;

        public String getId() {
            return id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getPunish() {
            return punish;
        }

        public void setPunish(String punish) {
            this.punish = punish;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGame() {
            return game;
        }

        public void setGame(String game) {
            this.game = game;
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

        public int getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

        public int getLian_mai_count() {
            return lian_mai_count;
        }

        public void setLian_mai_count(int lian_mai_count) {
            this.lian_mai_count = lian_mai_count;
        }

        /**
         * Returns the stored list itself, so changes made by a caller alter this entry.
         */
        public List<Long> getStar_ids() {
            return star_ids;
        }

        public void setStar_ids(List<Long> star_ids) {
            this.star_ids = star_ids;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getTimeout_surplus() {
            return timeout_surplus;
        }

        public void setTimeout_surplus(int timeout_surplus) {
            this.timeout_surplus = timeout_surplus;
        }


        /**
         * Maps a per-star record with star, invite and lian mai ids, a status and an updated_at
         * value. Its fields are private and have no accessors here, so only reflection-based code
         * such as Gson can set or read them.
         */
        public static class Detail implements Serializable {
            @SerializedName("star_id")
            private long star_id;
            @SerializedName("invite_id")
            private long invite_id;
            @SerializedName("nick_name")
            private String nick_name;
            @SerializedName("pic_url")
            private String pic_url;
            @SerializedName("lian_mai_id")
            private String lian_mai_id;
            @SerializedName("status")
            private int status;
            @SerializedName("updated_at")
            private long updated_at;
        }
    }
}
