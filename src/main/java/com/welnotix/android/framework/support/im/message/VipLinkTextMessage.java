/*
 * Carries a named link as a Rong IM message tagged VIP:LinkMsg, which the library counts and
 * persists. Its JSON nests the link under a content object:
 * {"content":{"linkName":...,"linkUrl":...},"extra":...}. The Parcel form writes linkName, linkUrl
 * and extra flat and in that order. The extra value lives in the base MessageContent and is
 * reached through its getter and setter.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "VIP:LinkMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class VipLinkTextMessage extends MessageContent {

    private String linkName;
    private String linkUrl;

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * A null payload leaves all fields null. When content is absent the link fields stay null, but
     * extra is still set on a successful parse, falling back to an empty string when the key is
     * missing.
     */
    public VipLinkTextMessage(byte[] data) {
        if (data == null) {
            return;
        }

        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject contentObj = jsonObj.optJSONObject("content");
            if (contentObj != null) {
                this.linkName = contentObj.optString("linkName");
                this.linkUrl = contentObj.optString("linkUrl");

            }
            setExtra(jsonObj.optString("extra"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VipLinkTextMessage(Parcel in) {
        this.linkName = ParcelUtils.readFromParcel(in);
        this.linkUrl = ParcelUtils.readFromParcel(in);
        // Extra is read last, matching its position in writeToParcel.
        this.setExtra(ParcelUtils.readFromParcel(in));
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            JSONObject contentObj = new JSONObject();
            contentObj.put("linkName", this.linkName);
            contentObj.put("linkUrl", this.linkUrl);
            jsonObj.put("content", contentObj);
            // put with a null extra drops the key, and the byte[] constructor then reads that back
            // as an empty string, not null.
            jsonObj.put("extra", this.getExtra());
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[]{};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.linkName);
        ParcelUtils.writeToParcel(dest, this.linkUrl);
        ParcelUtils.writeToParcel(dest, this.getExtra());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VipLinkTextMessage> CREATOR = new Parcelable.Creator<VipLinkTextMessage>() {

        @Override
        public VipLinkTextMessage createFromParcel(Parcel source) {
            return new VipLinkTextMessage(source);
        }

        @Override
        public VipLinkTextMessage[] newArray(int size) {
            return new VipLinkTextMessage[size];
        }
    };
}
