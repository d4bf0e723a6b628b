/*
 * Message content with five fields (id, nickname, pic, coin count and multiple), tagged
 * "PP:FamilyLuckyGiftMsgXxl" for the Rong IM library. Over the wire it travels as UTF-8 JSON:
 * encode writes the fields under snake_case keys, and the byte[] constructor reads those same keys
 * back. For passing between Android components it is also Parcelable, through writeToParcel and
 * the Parcel constructor, which must keep one field order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "PP:FamilyLuckyGiftMsgXxl", flag = 16)
public class FamilyLuckyGiftMsgXxlMessage extends MessageContent {

    /**
     * A key missing from the JSON leaves its field at the default (0 or null). Null data only logs
     * an error. Malformed JSON fails inside the JSONObject constructor before any field is set, so
     * the exception is printed and every field keeps its default.
     */
    public FamilyLuckyGiftMsgXxlMessage(byte[] data) {
        if (data == null) {
            RLog.e("FamilyLuckyGiftMsgXxlMessage", "data is null");
        } else {
            try {
                String jsonStr = new String(data, StandardCharsets.UTF_8);
                JSONObject jsonObj = new JSONObject(jsonStr);
                if (jsonObj.has("id")) {
                    id = jsonObj.optLong("id");
                }
                if (jsonObj.has("nickname")) {
                    nickname = jsonObj.optString("nickname");
                }
                if (jsonObj.has("pic")) {
                    pic = jsonObj.optString("pic");
                }
                if (jsonObj.has("get_coin_num")) {
                    getCoinNum = jsonObj.optInt("get_coin_num");
                }
                if (jsonObj.has("lucky_mulriple")) {
                    luckyMulriple = jsonObj.optInt("lucky_mulriple");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public byte[] encode() {
        // The keys written here must match the ones the byte[] constructor checks, or a round trip
        // silently drops a field; for example, id 7 with get_coin_num 100 encodes as
        // {"id":7,...,"get_coin_num":100,...}.
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("nickname", nickname);
            object.put("pic", pic);
            object.put("get_coin_num", getCoinNum);
            object.put("lucky_mulriple", luckyMulriple);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Returns 0 because the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    private int getCoinNum;

    public int getGetCoinNum() {
        return getCoinNum;
    }

    public void setGetCoinNum(int getCoinNum) {
        this.getCoinNum = getCoinNum;
    }

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    private int luckyMulriple;

    public int getLuckyMulriple() {
        return luckyMulriple;
    }

    public void setLuckyMulriple(int luckyMulriple) {
        this.luckyMulriple = luckyMulriple;
    }

    /**
     * Reads in exactly the order writeToParcel writes: a long, two strings, then two ints.
     * Reordering either side shifts values into the wrong fields.
     */
    public FamilyLuckyGiftMsgXxlMessage(Parcel in) {
        id = ParcelUtils.readLongFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        getCoinNum = ParcelUtils.readIntFromParcel(in);
        luckyMulriple = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates, and its
     * entries stay null.
     */
    public static final Parcelable.Creator<FamilyLuckyGiftMsgXxlMessage> CREATOR = new Creator<FamilyLuckyGiftMsgXxlMessage>() {
        @Override
        public FamilyLuckyGiftMsgXxlMessage createFromParcel(Parcel parcel) {
            return new FamilyLuckyGiftMsgXxlMessage(parcel);
        }

        @Override
        public FamilyLuckyGiftMsgXxlMessage[] newArray(int i) {
            return new FamilyLuckyGiftMsgXxlMessage[i];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, getCoinNum);
        ParcelUtils.writeToParcel(dest, luckyMulriple);

    }
}
