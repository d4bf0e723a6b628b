/*
 * Runs a timed series of automatic private messages that appear to come from the current room's
 * star, and hands each one to LiveMessageParseUtils.parseRoomMessage as a room message.
 * scheduleReply asks canSchedule whether the room qualifies, then posts the first send on a
 * main-thread handler. Each successful sendAutoReply saves the per-user state to the cache and
 * chains the next message list, first after 30 s and then after 60 s. The User state records
 * visited rooms, the message positions already used in each list, and a running send count in
 * _index. The manager switches itself off after nine sends or when no reply text could be loaded,
 * and leaving a room cancels any pending send.
 */
package com.welnotix.android.framework.modules.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welnotix.android.cloudapi.data.AutoReplyMessage;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.LiveMessageParseUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class RobotChatManager {

    private static final String TAG = "RobotChatManager";
    private long lastUserId = 0;
    /**
     * Once this is cleared, nothing in this class sets it back to true, so the manager stays off
     * for the rest of its life.
     */
    private volatile boolean enabled = true;
    /**
     * Bound to the main looper, so every delayed send runs on the UI thread;
     * removeCallbacksAndMessages(null) drops all pending sends at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * These select both the message list in AutoReplyMessage and the matching sublist of
     * User.sendMessageIndex.
     */
    private static final int LIST_INDEX_0 = 0;
    private static final int LIST_INDEX_1 = 1;
    private static final int LIST_INDEX_2 = 2;
    /**
     * Room id from LiveCommonData.getCurrentUserId at the last scheduling; it is used to detect a
     * room change and to check that a pending send still belongs to its room.
     */
    private volatile long lastRoomId;
    private AutoReplyMessage autoReplyMessage;
    private User currentUser;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private final Random random;
    /**
     * Total sends for currentUser, rebuilt from the stored index lists; reaching 9 disables the
     * manager.
     */
    private volatile int _index = 0;

    /**
     * resetIfNewDay runs while currentUser is still null, so on a new day null is what gets
     * written to the cache before initUser reads it back.
     */
    public RobotChatManager() {
        resetIfNewDay();
        this.initUser();
        random = new Random();
        loadAutoReplyMessage();
        // The handler method is named as a string, so renaming cancelPending must be mirrored
        // here.
        CommandMapBuilder.newBuilder(this).register(CommandID.LEAVE_ROOM, "cancelPending").bindToCenter();
    }

    /**
     * A new user gets three empty sublists, one per message list. A cached user's send count is
     * the sum of the sublist sizes; for example sizes 2, 3 and 4 give 9, which disables sending.
     */
    private void initUser() {
        _index = 0;
        currentUser = Cache.getRobotChatUser();
        if (currentUser == null) {
            currentUser = new User();
            currentUser.sendMessageIndex = new ArrayList<>(3);
            currentUser.sendMessageIndex.add(new ArrayList<Integer>(3));
            currentUser.sendMessageIndex.add(new ArrayList<Integer>(3));
            currentUser.sendMessageIndex.add(new ArrayList<Integer>(3));
            currentUser.roomIds = new ArrayList<Long>(3);
            currentUser.id = UserUtils.getUserId();
        } else {
            if (currentUser.sendMessageIndex != null) {
                for (List<Integer> _list : currentUser.sendMessageIndex) {
                    _index += _list.size();
                }
            }
            if (_index >= 9) {
                enabled = false;
            }
        }
    }

    /**
     * Compares today's yyyy-MM-dd string with the stored one, then always stores today's string;
     * commit writes it synchronously.
     */
    private void resetIfNewDay() {
        long currentTime = System.currentTimeMillis();
        String loginTime = Preferences.getString("user_last_login_time", "");
        String currentDay = format.format(new Date(currentTime));
        if (!currentDay.equals(loginTime)) {
            Cache.setRobotChatUser(currentUser);
        }
        Preferences.getEditor().putString("user_last_login_time", currentDay).commit();
    }

    /**
     * Turns the manager off for good and clears pending sends; if it is already off, it returns
     * without clearing.
     */
    public void stop() {
        LogUtils.debug(TAG, " all stop");
        if (!enabled) {
            return;
        }
        enabled = false;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears pending sends but leaves enabled untouched, so a later scheduleReply can start a new
     * series.
     */
    public void cancelPending() {
        if (!enabled) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The delay is 5000 ms, or 65000 ms when an earlier room was recorded and the current one
     * differs (room A, then room B, gives 65 s). lastRoomId is updated only after the delay is
     * chosen, and sendAutoReply later requires it to equal the newRoomId that canSchedule just
     * set.
     */
    public void scheduleReply(final Context context) {
        if (!canSchedule()) {
            return;
        }
        long timeStamp = 5000;
        if (lastRoomId != 0 && lastRoomId != LiveCommonData.getCurrentUserId()) {
            timeStamp = 65000;
            LogUtils.debug(RobotChatManager.TAG, "room change time add 60s");
        }
        lastRoomId = LiveCommonData.getCurrentUserId();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RobotChatManager.this.sendAutoReply(context, LIST_INDEX_0);
            }
        }, timeStamp);
    }

    /**
     * If the cached JSON is missing or fails to parse, autoReplyMessage stays null on first load;
     * it is then replaced by an empty instance and the manager is disabled.
     */
    public void loadAutoReplyMessage() {
        JsonObjectSerializable cache = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (cache != null && !StringUtils.isEmpty(cache.getString())) {
            try {
                JSONObject jsonObject = new JSONObject(cache.getString());
                this.autoReplyMessage = JSONUtils.fromJson3(jsonObject.optString("auto_reply_message"), AutoReplyMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (autoReplyMessage == null) {
            autoReplyMessage = new AutoReplyMessage();
            enabled = false;
        }
    }

    /**
     * An index outside 0–2 leaves list null. Up to 20 random draws look for a position not yet in
     * the sublist, and the first unused one is recorded. If all 20 draws hit used positions, the
     * last draw is sent again without being recorded; with a 3-item list already fully used, a
     * message repeats.
     */
    private String pickMessage(int index) {
        List<String> list = null;
        if (index == 0) {
                list = autoReplyMessage.getMessageList0();
        }else if(1 == index){
                list = autoReplyMessage.getMessageList1();
        }else  if(2 == index){
                list = autoReplyMessage.getMessageList2();
        }

        List<Integer> _indexList = getSendIndexList(index);
        int count = 0;
        int _index = 0;
        do {
            count++;
            _index = random.nextInt(list.size());
            if (_indexList != null && _indexList.contains(_index)) {
                continue;
            } else {
                _indexList.add(_index);
                break;
            }
        } while (count < 20);
        String message = list.get(_index);
        currentUser.newMessage = message;
        return message;
    }

    /**
     * Builds a private message from the star to the viewer and passes it on only if every guard
     * below holds.
     */
    public void sendAutoReply(Context context, int index) {
        if (!enabled || !LiveCommonData.isVisible()) {
            return;
        }

        if (autoReplyMessage == null) {
            return;
        }

        // newRoomId is set in canSchedule and lastRoomId in scheduleReply; they differ once the
        // viewer has been scheduled in another room, so this stale send is dropped.
        if (!(currentUser.newRoomId == lastRoomId)) {
            return;
        }

        RoomStarResult roomStarResult = LiveCommonData.getRoomStarResult();
        // Skips the send when the star data is missing or belongs to a star other than the current
        // one.
        if (roomStarResult == null || roomStarResult.getData().getUser().getId() != LiveCommonData.getStarId()) {
            return;
        }

        Message.ReceiveModel private_msg = new Message.ReceiveModel();
        private_msg.setLevel(LevelUtils.getLevelInfo(roomStarResult.getData().getUser().getFinance()).getLevel());
        From from = new From();
        from.setNickName(roomStarResult.getData().getUser().getNickName());
        from.setId(roomStarResult.getData().getUser().getId());
        from.setVipType(roomStarResult.getData().getUser().getVipType());
        from.setCuteNum(roomStarResult.getData().getUser().getCuteNum());
        private_msg.setFrom(from);

        To to = new To();
        to.setNickName(context.getString(R.string.you));

        if (UserUtils.isLoggedIn()) {
            to.setId(UserUtils.getUserInfoResult().getData().getId());
            to.setCuteNum(UserUtils.getUserInfoResult().getData().getCuteNum());
            to.setLevel(LevelUtils.getLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()).getLevel());
        } else {
            // A viewer who is not logged in is addressed with id 0.
            to.setId(0L);
        }
        to.setPrivate(true);
        to.setPrivateSave(true);
        private_msg.setTo(to);

        // Called only after all guards pass, so a used position is recorded only when a message is
        // actually built.
        String message = pickMessage(index);
        private_msg.setContent(message);
        private_msg.setRoomId(roomStarResult.getData().getUser().getStar().getRoomId());

        try {
            // The model is turned into a JSON string and parsed back into a JSONObject for the
            // parser. If this throws, the state is not saved and no next message is scheduled,
            // though pickMessage has already recorded the position in memory.
            LiveMessageParseUtils.parseRoomMessage(new JSONObject(JSONUtils.toJson2(private_msg)));
            currentUser.sendTime = System.currentTimeMillis();
            Cache.setRobotChatUser(currentUser);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        scheduleNext(context, index);
    }

    /**
     * Counts the send and stops at 9. List 0 chains to list 1 after 30 s, list 1 chains to list 2
     * after 60 s, and list 2 ends the series, so one room yields at most three messages.
     */
    private void scheduleNext(final Context context, int index) {
        _index += 1;
        if (_index >= 9) {
            enabled = false;
            return;
        }
        if (index == LIST_INDEX_0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RobotChatManager.this.sendAutoReply(context, LIST_INDEX_1);
                }
            }, 30000L);
            return;
        }
        // 第二条消息之后，60秒后发送第三条
        if (index == LIST_INDEX_1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RobotChatManager.this.sendAutoReply(context, LIST_INDEX_2);
                }
            }, 60000L);
        }
    }

    /**
     * A change of logged-in user reloads the state. Every refusal path except the disabled check
     * also clears pending sends.
     */
    private boolean canSchedule() {
        long currentUserId;
        if (!enabled) {
            return false;
        }
        currentUserId = UserUtils.getUserId();
        if (currentUserId != currentUser.id) {
            initUser();
        }
        // A room that already ran the series for this stored user state is refused.
        if (currentUser.roomIds.contains(LiveCommonData.getCurrentUserId())) {
            handler.removeCallbacksAndMessages(null);
            return false;
        }

        // The three-room limit applies when the cached user's id equals the current id.
        if (currentUserId == currentUser.id && currentUser.roomIds.size() >= 3) {
            handler.removeCallbacksAndMessages(null);
            return false;
        }
        // The series runs only when the viewer is not a star and the room is not private, not
        // using a default avatar and not in playback.
        boolean must = !UserUtils.isStar() && !LiveCommonData.isPrivateRoomFlag() && !LiveCommonData.isDefaultAvatar() && !LiveCommonData.isPlaybackMode();
        if (must) {
            // This records the room both as visited and as the target that sendAutoReply will
            // check.
            currentUser.roomIds.add(LiveCommonData.getCurrentUserId());
            currentUser.newRoomId = LiveCommonData.getCurrentUserId();
            handler.removeCallbacksAndMessages(null);
            lastUserId = currentUserId;
            return true;
        }
        handler.removeCallbacksAndMessages(null);
        return false;
    }

    /**
     * Returns null only when the whole list is null; get throws for an index outside 0–2.
     */
    private List<Integer> getSendIndexList(int index) {
        if (currentUser.sendMessageIndex == null) {
            return null;
        }
        return currentUser.sendMessageIndex.get(index);
    }

    /**
     * Stored through Cache.setRobotChatUser and read back by getRobotChatUser; the fixed
     * serialVersionUID lets stored objects still load after compatible field changes.
     */
    public static class User implements Serializable {
        private static final long serialVersionUID = 5392791363838771373L;
        public long id;
        public List<Long> roomIds;
        public long sendTime;
        /**
         * Three sublists holding the positions already sent from message lists 0, 1 and 2.
         */
        public List<List<Integer>> sendMessageIndex;
        public String newMessage;
        public long newRoomId;

        @Override
        public String toString() {
            return "User{" +
                    "id=" + id +
                    ", roomIds=" + roomIds +
                    ", sendMessageIndex=" + sendMessageIndex +
                    ", newMessage='" + newMessage + '\'' +
                    ", newRoomId=" + newRoomId +
                    '}';
        }
    }
}
