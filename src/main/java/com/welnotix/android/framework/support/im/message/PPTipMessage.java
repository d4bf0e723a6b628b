/*
 * Carries a tip with extra, userID, content and icon strings. encode and the byte constructor
 * convert them to and from UTF-8 JSON, and writeToParcel and the Parcel constructor convert them
 * to and from an Android Parcel. CREATOR rebuilds instances from parcels, and obtain builds an
 * outgoing tip without an icon.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MM:TipMsg", flag = 1)
public class PPTipMessage extends MessageContent {

    private String extra;
    private String userID;
    private String content;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public PPTipMessage(byte[] data) {
        // Null data fails inside the first try and leaves jsonStr null, and malformed JSON fails
        // before any field is set. Either way all four fields stay null rather than an exception
        // escaping. A key is read only if present.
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
                if (e.has("icon"))
                    icon = e.optString("icon");

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    protected PPTipMessage() {
    }

    /**
     * 自定义promt 消息
     */
    public static PPTipMessage obtain(String extra, String userID, String content) {

        // icon is not set, so it stays null and encode omits it.
        PPTipMessage message = new PPTipMessage();
        message.setExtra(extra);
        message.setUserID(userID);
        message.setContent(content);
        return message;
    }


    /**
     * JSONObject.put drops keys whose value is null. So extra "x", userID "42", content "hi" and
     * no icon encode as {"extra":"x","userID":"42","content":"hi"}, and with every field null the
     * result is {}. An empty array comes back only if conversion fails.
     */
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("extra", extra);
            jsonObj.put("userID", userID);
            jsonObj.put("content", content);
            jsonObj.put("icon", icon);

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

    /**
     * The read order extra, userID, content, icon must match writeToParcel.
     */
    public PPTipMessage(Parcel in) {
        this.setExtra(ParcelUtils.readFromParcel(in));
        this.setUserID(ParcelUtils.readFromParcel(in));
        this.setContent(ParcelUtils.readFromParcel(in));
        this.setIcon(ParcelUtils.readFromParcel(in));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The getters return fields as stored, with no substitution for null; the order extra,
        // userID, content, icon is the one the Parcel constructor reads.
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.getUserID());
        ParcelUtils.writeToParcel(dest, this.getContent());
        ParcelUtils.writeToParcel(dest, this.getIcon());

    }

    public static final Creator<PPTipMessage> CREATOR = new Creator<PPTipMessage>() {
        public PPTipMessage createFromParcel(Parcel source) {
            return new PPTipMessage(source);
        }

        public PPTipMessage[] newArray(int size) {
            return new PPTipMessage[size];
        }
    };

    public String toString() {

        return "RoomMessageSayHello{" +
                " extra='" + extra + '\'' +
                ", userID='" + userID + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
