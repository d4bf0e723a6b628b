/* Stand-in for the IM UI kit (io.rong.imkit.conversationlist.model): one row of the conversation list, wrapping its Conversation (mCore). */
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.SpannableStringBuilder;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public abstract class BaseUiConversation {
    public Conversation mCore;
    public Context mContext;
    public SpannableStringBuilder mConversationContent = new SpannableStringBuilder();

    public BaseUiConversation(Context context, Conversation conversation) {
        mContext = context;
        mCore = conversation;
        onConversationUpdate(conversation);
    }

    /** Takes the new state of the conversation and rebuilds the title and summary line. */
    public void onConversationUpdate(Conversation conversation) {
        mCore = conversation;
        buildConversationContent();
    }

    public void onUserInfoUpdate(UserInfo info) {
        if (info != null && mCore != null && mCore.getConversationType() == Conversation.ConversationType.PRIVATE
                && info.getUserId() != null && info.getUserId().equals(mCore.getTargetId())) {
            mCore.setConversationTitle(info.getName());
            mCore.setPortraitUrl(info.getPortraitUri() == null ? null : info.getPortraitUri().toString());
        }
    }

    /** The summary: the latest message's summary text; a subclass may prefix it. */
    protected void buildConversationContent() {
        mConversationContent = new SpannableStringBuilder();
        if (mCore == null) return;
        if (mCore.getConversationTitle() == null && mCore.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo info = RongUserInfoManager.getInstance().getUserInfo(mCore.getTargetId());
            if (info != null) onUserInfoUpdate(info);
        }
        CharSequence summary = io.rong.imkit.config.RongConfigCenter.conversationConfig().getMessageSummary(mContext, mCore.getLatestMessage());
        if (summary != null) mConversationContent.append(summary);
    }
}
