/*
 * Holds a single text field for the To:Video message type, which is flagged to be persisted and
 * counted. A sender builds one with the no-argument constructor and setText, and encode then
 * produces UTF-8 JSON such as {"text":"hi"}. A receiver gets the same field back through the
 * byte-array constructor. The Parcel constructor and writeToParcel carry it across processes.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "To:Video", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)

public class PPToVideoMessage extends MessageContent {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public PPToVideoMessage() {
    }

    public PPToVideoMessage(Parcel in) {
        text = ParcelUtils.readFromParcel(in);
    }

    /**
     * Leaves text null when the key is absent or the bytes are not valid JSON; the exception is
     * printed, not rethrown.
     */
    public PPToVideoMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("text")) {
                this.text = jsonObject.optString("text");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public byte[] encode() {
        try {
            JSONObject contentJson = new JSONObject();
            // A null text is omitted, so encoding an unset message gives {} rather than a null
            // value.
            if (text != null) {
                contentJson.put("text", text);
            }
            return contentJson.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, text);
    }

    public static final Creator<com.welnotix.android.framework.support.im.message.PPToVideoMessage> CREATOR = new Creator<com.welnotix.android.framework.support.im.message.PPToVideoMessage>() {

        public com.welnotix.android.framework.support.im.message.PPToVideoMessage createFromParcel(Parcel source) {
            return new com.welnotix.android.framework.support.im.message.PPToVideoMessage(source);
        }

        public com.welnotix.android.framework.support.im.message.PPToVideoMessage[] newArray(int size) {
            return new com.welnotix.android.framework.support.im.message.PPToVideoMessage[size];
        }
    };
}
