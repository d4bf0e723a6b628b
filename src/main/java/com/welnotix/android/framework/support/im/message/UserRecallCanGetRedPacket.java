/*
 * Carries three integers, bean, max_bean and surplus_time, in a Rong IM message tagged
 * MM:RecallCanGetRedPacket. It has a JSON form for transport and a Parcel form for in-process
 * passing, and both move the fields in the same order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:RecallCanGetRedPacket", flag = 16)
public class UserRecallCanGetRedPacket extends MessageContent {

    private int bean;
    private int max_bean;
    private int surplus_time;

    public int getBean() {
        return bean;
    }

    public int getMax_bean() {
        return max_bean;
    }

    public int getSurplus_time() {
        return surplus_time;
    }

    /**
     * Reads bean, max_bean and surplus_time in that order, matching writeToParcel.
     */
    public UserRecallCanGetRedPacket(Parcel in) {
        this.bean = ParcelUtils.readIntFromParcel(in);
        this.max_bean = ParcelUtils.readIntFromParcel(in);
        this.surplus_time = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * getInt throws when a key is missing or not numeric, and the fields are assigned one by one.
     * So {"bean":5} sets bean to 5, then fails on max_bean, leaving max_bean and surplus_time at
     * 0. A null array also ends in the catch with all three at 0.
     */
    public UserRecallCanGetRedPacket(byte[] data) {
        try {
            String jsonStr = new String(data);
            JSONObject jsonObj = new JSONObject(jsonStr);
            this.bean = jsonObj.getInt("bean");
            this.max_bean = jsonObj.getInt("max_bean");
            this.surplus_time = jsonObj.getInt("surplus_time");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("bean", bean);
            jsonObj.put("max_bean", max_bean);
            jsonObj.put("surplus_time", surplus_time);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only if building the JSON throws; callers then get an empty array, never null.
        return new byte[]{};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, bean);
        ParcelUtils.writeToParcel(dest, max_bean);
        ParcelUtils.writeToParcel(dest, surplus_time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserRecallCanGetRedPacket> CREATOR = new Parcelable.Creator<UserRecallCanGetRedPacket>() {

        @Override
        public UserRecallCanGetRedPacket createFromParcel(Parcel source) {
            return new UserRecallCanGetRedPacket(source);
        }

        @Override
        public UserRecallCanGetRedPacket[] newArray(int size) {
            return new UserRecallCanGetRedPacket[size];
        }
    };
}
