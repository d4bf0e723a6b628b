/*
 * Holds the texts and gift id for two chat-limit prompts, and each field starts with a built-in
 * Chinese default that its setter can replace. No keys are annotated, so any JSON mapping uses the
 * snake_case field names exactly as written.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

public class ImPayTipConfig implements Serializable {

    //通知主播发起聊天弹窗内容
    private String text_message_1 = "和主播聊得这么久了，快去直播间送个礼物撩一撩~";
    //赠送飞机弹窗内容
    private String text_message_2 = "今日额度已用完，给主播送个大飞机，立即解锁私聊限制~";
    /**
     * Both hint defaults are the same string, so the two prompts show the same hint unless one of
     * them is changed through its setter.
     */
    private String text_hint_1 = "送完礼物立即成为好友，即可继续私聊";
    private String text_hint_2 = "送完礼物立即成为好友，即可继续私聊";
    //通知主播发起聊天弹窗按钮内容
    private String but_txt_1 = "去直播间";
    //赠送飞机弹窗按钮内容
    private String but_txt_2 = "送飞机";
    //礼物id
    private long gift_id = 928;

    public String getText_hint_1() {
        return text_hint_1;
    }

    public void setText_hint_1(String text_hint_1) {
        this.text_hint_1 = text_hint_1;
    }

    public String getText_hint_2() {
        return text_hint_2;
    }

    public void setText_hint_2(String text_hint_2) {
        this.text_hint_2 = text_hint_2;
    }

    public String getText_message_1() {
        return text_message_1;
    }

    public void setText_message_1(String text_message_1) {
        this.text_message_1 = text_message_1;
    }

    public String getText_message_2() {
        return text_message_2;
    }

    public void setText_message_2(String text_message_2) {
        this.text_message_2 = text_message_2;
    }

    public String getBut_txt_1() {
        return but_txt_1;
    }

    public void setBut_txt_1(String but_txt_1) {
        this.but_txt_1 = but_txt_1;
    }

    public String getBut_txt_2() {
        return but_txt_2;
    }

    public void setBut_txt_2(String but_txt_2) {
        this.but_txt_2 = but_txt_2;
    }

    public long getGift_id() {
        return gift_id;
    }

    /**
     * Overwrites the built-in gift id default, and no check is made on the value.
     */
    public void setGift_id(long gift_id) {
        this.gift_id = gift_id;
    }
}
