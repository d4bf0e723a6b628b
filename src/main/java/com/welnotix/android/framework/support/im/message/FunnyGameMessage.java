/*
 * Carries a game result as an IM message body: a type string, an int value and a showAnim flag
 * that lives only on the local object. obtain builds a message with showAnim true. The byte
 * constructor rebuilds one from UTF-8 JSON with showAnim false, since encode never writes the
 * flag. The Parcel path keeps the flag as 1 or 0.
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
import java.util.Objects;

import org.json.JSONObject;

@MessageTag(value = "PP:FamilyFunnyMsgXxl", flag = 3)
public class FunnyGameMessage extends MessageContent {

    public static final Parcelable.Creator<FunnyGameMessage> CREATOR = new Parcelable.Creator<FunnyGameMessage>() {

        @Override
        public FunnyGameMessage createFromParcel(Parcel source) {
            return new FunnyGameMessage(source);
        }

        @Override
        public FunnyGameMessage[] newArray(int size) {
            return new FunnyGameMessage[size];
        }
    };
    private static final String TAG = "FunnyGameMessage";
    private String type;
    private int value;
    // 是否显示动画
    private boolean showAnim = false;

    /**
     * Used by obtain, and leaves type null, value 0 and showAnim false.
     */
    public FunnyGameMessage() {
    }

    public FunnyGameMessage(Parcel in) {
        this.setType(ParcelUtils.readFromParcel(in));
        this.setValue(ParcelUtils.readIntFromParcel(in));
        // showAnim travels as an int, so any value other than 1 reads back as false.
        this.setShowAnim(ParcelUtils.readIntFromParcel(in) == 1);
    }

    /**
     * Only type and value are parsed. Null data is logged and leaves type null and value 0.
     */
    public FunnyGameMessage(byte[] data) {
        String jsonStr;
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("type")) {
                this.type = jsonObj.optString("type");
            }
            if (jsonObj.has("value")) {
                this.value = jsonObj.optInt("value");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static FunnyGameMessage obtain(String type, int value) {
        FunnyGameMessage funnyGameMessage = new FunnyGameMessage();
        funnyGameMessage.setType(type);
        funnyGameMessage.setValue(value);
        funnyGameMessage.setShowAnim(true);
        return funnyGameMessage;
    }

    public boolean isShowAnim() {
        return showAnim;
    }

    public void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // An empty type is left out while value is always written, so a decoded message with
            // no type key has type null, not "".
            if (!TextUtils.isEmpty(type)) {
                jsonObj.put("type", type);
            }
            jsonObj.put("value", value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getType());
        ParcelUtils.writeToParcel(dest, this.getValue());
        ParcelUtils.writeToParcel(dest, this.isShowAnim() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FunnyGameMessage that = (FunnyGameMessage) o;
        // Equality ignores showAnim, so a message from obtain equals one decoded from bytes with
        // the same type and value. Objects.equals boxes the two ints before comparing.
        return Objects.equals(type, that.type) && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes only type and value, matching equals. For example, type null with value 5 gives
        // 31 * 0 + 5 = 5.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + value;
        return result;
    }
}
