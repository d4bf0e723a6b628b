package com.welnotix.android.framework.storage.abatis;

import android.content.Context;

import com.welnotix.android.cloudapi.data.Conversation;
import com.welnotix.android.cloudapi.result.LocalMessageResult;
import com.welnotix.android.cloudapi.result.RoomPrivateMessageResult;
import com.welnotix.android.sdk.lib.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type App data manager.
 */
public final class AppDataManager {

    /**
     * Created lazily in getInstance under the class lock. Every data method below is synchronized
     * on this one instance, so its calls to the service run one at a time.
     */
    private static AppDataManager instance;
    private AbatisService service;

    private static final String LOG_TAG = "appDataManager";

    /**
     * The constant INT_ZERO
     */
    public static final int INT_ZERO = 0;

    /**
     * The constant INT_ONE
     */
    public static final int INT_ONE = 1;

    /**
     * The constant INT_MINUS_ONE
     */
    public static final int INT_MINUS_ONE = -1;

    /**
     * The constant INT_TWO
     */
    public static final int INT_TWO = 2;

    /**
     * The constant LONG_100
     */
    public static final long LONG_100 = 100;

    /**
     * The constant LONG_101
     */
    public static final long LONG_101 = 101;

    private AppDataManager(Context context) {
        // The service is built from the application context passed in by getInstance, never from
        // the caller's own context.
        this.service = AbatisService.getInstance(context);
    }

    /**
     * Gets instance.
     *
     * @param context the context
     * @return the instance
     */
    public static synchronized AppDataManager getInstance(Context context) {
        // Only the first call's context is used. Later calls get the same manager whatever context
        // they pass.
        if (instance == null) {
            // The application context keeps the process-wide singleton from holding on to an
            // Activity or other short-lived context.
            instance = new AppDataManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Close.
     */
    public synchronized void close() {
        // The singleton is not cleared here, so getInstance keeps returning this same manager and
        // service after close.
        this.service.close();
    }

    /**
     * Has unread message boolean.
     *
     * @param userId the user id
     * @return the boolean
     */
    public synchronized boolean hasUnreadMessage(long userId) {
        Map<String, Object> map = new HashMap<String, Object>();
        // uid is bound as an int here and in the other read queries, while most update and delete
        // methods bind the long unchanged.
        map.put("uid", (int) userId);

        map = service.executeForMap("has_unread_message", map);
        try {
            if (map != null) {
                // The row value is read under the literal column label COUNT(*), so the query has
                // to return that column unaliased.
                Object object = map.get("COUNT(*)");
                if (object != null) {
                    // Any positive count means true. For example "3" gives true and "0" gives
                    // false.
                    return Integer.parseInt(object.toString()) > 0;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // No row, a missing count or an unparsable count all report false rather than an error.
        return false;
    }

    /**
     * Has unread chat message boolean.
     *
     * @param userId the user id
     * @return the boolean
     */
    public synchronized boolean hasUnreadChatMessage(long userId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) userId);

        map = service.executeForMap("has_unread_chat_message", map);
        try {
            if (map != null) {
                Object object = map.get("COUNT(*)");
                if (object != null) {
                    // Same rule as hasUnreadMessage: a count above zero is true, and everything
                    // else, including a parse failure, is false.
                    return Integer.parseInt(object.toString()) > 0;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clear chat unread count boolean.
     *
     * @param userId the user id
     * @return the boolean
     */
    public synchronized boolean clearChatUnreadCount(long userId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) userId);
        // True only when the service reports a nonzero result, so a user with nothing to clear
        // gets false.
        return service.execute("clear_chat_unread_count", map) != INT_ZERO;
    }

    /**
     * Insert conversations boolean.
     *
     * @param conversations the conversations
     * @return the boolean
     */
    public synchronized boolean insertConversations(List<Conversation> conversations) {
        // A null list reports false without touching the database.
        if (conversations == null) {
            return false;
        }
        ArrayList<?> list = new ArrayList<Map<String, Object>>();
        for (Conversation conversation : conversations) {
            // These keys must match the parameter names used by insert_conversation.
            // insertConversation builds the same map, so change both together.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("cid", conversation.getCid());
            map.put("uid", conversation.getUid());
            map.put("fid", conversation.getFid());
            map.put("star_id", conversation.getStarId());
            map.put("tag", conversation.getTag());
            map.put("type", conversation.getType());
            map.put("group_name", conversation.getGroupName());
            map.put("from_name", conversation.getFromName());
            map.put("message", conversation.getMessage());
            map.put("pic", conversation.getPic());
            map.put("audio_url", conversation.getAudioUrl());
            map.put("seconds", conversation.getSeconds());
            map.put("time_stamp", conversation.getTimeStamp());
            map.put("un_read_count", conversation.getUnReadCount());
            map.put("bean_count", conversation.getBeanCount());
            map.put("spend_coin", conversation.getSpendCoin());
            ((ArrayList<Map<String, Object>>) list).add(map);
        }
        // Rows go in as one batch. The result is true when executeBatch returns nonzero.
        return service.executeBatch("insert_conversation", list) != INT_ZERO;
    }

    /**
     * Insert conversation boolean.
     *
     * @param conversation the conversation
     * @return the boolean
     */
    public synchronized boolean insertConversation(Conversation conversation) {
        // A null conversation reports false without touching the database.
        if (conversation == null) {
            return false;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cid", conversation.getCid());
        map.put("uid", conversation.getUid());
        map.put("fid", conversation.getFid());
        map.put("star_id", conversation.getStarId());
        map.put("tag", conversation.getTag());
        map.put("type", conversation.getType());
        map.put("group_name", conversation.getGroupName());
        map.put("from_name", conversation.getFromName());
        map.put("message", conversation.getMessage());
        map.put("pic", conversation.getPic());
        map.put("audio_url", conversation.getAudioUrl());
        map.put("seconds", conversation.getSeconds());
        map.put("time_stamp", conversation.getTimeStamp());
        map.put("un_read_count", conversation.getUnReadCount());
        map.put("bean_count", conversation.getBeanCount());
        map.put("spend_coin", conversation.getSpendCoin());
        return service.execute("insert_conversation", map) != INT_ZERO;
    }

    /**
     * Clear conversation unread count boolean.
     *
     * @param userId         the user id
     * @param conversationId the conversation id
     * @return the boolean
     */
    public synchronized boolean clearConversationUnreadCount(long userId, long conversationId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", userId);
        map.put("cid", conversationId);
        return service.execute("clear_conversation_unread_count", map) != INT_ZERO;
    }

    /**
     * Update conversation bean count boolean.
     *
     * @param userId         the user id
     * @param conversationId the conversation id
     * @param beancount      the beancount
     * @return the boolean
     */
    public synchronized boolean updateConversationBeanCount(long userId, long conversationId, long beancount) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", userId);
        map.put("cid", conversationId);
        map.put("bean_count", beancount);
        return service.execute("update_conversation_bean_count", map) != INT_ZERO;
    }

    /**
     * Update conversation time stamp boolean.
     *
     * @param userId         the user id
     * @param conversationId the conversation id
     * @param beancount      the time stamp
     * @return the boolean
     */
    public synchronized boolean updateConversationTimeStamp(long userId, long conversationId, long beancount) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", userId);
        map.put("cid", conversationId);
        // The parameter named beancount is bound as time_stamp here.
        map.put("time_stamp", beancount);
        return service.execute("update_conversation_time_stamp", map) != INT_ZERO;
    }

    /**
     * Update conversation content boolean.
     *
     * @param userId         the user id
     * @param conversationId the conversation id
     * @param content        the content
     * @param timeStamp      the time stamp
     * @return the boolean
     */
    public synchronized boolean updateConversationContent(long userId, long conversationId, String content, long timeStamp) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", userId);
        map.put("cid", conversationId);
        map.put("message", content);
        map.put("time_stamp", timeStamp);
        return service.execute("update_conversationContent", map) != INT_ZERO;
    }

    /**
     * Query conversation by primary key.
     *
     * @param userId         the user id
     * @param conversationId the conversation id
     * @return the conversation
     */
    public synchronized Conversation queryConversationByPrimaryKey(long userId, long conversationId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) userId);
        map.put("cid", (int) conversationId);

        // Returns null when there is no row. Otherwise it returns a Conversation with only the
        // unread count and message set.
        map = service.executeForMap("query_conversation_by_primary_key", map);
        Conversation conversation = null;
        if (map != null) {
            try {
                conversation = new Conversation();
                // un_read_count is parsed before message is set. If the parse fails, the
                // half-filled Conversation is still returned with message unset.
                conversation.setUnReadCount(Integer.parseInt(map.get("un_read_count").toString()));
                conversation.setMessage((String) map.get("message"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return conversation;
    }

    /**
     * Clear all conversation unread count boolean.
     *
     * @param userId the user id
     * @return the boolean
     */
    public synchronized boolean clearAllConversationUnreadCount(long userId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", userId);
        return service.execute("clear_all_conversation_unread_count", map) != INT_ZERO;
    }

    /**
     * Query unread count by id int.
     *
     * @param uId the u id
     * @param fId the conversation id
     * @return the int
     */
    public synchronized int queryUnreadCountById(long uId, long fId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) uId);
        // fId is bound under the key cid, not fid.
        map.put("cid", (int) fId);

        map = service.executeForMap("query_unread_count_by_id", map);
        try {
            if (map != null && map.get("un_read_count") != null) {
                return Integer.parseInt(map.get("un_read_count").toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // No row, a null value or an unparsable value all give 0.
        return 0;
    }

    /**
     * Query total unread count int.
     *
     * @param uId the u id
     * @return the int
     */
    public synchronized int queryTotalUnreadCount(long uId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) uId);

        map = service.executeForMap("query_total_unread_count", map);
        try {
            if (map != null && map.get("total_un_read_count") != null) {
                return Integer.parseInt(map.get("total_un_read_count").toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // No row or an unparsable total gives 0.
        return 0;
    }

    /**
     * Query latest message time long.
     *
     * @param uId the u id
     * @param fId the f id
     * @return the long
     */
    public synchronized long queryLatestMessageTime(long uId, long fId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) uId);
        // This query filters on fid, while the unread-count queries filter on cid.
        map.put("fid", (int) fId);

        map = service.executeForMap("query_latest_message_time", map);
        try {
            if (map != null && map.get("time_stamp") != null) {
                return Long.parseLong(map.get("time_stamp").toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // With no stored message, the current time in milliseconds is returned, not 0. Callers
        // cannot use the result to tell "no message" from "message just now".
        return System.currentTimeMillis();
    }

    /**
     * Insert local message boolean.
     *
     * @param message the message
     * @return the boolean
     */
    public synchronized boolean insertLocalMessage(LocalMessageResult message) {
        // A null message reports false without touching the database.
        if (message == null) {
            return false;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", message.getUid());
        map.put("fid", message.getFid());
        map.put("bean_count", message.getBeanCount());
        map.put("spend_coin", message.getSpendCoin());
        map.put("title", message.getTitle());
        map.put("message", message.getMessage());
        map.put("link_url", message.getLinkUrl());
        map.put("avatar", message.getAvatar());
        map.put("cover", message.getCover());
        map.put("send_status", message.getSendStatus());
        map.put("time_stamp", message.getTimeStamp());
        map.put("seconds", message.getSeconds());
        map.put("tag", message.getTag());
        map.put("type", message.getType());

        return service.execute("insert_message_in_tb", map) != INT_ZERO;
    }

    /**
     * Load messages and pass them to the handler.
     *
     * @param uid     the uid
     * @param fid     the fid
     * @param count   the count
     * @param offset  the offset
     * @param handler the handler
     */
    public synchronized void loadMessagesAsync(long uid, long fid, int count, int offset,
                                               OnAppDataProvider handler) {
        // A null handler returns before any query runs.
        if (handler == null) {
            return;
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("fid", fid);
        map.put("count", count);
        map.put("offset", offset);

        // Despite the method's name, the query and the handler callback both run on the calling
        // thread while this manager's lock is held.
        List<LocalMessageResult> list = service.executeForBeanList("query_message_by_id",
                map, LocalMessageResult.class);
        if (list != null) {
            // A non-null list counts as success, even if it is empty. Only null is reported as
            // failure.
            handler.onGetMessageDataSuc(list);
        } else {
            handler.onGetMessageDataFailed();
        }
    }

    /**
     * Query messages list.
     *
     * @param uid    the uid
     * @param fid    the fid
     * @param count  the count
     * @param offset the offset
     * @return the list
     */
    public synchronized List<LocalMessageResult> queryMessages(long uid, long fid,
                                                               int count, int offset) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("fid", fid);
        map.put("count", count);
        map.put("offset", offset);

        // The service result is passed through unchanged. loadMessagesAsync treats null from this
        // same query as failure.
        return service.executeForBeanList("query_message_by_id",
                map, LocalMessageResult.class);
    }

    /**
     * Load conversation list.
     *
     * @param uid     the uid
     * @param count   the count
     * @param offset  the offset
     * @param handler the handler
     */
    public synchronized void loadConversationList(long uid, int count, int offset,
                                                  OnAppDataProvider handler) {
        if (handler == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) uid);
        map.put("count", count);
        map.put("offset", offset);
        // fid is fixed at 3 whatever the caller passes in.
        map.put("fid", 3);

        List<Conversation> list = service.executeForBeanList("query_conversation_list_condition",
                map, Conversation.class);
        if (list == null) {
            handler.onGetConversationListFailed();
        } else {
            handler.onGetConversationListSuccess(list);
        }
    }

    /**
     * Load conversation list(without sys).
     *
     * @param uid     the uid
     * @param count   the count
     * @param offset  the offset
     * @param handler the handler
     */
    public synchronized void loadConversationListWithoutSys(long uid, int count, int offset,
                                                            OnAppDataProvider handler) {
        if (handler == null) {
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", (int) uid);
        // cid 8, oid 9 and fid 3 are fixed values that the query receives on every call.
        map.put("cid", 8);
        map.put("oid", 9);
        map.put("fid", 3);
        map.put("count", count);
        map.put("offset", offset);

        List<Conversation> list = service.executeForBeanList("query_conversation_list_without_sys",
                map, Conversation.class);
        // Only a null result is a failure. An empty list goes to onGetConversationListSuccess.
        if (list == null) {
            handler.onGetConversationListFailed();
        } else {
            handler.onGetConversationListSuccess(list);
        }
    }

    /**
     * Query message id int.
     *
     * @param message the message
     * @return the int
     */
    public synchronized int queryMessageId(LocalMessageResult message) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", message.getUid());
        map.put("fid", message.getFid());
        map.put("send_status", message.getSendStatus());
        map.put("time_stamp", message.getTimeStamp());

        // The row is matched on uid, fid, send_status and time_stamp, so the message's time stamp
        // must equal the stored one exactly.
        map = service.executeForMap("query_message_id", map);
        if (map == null) {
            // -1 means no matching row was found.
            return INT_MINUS_ONE;
        }
        return Integer.parseInt(map.get("_id").toString());
    }

    /**
     * Update message status boolean.
     *
     * @param message the message
     * @return the boolean
     */
    public synchronized boolean updateMessageStatusById(LocalMessageResult message) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The row is matched by _id together with uid and fid, so the message object must carry
        // its stored id.
        map.put("_id", message.getId());
        map.put("uid", message.getUid());
        map.put("fid", message.getFid());
        map.put("send_status", message.getSendStatus());
        map.put("time_stamp", message.getTimeStamp());
        return service.execute("update_message_status_by_id", map) != INT_ZERO;
    }

    /**
     * Update local message status boolean.
     *
     * @param message the message
     * @return the boolean
     */
    public synchronized boolean updateLocalMessageStatus(LocalMessageResult message) {
        Map<String, Object> map = new HashMap<String, Object>();
        // 本地消息 messageId 已知
        map.put("_id", message.getId());
        map.put("send_status", message.getSendStatus());
        map.put("read_status", message.getReadStatus());
        map.put("time_stamp", message.getTimeStamp());
        // Unlike updateMessageStatusById, the row is matched on _id alone and read_status is also
        // written.
        return service.execute("update_local_message_status", map) != INT_ZERO;
    }

    /**
     * Delete message by id boolean.
     *
     * @param messageId the message id
     * @param uid       the uid
     * @param fid       the fid
     * @return the boolean
     */
    public synchronized boolean deleteMessageById(int messageId, long uid, long fid) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The row is matched on all of _id, uid and fid.
        map.put("_id", messageId);
        map.put("uid", uid);
        map.put("fid", fid);
        return service.execute("delete_message_by_id", map) != INT_ZERO;
    }

    /**
     * Delete conversation boolean.
     *
     * @param uid the uid
     * @param fid the fid
     * @return the boolean
     */
    public synchronized boolean deleteConversation(long uid, long fid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("fid", fid);
        return service.execute("delete_conversation", map) != INT_ZERO;
    }

    /**
     * Delete messages by user id boolean.
     *
     * @param uid the uid
     * @param fid the fid
     * @return the boolean
     */
    public synchronized boolean deleteMessagesByUserId(long uid, long fid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("fid", fid);
        // The result of execute is ignored. The method always returns true, even when no rows were
        // deleted.
        service.execute("delete_message_by_user_id", map);
        return true;
    }

    /**
     * Clear conversation latest message boolean.
     *
     * @param uid the uid
     * @param cid the cid
     * @return the boolean
     */
    public synchronized boolean clearConversationLatestMessage(long uid, long cid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("cid", cid);
        map.put("latest", "");
        // Always returns true, whatever execute reports.
        service.execute("clear_conversation_latest_message", map);
        return true;
    }

    /**
     * Delete single conversation boolean.
     *
     * @param uid the uid
     * @param cid the cid
     * @return the boolean
     */
    public synchronized boolean deleteSingleConversation(long uid, long cid) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("uid", uid);
        map.put("cid", cid);
        return service.execute("delete_single_conversation", map) != INT_ZERO;
    }

    /**
     * Delete room private messages for time boolean.
     *
     * @param time the time
     * @return the boolean
     */
    public synchronized boolean deleteRoomPrivateMessagesForTime(long time) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("time_stamp", time);
        // The time is passed straight to the query. insertRoomPrivateMessage stamps rows with
        // System.currentTimeMillis, so this value should also be in milliseconds.
        return service.execute("delete_room_private_message_for_time", map) != INT_ZERO;
    }

    /**
     * Insert room private message boolean.
     *
     * @param roomId  the room id
     * @param uid     the uid
     * @param message the message
     * @return the boolean
     */
    public synchronized boolean insertRoomPrivateMessage(long roomId, long uid, String message) {
        boolean isSuccess;
        Map<String, Object> map = new HashMap<String, Object>();
        // The stamp comes from the device clock at insert time, in milliseconds since the epoch,
        // not from the message itself.
        map.put("time_stamp", System.currentTimeMillis());
        map.put("room_id", roomId);
        map.put("uid", uid);
        map.put("message", message);
        isSuccess = service.execute("insert_room_private_message", map) != INT_ZERO;
        if (!isSuccess) {
            // A failed insert is logged and reported as false. Nothing is retried.
            LogUtils.log(LOG_TAG, "insertRoomPrivateMessage Fail");
        }

        return isSuccess;
    }

    /**
     * Select room private messages list.
     *
     * @param roomId the room id
     * @param uid    the uid
     * @param time   the time
     * @return the list
     */
    public synchronized List<RoomPrivateMessageResult> selectRoomPrivateMessages(long roomId, long uid, long time) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("room_id", roomId);
        map.put("uid", uid);
        // time must be in the same milliseconds as the stamp written by insertRoomPrivateMessage.
        map.put("time_stamp", time);
        List<RoomPrivateMessageResult> result = service.executeForBeanList("select_room_private_message", map, RoomPrivateMessageResult.class);
        if (result == null) {
            // Never returns null. A null service result becomes an empty list.
            return new ArrayList<RoomPrivateMessageResult>();
        }
        return result;
    }

}
