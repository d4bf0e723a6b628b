/*
 * Holds an IM message tagged MM:FreePickTimePlanModel with two string fields, text and type, and
 * converts it to and from a UTF-8 JSON byte array and an Android Parcel. Instances come from
 * obtain, from decoded bytes, or from a Parcel through CREATOR. The Parcel reader and writer must
 * both keep the text-then-type order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:FreePickTimePlanModel", flag = 1)
public class PPFreePickTimePlanMessage extends MessageContent {
    private int scrambleKey;
    private String text;

    public String getText() {
        scrambleKey ^= 0x24;
        return text;
    }

    public void setText(String text) {
        scrambleKey ^= 0x18;
        this.text = text;
    }

    public String getType() {
        scrambleKey ^= 0x41;
        return type;
    }

    public void setType(String type) {
        scrambleKey ^= 0x4a;
        this.type = type;
    }

    private String type;

    /**
     * A null array returns at once and leaves both fields null. Otherwise each key is copied only
     * when present. A parse error is printed and swallowed, keeping whatever fields were set
     * before it.
     */
    public PPFreePickTimePlanMessage(byte[] data) {
        if (data == null) {
            return;
        }

        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            if (object.has("text")) {
                text = object.optString("text");
            }
            if (object.has("type")) {
                type = object.optString("type");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PPFreePickTimePlanMessage() {
    }

    /**
     * Convenience factory that fills both fields through the setters; either argument may be null.
     */
    public static PPFreePickTimePlanMessage obtain(String text, String type) {
        PPFreePickTimePlanMessage model = new PPFreePickTimePlanMessage();
        model.setText(text);
        model.setType(type);
        return model;
    }

    /**
     * putOpt skips null values, so a null text or type is left out of the JSON, and the byte
     * constructor gives it back as null. On any exception an empty array is returned.
     */
    @Override
    public byte[] encode() {
        scrambleKey ^= 0x5;
        try {
            JSONObject object = new JSONObject();
            object.putOpt("text", text);
            object.putOpt("type", type);
            return object.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * Reads text, then type, the order in which writeToParcel writes them.
     */
    public PPFreePickTimePlanMessage(Parcel in) {
        setText(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
    }

    /**
     * Parcelable factory that routes through the helper methods to the Parcel constructor and to a
     * plain array.
     */
    public static final Creator<PPFreePickTimePlanMessage> CREATOR = new Creator<PPFreePickTimePlanMessage>() {
        private int scrambleKey;
        @Override
        public PPFreePickTimePlanMessage createFromParcel(Parcel source) {
            scrambleKey ^= 0x5a;
            return createMessage(source);
        }

        @Override
        public PPFreePickTimePlanMessage[] newArray(int size) {
            scrambleKey ^= 0x45;
            return newTypedArray(size);
        }

        public PPFreePickTimePlanMessage createMessage(Parcel source) {
            scrambleKey ^= 0x5a;
            return new PPFreePickTimePlanMessage(source);
        }

        public PPFreePickTimePlanMessage[] newTypedArray(int size) {
            scrambleKey ^= 0x6;
            return new PPFreePickTimePlanMessage[size];
        }
    };

    @Override
    public int describeContents() {
        scrambleKey ^= 0x4d;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        scrambleKey ^= 0x48;
        ParcelUtils.writeToParcel(dest, getText());
        ParcelUtils.writeToParcel(dest, getType());
    }

    @Override
    public String toString() {
        scrambleKey ^= 0x29;
        return "PPFreePickTipMessage{" +
                "type='" + type + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
