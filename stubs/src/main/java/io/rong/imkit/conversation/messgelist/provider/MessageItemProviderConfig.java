/* Stand-in for the IM UI kit (io.rong.imkit.conversation.messgelist.provider): how a message row is framed. */
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showContentBubble = true;
    public boolean showReadState = false;
    public boolean showSummaryContent = true;
    public boolean showSummaryWithName = false;
    public boolean showProgress = true;
}
