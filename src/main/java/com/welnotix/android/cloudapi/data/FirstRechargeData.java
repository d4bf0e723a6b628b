/*
 * Serializable bean for a promotion entry: an open flag, title, picture URL, click state and H5
 * page URL, each with a getter and setter.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * 首充优惠活动
 */
public class FirstRechargeData implements Serializable {

    private boolean open;
    private String title;
    private String pic_url;
    /**
     * An int rather than a boolean, so callers may store more than two states; nothing here limits
     * its range.
     */
    private int click_state;
    private String h5_url;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getClick_state() {
        return click_state;
    }

    public void setClick_state(int click_state) {
        this.click_state = click_state;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }
}
