/* Stand-in for the IM UI kit, older API (io.rong.imkit.model): a conversation row of the older list. */
package io.rong.imkit.model;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UIConversation {
    private Conversation.ConversationType conversationType;
    private String conversationTargetId;
    private String conversationSenderId;
    private String uiConversationTitle;
    private Uri iconUrl;
    private MessageContent messageContent;
    private Spannable conversationContent;
    private int unReadMessageCount;
    private boolean isTop;
    private long uiConversationTime;
    private int latestMessageId;

    /** A row from a conversation: title and portrait from the user or group info when known. */
    public static UIConversation obtain(Context context, Conversation conversation, boolean gathered) {
        // This stub never reads the gathered argument, unlike the IM kit, where it marks a row
        // that stands for all conversations of one type.
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.conversationTargetId = conversation.getTargetId();
        ui.conversationSenderId = conversation.getSenderUserId();
        ui.messageContent = conversation.getLatestMessage();
        ui.conversationContent = RongConfigCenter.conversationConfig().getMessageSummary(context, conversation.getLatestMessage());
        ui.unReadMessageCount = conversation.getUnreadMessageCount();
        ui.isTop = conversation.isTop();
        ui.uiConversationTime = conversation.getSentTime();
        ui.latestMessageId = conversation.getLatestMessageId();
        ui.uiConversationTitle = conversation.getConversationTitle();
        if (ui.conversationType == Conversation.ConversationType.GROUP) {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(ui.conversationTargetId);
            if (g != null) {
                ui.uiConversationTitle = g.getName();
                ui.iconUrl = g.getPortraitUri();
            }
        } else {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(ui.conversationTargetId);
            if (u != null) {
                ui.uiConversationTitle = u.getName();
                ui.iconUrl = u.getPortraitUri();
            }
        }
        return ui;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getConversationTargetId() { return conversationTargetId; }
    public String getConversationSenderId() { return conversationSenderId; }
    public String getUIConversationTitle() { return uiConversationTitle; }
    public void setUIConversationTitle(String title) { this.uiConversationTitle = title; }
    public Uri getIconUrl() { return iconUrl; }
    public void setIconUrl(Uri uri) { this.iconUrl = uri; }
    public MessageContent getMessageContent() { return messageContent; }
    public Spannable getConversationContent() { return conversationContent; }
    public void setConversationContent(Spannable content) { this.conversationContent = content; }
    public int getUnReadMessageCount() { return unReadMessageCount; }
    public void setUnReadMessageCount(int count) { this.unReadMessageCount = count; }
    public boolean isTop() { return isTop; }
    public void setTop(boolean top) { this.isTop = top; }
    public long getUIConversationTime() { return uiConversationTime; }
    public void setUIConversationTime(long time) { this.uiConversationTime = time; }
    public int getLatestMessageId() { return latestMessageId; }
}
