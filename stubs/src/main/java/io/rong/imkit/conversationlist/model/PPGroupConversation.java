/* Stand-in for the app's customised IM UI kit (io.rong.imkit.conversationlist.model): a group chat row that can show a red-packet icon. */
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class PPGroupConversation extends GroupConversation {
    private boolean showRedPackageIcon;

    public PPGroupConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }

    public boolean isShowRedPackageIcon() { return showRedPackageIcon; }
    public void setShowRedPackageIcon(boolean show) { this.showRedPackageIcon = show; }
}
