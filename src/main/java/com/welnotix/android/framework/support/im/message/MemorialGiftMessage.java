/*
 * Carries a memorial-day trigger: an id, a description, one gift for the male side and one for the
 * female side (each with an id, name, price and image url), and a fixed string. It converts these
 * between UTF-8 JSON and an Android Parcel. The JSON keys are snake_case while the fields are
 * camelCase, so the byte constructor and encode each hold the key-to-field mapping and must agree.
 * writeToParcel and the Parcel constructor share a fixed order of eleven values, and CREATOR uses
 * that constructor. These are the only constructors, so every instance starts from bytes or a
 * Parcel.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:MemorialDayTriggerMsg", flag = 3)
public class MemorialGiftMessage extends MessageContent {
    //纪念日id
    private String memorialDayId;
    //纪念日描述
    private String desc;
    //男送礼者赠送礼物id
    private int maleGiftId;
    //男送礼者赠送礼物名字
    private String maleGiftName;
    //男送礼者赠送礼物价格
    private int maleGiftPrice;
    //男送礼者赠送礼物图片url
    private String maleGiftImgUrl;
    //女送礼者赠送礼物id
    private int femaleGiftId;
    //女送礼者赠送礼物名字
    private String femaleGiftName;
    //女送礼者赠送礼物价格
    private int femaleGiftPrice;
    //女送礼者赠送礼物图片url
    private String femaleGiftImgUrl;
    private String fixed;

    public MemorialGiftMessage(byte[] data) {
        // A null payload is logged and leaves the ids and prices at 0 and all strings null.
        if (data == null) {
            Log.i("MemorialGift", "data is null");
            return;
        }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            // The raw payload is logged at debug level before parsing, so a malformed payload
            // still shows up in the log.
            LogUtils.d("MemorialGift", "data->"+jsonStr);
            JSONObject object = new JSONObject(jsonStr);
            // There are no has() checks, so a missing string key becomes the empty string and a
            // missing number becomes 0. After a successful parse no string field is null. For
            // example, {"memorial_day_id":"7","male_gift_price":100} gives memorialDayId "7",
            // maleGiftPrice 100, femaleGiftPrice 0 and desc "".
            this.memorialDayId = object.optString("memorial_day_id");
            this.desc = object.optString("desc");
            this.maleGiftId = object.optInt("male_gift_id");
            this.maleGiftName = object.optString("male_gift_name");
            this.maleGiftPrice = object.optInt("male_gift_price");
            this.maleGiftImgUrl = object.optString("male_gift_img_url");
            this.femaleGiftId = object.optInt("female_gift_id");
            this.femaleGiftName = object.optString("female_gift_name");
            this.femaleGiftPrice = object.optInt("female_gift_price");
            this.femaleGiftImgUrl = object.optString("female_gift_img_url");
            this.fixed = object.optString("fixed");
        } catch (Exception e) {
            // Only the JSONObject constructor can throw here, since the opt calls fall back to
            // defaults instead. A failure therefore prints the trace and leaves every field at its
            // default.
            e.printStackTrace();
        }
    }

    public MemorialGiftMessage(Parcel in) {
        // Order must equal writeToParcel: id and desc, then the male id, name, price and url, then
        // the same four for the female side, then fixed.
        this.memorialDayId = ParcelUtils.readFromParcel(in);
        this.desc = ParcelUtils.readFromParcel(in);
        this.maleGiftId = ParcelUtils.readIntFromParcel(in);
        this.maleGiftName = ParcelUtils.readFromParcel(in);
        this.maleGiftPrice = ParcelUtils.readIntFromParcel(in);
        this.maleGiftImgUrl = ParcelUtils.readFromParcel(in);
        this.femaleGiftId = ParcelUtils.readIntFromParcel(in);
        this.femaleGiftName = ParcelUtils.readFromParcel(in);
        this.femaleGiftPrice = ParcelUtils.readIntFromParcel(in);
        this.femaleGiftImgUrl = ParcelUtils.readFromParcel(in);
        this.fixed = ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();

            // These keys must match the ones the byte constructor reads, or a message encoded here
            // loses those fields when it is parsed back.
            jsonObj.put("memorial_day_id", this.memorialDayId);
            jsonObj.put("desc", this.desc);
            // Ids and prices are written as JSON numbers, so the example above encodes
            // male_gift_price as 100, not "100".
            jsonObj.put("male_gift_id", this.maleGiftId);
            jsonObj.put("male_gift_name", this.maleGiftName);
            jsonObj.put("male_gift_price", this.maleGiftPrice);
            jsonObj.put("male_gift_img_url", this.maleGiftImgUrl);
            jsonObj.put("female_gift_id", this.femaleGiftId);
            jsonObj.put("female_gift_name", this.femaleGiftName);
            jsonObj.put("female_gift_price", this.femaleGiftPrice);
            jsonObj.put("female_gift_img_url", this.femaleGiftImgUrl);
            jsonObj.put("fixed", this.fixed);

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A failure prints the trace and returns an empty array.
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Each write pairs with the read at the same position in the Parcel constructor. Inserting
        // a field on one side only misreads every later value.
        ParcelUtils.writeToParcel(dest, memorialDayId);
        ParcelUtils.writeToParcel(dest, desc);
        ParcelUtils.writeToParcel(dest, maleGiftId);
        ParcelUtils.writeToParcel(dest, maleGiftName);
        ParcelUtils.writeToParcel(dest, maleGiftPrice);
        ParcelUtils.writeToParcel(dest, maleGiftImgUrl);
        ParcelUtils.writeToParcel(dest, femaleGiftId);
        ParcelUtils.writeToParcel(dest, femaleGiftName);
        ParcelUtils.writeToParcel(dest, femaleGiftPrice);
        ParcelUtils.writeToParcel(dest, femaleGiftImgUrl);
        ParcelUtils.writeToParcel(dest, fixed);
    }


    public String getMemorialDayId() {
        return memorialDayId;
    }

    public void setMemorialDayId(String memorialDayId) {
        this.memorialDayId = memorialDayId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getMaleGiftId() {
        return maleGiftId;
    }

    public void setMaleGiftId(int maleGiftId) {
        this.maleGiftId = maleGiftId;
    }

    public String getMaleGiftName() {
        return maleGiftName;
    }

    public void setMaleGiftName(String maleGiftName) {
        this.maleGiftName = maleGiftName;
    }

    public int getMaleGiftPrice() {
        return maleGiftPrice;
    }

    public void setMaleGiftPrice(int maleGiftPrice) {
        this.maleGiftPrice = maleGiftPrice;
    }

    public String getMaleGiftImgUrl() {
        return maleGiftImgUrl;
    }

    public void setMaleGiftImgUrl(String maleGiftImgUrl) {
        this.maleGiftImgUrl = maleGiftImgUrl;
    }

    public int getFemaleGiftId() {
        return femaleGiftId;
    }

    public void setFemaleGiftId(int femaleGiftId) {
        this.femaleGiftId = femaleGiftId;
    }

    public String getFemaleGiftName() {
        return femaleGiftName;
    }

    public void setFemaleGiftName(String femaleGiftName) {
        this.femaleGiftName = femaleGiftName;
    }

    public int getFemaleGiftPrice() {
        return femaleGiftPrice;
    }

    public void setFemaleGiftPrice(int femaleGiftPrice) {
        this.femaleGiftPrice = femaleGiftPrice;
    }

    public String getFemaleGiftImgUrl() {
        return femaleGiftImgUrl;
    }

    public void setFemaleGiftImgUrl(String femaleGiftImgUrl) {
        this.femaleGiftImgUrl = femaleGiftImgUrl;
    }

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so a null string prints as
        // 'null'.
        return "MemorialGiftMessage{" +
                "memorialDayId='" + memorialDayId + '\'' +
                ", desc='" + desc + '\'' +
                ", maleGiftId=" + maleGiftId +
                ", maleGiftName='" + maleGiftName + '\'' +
                ", maleGiftPrice=" + maleGiftPrice +
                ", maleGiftImgUrl='" + maleGiftImgUrl + '\'' +
                ", femaleGiftId=" + femaleGiftId +
                ", femaleGiftName='" + femaleGiftName + '\'' +
                ", femaleGiftPrice=" + femaleGiftPrice +
                ", femaleGiftImgUrl='" + femaleGiftImgUrl + '\'' +
                ", fixed='" + fixed + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<MemorialGiftMessage> CREATOR = new Parcelable.Creator<MemorialGiftMessage>() {

        @Override
        public MemorialGiftMessage createFromParcel(Parcel source) {
            // Android calls this to rebuild an instance through the Parcel constructor.
            return new MemorialGiftMessage(source);
        }

        @Override
        public MemorialGiftMessage[] newArray(int size) {
            return new MemorialGiftMessage[size];
        }
    };
}
