/*
 * Holds a display switch, a show level, a title and a nested group record with a name, number and
 * picture. Only show_level has a setter; the other values come from deserialization.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewUserGroup implements Serializable {

    /**
     * switch is a Java keyword, so the field is named switchX and mapped back to the key through
     * SerializedName. isOpen returns this field.
     */
    @SerializedName("switch")
    private boolean switchX;
    private int show_level;
    private String title;
    private QQGroup qq_group;

    public class QQGroup implements Serializable {
        private String group_name;
        private String group_number;
        private String group_pic;

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_number() {
            return group_number;
        }

        public String getGroup_pic() {
            return group_pic;
        }
    }

    public QQGroup getQqGroup() {
        return qq_group;
    }

    public boolean isOpen() {
        return switchX;
    }

    public int getShow_level() {
        return show_level;
    }

    public void setShow_level(int show_level) {
        this.show_level = show_level;
    }

    public String getTitle() {
        return title;
    }
}
