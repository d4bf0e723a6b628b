/*
 * Stand-in for the IM SDK (io.rong.imlib): the client. connect() accepts any non-empty token;
 * messages, conversations and unread counts live in memory in this process, one store per user. A
 * sent message is stored (id, uid, time, sender, status SENT) and handed to the receive listeners on
 * the main looper; a private or group one also goes through the IM cloud stand-in
 * (standin.server.ImCloud) as its object name and encoded bytes (to the peer, or to the group's
 * other members), and what the cloud hands this client is decoded by the
 * registered type's byte[] constructor, stored and delivered (into the group conversation when the
 * cloud carried it into a group).
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;

public class RongIMClient {

    // ---- enums and callbacks ----

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_NET_UNAVAILABLE(30002, "not connected"),
        RC_MSG_SEND_FAIL(30003, "send failed"),
        NOT_IN_GROUP(22406, "not in group"),
        FORBIDDEN_IN_GROUP(22408, "forbidden in group"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_MEDIA_EXCEPTION(34003, "no media to download");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }

        /**
         * Any code not listed above, including the many codes the SDK itself defines, maps to
         * UNKNOWN here.
         */
        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) if (c.code == code) return c;
            return UNKNOWN;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECTION_EXIST(34001);

        private final int code;

        ConnectionErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int code;

        DatabaseOpenStatus(int code) { this.code = code; }

        public int getValue() { return code; }
    }

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public static abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public static abstract class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "network unavailable"), CONNECTED(0, "connected"),
            CONNECTING(1, "connecting"), UNCONNECTED(2, "unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "kicked offline"), TOKEN_INCORRECT(4, "token incorrect"),
            CONN_USER_BLOCKED(6, "user blocked"), SIGN_OUT(12, "signed out"), SUSPEND(13, "suspended"),
            TIMEOUT(14, "timeout");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() { return code; }

            public String getMessage() { return msg; }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    /** A receive listener that is also told whether more messages of one package follow and whether they were offline. */
    public static abstract class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);

        @Override
        public boolean onReceived(Message message, int left) {
            return false;
        }
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keyArray, Message message);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    /** Countdown of a burn-after-reading message; messageId is the message uid. */
    public interface DestructCountDownTimerListener {
        void onTick(long millisUntilFinished, String messageId);

        void onStop(String messageId);
    }

    // ---- state ----

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private static final Map<String, Class<? extends MessageContent>> messageTypes = new HashMap<>();

    static {
        // The SDK's own contents are known without registering.
        for (Class<? extends MessageContent> type : java.util.Arrays.asList(io.rong.message.TextMessage.class,
                io.rong.message.ImageMessage.class, io.rong.message.VoiceMessage.class,
                io.rong.message.HQVoiceMessage.class, io.rong.message.RichContentMessage.class,
                io.rong.message.RecallNotificationMessage.class)) {
            registerMessageType(type);
        }
    }

    private List<Message> messages = new ArrayList<>();
    /** Conversations that show in the list, by key; a message (re)creates its conversation. */
    private Map<String, ConvState> conversations = new LinkedHashMap<>();
    /** Each user's messages and conversations, as the SDK keeps a store per user. */
    private final Map<String, Object[]> stores = new HashMap<>();
    private final standin.server.ImCloud.Receiver cloudReceiver = this::fromCloud;
    private final List<TypingStatusListener> typingListeners = new CopyOnWriteArrayList<>();
    private int nextMessageId = 1;
    private long lastTime;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private MessageExpansionListener expansionListener;
    private IRongCoreListener.MessageBlockListener blockListener;

    private static class ConvState {
        final ConversationType type;
        final String targetId;
        boolean top;
        long operationTime;
        String draft;
        Conversation.ConversationNotificationStatus notification = Conversation.ConversationNotificationStatus.NOTIFY;

        ConvState(ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String key) {
        RongCoreClientImpl.getInstance().mAppKey = key;
    }

    public static void init(Context context, String key, boolean enablePush) {
        init(context, key);
    }

    // ---- connection ----

    /** Succeeds for any non-empty token; the user id is the token text before the first '@' (all of it if none). */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        return connect(token, 0, callback);
    }

    /**
     * The time limit is ignored and all of this runs on the calling thread before connect returns,
     * while the SDK connects to its server in the background and gives up after timeLimitSeconds.
     */
    public static RongIMClient connect(final String token, int timeLimitSeconds, final ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (TextUtils.isEmpty(token)) {
            client.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return client;
        }
        int at = token.indexOf('@');
        String userId = at > 0 ? token.substring(0, at) : token;
        client.openStore(userId);
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        standin.server.ImCloud.connect(userId, client.cloudReceiver);
        if (callback != null) callback.onSuccess(userId);
        return client;
    }

    /** Makes the user's store the current one (kept from the user's last connect). */
    @SuppressWarnings("unchecked")
    private synchronized void openStore(String userId) {
        Object[] store = stores.get(userId);
        if (store == null) {
            // The first user keeps what was stored before any connect.
            boolean first = stores.isEmpty();
            store = new Object[]{first ? messages : new ArrayList<Message>(),
                    first ? conversations : new LinkedHashMap<String, ConvState>()};
            stores.put(userId, store);
        }
        messages = (List<Message>) store[0];
        conversations = (Map<String, ConvState>) store[1];
        currentUserId = userId;
    }

    /** A message the IM cloud hands over: decoded by its registered type, stored and delivered. */
    private void fromCloud(standin.server.ImCloud.Envelope e) {
        Class<? extends MessageContent> type;
        synchronized (messageTypes) {
            type = messageTypes.get(e.objectName);
        }
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance((Object) e.content);
        } catch (ReflectiveOperationException | NullPointerException ex) {
            // A message whose object name has no registered type is dropped without a trace here,
            // whereas the SDK still stores and delivers it with placeholder content.
            return;
        }
        boolean own = TextUtils.equals(e.fromUserId, getCurrentUserId());
        Message m = newMessage(e.groupId != null ? ConversationType.GROUP : ConversationType.PRIVATE,
                e.groupId != null ? e.groupId : own ? e.toUserId : e.fromUserId, content,
                own ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE, e.fromUserId, e.sentTime);
        m.setUId(e.uid);
        m.setSentStatus(own ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
        m.setReceivedStatus(new Message.ReceivedStatus());
        deliver(store(m));
    }

    public void disconnect() {
        String userId = getCurrentUserId();
        if (userId != null) standin.server.ImCloud.disconnect(userId, cloudReceiver);
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        String userId = getCurrentUserId();
        if (userId != null) standin.server.ImCloud.disconnect(userId, cloudReceiver);
        synchronized (this) {
            currentUserId = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        for (ConnectionStatusListener l : statusListeners) l.onChanged(s);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.clear();
        if (listener != null) statusListeners.add(listener);
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /** Difference between server and local clock; this client is its own server. */
    public long getDeltaTime() {
        return 0;
    }

    // ---- message types and listeners ----

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        synchronized (messageTypes) {
            messageTypes.put(tag.value(), type);
        }
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) registerMessageType(type);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (listener != null && !receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        expansionListener = listener;
    }

    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        // The listener is only kept; nothing in this stub ever calls it, while the SDK calls it
        // when its server blocks a sent message.
        blockListener = listener;
    }

    public void addTypingStatusListener(TypingStatusListener listener) {
        if (listener != null && !typingListeners.contains(listener)) typingListeners.add(listener);
    }

    public void removeTypingStatusListener(TypingStatusListener listener) {
        typingListeners.remove(listener);
    }

    /** Delivers a message to the receive listeners on the main looper. */
    public void deliver(final Message message) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (OnReceiveMessageListener l : receiveListeners) {
                    // left is always 0, and hasPackage and offline are always false, because
                    // nothing here arrives in the offline batches the SDK's server can send.
                    if (l instanceof OnReceiveMessageWrapperListener) {
                        ((OnReceiveMessageWrapperListener) l).onReceived(message, 0, false, false);
                    } else {
                        l.onReceived(message, 0);
                    }
                }
            }
        });
    }

    // ---- store ----

    private static String key(ConversationType type, String targetId) {
        return (type == null ? "" : type.getName()) + "/" + targetId;
    }

    private static boolean same(Message m, ConversationType type, String targetId) {
        return m.getConversationType() == type && TextUtils.equals(m.getTargetId(), targetId);
    }

    private static int flagOf(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? MessageTag.ISCOUNTED : tag.flag();
    }

    private synchronized long now() {
        long t = System.currentTimeMillis();
        if (t <= lastTime) t = lastTime + 1;
        lastTime = t;
        return t;
    }

    private synchronized ConvState conv(ConversationType type, String targetId, boolean create) {
        String k = key(type, targetId);
        ConvState c = conversations.get(k);
        if (c == null && create) {
            c = new ConvState(type, targetId);
            conversations.put(k, c);
        }
        return c;
    }

    /** Stores a message (if its tag persists it), giving it an id and uid; returns it. */
    private Message store(Message m) {
        synchronized (this) {
            if (m.getUId() == null) m.setUId(UUID.randomUUID().toString());
            if ((flagOf(m.getContent()) & (MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)) == 0) {
                m.setMessageId(-1);
                return m;
            }
            m.setMessageId(nextMessageId++);
            messages.add(m);
            ConvState c = conv(m.getConversationType(), m.getTargetId(), true);
            c.operationTime = Math.max(c.operationTime, m.getSentTime());
        }
        return m;
    }

    private Message newMessage(ConversationType type, String targetId, MessageContent content,
                               Message.MessageDirection direction, String sender, long sentTime) {
        Message m = Message.obtain(targetId, type, content);
        m.setMessageDirection(direction);
        m.setSenderUserId(sender);
        m.setSentTime(sentTime);
        m.setReceivedTime(sentTime);
        return m;
    }

    private synchronized Message find(int messageId) {
        for (Message m : messages) if (m.getMessageId() == messageId) return m;
        return null;
    }

    private synchronized List<Message> inConversation(ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) if (same(m, type, targetId)) list.add(m);
        return list;
    }

    private static <T> void ok(ResultCallback<T> cb, T value) {
        if (cb != null) cb.onSuccess(value);
    }

    private static void ok(OperationCallback cb) {
        if (cb != null) cb.onSuccess();
    }

    // ---- sending ----

    public Message sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are never used here; the SDK uses them for the push
        // notification an offline recipient sees.
        if (message == null || message.getContent() == null) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return message;
        }
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(getCurrentUserId());
        message.setSentStatus(Message.SentStatus.SENDING);
        long t = now();
        message.setSentTime(t);
        message.setReceivedTime(t);
        if (message.getMessageId() <= 0) store(message);
        if (callback != null) callback.onAttached(message);
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            return message;
        }
        if (message.getConversationType() == ConversationType.GROUP
                && !standin.server.ImCloud.mayPostInGroup(getCurrentUserId(), message.getTargetId())) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.FORBIDDEN_IN_GROUP);
            return message;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        if (message.getConversationType() == ConversationType.PRIVATE) {
            standin.server.ImCloud.publishPrivate(getCurrentUserId(), message.getTargetId(), message.getObjectName(),
                    message.getContent().encode(), message.getUId(), false);
        } else if (message.getConversationType() == ConversationType.GROUP) {
            standin.server.ImCloud.publishToGroup(getCurrentUserId(), message.getTargetId(), message.getObjectName(),
                    message.getContent().encode(), message.getUId());
        }
        if (callback != null) callback.onSuccess(message);
        // Unlike the SDK, whose receive listeners hear only about incoming messages, this stub
        // also hands the sender's own message to them.
        deliver(message);
        return message;
    }

    public Message sendMessage(ConversationType type, String targetId, MessageContent content, String pushContent,
                               String pushData, IRongCallback.ISendMessageCallback callback) {
        return sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, final SendImageMessageCallback callback) {
        sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (callback != null) {
                    // No upload takes place, so progress jumps straight to 100; the SDK reports
                    // the upload's progress step by step.
                    callback.onProgress(m, 100);
                    callback.onSuccess(m);
                }
            }

            @Override
            public void onError(Message m, ErrorCode code) {
                if (callback != null) callback.onError(m, code);
            }
        });
    }

    public void sendImageMessage(ConversationType type, String targetId, MessageContent content, String pushContent,
                                 String pushData, SendImageMessageCallback callback) {
        sendImageMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Tells the typing listeners of this process that the current user types in a conversation. */
    public void sendTypingStatus(ConversationType type, String targetId, String typingContentType) {
        // Nothing reaches the peer, unlike the SDK, which sends a typing status through its
        // server.
        List<TypingStatus> set = Collections.singletonList(new TypingStatus(getCurrentUserId(), typingContentType, now()));
        for (TypingStatusListener l : typingListeners) l.onTypingStatusChanged(type, targetId, set);
    }

    public void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, now(), callback);
    }

    public void insertOutgoingMessage(ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message m = newMessage(type, targetId, content, Message.MessageDirection.SEND, getCurrentUserId(), sentTime);
        m.setSentStatus(sentStatus);
        ok(callback, store(m));
    }

    public void insertIncomingMessage(ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderUserId, receivedStatus, content, now(), callback);
    }

    public void insertIncomingMessage(ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message m = newMessage(type, targetId, content, Message.MessageDirection.RECEIVE, senderUserId, sentTime);
        m.setSentStatus(Message.SentStatus.RECEIVED);
        m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus() : receivedStatus);
        ok(callback, store(m));
    }

    // ---- history ----

    /** Messages before oldestMessageId (all when it is -1 or 0), newest first, at most count. */
    public void getHistoryMessages(ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (String) null, oldestMessageId, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    public void getHistoryMessages(ConversationType type, String targetId, String objectName, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, objectName, oldestMessageId, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    /** FRONT: messages with an id below baseMessageId (all when it is -1 or 0), newest first; BEHIND: ids above it, oldest first. */
    public void getHistoryMessages(ConversationType type, String targetId, String objectName, int baseMessageId, int count,
                                   RongCommonDefine.GetMessageDirection direction, ResultCallback<List<Message>> callback) {
        List<Message> all = inConversation(type, targetId);
        List<Message> out = new ArrayList<>();
        boolean front = direction != RongCommonDefine.GetMessageDirection.BEHIND;
        if (front) Collections.reverse(all);
        for (Message m : all) {
            if (out.size() >= count) break;
            if (objectName != null && !objectName.equals(m.getObjectName())) continue;
            if (front ? (baseMessageId > 0 && m.getMessageId() >= baseMessageId) : m.getMessageId() <= baseMessageId) continue;
            out.add(m);
        }
        ok(callback, out);
    }

    /** By sent time: FRONT gives messages sent before dateTime (0 = now), newest first; BEHIND after it, oldest first. */
    public void getHistoryMessages(ConversationType type, String targetId, List<String> objectNames, long dateTime, int count,
                                   RongCommonDefine.GetMessageDirection direction, ResultCallback<List<Message>> callback) {
        List<Message> all = byTime(inConversation(type, targetId));
        List<Message> out = new ArrayList<>();
        boolean front = direction != RongCommonDefine.GetMessageDirection.BEHIND;
        if (front) Collections.reverse(all);
        for (Message m : all) {
            if (out.size() >= count) break;
            if (objectNames != null && !objectNames.contains(m.getObjectName())) continue;
            if (front ? (dateTime > 0 && m.getSentTime() >= dateTime) : m.getSentTime() <= dateTime) continue;
            out.add(m);
        }
        ok(callback, out);
    }

    /** The server history is the local store: messages sent before dateTime (0 = now), newest first. */
    public void getRemoteHistoryMessages(ConversationType type, String targetId, long dateTime, int count,
                                         ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (List<String>) null, dateTime, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    public void getLatestMessages(ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, (List<String>) null, 0, count, RongCommonDefine.GetMessageDirection.FRONT, callback);
    }

    private static List<Message> byTime(List<Message> list) {
        Collections.sort(list, (a, b) -> a.getSentTime() != b.getSentTime()
                ? Long.compare(a.getSentTime(), b.getSentTime()) : Integer.compare(a.getMessageId(), b.getMessageId()));
        return list;
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        ok(callback, find(messageId));
    }

    public void getMessageByUid(String uid, ResultCallback<Message> callback) {
        Message found = null;
        synchronized (this) {
            for (Message m : messages) if (TextUtils.equals(m.getUId(), uid)) found = m;
        }
        ok(callback, found);
    }

    public void getMessageCount(ConversationType type, String targetId, ResultCallback<Integer> callback) {
        ok(callback, inConversation(type, targetId).size());
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        Message m = find(messageId);
        if (m != null) m.setExtra(extra);
        ok(callback, m != null);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus receivedStatus, ResultCallback<Boolean> callback) {
        Message m = find(messageId);
        if (m != null) m.setReceivedStatus(receivedStatus);
        ok(callback, m != null);
    }

    public void updateMessageExpansion(Map<String, String> expansion, String uid, final OperationCallback callback) {
        getMessageByUid(uid, new ResultCallback<Message>() {
            @Override
            public void onSuccess(Message m) {
                if (m == null) {
                    if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
                    return;
                }
                HashMap<String, String> map = m.getExpansion() == null ? new HashMap<String, String>() : m.getExpansion();
                map.putAll(expansion);
                m.setExpansion(map);
                ok(callback);
                if (expansionListener != null) expansionListener.onMessageExpansionUpdate(expansion, m);
            }

            @Override
            public void onError(ErrorCode e) {
            }
        });
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean any = false;
        synchronized (this) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                int id = it.next().getMessageId();
                for (int d : messageIds) {
                    if (d == id) {
                        it.remove();
                        any = true;
                        break;
                    }
                }
            }
        }
        ok(callback, any);
    }

    public void deleteMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
                if (same(it.next(), type, targetId)) it.remove();
            }
        }
        ok(callback, true);
    }

    public void clearMessages(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        deleteMessages(type, targetId, callback);
    }

    /** Deletes the given messages of the conversation (the server copy is this store). */
    public void deleteRemoteMessages(ConversationType type, String targetId, Message[] toDelete, OperationCallback callback) {
        List<Integer> ids = new ArrayList<>();
        if (toDelete != null) for (Message m : toDelete) if (m != null && same(m, type, targetId)) ids.add(m.getMessageId());
        int[] array = new int[ids.size()];
        for (int i = 0; i < array.length; i++) array[i] = ids.get(i);
        deleteMessages(array, null);
        ok(callback);
    }

    /** Media is never remote here: a message whose media has a local uri is already downloaded. */
    public void downloadMediaMessage(Message message, IRongCallback.IDownloadMediaMessageCallback callback) {
        if (callback == null) return;
        if (message == null || !(message.getContent() instanceof io.rong.message.MediaMessageContent)) {
            callback.onError(message, ErrorCode.RC_MEDIA_EXCEPTION);
            return;
        }
        io.rong.message.MediaMessageContent media = (io.rong.message.MediaMessageContent) message.getContent();
        if (media.getLocalPath() == null && media.getMediaUrl() != null && "file".equals(media.getMediaUrl().getScheme())) {
            media.setLocalPath(media.getMediaUrl());
        }
        if (media.getLocalPath() == null) {
            callback.onError(message, ErrorCode.RC_MEDIA_EXCEPTION);
            return;
        }
        callback.onProgress(message, 100);
        callback.onSuccess(message);
    }

    /** Downloads url into path/fileName on a background thread; the callback runs on the main looper. */
    public void downloadMediaFile(String fileUniqueId, final String url, final String fileName, final String path,
                                  final IRongCallback.IDownloadMediaFileCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                java.io.File dir = new java.io.File(path);
                dir.mkdirs();
                try {
                    java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                    int total = conn.getContentLength();
                    try (java.io.InputStream in = conn.getInputStream();
                         java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, fileName))) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0 && callback != null) {
                                final int progress = (int) (done * 100 / total);
                                MAIN.post(() -> callback.onProgress(progress));
                            }
                        }
                    } finally {
                        conn.disconnect();
                    }
                    if (callback != null) MAIN.post(callback::onSuccess);
                } catch (Exception e) {
                    if (callback != null) MAIN.post(() -> callback.onError(ErrorCode.RC_MEDIA_EXCEPTION));
                }
            }
        }).start();
    }

    public void cancelDownloadMediaMessage(Message message, OperationCallback callback) {
        // Reports success without doing anything, since downloadMediaMessage here finishes before
        // it returns; the SDK stops a download that is still running.
        ok(callback);
    }

    // ---- conversations ----

    private Conversation build(ConvState c) {
        Conversation conv = Conversation.obtain(c.type, c.targetId, null);
        conv.setTop(c.top);
        conv.setDraft(c.draft);
        conv.setNotificationStatus(c.notification);
        conv.setSentTime(c.operationTime);
        conv.setReceivedTime(c.operationTime);
        List<Message> list = byTime(inConversation(c.type, c.targetId));
        int unread = 0;
        for (Message m : list) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE
                    && !m.getReceivedStatus().isRead()
                    && (flagOf(m.getContent()) & MessageTag.ISCOUNTED) != 0) unread++;
        }
        conv.setUnreadMessageCount(unread);
        if (!list.isEmpty()) {
            Message last = list.get(list.size() - 1);
            conv.setLatestMessage(last.getContent());
            conv.setLatestMessageId(last.getMessageId());
            conv.setObjectName(last.getObjectName());
            conv.setSenderUserId(last.getSenderUserId());
            conv.setSentStatus(last.getSentStatus());
            conv.setReceivedStatus(last.getReceivedStatus());
            conv.setSentTime(last.getSentTime());
            conv.setReceivedTime(last.getReceivedTime());
            conv.setLatestMessageExtra(last.getExtra());
        }
        return conv;
    }

    /** Conversations of the given types (all when none given): top ones first, then newest first. */
    private List<Conversation> list(ConversationType... types) {
        List<ConvState> states;
        synchronized (this) {
            states = new ArrayList<>(conversations.values());
        }
        List<Conversation> out = new ArrayList<>();
        for (ConvState c : states) {
            boolean wanted = types == null || types.length == 0;
            if (!wanted) for (ConversationType t : types) if (t == c.type) wanted = true;
            if (wanted) out.add(build(c));
        }
        Collections.sort(out, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        return out;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, ConversationType... types) {
        ok(callback, list(types));
    }

    /** A page of conversations older than timeStamp (0 = from the newest), at most count. */
    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        for (Conversation c : list(types)) {
            if (out.size() >= count) break;
            if (timeStamp > 0 && c.getSentTime() >= timeStamp) continue;
            out.add(c);
        }
        ok(callback, out);
    }

    public void getConversation(ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        ConvState c = conv(type, targetId, false);
        ok(callback, c == null ? null : build(c));
    }

    public void removeConversation(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        ok(callback, removed);
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean isTop, ResultCallback<Boolean> callback) {
        setConversationToTop(type, targetId, isTop, true, callback);
    }

    public void setConversationToTop(ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     ResultCallback<Boolean> callback) {
        ConvState c = conv(type, targetId, needCreate);
        if (c != null) {
            c.top = isTop;
            if (c.operationTime == 0) c.operationTime = now();
        }
        ok(callback, c != null);
    }

    public void setConversationNotificationStatus(ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        ConvState c = conv(type, targetId, true);
        c.notification = notificationStatus;
        ok(callback, notificationStatus);
    }

    public void saveTextMessageDraft(ConversationType type, String targetId, String content, ResultCallback<Boolean> callback) {
        ConvState c = conv(type, targetId, !TextUtils.isEmpty(content));
        if (c != null) c.draft = content;
        ok(callback, c != null);
    }

    public void getTextMessageDraft(ConversationType type, String targetId, ResultCallback<String> callback) {
        ConvState c = conv(type, targetId, false);
        ok(callback, c == null ? null : c.draft);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback, ConversationType... types) {
        int total = 0;
        for (Conversation c : list(types)) total += c.getUnreadMessageCount();
        ok(callback, total);
    }

    public void getUnreadCount(ConversationType type, String targetId, ResultCallback<Integer> callback) {
        ConvState c = conv(type, targetId, false);
        ok(callback, c == null ? 0 : build(c).getUnreadMessageCount());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, ConversationType... types) {
        getTotalUnreadCount(callback, types);
    }

    public void clearMessagesUnreadStatus(ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Message m : inConversation(type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
        }
        ok(callback, true);
    }

    /** Marks received messages up to the given time as read (the read state of other devices is this one). */
    public void syncConversationReadStatus(ConversationType type, String targetId, long timestamp, OperationCallback callback) {
        for (Message m : inConversation(type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && m.getSentTime() <= timestamp) {
                m.getReceivedStatus().setRead();
            }
        }
        ok(callback);
    }

    /**
     * Tells the peer that the current user has read the conversation up to the given time. The
     * receipt goes to the peer's device; this user's own store is unchanged.
     */
    public void sendReadReceiptMessage(ConversationType type, String targetId, long timestamp,
                                       IRongCallback.ISendMessageCallback callback) {
        // Nothing leaves this client: the receipt exists only to be passed to onSuccess, while the
        // SDK sends a read receipt message to the peer.
        Message receipt = newMessage(type, targetId, null, Message.MessageDirection.SEND, getCurrentUserId(), timestamp);
        receipt.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(receipt);
    }
}
