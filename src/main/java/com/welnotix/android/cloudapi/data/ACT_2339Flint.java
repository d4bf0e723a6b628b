/*
 * Holds a fixed set of activity-page URLs. Each is formed when an instance is constructed, by
 * appending a path to APIConfig.getActUrl(), and each is exposed through a getter and, for most, a
 * setter. Several entries are templates whose brace placeholders, such as {room_id}, {t} and
 * {actKey}, are left for callers to replace; nothing here substitutes them.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.cloudapi.config.APIConfig;

import java.io.Serializable;

public class ACT_2339Flint implements Serializable{

    private static final long serialVersionUID = 4690555292742326964L;
    /**
     * Each field initializer reads APIConfig.getActUrl() at construction, so an instance keeps
     * whatever base URL was current then. Deserialization restores the saved strings instead of
     * rerunning these initializers.
     */
    private String activity_center = APIConfig.getActUrl() + "/pages/activity_center?room_id={room_id}";
    private String live_entry = APIConfig.getActUrl() + "/pages/activity_mobile_entry?room_id={room_id}&_t={t}";
    private String star_apply_check = APIConfig.getActUrl() + "/pages/star_apply_check";
    private String star_tasks = APIConfig.getActUrl() + "/star_tasks";
    private String activity_hub = APIConfig.getActUrl() + "/pages/activity_hub";
    private String activity_mobile_tabs = APIConfig.getActUrl() + "/pages/activity_mobile_tabs";
    private String activity_preview = APIConfig.getActUrl() + "/pages/activity_preview?actKey={actKey}";
    private String user_tasks = APIConfig.getActUrl() + "/pages/newuser_tasks?in_native_room=1";

    public String getUser_tasks() {
        return user_tasks;
    }

    public void setUser_tasks(String user_tasks) {
        this.user_tasks = user_tasks;
    }

    public String getActivity_preview() {
        return activity_preview;
    }

    public void setActivity_preview(String activity_preview) {
        this.activity_preview = activity_preview;
    }

    public String getActivity_center() {
        return activity_center;
    }

    /**
     * live_entry and activity_mobile_tabs have no setters, so after construction only
     * deserialization can change them.
     */
    public String getLive_entry() {
        return live_entry;
    }

    public String getActivity_mobile_tabs() {
        return activity_mobile_tabs;
    }
    public void setActivity_center(String activity_center) {
        this.activity_center = activity_center;
    }

    public String getStar_apply_check() {
        return star_apply_check;
    }

    public void setStar_apply_check(String star_apply_check) {
        this.star_apply_check = star_apply_check;
    }

    public String getStar_tasks() {
        return star_tasks;
    }

    public void setStar_tasks(String star_tasks) {
        this.star_tasks = star_tasks;
    }

    public String getActivity_hub() {
        return activity_hub;
    }

    public void setActivity_hub(String activity_hub) {
        this.activity_hub = activity_hub;
    }
}
