/*
 * Carries a credit score and a level through the IM library, either as UTF-8 JSON (encode and the
 * byte[] constructor) or as a Parcel (writeToParcel and the Parcel constructor, reached through
 * CREATOR). The two paths mirror each other, with score first and then level. Fields not supplied
 * stay at 0 and null.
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

@MessageTag(value = "MM:CreditScoreRelease", flag = 0)
public class PPCreditScoreReleaseMessage extends MessageContent {
    private int score;//信誉积分
    private String level;//信誉等级

    public PPCreditScoreReleaseMessage() {
    }

    @SuppressWarnings("unused")
    public PPCreditScoreReleaseMessage(Parcel in) {
        score = ParcelUtils.readIntFromParcel(in);
        level = ParcelUtils.readFromParcel(in);
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Null data, or text that is not JSON, yields an object with score 0 and level null instead of
     * an exception. A present "score" value that is not numeric also becomes 0 through optInt. The
     * raw text is logged before parsing.
     */
    public PPCreditScoreReleaseMessage(byte[] data) {
        if (data == null) {
            RLog.e("PPCreditScoreReleaseMessage", "data is null ");
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        LogUtils.debug("CreditScoreRelease55", jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            if (jsonObject.has("score")) {
                score = jsonObject.optInt("score");
            }
            if (jsonObject.has("level")) {
                level = jsonObject.optString("level");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, score);
        ParcelUtils.writeToParcel(dest, level);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("score", score);
            if (!TextUtils.isEmpty(level)) {
                jsonObject.put("level", level);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PPSeMessage{" +
                "score='" + score + '\'' +
                ", level='" + level + '\'' +
                '}';
    }

    public static final Creator<PPCreditScoreReleaseMessage> CREATOR = new Creator<PPCreditScoreReleaseMessage>() {
        @Override
        public PPCreditScoreReleaseMessage createFromParcel(Parcel source) {
            return new PPCreditScoreReleaseMessage(source);
        }

        @Override
        public PPCreditScoreReleaseMessage[] newArray(int size) {
            return new PPCreditScoreReleaseMessage[size];
        }
    };
}
