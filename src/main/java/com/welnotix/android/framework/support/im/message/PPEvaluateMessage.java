/*
 * Carries a liked-evaluation message with a title and a content text. It is built with obtain and
 * sent as UTF-8 JSON, or passed between components as a Parcel. encode and the byte[] constructor
 * map the fields to the keys "title" and "content". writeToParcel and the Parcel constructor keep
 * the order title, then content.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * description:点赞评价消息
 */
@MessageTag(value = "MM:PickGoodEvaluate", flag = 3)
public class PPEvaluateMessage extends MessageContent {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject();
            json.putOpt("content", content);
            json.putOpt("title", title);
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public PPEvaluateMessage() {}

    /**
     * Keys are read without has checks, so a missing "title" becomes the empty string returned by
     * optString, not null. For example, {"content":"ok"} decodes to title "" and content "ok".
     * Null data leaves both fields null.
     */
    public PPEvaluateMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(jsonStr);
            content = json.optString("content");
            title = json.optString("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does no checks, so null arguments are stored as they are and are later dropped by encode.
     */
    public static PPEvaluateMessage obtain(String title, String content) {
        PPEvaluateMessage model = new PPEvaluateMessage();
        model.setTitle(title);
        model.setContent(content);
        return model;
    }

    @Override
    public String toString() {
        return "PickGoodEvaluate{" +
                ", content=" + content +
                ", title=" + title +
                "}";
    }


    /**
     * Reads title and then content, matching the write order in writeToParcel.
     */
    public PPEvaluateMessage(Parcel in) {
        setTitle(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<PPEvaluateMessage> CREATOR = new Creator<PPEvaluateMessage>() {

        @Override
        public PPEvaluateMessage createFromParcel(Parcel source) {
            return new PPEvaluateMessage(source);
        }

        @Override
        public PPEvaluateMessage[] newArray(int size) {
            return new PPEvaluateMessage[size];
        }
    };
}
