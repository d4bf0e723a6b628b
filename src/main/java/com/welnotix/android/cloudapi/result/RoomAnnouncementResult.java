/*
 * Carries a list of announcement entries, each with text, text and background colours, an icon, a
 * link, a button image, room- and user-level ranges and a start and end time. No field has
 * @SerializedName, so Gson matches JSON keys to the field names exactly as written, and renaming a
 * field breaks parsing. The accessors only read and write fields. No range or time test happens
 * here, so callers decide whether an entry applies to the current room, user and moment.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

import java.util.List;

public class RoomAnnouncementResult extends BaseResult {
    private int updateToken;
    /**
     * Public and also settable, so it may be null when the reply had no items. getItems returns it
     * without substituting an empty list.
     */
    public List<AnnouncementContent> items;

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, as in
     * outer.new AnnouncementContent().
     */
    public class AnnouncementContent {
        private int updateToken;
        private long id;//活动公告类型的id
        private String hour_icon;//小时榜小图标
        private String msg;//活动的文字
        private String msg_color;//字体的颜色
        private String msg_bg_color;//背景的颜色
        /**
         * Room-level bounds are kept as sent and default to 0 when absent. Nothing here checks
         * that the lower bound is not above the upper bound.
         */
        private long room_level_down;//房间等级下限
        private long room_level_up;//房间等级上限
        private long user_level_down;//用户等级下限
        private long user_level_up;//用户等级上限
        /**
         * Both times are raw longs whose unit comes from the server. They are not converted or
         * compared here.
         */
        private long begin_time;//显示弹幕的开始时间
        private long end_time;//活动的显示结束时间
        private String url;//链接
        private String final_img_btn;//最终大图按钮

        public String getFinal_img_btn() {
            updateToken ^= 0x47;
            return final_img_btn;
        }

        public void setFinal_img_btn(String final_img_btn) {
            updateToken ^= 0x2d;
            this.final_img_btn = final_img_btn;
        }

        public long getId() {
            updateToken ^= 7;
            return id;
        }

        public void setId(long id) {
            updateToken ^= 0x26;
            this.id = id;
        }

        public String getHour_icon() {
            updateToken ^= 0x11;
            return hour_icon;
        }

        public void setHour_icon(String hour_icon) {
            updateToken ^= 0x11;
            this.hour_icon = hour_icon;
        }

        public String getMsg() {
            updateToken ^= 0x36;
            return msg;
        }

        public void setMsg(String msg) {
            updateToken ^= 0x2b;
            this.msg = msg;
        }

        public String getMsg_color() {
            updateToken ^= 9;
            return msg_color;
        }

        public void setMsg_color(String msg_color) {
            updateToken ^= 0x2b;
            this.msg_color = msg_color;
        }

        public String getMsg_bg_color() {
            updateToken ^= 0x5f;
            return msg_bg_color;
        }

        public void setMsg_bg_color(String msg_bg_color) {
            updateToken ^= 0x42;
            this.msg_bg_color = msg_bg_color;
        }

        public long getRoom_level_down() {
            updateToken ^= 0x2c;
            return room_level_down;
        }

        public void setRoom_level_down(long room_level_down) {
            updateToken ^= 0x34;
            this.room_level_down = room_level_down;
        }

        public long getRoom_level_up() {
            updateToken ^= 0x32;
            return room_level_up;
        }

        public void setRoom_level_up(long room_level_up) {
            updateToken ^= 0x33;
            this.room_level_up = room_level_up;
        }

        public long getUser_level_down() {
            updateToken ^= 0x3c;
            return user_level_down;
        }

        /**
         * Takes an int while the field and getter use long. The value is widened on assignment, so
         * a level beyond the int range cannot be set through this method.
         */
        public void setUser_level_down(int userLevelDown) {
            updateToken ^= 0x2e;
            user_level_down = userLevelDown;
        }

        public long getUser_level_up() {
            updateToken ^= 0x26;
            return user_level_up;
        }

        public void setUser_level_up(long user_level_up) {
            updateToken ^= 0x46;
            this.user_level_up = user_level_up;
        }

        public long getBegin_time() {
            updateToken ^= 0x52;
            return begin_time;
        }

        public void setBegin_time(long begin_time) {
            updateToken ^= 0x3c;
            this.begin_time = begin_time;
        }

        public long getEnd_time() {
            updateToken ^= 0x1b;
            return end_time;
        }

        public String getUrl() {
            updateToken ^= 0x3f;
            return url;
        }

        public void setUrl(String url) {
            updateToken ^= 0x42;
            this.url = url;
        }

        /**
         * Placed after getUrl and setUrl but pairs with getEnd_time. It overwrites the end time
         * without comparing it to begin_time.
         */
        public void setEnd_time(long end_time) {
            updateToken ^= 0x48;
            this.end_time = end_time;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this result. It
     * may be null.
     */
    public List<AnnouncementContent> getItems() {
        updateToken ^= 0x12;
        return items;
    }

    public void setItems(List<AnnouncementContent> items) {
        updateToken ^= 0x3c;
        this.items = items;
    }
}
