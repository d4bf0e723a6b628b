/*
 * Carries a gift record between a sender and a receiver, each with an id, a sex, a picture and a
 * nickname, plus a date, a number string and a gift id. The byte constructor parses a UTF-8 JSON
 * payload, and encode writes the same eleven keys back. writeToParcel and the Parcel constructor,
 * which CREATOR calls, move the same fields across an Android Parcel. The JSON keys and the Parcel
 * order are the contract within each pair, so a new field must be added on both sides of each
 * pair. These are the only constructors, so the setters are how fields change afterwards.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:LoveDocument", flag = 3)
public class LoveDocumentMessage extends MessageContent {
    //送礼者id
    private int from_id;
    //送礼者性别
    private int from_sex;
    //送礼者头像
    private String from_pic;
    //送礼者昵称
    private String from_nickname;
    //收礼者id
    private int to_id;
    //收礼者性别
    private int to_sex;
    //收礼者头像
    private String to_pic;
    //收礼者昵称
    private String to_nickname;
    //日期
    private String date;
    //编号
    private String number;
    //送礼者礼物id
    private int gift_id;

    public int getFrom_id() {
        return from_id;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public int getFrom_sex() {
        return from_sex;
    }

    public void setFrom_sex(int from_sex) {
        this.from_sex = from_sex;
    }

    public String getFrom_pic() {
        return from_pic;
    }

    public void setFrom_pic(String from_pic) {
        this.from_pic = from_pic;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public int getTo_sex() {
        return to_sex;
    }

    public void setTo_sex(int to_sex) {
        this.to_sex = to_sex;
    }

    public String getTo_pic() {
        return to_pic;
    }

    public void setTo_pic(String to_pic) {
        this.to_pic = to_pic;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public LoveDocumentMessage(byte[] data) {
        // A null payload gives a message whose ids, sexes and gift id are 0 and whose strings are
        // all null.
        if (data == null) return;
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject object = new JSONObject(jsonStr);
            // Each field is read only when its key exists, so absent strings stay null instead of
            // becoming the empty string that optString returns. Absent ints stay 0 either way.
            if (object.has("from_id")) {
                this.from_id = object.optInt("from_id");
            }
            if (object.has("from_sex")) {
                this.from_sex = object.optInt("from_sex");
            }
            if (object.has("from_pic")) {
                this.from_pic = object.optString("from_pic");
            }
            if (object.has("from_nickname")) {
                this.from_nickname = object.optString("from_nickname");
            }
            if (object.has("to_id")) {
                this.to_id = object.optInt("to_id");
            }
            if (object.has("to_sex")) {
                this.to_sex = object.optInt("to_sex");
            }
            if (object.has("to_pic")) {
                this.to_pic = object.optString("to_pic");
            }
            if (object.has("to_nickname")) {
                this.to_nickname = object.optString("to_nickname");
            }
            if (object.has("date")) {
                this.date = object.optString("date");
            }
            if (object.has("number")) {
                this.number = object.optString("number");
            }
            if (object.has("gift_id")) {
                this.gift_id = object.optInt("gift_id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoveDocumentMessage(Parcel in) {
        // Reads follow the exact write order: from id, sex, pic and nickname, then to id, sex, pic
        // and nickname, then date, number and gift id. A mismatch shifts every later value.
        this.from_id = ParcelUtils.readIntFromParcel(in);
        this.from_sex = ParcelUtils.readIntFromParcel(in);
        this.from_pic = ParcelUtils.readFromParcel(in);
        this.from_nickname = ParcelUtils.readFromParcel(in);
        this.to_id = ParcelUtils.readIntFromParcel(in);
        this.to_sex = ParcelUtils.readIntFromParcel(in);
        this.to_pic = ParcelUtils.readFromParcel(in);
        this.to_nickname = ParcelUtils.readFromParcel(in);
        this.date = ParcelUtils.readFromParcel(in);
        this.number = ParcelUtils.readFromParcel(in);
        this.gift_id = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            // put always writes the int fields, so a message parsed from {} encodes back with
            // from_id, from_sex, to_id, to_sex and gift_id all 0.
            jsonObj.put("from_id", this.from_id);
            jsonObj.put("from_sex", this.from_sex);
            jsonObj.put("from_pic", from_pic);
            jsonObj.put("from_nickname", this.from_nickname);
            jsonObj.put("to_id", this.to_id);
            jsonObj.put("to_sex", to_sex);
            jsonObj.put("to_pic", this.to_pic);
            jsonObj.put("to_nickname", this.to_nickname);
            jsonObj.put("date", this.date);
            jsonObj.put("number", this.number);
            jsonObj.put("gift_id", this.gift_id);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the read order of the Parcel constructor, so change both together.
        ParcelUtils.writeToParcel(dest, from_id);
        ParcelUtils.writeToParcel(dest, from_sex);
        ParcelUtils.writeToParcel(dest, from_pic);
        ParcelUtils.writeToParcel(dest, from_nickname);
        ParcelUtils.writeToParcel(dest, to_id);
        ParcelUtils.writeToParcel(dest, to_sex);
        ParcelUtils.writeToParcel(dest, to_pic);
        ParcelUtils.writeToParcel(dest, to_nickname);
        ParcelUtils.writeToParcel(dest, date);
        ParcelUtils.writeToParcel(dest, number);
        ParcelUtils.writeToParcel(dest, gift_id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<LoveDocumentMessage> CREATOR = new Parcelable.Creator<LoveDocumentMessage>() {

        @Override
        public LoveDocumentMessage createFromParcel(Parcel source) {
            // Android calls this to rebuild an instance through the Parcel constructor.
            return new LoveDocumentMessage(source);
        }

        @Override
        public LoveDocumentMessage[] newArray(int size) {
            return new LoveDocumentMessage[size];
        }
    };
}
