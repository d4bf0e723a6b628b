/*
 * Carries a credit-score change notice through the IM library in two forms. The first is UTF-8
 * JSON, built by encode and read back by the byte[] constructor. The second is a Parcel, written
 * by writeToParcel and read back through CREATOR and the Parcel constructor. The four integers and
 * four strings go into the Parcel in one fixed order, so that constructor and writeToParcel must
 * list them identically. Keys missing from incoming JSON leave their fields at the defaults, 0 for
 * numbers and null for strings, and callers see those values through the plain getters.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:CreditScoreChange", flag = 0)
public class PPCreditScoreChangeMessage extends MessageContent {
    private int form;
    private int inc;//变化积分 正数:加积分  负数:减积分
    private int oldScore;//变化前积分
    private int newScore;//变化后积分
    private String category;
    private String reason;
    private String topTip;//顶部提示
    private String bottomTip;//底部提示

    public PPCreditScoreChangeMessage() {
    }

    @SuppressWarnings("unused")
    public PPCreditScoreChangeMessage(Parcel in) {
        form = ParcelUtils.readIntFromParcel(in);
        inc = ParcelUtils.readIntFromParcel(in);
        oldScore = ParcelUtils.readIntFromParcel(in);
        newScore = ParcelUtils.readIntFromParcel(in);
        category = ParcelUtils.readFromParcel(in);
        reason = ParcelUtils.readFromParcel(in);
        topTip = ParcelUtils.readFromParcel(in);
        bottomTip = ParcelUtils.readFromParcel(in);
    }

    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public int getInc() {
        return inc;
    }

    public void setInc(int inc) {
        this.inc = inc;
    }

    public int getOldScore() {
        return oldScore;
    }

    public void setOldScore(int oldScore) {
        this.oldScore = oldScore;
    }

    public int getNewScore() {
        return newScore;
    }

    public void setNewScore(int newScore) {
        this.newScore = newScore;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBottomTip() {
        return bottomTip;
    }

    public void setBottomTip(String bottomTip) {
        this.bottomTip = bottomTip;
    }

    /**
     * Decodes the JSON payload, whose keys are snake_case (old_score, top_tip) while the fields
     * are camelCase. Null data returns an object with every field at its default instead of
     * throwing. The raw JSON text is logged before parsing.
     */
    public PPCreditScoreChangeMessage(byte[] data) {
        if (data == null) {
            RLog.e("PPCreditScoreReleaseMessage", "data is null ");
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        LogUtils.debug("CreditScoreChange55", jsonStr);
        // Parse errors are caught below, so the object always exists. Text that is not JSON at all
        // leaves every field at its default.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Each has check keeps the default for an absent key. For a key that is present,
            // optInt coerces a numeric string and gives 0 otherwise: "inc":"7" yields 7 and
            // "inc":"abc" yields 0.
            if (jsonObject.has("form")) {
                form = jsonObject.optInt("form");
            }
            if (jsonObject.has("inc")) {
                inc = jsonObject.optInt("inc");
            }
            if (jsonObject.has("old_score")) {
                oldScore = jsonObject.optInt("old_score");
            }
            if (jsonObject.has("new_score")) {
                newScore = jsonObject.optInt("new_score");
            }
            if (jsonObject.has("category")) {
                category = jsonObject.optString("category");
            }
            if (jsonObject.has("reason")) {
                reason = jsonObject.optString("reason");
            }
            if (jsonObject.has("top_tip")) {
                topTip = jsonObject.optString("top_tip");
            }
            if (jsonObject.has("bottom_tip")) {
                bottomTip = jsonObject.optString("bottom_tip");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, form);
        ParcelUtils.writeToParcel(dest, inc);
        ParcelUtils.writeToParcel(dest, oldScore);
        ParcelUtils.writeToParcel(dest, newScore);
        ParcelUtils.writeToParcel(dest, category);
        ParcelUtils.writeToParcel(dest, reason);
        ParcelUtils.writeToParcel(dest, topTip);
        ParcelUtils.writeToParcel(dest, bottomTip);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("form", form);
            jsonObject.put("inc", inc);
            jsonObject.put("old_score", oldScore);
            jsonObject.put("new_score", newScore);
            if (!TextUtils.isEmpty(category)) {
                jsonObject.put("category", category);
            }
            if (!TextUtils.isEmpty(reason)) {
                jsonObject.put("reason", reason);
            }
            if (!TextUtils.isEmpty(topTip)) {
                jsonObject.put("top_tip", topTip);
            }
            if (!TextUtils.isEmpty(bottomTip)) {
                jsonObject.put("bottom_tip", bottomTip);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed put is only printed, and the JSON built so far is still returned, so encode
        // never returns null.
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PPSeMessage{" +
                "form='" + form + '\'' +
                ", inc='" + inc + '\'' +
                ", old_score='" + oldScore + '\'' +
                ", new_score='" + newScore + '\'' +
                ", category='" + category + '\'' +
                ", reason='" + reason + '\'' +
                ", top_tip='" + topTip + '\'' +
                ", bottom_tip='" + bottomTip + '\'' +
                '}';
    }

    /**
     * Lets the Parcel framework rebuild instances through the Parcel constructor, so any field
     * added must also be added to both Parcel methods.
     */
    public static final Creator<PPCreditScoreChangeMessage> CREATOR = new Creator<PPCreditScoreChangeMessage>() {
        @Override
        public PPCreditScoreChangeMessage createFromParcel(Parcel source) {
            return new PPCreditScoreChangeMessage(source);
        }

        @Override
        public PPCreditScoreChangeMessage[] newArray(int size) {
            return new PPCreditScoreChangeMessage[size];
        }
    };
}
