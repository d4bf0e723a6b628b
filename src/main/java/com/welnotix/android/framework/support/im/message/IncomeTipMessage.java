/*
 * Carries an intimacy income tip as an IM message body: the added value, the receiving user id,
 * tip text nested under content.text, and the inherited extra string. The byte constructor and
 * encode map these to the JSON keys add_intimate_val, income_user_id, content and extra. The
 * Parcel constructor and writeToParcel move the same four values in a fixed order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:IncomeTipMsg", flag = 0)
public class IncomeTipMessage extends MessageContent {
    public static final Parcelable.Creator<IncomeTipMessage> CREATOR = new Parcelable.Creator<IncomeTipMessage>() {

        @Override
        public IncomeTipMessage createFromParcel(Parcel source) {
            return new IncomeTipMessage(source);
        }

        @Override
        public IncomeTipMessage[] newArray(int size) {
            return new IncomeTipMessage[size];
        }
    };
    //累加的亲密度
    private int addIntimateVal;
    //亲密度接收用户id
    private String incomeUserId;
    //亲密度提示文案
    private String tipMsg = "";

    /**
     * Reads the value, user id, tip text and extra in the same order writeToParcel writes them.
     */
    public IncomeTipMessage(Parcel in) {
        this.setAddIntimateVal(ParcelUtils.readIntFromParcel(in));
        this.setIncomeUserId(ParcelUtils.readFromParcel(in));
        this.setTipMsg(ParcelUtils.readFromParcel(in));
        this.setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * With null data, addIntimateVal stays 0, incomeUserId stays null and tipMsg keeps "" from its
     * initializer.
     */
    public IncomeTipMessage(byte[] data) {
        if (data == null) {
            return;
        }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Defaults fill in missing keys. A payload without income_user_id yields "", and when
            // content is absent tipMsg keeps "".
            addIntimateVal = jsonObject.optInt("add_intimate_val", 0);
            incomeUserId = jsonObject.optString("income_user_id", "");
            JSONObject contentJson = jsonObject.optJSONObject("content");
            if (contentJson != null) {
                tipMsg = contentJson.optString("text");
            }

            // extra is read from the top level, not from content, and optString gives "" when the
            // key is absent.
            this.setExtra(jsonObject.optString("extra"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getIncomeUserId() {
        return incomeUserId;
    }

    public void setIncomeUserId(String incomeUserId) {
        this.incomeUserId = incomeUserId;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public int getAddIntimateVal() {
        return addIntimateVal;
    }

    public void setAddIntimateVal(int addIntimateVal) {
        this.addIntimateVal = addIntimateVal;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("add_intimate_val", addIntimateVal);
            // JSONObject.put with a null value drops the key, so a null incomeUserId or extra is
            // omitted here and decodes back as "".
            jsonObject.put("income_user_id", incomeUserId);

            JSONObject contentJson = new JSONObject();
            contentJson.put("text", tipMsg);
            jsonObject.put("content", contentJson);
            jsonObject.put("extra", this.getExtra());

            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, in which case callers get zero bytes.
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.getAddIntimateVal());
        ParcelUtils.writeToParcel(dest, this.getIncomeUserId());
        ParcelUtils.writeToParcel(dest, this.getTipMsg());
        ParcelUtils.writeToParcel(dest, this.getExtra());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
