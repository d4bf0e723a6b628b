/*
 * Carries an IM message made of two strings, show_type and content, and converts it between UTF-8
 * JSON bytes and an Android Parcel. Incoming payloads go through the byte-array constructor,
 * encode produces outgoing ones, and obtain builds an instance directly. The Parcel constructor,
 * which CREATOR calls, must read the fields in the same order that writeToParcel writes them.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:InstantDisplayMessage", flag = 16)
public class InstantDisplayMessage extends MessageContent {
    //消息类型
    private String show_type;
    //消息内容
    private String content;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public InstantDisplayMessage(byte[] data) {
        // A null payload gives an instance with both fields null, the same as the no-argument
        // constructor.
        if (data == null) return;
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            // The has() checks keep an absent key as null, so null means the key was absent rather
            // than empty.
            if (object.has("show_type")) {
                this.show_type = object.optString("show_type");
            }

            if (object.has("content")) {
                this.content = object.optString("content");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InstantDisplayMessage() {
    }

    /**
     * Sets the fields directly without going through JSON; null arguments are accepted.
     */
    public static InstantDisplayMessage obtain(String show_type, String content) {
        InstantDisplayMessage message = new InstantDisplayMessage();
        message.show_type = show_type;
        message.content = content;
        return message;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // putOpt skips null values, so with content null the output is just {"show_type":"a"},
            // and parsing that back leaves content null again.
            jsonObj.putOpt("show_type",  this.show_type);
            jsonObj.putOpt("content",  this.content);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public InstantDisplayMessage(Parcel in) {
        // Order must match writeToParcel: show_type first, then content.
        setShow_type(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<InstantDisplayMessage> CREATOR = new Parcelable.Creator<InstantDisplayMessage>() {

        @Override
        public InstantDisplayMessage createFromParcel(Parcel source) {
            return new InstantDisplayMessage(source);
        }

        @Override
        public InstantDisplayMessage[] newArray(int size) {
            return new InstantDisplayMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getShow_type());
        ParcelUtils.writeToParcel(dest, getContent());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "InstantDisplayMessage{" +
                "show_type='" + show_type + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
