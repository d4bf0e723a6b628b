/*
 * Missed-call message asking the user to call back; the row shows a fixed text, so it carries
 * only the optional content and extra.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The type name MM:CallReturn links received messages to this class; the flags keep them in local
 * history and count them as unread.
 */
@MessageTag(value = "MM:CallReturn", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CallReturnMessage extends MessageContent {

    /**
     * Optional; when it is null, encode leaves the "content" key out and decoding restores null
     * through the fallback in optString.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public CallReturnMessage() {
    }

    /**
     * A null payload or bytes that are not JSON leave every field null; the exception is printed.
     */
    public CallReturnMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // With a null fallback, a payload without "content" leaves the field null.
            this.content = jsonObj.optString("content", null);
            // Without the has check, optString would set extra to an empty string when the key is
            // missing.
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));
            // getJSONObject throws when "user" holds anything other than an object; content and
            // extra keep what was already read.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors writeToParcel: content, extra and user info, in that order.
     */
    public CallReturnMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, io.rong.imlib.model.UserInfo.class));
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("content", content);
            jsonObj.put("extra", getExtra());
            // No user entry is written when no user info is set.
            if (getJSONUserInfo() != null) jsonObj.put("user", getJSONUserInfo());
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a JSON failure the message encodes to zero bytes.
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    /**
     * Parcelable needs this public static CREATOR to rebuild the message from a Parcel; it goes
     * through the Parcel constructor.
     */
    public static final Parcelable.Creator<CallReturnMessage> CREATOR = new Parcelable.Creator<CallReturnMessage>() {

        @Override
        public CallReturnMessage createFromParcel(Parcel source) {
            return new CallReturnMessage(source);
        }

        @Override
        public CallReturnMessage[] newArray(int size) {
            return new CallReturnMessage[size];
        }
    };
}
