/*
 * Carries a single content text for a seat-failure toast, either as UTF-8 JSON under the key
 * "content" or as a Parcel holding that one string. The only constructors take a Parcel or a
 * byte[], so an instance comes from received data and is then adjusted through setContent.
 * getContent turns a null content into an empty string.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "PP:AsyncToastMsgXxl", flag = 16)
public class PPFamilyTakeSeatFailureMessage extends MessageContent {
    private String content;

    public PPFamilyTakeSeatFailureMessage(Parcel in) {
        /**
         * 注意此处readFromParcel跟writeToParcel中的写入要一一对应,且顺序要一致
         */
        content = ParcelUtils.readFromParcel(in);
    }

    /**
     * Null data, or text that cannot be parsed, leaves content null, and getContent then reports
     * it as "". The parse error is only logged.
     */
    public PPFamilyTakeSeatFailureMessage(byte[] data) {
        if (data == null) {
            RLog.e("PPFamilyTakeSeatFailureMessage", "data is null ");
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                content = jsonObject.optString("content");
            }
        } catch (Exception e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", content);
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<PPFamilyTakeSeatFailureMessage> CREATOR = new Creator<PPFamilyTakeSeatFailureMessage>() {
        @Override
        public PPFamilyTakeSeatFailureMessage createFromParcel(Parcel source) {
            return new PPFamilyTakeSeatFailureMessage(source);
        }

        public PPFamilyTakeSeatFailureMessage[] newArray(int size) {
            return new PPFamilyTakeSeatFailureMessage[size];
        }
    };

    public String getContent() {
        return null == content ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
