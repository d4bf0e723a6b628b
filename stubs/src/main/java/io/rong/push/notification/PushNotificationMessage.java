/* Stand-in for the IM push library (io.rong.push.notification): what a push notification carries. */
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Conversation;

public class PushNotificationMessage implements Parcelable {
    private String pushId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String objectName;
    private String senderId;
    private String senderName;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private String extra;

    public PushNotificationMessage() {
    }

    public String getPushId() { return pushId; }
    public void setPushId(String id) { this.pushId = id; }
    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType type) { this.conversationType = type; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String id) { this.targetId = id; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String name) { this.objectName = name; }
    public String getSenderId() { return senderId; }
    public void setSenderId(String id) { this.senderId = id; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String name) { this.senderName = name; }
    public String getPushTitle() { return pushTitle; }
    public void setPushTitle(String title) { this.pushTitle = title; }
    public String getPushContent() { return pushContent; }
    public void setPushContent(String content) { this.pushContent = content; }
    public String getPushData() { return pushData; }
    public void setPushData(String data) { this.pushData = data; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    protected PushNotificationMessage(Parcel in) {
        pushId = in.readString();
        int type = in.readInt();
        conversationType = type < 0 ? null : Conversation.ConversationType.setValue(type);
        targetId = in.readString();
        objectName = in.readString();
        senderId = in.readString();
        senderName = in.readString();
        pushTitle = in.readString();
        pushContent = in.readString();
        pushData = in.readString();
        extra = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pushId);
        dest.writeInt(conversationType == null ? -1 : conversationType.getValue());
        dest.writeString(targetId);
        dest.writeString(objectName);
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(pushTitle);
        dest.writeString(pushContent);
        dest.writeString(pushData);
        dest.writeString(extra);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override public PushNotificationMessage createFromParcel(Parcel source) { return new PushNotificationMessage(source); }
        @Override public PushNotificationMessage[] newArray(int size) { return new PushNotificationMessage[size]; }
    };

    @Override
    public String toString() {
        return "PushNotificationMessage{pushId=" + pushId + ", type=" + conversationType + ", targetId=" + targetId
                + ", title=" + pushTitle + ", content=" + pushContent + ", data=" + pushData + "}";
    }
}
