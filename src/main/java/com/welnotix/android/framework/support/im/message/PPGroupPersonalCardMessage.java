/*
 * Personal card shown in a group conversation: its "content" entry is the user's info
 * (PersonInfoData) as a JSON object, read into contentInfoData.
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

/**
 * MM:GroupPersonalCard is the type name matched on receipt; the flags store the card and count it
 * as unread.
 */
@MessageTag(value = "MM:GroupPersonalCard", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class PPGroupPersonalCardMessage extends MessageContent {

    /**
     * Held as a PersonInfoData object, not a string. It travels as a nested JSON object in the
     * payload and as a Gson JSON string in a Parcel.
     */
    private PersonInfoData contentInfoData;

    public PersonInfoData getContentInfoData() {
        return contentInfoData;
    }

    public void setContentInfoData(PersonInfoData contentInfoData) {
        this.contentInfoData = contentInfoData;
    }


    public PPGroupPersonalCardMessage() {
    }

    /**
     * A null payload or bytes that are not JSON leave every field null; the exception is printed.
     */
    public PPGroupPersonalCardMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            // optJSONObject returns null when "content" is missing or is not an object, for
            // example a plain string, so the card data then stays null.
            JSONObject contentObj = jsonObj.optJSONObject("content");
            // Gson maps the object's fields onto PersonInfoData; a Gson parse error is caught
            // below.
            if (contentObj != null) contentInfoData = new Gson().fromJson(contentObj.toString(), PersonInfoData.class);
            if (jsonObj.has("extra")) setExtra(jsonObj.optString("extra"));
            // A non-object "user" throws here, after the card data and extra are already set.
            if (jsonObj.has("user")) setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PPGroupPersonalCardMessage(Parcel in) {
        // Null when writeToParcel found no card data; Gson is then skipped and the field stays
        // null.
        String json = ParcelUtils.readFromParcel(in);
        if (json != null) contentInfoData = new Gson().fromJson(json, PersonInfoData.class);
        setExtra(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, io.rong.imlib.model.UserInfo.class));
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The Gson output is wrapped in a JSONObject so that "content" is a nested object, the
            // form the byte constructor reads with optJSONObject. Without card data the key is
            // left out.
            if (contentInfoData != null) jsonObj.put("content", new JSONObject(new Gson().toJson(contentInfoData)));
            jsonObj.put("extra", getExtra());
            if (getJSONUserInfo() != null) jsonObj.put("user", getJSONUserInfo());
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a JSON failure the card encodes to zero bytes.
        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: the card JSON or null, extra, then user
        // info.
        ParcelUtils.writeToParcel(dest, contentInfoData == null ? null : new Gson().toJson(contentInfoData));
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getUserInfo());
    }

    public static final Parcelable.Creator<PPGroupPersonalCardMessage> CREATOR = new Parcelable.Creator<PPGroupPersonalCardMessage>() {

        @Override
        public PPGroupPersonalCardMessage createFromParcel(Parcel source) {
            return new PPGroupPersonalCardMessage(source);
        }

        @Override
        public PPGroupPersonalCardMessage[] newArray(int size) {
            return new PPGroupPersonalCardMessage[size];
        }
    };
}
