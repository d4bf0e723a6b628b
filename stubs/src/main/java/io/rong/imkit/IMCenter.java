/*
 * Stand-in for the IM UI kit (io.rong.imkit): the kit's entry over the in-memory client. It runs the
 * app's MessageInterceptor, passes received messages to the kit's listeners, and reports sends, inserts
 * and deletes to MessageEventListeners, and a conversation removed or put on top to the kit's
 * conversation list.
 */
package io.rong.imkit;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.feature.resend.ResendManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.RecallNotificationMessage;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private final List<RongIMClient.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<MessageEventListener> messageEventListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.ConnectCallback> connectListeners = new CopyOnWriteArrayList<>();
    private final List<ConversationChangeListener> conversationListeners = new CopyOnWriteArrayList<>();

    /** The kit's conversation list: a conversation was removed or changed (e.g. put on top). */
    public interface ConversationChangeListener {
        void onConversationChanged(Conversation.ConversationType type, String targetId);
    }
    private MessageInterceptor interceptor;
    private boolean initialized;

    private final RongIMClient.OnReceiveMessageWrapperListener relay = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) return true;
            for (RongIMClient.OnReceiveMessageListener l : receiveListeners) {
                if (l instanceof RongIMClient.OnReceiveMessageWrapperListener) {
                    ((RongIMClient.OnReceiveMessageWrapperListener) l).onReceived(message, left, hasPackage, offline);
                } else {
                    l.onReceived(message, left);
                }
            }
            return false;
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, InitOption option) {
        // The option, with its enablePush flag, is ignored in this stub, while the kit hands it to
        // the client's init.
        RongIMClient.init(context, appKey);
        RongIMClient.addOnReceiveMessageListener(INSTANCE.relay);
        INSTANCE.initialized = true;
    }

    public static void init(Context context, String appKey, boolean enablePush) {
        init(context, appKey, new InitOption.Builder().enablePush(enablePush).build());
    }

    public boolean isInitialized() {
        return initialized;
    }

    // ---- connection ----

    public void connect(String token, int timeLimit, final RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, timeLimit, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                resendPending();
                if (callback != null) callback.onSuccess(userId);
                for (RongIMClient.ConnectCallback l : connectListeners) l.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
                for (RongIMClient.ConnectCallback l : connectListeners) l.onError(errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
                if (callback != null) callback.onDatabaseOpened(status);
                for (RongIMClient.ConnectCallback l : connectListeners) l.onDatabaseOpened(status);
            }
        });
    }

    /** Sends again the stored messages that failed while not connected. */
    private void resendPending() {
        for (int id : ResendManager.getInstance().takeAll()) {
            RongIMClient.getInstance().getMessage(id, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message m) {
                    if (m != null && m.getSentStatus() == Message.SentStatus.FAILED) sendMessage(m, null, null, null);
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                }
            });
        }
    }

    public void addConnectStatusListener(RongIMClient.ConnectCallback callback) {
        if (callback != null && !connectListeners.contains(callback)) connectListeners.add(callback);
    }

    // ---- listeners ----

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    /** Same as addOnReceiveMessageListener: every listener is called on the main looper. */
    public void addAsyncOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        // Async listeners join the same list here and run in turn with the others, while the kit
        // calls them off the main thread.
        addOnReceiveMessageListener(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void addMessageEventListener(MessageEventListener listener) {
        if (listener != null && !messageEventListeners.contains(listener)) messageEventListeners.add(listener);
    }

    public void removeMessageEventListener(MessageEventListener listener) {
        messageEventListeners.remove(listener);
    }

    public void addTypingStatusListener(RongIMClient.TypingStatusListener listener) {
        RongIMClient.getInstance().addTypingStatusListener(listener);
    }

    public void removeTypingStatusListener(RongIMClient.TypingStatusListener listener) {
        RongIMClient.getInstance().removeTypingStatusListener(listener);
    }

    // ---- messages ----

    public void sendMessage(Message message, String pushContent, String pushData, final IRongCallback.ISendMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                for (MessageEventListener l : messageEventListeners) l.onSendMessage(new SendEvent(SendEvent.ATTACH, m));
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                ResendManager.getInstance().removeResendMessage(m.getMessageId());
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                for (MessageEventListener l : messageEventListeners) l.onSendMessage(new SendEvent(SendEvent.SUCCESS, m));
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode code) {
                if (code == RongIMClient.ErrorCode.RC_NET_UNAVAILABLE && m.getMessageId() > 0) {
                    ResendManager.getInstance().addResendMessage(m.getMessageId());
                }
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                for (MessageEventListener l : messageEventListeners) l.onSendMessage(new SendEvent(SendEvent.ERROR, m, code));
                if (callback != null) callback.onError(m, code);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, final RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, sentTime, inserted(callback));
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      final RongIMClient.ResultCallback<Message> callback) {
        if (interceptor != null && interceptor.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime)) return;
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, sentTime, inserted(callback));
    }

    private RongIMClient.ResultCallback<Message> inserted(final RongIMClient.ResultCallback<Message> callback) {
        return new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message m) {
                for (MessageEventListener l : messageEventListeners) l.onInsertMessage(new InsertEvent(m));
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        };
    }

    public void deleteMessages(final Conversation.ConversationType type, final String targetId, final int[] messageIds,
                               final RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean ok) {
                for (MessageEventListener l : messageEventListeners) l.onDeleteMessage(new DeleteEvent(type, targetId, messageIds));
                if (callback != null) callback.onSuccess(ok);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    /** Deletes the messages on the server and here; the open chat drops their rows. */
    public void deleteRemoteMessages(final Conversation.ConversationType type, final String targetId, final Message[] messages,
                                     final RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().deleteRemoteMessages(type, targetId, messages, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                int[] ids = new int[messages == null ? 0 : messages.length];
                for (int i = 0; i < ids.length; i++) ids[i] = messages[i] == null ? 0 : messages[i].getMessageId();
                for (MessageEventListener l : messageEventListeners) l.onDeleteMessage(new DeleteEvent(type, targetId, ids));
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    /** Replaces the message's content by a recall notice from the current user. */
    public void recallMessage(Message message, String pushContent, RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        if (message == null || message.getContent() instanceof RecallNotificationMessage) {
            if (callback != null) callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
            return;
        }
        // No recall goes to the server and no listener hears of it: only this Message object
        // changes and the callback runs at once, while the kit's recall waits for the server.
        RecallNotificationMessage notice = new RecallNotificationMessage(RongIMClient.getInstance().getCurrentUserId(),
                System.currentTimeMillis(), message.getObjectName());
        message.setContent(notice);
        if (callback != null) callback.onSuccess(notice);
    }

    public void cancelDownloadMediaMessage(Message message, RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().cancelDownloadMediaMessage(message, callback);
    }

    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendReadReceiptMessage(type, targetId, timestamp, callback);
    }

    // ---- conversations ----

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
        conversationChanged(type, targetId);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
        conversationChanged(type, targetId);
    }

    public void addConversationChangeListener(ConversationChangeListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) conversationListeners.add(listener);
    }

    public void removeConversationChangeListener(ConversationChangeListener listener) {
        conversationListeners.remove(listener);
    }

    private void conversationChanged(Conversation.ConversationType type, String targetId) {
        for (ConversationChangeListener l : conversationListeners) l.onConversationChanged(type, targetId);
    }
}
