/*
 * Carries a single text field, described in its own comment as red packet claim data, as IM
 * message content. It is encoded as the JSON object {"text": ...} and parceled as one string.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:ChamberlainRedPacket", flag = MessageTag.ISCOUNTED)
public class ChamberlainRedPacket extends MessageContent {
    /**
     * 大管家发送的红包领取数据
     */
    private String text;

    /**
     * Null data or malformed JSON throws inside the try and is caught, which leaves text null,
     * while a missing key gives "".
     */
    public ChamberlainRedPacket(byte[] data) {
        String jsonStr = "";
        JSONObject jsonObj;

        try {
            jsonStr = new String(data);
            jsonObj = new JSONObject(jsonStr);
            text = jsonObj.optString("text", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChamberlainRedPacket(Parcel in) {
        text = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // org.json put drops a null value, so a null text encodes as "{}" and decodes back as
            // "".
            jsonObj.put("text", text);
        } catch (Exception e) {
            e.printStackTrace();
            // An empty array, not partial JSON, signals an encode failure.
            return new byte[0];
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, text);
    }

    /**
     * Rebuilds instances through the Parcel constructor, which reads the single string written by
     * writeToParcel.
     */
    public static final Creator<ChamberlainRedPacket> CREATOR = new Creator<ChamberlainRedPacket>() {

        @Override
        public ChamberlainRedPacket createFromParcel(Parcel source) {
            return new ChamberlainRedPacket(source);
        }


        @Override
        public ChamberlainRedPacket[] newArray(int size) {
            return new ChamberlainRedPacket[size];
        }
    };
}
