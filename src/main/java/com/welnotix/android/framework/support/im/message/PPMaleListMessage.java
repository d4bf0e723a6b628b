/*
 * Carries a refresh notice for the male user list as a chat message with three numeric fields: a
 * list size, a remaining time and a refresh time. A message reaches an instance in one of three
 * ways: the byte constructor decodes a UTF-8 JSON payload, obtain builds one for sending, and the
 * Parcel constructor rebuilds one written by writeToParcel. encode turns the fields back into the
 * same JSON keys, so a value that goes out through encode comes back unchanged through the byte
 * constructor. The Parcel constructor must read the fields in exactly the order writeToParcel
 * writes them.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * 男用户列表消息
 */
@MessageTag(flag = 1, value = "MM:FraMaleListRefresh")
public class PPMaleListMessage extends MessageContent {
    /**
     * All three fields stay 0 when the payload is null, lacks the key or fails to parse.
     */
    private int male_list_size;// 男用户数量
    private int show_recall_male_list_surplus_time;
    private long last_refresh_time;// 刷新时间

    public int getMale_list_size() {
        return male_list_size;
    }

    public void setMale_list_size(int male_list_size) {
        this.male_list_size = male_list_size;
    }

    public int getShow_recall_male_list_surplus_time() {
        return show_recall_male_list_surplus_time;
    }

    public void setShow_recall_male_list_surplus_time(int show_recall_male_list_surplus_time) {
        this.show_recall_male_list_surplus_time = show_recall_male_list_surplus_time;
    }

    public long getLast_refresh_time() {
        return last_refresh_time;
    }

    public void setLast_refresh_time(long last_refresh_time) {
        this.last_refresh_time = last_refresh_time;
    }

    /**
     * Each key is read only if present, so a missing key keeps its default; for example
     * {"male_list_size":5} gives 5, 0 and 0.
     */
    public PPMaleListMessage(byte[] data) {
        if (data == null) {
            // A null payload returns before parsing and leaves every field at 0.
            return;
        }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("male_list_size")) {
                male_list_size = jsonObject.optInt("male_list_size");
            }
            if (jsonObject.has("show_recall_male_list_surplus_time")) {
                show_recall_male_list_surplus_time = jsonObject.optInt("show_recall_male_list_surplus_time");
            }
            if (jsonObject.has("last_refresh_time")) {
                last_refresh_time = jsonObject.optLong("last_refresh_time");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PPMaleListMessage() {
    }

    /**
     * Factory for an outgoing message; obtain(3, 10, 100) encodes as
     * {"male_list_size":3,"show_recall_male_list_surplus_time":10,"last_refresh_time":100}.
     */
    public static PPMaleListMessage obtain(int male_list_size, int show_recall_male_list_surplus_time, long last_refresh_time) {
        PPMaleListMessage obj = new PPMaleListMessage();
        obj.setMale_list_size(male_list_size);
        obj.setShow_recall_male_list_surplus_time(show_recall_male_list_surplus_time);
        obj.setLast_refresh_time(last_refresh_time);
        return obj;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Primitives are never null, so putOpt always writes all three keys, including zeros.
            jsonObject.putOpt("male_list_size", male_list_size);
            jsonObject.putOpt("show_recall_male_list_surplus_time", show_recall_male_list_surplus_time);
            jsonObject.putOpt("last_refresh_time", last_refresh_time);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // An empty array stands in for the payload when building the JSON fails, so callers
            // must not expect encode to throw.
            return new byte[0];
        }
    }

    /**
     * Parcelable entry point; it hands each Parcel to the Parcel constructor below.
     */
    public static final Creator<PPMaleListMessage> CREATOR = new Creator<PPMaleListMessage>() {
        @Override
        public PPMaleListMessage createFromParcel(Parcel source) {
            return new PPMaleListMessage(source);
        }

        @Override
        public PPMaleListMessage[] newArray(int size) {
            return new PPMaleListMessage[size];
        }
    };

    /**
     * The reads must keep the order int, int, long that writeToParcel uses, or the values land in
     * the wrong fields.
     */
    public PPMaleListMessage(Parcel in) {
        setMale_list_size(ParcelUtils.readIntFromParcel(in));
        setShow_recall_male_list_surplus_time(ParcelUtils.readIntFromParcel(in));
        setLast_refresh_time(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads back.
        ParcelUtils.writeToParcel(dest, getMale_list_size());
        ParcelUtils.writeToParcel(dest, getShow_recall_male_list_surplus_time());
        ParcelUtils.writeToParcel(dest, getLast_refresh_time());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RoomMessageSayHello{" +
                " male_list_size='" + male_list_size + '\'' +
                ", show_surplus_time='" + show_recall_male_list_surplus_time + '\'' +
                ", last_refresh_time='" + last_refresh_time + '\'' +
                '}';
    }
}
