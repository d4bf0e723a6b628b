/* Stand-in for the IM SDK (io.rong.message): what replaces a recalled message, "RC:RcNtf". */
package io.rong.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String originalObjectName;
    private String recallContent;
    private boolean isAdmin;
    private boolean isDelete;

    public RecallNotificationMessage(String operatorId, long recallTime, String originalObjectName) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.originalObjectName = originalObjectName;
    }

    public RecallNotificationMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            operatorId = json.optString("operatorId", null);
            recallTime = json.optLong("recallTime");
            originalObjectName = json.optString("originalObjectName", null);
            recallContent = json.optString("recallContent", null);
            isAdmin = json.optBoolean("isAdmin");
            isDelete = json.optBoolean("isDelete");
        } catch (JSONException ignored) {
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("operatorId", operatorId);
            json.put("recallTime", recallTime);
            json.putOpt("originalObjectName", originalObjectName);
            json.putOpt("recallContent", recallContent);
            json.put("isAdmin", isAdmin);
            json.put("isDelete", isDelete);
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public String getOperatorId() { return operatorId; }
    public long getRecallTime() { return recallTime; }
    public String getOriginalObjectName() { return originalObjectName; }
    public String getRecallContent() { return recallContent; }
    public void setRecallContent(String content) { this.recallContent = content; }
    public boolean isAdmin() { return isAdmin; }
    public void setAdmin(boolean admin) { this.isAdmin = admin; }
    public boolean isDelete() { return isDelete; }
    public void setDelete(boolean delete) { this.isDelete = delete; }

    protected RecallNotificationMessage(Parcel in) {
        operatorId = ParcelUtils.readFromParcel(in);
        recallTime = ParcelUtils.readLongFromParcel(in);
        originalObjectName = ParcelUtils.readFromParcel(in);
        recallContent = ParcelUtils.readFromParcel(in);
        isAdmin = ParcelUtils.readIntFromParcel(in) == 1;
        isDelete = ParcelUtils.readIntFromParcel(in) == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, operatorId);
        ParcelUtils.writeToParcel(dest, recallTime);
        ParcelUtils.writeToParcel(dest, originalObjectName);
        ParcelUtils.writeToParcel(dest, recallContent);
        ParcelUtils.writeToParcel(dest, isAdmin ? 1 : 0);
        ParcelUtils.writeToParcel(dest, isDelete ? 1 : 0);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<RecallNotificationMessage> CREATOR = new Creator<RecallNotificationMessage>() {
        @Override public RecallNotificationMessage createFromParcel(Parcel source) { return new RecallNotificationMessage(source); }
        @Override public RecallNotificationMessage[] newArray(int size) { return new RecallNotificationMessage[size]; }
    };
}
