/* Stand-in for the IM SDK (io.rong.imlib.model): a message the server refused, by uid. */
package io.rong.imlib.model;

public class BlockedMessageInfo {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String blockMsgUId;
    private String extra;

    public BlockedMessageInfo(Conversation.ConversationType type, String targetId, String blockMsgUId, String extra) {
        this.conversationType = type;
        this.targetId = targetId;
        this.blockMsgUId = blockMsgUId;
        this.extra = extra;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public String getBlockMsgUId() { return blockMsgUId; }
    public String getExtra() { return extra; }
}
