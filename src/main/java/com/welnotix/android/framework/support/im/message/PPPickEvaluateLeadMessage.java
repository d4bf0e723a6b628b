/*
 * Holds a pick prompt raised by a pick action: a target id, an action type, content text and a
 * title. Incoming bytes are parsed as UTF-8 JSON by the byte constructor, and encode writes the
 * same keys back. A target id of 0 or below is left out of the JSON entirely. The Parcel
 * constructor and writeToParcel share a fixed order of content, title, target id and action type.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 选妃动作生成选妃提醒消息
 */
@MessageTag(flag = 16, value = "MM:PickEvaluateLead")
public class PPPickEvaluateLeadMessage extends MessageContent {

    /**
     * A target id of 0 means the key was absent when decoding, and such a value is never encoded.
     */
    private long target_id;// 目标id
    private int action_type;
    private String content;
    private String title;//标题

    public int getAction_type() {
        return action_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTarget_id() {
        return target_id;
    }

    public void setTarget_id(long target_id) {
        this.target_id = target_id;
    }

    /**
     * The payload is not checked for null; a null array fails inside the try and is logged by the
     * Throwable catch, leaving every field at its default.
     */
    public PPPickEvaluateLeadMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Only keys that are present are read, so a missing title stays null rather than
            // becoming an empty string.
            if (jsonObject.has("target_id")) {
                target_id = jsonObject.optLong("target_id");
            }
            if (jsonObject.has("action_type")) {
                action_type = jsonObject.optInt("action_type");
            }
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
        } catch (Throwable e) {
            LogUtils.logStackTrace(e);
        }
    }

    public PPPickEvaluateLeadMessage() {
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Android's putOpt ignores a null value, so for a target id of 0 or less the key is
            // omitted; the byte constructor then leaves target_id at 0.
            if (target_id > 0) {
                jsonObject.putOpt("target_id", target_id);
            } else {
                jsonObject.putOpt("target_id", null);
            }
            jsonObject.putOpt("action_type", action_type);
            // A null content or title is likewise omitted from the JSON.
            jsonObject.putOpt("content", content);
            jsonObject.putOpt("title", title);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            LogUtils.error("PPSpecialTipMessage", "encode error", e);
            // An empty array is returned instead of throwing when encoding fails.
            return new byte[0];
        }
    }

    public static final Creator<PPPickEvaluateLeadMessage> CREATOR = new Creator<PPPickEvaluateLeadMessage>() {
        @Override
        public PPPickEvaluateLeadMessage createFromParcel(Parcel source) {
            return new PPPickEvaluateLeadMessage(source);
        }

        @Override
        public PPPickEvaluateLeadMessage[] newArray(int size) {
            return new PPPickEvaluateLeadMessage[size];
        }
    };

    /**
     * The reads follow the writeToParcel order: string, string, long, int.
     */
    public PPPickEvaluateLeadMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setTitle(ParcelUtils.readFromParcel(in));
        setTarget_id(ParcelUtils.readLongFromParcel(in));
        setAction_type(ParcelUtils.readIntFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order: content, title, target_id, action_type; both sides must change together.
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getTitle());
        ParcelUtils.writeToParcel(dest, getTarget_id());
        ParcelUtils.writeToParcel(dest, getAction_type());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PPSuggestMessage{" +
                "target_id=" + target_id +
                "action_type=" + action_type +
                "message_content=" + title +
                ", content=" + content +
                '}';
    }
}
