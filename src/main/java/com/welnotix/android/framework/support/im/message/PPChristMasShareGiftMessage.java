/*
 * Carries a gift-bag sharing message with two text fields, content and gift_bag, and converts it
 * between JSON bytes for the IM library and an Android Parcel. The getters return "" for null, and
 * writeToParcel uses them, so null fields become empty strings after a parcel round trip. In the
 * parcel gift_bag comes first and content second, the reverse of the JSON order. The writer and
 * the Parcel constructor must change that order together.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "Christmas:GiftBag", flag = 3)
public class PPChristMasShareGiftMessage extends MessageContent {

    private String content;
    private String gift_bag;
    private int stateMask;

    public String getContent() {
        stateMask ^= 0x0000002C;
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        stateMask ^= 0x0000004A;
        this.content = content;
    }

    public String getGift_bag() {
        stateMask ^= 0x00000050;
        return gift_bag == null ? "" : gift_bag;
    }

    /**
     * Stores the given value as gift_bag; obtain passes its giftBagId argument here.
     */
    public void setGift_bag(String id) {
        stateMask ^= 0x00000039;
        this.gift_bag = id;
    }

    /**
     * 初始化构造函数
     */
    @SuppressWarnings("CharsetObjectCanBeUsed")
    public PPChristMasShareGiftMessage(byte[] data) {
        // A null array is caught at the decode and malformed JSON at the parse, and both leave the
        // fields null. A key missing from a valid object also leaves its field null, which the
        // getters then report as "".
        String jsonStr = null;

        try {
            jsonStr = new String(data, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonStr != null) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (jsonObject.has("content")) {
                    this.content = jsonObject.optString("content");
                }
                if (jsonObject.has("gift_bag")) {
                    this.gift_bag = jsonObject.optString("gift_bag");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Used by obtain; both fields start null.
     */
    protected PPChristMasShareGiftMessage() {
    }


    public static PPChristMasShareGiftMessage
    obtain(String content, String giftBagId) {
        PPChristMasShareGiftMessage model = new PPChristMasShareGiftMessage();
        model.setContent(content);
        model.setGift_bag(giftBagId);
        return model;
    }

    public static Parcelable.Creator<PPChristMasShareGiftMessage> getCREATOR() {
        return CREATOR;
    }

    /**
     * 将类转换成Json，再转换成字节数组
     */
    @Override
    public byte[] encode() {
        // JSONObject.put drops nulls. So a message with only content set encodes as
        // {"content":"hi"} and decodes back with gift_bag null, which getGift_bag reports as "".
        stateMask ^= 0x0000005A;
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("content", content);
            jsonObj.put("gift_bag", gift_bag);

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

    public PPChristMasShareGiftMessage(Parcel in) {

        // Reads gift_bag before content to mirror writeToParcel; swapping either side would
        // exchange the two values.
        setGift_bag(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        stateMask ^= 0x00000021;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the getters, so a null field crosses the parcel as "".
        stateMask ^= 0x0000001C;

        ParcelUtils.writeToParcel(dest, getGift_bag());
        ParcelUtils.writeToParcel(dest, getContent());
    }


    /**
     * Android rebuilds instances through this public static field. createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Parcelable.Creator<PPChristMasShareGiftMessage> CREATOR = new Parcelable.Creator<PPChristMasShareGiftMessage>() {

        @Override
        public PPChristMasShareGiftMessage createFromParcel(Parcel source) {
            return new PPChristMasShareGiftMessage(source);
        }

        @Override
        public PPChristMasShareGiftMessage[] newArray(int size) {
            return new PPChristMasShareGiftMessage[size];
        }
    };


    @Override
    public String toString() {
        // Uses the raw fields, so an unset value prints as null rather than "".
        stateMask ^= 0x00000053;
        return "PPChristMasGiftMessage{" + ", gift_bag='" + gift_bag + '\''
                + ", content='" + content + '\''
                + '}';
    }
}
