/*
 * Carries a family invitation as an IM message body. The byte constructor parses UTF-8 JSON into
 * the sender's user info and five family fields, and encode writes the family fields back. The
 * Parcel constructor and writeToParcel pair with CREATOR to move the object through a Parcel. User
 * info is handled only on the JSON decode side: neither encode nor the Parcel methods carry it.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 家族邀请消息
 */
@MessageTag(value = "PP:FamilyInviteMsgXxl", flag = 3)
public class FamilyInviteMessage extends MessageContent {

    public static final Parcelable.Creator<FamilyInviteMessage> CREATOR = new Parcelable.Creator<FamilyInviteMessage>() {

        @Override
        public FamilyInviteMessage createFromParcel(Parcel source) {
            return new FamilyInviteMessage(source);
        }

        @Override
        public FamilyInviteMessage[] newArray(int size) {
            return new FamilyInviteMessage[size];
        }
    };
    private static final String TAG = "FamilyInviteMessage";
    private String family_id;
    private String family_name;
    private String family_avatar;
    private int family_count;
    private String text;

    /**
     * With null data the error is logged and every field stays null or 0.
     */
    public FamilyInviteMessage(byte[] data) {
        String jsonStr = null;

        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }

        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            // user is parsed first, and getJSONObject throws when its value is not an object. The
            // catch below then skips every family field, so a malformed user leaves the whole
            // message empty.
            if (jsonObj.has("user")) {
                this.setUserInfo(this.parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            }

            if (jsonObj.has("family_id")) {
                this.family_id = jsonObj.optString("family_id");
            }
            if (jsonObj.has("family_name")) {
                this.family_name = jsonObj.optString("family_name");
            }
            if (jsonObj.has("family_avatar")) {
                this.family_avatar = jsonObj.optString("family_avatar");
            }
            if (jsonObj.has("family_count")) {
                this.family_count = jsonObj.optInt("family_count");
            }
            if (jsonObj.has("text")) {
                this.text = jsonObj.optString("text");
            }

        } catch (Exception e) {
            // Exceptions are only printed, and fields read before the failure keep their values.
            e.printStackTrace();
        }
    }

    /**
     * Reads id, name, avatar, count and text in the same order writeToParcel writes them. User
     * info is not read here.
     */
    public FamilyInviteMessage(Parcel in) {
        this.setFamily_id(ParcelUtils.readFromParcel(in));
        this.setFamily_name(ParcelUtils.readFromParcel(in));
        this.setFamily_avatar(ParcelUtils.readFromParcel(in));
        this.setFamily_count(ParcelUtils.readIntFromParcel(in));
        this.setText(ParcelUtils.readFromParcel(in));

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Null or empty strings are left out, and so is a count of 0 or below. Decoding an
            // absent key leaves the field at null or 0, so family_count -1 is not written and
            // comes back as 0 after a round trip.
            if (!TextUtils.isEmpty(this.getFamily_id())) {
                jsonObj.putOpt("family_id", this.family_id);
            }
            if (!TextUtils.isEmpty(this.getFamily_name())) {
                jsonObj.putOpt("family_name", this.family_name);
            }
            if (!TextUtils.isEmpty(this.getFamily_avatar())) {
                jsonObj.putOpt("family_avatar", this.family_avatar);
            }
            if (this.getFamily_count() > 0) {
                jsonObj.putOpt("family_count", this.family_count);
            }
            if (!TextUtils.isEmpty(this.getText())) {
                jsonObj.putOpt("text", this.text);
            }
        } catch (Exception e) {
            // After an error the partly filled object is still serialized, so encode returns at
            // least "{}" and never an empty array.
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is taken through its getter, and the order here must stay in step with the
        // Parcel constructor.
        ParcelUtils.writeToParcel(dest, this.getFamily_id());
        ParcelUtils.writeToParcel(dest, this.getFamily_name());
        ParcelUtils.writeToParcel(dest, this.getFamily_avatar());
        ParcelUtils.writeToParcel(dest, this.getFamily_count());
        ParcelUtils.writeToParcel(dest, this.getText());

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFamily_id() {
        return family_id;
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public String getFamily_name() {
        return family_name;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public String getFamily_avatar() {
        return family_avatar;
    }

    public void setFamily_avatar(String family_avatar) {
        this.family_avatar = family_avatar;
    }

    public int getFamily_count() {
        return family_count;
    }

    public void setFamily_count(int family_count) {
        this.family_count = family_count;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "FamilyInviteMessage{" +
                "family_id='" + family_id + '\'' +
                ", family_name='" + family_name + '\'' +
                ", family_avatar='" + family_avatar + '\'' +
                ", family_count=" + family_count +
                ", text='" + text + '\'' +
                '}';
    }
}
