/*
 * Carries a message with sender and receiver ids, a title, and the type, id, name, price and
 * picture of a memento item as IM message content. It crosses the network as UTF-8 JSON through
 * the byte constructor and encode. It crosses process boundaries through the Parcel constructor,
 * writeToParcel and CREATOR. Each of these pairs must agree, on the same JSON keys or on the same
 * field order. The getters and setters expose the eight fields with no checks.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The tag value is the type name the IM library uses to match incoming messages to this class, and
 * ISCOUNTED marks the message as counted toward unread.
 */
@MessageTag(value = "MM:ActivityTemplateMsg", flag = MessageTag.ISCOUNTED)
public class ActivityTemplateMessage extends MessageContent {

    /**
     * 消息发送方id
     */
    private int sendId;
    /**
     * 消息接收方id
     */
    private int toId;
    /**
     * 标题
     */
    private String title;
    /**
     * 纪念物种类
     */
    private String thingType;
    /**
     * 纪念物id
     */
    private int thingId;
    /**
     * 纪念物名称
     */
    private String thingName;
    /**
     * 纪念物价格
     */
    private int thingPrice;
    /**
     * 纪念物图片地址
     */
    private String thingPic;

    /**
     * Null data leaves every int at 0 and every String at null, and malformed JSON does the same
     * because the JSONObject constructor throws before any field is set. Missing keys are lenient:
     * optInt gives 0 and optString gives "". For example, {"send_id":5} yields sendId 5, toId 0
     * and title "".
     */
    public ActivityTemplateMessage(byte[] data) {
        if (data == null) {
            Log.i("MemorialGift", "data is null");
            return;
        }

        String jsonStr = "";
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            sendId = jsonObj.optInt("send_id");
            toId = jsonObj.optInt("to_id");
            title = jsonObj.optString("title");
            thingType = jsonObj.optString("thing_type");
            thingId = jsonObj.optInt("thing_id");
            thingName = jsonObj.optString("thing_name");
            thingPrice = jsonObj.optInt("thing_price");
            thingPic = jsonObj.optString("thing_pic");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: sendId, toId, title, thingType,
     * thingId, thingName, thingPrice, thingPic. Swapping any two on either side shifts later
     * values into the wrong fields.
     */
    public ActivityTemplateMessage(Parcel in) {
        sendId = ParcelUtils.readIntFromParcel(in);
        toId = ParcelUtils.readIntFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        thingType = ParcelUtils.readFromParcel(in);
        thingId = ParcelUtils.readIntFromParcel(in);
        thingName = ParcelUtils.readFromParcel(in);
        thingPrice = ParcelUtils.readIntFromParcel(in);
        thingPic = ParcelUtils.readFromParcel(in);
    }

    /**
     * Builds a flat JSON object with the same snake_case keys the byte constructor reads, so
     * encoding then decoding round-trips all eight fields. org.json put drops a key whose value is
     * null, so a null String field decodes back as "" rather than null. For example, thingPrice
     * 300 with title null gives "thing_price":300 and no "title" key.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("send_id", sendId);
            jsonObj.put("to_id", toId);
            jsonObj.put("title", title);
            jsonObj.put("thing_type", thingType);
            jsonObj.put("thing_id", thingId);
            jsonObj.put("thing_name", thingName);
            jsonObj.put("thing_price", thingPrice);
            jsonObj.put("thing_pic", thingPic);
        } catch (Exception e) {
            e.printStackTrace();
            // If any put throws, an empty array is returned instead of a partly filled object.
            return new byte[0];
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor; change both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sendId);
        ParcelUtils.writeToParcel(dest, toId);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, thingType);
        ParcelUtils.writeToParcel(dest, thingId);
        ParcelUtils.writeToParcel(dest, thingName);
        ParcelUtils.writeToParcel(dest, thingPrice);
        ParcelUtils.writeToParcel(dest, thingPic);
    }

    public int getSendId() {
        return sendId;
    }

    public void setSendId(int sendId) {
        this.sendId = sendId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThingType() {
        return thingType;
    }

    public void setThingType(String thingType) {
        this.thingType = thingType;
    }

    public int getThingId() {
        return thingId;
    }

    public void setThingId(int thingId) {
        this.thingId = thingId;
    }

    public String getThingName() {
        return thingName;
    }

    public void setThingName(String thingName) {
        this.thingName = thingName;
    }

    public int getThingPrice() {
        return thingPrice;
    }

    public void setThingPrice(int thingPrice) {
        this.thingPrice = thingPrice;
    }

    public String getThingPic() {
        return thingPic;
    }

    public void setThingPic(String thingPic) {
        this.thingPic = thingPic;
    }

    /**
     * Null String fields print as the text null; meant for logging only.
     */
    @Override
    public String toString() {
        return "MemorialGiftMessage{" +
                "sendId='" + sendId + '\'' +
                ", toId='" + toId + '\'' +
                ", title=" + title +
                ", thingType='" + thingType + '\'' +
                ", thingId=" + thingId +
                ", thingName='" + thingName + '\'' +
                ", thingPrice=" + thingPrice +
                ", thingPic='" + thingPic + '\'' +
                '}';
    }

    /**
     * Android's Parcelable machinery uses this to rebuild instances, and createFromParcel defers
     * to the Parcel constructor, so both share its field order.
     */
    public final static Creator<ActivityTemplateMessage> CREATOR =
            new Creator<ActivityTemplateMessage>() {

                @Override
                public ActivityTemplateMessage createFromParcel(Parcel source) {
                    return new ActivityTemplateMessage(source);
                }

                @Override
                public ActivityTemplateMessage[] newArray(int size) {
                    return new ActivityTemplateMessage[size];
                }
            };
}
