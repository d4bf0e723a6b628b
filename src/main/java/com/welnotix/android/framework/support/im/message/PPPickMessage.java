/*
 * Defines a Rong IM message tagged MM:BusinessMsg. Its only field, content, is the business
 * payload as a JSON string (with a "business_type" key) that the receive path hands on for parsing.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:BusinessMsg", flag = MessageTag.STATUS)
public class PPPickMessage extends MessageContent {

    private String content;

    public PPPickMessage(Parcel in) {
        content = in.readString();
    }

    /**
     * A null or malformed payload is printed and leaves content null.
     */
    public PPPickMessage(byte[] data) {
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = jsonObj.optString("content", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("content", content);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[]{};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
    }

    public static final Parcelable.Creator<PPPickMessage> CREATOR = new Parcelable.Creator<PPPickMessage>() {

        @Override
        public PPPickMessage createFromParcel(Parcel source) {
            return new PPPickMessage(source);
        }

        @Override
        public PPPickMessage[] newArray(int size) {
            return new PPPickMessage[size];
        }
    };

}
