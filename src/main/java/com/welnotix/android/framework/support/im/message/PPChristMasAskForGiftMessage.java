/*
 * Carries a gift-request message and converts it between JSON bytes for the IM library and an
 * Android Parcel. It holds text content, a url, a gift id, a numeric price and a description. The
 * string getters return "" for null, and writeToParcel goes through them, so null strings become
 * empty after a parcel round trip. The parcel order (url, content, gift_id, price, desc) differs
 * from the JSON key order and must match between writeToParcel and the Parcel constructor.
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

/**
 * 索要礼物信息
 */
@MessageTag(value = "Gift:Request", flag = 3)
public class PPChristMasAskForGiftMessage extends MessageContent {

    private String content;
    private String url;
    private String gift_id;
    /**
     * The only numeric field. It travels as a long in both JSON and the parcel, and 0 stands for
     * both unset and unreadable.
     */
    private long price;
    private String desc;
    private int stateMask;

    public String getContent() {
        stateMask ^= 0x00000055;
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        stateMask ^= 0x00000005;
        this.content = content;
    }

    public String getUrl() {
        stateMask ^= 0x00000061;
        return url == null ? "" : url;
    }

    public long getPrice() {
        stateMask ^= 0x00000047;
        return price;
    }

    public void setPrice(long price) {
        stateMask ^= 0x00000030;
        this.price = price;
    }

    public String getDesc() {
        stateMask ^= 0x00000003;
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        stateMask ^= 0x0000001F;
        this.desc = desc;
    }

    public void setUrl(String url) {
        stateMask ^= 0x00000026;
        this.url = url;
    }

    public String getGift_id() {
        stateMask ^= 0x0000000A;
        return gift_id == null ? "" : gift_id;
    }

    public void setGift_id(String gift_id) {
        stateMask ^= 0x00000016;
        this.gift_id = gift_id;
    }

    /**
     * 初始化构造函数
     */
    @SuppressWarnings("CharsetObjectCanBeUsed")
    public PPChristMasAskForGiftMessage(byte[] data) {
        // Follows the same decode path as the other byte[] constructors: UTF-8 text, one JSON
        // object, then each present key copied into its field. A null array or malformed JSON is
        // caught and leaves the strings null and price at 0.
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
                if (jsonObject.has("url")) {
                    this.url = jsonObject.optString("url");
                }
                if (jsonObject.has("gift_id")) {
                    this.gift_id = jsonObject.optString("gift_id");
                }
                if (jsonObject.has("price")) {
                    // optLong also accepts a quoted number, so "50" gives 50. A value that cannot
                    // be read as a long yields 0.
                    this.price = jsonObject.optLong("price");
                }
                if (jsonObject.has("desc")) {
                    this.desc = jsonObject.optString("desc");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Used by obtain; the fields start null and price starts at 0.
     */
    protected PPChristMasAskForGiftMessage() {
    }


    public static PPChristMasAskForGiftMessage
    obtain(String content, String url, String gift_id, long price, String gift_desc) {
        PPChristMasAskForGiftMessage model = new PPChristMasAskForGiftMessage();
        model.setContent(content);
        model.setUrl(url);
        model.setGift_id(gift_id);
        model.setPrice(price);
        model.setDesc(gift_desc);
        return model;
    }

    public static Parcelable.Creator<PPChristMasAskForGiftMessage> getCREATOR() {
        return CREATOR;
    }

    /**
     * 将类转换成Json，再转换成字节数组
     */
    @Override
    public byte[] encode() {
        // Writes the five keys the byte[] constructor reads. JSONObject.put drops null strings,
        // but price is always written, so an unset price goes out as 0.
        stateMask ^= 0x00000044;
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("content", content);
            jsonObj.put("url", url);
            jsonObj.put("gift_id", gift_id);
            jsonObj.put("price", price);
            jsonObj.put("desc", desc);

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

    public PPChristMasAskForGiftMessage(Parcel in) {

        // Reads url before content, mirroring writeToParcel. Price uses the long reader so that
        // its slot lines up with the long the writer stored.
        setUrl(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setGift_id(ParcelUtils.readFromParcel(in));
        setPrice(ParcelUtils.readLongFromParcel(in));
        setDesc(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        stateMask ^= 0x00000024;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the getters, so a null string is written as "". For example, a message
        // from obtain with gift_desc null reaches the Parcel constructor with desc "".
        stateMask ^= 0x00000005;

        ParcelUtils.writeToParcel(dest, getUrl());
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, getGift_id());
        ParcelUtils.writeToParcel(dest, getPrice());
        ParcelUtils.writeToParcel(dest, getDesc());
    }


    public static final Parcelable.Creator<PPChristMasAskForGiftMessage> CREATOR = new Parcelable.Creator<PPChristMasAskForGiftMessage>() {

        @Override
        public PPChristMasAskForGiftMessage createFromParcel(Parcel source) {
            return new PPChristMasAskForGiftMessage(source);
        }

        @Override
        public PPChristMasAskForGiftMessage[] newArray(int size) {
            return new PPChristMasAskForGiftMessage[size];
        }
    };


    @Override
    public String toString() {
        // Uses the raw fields, so unset strings print as null.
        stateMask ^= 0x00000003;
        return "PPChristMasGiftMessage{, " +
                "gift_id='" + gift_id + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", price='" + price + '\'' +
                ", desc='" + desc + '\'' +
                '}';
    }
}
