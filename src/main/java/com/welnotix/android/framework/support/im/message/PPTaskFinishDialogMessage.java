/*
 * Carries a task-finished dialog payload through the IM library: a label, task type, title, icon
 * with its text, and an award type and count. The library builds an instance from incoming bytes
 * through the byte-array constructor and sends one by calling encode, both using a flat UTF-8 JSON
 * object with snake_case keys. The Parcel constructor and writeToParcel, reached through CREATOR,
 * move the same seven fields across processes in one fixed order. The tag is flagged STATUS,
 * unlike the persisted and counted flags on the other message classes here.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageTag(value = "MM:TaskFinish", flag = MessageTag.STATUS)
public class PPTaskFinishDialogMessage extends MessageContent {

    private String label; // 标签
    private String task_type; // 任务类型
    private String title; // 标题
    private String icon; // 图标
    private String icon_text; // 图标文字
    private String award_type; // 奖励类型
    /**
     * Stays 0 when the payload has no award_count key, and encode always writes it, so a missing
     * count and an explicit zero look the same once re-encoded.
     */
    private int award_count; // 奖励数量

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_text() {
        return icon_text;
    }

    public void setIcon_text(String icon_text) {
        this.icon_text = icon_text;
    }

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public int getAward_count() {
        return award_count;
    }

    public void setAward_count(int award_count) {
        this.award_count = award_count;
    }

    /**
     * Each field is set only if its key is present, so absent keys leave the strings null and the
     * count 0. For example, {"title":"x"} yields title "x", the other strings null and award_count
     * 0. A parse failure is caught and printed, and any fields assigned before it are kept.
     */
    public PPTaskFinishDialogMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("label")) {
                label = jsonObject.optString("label");
            }
            if (jsonObject.has("task_type")) {
                task_type = jsonObject.optString("task_type");
            }
            if (jsonObject.has("title")) {
                title = jsonObject.optString("title");
            }
            if (jsonObject.has("icon")) {
                icon = jsonObject.optString("icon");
            }
            if (jsonObject.has("icon_text")) {
                icon_text = jsonObject.optString("icon_text");
            }
            if (jsonObject.has("award_type")) {
                award_type = jsonObject.optString("award_type");
            }
            if (jsonObject.has("award_count")) {
                award_count = jsonObject.optInt("award_count");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null strings are left out rather than written, while award_count is always present, so the
     * example above re-encodes as {"title":"x","award_count":0}. On a JSON error it prints the
     * trace and returns an empty array instead of throwing.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject contentJson = new JSONObject();
            if (label != null) {
                contentJson.put("label", label);
            }
            if (task_type != null) {
                contentJson.put("task_type", task_type);
            }
            if (title != null) {
                contentJson.put("title", title);
            }
            if (icon != null) {
                contentJson.put("icon", icon);
            }
            if (icon_text != null) {
                contentJson.put("icon_text", icon_text);
            }
            if (award_type != null) {
                contentJson.put("award_type", award_type);
            }
            contentJson.put("award_count", award_count);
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
        // The write order here is the read order in the Parcel constructor: six strings from label
        // to award_type, then the int count. Reordering only one side shifts every later field.
        ParcelUtils.writeToParcel(dest, label);
        ParcelUtils.writeToParcel(dest, task_type);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, icon);
        ParcelUtils.writeToParcel(dest, icon_text);
        ParcelUtils.writeToParcel(dest, award_type);
        ParcelUtils.writeToParcel(dest, award_count);
    }

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, as Parcelable requires of a
     * public static CREATOR field.
     */
    public static final Creator<PPTaskFinishDialogMessage> CREATOR = new Creator<PPTaskFinishDialogMessage>() {

        public PPTaskFinishDialogMessage createFromParcel(Parcel source) {
            return new PPTaskFinishDialogMessage(source);
        }

        public PPTaskFinishDialogMessage[] newArray(int size) {
            return new PPTaskFinishDialogMessage[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, ending with the int count.
     */
    public PPTaskFinishDialogMessage(Parcel in) {
        label = ParcelUtils.readFromParcel(in);
        task_type = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        icon = ParcelUtils.readFromParcel(in);
        icon_text = ParcelUtils.readFromParcel(in);
        award_type = ParcelUtils.readFromParcel(in);
        award_count = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Prints every field for logging, with null strings shown as the text null.
     */
    @Override
    public String toString() {
        return "PPTaskFinishDialogMessage{" +
                "label='" + label + '\'' +
                ", task_type='" + task_type + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", icon_text='" + icon_text + '\'' +
                ", award_type='" + award_type + '\'' +
                ", award_count=" + award_count +
                '}';
    }
}
