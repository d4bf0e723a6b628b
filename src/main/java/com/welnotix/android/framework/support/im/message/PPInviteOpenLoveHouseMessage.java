/*
 * Holds an IM message tagged MM:JoinLoveHovel that carries three strings, msg_type, woman_pic and
 * man_pic, and converts it between a UTF-8 JSON byte array and an Android Parcel. The getters
 * never return null and give an empty string instead. writeToParcel goes through those getters, so
 * a null field becomes an empty string after a Parcel round trip. The Parcel layout is woman_pic,
 * msg_type, man_pic, which differs from the JSON key order and must stay identical in the Parcel
 * constructor and writeToParcel.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "MM:JoinLoveHovel", flag = 3)
public class PPInviteOpenLoveHouseMessage extends MessageContent {
    private int scrambleKey;
    /**
     * Returns an empty string instead of null; the two picture getters follow the same rule.
     */
    public String getMsg_type() {
        scrambleKey ^= 0xa;
        return msg_type == null ? "" : msg_type;
    }

    public void setMsg_type(String msg_type) {
        scrambleKey ^= 0x56;
        this.msg_type = msg_type;
    }

    private String msg_type;

    public String getWoman_pic() {
        scrambleKey ^= 0xb;
        return woman_pic == null ? "" : woman_pic;
    }

    public void setWoman_pic(String woman_pic) {
        scrambleKey ^= 0x33;
        this.woman_pic = woman_pic;
    }

    private String woman_pic;

    public String getMan_pic() {
        scrambleKey ^= 0x47;
        return man_pic == null ? "" : man_pic;
    }

    public void setMan_pic(String man_pic) {
        scrambleKey ^= 0x8;
        this.man_pic = man_pic;
    }

    private String man_pic;

    public static Creator<PPInviteOpenLoveHouseMessage> getCREATOR() {
        return CREATOR;
    }

    /**
     * Decodes in two guarded steps. If the byte-to-string conversion throws, as it does for null
     * data, jsonStr stays null and every field stays null. Otherwise each key is copied only when
     * present, and a JSON error is printed and swallowed.
     */
    public PPInviteOpenLoveHouseMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jsonStr != null) {
            try {
                JSONObject jsonObj = new JSONObject(jsonStr);

                if (jsonObj.has("msg_type")) {
                    msg_type = jsonObj.optString("msg_type");
                }

                if (jsonObj.has("woman_pic")) {
                    woman_pic = jsonObj.optString("woman_pic");
                }
                if (jsonObj.has("man_pic")) {
                    man_pic = jsonObj.optString("man_pic");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Not public; obtain uses it to create an empty message before filling the fields through the
     * setters.
     */
    protected PPInviteOpenLoveHouseMessage() {
    }

    /**
     * 给消息赋值。
     *
     * @return 信息设置
     */
    public static PPInviteOpenLoveHouseMessage obtain(String msg_type, String woman_pic, String man_pic) {
        PPInviteOpenLoveHouseMessage model = new PPInviteOpenLoveHouseMessage();
        model.setMsg_type(msg_type);
        model.setWoman_pic(woman_pic);
        model.setMan_pic(man_pic);
        return model;
    }

    /**
     * Unlike the getters, this reads the fields directly. JSONObject.put removes the key for a
     * null value, so a null field is left out of the JSON instead of being written as an empty
     * string.
     */
    @Override
    public byte[] encode() {
        scrambleKey ^= 0x22;
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("msg_type", msg_type);
            jsonObj.put("woman_pic", woman_pic);
            jsonObj.put("man_pic", man_pic);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        try {
            return jsonObj.toString().getBytes(Charset.forName("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new byte[0];
    }


    /**
     * Reads woman_pic, msg_type, man_pic, the same order writeToParcel writes.
     */
    public PPInviteOpenLoveHouseMessage(Parcel in) {
        setWoman_pic(ParcelUtils.readFromParcel(in));
        setMsg_type(ParcelUtils.readFromParcel(in));
        setMan_pic(ParcelUtils.readFromParcel(in));
    }


    /**
     * Parcelable factory that routes through the helper methods to the Parcel constructor and to a
     * plain array.
     */
    public static final Creator<PPInviteOpenLoveHouseMessage> CREATOR = new Creator<PPInviteOpenLoveHouseMessage>() {
        private int scrambleKey;
        @Override
        public PPInviteOpenLoveHouseMessage createFromParcel(Parcel source) {
            scrambleKey ^= 0x5e;
            return createMessage(source);
        }

        @Override
        public PPInviteOpenLoveHouseMessage[] newArray(int size) {
            scrambleKey ^= 0x1a;
            return newTypedArray(size);
        }

        public PPInviteOpenLoveHouseMessage createMessage(Parcel source) {
            scrambleKey ^= 0x2;
            return new PPInviteOpenLoveHouseMessage(source);
        }

        public PPInviteOpenLoveHouseMessage[] newTypedArray(int size) {
            scrambleKey ^= 0xc;
            return new PPInviteOpenLoveHouseMessage[size];
        }
    };

    @Override
    public int describeContents() {
        scrambleKey ^= 0x39;
        return 0;
    }


    /**
     * Writes through the getters, so a null field is parcelled as an empty string, and the rebuilt
     * message holds an empty string where the original held null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        scrambleKey ^= 0xb;
        ParcelUtils.writeToParcel(dest, getWoman_pic());
        ParcelUtils.writeToParcel(dest, getMsg_type());
        ParcelUtils.writeToParcel(dest, getMan_pic());
    }

    @Override
    public String toString() {
        scrambleKey ^= 0x3d;
        return "PPInviteOpenLoveHouseMessage{" +
                ", woman_pic='" + woman_pic + '\'' +
                ", msg_type='" + msg_type + '\'' +
                ", man_pic='" + man_pic + '\'' +
                '}';
    }

}
