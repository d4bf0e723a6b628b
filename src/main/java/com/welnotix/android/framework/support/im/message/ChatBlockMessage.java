/*
 * Carries a notice of a blocked private chat message: the blocked message's id plus the sender and
 * receiver user ids. It crosses the network as JSON with keys message_id, from_user_id and
 * to_user_id. It is parceled with the fields in that same order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The tag value is the type name used to match incoming messages to this class.
 */
@MessageTag(value = "MM:PrivateChatBlocked", flag = 16)
public class ChatBlockMessage extends MessageContent {

    /**
     * 被拦截的消息id
     */
    private String messageId;

    /**
     * 消息发送方id
     */
    private long fromUserId;

    /**
     * 消息接收方id
     */
    private long toUserId;

    /**
     * Null data or malformed JSON throws inside the try and is caught, which leaves messageId null
     * and both ids 0. Missing keys give "" and 0.
     */
    public ChatBlockMessage(byte[] data) {

        String jsonStr = "";
        JSONObject jsonObj;

        try {
            jsonStr = new String(data);
            jsonObj = new JSONObject(jsonStr);
            messageId = jsonObj.optString("message_id", "");
            fromUserId = jsonObj.optLong("from_user_id", 0);
            toUserId = jsonObj.optLong("to_user_id", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Must read in the same order writeToParcel writes; both user ids are read as longs to match
     * the long overload used there.
     */
    public ChatBlockMessage(Parcel in) {

        messageId = ParcelUtils.readFromParcel(in);
        fromUserId = ParcelUtils.readLongFromParcel(in);
        toUserId = ParcelUtils.readLongFromParcel(in);

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("message_id", messageId);
            // Ids go out as JSON numbers and optLong reads them back at full width, so a value
            // such as 10000000000 survives past the int range.
            jsonObj.put("from_user_id", fromUserId);
            jsonObj.put("to_user_id", toUserId);

        } catch (Exception e) {
            e.printStackTrace();

            // An empty array, not partial JSON, signals an encode failure.
            return new byte[0];
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, messageId then fromUserId then toUserId, is the contract with the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, messageId);
        ParcelUtils.writeToParcel(dest, fromUserId);
        ParcelUtils.writeToParcel(dest, toUserId);
    }

    /**
     * Rebuilds instances through the Parcel constructor and so depends on its field order.
     */
    public static final Creator<ChatBlockMessage> CREATOR = new Creator<ChatBlockMessage>() {

        @Override
        public ChatBlockMessage createFromParcel(Parcel source) {
            return new ChatBlockMessage(source);
        }


        @Override
        public ChatBlockMessage[] newArray(int size) {
            return new ChatBlockMessage[size];
        }
    };
}
