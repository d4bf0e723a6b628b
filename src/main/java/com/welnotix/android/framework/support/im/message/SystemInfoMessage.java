/*
 * Carries a system notice as a JSON message tagged MM:SystemInformMsg, which Rong IM counts and
 * persists; the notice holds a title, text, jump fields, an image and an extra string. All seven
 * values are strings. The JSON path (byte[] constructor and encode) and the Parcel path (Parcel
 * constructor and writeToParcel) each move the same seven fields in the same order. Null fields
 * come back as null from both round trips: encode leaves them out, and the constructor assigns
 * only keys that are present.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnotix.android.sdk.lib.util.LogUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:SystemInformMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SystemInfoMessage extends MessageContent {

    private String title;
    private String txt;
    private String jump_type;
    private String page;
    private String action;
    private String image;
    private String extra;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Overrides the base accessors so extra is kept in this class's own field, the one that
     * encode, the JSON constructor and both parcel methods read and write.
     */
    @Override
    public String getExtra() {
        return extra;
    }

    @Override
    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * A null payload is logged and returns early, leaving every field null. Each key is assigned
     * only when present, so a payload like {"title":"Hi"} sets title and leaves the other six null
     * rather than empty. A parse failure is logged and keeps only the fields assigned before it.
     */
    public SystemInfoMessage(byte[] data) {
        if (data == null) {
            LogUtils.info("SystemInfoMessage","data is null ");
            return;
        }

        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("title")) {
                this.title = jsonObj.optString("title");
            }
            if (jsonObj.has("txt")) {
                this.txt = jsonObj.optString("txt");
            }
            if (jsonObj.has("jump_type")) {
                this.jump_type = jsonObj.optString("jump_type");
            }
            if (jsonObj.has("page")) {
                this.page = jsonObj.optString("page");
            }
            if (jsonObj.has("action")) {
                this.action = jsonObj.optString("action");
            }
            if (jsonObj.has("image")) {
                this.image = jsonObj.optString("image");
            }
            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra");
            }

        } catch (Exception e) {
            LogUtils.info("SystemInfoMessage","constructor init",e);
        }
    }

    /**
     * Seven string reads in the same order writeToParcel writes them; reordering either side
     * shifts every later value into the wrong field.
     */
    public SystemInfoMessage(Parcel in) {
        this.title =ParcelUtils.readFromParcel(in);
        this.txt =ParcelUtils.readFromParcel(in);
        this.jump_type =ParcelUtils.readFromParcel(in);
        this.page =ParcelUtils.readFromParcel(in);
        this.action =ParcelUtils.readFromParcel(in);
        this.image =ParcelUtils.readFromParcel(in);
        this.extra =ParcelUtils.readFromParcel(in);
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();

            // putOpt skips a null value, so unset fields are left out of the JSON instead of being
            // written, and the has() checks in the byte[] constructor then treat them as absent.
            jsonObj.putOpt("title",this.title);
            jsonObj.putOpt("txt",this.txt);
            jsonObj.putOpt("jump_type",this.jump_type);
            jsonObj.putOpt("page",this.page);
            jsonObj.putOpt("action",this.action);
            jsonObj.putOpt("image",this.image);
            jsonObj.putOpt("extra",this.extra);
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // encoding failure yields an empty payload
        }
        return new byte[]{  };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.title);
        ParcelUtils.writeToParcel(dest, this.txt);
        ParcelUtils.writeToParcel(dest, this.jump_type);
        ParcelUtils.writeToParcel(dest, this.page);
        ParcelUtils.writeToParcel(dest, this.action);
        ParcelUtils.writeToParcel(dest, this.image);
        ParcelUtils.writeToParcel(dest, this.extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the message from a Parcel by delegating to the Parcel constructor,
     * which depends on the write order above.
     */
    public static final Parcelable.Creator<SystemInfoMessage> CREATOR = new Parcelable.Creator<SystemInfoMessage>() {

        @Override
        public SystemInfoMessage createFromParcel(Parcel source) {
            return new SystemInfoMessage(source);
        }

        @Override
        public SystemInfoMessage[] newArray(int size) {
            return new SystemInfoMessage[size];
        }
    };

    /**
     * Builds a one-line dump of all seven fields, printing unset ones as the word null.
     */
    @Override
    public String toString() {
        return "SystemInfoMessage{" +
                "title='" + title + '\'' +
                ", txt='" + txt + '\'' +
                ", jump_type='" + jump_type + '\'' +
                ", page='" + page + '\'' +
                ", action='" + action + '\'' +
                ", image='" + image + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
