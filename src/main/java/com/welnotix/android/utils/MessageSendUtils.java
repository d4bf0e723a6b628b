/*
 * Checks, builds and sends chat messages for a live room, and builds the small JSON action
 * messages that travel over the room connection. Typed text first passes canSendMessage, which
 * applies the empty, private-chat, mute, length and interval rules. It then goes to
 * sendMessageByType, which either posts square and love-group barrages to an HTTP API or builds a
 * Message.SendModel and hands it to dispatchSendModel. dispatchSendModel serializes the model into
 * a SEND_MESSAGE command on CommandCenter, shows the sender's own private lines locally, and then
 * runs the love-group first-talk report and the daily first-message sync. The static fields
 * lastSendTime and lastShutUpRequestTime are shared by all calls and drive the send-interval and
 * mute-refresh throttles.
 */
package com.welnotix.android.utils;

import android.content.Context;
import android.text.TextUtils;

import com.welnotix.android.cloudapi.GameAPI;
import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.GroupFirstTalkResult;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.RobotChatManager;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsReportHelper;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.LiveMessageParseUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.request.UserDailySendMsgInfo;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.popwindow.BarrageMenu;
import com.elvedor.android.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 消息分发类
 * </p>
 *
 */
public class MessageSendUtils {
    /**
     *  最后一次发送消息的时间
     */
    private static long lastSendTime = 0L;
    /**
     *  最后一次请求禁言状态的时间
     */
    static Long lastShutUpRequestTime = 0L;

    /**
     * 检测弹幕是否可以发送出去
     * 
     * @return true 可以 false 不可以
     */
    public static boolean canSendMessage(Context context, String content) {
        // The private-chat flag is read once here and used for both the no-target rule and the
        // private-chat level check below.
        boolean isAllShutUp = LiveCommonData.isPrivateChat();
        To to = LiveCommonData.getChatTarget();
        Boolean isShutUpSelf = LiveCommonData.isShutUp();
        // content must not be null. Text made only of whitespace counts as empty and is refused
        // with a toast.
        if (StringUtils.isEmpty((content.trim()))) {
            PromptUtils.showToast(R.string.message_cant_be_null);
            return false;
        }
        // Private-chat mode needs a chat target, so sending with none selected is refused.
        if (to == null && isAllShutUp) {
            PromptUtils.showToast(context.getString(R.string.all_cant_do_private_chat));
            return false;
        }
        // A muted user is always refused. The mute state is requested again at most once per 60000
        // ms so it can clear. For example, two tries 30 s apart send only one REQUEST_SHUT_UP, and
        // the first try after start always sends one because the stored time starts at 0.
        if (isShutUpSelf) {
            PromptUtils.showToast(context.getString(R.string.in_shut_up_mode));

            if (System.currentTimeMillis() - lastShutUpRequestTime > 60000) {
                CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_SHUT_UP, LiveCommonData.getRoomId(), false));
                lastShutUpRequestTime = System.currentTimeMillis();
            }
            return false;
        }
        // Anchors skip the user-info, length, level and interval checks that follow.
        if (LiveCommonData.isAnchor()) {
            return true;
        }

        // Without cached user info there is nothing to derive limits from, so the send is refused
        // silently.
        UserInfoResult userInfo = UserUtils.getUserInfo();
        if (userInfo == null) {
            return false;
        }
        // The per-user limits come from the level found from total coins spent plus VIP type. They
        // give the maximum message length and the minimum gap between sends in milliseconds.
        long coinSpendTotal = userInfo.getData().getFinance().getCoinSpendTotal();
        LevelUtils.UserLevelInfo userLevelInfo = LevelUtils.getUserLevelInfo(coinSpendTotal, userInfo.getData().getVipType());
        final int limitLength = userLevelInfo.getMaxMessageLength();
        // The length counts Java chars of the untrimmed text, so surrounding spaces count toward
        // the limit.
        if (content.length() > limitLength) {
            showWordTooLongPrompt(context, limitLength);
            return false;
        }
        // A failed private-chat level check refuses the send only when private chat is on. In
        // public chat its result does not stop the send.
        if (!AudienceUtils.checkPrivateChatLevel(isAllShutUp, context)) {
            if (isAllShutUp) {
                return false;
            }
        }
        // The gap is measured from lastSendTime, which the model-send paths set. With an interval
        // of 3000 and a last send 1200 ms ago, the send is refused with a toast. With an interval
        // of 1000 and 500 ms elapsed, it is refused silently, because the toast appears only for
        // intervals of 2000 ms or more.
        long curTime = System.currentTimeMillis();
        int limitTime = userLevelInfo.getMessageInterval();
        if (curTime - lastSendTime < limitTime) {
            if (limitTime >= 2000) {
                PromptUtils.showToast(R.string.talk_too_fast_system);
            }
            return false;
        }
        return true;
    }

    /**
     * Picks the prompt by the first threshold the limit reaches, checking from the highest down. A
     * limit of 60 gives the 50 tier and a limit of 150 gives the 100 tier. A limit below 10 shows
     * no toast at all.
     */
    public static void showWordTooLongPrompt(Context context, final int limitLength) {
        if (limitLength >= 200) {
            PromptUtils.showToast(R.string.word_too_long);
        } else if (limitLength >= 100) {
            PromptUtils.showToast(R.string.word_too_long_to_25);
        } else if (limitLength >= 80) {
            PromptUtils.showToast(R.string.word_too_long_to_24);
        } else if (limitLength >= 50) {
            PromptUtils.showToast(R.string.word_too_long_to_13);
        } else if (limitLength >= 30) {
            PromptUtils.showToast(R.string.word_too_long_to_10);
        } else if (limitLength >= 10) {
            PromptUtils.showToast(R.string.word_too_long_new_player);
        }
    }

    /**
     * 发送弹幕
     * 
     * @param context
     * @param content
     * @param toAudience
     */
    public static void sendChatMessage(final Context context, final String content, final To toAudience) {
        // Sends as a normal message, using the room's current private-chat flag and room id.
        sendMessageByType(context, content, toAudience, LiveCommonData.isPrivateChat(), LiveCommonData.getRoomId(),
                  BarrageMenu.BarrageType.MESSAGE);
    }

    /**
     *
     * @param context
     * @param content
     * @param barrageType
     * @param toAudience
     */
    public static void sendChatMessageWithType(final Context context, final String content,
            BarrageMenu.BarrageType barrageType, final To toAudience) {
        // Stores a per-user-id preference flag once, marking that this user has sent through this
        // path. Nothing in this class clears it.
        if (!Preferences.getBoolean("send_msg_by_SndMsgPutView" + UserUtils.getUserId(), false)) {
            Preferences.getEditor().putBoolean("send_msg_by_SndMsgPutView" + UserUtils.getUserId(), true).apply();
        }
        sendMessageByType(context, content, toAudience, LiveCommonData.isPrivateChat(), LiveCommonData.getRoomId(),
                barrageType);
    }

    /**
     * 构建指定长度的*字符串
     * @param count
     * @return
     */
    private static String buildAsteriskString(int count) {
        // Repeats "*" count times, so 3 gives "***". A count of zero or less gives an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append("*");
        }
        return builder.toString();
    }

    /**
     * 根据消息类型发送消息
     * @param context
     * @param content
     * @param toAudience
     * @param isAllShutUp
     * @param roomId
     * @param type
     */
    public static void sendMessageByType(final Context context, final String content,
            final To toAudience, final boolean isAllShutUp, final long roomId, BarrageMenu.BarrageType type) {
        // 先转换表情
        StringBuilder sb = new StringBuilder(EmoticonUtils.filterByVipLevel(content));

        //非主播且等级小于3的登录用户需要过滤
        if (!LiveCommonData.isAnchor() &&
                UserUtils.isLoggedIn()
                && LevelUtils.getUserLevelInfo(UserUtils.getUserInfo().getData()).getLevel() < 3) {
            // Only logged-in non-anchors below level 3 get this check. It runs on the raw content,
            // not the emoticon-filtered text, and refuses text with too many digits or any
            // disallowed character.
            if (LoginUtils.hasTooManyNumerals(content) || !LoginUtils.hasOnlyAllowedCharacters(content)) {
                PromptUtils.showToast(context.getString(R.string.talk_too_number_char));
                return;
            }
        }

        //判断是否为广场弹幕或爱心团弹幕
        boolean isComBarrage = (type.equals(BarrageMenu.BarrageType.COM_BARRAGE))
                || type.equals(BarrageMenu.BarrageType.LOVE_GROUP_BARRAGE);
        // Square and love-group barrages skip the send model and go straight to the gift API with
        // the barrage type code. The target id is 0 when there is no target. This branch returns
        // without touching lastSendTime or tracking the chat event.
        if (isComBarrage) {
            int barrageCode = type.getType();
            GiftAPI.sendBarrage(UserUtils.getAccessToken(), LiveCommonData.getRoomId(),
                    toAudience != null ? toAudience.getId() : 0L, barrageCode,content).execute(
                  UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    // Too little money raises the pay dialog through a data-change notification
                    // carrying PayMoneyBean(10). Any other failure code is shown through the app's
                    // code-to-error mapping.
                    if (baseResult.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG,
                                new PayMoneyBean(10));
                    } else {
                        AppUtils.showErrorByCode(baseResult.getCode());
                    }
                }

                // No local echo or state change is made on success.
                @Override
                public void onRequestSuccess(BaseResult result) {

                }
            });
            return;
        }
        // The model carries the emoticon-filtered text, while the private-chat API call below
        // sends the original content.
        Message.SendModel sendModel = buildSendModel(toAudience, sb.toString(), null,
                isAllShutUp);
        if (sendModel != null) {
            dispatchSendModel(sendModel, isAllShutUp, roomId);
            // lastSendTime is stamped only after dispatch, so the next canSendMessage measures its
            // interval from this send.
            lastSendTime = System.currentTimeMillis();
            // In private chat with a target, the message also goes to the private-chat HTTP API,
            // fire-and-forget with no callback, alongside the room connection.
            if (isAllShutUp && toAudience != null) {
                UserSystemAPI.sendPrivateChat(
                        UserUtils.getAccessToken(), toAudience.getId(), roomId, content)
                        .execute(UserUtils.getAccessToken(), null);
            }

            //埋点
            try {
                // The chat analytics event adds id fields only when they are positive. Room type
                // becomes "Mobile" for RoomType.MOBILE and "PC" for any other type. Any exception
                // here is caught, so the send above is not affected.
                JSONObject json = new JSONObject();
                if (UserUtils.getUserId() > 0) {
                    json.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                }
                if (LiveCommonData.getRoomId() > 0) {
                    json.put("roomId", String.valueOf(LiveCommonData.getRoomId()));
                }
                if (LiveCommonData.getStarId() > 0) {
                    json.put("starId", String.valueOf(LiveCommonData.getStarId()));
                }
                json.put("starName", LiveCommonData.getAnchorName());
                if (!TextUtils.isEmpty(SensorsConfig.lastEventName)) {
                    json.put("videoChannel", SensorsConfig.lastEventName);
                }
                if (!TextUtils.isEmpty(SensorsConfig.videoClassify)) {
                    json.put("videoClassify", SensorsConfig.videoClassify);
                }
                json.put("client_type", "Android");
                json.put("roomType", LiveCommonData.getRoomType() == RoomType.MOBILE ? "Mobile" : "PC");
                json.put("OS","Android");
                json.put(SensorsConfig.channelKey, EnvironmentUtils.Config.getChannel());
                json.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
                SensorsUtils.trackEvent("chat", json);
                // Flushing pushes the queued event out at once instead of waiting for a batch.
                SensorsUtils.flushEvents();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the same model path as sendMessageByType, but without the low-level character filter
     * or the barrage branch. The context and type parameters are not read.
     */
    public static void sendBarrageMessage(final Context context, final String content,
            final To toAudience, final boolean isAllShutUp, final long roomId, BarrageMenu.BarrageType type) {
        // 先转换表情
        StringBuilder sb = new StringBuilder(EmoticonUtils.filterByVipLevel(content));
        Message.SendModel sendModel = buildSendModel(toAudience, sb.toString(), null,
                isAllShutUp);
        if (sendModel != null) {
            dispatchSendModel(sendModel, isAllShutUp, roomId);
            lastSendTime = System.currentTimeMillis();
            if (isAllShutUp && toAudience != null) {
                UserSystemAPI.sendPrivateChat(
                        UserUtils.getAccessToken(), toAudience.getId(), roomId, content)
                        .execute(UserUtils.getAccessToken(), null);
            }
            //埋点
            try {
                JSONObject json = new JSONObject();
                if (UserUtils.getUserId() > 0) {
                    json.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                }
                if (LiveCommonData.getRoomId() > 0) {
                    json.put("roomId", String.valueOf(LiveCommonData.getRoomId()));
                }
                if (LiveCommonData.getStarId() > 0) {
                    json.put("starId", String.valueOf(LiveCommonData.getStarId()));
                }
                json.put("starName", LiveCommonData.getAnchorName());
                if (!TextUtils.isEmpty(SensorsConfig.lastEventName)) {
                    json.put("videoChannel", SensorsConfig.lastEventName);
                }
                if (!TextUtils.isEmpty(SensorsConfig.videoClassify)) {
                    json.put("videoClassify", SensorsConfig.videoClassify);
                }
                json.put("client_type", "Android");
                json.put("roomType", LiveCommonData.getRoomType() == RoomType.MOBILE ? "Mobile" : "PC");
                json.put("OS","Android");
                json.put(SensorsConfig.channelKey, EnvironmentUtils.Config.getChannel());
                json.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
                SensorsUtils.trackEvent("chat", json);
                SensorsUtils.flushEvents();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 快速聊天需要区分出第一次聊天,
     * @param content
     */
    public static void sendFirstChatMessage(String content) {
        // The quick first chat always goes public to the current chat target. It skips the
        // emoticon filter and does not stamp lastSendTime. Its analytics event carries a
        // first-chat marker and the text and is not flushed.
        Message.SendModel sendModel = buildSendModel(LiveCommonData.getChatTarget(), content, null, false);
        if (sendModel != null) {
            dispatchSendModel(sendModel, false, LiveCommonData.getRoomId());
            //埋点
            try {
                JSONObject json = new JSONObject();
                if (UserUtils.getUserId() > 0) {
                    json.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                }
                String firstChatType = SensorsConfig.QuickSpeechType.QUICK_SPEECH_SUCCESS.getValue();
                json.put("client_type", "Android");
                json.put("first_chat", firstChatType);
                json.put("first_chat_content", content);
                json.put("roomType", LiveCommonData.getRoomType() == RoomType.MOBILE ? "Mobile" : "PC");
                json.put("OS","Android");
                json.put(SensorsConfig.channelKey, EnvironmentUtils.Config.getChannel());
                json.put(SensorsConfig.deviceIdKey, EnvironmentUtils.GeneralParameters.getDeviceId());
                SensorsUtils.trackEvent("chat", json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 创建发送model
     * @param toAudience
     * @param content
     * @param voice
     * @param isAllShutUp
     * @return
     */
    public static Message.SendModel buildSendModel(To toAudience, String content, Message.SendModel.Msg.Voice voice, boolean isAllShutUp) {
        //新增准备数据
        Message.SendModel sendModel = new Message.SendModel();
        // Needs cached user info with finance data, or this throws. The level stored here comes
        // from coins spent alone, unlike the level in canSendMessage, which also uses VIP type.
        // The local named coinSpendTotal holds that level, not a coin count.
        sendModel.setMsg(new Message.SendModel.Msg());
        sendModel.getMsg().setContent(content);
        sendModel.getMsg().setServerType("rongyun");
        long coinSpendTotal = LevelUtils.getLevelInfoForSpend(UserUtils.getUserInfo().getData()
                .getFinance().getCoinSpendTotal()).getLevel();
        sendModel.getMsg().setLevel(coinSpendTotal);
        // A recipient is attached only when the target passes setRecipient's checks. Otherwise the
        // message's To stays as the new Msg set it.
        setRecipient(toAudience, isAllShutUp, sendModel);
        sendModel.getMsg().setVoice(voice);
        // A chat frame of zero or less is not written, so the field keeps its default.
        int chatFrame = UserUtils.getUserInfo().getData().getChatFrame();
        if (chatFrame > 0) {
            sendModel.getMsg().setChatFrame(chatFrame);
        }
        return sendModel;
    }

    /**
     * 设置聊天接收者
     * @param toAudience
     * @param isAllShutUp
     * @param sendModel
     */
    private static void setRecipient(To toAudience, boolean isAllShutUp, Message.SendModel sendModel) {
        // The target must have a positive id and a non-empty nickname, or the model is left
        // unchanged. The passed To itself is changed: its private flag is set. In private mode the
        // model's userId also becomes the target id.
        if (toAudience != null && toAudience.getId() > 0 && (!StringUtils.isEmpty(toAudience.getNickName()))) {
            toAudience.setPrivate(isAllShutUp);
            sendModel.getMsg().setTo(toAudience);
            if (isAllShutUp) {
                sendModel.setUserId(toAudience.getId());
            }
        }
    }

    /**
     * 分发发送消息model
     * @param sendModel
     * @param isAllShutUp
     * @param roomId
     */
    public static void dispatchSendModel(Message.SendModel sendModel, boolean isAllShutUp, long roomId) {
        try {
            // Stops any pending robot chat sends before the user's own message goes out.
            CommandCenter.getInstance().sendCommand(new Command(CommandID.STOP_SEND_ROBOT_CHAT_MESSAGE));
            String robotMsg = "";
            RobotChatManager.User user = Cache.getRobotChatUser();
            // Robot chat handoff: the cached robot user must match this user and room and hold a
            // pending message. The send is then redirected to the most recent audience member and
            // carries that message as robotMsg. The pending message is cleared and saved back, so
            // it is used only once.
            if (user != null && user.id == UserUtils.getUserId() && user.newRoomId == roomId && !TextUtils.isEmpty(user.newMessage)) {
                List<To> toList = LiveCommonData.getRecentAudiences();
                if (toList != null && toList.size() > 0) {
                    setRecipient(toList.get(0), isAllShutUp, sendModel);
                }
                robotMsg = user.newMessage;
                user.newMessage = null;
                Cache.setRobotChatUser(user);
                try {
                    // Reports whether the user spoke within 10000 ms of the robot message. For
                    // example, 8000 ms elapsed gives true and 12000 ms gives false.
                    long lastSendDurationMS = System.currentTimeMillis() - user.sendTime;
                    new SensorsReportHelper()
                            .put("chat_through_chatbots", lastSendDurationMS <= 10000)
                            .track("chat");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The send model carries a recipient at this point: the one set above, or the empty
            // To (everyone) a new model starts with, which receivers show as a public line.
            To to = sendModel.getMsg().getTo();
            // Marks the recipient as a guard when its id is in the room's guard list.
            boolean isGuard = AudienceUtils.isGuard(to.getId(), LiveCommonData.getGuardList());
            to.setIsGuard(isGuard);

            sendModel.getMsg().setmRobotMsg(robotMsg);
            // The model goes out as JSON in a SEND_MESSAGE command. The local echo below is built
            // only for private chat.
            String msg = JSONUtils.toJson2(sendModel);
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, msg));
            // In private mode, a receive model is built from the sender's own user info and parsed
            // as an incoming room message, so the sender sees their own private line.
            if (isAllShutUp) {
                UserInfoResult userInfo = UserUtils.getUserInfo();
                Message.ReceiveModel receiveModel = new Message.ReceiveModel();
                From from = new From();
                from.setIs24NewUser(UserUtils.isRegisteredWithinDay());
                from.setNickName(userInfo.getData().getNickName());
                from.setId(userInfo.getData().getId());
                from.setVipType(userInfo.getData().getVipType());
                from.setType(userInfo.getData().getPrivType().getValue());
                from.setCuteNum(userInfo.getData().getCuteNum());
                from.setIsGuard(AudienceUtils.isGuard(userInfo.getData().getId(), LiveCommonData.getGuardList()));
                receiveModel.setFrom(from);
                receiveModel.getFrom().setSpendCoin(userInfo.getData().getFinance().getCoinSpendTotal());
                receiveModel.setTo(to);
                // privateSave is true only when the recipient id equals the current room id.
                to.setPrivateSave(to.getId() == LiveCommonData.getRoomId() ? true : false);

                receiveModel.setContent(sendModel.getMsg().getContent());
                receiveModel.setRoomId(roomId);
                receiveModel.setLevel(sendModel.getMsg().getLevel());
                receiveModel.setRobotMsg(robotMsg);
                LiveMessageParseUtils.parseRoomMessage(new JSONObject(JSONUtils.toJson2(receiveModel)));
            }

            //判断是否需要上报爱心团首次发言
            handleGroupFirstTalk();


        } catch (Exception e) {
            // An exception anywhere in the send is only logged. The daily check and the dialog
            // flags below still run afterwards.
            e.printStackTrace();
        }

        //每日首次评论发送检测
        checkFirstSendMsgInfo();

        //用于在当日首次聊天弹出购买礼物对话框
        if (LiveRoomDialogUtils.pendingFlagSecond) {
            // The pending second flag is used up on the first send after it is set and opens the
            // gift dialog once.
            LiveRoomDialogUtils.pendingFlagSecond = false;
            DataChangeNotification.getInstance().notifyIssue(IssueKey.ISSUE_SHOW_SEND_MESSAGE_GIFT_DIALOG);
        }

        // The first pending flag is only cleared here and opens nothing.
        if (LiveRoomDialogUtils.pendingFlag) {
            LiveRoomDialogUtils.pendingFlag = false;
        }
    }

    /**
     * 每日首次评论发送检测
     */
    private static void checkFirstSendMsgInfo() {
        // The "first_send_msg_info" preference holds JSON records of user id and last
        // first-message time. An empty value means no record yet, which forces a server sync.
        String firstSendMsgInfoJson = Preferences.getString("first_send_msg_info", "");
        //缓存为空时，向服务器同步
        if (TextUtils.isEmpty(firstSendMsgInfoJson)) {
            syncFirstSendMsgInfo();
        } else {
            //检测当日是否已保存
            try {
                UserDailySendMsgInfo userDailySendMsgInfo = JSONUtils.fromJson(firstSendMsgInfoJson,
                        UserDailySendMsgInfo.class);

                if (userDailySendMsgInfo != null) {
                    //缓存中记录已保存
                    boolean isExists = false;
                    boolean isSameDay = true;

                    // Searches for the current user's record and stops at the first match. Its
                    // stored time decides whether today has already been synced.
                    if (userDailySendMsgInfo.getData() != null && !userDailySendMsgInfo.getData().isEmpty()) {
                        for (UserDailySendMsgInfo.Data data : userDailySendMsgInfo.getData()) {
                            if (data.getUserId() == UserUtils.getUserId()) {
                                isExists = true;
                                isSameDay = com.welnotix.android.sdk.lib.util.TimeUtils.isToday(data.getTime());
                                break;
                            }
                        }
                    }

                    // Syncs when this user has no record or the record is not from today. A null
                    // parse result syncs nothing.
                    if (!isExists || isExists && !isSameDay) {
                        //网络同步
                        syncFirstSendMsgInfo();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 网络同步
     */
    private static void syncFirstSendMsgInfo() {
        //向服务器请求,同时更新本地记录
        GameAPI.sendDailyFirstMessage(UserUtils.getAccessToken()).execute(UserUtils.getAccessToken(),
                new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        //更新本地记录
                        try {
                            // The cache is read again on success, so records written between
                            // request and response are kept.
                            String firstSendMsgInfoJson =
                                    Preferences.getString("first_send_msg_info", "");

                            //缓存为空时，保存当前用户
                            if (TextUtils.isEmpty(firstSendMsgInfoJson)) {
                                createFirstSendMsgInfo();
                            } else {
                                UserDailySendMsgInfo userDailySendMsgInfo = JSONUtils.fromJson(firstSendMsgInfoJson,
                                        UserDailySendMsgInfo.class);

                                if (userDailySendMsgInfo != null) {
                                    boolean isExists = false;
                                    if (userDailySendMsgInfo.getData() != null &&
                                            !userDailySendMsgInfo.getData().isEmpty()) {
                                        for (UserDailySendMsgInfo.Data data : userDailySendMsgInfo.getData()) {
                                            if (data.getUserId() == UserUtils.getUserId()) {
                                                // Updates this user's time in place, or appends a
                                                // new record when none exists. Records of other
                                                // users are left as they were.
                                                data.setTime(System.currentTimeMillis());
                                                isExists = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (!isExists) {
                                        UserDailySendMsgInfo.Data data = new UserDailySendMsgInfo.Data();
                                        data.setTime(System.currentTimeMillis());
                                        data.setUserId(UserUtils.getUserId());
                                        userDailySendMsgInfo.getData().add(data);
                                    }

                                    // commit writes synchronously, so the next
                                    // checkFirstSendMsgInfo sees today's time.
                                    Preferences.getEditor().putString("first_send_msg_info",
                                            JSONUtils.toJson2(userDailySendMsgInfo)).commit();
                                } else {
                                    createFirstSendMsgInfo();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request leaves the local record alone, so the next dispatch finds
                    // it missing or stale and tries again.
                    @Override
                    public void onRequestFailure(BaseResult result) {

                    }
                });
    }

    /**
     * Replaces the whole cached value with a single record for the current user stamped now.
     */
    private static void createFirstSendMsgInfo() {
        UserDailySendMsgInfo userDailySendMsgInfo = new UserDailySendMsgInfo();
        UserDailySendMsgInfo.Data data = new UserDailySendMsgInfo.Data();
        data.setTime(System.currentTimeMillis());
        data.setUserId(UserUtils.getUserId());
        userDailySendMsgInfo.getData().add(data);
        Preferences.getEditor().putString("first_send_msg_info",
                JSONUtils.toJson2(userDailySendMsgInfo)).commit();
    }

    /**
     * 发送观看动作通知
     *
     * @param isStarted 是否开始观看
     */
    public static void sendWatchAction(boolean isStarted) {
        // Sends {"action":"watch.start"} or {"action":"watch.end"}. If building the JSON fails,
        // message stays null and nothing is sent.
        String message = null;
        JSONObject jsonObject = new JSONObject();
        try {
            if (isStarted) {
                jsonObject.put("action", "watch.start");
            } else {
                jsonObject.put("action", "watch.end");
            }

            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(message)) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, message));
        }
    }

    /**
     * 发送说话状态
     *
     * @param userId
     */
    public static void sendSpeakingAction(long userId) {
        // Sends action "many_chat.speaking" with data {"user_id": userId}.
        String message = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "many_chat.speaking");
            JSONObject dataObject = new JSONObject();
            dataObject.put("user_id", userId);
            jsonObject.put("data", dataObject);

            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(message)) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, message));
        }
    }

    /**
     * 发送用户状态
     *
     * @param userId
     */
    public static void sendUserAction(long userId, String action) {
        // Same shape as the speaking message, but the caller chooses the action string.
        String message = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
            JSONObject dataObject = new JSONObject();
            dataObject.put("user_id", userId);
            jsonObject.put("data", dataObject);

            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(message)) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, message));
        }
    }

    /**
     * 座位动作
     *
     * @param sequence  表情名称
     * @param statusIndex 状态序号，摇骰子、猜拳时附加在内容后
     * @param seatNo 座位号
     */
    public static void sendSeatFace(String sequence, int statusIndex, int seatNo) {
        // Sends a seat emoji action for the given seat, with the emoji name, status index, the
        // user's level and a "/f" content string.
        String message = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "chat_room.seat_face");
            JSONObject dataObject = new JSONObject();
            dataObject.put("seat_no", seatNo);
            dataObject.put("emoji_name", sequence);

            dataObject.put("status_index", statusIndex);
            dataObject.put("level", UserUtils.getUserLevel());

            StringBuilder contentBuilder = new StringBuilder("/f");
            // The status index is appended to the content only for the two game names checked
            // here. For example, "猜拳" with index 2 gives "/f猜拳2", while other names give "/f" plus
            // the name.
            if ("摇骰子".equals(sequence) || "猜拳".equals(sequence)) {
                contentBuilder.append(sequence).append(statusIndex);
            } else {
                contentBuilder.append(sequence);
            }
            dataObject.put("content", contentBuilder.toString());

            From from = new From();
            // The sender block is built from cached user info, so that info must be present. The
            // guard flag is always false for seat faces.
            from.setFinance(UserUtils.getUserInfo().getData().getFinance());
            from.setId(UserUtils.getUserId());
            from.setPic(UserUtils.getUserInfo().getData().getPicUrl());
            from.setVipType(UserUtils.getUserInfo().getData().getVipType());
            from.setMVip(UserUtils.getUserInfo().getData().getMVip());
            from.setType(UserUtils.getUserInfo().getData().getPrivType().getValue());
            from.setIsGuard(false);
            from.setNickName(UserUtils.getUserInfo().getData().getNickName());
            from.setCuteNum(UserUtils.getCuteNum2());

            String fromJson = JSONUtils.toJson2(from);

            // The sender is serialized, then parsed back into a JSONObject, so it nests as an
            // object rather than a quoted string.
            dataObject.put("from", new JSONObject(fromJson));
            jsonObject.put("data", dataObject);

            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(message)) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, message));
        }
    }

    /**
     * 发送API请求
     * <p>
     * 请求公聊历史
     */
    public static void requestChatHistory() {
        // Asks over the room connection for the public chat history with action "history.get".
        String message = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "history.get");

            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(message)) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, message));
        }
    }

    /**
     * 请求更新用户信息
     */
    public static void requestUserUpdate() {
        // Asks over the room connection for a user info refresh with action "user.update".
        String message = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "user.update");
            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!StringUtils.isEmpty(message)) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.SEND_MESSAGE, message));
        }
    }

    /**
     * Uses the current chat target but always sends as public, whatever the room's private-chat
     * flag.
     */
    public static void sendDefaultMessage(Context context, String content) {
        sendMessageByType(context, content, LiveCommonData.getChatTarget(), false, LiveCommonData.getRoomId(),
                BarrageMenu.BarrageType.MESSAGE);
    }

    /**
     * 判断是否需要上报爱心团首次发言
     */
    private static void handleGroupFirstTalk() {
        // The pending flag is cleared before the request, so sends made before the response do not
        // ask again. A failure sets it back, so the next send retries.
        if (LiveCommonData.isGroupFirstTalkPending()) {
            LiveCommonData.setGroupFirstTalkPending(false);
            LoveGroupApi.requestGroupFirstTalk(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    // Both results are cast to GroupFirstTalkResult before handling.
                    onFirstTalkFailure((GroupFirstTalkResult) baseResult);
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    onFirstTalkSuccess((GroupFirstTalkResult) baseResult);
                }

                // On success, the first-talk toast for the current star id is shown.
                public void onFirstTalkSuccess(GroupFirstTalkResult result) {
                    //弹出提示
                    GroupToastUtil.getInstance().onFirstTalk(LiveCommonData.getStarId());
                }

                public void onFirstTalkFailure(GroupFirstTalkResult result) {
                    LiveCommonData.setGroupFirstTalkPending(true);
                }
            });
        }
    }

    //发送在直播间成功升级的消息
    public static void sendLevelUpMessage(){
        // The level-up notice gets no recipient, so it is dispatched as a public message. Its text
        // is built around the anchor name and marked levelUp. Its level comes from the wealth
        // level for coins spent, which requires cached user info.
        final Message.SendModel sendModel = new Message.SendModel();
        sendModel.setMsg(new Message.SendModel.Msg());
        String upCharmLevelTips = "在" +  LiveCommonData.getAnchorName() + "直播间成功升级";
        sendModel.getMsg().setContent(upCharmLevelTips);
        sendModel.getMsg().setLevelUp(true);

        UserInfo userInfo = UserUtils.getUserInfo().getData();
        long coinSpendTotal = userInfo.getFinance().getCoinSpendTotal();
        sendModel.getMsg().setLevel(LevelUtils.getWealthLevel(coinSpendTotal).getLevel());
        sendModel.getMsg().setNickName(userInfo.getNickName());
        dispatchSendModel(sendModel, false, LiveCommonData.getRoomId());
    }
}
