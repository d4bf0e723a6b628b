/* Stand-in for the IM UI kit (io.rong.imkit.conversationlist.model): a group chat row; the summary names the sender. */
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.TextUtils;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class GroupConversation extends BaseUiConversation {
    public GroupConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }

    @Override
    protected void buildConversationContent() {
        if (mCore != null && mCore.getConversationTitle() == null) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(mCore.getTargetId());
            if (group != null) mCore.setConversationTitle(group.getName());
        }
        super.buildConversationContent();
        // This stub only prefixes the sender's name; the kit's own group row can also mark drafts
        // and mentions of the current user in the summary.
        if (mCore != null && !TextUtils.isEmpty(mCore.getSenderUserId()) && mConversationContent.length() > 0) {
            UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(mCore.getSenderUserId());
            String name = sender != null && sender.getName() != null ? sender.getName() : mCore.getSenderUserId();
            mConversationContent.insert(0, name + ": ");
        }
    }
}
