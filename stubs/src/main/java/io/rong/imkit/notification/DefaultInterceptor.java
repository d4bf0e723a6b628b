/* Stand-in for the IM UI kit (io.rong.imkit.notification): decides whether a received message shows a notification. */
package io.rong.imkit.notification;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class DefaultInterceptor {
    /** By default a message the current user sent himself shows no notification. */
    public boolean isNotificationIntercepted(Message message) {
        return message == null || message.getMessageDirection() == Message.MessageDirection.SEND
                || (message.getSenderUserId() != null
                && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId()));
    }
}
