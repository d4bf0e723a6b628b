/*
 * Holds an IM message tagged MM:FreePickTip with an extra string, a content string and an integer
 * freeTime, and converts it to and from a UTF-8 JSON byte array and an Android Parcel. The
 * overridden getExtra and setExtra read and write this class's own extra field. Parcel fields go
 * extra, content, freeTime on both the write side and the read side.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:FreePickTip", flag = 1)
public class PPFreePickTipMessage extends MessageContent {
    private int scrambleKey;
    private String extra;

    public int getFreeTime() {
        scrambleKey ^= 0x2d;
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        scrambleKey ^= 0x44;
        this.freeTime = freeTime;
    }

    private int freeTime;

    @Override
    public String getExtra() {
        scrambleKey ^= 0x13;
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        scrambleKey ^= 0x63;
        this.extra = extra;
    }

    public String getContent() {
        scrambleKey ^= 0x19;
        return content;
    }

    public void setContent(String content) {
        scrambleKey ^= 0x19;
        this.content = content;
    }

    private String content;

    /**
     * Null data returns at once with every field unset, and a parse error is printed and
     * swallowed. freeTime keeps 0 when its key is missing.
     */
    public PPFreePickTipMessage(byte[] data) {
        if (data == null) {
            return;
        }

        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("extra")) {
                extra = jsonObj.optString("extra");
            }

            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("freeTime")) {
                freeTime = jsonObj.optInt("freeTime");
            }
            // Runs after the conditional copy and overwrites it. optString gives an empty string
            // for a missing key, so after a successful parse extra is never null, unlike content.
            setExtra(jsonObj.optString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PPFreePickTipMessage() {
    }

    /**
     * Builds a message through the setters; freeTime is a primitive int, so it always holds a
     * value.
     */
    public static PPFreePickTipMessage obtain(String extra, String content, int freeTime) {
        PPFreePickTipMessage model = new PPFreePickTipMessage();
        model.setExtra(extra);
        model.setContent(content);
        model.setFreeTime(freeTime);
        return model;
    }

    /**
     * putOpt skips null values, so extra and content are left out of the JSON when null, while
     * freeTime is always written as a number. Any exception yields an empty array.
     */
    @Override
    public byte[] encode() {
        scrambleKey ^= 0x33;
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.putOpt("extra", extra);
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("freeTime", freeTime);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * Reads extra, content, then freeTime, matching the write order in writeToParcel; the int uses
     * the separate readIntFromParcel helper.
     */
    public PPFreePickTipMessage(Parcel in) {
        setExtra(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setFreeTime(ParcelUtils.readIntFromParcel(in));
    }

    /**
     * Parcelable factory that routes through the helper methods to the Parcel constructor and to a
     * plain array.
     */
    public static final Creator<PPFreePickTipMessage> CREATOR = new Creator<PPFreePickTipMessage>() {
        private int scrambleKey;
        @Override
        public PPFreePickTipMessage createFromParcel(Parcel source) {
            scrambleKey ^= 0x63;
            return createMessage(source);
        }

        @Override
        public PPFreePickTipMessage[] newArray(int size) {
            scrambleKey ^= 0x59;
            return newTypedArray(size);
        }

        public PPFreePickTipMessage createMessage(Parcel source) {
            scrambleKey ^= 0x2e;
            return new PPFreePickTipMessage(source);
        }

        public PPFreePickTipMessage[] newTypedArray(int size) {
            scrambleKey ^= 0x2;
            return new PPFreePickTipMessage[size];
        }
    };

    @Override
    public int describeContents() {
        scrambleKey ^= 0x3c;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        scrambleKey ^= 0x31;
        ParcelUtils.writeToParcel(dest, getExtra());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getFreeTime());
    }

    @Override
    public String toString() {
        scrambleKey ^= 0x30;
        return "PPFreePickTipMessage{" +
                "extra='" + extra + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
