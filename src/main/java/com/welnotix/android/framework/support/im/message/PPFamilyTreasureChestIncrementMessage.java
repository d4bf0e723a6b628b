/*
 * Carries one long value, increment, between the IM wire format and in-process Parcels. The JSON
 * side uses the key "increment". The Parcel side holds only that long, so the Parcel constructor
 * and writeToParcel must both use the long read and write. A value that was never received stays
 * 0.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "Family:Treasury", flag = 16)
public class PPFamilyTreasureChestIncrementMessage extends MessageContent {
    private static final String TAG = "PPFamilyTreasureChestIncrementMessage";
    private long increment;

    /**
     * Uses the long reader to match the long overload chosen in writeToParcel; a reader for any
     * other type would not match what was written.
     */
    public PPFamilyTreasureChestIncrementMessage(Parcel in) {
        /**
         * 注意此处readFromParcel跟writeToParcel中的写入要一一对应,且顺序要一致
         */
        increment = ParcelUtils.readLongFromParcel(in);
    }

    /**
     * Null data or invalid JSON leaves increment at 0. A present value is coerced by optLong, so
     * "12" as a string gives 12 and a non-numeric string gives 0.
     */
    public PPFamilyTreasureChestIncrementMessage(byte[] data) {
        if (data == null) {
            RLog.e("PPFamilyTreasureChestIncrementMessage", "data is null ");
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("increment")) {
                increment = jsonObject.optLong("increment");
            }
        } catch (Exception e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("increment", increment);
        } catch (JSONException e) {
            RLog.e("TextMessage", "JSONException " + e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, increment);
    }

    public static final Creator<PPFamilyTreasureChestIncrementMessage> CREATOR = new Creator<PPFamilyTreasureChestIncrementMessage>() {
        @Override
        public PPFamilyTreasureChestIncrementMessage createFromParcel(Parcel source) {
            return new PPFamilyTreasureChestIncrementMessage(source);
        }

        public PPFamilyTreasureChestIncrementMessage[] newArray(int size) {
            return new PPFamilyTreasureChestIncrementMessage[size];
        }
    };

    public long getIncrement() {
        return increment;
    }

    public void setIncrement(long increment) {
        this.increment = increment;
    }
}
