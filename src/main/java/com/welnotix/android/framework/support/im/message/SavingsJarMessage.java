/*
 * Carries a savings-box state push over Rong IM as a JSON payload tagged MM:HovelSavingBox, which
 * the IM library counts and persists. The byte[] constructor and encode form one JSON round trip.
 * The Parcel constructor and writeToParcel form a second, binary one. Each pair must handle the
 * four fields in the same order and with the same wire types.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:HovelSavingBox", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SavingsJarMessage extends MessageContent {

    // 存钱罐状态
    private int box_type;

    // 存钱罐余额
    private double balance;

    private int draw_time;

    private boolean open_hovel;

    public int getBox_type() {
        return box_type;
    }

    public void setBox_type(int box_type) {
        this.box_type = box_type;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getDraw_time() {
        return draw_time;
    }

    public void setDraw_time(int draw_time) {
        this.draw_time = draw_time;
    }

    public boolean isOpen_hovel() {
        return open_hovel;
    }

    public void setOpen_hovel(boolean open_hovel) {
        this.open_hovel = open_hovel;
    }

    /**
     * A null payload returns at once, leaving every field at its Java default (0, 0.0, false). A
     * parse error is printed and keeps whatever fields were assigned before the failure.
     */
    public SavingsJarMessage(byte[] data) {
        if (data == null) {
            return;
        }

        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("box_type")) {
                this.box_type = jsonObj.optInt("box_type");
            }
            // The has() guard matters most for balance: optDouble falls back to NaN for a missing
            // key, so {"box_type":2} yields box_type 2 and balance 0.0 rather than NaN.
            if (jsonObj.has("balance")) {
                this.balance = jsonObj.optDouble("balance");
            }
            if (jsonObj.has("draw_time")) {
                this.draw_time = jsonObj.optInt("draw_time");
            }
            if (jsonObj.has("open_hovel")) {
                this.open_hovel = jsonObj.optBoolean("open_hovel");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads in exactly the order writeToParcel writes: box_type, balance, draw_time, then
     * open_hovel stored as an int where only 1 means true.
     */
    public SavingsJarMessage(Parcel in) {
        this.box_type = ParcelUtils.readIntFromParcel(in);
        this.balance = ParcelUtils.readDoubleFromParcel(in);
        this.draw_time = ParcelUtils.readIntFromParcel(in);
        this.open_hovel = ParcelUtils.readIntFromParcel(in) == 1 ? true : false;
    }

    @Override
    public byte[] encode() {
        // JSONObject.put rejects NaN and infinite doubles, so a balance set to either lands in the
        // catch, and encode then returns an empty array instead of a payload.
        try {
            JSONObject jsonObj = new JSONObject();

            jsonObj.put("box_type", box_type);
            jsonObj.put("balance", balance);
            jsonObj.put("draw_time", draw_time);
            jsonObj.put("open_hovel", open_hovel);

            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[]{};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, box_type);
        ParcelUtils.writeToParcel(dest, balance);
        ParcelUtils.writeToParcel(dest, draw_time);
        // The boolean goes out as 1 or 0 because the Parcel constructor reads it back with
        // readIntFromParcel and compares it with 1.
        ParcelUtils.writeToParcel(dest, open_hovel ? 1 : 0);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SavingsJarMessage> CREATOR = new Parcelable.Creator<SavingsJarMessage>() {

        @Override
        public SavingsJarMessage createFromParcel(Parcel source) {
            return new SavingsJarMessage(source);
        }

        @Override
        public SavingsJarMessage[] newArray(int size) {
            return new SavingsJarMessage[size];
        }
    };
}
