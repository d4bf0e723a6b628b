/*
 * Holds a tip made of a list of styled text items plus an icon and a need_audit_shield flag,
 * converted to UTF-8 JSON and to an Android Parcel. The byte constructor builds one
 * SpecialTipMessageItem per object in the content array, and encode turns each item back into JSON
 * through toJson. On the Parcel side the message writes the item list through ParcelUtils, then
 * the flag as an int, then the icon string. The Parcel constructor reads them back in that order,
 * rebuilding the list as SpecialTipMessageItem objects.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 直播间特殊提示消息
 */
@MessageTag(value = "MM:SpecialTipMsg", flag = 3)
public class PPSpecialTipsMessage extends MessageContent {

    private List<SpecialTipMessageItem> content; //[{文字,颜色,page}...]

    public List<SpecialTipMessageItem> getContent() {
        return content;
    }

    public void setContent(List<SpecialTipMessageItem> content) {
        this.content = content;
    }

    /** The tip's own icon url, shown beside the text. */
    private String icon;

    public String getIcon() {
        return icon;
    }

    /** Set by the server on tips that review mode hides ("need_audit_shield"). */
    private boolean needAuditShield;

    public boolean isNeedAuditShield() {
        return needAuditShield;
    }

    public void setNeedAuditShield(boolean needAuditShield) {
        this.needAuditShield = needAuditShield;
    }

    public PPSpecialTipsMessage(byte[] data) {
        // Everything runs in one try, so null data or malformed JSON is logged and leaves content
        // and icon null and the flag false. The full JSON string is also written to the info log.
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            Log.i("SpecialTipMsg", "st:" + jsonStr);
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("content")) {
                // content stays null when the key is missing or is not an array, while an empty
                // array gives an empty list. Entries that are not objects are skipped, so
                // [{"text":"a"},5,{"text":"b"}] gives two items.
                JSONArray jsonArray = jsonObj.optJSONArray("content");
                if (jsonArray != null) {
                    List<SpecialTipMessageItem> msgList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonChild = jsonArray.optJSONObject(i);
                        if (jsonChild != null)
                            msgList.add(new SpecialTipMessageItem(jsonChild));
                    }
                    setContent(msgList);
                }
            }
            // Set whether or not the key exists, so a missing key gives false. optBoolean also
            // accepts the string "true".
            this.needAuditShield = jsonObj.optBoolean("need_audit_shield");
            if (jsonObj.has("icon")) {
                this.icon = jsonObj.optString("icon");
            }
        } catch (Exception e) {
            LogUtils.logStackTrace(e);
        }
    }

    public PPSpecialTipsMessage() {
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            if (this.content != null) {
                JSONArray jsonArray = new JSONArray();
                if (!content.isEmpty()) {
                    for (SpecialTipMessageItem item : content) {
                        jsonArray.put(item.toJson());
                    }
                }
                jsonObj.put("content", jsonArray);
            } else {
                jsonObj.put("content", null);
            }
            jsonObj.put("need_audit_shield", this.needAuditShield);
            jsonObj.putOpt("icon", this.icon);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.error("PPSpecialTipMessage", "encode error", e);
        }
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order list, flag, icon must match the Parcel constructor. The flag goes through
        // ParcelUtils as 1 or 0, icon uses Parcel.writeString directly, and the reader mirrors
        // both choices.
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.needAuditShield ? 1 : 0);
        dest.writeString(this.icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PPSpecialTipsMessage(Parcel in) {
        this.setContent(ParcelUtils.readListFromParcel(in, SpecialTipMessageItem.class));
        // Only 1 reads as true, matching the 1 or 0 written by writeToParcel.
        setNeedAuditShield(ParcelUtils.readIntFromParcel(in) == 1);
        this.icon = in.readString();
    }

    public static final Parcelable.Creator<PPSpecialTipsMessage> CREATOR =
            new Parcelable.Creator<PPSpecialTipsMessage>() {
                public PPSpecialTipsMessage createFromParcel(Parcel source) {
                    return new PPSpecialTipsMessage(source);
                }

                public PPSpecialTipsMessage[] newArray(int size) {
                    return new PPSpecialTipsMessage[size];
                }
            };

    /**
     * One styled piece of a tip: display text and color, an optional icon and nickname, a user id,
     * and jump data made of page, jump type, jump action, extra and url. In JSON, userId, jumpType
     * and jumpAction use the keys user_id, jump_type and jump_action.
     */
    public static class SpecialTipMessageItem implements Parcelable {
        private String text;
        private String color;
        private String icon;
        private String page;
        private String userId;
        private String nickname;
        private String jumpType;
        private String jumpAction;
        private String extra;
        private String url;

        /**
         * Leaves every field null; callers fill them through the setters.
         */
        public SpecialTipMessageItem() {
        }

        /**
         * jsonObject must not be null; the message constructor only passes non-null array entries.
         * Each field is set only if its key is present, so a missing key leaves it null.
         */
        public SpecialTipMessageItem(JSONObject jsonObject) {
            if (jsonObject.has("text")) {
                this.text = jsonObject.optString("text");
            }
            if (jsonObject.has("color")) {
                this.color = jsonObject.optString("color");
            }
            if (jsonObject.has("page")) {
                this.page = jsonObject.optString("page");
            }
            if (jsonObject.has("user_id")) {
                this.userId = jsonObject.optString("user_id");
            }
            if (jsonObject.has("icon")) {
                this.icon = jsonObject.optString("icon");
            }
            if (jsonObject.has("nickname")) {
                this.nickname = jsonObject.optString("nickname");
            }
            if (jsonObject.has("jump_type")) {
                this.jumpType = jsonObject.optString("jump_type");
            }
            if (jsonObject.has("jump_action")) {
                this.jumpAction = jsonObject.optString("jump_action");
            }
            if (jsonObject.has("extra")) {
                this.extra = jsonObject.optString("extra");
            }
            if (jsonObject.has("url")) {
                this.url = jsonObject.optString("url");
            }
        }

        /**
         * The read order text, color, page, userId, icon, nickname, then the jump fields, must match writeToParcel. It is
         * not the declaration order: icon comes fifth here.
         */
        protected SpecialTipMessageItem(Parcel in) {
            this.text = in.readString();
            this.color = in.readString();
            this.page = in.readString();
            this.userId = in.readString();
            this.icon = in.readString();
            this.nickname = in.readString();
            this.jumpType = in.readString();
            this.jumpAction = in.readString();
            this.extra = in.readString();
            this.url = in.readString();
        }

        /**
         * Writes all ten fields with put, so null fields are left out rather than written as JSON
         * null. An item with only text "a" gives {"text":"a"}.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("text", this.text);
                jsonObject.put("color", this.color);
                jsonObject.put("page", this.page);
                jsonObject.put("user_id", this.userId);
                jsonObject.put("icon", this.icon);
                jsonObject.put("nickname", this.nickname);
                jsonObject.put("jump_type", this.jumpType);
                jsonObject.put("jump_action", this.jumpAction);
                jsonObject.put("extra", this.extra);
                jsonObject.put("url", this.url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getIcon() {
            // Returns "" for a null icon, while the other getters return fields as stored; toJson
            // and writeToParcel use the raw field.
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /** "H5", "ACTION", or empty for a jump to the native page named by page. */
        public String getJumpType() {
            return jumpType;
        }

        /** The page a click opens: the item's page. */
        public String getJumpPage() {
            return page;
        }

        public String getJumpAction() {
            return jumpAction;
        }

        public String getExtra() {
            return extra;
        }

        public String getUrl() {
            return url;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString keeps null, so every field, null or not, survives a parcel round
            // trip. The ten writes must stay in the Parcel constructor's read order.
            dest.writeString(this.text);
            dest.writeString(this.color);
            dest.writeString(this.page);
            dest.writeString(this.userId);
            dest.writeString(this.icon);
            dest.writeString(this.nickname);
            dest.writeString(this.jumpType);
            dest.writeString(this.jumpAction);
            dest.writeString(this.extra);
            dest.writeString(this.url);
        }

        /**
         * Rebuilds items from a parcel through the protected Parcel constructor.
         */
        public static final Parcelable.Creator<SpecialTipMessageItem> CREATOR =
                new Parcelable.Creator<SpecialTipMessageItem>() {
                    @Override
                    public SpecialTipMessageItem createFromParcel(Parcel source) {
                        return new SpecialTipMessageItem(source);
                    }

                    @Override
                    public SpecialTipMessageItem[] newArray(int size) {
                        return new SpecialTipMessageItem[size];
                    }
                };

        @Override
        public String toString() {
            return "SpecialTipMessageItem{" +
                    "text='" + text + '\'' +
                    ", color='" + color + '\'' +
                    ", page='" + page + '\'' +
                    ", userId='" + userId + '\'' +
                    ", icon='" + icon + '\'' +
                    '}';
        }
    }
}
