/*
 * Carries a user report through the IM library: the report type, the reported user's id and
 * nickname, the explanatory text, a list of screenshot image addresses and a timestamp. encode
 * builds the JSON from a map, and the byte-array constructor reads the same keys back, taking imgs
 * from a JSON array. The Parcel pair uses its own field order, with the image list last. The
 * message is persisted and counted.
 */
package com.welnotix.android.framework.support.im.message;

import android.os.Parcel;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@MessageTag(  value = "Report:Msg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class ReportMessage extends MessageContent {

    private String reportType; // 举报类型
    private String id; // 用户id(ID)
    private String nickname; // 用户昵称(昵称)
    private String text; // 文字内容(举报说明)
    private List<String> imgs; // 截图对应的图片地址数组(截图)
    private long timestamp; // 时间戳

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The order is id, nickname, text, report type, timestamp, then the String list. This differs
     * from the field declaration order but must match writeToParcel.
     */
    public ReportMessage(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        nickname = ParcelUtils.readFromParcel(in);
        text = ParcelUtils.readFromParcel(in);
        reportType = ParcelUtils.readFromParcel(in);
        timestamp = ParcelUtils.readLongFromParcel(in);
        imgs = ParcelUtils.readListFromParcel(in, String.class);
    }

    public ReportMessage(byte[] data) {
        // A null array leaves every reference field null and the timestamp 0.
        if (data == null) { return; }
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("id")) {
                id = jsonObject.optString("id");
            }
            if (jsonObject.has("nickname")) {
                nickname = jsonObject.optString("nickname");
            }
            if (jsonObject.has("text")) {
                text = jsonObject.optString("text");
            }
            if (jsonObject.has("report_type")) {
                reportType = jsonObject.optString("report_type");
            }
            if (jsonObject.has("timestamp")) {
                timestamp = jsonObject.optLong("timestamp");
            }
            // If imgs is present but not an array, optJSONArray gives null and imgs stays null.
            // Otherwise each element is read as a string, so ["a.jpg","b.jpg"] yields a two-item
            // list sized up front from the array length.
            if (jsonObject.has("imgs")) {

                JSONArray jsonArray = jsonObject.optJSONArray("imgs");
                if (jsonArray != null) {
                    List<String> images = new ArrayList<>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        images.add(jsonArray.optString(i));
                    }
                    imgs = images;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        try {
            // Every field is placed in the map whether or not it is set. The timestamp goes in
            // boxed as a Long and the image list as the List itself. A HashMap gives no fixed key
            // order to the output.
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("nickname", nickname);
            map.put("text", text);
            map.put("report_type", reportType);
            map.put("timestamp", timestamp);
            map.put("imgs", imgs);

            JSONObject contentJson = new JSONObject(map);
            return contentJson.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, nickname);
        ParcelUtils.writeToParcel(dest, text);
        ParcelUtils.writeToParcel(dest, reportType);
        // Writes the timestamp before the list, matching the Parcel constructor, which reads the
        // list last with String as the element type.
        ParcelUtils.writeToParcel(dest, timestamp);
        ParcelUtils.writeToParcel(dest, imgs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReportMessage> CREATOR = new Creator<ReportMessage>() {

        public ReportMessage createFromParcel(Parcel source) {
            return new ReportMessage(source);
        }

        public ReportMessage[] newArray(int size) {
            return new ReportMessage[size];
        }
    };

}
