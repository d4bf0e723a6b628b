/*
 * Carries a recommendation, sent during a call, as two strings: the recommended user's info and a
 * title. The byte constructor parses them from UTF-8 JSON, reading only keys that are present, and
 * encode writes them back, leaving out any null value. The Parcel constructor and writeToParcel
 * use the order title then user_info, which differs from the JSON key order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 通话中推荐其他用户消息对象
 */
@MessageTag(flag = 16, value = "MM:CallIngRecommendOtherUser")
public class PPSuggestMessage extends MessageContent {
    /**
     * Held as an opaque string; it is never parsed here.
     */
    private String  user_info;         // 推荐用户内容
    private String title;             // 标题

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_info() {
        return user_info;
    }

    public void setUser_info(String user_info) {
        this.user_info = user_info;
    }

    /**
     * A null payload or bad JSON is caught by the Throwable catch and logged, leaving both fields
     * null.
     */
    public PPSuggestMessage(byte[] data){
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("user_info")) {
                user_info = jsonObject.optString("user_info");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
        } catch (Throwable e) {
            LogUtils.logStackTrace(e);
        }
    }

    public PPSuggestMessage() {
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Android's putOpt skips null values, so a null field is absent from the output and
            // decodes back to null.
            jsonObject.putOpt("user_info", user_info);
            jsonObject.putOpt("title", title);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            LogUtils.error("PPSpecialTipMessage", "encode error", e);
            // An empty array is returned instead of throwing when encoding fails.
            return new byte[0];
        }
    }

    public static final Parcelable.Creator<PPSuggestMessage> CREATOR = new Parcelable.Creator<PPSuggestMessage>() {
        @Override
        public PPSuggestMessage createFromParcel(Parcel source) {
            return new PPSuggestMessage(source);
        }

        @Override
        public PPSuggestMessage[] newArray(int size) {
            return new PPSuggestMessage[size];
        }
    };

    /**
     * Title is read first, then user_info, matching writeToParcel; swapping one side alone would
     * exchange the two values.
     */
    public PPSuggestMessage(Parcel in) {
        setTitle(ParcelUtils.readFromParcel(in));
        setUser_info(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getUser_info());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PPSuggestMessage{" +
                "user_info=" + user_info +
                ", title=" + title +
                '}';
    }
}
