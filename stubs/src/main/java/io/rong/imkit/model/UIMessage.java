/* Stand-in for the IM UI kit, older API (io.rong.imkit.model): a message as the older chat list shows it. */
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UIMessage {
    private Message message;
    private SpannableStringBuilder contentSpannable;
    private String unDestructTime;
    private boolean listening;
    private int progress;
    /** Set while voice messages play one after another. */
    public boolean continuePlayAudio;

    public static UIMessage obtain(Message message) {
        UIMessage m = new UIMessage();
        m.message = message;
        return m;
    }

    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public MessageContent getContent() { return message.getContent(); }
    public void setContent(MessageContent content) { message.setContent(content); }
    public String getUId() { return message.getUId(); }
    public int getMessageId() { return message.getMessageId(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public String getTargetId() { return message.getTargetId(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public long getSentTime() { return message.getSentTime(); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
    public void setSentStatus(Message.SentStatus status) { message.setSentStatus(status); }
    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }
    public Message.ReceivedStatus getReceivedStatus() { return message.getReceivedStatus(); }
    public String getObjectName() { return message.getObjectName(); }
    public String getExtra() { return message.getExtra(); }
    public void setExtra(String extra) { message.setExtra(extra); }

    public UserInfo getUserInfo() {
        return RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
    }

    public SpannableStringBuilder getContentSpannable() { return contentSpannable; }
    public void setContentSpannable(SpannableStringBuilder s) { this.contentSpannable = s; }
    /** Remaining burn seconds as text while a countdown runs. */
    public String getUnDestructTime() { return unDestructTime; }
    public void setUnDestructTime(String time) { this.unDestructTime = time; }
    public boolean isListening() { return listening; }
    public void setListening(boolean listening) { this.listening = listening; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
}
