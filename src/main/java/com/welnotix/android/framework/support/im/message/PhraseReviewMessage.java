/*
 * Delivers the result of a phrase review: whether it passed, the phrase text, a message, and the
 * extra string inherited from MessageContent. The byte-array constructor reads these from the JSON
 * keys pass, phrase_text, msg and extra, and encode writes them back under the same keys. The
 * Parcel path stores the same four values in the same order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * description : 短语审核结果自定义消息类
 */

@MessageTag(value = "MM:PhraseAuditResult", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class PhraseReviewMessage extends MessageContent {

    private boolean pass;
    private String phraseText;
    private String msg;

    /**
     * The boolean travels as an int, 1 for true and 0 for false, so any positive value reads back
     * as true. Extra is read last because writeToParcel writes it last.
     */
    public PhraseReviewMessage(Parcel in) {
        pass = ParcelUtils.readIntFromParcel(in) > 0;
        phraseText = ParcelUtils.readFromParcel(in);
        msg = ParcelUtils.readFromParcel(in);
        setExtra(ParcelUtils.readFromParcel(in));
    }

    /**
     * Missing keys fall back to defaults, so {} gives pass false and an empty phrase text, msg and
     * extra. A parse failure is printed and leaves pass false and the strings null.
     */
    public PhraseReviewMessage(byte[] data) {
        try {
            String jsonStr = new String(data);
            LogUtils.d("BNUIHUG", jsonStr);
            JSONObject jsonObject = new JSONObject(jsonStr);

            this.pass = jsonObject.optBoolean("pass", false);
            this.phraseText = jsonObject.optString("phrase_text", "");
            this.msg = jsonObject.optString("msg", "");
            this.setExtra(jsonObject.optString("extra"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            // All four keys are put unconditionally. When a field is null, JSONObject.put drops
            // that key, and the byte constructor then reads it back as an empty string.
            JSONObject contentJson = new JSONObject();
            contentJson.put("pass", pass);
            contentJson.put("phrase_text", phraseText);
            contentJson.put("msg", msg);
            contentJson.put("extra", getExtra());
            return contentJson.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new byte[0];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, pass ? 1 : 0);
        ParcelUtils.writeToParcel(dest, phraseText);
        ParcelUtils.writeToParcel(dest, msg);
        ParcelUtils.writeToParcel(dest, getExtra());
    }

    public static final Creator<PhraseReviewMessage> CREATOR = new Creator<PhraseReviewMessage>() {

        public PhraseReviewMessage createFromParcel(Parcel source) {
            return new PhraseReviewMessage(source);
        }

        public PhraseReviewMessage[] newArray(int size) {
            return new PhraseReviewMessage[size];
        }
    };

    public boolean isPass() {
        return pass;
    }

    public String getPhraseText() {
        return phraseText;
    }

    public String getMsg() {
        return msg;
    }
}
