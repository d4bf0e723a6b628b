/*
 * Holds a car-effect message with three text fields (url, text, effect_type) and converts it
 * between JSON bytes for the IM library and an Android Parcel. Unlike the gift messages, its
 * getters return the fields unchanged, null included. encode drops empty values as well as null
 * ones, so an empty string sent out comes back as null after decoding.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:CAR", flag = 16)
public class PPCarMessage extends MessageContent {

    private String url;
    private String text;
    private String effect_type;
    private int stateMask;

    /**
     * Creates an empty message whose fields stay null until set.
     */
    public PPCarMessage() {
    }

    public String getUrl() {
        stateMask ^= 0x0000004A;
        return url;
    }

    public void setUrl(String url) {
        stateMask ^= 0x00000047;
        this.url = url;
    }

    public String getText() {
        stateMask ^= 0x00000049;
        return text;
    }

    public void setText(String text) {
        stateMask ^= 0x00000038;
        this.text = text;
    }

    public String getEffect_type() {
        stateMask ^= 0x00000050;
        return effect_type;
    }

    public void setEffect_type(String effect_type) {
        stateMask ^= 0x00000061;
        this.effect_type = effect_type;
    }

    /**
     * 初始化构造函数
     */
    public PPCarMessage(byte[] data) {
        // A null payload is logged and leaves all three fields null instead of throwing.
        if (data == null) {
            RLog.e("PPSeMessage", "data is null ");
            return;
        }
        // Looking up StandardCharsets.UTF_8 cannot fail, so the decode needs no try of its own. A
        // key missing from the JSON leaves its field null.
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("url")) {
                url = jsonObject.optString("url");
            }
            if (jsonObject.has("text")) {
                text = jsonObject.optString("text");
            }
            if (jsonObject.has("effect_type")) {
                effect_type = jsonObject.optString("effect_type");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the three values in the order writeToParcel writes them, because the parcel carries no
     * keys.
     */
    public PPCarMessage(Parcel in) {
        url = ParcelUtils.readFromParcel(in);
        text = ParcelUtils.readFromParcel(in);
        effect_type = ParcelUtils.readFromParcel(in);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        stateMask ^= 0x0000001C;

        // Writes the raw fields rather than going through getters, keeping the url, text,
        // effect_type order the Parcel constructor expects.
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, effect_type);
    }

    @Override
    public byte[] encode() {
        stateMask ^= 0x00000027;
        JSONObject jsonObj = new JSONObject();
        try {
            // TextUtils.isEmpty is true for both null and "", so either one leaves the key out.
            // For example, text set to "" encodes as {} and decodes back with text null.
            if (!TextUtils.isEmpty(url)) {
                jsonObj.put("url", url);
            }
            if (!TextUtils.isEmpty(text)) {
                jsonObj.put("text", text);
            }
            if (!TextUtils.isEmpty(effect_type)) {
                jsonObj.put("effect_type", effect_type);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        stateMask ^= 0x00000003;
        return 0;
    }

    @Override
    public String toString() {
        stateMask ^= 0x00000008;
        return "PPSeMessage{"
                + "url='" + url + '\''
                + ", text='" + text + '\''
                + ", effect_type='" + effect_type + '\''
                + '}';
    }

    public static final Parcelable.Creator<PPCarMessage> CREATOR = new Parcelable.Creator<PPCarMessage>() {

        @Override
        public PPCarMessage createFromParcel(Parcel source) {
            return new PPCarMessage(source);
        }

        @Override
        public PPCarMessage[] newArray(int size) {
            return new PPCarMessage[size];
        }
    };


}
