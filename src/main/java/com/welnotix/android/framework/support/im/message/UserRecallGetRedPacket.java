/*
 * Carries a single bean count in a Rong IM message tagged MM:RecallGetRedPacket. It travels as
 * {"bean":n} over JSON and as one int through a Parcel.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:RecallGetRedPacket", flag = 16)
public class UserRecallGetRedPacket extends MessageContent {

    private int bean;

    public int getBean() {
        return bean;
    }

    /**
     * The single int read mirrors the single write in writeToParcel.
     */
    public UserRecallGetRedPacket(Parcel in) {
        this.bean = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * getInt throws on a missing or non-numeric bean, and a null array throws when turned into a
     * String; both are printed and leave bean at 0.
     */
    public UserRecallGetRedPacket(byte[] data) {
        try {
            String jsonStr = new String(data);
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.bean = jsonObj.getInt("bean");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Yields the UTF-8 bytes of {"bean":n}, for example {"bean":30} when bean is 30, or an empty
     * array if building the JSON throws.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("bean", bean);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[]{};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, bean);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserRecallGetRedPacket> CREATOR = new Parcelable.Creator<UserRecallGetRedPacket>() {

        @Override
        public UserRecallGetRedPacket createFromParcel(Parcel source) {
            return new UserRecallGetRedPacket(source);
        }

        @Override
        public UserRecallGetRedPacket[] newArray(int size) {
            return new UserRecallGetRedPacket[size];
        }
    };

}
