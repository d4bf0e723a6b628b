/*
 * Turns live-room chat notifications into display objects, then into styled text. filterIssue
 * takes an IssueKey and its payload and converts it to a display object, or drops it by setting it
 * to null. Survivors reach MessageCallback.onMessage with TYPE_NORMAL or TYPE_DELAYED. Some
 * payloads are held back five seconds on mHandler, or come back later from a timestamp request,
 * and then reach the callback as TYPE_NORMAL without being filtered again. buildSpans maps the
 * resulting object types to SpannableStringBuilder arrays, and ppMode selects the PP variants for
 * a few types. mShowWelcome and mRobotMsgSent hold per-room state, which reset() restores.
 */
package com.welnotix.android.widget.live.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.welnotix.android.Application;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.CollectMultiRoom;
import com.welnotix.android.cloudapi.data.FollowStarMessage;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Message.BroadCastModel;
import com.welnotix.android.cloudapi.data.Message.ChatRoomSeatFace;
import com.welnotix.android.cloudapi.data.Message.DrawRedPacketGiftInfo;
import com.welnotix.android.cloudapi.data.Message.DrawRedPacketSuccessMessage;
import com.welnotix.android.cloudapi.data.Message.EnterRoomModel;
import com.welnotix.android.cloudapi.data.Message.FollowMessageModel;
import com.welnotix.android.cloudapi.data.Message.ForceKissBean;
import com.welnotix.android.cloudapi.data.Message.ForceKissMessage.DataDBean;
import com.welnotix.android.cloudapi.data.Message.GameTipString;
import com.welnotix.android.cloudapi.data.Message.GiftTipString;
import com.welnotix.android.cloudapi.data.Message.GuardBuyModel;
import com.welnotix.android.cloudapi.data.Message.JoinGroupTipString;
import com.welnotix.android.cloudapi.data.Message.KickModel;
import com.welnotix.android.cloudapi.data.Message.LoveGroupTaskMessage;
import com.welnotix.android.cloudapi.data.Message.ManagerAddModel;
import com.welnotix.android.cloudapi.data.Message.ManagerDelModel;
import com.welnotix.android.cloudapi.data.Message.PkProgressNotifyMessage;
import com.welnotix.android.cloudapi.data.Message.ReceiveModel;
import com.welnotix.android.cloudapi.data.Message.RedPacketGiftInfo;
import com.welnotix.android.cloudapi.data.Message.SendGiftForPKMessage;
import com.welnotix.android.cloudapi.data.Message.SendGiftModel;
import com.welnotix.android.cloudapi.data.Message.SendRedPacketFromSomeoneMessage;
import com.welnotix.android.cloudapi.data.Message.ShareAwards;
import com.welnotix.android.cloudapi.data.Message.ShareMessageModel;
import com.welnotix.android.cloudapi.data.Message.ShenhaoRefreshData;
import com.welnotix.android.cloudapi.data.Message.ShutUpModel;
import com.welnotix.android.cloudapi.data.Message.ShutupRoom;
import com.welnotix.android.cloudapi.data.Message.Spoof;
import com.welnotix.android.cloudapi.data.Message.SystemMessageModel;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.cloudapi.data.NoticeRecomm;
import com.welnotix.android.cloudapi.data.StarLiveOnTips;
import com.welnotix.android.cloudapi.data.StarLiveOnTips.StarInfo;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.CardWinResult;
import com.welnotix.android.cloudapi.result.GodOfWealth;
import com.welnotix.android.cloudapi.result.GodOfWealth.AwardUser;
import com.welnotix.android.cloudapi.result.PublicInformResult;
import com.welnotix.android.cloudapi.result.RedPacketListResult.Gift;
import com.welnotix.android.cloudapi.result.RoomAnnouncementResult;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.ShootGameWinResult;
import com.welnotix.android.cloudapi.result.SlotWinResult;
import com.welnotix.android.cloudapi.result.SpoofInfoResult;
import com.welnotix.android.cloudapi.result.TemplateBgResult;
import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.abatis.AppDataManager;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.MessageUtils;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.EntryRoomString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.FaceMessageString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.GuardBuyString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.InfoString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.SendGiftString;
import com.welnotix.android.widget.live.chat.mobile_spannable_string.UserMessageString;
import com.welnotix.android.widget.live.marquee.spannable_string.BroadCastString;
import com.elvedor.android.R;
import com.elvedor.android.bean.PPInfoString;
import com.elvedor.android.bean.PPSendGiftString;
import com.elvedor.android.bean.PPUserMessageString;

import java.util.List;

/**
 * 直播间聊天消息处理
 */
public class RoomMessageControl {

    /**
     * Type passed to the callback for immediate display; payloads delivered later by mHandler or
     * by the spoof timestamp request also use it.
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * Only private messages and follow-star messages are delivered with this type; what it means
     * for display is left to the callback.
     */
    public static final int TYPE_DELAYED = 1;

    private Context mContext;
    private MessageCallback mCallback;

    private final int level = 1;

    /**
     * Defaults to false, so SystemMessageModel payloads under CHAT_WINDOW_INTEGRATED_MESSAGE are
     * dropped unless this is set to true.
     */
    private boolean mShowSystemMessages;
    /**
     * Ensures the robot chat command is sent at most once between reset() calls, however many
     * star-info successes arrive.
     */
    private volatile boolean mRobotMsgSent = false;

    /**
     * Receives every display object this class produces, together with TYPE_NORMAL or
     * TYPE_DELAYED.
     */
    public interface MessageCallback {
        void onMessage(Object obj, int type);
    }

    /**
     * Static, so one value is shared by every instance, and reset() on any instance clears it for
     * all of them.
     */
    private static TemplateBgResult sTemplateBgResult;
    /**
     * True until the first REQUEST_LIVE_STAR_INFO_SUCCESS, which sends the star welcome command
     * once and clears it; reset() sets it back.
     */
    public boolean mShowWelcome = true;

    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds this object, and delayed messages run on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The filterIssue delays for LoveGroupTaskMessage and for MessageTemplate both use
            // what 1; the object is handed straight to the callback without passing through
            // filterIssue again.
            if (msg.what == 1) {
                if (msg.obj != null) {
                    mCallback.onMessage(msg.obj, TYPE_NORMAL);
                }
            }
        }
    };

    /**
     * When true, buildSpans uses the PP span classes for ReceiveModel, GiftTipString and
     * SendGiftModel; other types render the same either way.
     */
    boolean ppMode = false;

    /**
     * Leaves ppMode false, so the standard span classes are used.
     */
    public RoomMessageControl(Context context, MessageCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public RoomMessageControl(Context context, MessageCallback callback, boolean ppMod) {

        mContext = context;
        mCallback = callback;
        ppMode = ppMod;
    }

    /**
     * Only affects spans built after the call; spans already returned keep their style.
     */
    public void setPpMode(boolean ppMode) {
        this.ppMode = ppMode;
    }

    /**
     * Restores per-room state: the welcome shows again and the robot message may be sent again.
     * Messages already queued on mHandler are not removed here.
     */
    public void reset() {
        mShowWelcome = true;
        sTemplateBgResult = null;
        mRobotMsgSent = false;
    }

    /**
     * 根据不同的聊天数据模型生成显示用的Span
     */
    public SpannableStringBuilder[] buildSpans(Object obj) {
        // Stays null when no instanceof branch matches, so callers get null for any unsupported
        // type.
        SpannableStringBuilder[] spans = null;
        if (obj instanceof EnterRoomModel) {
            spans = new EntryRoomString((EnterRoomModel) obj).getSpans();
        } else if (obj instanceof ReceiveModel) {
            spans = ppMode ? new PPUserMessageString((ReceiveModel) obj, null).getSpans() : new UserMessageString((ReceiveModel) obj, null).getSpans();
        } else if (obj instanceof GiftTipString) {
            GiftTipString gift = ((GiftTipString) obj);
            // A GiftTipString that has a sender is rendered from the whole model; one without a
            // sender is rendered only from its plain text.
            spans = ppMode ? (gift.getFrom() != null ? new PPInfoString(gift).getSpans() : new PPInfoString(gift.getGiftTipString()).getSpans()) : gift.getFrom() != null ? new InfoString(gift).getSpans() : new InfoString(gift.getGiftTipString()).getSpans();
        } else if (obj instanceof GameTipString) {
            GameTipString gift = ((GameTipString) obj);
            spans = ppMode ? new InfoString(gift).getSpans() : new InfoString(gift).getSpans();

        } else if (obj instanceof SendGiftModel) {
            SendGiftModel msg = (SendGiftModel) obj;
            if (ppMode) {
                // The recommend action (built in filterIssue from the star-info recommend) always
                // uses the gift layout. Otherwise a gift id above zero uses the gift layout and
                // any other id falls back to info text. For example, the -1 set under
                // CHAT_WINDOW_INTEGRATED_MESSAGE goes to the info string.
                if (msg.getAction().equals("room_recommend.notify")) {
                    spans = new PPSendGiftString(msg).getSpans();
                } else if (msg.getData().getGift().getId() > 0) {
                    spans = new PPSendGiftString(msg).getSpans();
                } else {
                    spans = new PPInfoString(msg).getSpans();
                }
            } else {
                if (msg.getAction().equals("room_recommend.notify")) {
                    spans = new SendGiftString(msg).getSpans();
                } else if (msg.getData().getGift().getId() > 0) {
                    spans = new SendGiftString(msg).getSpans();
                } else {
                    spans = new InfoString(msg).getSpans();
                }
            }
        } else if (obj instanceof FollowMessageModel) {
            spans = new InfoString((FollowMessageModel) obj).getSpans();
        } else if (obj instanceof StarLiveOnTips) {
            spans = new InfoString((StarLiveOnTips) obj).getSpans();
        } else if (obj instanceof ShareMessageModel) {
            spans = new InfoString((ShareMessageModel) obj).getSpans();
        } else if (obj instanceof ShutUpModel) {
            spans = new InfoString((ShutUpModel) obj).getSpans();
        } else if (obj instanceof KickModel) {
            spans = new InfoString((KickModel) obj).getSpans();
        } else if (obj instanceof DrawRedPacketSuccessMessage) {
            spans = new InfoString((DrawRedPacketSuccessMessage) obj).getSpans();
        } else if (obj instanceof SendRedPacketFromSomeoneMessage) {
            spans = new InfoString((SendRedPacketFromSomeoneMessage) obj).getSpans();
        } else if (obj instanceof ManagerAddModel) {
            ManagerAddModel.Data.User user = ((ManagerAddModel) obj).getData().getUser();
            // Nickname followed by two spaces and the localized admin-added text; the delete
            // branch below builds its text the same way.
            spans = new InfoString(user.getNickName(), "  " + mContext.getString(R.string.add_box_admin)).getSpans();
        } else if (obj instanceof ManagerDelModel) {
            ManagerDelModel.Data data = ((ManagerDelModel) obj).getData();
            spans = new InfoString(data.getNickName(), "  " + mContext.getString(R.string.del_box_admin_verb)).getSpans();
        } else if (obj instanceof ShutupRoom) {
            spans = new InfoString(obj).getSpans();
        } else if (obj instanceof String) {
            spans = new InfoString((String) obj).getSpans();
        } else if (obj instanceof SystemMessageModel) {
            // Localized prefix, two spaces, then the server text, drawn in the green system colour
            // resource.
            String systemMessage = mContext.getString(R.string.sys_message) + "  " + ((SystemMessageModel) obj).getData().getMessage();
            int systemMessageColor = mContext.getResources().getColor(R.color.color_mobile_system_green);
            spans = new InfoString(systemMessage, systemMessageColor).getSpans();
        } else if (obj instanceof GuardBuyModel) {
            spans = new GuardBuyString((GuardBuyModel) obj).getSpans();
        } else if (obj instanceof SendGiftForPKMessage) {
            spans = new InfoString((SendGiftForPKMessage) obj).getSpans();
        } else if (obj instanceof PublicInformResult.Data) {
            spans = new InfoString((PublicInformResult.Data) obj).getSpans();
        } else if (obj instanceof RoomAnnouncementResult.AnnouncementContent) {
            spans = new InfoString((RoomAnnouncementResult.AnnouncementContent) obj).getSpans();
        } else if (obj instanceof LoveGroupTaskMessage) {
            spans = new InfoString((LoveGroupTaskMessage) obj).getSpans();
        } else if (obj instanceof JoinGroupTipString) {
            spans = new InfoString((JoinGroupTipString) obj).getSpans();
        } else if (obj instanceof MessageTemplate) {
            // Templates are assembled by MessageUtils with a null second argument, then converted
            // into the span array.
            spans = MessageUtils.toSpanArray(MessageUtils.buildMessage(mContext, null, (MessageTemplate) obj));
        } else if (obj instanceof FollowStarMessage) {
            spans = new InfoString((FollowStarMessage) obj).getSpans();
        } else if (obj instanceof AwardUser) {
            spans = new InfoString((AwardUser) obj).getSpans();
        } else if (obj instanceof ChatRoomSeatFace) {
            spans = new FaceMessageString((ChatRoomSeatFace) obj,null).getSpans();
        } else if (obj instanceof ShenhaoRefreshData) {
            spans = new InfoString((ShenhaoRefreshData) obj).getSpans();
        } else if (obj instanceof BroadCastModel) {
            // Only index 0 is filled; the other nine entries stay null.
            spans = new SpannableStringBuilder[10];
            spans[0] = new BroadCastString(BaseApplication.appContext, obj);
        } else if (obj instanceof NoticeRecomm) {
            spans = new InfoString((NoticeRecomm) obj).getSpans();
        } else if (obj instanceof CollectMultiRoom) {
            spans = new InfoString((CollectMultiRoom) obj).getSpans();
        }

        // Null when obj matched none of the branches above.
        return spans;
    }

    /**
     * 按消息类型过滤、转换消息后交给回调显示
     */
    public void filterIssue(IssueKey key, Object obj) {

        // A null payload produces no callback for any key.
        if (obj == null)
            return;

        // Stays TYPE_NORMAL unless a branch below changes it.
        int type = TYPE_NORMAL;

        // The raw draw notification is replaced by a DrawRedPacketSuccessMessage carrying only a
        // display name.
        if (IssueKey.ISSUE_DRAW_RED_PACKET_NOFITY.equals(key)) {

            DrawRedPacketGiftInfo drawRedPacketGiftInfo = (DrawRedPacketGiftInfo) obj;
            String nickName = drawRedPacketGiftInfo.getData().getNickName();


            //当前用户抽到红包时昵称显示为"您"
            if (drawRedPacketGiftInfo.getData() != null && drawRedPacketGiftInfo.getData().getUserId() == UserUtils.getUserId()) {
                nickName = "您";
            }
            obj = new DrawRedPacketSuccessMessage(nickName);

        } else if (IssueKey.ISSUE_RED_PACKET_ROOM_NOTIFY.equals(key)) {

            // Default label used when no entry in the red-packet list has the notified gift id.
            // Every entry is scanned, so if several match, the last one's name wins. For example,
            // giftId 7 matching an entry named X gives X.
            String nickName = "红包";
            RedPacketGiftInfo redPacketGiftInfo = (RedPacketGiftInfo) obj;
            From from = redPacketGiftInfo.getData().getFrom();
            long value = redPacketGiftInfo.getData().getPrice();
            long count = redPacketGiftInfo.getData().getCount();

            List<Gift> redPackets = GiftUtils.getRedPacketListResult().getListData();
            if (redPackets != null) {
                for (Gift gift : redPackets) {
                    if (gift.getId() == redPacketGiftInfo.getData().getGiftId()) {
                        nickName = gift.getName();
                    }
                }
            }
            obj = new SendRedPacketFromSomeoneMessage(from, count, value, nickName);

        } else if (IssueKey.MESSAGE_PARSE_RECEIVE_NEW_PRIVATE_MESSAGE.equals(key)) {

            // Private messages are always delivered with TYPE_DELAYED, whether or not they are
            // stored below.
            type = TYPE_DELAYED;
            ReceiveModel msg = (ReceiveModel) obj;

            //将来自当前主播的私信写入到数据库中
            To to = msg.getTo();

            // A message is stored only if it is flagged for private saving, is addressed to the
            // logged-in user, and comes from the room's current user. setPrivate(true) runs before
            // serialising so the stored JSON carries the flag; it also changes the same msg
            // instance that is then delivered. A storage failure is logged and the message is
            // still delivered.
            if (to.getPrivateSave() && to.getId() == UserUtils.getUserId() && msg.getFrom().getId() == LiveCommonData.getCurrentUserId()) {
                try {

                    to.setPrivate(true);
                    String strMessage = JSONUtils.toJson2(msg);
                    AppDataManager.getInstance(Application.mContext).insertRoomPrivateMessage(LiveCommonData.getCurrentUserId(), UserUtils.getUserId(), strMessage);

                } catch (Exception e) {
                    LogUtils.error("Message", "insertRoomPrivateMessage error");
                    e.printStackTrace();
                }
            }

        } else if (IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE.equals(key)) {

            // Carries several payload types; a type not handled below passes through unchanged.
            if (obj instanceof SystemMessageModel) {

                if (mShowSystemMessages) {
                    //显示系统消息
                } else {
                    //过滤掉系统消息
                    obj = null;
                }

            } else if (obj instanceof CardWinResult.Data) {        //翻牌中奖信息

                // A card win reaches the chat as a GameTipString with a From built from the
                // winner, so InfoString can render the sender; a win paid only in roses becomes a
                // plain string.
                CardWinResult.Data data = (CardWinResult.Data) obj;

                String nickName = data.getUser().getNickName();
                String mRollTopicText = mContext.getResources().getString(R.string.card_win_txt);

                // A zero-coin win is shown only to the winner, and only if roses were won; for
                // example, 3 roses becomes the text ending in 3个玫瑰. A coin win with ratio 2 and
                // 200 coins ends in 2倍返奖 共200柠檬.
                if (data.getAwardCoins() == 0) {

                    if (UserUtils.getUserId() == data.getUser().getId() && data.getRoseCount() > 0) {
                        String giftNum2 = data.getRoseCount() + "个玫瑰";
                        obj = "恭喜" + "  " + nickName + "  " + mRollTopicText + giftNum2;
                    } else {
                        obj = null;
                    }

                } else {

                    String giftNum2 = data.getRatio() + "倍返奖 共" + data.getAwardCoins() + "柠檬";

                    GameTipString gameTipString = new GameTipString("  " + mRollTopicText + giftNum2);
                    From from = new From();
                    from.setNickName(nickName);
                    from.setId(data.getUser().getId());
                    from.setVipType(data.getUser().getVipType());
                    from.setFinance(data.getUser().getFinance());
                    gameTipString.setFrom(from);

                    obj = gameTipString;
                }

            } else if (obj instanceof LoveGroupTaskMessage) {  //延迟5秒显示

                // Queued for 5000 ms and delivered by mHandler as TYPE_NORMAL. obj is cleared so
                // the same object is not also delivered immediately.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = obj;
                mHandler.sendMessageDelayed(msg, 5 * 1000);

                obj = null;

            } else if (obj instanceof SendGiftModel) {    // 礼物id置为-1，按普通提示显示
                ((SendGiftModel) obj).getData().getGift().setId(-1L);
            }

        } else if (key.equals(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY)) {
            obj = (SendGiftModel) obj;

            // Coin wins are collapsed into one total: for example, [10, 0, 5] becomes [15]. If the
            // total is 0 the array is left as it is and the message is still delivered. A message
            // with no coin wins and no award gifts is dropped.
            if (((SendGiftModel) obj).getData().getWinCoin() != null && ((SendGiftModel) obj).getData().getWinCoin().length > 0) {
                int[] arrWinGold = ((SendGiftModel) obj).getData().getWinCoin();
                int totalWinGlod = 0;
                // 计算总获奖金币
                if (arrWinGold != null) {
                    for (int single : arrWinGold) {
                        totalWinGlod += single;
                    }
                }

                if (totalWinGlod > 0) {
                    ((SendGiftModel) obj).getData().setWinCoin(new int[]{totalWinGlod});
                }

            } else if (((SendGiftModel) obj).getData().getAwardGift() == null || ((SendGiftModel) obj).getData().getAwardGift().size() <= 0) {
                obj = null;
            }

        } else if (IssueKey.IM_SHARE_AWARDS_MSG.equals(key)) {

            // Becomes a congratulation string only if the experience value is positive and the
            // name is non-empty; otherwise it is dropped.
            ShareAwards data = (ShareAwards) obj;
            String mRoomSalaryNick = data.getData().getName();
            int shareAwardsGold = data.getData().getExp();

            if (shareAwardsGold > 0 && !TextUtils.isEmpty(mRoomSalaryNick)) {
                String shareAwardsText = "恭喜" + "  " + mRoomSalaryNick + "  " + "分享直播间获得" + shareAwardsGold + "富豪值";
                obj = shareAwardsText;
            } else {
                obj = null;
            }

        } else if (IssueKey.SLOT_WIN_ROOM.equals(key)) {
            SlotWinResult.Data data = (SlotWinResult.Data) obj;

            // Returns early with no callback when the result has no user.
            if (data.getUser() == null) return;

            String nickName = data.getUser().getNickName();
            // The cost text comes from Enums.HammerType and the reward text from its map by reward
            // key. A missing nickname or reward text drops the message.
            String cost = mContext.getResources().getString(R.string.slot_win, Enums.HammerType.getCostText(data.getCost()));
            String gameWin = (String) Enums.HammerType.getRewardTextMap().get(data.getRewardKey());
            if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(gameWin)) {
                GameTipString gameTipString = new GameTipString("  " + cost + gameWin);
                From from = new From();
                from.setNickName(nickName);
                from.setId(data.getUser().getId());
                from.setVipType(data.getUser().getVipType());
                from.setFinance(data.getUser().getFinance());
                gameTipString.setFrom(from);

                obj = gameTipString;
            } else {
                obj = null;
            }


        } else if (IssueKey.SHOOT_WIN_ROOM.equals(key)) {
            // If the cost text is empty, chatText stays empty and the line shows only the gift
            // text after the sender.
            ShootGameWinResult.Data data = (ShootGameWinResult.Data) obj;
            String nickName = data.getUser().getNickName();
            String costStr = Enums.ShootGame.getCostText(data.getCost());
            String chatText = "";
            if (!TextUtils.isEmpty(costStr)) {
                chatText = mContext.getResources().getString(R.string.shoot_game_win, costStr);
            }
            String gameWin = Enums.ShootGame.getGiftText(data.getGiftName());
            if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(gameWin)) {
                GameTipString gameTipString = new GameTipString("  " + chatText + gameWin);
                From from = new From();
                from.setNickName(nickName);
                from.setId(data.getUser().getId());
                from.setVipType(data.getUser().getVipType());
                from.setFinance(data.getUser().getFinance());
                gameTipString.setFrom(from);

                obj = gameTipString;
            } else {
                obj = null;
            }

        } else if (IssueKey.ISSUE_STAR_PK_PROGRESS_NOTIFY.equals(key)) {

            // Shown only when the PK gain belongs to the current room's star and is positive;
            // gains for the opponent's star, or zero gains, are dropped.
            PkProgressNotifyMessage pkProgressNotifyMessage = (PkProgressNotifyMessage) obj;
            String nickName = pkProgressNotifyMessage.getData().getNickName();
            long incJuice = pkProgressNotifyMessage.getData().getIncJuice();// 自己房间此次送礼增加的PK值
            if (pkProgressNotifyMessage.getData().getIncStarId() != LiveCommonData.getStarId() || incJuice <= 0) {// 仅显示自己房间消息
                obj = null;
            } else {
                obj = new SendGiftForPKMessage(nickName, incJuice);
            }

        } else if (IssueKey.ISSUE_SPOOF_VIEW.equals(key)) {

            // A Spoof payload gets a fixed duration of 05分00秒. A SpoofInfoResult instead starts an
            // asynchronous timestamp request that delivers its own text later, so nothing is
            // delivered now.
            if (obj instanceof Spoof) {
                String spoofTips = ((Spoof) obj).getData().getName() + " " + "吞噬了" + LiveCommonData.getAnchorName() + "，主播的直播界面将被遮盖" + "05分00秒";
                obj = spoofTips;
            } else {
                if (obj instanceof SpoofInfoResult) {
                    requestSpoofTime((SpoofInfoResult) obj);
                }
                obj = null;
            }

        } else if (IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS.equals(key)) {
            // The first success sends the welcome command and yields a recommend model only if the
            // recommend id and TTL are both positive. Otherwise it yields null, but mShowWelcome
            // is cleared either way. Later successes deliver nothing.
            if (mShowWelcome) {
                Command showStarWelcomeMsg = new Command(CommandID.SHOW_STAR_WELCOME_MSG, mContext);
                CommandCenter.getInstance().sendCommand(showStarWelcomeMsg);
                RoomStarResult data = LiveCommonData.getRoomStarResult();
                RoomStarResult.Data realData = data.getData();
                SendGiftModel recommSendGiftModel = null;
                if (realData.getRecommend().getId() > 0 && realData.getRecommend().getTTL() > 0) {
                    recommSendGiftModel = new SendGiftModel();
                    // This action string is what buildSpans checks to choose the gift layout for
                    // the recommend line.
                    recommSendGiftModel.setAction("room_recommend.notify");
                    From from = new From();
                    from.setNickName(realData.getRecommend().getNickName());
                    from.setPic(realData.getRecommend().getPic());
                    from.setFinance(realData.getRecommend().getFinance());
                    from.setCuteNum(realData.getRecommend().getCuteNum());
                    from.setIsGuard(realData.getRecommend().isGuard());
                    from.setHidden(realData.getRecommend().isHidden());
                    from.setMVip(realData.getRecommend().getMVip());
                    from.setMedalList(realData.getRecommend().getMedalList());
                    from.setMvipIconId(realData.getRecommend().getMvipIconId());
                    from.setType(0);
                    recommSendGiftModel.getData().setFrom(from);
                    recommSendGiftModel.getData().setRoomId(realData.getRecommend().getId());
                }
                mShowWelcome = false;
                obj = recommSendGiftModel;
            } else {
                obj = null;
            }

            // Independent of mShowWelcome: the robot command goes out once per reset, and only for
            // users registered within two days.
            if (!mRobotMsgSent && UserUtils.isRegisteredWithinTwoDays()) {

                Command showStarWelcomeMsg = new Command(CommandID.SHOW_ROBOT_CHAT_MSG, mContext);
                CommandCenter.getInstance().sendCommand(showStarWelcomeMsg);

                mRobotMsgSent = true;
            }

            // Sent on every star-info success, whether or not the welcome or robot commands were
            // sent.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SEND_FIRST_ROBOTMSG);

        } else if (IssueKey.MESSAGE_TEMPLATE.equals(key)) {
            MessageTemplate msg = (MessageTemplate) obj;
            // Kept if type is 0 or model is positive. Among those, source 11 is delayed five
            // seconds unless it is a type 1 template while marquee gifts are off. For example,
            // type 0 with source 11 is queued, and type 0 with source 3 is delivered now.
            if (msg.getType() == 0 || msg.getModel() > 0) {
                if (msg.getSource() == 11 && !(msg.getType() == 1 && !LiveCommonData.isMarqueeGift())) {
                    Message m = Message.obtain();
                    m.what = 1;
                    m.obj = msg;
                    mHandler.sendMessageDelayed(m, 5 * 1000);

                    obj = null;

                } else {
                    obj = msg;
                }
            } else {
                obj = null;
            }

            // A type 1 template is not queued on mHandler while marquee gifts are off, so this
            // check suppresses it whatever its source.
            if (msg.getType() == 1 && !LiveCommonData.isMarqueeGift()) {
                obj = null;
            }

        } else if (IssueKey.RECOVER_SHUT_UP.equals(key)) {

            // Replaces the payload with the localized text announcing that speaking is restored.
            String mRecoverMsg = mContext.getResources().getString(R.string.recover_prompt);
            obj = mRecoverMsg;

        } else if (IssueKey.ISSUE_MOBILE_SHOW_JOIN_GROUP_TIP.equals(key)) {

            String joinGroupTip = mContext.getResources().getString(R.string.love_group_chat_tip);
            obj = new JoinGroupTipString(joinGroupTip);

        } else if (IssueKey.FORCE_KISS_ING_MESSAGE.equals(key)) {

            // The bean is wrapped in a DataDBean before formatting. expires_sec is multiplied by
            // 1000 because formatDuration is given milliseconds; for example, 30 seconds is passed
            // as 30000. Any other payload type is dropped.
            if (obj instanceof ForceKissBean) {
                String forceKissMsg = "";

                DataDBean kissData = new DataDBean();
                kissData.setForce_kiss((ForceKissBean) obj);
                forceKissMsg = kissData.getForce_kiss().getNickname() + " 强吻了主播 " + TimeUtils.formatDuration((long) (kissData.getForce_kiss().getExpires_sec() * 1000)) + "，主播心动的无法说话";
                obj = forceKissMsg;
            } else {
                obj = null;
            }

        } else if (IssueKey.ISSUE_GIFT_MESSAGE.equals(key)) {
        } else if (IssueKey.ISSUE_FOLLOW_STAR_MESSAGE.equals(key)) {
            // Follow-star payloads pass through unchanged but with TYPE_DELAYED. The empty
            // branches that follow pass their payloads through unchanged as TYPE_NORMAL.
            type = TYPE_DELAYED;
        } else if (IssueKey.MESSAGE_PARSE_GOD_OF_WEALTH_MESSAGE.equals(key)) {
            // The payload is a raw JSON string; handleGodOfWealth parses it and calls the callback
            // itself, so obj is cleared here.
            handleGodOfWealth((String) obj);
            obj = null;
        } else if (IssueKey.MESSAGE_PARSE_ADD_ADMIN.equals(key)) {
        } else if (IssueKey.MESSAGE_PARSE_DEL_ADMIN.equals(key)) {
        } else if (IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE.equals(key)) {
        } else if (IssueKey.WEB_SOCKET_RECONNECT.equals(key)) {
        } else if (IssueKey.SHUTUP_ROOM_MESSAGE.equals(key)) {
        } else if (IssueKey.PUBLIC_SHENHAO_FEED_MESSAGE.equals(key)) {
        } else if (IssueKey.MESSAGE_PARSE_BROADCAST_NOTIFY.equals(key)) {
        } else if (IssueKey.ISSUE_NOTICE_RECOMM.equals(key)) {
        } else if (IssueKey.ISSUE_STAR_LIVE_ON_TIPS.equals(key)) {
            // Returns with no callback when the tip has no star info, or when the star is already
            // followed or is the user themselves. Any other payload type is dropped.
            if (obj != null && obj instanceof StarLiveOnTips) {
                StarInfo info = ((StarLiveOnTips) obj).getStarInfo();

                if (info == null) {
                    return;
                }
                long uid = info.getUid();

                if (FollowedStarUtils.isFollowedOrSelf(uid)) {
                    return;
                }
            } else {
                obj = null;
            }
        } else {
            // Keys not listed above are dropped.
            obj = null;
        }

        // Single delivery point for every branch that left a non-null obj.
        if (obj != null) {
            mCallback.onMessage(obj, type);
        }
    }

    /**
     * Nothing is delivered if parsing returns null. setCoinOrigin runs before any award user is
     * delivered. Every award user is delivered first; then, if the logged-in user's id is in
     * otherUserArray, one extra AwardUser is built from getOtherAward. The break keeps that extra
     * line to one even if the id appears twice.
     */
    private void handleGodOfWealth(String data) {
        GodOfWealth godOfWealth = JSONUtils.fromJson3(data, GodOfWealth.class);

        if (godOfWealth != null) {
            godOfWealth.getData().setCoinOrigin();
            for (AwardUser awardUser : godOfWealth.getData().getAwardUser()) {
                mCallback.onMessage(awardUser, TYPE_NORMAL);
            }

            int[] otherUserArray = godOfWealth.getData().getOtherUserArray();

            long id = UserUtils.getUserInfoResult().getData().getId();
            if (otherUserArray != null) {
                for (int i = 0, k = otherUserArray.length; i < k; i++) {
                    if (id == otherUserArray[i]) {
                        AwardUser awardUser = godOfWealth.getData().getOtherAward(UserUtils.getUserInfoResult());
                        mCallback.onMessage(awardUser, TYPE_NORMAL);

                        break;
                    }
                }
            }
        }
    }

    /**
     * Asynchronous: the text reaches the callback only after a successful timestamp reply, and a
     * failed request delivers nothing.
     */
    private void requestSpoofTime(final SpoofInfoResult spoofInfoResult) {
        PublicAPI.requestTimestamp().enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                TimeStampResult timeStampResult = (TimeStampResult) baseResult;
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                TimeStampResult timeStampResult = (TimeStampResult) baseResult;
                this.sendSpoofMessage(timeStampResult);
            }

            public void sendSpoofMessage(TimeStampResult result) {
                StringBuffer message = new StringBuffer();
                // The server timestamp is hexadecimal seconds, converted to milliseconds with 1000
                // ms added; for example, hex 1F is 31 seconds, giving 32000. The remaining cover
                // time is getTime() minus this value. Its colon is replaced by 分 and 秒 is
                // appended, so clock text like 04:30 becomes 04分30秒.
                long currentTime = Long.parseLong(result.getHexTimeStamp(), 16) * 1000L + 1000L;
                message.append(spoofInfoResult.getData().getName()).append(" ").append("吞噬了").
                        append(LiveCommonData.getAnchorName()).append("，主播的直播界面将被遮盖").
                        append(TimeUtils.formatMinuteSecondClock(spoofInfoResult.getData().getTime() - currentTime).replace(":", "分")).append("秒");
                // 按剩余遮盖时间显示吞噬提示
                mCallback.onMessage(message.toString(), TYPE_NORMAL);

            }
        });
    }
}
