/*
 * Personal card of a chat partner, inserted at the top of a private conversation: content is the
 * user id, extra the user's info (PersonInfoData) as JSON, so the card can show without a request.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.welnotix.android.cloudapi.data.PersonInfoData;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:PersonalCard", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPPersonalCardMessage extends MessageContent {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public PPPersonalCardMessage() {
    }

    public static PPPersonalCardMessage obtain(String userId) {
        PPPersonalCardMessage message = new PPPersonalCardMessage();
        message.content = userId;
        return message;
    }

    /** With info, the card carries the user's info as JSON in extra; without, the card loads it. */
    public static PPPersonalCardMessage obtain(String userId, PersonInfoData info) {
        PPPersonalCardMessage message = obtain(userId);
        if (info != null) message.setExtra(new Gson().toJson(info));
        return message;
    }

    /**
     * A null payload or bytes that are not JSON leave every field null; the exception is printed.
     */
    public PPPersonalCardMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            this.content = jsonObj.optString("content", null);
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PPPersonalCardMessage(Parcel in) {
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
            if (getJSONUserInfo() != null) jsonObj.put("user", getJSONUserInfo());
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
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
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<PPPersonalCardMessage> CREATOR = new Parcelable.Creator<PPPersonalCardMessage>() {

        @Override
        public PPPersonalCardMessage createFromParcel(Parcel source) {
            return new PPPersonalCardMessage(source);
        }

        @Override
        public PPPersonalCardMessage[] newArray(int size) {
            return new PPPersonalCardMessage[size];
        }
    };
}
