/*
 * Holds one announcement content string, set at construction and replaceable through its setter.
 */
package com.welnotix.android.utils;

/**
 * 公告广播实体类
 */
public class NoticeUtil {

    private String content;

    public NoticeUtil(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
