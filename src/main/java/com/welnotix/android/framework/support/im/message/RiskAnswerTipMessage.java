/*
 * Carries one descriptive string for the risk-answer tip type, declared with a tag value and no
 * explicit flag. encode and the byte-array constructor use a UTF-8 JSON object whose only key is
 * desc, and the Parcel pair moves the same string.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:RiskAnswerTipMsg")
public class RiskAnswerTipMessage extends MessageContent {

    private String desc;

    public RiskAnswerTipMessage(byte[] bytes) {
        // A null array leaves desc null. Parse failures are passed to LogUtils.c with the
        // exception instead of being printed.
        if (bytes == null) { return; }
        try {
            String jsonStr = new String(bytes, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("desc")) {
                desc = jsonObject.optString("desc");
            }
        } catch (Exception e) {
            LogUtils.info("RiskAnswerTipMessage", "parse bytes", e);
        }
    }

    public RiskAnswerTipMessage(Parcel in) {
        desc = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject content = new JSONObject();
            // putOpt skips a null desc, so an unset message encodes as {}. Any failure returns an
            // empty array without logging.
            content.putOpt("desc", desc);

            String jsonString = content.toString();
            return jsonString.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RiskAnswerTipMessage> CREATOR = new Creator<RiskAnswerTipMessage>() {

        public RiskAnswerTipMessage createFromParcel(Parcel source) {
            return new RiskAnswerTipMessage(source);
        }

        public RiskAnswerTipMessage[] newArray(int size) {
            return new RiskAnswerTipMessage[size];
        }
    };

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
