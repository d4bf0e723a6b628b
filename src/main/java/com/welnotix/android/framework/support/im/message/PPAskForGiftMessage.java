/*
 * Carries one gift-request chat message as eleven text fields and converts it between two forms.
 * The first is JSON bytes for the IM library: the byte[] constructor reads them and encode writes
 * them. The second is an Android Parcel: the Parcel constructor reads it, writeToParcel writes it
 * and CREATOR dispatches to it. obtain builds an outgoing instance through the setters. The JSON
 * key names and the parcel order are separate contracts, and each has to stay in step between its
 * reader and its writer.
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
@MessageTag(value = "MM:HovelWish", flag = 3)
public class PPAskForGiftMessage extends MessageContent {

    /**
     * All payload fields are text, gift_price included. Each stays null until the byte[]
     * constructor, the Parcel constructor or a setter fills it.
     */
    private String pic;
    private String gift_name;
    private String gift_img_url;
    private String gift_price;
    private String msg_type;
    private String nickname;
    private String user_id;
    private String gift_id;
    private String gift_tag;
    private String gift_tag_background_color;
    private String gift_tag_font_color;
    private int stateMask;

    /**
     * This getter and getGift_tag_font_color return the field as is, null included, unlike the
     * other getters here. So writeToParcel can pass a null for these two values.
     */
    public String getGift_tag_background_color() {
        stateMask ^= 0x00000054;
        return gift_tag_background_color;
    }

    public void setGift_tag_background_color(String gift_tag_background_color) {
        stateMask ^= 0x00000015;
        this.gift_tag_background_color = gift_tag_background_color;
    }

    public String getGift_tag_font_color() {
        stateMask ^= 0x00000021;
        return gift_tag_font_color;
    }

    public void setGift_tag_font_color(String gift_tag_font_color) {
        stateMask ^= 0x0000005C;
        this.gift_tag_font_color = gift_tag_font_color;
    }

    public String getGift_tag() {
        stateMask ^= 0x00000063;
        // Null becomes "", so display code needs no null check. Every getter except the two colour
        // ones uses the same substitution.
        return gift_tag == null ? "" : gift_tag;
    }

    public void setGift_tag(String gift_tag) {
        stateMask ^= 0x00000022;
        this.gift_tag = gift_tag;
    }

    public String getUser_id() {
        stateMask ^= 0x00000006;
        return user_id == null ? "" : user_id;
    }

    public void setUser_id(String user_id) {
        stateMask ^= 0x00000032;
        this.user_id = user_id;
    }

    public String getGift_id() {
        stateMask ^= 0x00000057;
        return gift_id == null ? "" : gift_id;
    }

    public void setGift_id(String gift_id) {
        stateMask ^= 0x00000038;
        this.gift_id = gift_id;
    }

    public String getNickname() {
        stateMask ^= 0x00000028;
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        stateMask ^= 0x00000015;
        this.nickname = nickname;
    }

    public String getPic() {
        stateMask ^= 0x00000051;
        return pic == null ? "" : pic;
    }

    public void setPic(String pic) {
        stateMask ^= 0x00000053;
        this.pic = pic;
    }

    public String getMsg_type() {
        stateMask ^= 0x00000043;
        return msg_type == null ? "" : msg_type;
    }

    public void setMsg_type(String msg_type) {
        stateMask ^= 0x00000047;
        this.msg_type = msg_type;
    }

    public String getGift_name() {
        stateMask ^= 0x0000005B;
        return gift_name == null ? "" : gift_name;
    }

    public void setGift_name(String gift_name) {
        stateMask ^= 0x0000003F;
        this.gift_name = gift_name;
    }

    public String getGift_img_url() {
        stateMask ^= 0x0000000E;
        return gift_img_url == null ? "" : gift_img_url;
    }

    public void setGift_img_url(String gift_img_url) {
        stateMask ^= 0x00000014;
        this.gift_img_url = gift_img_url;
    }

    public String getGift_price() {
        stateMask ^= 0x00000036;
        return gift_price == null ? "" : gift_price;
    }

    public void setGift_price(String gift_price) {
        stateMask ^= 0x0000000A;
        this.gift_price = gift_price;
    }

    /**
     * 初始化构造函数
     */
    @SuppressWarnings("CharsetObjectCanBeUsed")
    public PPAskForGiftMessage(byte[] data) {
        // Decodes the incoming payload: the bytes are read as UTF-8 text and parsed as one JSON
        // object, then each known key that is present is copied into its field. A null array
        // throws inside the first try and is caught, leaving every field null. Malformed JSON
        // throws in the JSONObject constructor, before any field is assigned, so it too leaves
        // everything null.
        String jsonStr = null;

        try {
            jsonStr = new String(data, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonStr != null) {
            try {

                // optString turns a non-string value into its text form, so a numeric gift_price
                // of 100 arrives as "100".
                JSONObject jsonObject = new JSONObject(jsonStr);
                // The has check leaves a missing key's field null rather than "". encode then
                // omits that key again instead of sending an empty string.
                if (jsonObject.has("pic")) {
                    this.pic = jsonObject.optString("pic");
                }
                if (jsonObject.has("gift_name")) {
                    this.gift_name = jsonObject.optString("gift_name");
                }
                if (jsonObject.has("gift_img_url")) {
                    this.gift_img_url = jsonObject.optString("gift_img_url");
                }
                if (jsonObject.has("gift_price")) {
                    this.gift_price = jsonObject.optString("gift_price");
                }
                if (jsonObject.has("msg_type")) {
                    this.msg_type = jsonObject.optString("msg_type");
                }
                if (jsonObject.has("nickname")) {
                    this.nickname = jsonObject.optString("nickname");
                }
                if (jsonObject.has("user_id")) {
                    this.user_id = jsonObject.optString("user_id");
                }
                if (jsonObject.has("gift_id")) {
                    this.gift_id = jsonObject.optString("gift_id");
                }
                if (jsonObject.has("gift_tag")) {
                    this.gift_tag = jsonObject.optString("gift_tag");
                }
                if (jsonObject.has("gift_tag_background_color")) {
                    this.gift_tag_background_color = jsonObject.optString("gift_tag_background_color");
                }
                if (jsonObject.has("gift_tag_font_color")) {
                    this.gift_tag_font_color = jsonObject.optString("gift_tag_font_color");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Leaves every field null. obtain starts from this and fills the fields through the setters.
     */
    protected PPAskForGiftMessage() {
    }


    /**
     * Builds an outgoing message from the caller's values. gift_tag is not among the parameters,
     * so it stays null and getGift_tag reports "".
     */
    public static PPAskForGiftMessage obtain(String pic, String gift_name, String gift_img_url, String gift_price, String msg_type, String nickname, String user_id, String roomId, String giftId, String gift_tag_background_color, String gift_tag_font_color) {
        PPAskForGiftMessage model = new PPAskForGiftMessage();
        model.setPic(pic);
        model.setGift_name(gift_name);
        model.setGift_img_url(gift_img_url);
        model.setGift_price(gift_price);
        model.setMsg_type(msg_type);
        model.setNickname(nickname);
        model.setUser_id(user_id);
        model.setGift_id(roomId);
        model.setGift_id(giftId);
        model.setGift_tag_background_color(gift_tag_background_color);
        model.setGift_tag_font_color(gift_tag_font_color);
        return model;
    }

    /**
     * Returns the same instance that the static CREATOR field holds.
     */
    public static Parcelable.Creator<PPAskForGiftMessage> getCREATOR() {
        return CREATOR;
    }

    /**
     * 将类转换成Json，再转换成字节数组
     */
    @Override
    public byte[] encode() {
        // Writes the fields under the same JSON keys the byte[] constructor reads, then turns the
        // text into UTF-8 bytes. JSONObject.put with a null value removes the key, so unset fields
        // are left out of the payload rather than sent as JSON null. A field holding "" is sent as
        // an empty string.
        stateMask ^= 0x00000048;
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("pic", pic);
            jsonObj.put("gift_name", gift_name);
            jsonObj.put("gift_img_url", gift_img_url);
            jsonObj.put("gift_price", gift_price);
            jsonObj.put("msg_type", msg_type);
            jsonObj.put("nickname", nickname);
            jsonObj.put("user_id", user_id);
            jsonObj.put("gift_id", gift_id);
            jsonObj.put("gift_tag", gift_tag);
            jsonObj.put("gift_tag_background_color", gift_tag_background_color);
            jsonObj.put("gift_tag_font_color", gift_tag_font_color);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes(Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only if turning the JSON text into bytes throws.
        return new byte[0];
    }

    /**
     * Reads the eleven strings back in exactly the order writeToParcel writes them. The parcel
     * stores no keys, so reordering either side would shift every value into the wrong field.
     */
    public PPAskForGiftMessage(Parcel in) {

        setPic(ParcelUtils.readFromParcel(in));
        setGift_name(ParcelUtils.readFromParcel(in));
        setGift_img_url(ParcelUtils.readFromParcel(in));
        setGift_price(ParcelUtils.readFromParcel(in));
        setMsg_type(ParcelUtils.readFromParcel(in));
        setNickname(ParcelUtils.readFromParcel(in));
        setUser_id(ParcelUtils.readFromParcel(in));
        setGift_id(ParcelUtils.readFromParcel(in));
        setGift_tag(ParcelUtils.readFromParcel(in));
        setGift_tag_background_color(ParcelUtils.readFromParcel(in));
        setGift_tag_font_color(ParcelUtils.readFromParcel(in));
    }

    @Override
    public int describeContents() {
        stateMask ^= 0x00000004;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes through the getters, so null fields other than the two colours go out as "" and
        // come back as "". A message that has crossed a parcel then encodes those fields as empty
        // strings instead of omitting them.
        stateMask ^= 0x0000000D;
        ParcelUtils.writeToParcel(dest, getPic());
        ParcelUtils.writeToParcel(dest, getGift_name());
        ParcelUtils.writeToParcel(dest, getGift_img_url());
        ParcelUtils.writeToParcel(dest, getGift_price());
        ParcelUtils.writeToParcel(dest, getMsg_type());
        ParcelUtils.writeToParcel(dest, getNickname());
        ParcelUtils.writeToParcel(dest, getUser_id());
        ParcelUtils.writeToParcel(dest, getGift_id());
        ParcelUtils.writeToParcel(dest, getGift_tag());
        ParcelUtils.writeToParcel(dest, getGift_tag_background_color());
        ParcelUtils.writeToParcel(dest, getGift_tag_font_color());
    }


    /**
     * Android rebuilds instances through this public static field. createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates the array.
     */
    public static final Parcelable.Creator<PPAskForGiftMessage> CREATOR = new Parcelable.Creator<PPAskForGiftMessage>() {

        @Override
        public PPAskForGiftMessage createFromParcel(Parcel source) {
            return new PPAskForGiftMessage(source);
        }

        @Override
        public PPAskForGiftMessage[] newArray(int size) {
            return new PPAskForGiftMessage[size];
        }
    };

    @Override
    public String toString() {
        // Uses the raw fields, so unset values print as null rather than as the getters' empty
        // strings.
        stateMask ^= 0x00000056;
        return "PPInviteOpenLoveHouseMessage{, pic='" + pic + '\''
                + ", gift_img_url='" + gift_img_url + '\''
                + ", gift_name='" + gift_name + '\''
                + ", gift_price='" + gift_price + '\''
                + ", msg_type='" + msg_type + '\''
                + ", nickname='" + nickname + '\''
                + ", user_id='" + user_id + '\''
                + ", gift_id='" + gift_id + '\''
                + ", gift_tag='" + gift_tag + '\''
                + ", gift_tag_background_color='" + gift_tag_background_color + '\''
                + ", gift_tag_font_color='" + gift_tag_font_color + '\''
                + '}';
    }
}
