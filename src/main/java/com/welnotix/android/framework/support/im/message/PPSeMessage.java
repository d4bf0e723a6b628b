/*
 * Carries three optional strings, url, text and effect_type. encode and the byte constructor
 * convert them to and from UTF-8 JSON, and encode writes only non-empty values. writeToParcel, the
 * Parcel constructor and CREATOR copy the same three fields in a fixed order.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:SE-MSG", flag = 16)
public class PPSeMessage extends MessageContent {

    private String url;
    private String text;
    private String effect_type;

    public PPSeMessage() {
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Nullable
    public String getEffect_type() {
        return effect_type;
    }

    public void setEffect_type(String effect_type) {
        this.effect_type = effect_type;
    }

    /**
     * A null array is logged and leaves every field null. Malformed JSON is caught and logged the
     * same way, and a missing key leaves its field null. The whole decoded JSON string is written
     * to the info log.
     */
    public PPSeMessage(byte[] data) {

        if (data == null) {
            RLog.e("PPSeMessage", "data is null ");
            return;
        }
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        Log.i("PPSeMessage", "data->" + jsonStr);
        try {
            JSONObject e = new JSONObject(jsonStr);
            if (e.has("url")) {
                this.url = e.optString("url");
            }
            if (e.has("text")) {
                this.text = e.optString("text");
            }
            if (e.has("effect_type")) {
                this.effect_type = e.optString("effect_type");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public PPSeMessage(Parcel in) {
        // Reads url, text, effect_type in the order writeToParcel writes them; changing one side
        // alone shifts every later field.
        this.url = ParcelUtils.readFromParcel(in);
        this.text = ParcelUtils.readFromParcel(in);
        this.effect_type = ParcelUtils.readFromParcel(in);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.url);
        ParcelUtils.writeToParcel(dest, this.text);
        ParcelUtils.writeToParcel(dest, this.effect_type);
    }

    public static final Creator<PPSeMessage> CREATOR = new Creator<PPSeMessage>() {
        public PPSeMessage createFromParcel(Parcel source) {
            return new PPSeMessage(source);
        }

        public PPSeMessage[] newArray(int size) {
            return new PPSeMessage[size];
        }
    };

    /**
     * Null and empty strings are both left out, so url "a", text "" and no effect_type encode as
     * {"url":"a"}. Decoding that gives text null rather than empty. With all three empty the
     * result is {}.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            if (!TextUtils.isEmpty(this.url)) {
                jsonObj.put("url", this.url);
            }
            if (!TextUtils.isEmpty(this.text)) {
                jsonObj.put("text", this.text);
            }
            if (!TextUtils.isEmpty(this.effect_type)) {
                jsonObj.put("effect_type", this.effect_type);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String toString() {
        return "PPSeMessage{" +
                "url='" + url + '\'' +
                ", text='" + text + '\'' +
                ", effect_type='" + effect_type + '\'' +
                '}';
    }
}
