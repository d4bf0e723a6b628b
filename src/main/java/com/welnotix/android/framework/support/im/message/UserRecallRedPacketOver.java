/*
 * Defines a Rong IM message tagged MM:RecallGetRedPacketOver that holds no fields, so its tag
 * alone is what it conveys.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:RecallGetRedPacketOver", flag = 16)
public class UserRecallRedPacketOver extends MessageContent {

    public UserRecallRedPacketOver(Parcel in) {
    }

    /**
     * The payload is parsed but nothing from it is kept; a null or malformed array is printed and
     * the object is still built.
     */
    public UserRecallRedPacketOver(byte[] data) {
        try {
            String jsonStr = new String(data);
            JSONObject jsonObj = new JSONObject(jsonStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always produces the UTF-8 bytes of an empty JSON object, {}, since no field is put.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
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

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; a new field would have
     * to be added to both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<UserRecallRedPacketOver> CREATOR = new Parcelable.Creator<UserRecallRedPacketOver>() {

        @Override
        public UserRecallRedPacketOver createFromParcel(Parcel source) {
            return new UserRecallRedPacketOver(source);
        }

        @Override
        public UserRecallRedPacketOver[] newArray(int size) {
            return new UserRecallRedPacketOver[size];
        }
    };

}
