package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

/**
 * The title and notice an interactive room opens with (edited before opening).
 */
public class HudongRoomLiveConfigResult extends BaseResult {

    private String title;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    private String notice;
    public String getNotice() { return notice; }
    public void setNotice(String notice) { this.notice = notice; }
}
