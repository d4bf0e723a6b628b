/*
 * Carries a text-style special tip: a list of tip items, an icon and the inherited extra string.
 * The byte constructor parses UTF-8 JSON, building each item from its JSON object, and encode
 * writes the items back through toJson. A null list and an empty list stay different across an
 * encode and decode. The Parcel constructor reads the list, extra and icon in the order
 * writeToParcel writes them.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "MM:SpecialTipTextMsg")
public class PPSpecialTipsTextMessage extends MessageContent {

    private String icon;
    /**
     * Left null when the payload lacks a content array; an empty array gives an empty list.
     */
    private List<PPSpecialTipsMessage.SpecialTipMessageItem> content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<PPSpecialTipsMessage.SpecialTipMessageItem> getContent() {
        return content;
    }

    public void setContent(List<PPSpecialTipsMessage.SpecialTipMessageItem> content) {
        this.content = content;
    }

    /**
     * A null payload or bad JSON is caught and logged, leaving the fields as they were when
     * parsing stopped.
     */
    public PPSpecialTipsTextMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                // optJSONArray gives null for a value that is not an array, and the list then
                // stays null.
                JSONArray array = jsonObject.optJSONArray("content");
                if (array != null) {
                    List<PPSpecialTipsMessage.SpecialTipMessageItem> specialTipMessageItems = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Non-object entries are skipped, so the list can be shorter than the
                        // array.
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            PPSpecialTipsMessage.SpecialTipMessageItem subItem = new PPSpecialTipsMessage.SpecialTipMessageItem(item);
                            specialTipMessageItems.add(subItem);
                        }
                    }
                    this.content = specialTipMessageItems;
                }
            }
            // optString never gives null, so extra and icon get the fallback string when their
            // keys are missing.
            this.setExtra(jsonObject.optString("extra"));
            this.setIcon(jsonObject.optString("icon"));
        } catch (Exception e) {
            LogUtils.logStackTrace(e);
        }
    }

    public PPSpecialTipsTextMessage() {
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // With a null list the content key is dropped, because putOpt ignores null; an empty
            // list still writes an empty array.
            if (this.content != null) {
                JSONArray contentJson = new JSONArray();
                if (!content.isEmpty()) {
                    for (PPSpecialTipsMessage.SpecialTipMessageItem subItem : this.content) {
                        contentJson.put(subItem.toJson());
                    }
                }
                jsonObject.putOpt("content", contentJson);
            } else {
                jsonObject.putOpt("content", null);
            }
            jsonObject.putOpt("extra", this.getExtra());
            jsonObject.putOpt("icon", this.getIcon());
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error("PPSpecialTipMessage", "encode error", e);
            // An empty array is returned instead of throwing on failure.
            return new byte[0];
        }
    }

    public static final Creator<PPSpecialTipsTextMessage> CREATOR = new Creator<PPSpecialTipsTextMessage>() {
        @Override
        public PPSpecialTipsTextMessage createFromParcel(Parcel source) {
            return new PPSpecialTipsTextMessage(source);
        }

        @Override
        public PPSpecialTipsTextMessage[] newArray(int size) {
            return new PPSpecialTipsTextMessage[size];
        }
    };

    /**
     * Reads the list, extra and icon in the order writeToParcel writes them.
     */
    public PPSpecialTipsTextMessage(Parcel in) {
        setContent(ParcelUtils.readListFromParcel(in, PPSpecialTipsMessage.SpecialTipMessageItem.class));
        setExtra(ParcelUtils.readFromParcel(in));
        setIcon(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order: content list, extra, icon.
        ParcelUtils.writeToParcel(dest, getContent());
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, getIcon());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
