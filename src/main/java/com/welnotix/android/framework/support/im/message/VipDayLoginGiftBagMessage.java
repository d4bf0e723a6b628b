/*
 * Carries a VIP daily-login gift notice as a Rong IM message tagged MM:VipDayLoginGiftBagMessage.
 * The notice holds a nickname, a date, an expiry flag and day count, and a call-discount flag. The
 * class extends BaseMessageContent and supplies only the field-level hooks decodeData and
 * encodeData for the JSON side. On the Parcel side it layers its five fields after whatever the
 * parent writes.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONObject;

@MessageTag(value = "MM:VipDayLoginGiftBagMessage", flag = 16)
public class VipDayLoginGiftBagMessage extends BaseMessageContent {

    private String nick_name;
    private String date;
    private boolean show_expire;
    private int expire_day;
    private boolean close_call_discount;

    /**
     * Builds a message locally from given values; nothing is decoded here.
     */
    public VipDayLoginGiftBagMessage(String nickName, String date, boolean showExpire, int expireDay,boolean close_call_discount) {
        this.nick_name = nickName;
        this.date = date;
        this.show_expire = showExpire;
        this.expire_day = expireDay;
        this.close_call_discount = close_call_discount;
    }

    /**
     * All decoding from bytes is left to the parent constructor.
     */
    public VipDayLoginGiftBagMessage(byte[] data) {
        super(data);
    }

    /**
     * super(in) must run first because writeToParcel calls the parent's writer before its own. The
     * five reads then follow the write order, with each boolean read back as true for any non-zero
     * int.
     */
    public VipDayLoginGiftBagMessage(Parcel in) {
        super(in);
        this.nick_name = ParcelUtils.readFromParcel(in);
        this.date = ParcelUtils.readFromParcel(in);
        this.show_expire = ParcelUtils.readIntFromParcel(in) != 0;
        this.expire_day = ParcelUtils.readIntFromParcel(in);
        this.close_call_discount = ParcelUtils.readIntFromParcel(in) != 0;
    }

    @Override
    public void decodeData(JSONObject dataObject) {
        LogUtils.debug("VipDayLoginGiftBagMessage11", dataObject.toString());
        this.nick_name = dataObject.optString("nick_name");
        this.date = dataObject.optString("date");
        this.show_expire = dataObject.optBoolean("show_expire");
        this.expire_day = dataObject.optInt("expire_day");
        this.close_call_discount = dataObject.optBoolean("close_call_discount");
    }

    @Override
    public void encodeData(JSONObject dataObject) throws Exception {
        dataObject.put("nick_name", this.nick_name);
        dataObject.put("date", this.date);
        dataObject.put("show_expire", this.show_expire);
        dataObject.put("expire_day", this.expire_day);
        dataObject.put("close_call_discount", this.close_call_discount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data goes first; the Parcel constructor depends on this order.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, this.nick_name);
        ParcelUtils.writeToParcel(dest, this.date);
        ParcelUtils.writeToParcel(dest, this.show_expire ? 1 : 0);
        ParcelUtils.writeToParcel(dest, this.expire_day);
        ParcelUtils.writeToParcel(dest, this.close_call_discount ? 1 : 0);
    }

    public String getNickName() {
        return nick_name;
    }

    public void setNickName(String nickName) {
        this.nick_name = nickName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isShowExpire() {
        return show_expire;
    }

    public void setShowExpire(boolean showExpire) {
        this.show_expire = showExpire;
    }

    public int getExpireDay() {
        return expire_day;
    }

    public void setExpireDay(int expireDay) {
        this.expire_day = expireDay;
    }


    public boolean isClose_call_discount() {
        return close_call_discount;
    }

    public void setClose_call_discount(boolean close_call_discount) {
        this.close_call_discount = close_call_discount;
    }

    public static final Parcelable.Creator<VipDayLoginGiftBagMessage> CREATOR = new Parcelable.Creator<VipDayLoginGiftBagMessage>() {

        @Override
        public VipDayLoginGiftBagMessage createFromParcel(Parcel source) {
            return new VipDayLoginGiftBagMessage(source);
        }

        @Override
        public VipDayLoginGiftBagMessage[] newArray(int size) {
            return new VipDayLoginGiftBagMessage[size];
        }
    };
}
