/* Stand-in for the IM UI kit (io.rong.imkit.model): a message as the chat list shows it (message plus display state). */
package io.rong.imkit.model;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;
    private UserInfo userInfo;
    /** Send/download state shown on the row (0 normal; the app uses its own values). */
    private int state;
    private int progress;
    private boolean isEdit;
    private boolean isSelected;
    private boolean isPlaying;
    private int translateStatus;
    private String translatedContent;
    /** The row view last long-pressed for this message (handed to the long-click listener). */
    private android.view.View longPressedView;

    public UiMessage(Message message) {
        setMessage(message);
    }

    public Message getMessage() { return message; }

    public void setMessage(Message message) {
        this.message = message;
        if (message != null && message.getSenderUserId() != null) {
            userInfo = message.getContent() != null && message.getContent().getUserInfo() != null
                    ? message.getContent().getUserInfo()
                    : RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        }
    }

    public android.view.View getLongPressedView() { return longPressedView; }
    public void setLongPressedView(android.view.View view) { this.longPressedView = view; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public boolean isEdit() { return isEdit; }
    public void setEdit(boolean edit) { this.isEdit = edit; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean selected) { this.isSelected = selected; }
    public boolean isPlaying() { return isPlaying; }
    public void setPlaying(boolean playing) { this.isPlaying = playing; }
    public int getTranslateStatus() { return translateStatus; }
    public void setTranslateStatus(int status) { this.translateStatus = status; }
    public String getTranslatedContent() { return translatedContent; }
    public void setTranslatedContent(String content) { this.translatedContent = content; }

    public int getMessageId() { return message.getMessageId(); }
    public String getUId() { return message.getUId(); }
    public MessageContent getContent() { return message.getContent(); }
    public void setContent(MessageContent content) { message.setContent(content); }
    public String getTargetId() { return message.getTargetId(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public long getSentTime() { return message.getSentTime(); }
    public void setSentTime(long time) { message.setSentTime(time); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
    public void setSentStatus(Message.SentStatus status) { message.setSentStatus(status); }
    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }
    public String getObjectName() { return message.getObjectName(); }
    public String getExtra() { return message.getExtra(); }
    public void setExtra(String extra) { message.setExtra(extra); }
    public Map<String, String> getExpansion() { return message.getExpansion(); }

    public void setExpansion(Map<String, String> expansion) {
        message.setExpansion(expansion == null ? null : new HashMap<>(expansion));
    }
}
