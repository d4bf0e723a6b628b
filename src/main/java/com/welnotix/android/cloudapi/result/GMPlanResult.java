/*
 * Describes the official room's schedule. The top level holds the room's nick_name and
 * app_pic_url, and items lists one Items entry per slot. Each entry has the star's id, name and
 * picture, a start_time, a keep_time, a status and a topic.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;
import java.io.Serializable;
import java.util.List;

/**
 * The official (GM) room's programme: who is on and when, and the room's notice.
 */
public class GMPlanResult extends BaseResult {

    /**
     * This is the room-level name; Items keeps its own nick_name for the star of each slot, and
     * the two are separate values.
     */
    private String nick_name;
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    private String app_pic_url;
    public String getApp_pic_url() { return app_pic_url; }
    public void setApp_pic_url(String app_pic_url) { this.app_pic_url = app_pic_url; }
    private List<Items> items;
    public List<Items> getItems() { return items; }
    public void setItems(List<Items> items) { this.items = items; }
    public static class Items implements Serializable {
        private long star_id;
        public long getStar_id() { return star_id; }
        public void setStar_id(long star_id) { this.star_id = star_id; }
        private String nick_name;
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
        private String pic_url;
        public String getPic_url() { return pic_url; }
        public void setPic_url(String pic_url) { this.pic_url = pic_url; }
        /**
         * Has no setter, so it holds whatever the response filled in, or 0 when absent.
         */
        private long start_time;
        public long getStart_time() { return start_time; }
        private long keep_time;
        public long getKeep_time() { return keep_time; }
        public void setKeep_time(long keep_time) { this.keep_time = keep_time; }
        /**
         * Raw status code per slot, and this class does not map its values.
         */
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        private String topic;
        public String getTopic() { return topic; }
        public void setTopic(String topic) { this.topic = topic; }
    }
}
