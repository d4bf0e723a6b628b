/*
 * Carries four strings (extra, userID, content, type), a repeat flag, otherContent and a nullable
 * callUid. encode and the byte constructor convert them to and from UTF-8 JSON, and writeToParcel
 * and the Parcel constructor convert them to and from an Android Parcel. CREATOR rebuilds
 * instances from parcels. obtain fills the four strings and leaves the rest at their defaults.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "cus:VideoTipMessage", flag = 3)
public class VideoTipMessage extends MessageContent {

    private String extra;
    private String userID;
    private String content;
    private String type;
    /**
     * Defaults to false, so a message whose JSON has no repeat key, or that never set it, reads as
     * false.
     */
    private boolean repeat;
    private String otherContent;
    /**
     * Boxed so it can be null. Null means no callUid key was decoded or none was set, and encode
     * then leaves the key out.
     */
    private Long callUid;

    public String getOtherContent() {
        return otherContent;
    }

    public void setOtherContent(String otherContent) {
        this.otherContent = otherContent;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public Long getCallUid() {
        return callUid;
    }

    public void setCallUid(Long callUid) {
        this.callUid = callUid;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public VideoTipMessage(byte[] data) {
        // Null data or malformed JSON is caught and leaves every field at its default: null, or
        // false for repeat. Each key is read only when present.
        String jsonStr = null;

        try {
            jsonStr = new String(data, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonStr != null) {

            try {

                JSONObject e = new JSONObject(jsonStr);
                if (e.has("extra"))
                    extra = e.optString("extra");
                if (e.has("userID"))
                    userID = e.optString("userID");
                if (e.has("content"))
                    content = e.optString("content");
                if (e.has("type"))
                    type = e.optString("type");
                if (e.has("repeat"))
                    repeat = e.optBoolean("repeat");
                if (e.has("otherContent"))
                    otherContent = e.optString("otherContent");
                // optLong returns 0 for a value that is not a number, so a present but unreadable
                // callUid becomes 0 rather than null. A numeric string such as "15" gives 15.
                if (e.has("callUid"))
                    callUid = e.optLong("callUid");

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }


    protected VideoTipMessage() {
    }

    /**
     * 自定义promt 消息
     */
    public static VideoTipMessage obtain(String extra, String userID, String content,String type) {

        // repeat stays false and otherContent and callUid stay null, so
        // obtain("e","9","hi","call") encodes as
        // {"extra":"e","userID":"9","content":"hi","type":"call","repeat":false}.
        VideoTipMessage message = new VideoTipMessage();
        message.setExtra(extra);
        message.setUserID(userID);
        message.setContent(content);
        message.setType(type);
        return message;
    }


    /**
     * Null strings and a null callUid are left out, because JSONObject.put removes a key given
     * null. callUid is a Long, so it goes through the Object overload. repeat is always written.
     * An empty array comes back only if conversion fails.
     */
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("extra", extra);
            jsonObj.put("userID", userID);
            jsonObj.put("content", content);
            jsonObj.put("type", type);
            jsonObj.put("repeat", repeat);
            jsonObj.put("otherContent", otherContent);
            jsonObj.put("callUid", callUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes(Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new byte[0];
    }

    public VideoTipMessage(Parcel in) {
        // Reads the seven values in the order writeToParcel writes them; repeat is true only when
        // the stored int is 1.
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserID(ParcelUtils.readFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setType(ParcelUtils.readFromParcel(in));
        this.setRepeat(ParcelUtils.readIntFromParcel(in) == 1);
        this.setOtherContent(ParcelUtils.readFromParcel(in));
        this.setCallUid(ParcelUtils.readLongFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.getUserID());
        ParcelUtils.writeToParcel(dest, this.getContent());
        ParcelUtils.writeToParcel(dest, this.getType());
        // repeat travels as 1 or 0, and callUid as a boxed Long through ParcelUtils. Any change
        // here needs the same change in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, this.isRepeat() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.getOtherContent());
        ParcelUtils.writeToParcel(dest, this.getCallUid());
    }

    public static final Creator<VideoTipMessage> CREATOR = new Creator<VideoTipMessage>() {
        public VideoTipMessage createFromParcel(Parcel source) {
            return new VideoTipMessage(source);
        }

        public VideoTipMessage[] newArray(int size) {
            return new VideoTipMessage[size];
        }
    };

    public String toString() {

        return "VideoTipMessage{" +
                "extra='" + extra + '\'' +
                ", userID='" + userID + '\'' +
                ", content='" + content + '\'' +
                ", type='" + type + '\'' +
                ", repeat=" + repeat +
                ", callUid=" + callUid +
                '}';
    }
}
