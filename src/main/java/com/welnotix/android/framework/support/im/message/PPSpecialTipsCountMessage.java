/*
 * Carries a count-style special tip made of a list of tip items, an icon, an audit-shield flag and
 * the inherited extra string. The byte constructor parses UTF-8 JSON, building each item from its
 * JSON object, and encode writes the items back through each item's toJson. A null item list and
 * an empty one are encoded differently, and decoding keeps that difference. The Parcel constructor
 * reads the list, then the flag as an int, then extra and icon, mirroring writeToParcel.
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

@MessageTag(flag = 3, value = "MM:SpecialTipCountMsg")
public class PPSpecialTipsCountMessage extends MessageContent {

    private String icon;
    private boolean needAuditShield;
    /**
     * Stays null when the payload has no usable content array; an empty array decodes to an empty
     * list.
     */
    private List<PPSpecialTipsMessage.SpecialTipMessageItem> content;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isNeedAuditShield() {
        return needAuditShield;
    }

    public void setNeedAuditShield(boolean needAuditShield) {
        this.needAuditShield = needAuditShield;
    }

    public List<PPSpecialTipsMessage.SpecialTipMessageItem> getContent() {
        return content;
    }

    public void setContent(List<PPSpecialTipsMessage.SpecialTipMessageItem> content) {
        this.content = content;
    }

    /**
     * The payload is not null-checked; a null array or bad JSON is caught and logged, leaving the
     * fields as they were when parsing stopped.
     */
    public PPSpecialTipsCountMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("content")) {
                // A content value that is not an array gives null here, so the list is left null.
                JSONArray array = jsonObject.optJSONArray("content");
                if (array != null) {
                    List<PPSpecialTipsMessage.SpecialTipMessageItem> specialTipMessageItems = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Entries that are not JSON objects are skipped, so an array of three
                        // where one is a number gives a list of two.
                        JSONObject item = array.optJSONObject(i);
                        if (item != null) {
                            PPSpecialTipsMessage.SpecialTipMessageItem subItem = new PPSpecialTipsMessage.SpecialTipMessageItem(item);
                            specialTipMessageItems.add(subItem);
                        }
                    }
                    this.content = specialTipMessageItems;
                }
            }
            if (jsonObject.has("need_audit_shield")) {
                this.needAuditShield = jsonObject.optBoolean("need_audit_shield");
            }
            // optString never gives null, so a missing extra or icon becomes the fallback string
            // rather than null.
            this.setExtra(jsonObject.optString("extra"));
            this.setIcon(jsonObject.optString("icon"));
        } catch (Exception e) {
            LogUtils.logStackTrace(e);
        }
    }

    public PPSpecialTipsCountMessage() {
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null list omits the key, because putOpt ignores null, while an empty list writes
            // an empty array; decoding turns these back into null and an empty list.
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
            // The boolean is always written, so a receiver always finds need_audit_shield.
            jsonObject.putOpt("need_audit_shield", this.needAuditShield);
            jsonObject.putOpt("extra", this.getExtra());
            jsonObject.putOpt("icon", this.icon);
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error("PPSpecialTipMessage", "encode error", e);
            // An empty array is returned instead of throwing when encoding fails.
            return new byte[0];
        }
    }

    public static final Creator<PPSpecialTipsCountMessage> CREATOR = new Creator<PPSpecialTipsCountMessage>() {
        @Override
        public PPSpecialTipsCountMessage createFromParcel(Parcel source) {
            return new PPSpecialTipsCountMessage(source);
        }

        @Override
        public PPSpecialTipsCountMessage[] newArray(int size) {
            return new PPSpecialTipsCountMessage[size];
        }
    };

    /**
     * Reads the list, the flag as an int where only 1 means true, then extra and icon, matching
     * writeToParcel.
     */
    public PPSpecialTipsCountMessage(Parcel in) {
        setContent(ParcelUtils.readListFromParcel(in, PPSpecialTipsMessage.SpecialTipMessageItem.class));
        setNeedAuditShield(ParcelUtils.readIntFromParcel(in) == 1);
        setExtra(ParcelUtils.readFromParcel(in));
        setIcon(ParcelUtils.readFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getContent());
        // The boolean is parceled as 1 or 0 to match the int read on the other side.
        ParcelUtils.writeToParcel(dest, (this.needAuditShield ? 1 : 0));
        ParcelUtils.writeToParcel(dest, this.getExtra());
        ParcelUtils.writeToParcel(dest, this.icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
