/*
 * Holds an intimacy change made of an int increment, a long new total and a behavior string, and
 * converts it between UTF-8 JSON bytes and an Android Parcel. The byte constructor parses incoming
 * payloads and encode writes the same three keys back. writeToParcel and the Parcel constructor,
 * which CREATOR calls, share one fixed field order. These are the only constructors, so every
 * instance starts from bytes or a Parcel and is then changed through the setters.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:IntimacyValueChange")
public class IntimacyValueChangeMessage extends MessageContent {
    private int inc_intimacy_value;
    private long new_intimacy_value;
    private String behavior;

    public IntimacyValueChangeMessage(byte[] data) {
        // A null payload is logged and leaves both numbers at 0 and behavior null.
        if (data == null) {
            LogUtils.info("Message", "InitmacyValueChangeMessage, data is null");
            return;
        }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            // There are no has() checks, so absent keys give 0, 0 and an empty behavior, and after
            // a successful parse behavior is never null.
            this.inc_intimacy_value = object.optInt("inc_intimacy_value");
            // For example, {"inc_intimacy_value":5,"new_intimacy_value":120,"behavior":"gift"}
            // sets 5, 120 and "gift". The total is read as a long, so it can go past the int range
            // of the increment.
            this.new_intimacy_value = object.optLong("new_intimacy_value");
            this.behavior = object.optString("behavior");

        } catch (Exception e) {
            // The error is logged and swallowed, and the fields set before it keep their values.
            LogUtils.info("IntiValueChangeMessage", "parse bytes", e);
        }
    }

    public IntimacyValueChangeMessage(Parcel in) {
        // Read order must match writeToParcel: int, then long, then string.
        this.inc_intimacy_value = ParcelUtils.readIntFromParcel(in);
        this.new_intimacy_value = ParcelUtils.readLongFromParcel(in);
        this.behavior = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The boxed numbers are never null, so putOpt always writes them and omits only a null
            // behavior.
            jsonObj.putOpt("inc_intimacy_value", this.inc_intimacy_value);
            jsonObj.putOpt("new_intimacy_value", this.new_intimacy_value);
            jsonObj.putOpt("behavior", this.behavior);

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failure returns an empty array without logging.
            return new byte[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, inc_intimacy_value);
        ParcelUtils.writeToParcel(dest, new_intimacy_value);
        ParcelUtils.writeToParcel(dest, behavior);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getInc_intimacy_value() {
        return inc_intimacy_value;
    }

    public void setInc_intimacy_value(int inc_intimacy_value) {
        this.inc_intimacy_value = inc_intimacy_value;
    }

    public long getNew_intimacy_value() {
        return new_intimacy_value;
    }

    public void setNew_intimacy_value(long new_intimacy_value) {
        this.new_intimacy_value = new_intimacy_value;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    @Override
    public String toString() {
        return "IntimacyValueChangeMessage{" +
                "inc_intimacy_value=" + inc_intimacy_value +
                ", new_intimacy_value=" + new_intimacy_value +
                ", behavior='" + behavior + '\'' +
                '}';
    }

    public static final Parcelable.Creator<IntimacyValueChangeMessage> CREATOR = new Parcelable.Creator<IntimacyValueChangeMessage>() {

        @Override
        public IntimacyValueChangeMessage createFromParcel(Parcel source) {
            return new IntimacyValueChangeMessage(source);
        }

        @Override
        public IntimacyValueChangeMessage[] newArray(int size) {
            return new IntimacyValueChangeMessage[size];
        }
    };

}
