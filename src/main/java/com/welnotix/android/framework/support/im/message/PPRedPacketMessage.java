/*
 * Carries a red packet's id, greeting text, status and type in two forms. One is UTF-8 JSON with
 * keys id, text, status and redPacketType, which encode builds and the byte constructor reads
 * back. The other is an Android Parcel, which writeToParcel writes and the Parcel constructor
 * reads back through CREATOR. obtain builds an outgoing message from id, text and status only.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "PP:FamilyRedPacketMsgXxl", flag = 3)
public class PPRedPacketMessage extends MessageContent {

    /**
     * 红包状态
     */
    private int status;
    private String text;//祝福语字符串
    private String id;//红包ID
    private String redPacketType;//红包类型，LUCK 为拼手气


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        // Returns an empty string when id is null; getText does the same, but getRedPacketType
        // returns its field as stored.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRedPacketType() {
        return redPacketType;
    }

    public static Creator<PPRedPacketMessage> getCREATOR() {
        return CREATOR;
    }

    /**
     * Any failure leaves the fields at their defaults instead of throwing. Null data fails inside
     * the first try, so jsonStr stays null and parsing is skipped. Malformed JSON fails in the
     * JSONObject constructor before any field is set.
     */
    public PPRedPacketMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonStr != null) {

            try {

                JSONObject e = new JSONObject(jsonStr);
                // A key is read only when present, so a missing key keeps the default: null, or 0
                // for status. optInt also accepts a numeric string, so {"status":"2"} gives 2.
                if (e.has("id"))
                    id = e.optString("id");
                if (e.has("text"))
                    text = e.optString("text");
                if (e.has("status"))
                    status = e.optInt("status");
                if (e.has("redPacketType"))
                    redPacketType = e.optString("redPacketType");

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    protected PPRedPacketMessage() {
    }

    public static PPRedPacketMessage obtain(String id, String text, int status) {
        // redPacketType is never set here, so it stays null and encode leaves that key out.
        PPRedPacketMessage msg = new PPRedPacketMessage();
        msg.setId(id);
        msg.setText(text);
        msg.setStatus(status);
        return msg;
    }


    /**
     * JSONObject.put drops a key whose value is null. So id "7", null text, status 1 and no type
     * encode as {"id":"7","status":1}, and status is always present. An empty array comes back
     * only if conversion fails.
     */
    public byte[] encode() {

        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("id", id);
            jsonObj.put("text", text);
            jsonObj.put("status", status);
            jsonObj.put("redPacketType", redPacketType);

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
     * The read order text, id, status, redPacketType must match writeToParcel exactly.
     */
    public PPRedPacketMessage(Parcel in) {
        this.setText(ParcelUtils.readFromParcel(in));
        this.setId(ParcelUtils.readFromParcel(in));
        this.setStatus(ParcelUtils.readIntFromParcel(in));
        this.redPacketType = ParcelUtils.readFromParcel(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // getText and getId turn null into "", so a parcel copy holds an empty string where the
        // source held null. redPacketType is written from the field itself.
        ParcelUtils.writeToParcel(dest, this.getText());
        ParcelUtils.writeToParcel(dest, this.getId());
        ParcelUtils.writeToParcel(dest, this.getStatus());
        ParcelUtils.writeToParcel(dest, this.redPacketType);

    }

    public static final Creator<PPRedPacketMessage> CREATOR = new Creator<PPRedPacketMessage>() {
        public PPRedPacketMessage createFromParcel(Parcel source) {
            return new PPRedPacketMessage(source);
        }

        public PPRedPacketMessage[] newArray(int size) {
            return new PPRedPacketMessage[size];
        }
    };

    public String toString() {
        return "PPRedPacketMessage{" +
                ", text='" + text + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
