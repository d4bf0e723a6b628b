/* Stand-in for the IM UI kit (io.rong.imkit): lets the app stop or change messages on receive, send and insert. */
package io.rong.imkit;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public interface MessageInterceptor {
    /** True drops the received message before the kit's listeners see it. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);

    /** True stops the send. */
    boolean interceptOnSendMessage(Message message);

    /** Called after the send finished; the return value is not used. */
    boolean interceptOnSentMessage(Message message);

    boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                             MessageContent content, long sentTime);

    boolean interceptOnInsertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                             Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime);
}
