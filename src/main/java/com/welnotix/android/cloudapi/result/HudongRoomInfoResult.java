/*
 * Carries an interactive room's title and notice as two top-level strings, each null when absent.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * An interactive room's title and notice.
 */
public class HudongRoomInfoResult extends BaseResult {

    private String title;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    private String notice;
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
}
