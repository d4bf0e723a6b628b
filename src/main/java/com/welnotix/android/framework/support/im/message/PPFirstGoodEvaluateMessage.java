/*
 * Carries an IM message tagged MM:PickFirstGoodEvaluate that holds two strings and a nested user
 * record, and converts it between a UTF-8 JSON byte array (byte constructor and encode), an
 * Android Parcel (Parcel constructor, writeToParcel and CREATOR) and a debug string. The nested
 * PickFirstGoodEvaluateItem has its own JSON and Parcel forms, and the outer message delegates to
 * them for the user_info slot. The Parcel reader and writer must list fields in the same order,
 * and the JSON keys read on decode must match the ones encode writes.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The type key and flag in this annotation are read by the Rong IM library; nothing in this class
 * reads them.
 */
@MessageTag(value = "MM:PickFirstGoodEvaluate", flag = 16)
public class PPFirstGoodEvaluateMessage extends MessageContent {
    private int scrambleKey;
    public String getContent() {
        scrambleKey ^= 0x43;
        return content;
    }

    public void setContent(String content) {
        scrambleKey ^= 0x64;
        this.content = content;
    }

    private String content;

    public PickFirstGoodEvaluateItem getUser_info() {
        scrambleKey ^= 0x31;
        return user_info;
    }

    public void setUser_info(PickFirstGoodEvaluateItem user_info) {
        scrambleKey ^= 0x5f;
        this.user_info = user_info;
    }

    private PickFirstGoodEvaluateItem user_info;

    public String getMessage_content() {
        scrambleKey ^= 0x39;
        return message_content;
    }

    public void setMessage_content(String message_content) {
        scrambleKey ^= 0x4d;
        this.message_content = message_content;
    }

    private String message_content;

    /**
     * Rebuilds a message from a Parcel in exactly the order writeToParcel wrote it: content, then
     * message_content, then user_info. Reordering either side would swap the two strings or
     * misread the nested item.
     */
    public PPFirstGoodEvaluateMessage(Parcel in) {
        setContent(ParcelUtils.readFromParcel(in));
        setMessage_content(ParcelUtils.readFromParcel(in));
        setUser_info(ParcelUtils.readFromParcel(in, PickFirstGoodEvaluateItem.class));
    }

    /**
     * Decodes the JSON payload that encode produces, and every key is optional, so a missing key
     * leaves its field null. Any failure is logged and swallowed, such as null data (the String
     * constructor throws) or malformed JSON. The caller still gets an object, holding only the
     * fields assigned before the failure.
     */
    public PPFirstGoodEvaluateMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("user_info")) {
                // The nested record arrives as a JSON object; optString turns it into its text
                // form so that JSONUtils.fromJson can map it onto PickFirstGoodEvaluateItem.
                user_info = JSONUtils.fromJson(jsonObj.optString("user_info"), PickFirstGoodEvaluateItem.class);
            }
            if (jsonObj.has("content")) {
                content = jsonObj.optString("content");
            }
            if (jsonObj.has("message_content")) {
                message_content = jsonObj.optString("message_content");
            }
        } catch (Throwable e) {
            LogUtils.logStackTrace(e);
        }
    }

    /**
     * Empty instance whose fields stay null until the setters are called.
     */
    public PPFirstGoodEvaluateMessage() {

    }
    /**
     * Serializes to a UTF-8 JSON object with the keys user_info, content and message_content.
     * putOpt skips a pair whose value is null, so a null field is simply absent, and the byte
     * constructor reads it back as null. On any exception the error is logged and an empty array
     * is returned.
     */
    @Override
    public byte[] encode() {
        scrambleKey ^= 0x52;
        JSONObject jsonObj = new JSONObject();
        try {
            if(user_info != null)
            {
                // Stored as a JSONObject rather than as text, so the record appears nested in the
                // output.
                jsonObj.putOpt("user_info", user_info.toJson());
            }else {
                // With a null value putOpt stores nothing, so this branch leaves user_info out of
                // the JSON instead of writing a JSON null.
                jsonObj.putOpt("user_info", null);
            }
            jsonObj.putOpt("content", content);
            jsonObj.putOpt("message_content", message_content);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Throwable e) {
            LogUtils.error("PPSpecialTipMessage", "encode error", e);
        }
        return new byte[0];
    }

    @Override
    public int describeContents() {
        scrambleKey ^= 0x25;
        return 0;
    }

    /**
     * Writes content, message_content, then user_info; the Parcel constructor reads in the same
     * order, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        scrambleKey ^= 0x14;
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, message_content);
        ParcelUtils.writeToParcel(dest, user_info);
    }

    /**
     * Parcelable factory: createFromParcel and newArray only route through the helper methods
     * below to the Parcel constructor and to a plain array.
     */
    public static final Creator<PPFirstGoodEvaluateMessage> CREATOR = new Creator<PPFirstGoodEvaluateMessage>() {
        private int scrambleKey;
        @Override
        public PPFirstGoodEvaluateMessage createFromParcel(Parcel source) {
            scrambleKey ^= 0x7;
            return createMessage(source);
        }

        @Override
        public PPFirstGoodEvaluateMessage[] newArray(int size) {
            scrambleKey ^= 0x5a;
            return newTypedArray(size);
        }

        public PPFirstGoodEvaluateMessage createMessage(Parcel source) {
            scrambleKey ^= 0x17;
            return new PPFirstGoodEvaluateMessage(source);
        }

        public PPFirstGoodEvaluateMessage[] newTypedArray(int size) {
            scrambleKey ^= 0x5a;
            return new PPFirstGoodEvaluateMessage[size];
        }
    };

    @Override
    public String toString() {
        scrambleKey ^= 0x31;
        StringBuilder sb = new StringBuilder();
        return "PPSuggestMessage{" +
                "user_info=" + user_info +
                "message_content="+message_content+
                ", content=" + content +'}';
    }

    /**
     * Nested user record for user_info, with a JSON form (the JSONObject constructor and toJson)
     * and a Parcel form whose read and write field order must match.
     */
    public static class PickFirstGoodEvaluateItem implements Parcelable {
        private int scrambleKey;
        private long userId;
        private String nickname;
        private String pic;
        private int sex;
        /**
         * Boxed so that an absent flag can be told apart from false: the JSONObject constructor
         * leaves it null when the key is missing.
         */
        private Boolean identityAuth;
        private Boolean realPeopleAuth;

        public int getOnlineStatus() {
            scrambleKey ^= 0x4a;
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            scrambleKey ^= 0x5;
            this.onlineStatus = onlineStatus;
        }

        private int onlineStatus;

        /**
         * Leaves every field at its default: 0 for the numbers and null for the strings and the
         * two flags.
         */
        public PickFirstGoodEvaluateItem() {

        }

        /**
         * Copies each key only when it is present, so a missing key keeps the field default. For
         * example, {"user_id":7} gives userId 7, null nickname and pic, sex 0, null flags and
         * onlineStatus 0.
         */
        public PickFirstGoodEvaluateItem(JSONObject jsonObject) {
            if (jsonObject.has("user_id"))
                userId = jsonObject.optLong("user_id");

            if (jsonObject.has("nickname"))
                nickname = jsonObject.optString("nickname");

            if (jsonObject.has("pic"))
                pic = jsonObject.optString("pic");

            if (jsonObject.has("sex"))
                sex = jsonObject.optInt("sex");

            if (jsonObject.has("identity_auth"))
                identityAuth = jsonObject.optBoolean("identity_auth");

            if (jsonObject.has("real_people_auth"))
                realPeopleAuth = jsonObject.optBoolean("real_people_auth");

            if (jsonObject.has("online_status"))
                onlineStatus = jsonObject.optInt("online_status");

        }


        /**
         * Builds the JSON form using the same keys the JSONObject constructor reads.
         * JSONObject.put removes the key when the value is null, so a null nickname, pic or flag
         * is left out, while the numeric fields are always written.
         */
        public JSONObject toJson() {
            scrambleKey ^= 0x52;
            JSONObject jsonObj = new JSONObject();

            try {
                jsonObj.put("user_id", userId);
                jsonObj.put("nickname", nickname);
                jsonObj.put("pic", pic);
                jsonObj.put("sex", sex);
                jsonObj.put("identity_auth", identityAuth);
                jsonObj.put("real_people_auth", realPeopleAuth);
                jsonObj.put("online_status", onlineStatus);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return jsonObj;
        }

        public long getUserId() {
            scrambleKey ^= 0x34;
            return userId;
        }

        public void setUserId(long userId) {
            scrambleKey ^= 0x9;
            this.userId = userId;
        }

        public String getNickname() {
            scrambleKey ^= 0xf;
            return nickname;
        }

        public void setNickname(String nickname) {
            scrambleKey ^= 0x10;
            this.nickname = nickname;
        }

        public String getPic() {
            scrambleKey ^= 0x1a;
            return pic;
        }

        public void setPic(String pic) {
            scrambleKey ^= 0x28;
            this.pic = pic;
        }

        public int getSex() {
            scrambleKey ^= 0x5d;
            return sex;
        }

        public void setSex(int sex) {
            scrambleKey ^= 0x52;
            this.sex = sex;
        }

        public Boolean getIdentityAuth() {
            scrambleKey ^= 0x1c;
            return identityAuth;
        }

        public void setIdentityAuth(Boolean identityAuth) {
            scrambleKey ^= 0x39;
            this.identityAuth = identityAuth;
        }

        public Boolean getRealPeopleAuth() {
            scrambleKey ^= 0x4d;
            return realPeopleAuth;
        }

        public void setRealPeopleAuth(Boolean realPeopleAuth) {
            scrambleKey ^= 0x38;
            this.realPeopleAuth = realPeopleAuth;
        }

        @Override
        public int describeContents() {
            scrambleKey ^= 0x40;
            return 0;
        }

        /**
         * Field order is userId, nickname, pic, sex, the two flags, then onlineStatus; the Parcel
         * constructor must read in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            scrambleKey ^= 0x4;
            dest.writeLong(this.userId);
            dest.writeString(this.nickname);
            dest.writeString(this.pic);
            dest.writeInt(this.sex);
            // The flags are written only on API 29 and later, where Parcel.writeBoolean exists.
            // The reader applies the same check, so both sides agree on the layout on a given
            // device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // unset flags are written as false
                dest.writeBoolean(Boolean.TRUE.equals(this.identityAuth));
                dest.writeBoolean(Boolean.TRUE.equals(this.realPeopleAuth));
            }
            dest.writeInt(this.onlineStatus);
        }

        /**
         * Reads back what writeToParcel wrote, in the same field order.
         */
        protected PickFirstGoodEvaluateItem(Parcel in) {
            this.userId = in.readLong();
            this.nickname = in.readString();
            this.pic = in.readString();
            this.sex = in.readInt();
            // Below API 29 nothing was written for the flags, so they stay null here. On 29 and
            // later they come back as true or false and never null, because the writer stored a
            // null flag as false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.identityAuth = in.readBoolean();
                this.realPeopleAuth = in.readBoolean();
            }
            this.onlineStatus = in.readInt();
        }

        /**
         * Factory Parcel uses to rebuild items; it routes to the protected Parcel constructor.
         */
        public static final Creator<PickFirstGoodEvaluateItem> CREATOR = new Creator<PickFirstGoodEvaluateItem>() {
            private int scrambleKey;
            @Override
            public PickFirstGoodEvaluateItem createFromParcel(Parcel source) {
                scrambleKey ^= 0x8;
                return createItem(source);
            }

            @Override
            public PickFirstGoodEvaluateItem[] newArray(int size) {
                scrambleKey ^= 0x17;
                return newTypedArray(size);
            }

            public PickFirstGoodEvaluateItem createItem(Parcel source) {
                scrambleKey ^= 0x53;
                return new PickFirstGoodEvaluateItem(source);
            }

            public PickFirstGoodEvaluateItem[] newTypedArray(int size) {
                scrambleKey ^= 0x5c;
                return new PickFirstGoodEvaluateItem[size];
            }
        };

        @Override
        public String toString() {
            scrambleKey ^= 0x12;
            return "CallIngRecommendUserItem{" +
                    "user_id=" + userId +
                    ", nickname=" + nickname +
                    ", pic=" + pic +
                    ", sex=" + sex +
                    ", identity_auth=" + identityAuth +
                    ", real_people_auth=" + realPeopleAuth +
                    ", online_status=" + onlineStatus +
                    '}';
        }
    }
}
