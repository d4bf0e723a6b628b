/*
 * Routes every room socket message by its "action" string: most actions are parsed into a typed
 * model with JSONUtils and published through DataChangeNotification under an IssueKey, and some
 * also start animation downloads, run commands through CommandCenter, show toasts or update
 * LiveCommonData. A message with an empty action is treated as chat and goes through
 * parseReceiveMessage, which drops server copies of messages the IM channel already delivers,
 * stores incoming private messages through ImHelper, and hands the rest to dispatchReceiveMessage.
 * dispatchReceiveMessage sets the level, repairs the sender and applies the private-chat shield
 * setting before publishing. The static hybridConfig cache, serverType and showSvgaGift are shared
 * by all calls.
 */
package com.welnotix.android.framework.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.cloudapi.config.ShenHaoRoomConfig;
import com.welnotix.android.cloudapi.config.ShieldPrivateChatType;
import com.welnotix.android.cloudapi.data.CollectMultiRoom;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.FireEffect;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.HeatNumChange;
import com.welnotix.android.cloudapi.data.HybridActivityConfig;
import com.welnotix.android.cloudapi.data.InvitePKData;
import com.welnotix.android.cloudapi.data.LuckyGiftReward;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.Message.AudioManyChatInitiate;
import com.welnotix.android.cloudapi.data.Message.AudioManyChatOper;
import com.welnotix.android.cloudapi.data.Message.AudioManyChatSpeak;
import com.welnotix.android.cloudapi.data.Message.AudioRoomChatOper;
import com.welnotix.android.cloudapi.data.Message.BarrageMessage;
import com.welnotix.android.cloudapi.data.Message.BaseMessage;
import com.welnotix.android.cloudapi.data.Message.BattleAward;
import com.welnotix.android.cloudapi.data.Message.BattleDamage;
import com.welnotix.android.cloudapi.data.Message.BigrBreakNotify;
import com.welnotix.android.cloudapi.data.Message.BigrInviteInfo;
import com.welnotix.android.cloudapi.data.Message.BigrMicOptionInfo;
import com.welnotix.android.cloudapi.data.Message.BigrOnLiveNotify;
import com.welnotix.android.cloudapi.data.Message.BroadCastModel;
import com.welnotix.android.cloudapi.data.Message.ChatRoomSeatFace;
import com.welnotix.android.cloudapi.data.Message.DrawRedPacketGiftInfo;
import com.welnotix.android.cloudapi.data.Message.EnterRoomModel;
import com.welnotix.android.cloudapi.data.Message.FollowMessageModel;
import com.welnotix.android.cloudapi.data.Message.ForceKissMessage;
import com.welnotix.android.cloudapi.data.Message.GMLiveMsg;
import com.welnotix.android.cloudapi.data.Message.GuardBuyModel;
import com.welnotix.android.cloudapi.data.Message.KickByModel;
import com.welnotix.android.cloudapi.data.Message.KickModel;
import com.welnotix.android.cloudapi.data.Message.LianMaiAgree;
import com.welnotix.android.cloudapi.data.Message.LianMaiCancel;
import com.welnotix.android.cloudapi.data.Message.LianMaiInvite;
import com.welnotix.android.cloudapi.data.Message.LianMaiPkRank;
import com.welnotix.android.cloudapi.data.Message.LianMaiRefuse;
import com.welnotix.android.cloudapi.data.Message.LianMaiStart;
import com.welnotix.android.cloudapi.data.Message.LianMaiStop;
import com.welnotix.android.cloudapi.data.Message.LianMaiTimePkSndGift;
import com.welnotix.android.cloudapi.data.Message.LianMaiTimePkStage;
import com.welnotix.android.cloudapi.data.Message.LianmaiMatchMessage;
import com.welnotix.android.cloudapi.data.Message.LiveFestivalFlash;
import com.welnotix.android.cloudapi.data.Message.LoveGroupTaskMessage;
import com.welnotix.android.cloudapi.data.Message.LuckyBoxCountInfo;
import com.welnotix.android.cloudapi.data.Message.ManagerAddModel;
import com.welnotix.android.cloudapi.data.Message.ManagerDelModel;
import com.welnotix.android.cloudapi.data.Message.MobileAuth;
import com.welnotix.android.cloudapi.data.Message.PkProgressNotifyMessage;
import com.welnotix.android.cloudapi.data.Message.ReceiveModel;
import com.welnotix.android.cloudapi.data.Message.RedPacketGiftInfo;
import com.welnotix.android.cloudapi.data.Message.RedPacketStarGiftInfo;
import com.welnotix.android.cloudapi.data.Message.RedPacketStarGiftRemainInfo;
import com.welnotix.android.cloudapi.data.Message.RedPacketYearGiftRemainInfo;
import com.welnotix.android.cloudapi.data.Message.RestrictStarMessageModel;
import com.welnotix.android.cloudapi.data.Message.RoomHistoryList;
import com.welnotix.android.cloudapi.data.Message.SendAllMicGiftModel;
import com.welnotix.android.cloudapi.data.Message.SendGiftModel;
import com.welnotix.android.cloudapi.data.Message.ShareAwards;
import com.welnotix.android.cloudapi.data.Message.ShareMessageModel;
import com.welnotix.android.cloudapi.data.Message.ShutUpModel;
import com.welnotix.android.cloudapi.data.Message.ShutupRoom;
import com.welnotix.android.cloudapi.data.Message.Spoof;
import com.welnotix.android.cloudapi.data.Message.SystemMessageModel;
import com.welnotix.android.cloudapi.data.Message.WeekStarMarquee;
import com.welnotix.android.cloudapi.data.Message.YearEndMatchMessage;
import com.welnotix.android.cloudapi.data.MessageTemplate;
import com.welnotix.android.cloudapi.data.MountInfo;
import com.welnotix.android.cloudapi.data.MultiPkLadderResult;
import com.welnotix.android.cloudapi.data.NoticeRecomm;
import com.welnotix.android.cloudapi.data.PkStaffMessage;
import com.welnotix.android.cloudapi.data.ProgramInfo;
import com.welnotix.android.cloudapi.data.RankChangeData;
import com.welnotix.android.cloudapi.data.StagePkProgramStatus;
import com.welnotix.android.cloudapi.data.StageRoomData;
import com.welnotix.android.cloudapi.data.StageWarningData;
import com.welnotix.android.cloudapi.data.StarLiveOnTips;
import com.welnotix.android.cloudapi.data.StarPKRankWarp;
import com.welnotix.android.cloudapi.data.StreamChangeCloseData;
import com.welnotix.android.cloudapi.data.StreamChangeData;
import com.welnotix.android.cloudapi.data.StreamIndexChangeData;
import com.welnotix.android.cloudapi.data.SwfInfo;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.CardWinResult;
import com.welnotix.android.cloudapi.result.FreeGiftConfig;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.ShootGameWinResult;
import com.welnotix.android.cloudapi.result.SlotWinResult;
import com.welnotix.android.cloudapi.result.SofaListResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.R;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.socket.SocketModule;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.im.ChatInfoManager;
import com.welnotix.android.framework.support.im.ImHelper;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.UrlUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static-only dispatcher with no instances; all state lives in the static fields below, so every
 * caller shares the same cached hybrid config, server type and SVGA switch.
 */
public class LiveMessageParseUtils {
    public static final String RONGYUN_TAG = "rongyun";
    private static final String TAG = "LiveMessageParseUtils";
    /**
     * Loaded lazily by forwardToJsIfNative on its first call that finds it null. Once a non-null
     * config is stored it is never reloaded, so later changes to the hybrid activity properties
     * are not seen by this class.
     */
    private static HybridActivityConfig hybridConfig;
    /**
     * Compared in parseReceiveMessage with each chat message's server type. When both match, the
     * sender is someone else, the target is not a reminder and IM is connected, the socket copy of
     * the message is discarded.
     */
    public static String serverType = "";

    /**
     * Entry point for one decoded socket message. Every exception thrown by any branch, including
     * JSON errors and null dereferences from missing fields, is caught at the end and logged, so a
     * malformed message only aborts its own handling and never reaches the socket reader. Branch
     * order matters: exact matches come before the prefix and substring matches further down.
     */
    public static void parseRoomMessage(JSONObject jsonObject) {
        try {
            // The whole envelope is serialised once and reused: most branches parse this full
            // string into their model, while others read only the "data" or "data_d" member from
            // jsonObject.
            String originalMessage = jsonObject.toString();
            LogUtils.info(TAG, "room socket:" + originalMessage);
            Log.i("xxxxxxxxxxx doParse", "room socket:" + originalMessage);

            String action = jsonObject.optString("action");
            // Runs before any action-specific handling, so an action listed in the hybrid config
            // is forwarded to the web layer and is still processed natively by the branches below.
            forwardToJsIfNative(jsonObject);
            if (!StringUtils.isEmpty(action)) {
                // Each non-empty action is recorded with its raw text before dispatch, even when
                // no branch below handles that action.
                IDataPoolHandleImpl.INSTANCE.recordAction(action, originalMessage);

                // Looks up the cached gift list for the first gift whose name equals the fixed
                // literal and plays its effect. If the gift list has not been cached yet, or no
                // gift matches, nothing happens for this action.
                if (action.equals("fortune.notify")) {// 收到用户全站送财神
                    final GiftListResult allGiftList = Cache.getGiftList2();
                    if (allGiftList != null) {
                        for (GiftListResult.Gift gift : allGiftList.getData().getGiftList()) {
                            if ("财神".equals(gift.getName())) {
                                String h5Url = gift.getH5Url();
                                String svgaUrl = gift.getSVGAUrl();
                                // SVGA takes priority when the property switch allows it and the
                                // gift has an SVGA URL; in that case no H5 handling is attempted
                                // and handling of the message ends.
                                if(PropertiesUtils.isSvgaAnimEnabled() && !StringUtils.isEmpty(svgaUrl)){
                                    DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED,
                                            new SwfInfo(null, svgaUrl, SwfInfo.TAG_GIFT, gift.getAnimate_pos()));
                                    return;
                                } else {

                                    // The file name is taken from the H5 URL before the URL is
                                    // checked for emptiness; it is only used for the zip download
                                    // path below.
                                    String zipName = UrlUtils.getFileName(gift.getH5Url());
                                    if (!StringUtils.isEmpty(h5Url)) {
                                        // An ".html" URL is played straight from the network with
                                        // no local path, a ".zip" URL is first downloaded into the
                                        // zip directory and the SwfInfo carries that target path,
                                        // and any other suffix is ignored.
                                        if (h5Url.endsWith(".html")) {
                                            DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED, new SwfInfo(gift.getH5Url(), null, SwfInfo.TAG_GIFT, gift.getAnimate_pos()));
                                        } else if (h5Url.endsWith(".zip")) {
                                            String fileName = ShowConfig.getZipDir() + File.separator + zipName;
                                            DownloadManager.getInstance().handleDownloadRequest(gift.getH5Url(), fileName, new SwfInfo(gift.getH5Url(), fileName, SwfInfo.TAG_GIFT, gift.getAnimate_pos()));
                                        }
                                    }
                                }
                                // Stops the scan at the first gift with the matching name, so
                                // later gifts with the same name are never considered.
                                break;
                            }
                        }
                    }
                } else if (action.equals("gift.notify")) {// 收到普屏礼物消息
                    // The model is published before handleSendGift runs, so chat observers receive
                    // the gift message whether or not an animation is played.
                    SendGiftModel message = JSONUtils.fromJson3(originalMessage, SendGiftModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, message);
                    handleSendGift(message);
                } else if (action.equals("voice_room.bao_chang")) { // 全麦礼物
                    SendAllMicGiftModel message = JSONUtils.fromJson3(originalMessage, SendAllMicGiftModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_ALL_MIC_GIFT_NOTIFY, message);
                } else if (action.equals("guard.buy")) {// 购买守护
                    // The guard effect and chat entry are only produced when the message's room id
                    // equals LiveCommonData.getCurrentUserId(), which this class compares against
                    // room ids; the marquee and guard-buy notifications below are published for
                    // every guard.buy message.
                    final GuardBuyModel model = JSONUtils.fromJson3(originalMessage, GuardBuyModel.class);
                    if (model.getData().getRoomId() == LiveCommonData.getCurrentUserId()) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, model);
                        // The URL is a constant ending in ".zip", so of the two branches below
                        // only the download into the zip directory is taken.
                        String url = "https://img.sumeme.com/swf/SH_H6.zip";
                        if (!StringUtils.isEmpty(url)) {
                            String zipName = UrlUtils.getFileName(url);
                            if (url.endsWith(".html")) {
                                DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED, new SwfInfo(url, null, SwfInfo.TAG_GIFT));
                            } else if (url.endsWith(".zip")) {
                                String fileName = ShowConfig.getZipDir() + File.separator + zipName;
                                DownloadManager.getInstance().handleDownloadRequest(url, fileName, new SwfInfo(url, fileName, SwfInfo.TAG_GIFT));
                            }
                        }
                    }
                    // Published after the room check, so observers outside the current room also
                    // receive the marquee and guard-buy events.
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, model);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GUARD_BUY, model);
                } else if (action.equals("room_recommend.notify")) {// 房间推荐
                    SendGiftModel model = JSONUtils.fromJson3(originalMessage, SendGiftModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, model);
                } else if (action.equals("room_recommend.marquee")) {// 房间推荐轮播，不处理

                } else if (action.equals("week_star.marquee")) {// 红角
                    WeekStarMarquee model = JSONUtils.fromJson3(originalMessage, WeekStarMarquee.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_BROADCAST_NOTIFY, model);
                } else if (action.equals("weekstar.live")) {// 红角
                    WeekStarMarquee model = JSONUtils.fromJson3(originalMessage, WeekStarMarquee.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_BROADCAST_NOTIFY, model);
                } else if (action.equals("room.live")) {// 收到设定开播下播
                    // Reads the "live" flag from data_d; if data_d is absent the call below
                    // throws, the exception is logged at the end of the method and neither live
                    // event is sent.
                    JSONObject dataObject = jsonObject.optJSONObject("data_d");
                    if (dataObject.optBoolean("live")) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.MESSAGE_PARSE_OPEN_ROOM_LIVE);
                    } else {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.MESSAGE_PARSE_CLOSE_ROOM_LIVE);
                    }
                } else if (action.equals("gift.marquee")) {// 收到礼物轮播消息
                    handleGiftMarquee(originalMessage);
                } else if (action.equals("message.broadcast")) {// 房间内广播
                    BroadCastModel message = JSONUtils.fromJson3(originalMessage, BroadCastModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_BROADCAST_NOTIFY, message);
                } else if (action.equals("sofa.list")) {// 房间沙发依赖
                    // Only the data_d object is parsed here, not the whole envelope, so
                    // SofaListResult.Data must match the inner structure.
                    SofaListResult.Data message = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), SofaListResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_LIVE_SOFA_NOTIFY, message);
                } else if (action.equals("manage.recover")) {// 关闭禁言
                    // Clears the local shut-up flag only; no command is sent and no observer is
                    // notified for this action.
                    LiveCommonData.setShutUp(false);
                } else if (action.equals("manage.shutup_ttl")) {// 开启禁言
                    PromptUtils.showToast(R.string.in_shut_up_mode);
                } else if (action.equals("fortunegod.room")) {// 财神来了消息
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_GOD_OF_WEALTH_MESSAGE, originalMessage);
                } else if (action.equals("egg.room")) {// 砸蛋游戏中奖
                    // Room-level win results are published to the room channel and then reported
                    // as a game charge using the data's cost, while the matching ".all" action
                    // only feeds the marquee and reports nothing.
                    SlotWinResult.Data datas = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), SlotWinResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.SLOT_WIN_ROOM, datas);

                    // The game type string comes from the SensorsConfig enum value, so each game
                    // action reports under its own type.
                    reportGameCharge(SensorsConfig.GameType.SLOT.getValue(), datas.getCost());
                } else if (action.equals("egg.all")) {// 全站通知
                    SlotWinResult.Data datas = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), SlotWinResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, datas);
                } else if (action.equals("shoot.room")) {// 射门游戏中奖
                    final ShootGameWinResult.Data datas = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), ShootGameWinResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.SHOOT_WIN_ROOM, datas);

                    reportGameCharge(SensorsConfig.GameType.FOOTBALL.getValue(), datas.getCost());
                } else if (action.equals("shoot.all")) {// 射门全站通知
                    final ShootGameWinResult.Data datas = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), ShootGameWinResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, datas);
                } else if (action.equals("card.all")) {// 翻牌游戏全网通知
                    final CardWinResult.Data datas = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), CardWinResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, datas);
                } else if (action.equals("card.room")) {// 翻牌游戏房间通知
                    final CardWinResult.Data datas = JSONUtils.fromJson3(jsonObject.optJSONObject("data_d").toString(), CardWinResult.Data.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, datas);

                    reportGameCharge(SensorsConfig.GameType.FLOP.getValue(), datas.getCost());
                } else if (action.equals("room.change")) {// 收到用户进入房间消息
                    // When the "show_enter_message" preference is false, entry messages are
                    // skipped entirely: no mount effect and no chat line. A missing preference
                    // counts as true.
                    if (Preferences.getBoolean("show_enter_message", true)) {
                        EnterRoomModel message = JSONUtils.fromJson3(originalMessage, EnterRoomModel.class);

                        // Entries without a nickname are dropped before any effect or chat line is
                        // produced.
                        if (message != null && message.getData().getNickName() == null) {
                            return;
                        }
                        // A hiding flag of exactly 1 suppresses only the mount animation; the
                        // entry is still posted to the chat window below.
                        boolean isController = (message.getData().getVipHidingFlag() == 1 ? true : false);
                        if (!isController) {
                            //守护用户有守护卡时使用守护卡对应的座驾
                            MountInfo mountInfo = MountInfo.getMountInfoFromMountId(message.getData().isGuard() && message.getData().getGuardCardId() > 0? message.getData().getGuardCardId() : message.getData().getMountId());
                            if (mountInfo != null) {
                                String h5Url = mountInfo.getH5Url();
                                String svgaUrl = mountInfo.getSVGAUrl();
                                String mp4Url = mountInfo.getmMp4Url();
                                String nickName = message.getData().getNickName();
                                // A non-empty car name from the message replaces the mount name on
                                // the returned MountInfo before it is copied into SwfInfo.
                                if(!StringUtils.isEmpty(message.getData().getCarName())){
                                    mountInfo.setMountName(message.getData().getCarName());
                                }

                                // Mount formats are tried in the order H5, then SVGA, then MP4,
                                // and only the first non-empty URL is used; this differs from gift
                                // effects, where SVGA comes first.
                                if (!StringUtils.isEmpty(h5Url)) {
                                    String zipName = UrlUtils.getFileName(h5Url);
                                    // H5 mounts are only fetched when both the file name and the
                                    // user's nickname are present, since the nickname is shown
                                    // with the effect.
                                    if (!StringUtils.isEmpty(zipName) && !StringUtils.isEmpty(nickName)) {
                                        String fileName = "";
                                        // Zip packages go to the zip directory and any other file
                                        // name to the H5 directory.
                                        if (zipName.endsWith(".zip")) {
                                            fileName = ShowConfig.getZipDir() + File.separator + zipName;
                                        } else {
                                            fileName = ShowConfig.getH5Dir() + File.separator + zipName;
                                        }
                                        DownloadManager.getInstance().handleDownloadRequest(h5Url, fileName, new SwfInfo(h5Url, fileName, nickName, mountInfo.getEnterInfo(),mountInfo.getMountName(), SwfInfo.TAG_ENTER_ROOM));
                                    }
                                } else if (!StringUtils.isEmpty(svgaUrl)) {
                                    // SVGA mounts are not downloaded here: the URL is passed as
                                    // both source and path and observers play it directly.
                                    DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED, new SwfInfo(svgaUrl, svgaUrl, nickName, mountInfo.getEnterInfo(),mountInfo.getMountName(), SwfInfo.TAG_ENTER_ROOM));
                                } else if (!StringUtils.isEmpty(mp4Url)) {
                                    String zipName = UrlUtils.getFileName(mp4Url);
                                    String fileName = "";
                                    // The target path is only built when the file name ends in
                                    // ".mp4"; for any other name the empty string is passed on as
                                    // the path.
                                    if (zipName.endsWith(".mp4")) {
                                        fileName = ShowConfig.getMp4Dir() + File.separator + zipName;
                                    }
                                    // The MP4 SwfInfo carries the entering user's picture and
                                    // nickname plus the mount's vapStar and vapUser values for the
                                    // overlay.
                                    DownloadManager.getInstance().handleDownloadRequest(mountInfo.getmMp4Url(), fileName, new SwfInfo(h5Url, fileName, nickName, mountInfo.getEnterInfo(), mountInfo.getMountName(), SwfInfo.TAG_ENTER_ROOM, message.getData().getUserPic(), "", message.getData().getNickName(), "", mountInfo.vapStar(), mountInfo.vapUser()));
                                }

                            }
                        }  //如果是隐身，则不去下载用户的座驾。
                        // The current user's own entry line is posted to the chat window 1000 ms
                        // later through the main handler, while other users' entries are posted
                        // immediately.
                        if(message.getData().getId() == UserUtils.getUserId()){
                            final EnterRoomModel enterRoomModel = message;
                            Manager.getInstance().getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, enterRoomModel);
                                }
                            },1000);

                        }else {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, message);
                        }

                    }
                } else if (action.equals("manage.shutup")) {// 禁言
                    ShutUpModel message = JSONUtils.fromJson3(originalMessage, ShutUpModel.class);
                    // When the logged-in user is the target, the local shut-up flag is set and
                    // REQUEST_SHUT_UP is issued for the current room; the chat line is posted for
                    // every shut-up message whoever the target is.
                    if (UserUtils.isLoggedIn() && message.getData().getToId() == UserUtils.getUserId()) { // 如果我被禁言
                        LiveCommonData.setShutUp(true);
                        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_SHUT_UP, LiveCommonData.getCurrentUserId(), true));
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, message);
                } else if (action.equals("manage.kick")) {// 踢人
                    KickModel message = JSONUtils.fromJson3(originalMessage, KickModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, message);
                } else if (action.equals("manage.kick_by")) {// 踢了谁
                    KickByModel message = JSONUtils.fromJson3(originalMessage, KickByModel.class);
                    // Only a logged-in viewer whose current room matches the message's room gets
                    // the toast and the kick-out notification; otherwise the message has no
                    // effect.
                    if (UserUtils.isLoggedIn() && message.getData().getRoomId() == LiveCommonData.getCurrentUserId()) {
                        PromptUtils.showToast(R.string.in_kick_up_mode);
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.NOTIFY_KICK_ME_OUT_OF_ROOM, message);
                    }
                } else if (action.equals("box.admin_list")) {// 首次进入房间有管理列表数据，不处理
                } else if (action.equals("manage.del_admin")) {// 删除管理员
                    ManagerDelModel message = JSONUtils.fromJson3(originalMessage, ManagerDelModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_DEL_ADMIN, message);
                } else if (action.equals("manage.add_admin")) {// 添加管理员
                    ManagerAddModel message = JSONUtils.fromJson3(originalMessage, ManagerAddModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_ADD_ADMIN, message);
                } else if (action.equals("red_packet.notify")) {// 个人红包
                    RedPacketGiftInfo model = JSONUtils.fromJson3(originalMessage, RedPacketGiftInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RED_PACKET_ROOM_NOTIFY, model);
                } else if (action.equals("red_packet.zhongqiu")) {// 个人中秋红包
                    RedPacketGiftInfo model = JSONUtils.fromJson3(originalMessage, RedPacketGiftInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RED_PACKET_ROOM_MIDAUTUMN_NOTIFY, model);
                } else if (action.equals("red-packet.room.rp")) {// 明星红包
                    RedPacketStarGiftInfo model = JSONUtils.fromJson3(originalMessage, RedPacketStarGiftInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RED_PACKET_STAR_ROOM_NOTIFY, model);
                } else if (action.equals("red_packet.marquee")) {// 全站红包
                    // The marquee payload is converted into a SendGiftModel so it reuses the gift
                    // marquee channel.
                    handleRedPacketMarquee(jsonObject);
                } else if (action.equals("red_packet.drawPrize")) {// 红包领取广播
                    DrawRedPacketGiftInfo model = JSONUtils.fromJson3(originalMessage, DrawRedPacketGiftInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_DRAW_RED_PACKET_NOFITY, model);
                } else if (action.equals("red-packet.room.rp.remaining.qty")) {// 明星红包
                    RedPacketStarGiftRemainInfo model = JSONUtils.fromJson3(originalMessage, RedPacketStarGiftRemainInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_DRAW_RED_PACKET_STAR_NOFITY, model);
                } else if (action.equals("year2019.red_packet.surplus")) {// 5周年红包
                    RedPacketYearGiftRemainInfo model = JSONUtils.fromJson3(originalMessage, RedPacketYearGiftRemainInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_DRAW_RED_PACKET_5YEAR_NOFITY, model);
                } else if (action.equals("user_task.active_award")) {// 任务完成
                    // notifyDataChanged publishes a key with no payload; observers of these keys
                    // must fetch any details they need themselves.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_SHOW_FINISH_POP);
                } else if (action.equals("pk.begin")) {// pk准备完毕，可以开始比赛
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAR_PK_GAME_START_NOTIFY);
                } else if (action.equals("pk.game")) {// 礼物PK,礼物
                    // This action is only logged; nothing is published.
                    LogUtils.info(TAG, action.toString());
                } else if (action.equals("pk.process")) {// PK进度变化
                    PkProgressNotifyMessage message = JSONUtils.fromJson3(originalMessage, PkProgressNotifyMessage.class);
                    LogUtils.info(TAG, action.toString());
                } else if (action.equals("pk.winner")) {// PK赢条
                    // The PK and timed-PK actions forward the raw JSON string, leaving parsing to
                    // the observers.
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_PK_WIN_NOTIFY1, originalMessage);
                } else if (action.equals("pk.timeout")) {// PK倒计时
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAR_PK_TIMEOUT_NOTIFY);
                } else if (action.equals("timing_pk.end")) {// 限时PK结束
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_TIMEPK_END_NOTIFY, originalMessage);
                } else if (action.equals("timing_pk.pking")) {// 限时PK赠送礼物
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_TIMEPK_NUMBER_NOTIFY, originalMessage);
                } else if (action.equals("timing_pk.start")) {// 限时PK开始
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_TIMEPK_START_NOTIFY, originalMessage);
                } else if (action.equals("bell.marquee")) {//铃铛礼物轮播
                    // Bell marquees use the same gift-marquee handling, so they are published only
                    // when the gift id is in the gift cache.
                    handleGiftMarquee(originalMessage);
                } else if (action.equals("bell.notify")) {//直播间铃铛礼物
                    SendGiftModel message = JSONUtils.fromJson3(originalMessage, SendGiftModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, message);
                    // Bell gifts call showGiftEffect directly and so bypass the showSvgaGift
                    // switch in handleSendGift.
                    showGiftEffect(message);
                } else if (action.equals("room.favour")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_LIVE_PRAISE_EFFECT);
                } else if (action.equals("room.love")) {
                    // 用户给此房间点赞
                    SystemMessageModel model = JSONUtils.fromJson3(originalMessage, SystemMessageModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, model);

                } else if (action.equals("love.group.task.room")) {
                    // 用户给此房间点赞集赞任务 更新集赞数据
                    LoveGroupTaskMessage message = JSONUtils.fromJson3(originalMessage, LoveGroupTaskMessage.class);
                    // Updates the score held for the current room from the message's user id and
                    // level, then issues REQUEST_STAR_INFO so the star's data is reloaded; nothing
                    // is published directly.
                    LiveCommonData.setUserScore(LiveCommonData.getCurrentUserId(), (int) message.getData().getUserId(), message.getData().getLevel());
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false));
                } else if (action.equals("user.live_check")) {// 用户状态检测
                    MobileAuth message = JSONUtils.fromJson3(originalMessage, MobileAuth.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MOBILE_MOBILE_AUTH, message);
                } else if (action.contains("follow.notify") || action.contains("stage_room.follow.notify")) {// 关注主播通知
                    FollowMessageModel message = JSONUtils.fromJson3(originalMessage, FollowMessageModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, message);
                } else if (action.equals("share.notify")) {// 分享成功奖励
                    ShareAwards message = JSONUtils.fromJson3(originalMessage, ShareAwards.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.IM_SHARE_AWARDS_MSG, message);
                } else if (action.equals("share.notify0204")) {// 分享成功奖励
                    ShareMessageModel message = JSONUtils.fromJson3(originalMessage, ShareMessageModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, message);
                } else if (action.equals("room_shutup.notify")) {
                    ShutupRoom message = JSONUtils.fromJson3(originalMessage, ShutupRoom.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.SHUTUP_ROOM_MESSAGE, message);
                } else if (action.equals("play_animation")) {
                    // 直播间播放全屏动画
                    LiveFestivalFlash message = JSONUtils.fromJson3(originalMessage, LiveFestivalFlash.class);
                    // An ".svga" URL is played from the network; any other URL is downloaded, to
                    // the zip directory when the file name ends in ".zip" and otherwise to the H5
                    // directory.
                    String url = message.getData().getUrl();
                    if (!StringUtils.isEmpty(url)) {
                        if (url.endsWith(".svga")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED,
                                    new SwfInfo(url, url, SwfInfo.TAG_GIFT));
                        } else {
                            String zipName = UrlUtils.getFileName(url);
                            if (!StringUtils.isEmpty(zipName)) {
                                String fileName = "";
                                if (zipName.endsWith(".zip")) {
                                    fileName = ShowConfig.getZipDir() + File.separator + zipName;
                                } else {
                                    fileName = ShowConfig.getH5Dir() + File.separator + zipName;
                                }
                                DownloadManager.getInstance().handleDownloadRequest(url, fileName,
                                        new SwfInfo(url, fileName, SwfInfo.TAG_GIFT));
                            }
                        }
                    }
                } else if (action.equals("netsec.reject")) {
                    // Only re-requests star info; the message content itself is not used.
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false));
                } else if (action.equals("star.alerting")) {// 警告
                    RestrictStarMessageModel model = JSONUtils.fromJson3(originalMessage, RestrictStarMessageModel.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RESTRICT_STAR_LIVE_NOTIFY, model);
                } else if (action.equals("cszs.spoof")) {// 作弊私信
                    Spoof model = JSONUtils.fromJson3(originalMessage, Spoof.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SPOOF_VIEW, model);
                } else if (action.equals("template.message")) {// 系统消息
                    MessageTemplate message = JSONUtils.fromJson3(originalMessage, MessageTemplate.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_TEMPLATE, message);
                } else if (action.equals("send_barrage.notify")) {// 弹幕
                    BarrageMessage messageModel = JSONUtils.fromJson3(originalMessage, BarrageMessage.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MOBILE_BARRAGE_NOTIFY, messageModel);
                    // The envelope is parsed again to take data_d as a string, which holds a chat
                    // message; it is passed with isPaoping true so dispatchReceiveMessage derives
                    // the sender level from getFinance instead of getSpendCoin.
                    String data = new JSONObject(originalMessage).optString("data_d");
                    if (data != null) {
                        parseReceiveMessage(data, true);
                    }
                } else if (action.equals("delay.check")) {//协议延迟
                    // Latency is the local clock minus the server timestamp in milliseconds: for
                    // example now 1000500 and timestamp 1000200 give 300. A missing timestamp
                    // reads as 0, so the reported delay equals the current time.
                    long delay = System.currentTimeMillis() - jsonObject.optLong("timestamp");
                    // The delay is reported together with the current socket URL so it can be
                    // grouped by server.
                    SensorsUtils.getInstance().handleIntStringLongEventAlt(0, SocketModule.getSocketUrl(), delay);
                } else if (action.equals("room.star")) {
                    final ForceKissMessage message = JSONUtils.fromJson3(originalMessage, ForceKissMessage.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.FORCE_KISS_ING_MESSAGE, message);
                    }
                } else if (action.equals("red.packet.produced")) {//红包领取通知
                    if (!TextUtils.isEmpty(originalMessage)) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_REFLESH_RED_PACKET, originalMessage);
                    }
                } else if(action.equals("match.success") || action.equals("match.error") || action.equals("match.timeout")) {
                    YearEndMatchMessage message = JSONUtils.fromJson3(originalMessage, YearEndMatchMessage.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_YEAR_END_MATCH_PK, message);
                    LianmaiMatchMessage message1 = JSONUtils.fromJson3(originalMessage, LianmaiMatchMessage.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_MATCH_PK, message1);
                } else if (action.equals("lian_mai_v2.invite")) {//邀请连麦
                    // Each lian_mai_v2 control action is reported to MemeReporter with the raw
                    // message before parsing, so the report is sent even when parsing or
                    // publishing fails afterwards.
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getInvite_pk_socket());
                    eventParam.setContent(originalMessage);

                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    LianMaiInvite message = JSONUtils.fromJson3(originalMessage, LianMaiInvite.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE, message);
                    }

                } else if (action.equals("lian_mai_v2.start")) {//连麦开始
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getLianmai_start_socket());
                    eventParam.setContent(originalMessage);

                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    LianMaiStart message = JSONUtils.fromJson3(originalMessage, LianMaiStart.class);
                    // A start message is only published when its data and lian_mai_id are present;
                    // other lian_mai_v2 messages only need a non-null model.
                    if(message != null && message.getmData() != null && message.getmData().getLian_mai_id() != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO,message);
                    }
                } else if (action.equals("lian_mai_v2.stop")) {//连麦结束
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getLianmai_stop_socket());
                    eventParam.setContent(originalMessage);

                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    LianMaiStop message = JSONUtils.fromJson3(originalMessage, LianMaiStop.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP,message);
                    }
                } else if (action.equals("lian_mai_v2.agree")) {//邀请被接受
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getLianmai_agree_socket());
                    eventParam.setContent(originalMessage);

                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    LianMaiAgree message = JSONUtils.fromJson3(originalMessage, LianMaiAgree.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_AGREE,message);
                    }
                } else if (action.equals("lian_mai_v2.cancel")) {//邀请被取消
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getLianmai_cancel_socket());
                    eventParam.setContent(originalMessage);

                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    LianMaiCancel message = JSONUtils.fromJson3(originalMessage, LianMaiCancel.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL,message);
                    }
                } else if (action.equals("lian_mai_v2.all_refuse")) {//邀请被拒绝
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getLianmai_refuse_socket());
                    eventParam.setContent(originalMessage);

                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    LianMaiRefuse message = JSONUtils.fromJson3(originalMessage, LianMaiRefuse.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_REFUSE,message);
                    }
                } else if (action.equals("lian_mai_v2.timing_pk.stage_change")) {

                    LianMaiTimePkStage message = JSONUtils.fromJson3(originalMessage, LianMaiTimePkStage.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE,message);
                    }
                } else if (action.equals("lian_mai_v2.timing_pk.pking")) {

                    LianMaiTimePkSndGift message = JSONUtils.fromJson3(originalMessage, LianMaiTimePkSndGift.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_TIMEPK_NUMBER_NOTIFY,message);
                    }
                } else if (action.equals("lian_mai_v2.timing_pk_rank.pking")) {//连麦PK排名

                    LianMaiPkRank message = JSONUtils.fromJson3(originalMessage, LianMaiPkRank.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_TIMEPK_PK_RANK_NOTIFY,message);
                    }


                } else if (action.equals("battle_kings.monster.damage")) {//攻击信息

                    BattleDamage message = JSONUtils.fromJson3(originalMessage, BattleDamage.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_BATTLE_DAMAGE,message);
                    }
                } else if (action.equals("battle_kings.monster.award")) {//奖励信息

                    BattleAward message = JSONUtils.fromJson3(originalMessage, BattleAward.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_BATTLE_AWARD,message);
                    }
                } else if (action.equals("many_chat.initiate")) {//邀请房间内麦上聊天

                    AudioManyChatInitiate message = JSONUtils.fromJson3(originalMessage, AudioManyChatInitiate.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_AUDIO_MANY_CHAT_INIT_NOTIFY,message);
                    }
                }else if(action.equals("many_chat.speaking")){
                    // Speaking updates get their own key, while the remaining many_chat actions
                    // share one key further down.
                    AudioManyChatSpeak message = JSONUtils.fromJson3(originalMessage, AudioManyChatSpeak.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_AUDIO_CHAT_SPEAKING,message);
                    }
                }else if(action.equals("chat_room.seat_face")){
                    ChatRoomSeatFace message = JSONUtils.fromJson3(originalMessage, ChatRoomSeatFace.class);
                   // Unlike the neighbouring branches there is no null check here, so a null model
                   // is published as is.
                   DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_SET_EMOJI_MSG,message);
                } else if (action.equals("chat_room.invite")) {

                    //明星主动邀请观众上麦
                    Message.StarInviteInAudioRoom message = JSONUtils.fromJson3(originalMessage, Message.StarInviteInAudioRoom.class);
                   DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_STAR_INVITE,message);
                }else if (action.startsWith("many_chat")) {//多人语音聊天其他操作

                    AudioManyChatOper message = JSONUtils.fromJson3(originalMessage, AudioManyChatOper.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_AUDIO_MANY_CHAT_OPER_NOTIFY,message);
                    }
                } else if (action.startsWith("chat_room")) {//语音房间其他操作

                    // Prefix match for every chat_room action not matched exactly above, such as
                    // seat_face or invite; it publishes under the same key as the many_chat
                    // operations.
                    AudioRoomChatOper message = JSONUtils.fromJson3(originalMessage, AudioRoomChatOper.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_AUDIO_MANY_CHAT_OPER_NOTIFY,message);
                    }
                } else if (action.startsWith("private_chat.invite")) {
                    // private_chat actions are matched by prefix, so any suffix after each name is
                    // accepted; the names do not share prefixes, so branch order among them does
                    // not change the result.
                    Message.AudioRoomPrivateInvite message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateInvite.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_INVITE,message);
                    }

                } else if (action.startsWith("private_chat.agree")) {
                    Message.AudioRoomPrivateInviteAgree message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateInviteAgree.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_CONFIRM,message);
                    }
                } else if (action.startsWith("private_chat.end")) {
                    Message.AudioRoomPrivateStop message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateStop.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_STOP,message);
                    }
                } else if (action.startsWith("private_chat.official_end")) {
                    Message.AudioRoomPrivateOfficialStop message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateOfficialStop.class);
                    if (message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_OFFICAL_STOP, message);
                    }
                } else if (action.startsWith("private_chat.refuse")) {
                    Message.AudioRoomPrivateRefuse message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateRefuse.class);
                    if (message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_REFUSE, message);
                    }
                } else if (action.startsWith("private_chat.start")) {
                    Message.AudioRoomPrivateStart message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateStart.class);
                    if (message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_START, message);
                    }
                } else if (action.startsWith("private_chat.timeout")) {
                    Message.AudioRoomPrivateTimeout message = JSONUtils.fromJson3(originalMessage, Message.AudioRoomPrivateTimeout.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_TIMEOUT,message);
                    }
                } else if (action.equals("msg.error")) {
                    // Reads "data", not "data_d". Only code 1 is handled: a toast is shown and the
                    // current time is stored under "sensitive_speech"; any other code, or a
                    // missing data object, is ignored.
                    JSONObject dataObj = jsonObject.optJSONObject("data");
                    if (dataObj != null) {
                        int code = dataObj.optInt("code");
                        switch (code) {
                            case 1: {
                                PromptUtils.showToast(R.string.speech_with_sensitive_words_fail);
                                // commit() writes the preference synchronously before the method
                                // continues.
                                Preferences.getEditor().putLong("sensitive_speech", System.currentTimeMillis()).commit();
                                break;
                            }
                            default:
                                break;
                        }
                    }
                } else if (action.startsWith("chat_room")) {//语音房间其他操作
                    AudioRoomChatOper message = JSONUtils.fromJson3(originalMessage, AudioRoomChatOper.class);
                    if(message != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_AUDIO_MANY_CHAT_OPER_NOTIFY,message);
                    }
                } else if (action.equals("tuesdaybox.open")) { //周二开盲盒
                    // The open event carries no payload; the count action below carries the
                    // remaining number in LuckyBoxCountInfo.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_NEW_LUCKY_BOX);
                } else if (action.equals("tuesdaybox.count")) {
                    LuckyBoxCountInfo message = JSONUtils.fromJson3(originalMessage, LuckyBoxCountInfo.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LUCKY_BOX_REMAINING,message);
                } else if (action.equals("gmroom.liveon")) {
                    GMLiveMsg message = JSONUtils.fromJson3(originalMessage, GMLiveMsg.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_OFFITIAL_LIVEON,message);
                } else if (action.equals("gmroom.liveoff")) {
                    GMLiveMsg message = JSONUtils.fromJson3(originalMessage, GMLiveMsg.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_OFFITIAL_LIVEOFF,message);
                } else if (action.equals("freegift.room")) {
                    // The gift in the message is replaced with one built from the "free_gift"
                    // property, keeping the message's count; the result is only published, not
                    // passed to handleSendGift, so no gift animation is started here.
                    SendGiftModel message = JSONUtils.fromJson3(originalMessage, SendGiftModel.class);
                    long freeGiftCount = message.getData().getFreeGiftCont();
                    message.getData().setGift(buildFreeGift(freeGiftCount));
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_GIFT_NOTIFY, message);
                } else if (action.equals("history.list")) {
                    // Each history entry's msg object is serialised back to JSON and run through
                    // the normal chat path with isPaoping false, in list order; an empty or
                    // missing list ends handling.
                    RoomHistoryList msg = JSONUtils.fromJson3(originalMessage, RoomHistoryList.class);
                    List<RoomHistoryList.DataBean> dataBeans = msg.getData();
                    if (dataBeans == null || dataBeans.isEmpty()) {
                        return;
                    }

                    for (RoomHistoryList.DataBean dataBean : dataBeans) {
                        parseReceiveMessage(JSONUtils.toJson2(dataBean.getMsg()), false);
                    }
                } else if (action.equals("command.box")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_UPDATE_COMMAND_BOX);
                } else if (action.equals("star_task.active_award")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAR_TASK_COMPLETE);
                } else if (action.equals("tuhao.recom.notify")) {//收到神豪房主播
                    // Both recommendation actions are ignored entirely when the property switch is
                    // off.
                    if (!PropertiesUtils.isShenhaoRecommendEnabled()) {
                        return;
                    }
                    // A TypeToken is needed because fromJson2 here takes a reflected Type instead
                    // of a Class.
                    Message.ShenhaoRefreshData message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.ShenhaoRefreshData>() {
                    }.getType());
                    // The refresh event is published for every notify message; the feed message
                    // below is only for rooms involved in the change.
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_RECOMMED_REFRESH, message);

                    if (message != null && message.getmData() != null) {
                        Message.ShenhaoRefreshData.Data data = message.getmData();
                        Message.ShenhaoRefreshData.Data.From from = data.getFrom();
                        Message.ShenhaoRefreshData.Data.To to = data.getTo();

                        if (from == null || to == null) {
                            return;
                        }

                        // Only the previous holder room or the new target room continues: for
                        // example with old room 10 and target 20, a viewer in room 30 stops here.
                        if (LiveCommonData.getCurrentUserId() != data.getOld_room_id() && LiveCommonData.getCurrentUserId() != to.getId()) {
                            return;
                        }

                        // In the previous holder room that is not also the target (current 10, old
                        // 10, target 20) a fixed text is published; in the target room (current
                        // 20) the whole model is published instead.
                        if (from != null && to != null && LiveCommonData.getCurrentUserId() == data.getOld_room_id() && LiveCommonData.getCurrentUserId() != to.getId()) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.PUBLIC_SHENHAO_FEED_MESSAGE, "神豪推荐被其他用户刷新，本直播间失去推荐位。");
                        } else {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.PUBLIC_SHENHAO_FEED_MESSAGE, message);
                        }

                    }
                } else if (action.equals("tuhao.recom.kickout")) {
                    if (!PropertiesUtils.isShenhaoRecommendEnabled()) {
                        return;
                    }
                    Message.ShenhaoKickout message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.ShenhaoKickout>() {
                    }.getType());
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_RECOMMED_KICK_OUT, message);
                } else if (action.equals("user.info")) {
                    // The UserInfo in data_d is compared with the current user by getCuteNum; on a
                    // match the message's getData() value, not data_d, is published as the upgrade
                    // payload.
                    Message.BaseMessage<UserInfo> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<UserInfo>>() {
                    }.getType());
                    UserInfo user = message.getData_d();
                    if (user != null && user.getCuteNum() == UserUtils.getUserId()) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.SOCKET_NOTIFY_USER_UPGRADE, message.getData());
                    }
                } else if (action.equals("notice_recomm")) {
                    // Builds NoticeRecomm by hand from data_d's nick_name and rank; missing keys
                    // become empty strings through optString.
                    JSONObject data_d = jsonObject.optJSONObject("data_d");
                    NoticeRecomm recomm = new NoticeRecomm();
                    recomm.setNickName(data_d.optString("nick_name"));
                    recomm.setRank(data_d.optString("rank"));
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTICE_RECOMM, recomm);
                } else if (action.equals("gift.refresh_open_bar")) {
                    // The raw "data" string is published; observers parse it.
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GIFT_REFRESH, data); //礼物更新接口
                } else if (action.equals("lian_mai_v3.invite")) {//邀请
                    // Each lian_mai_v3 message is parsed as a typed BaseMessage envelope and only
                    // its getData() value is published.
                    Message.LianMaiInviteV3 message = ((BaseMessage<Message.LianMaiInviteV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiInviteV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_INVITE_V3, message);
                } else if (action.equals("lian_mai_v3.star_refuse")) {//主播拒绝
                    Message.LianMaiResultV3 message = ((BaseMessage<Message.LianMaiResultV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiResultV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_DISAGREE_V3, message);
                } else if (action.equals("lian_mai_v3.star_agree")) {//主播同意
                    Message.LianMaiResultV3 message = ((BaseMessage<Message.LianMaiResultV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiResultV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_AGREE_V3, message);
                } else if (action.equals("lian_mai_v3.mixed_flow")) {//推流地址
                    Message.LianMaiMixFlowV3 message = ((BaseMessage<Message.LianMaiMixFlowV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiMixFlowV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_MIXFlow_V3, message);
                } else if (action.equals("lian_mai_v3.end")) {//连麦结束
                    Message.LianMaiMixFlowV3 message = ((BaseMessage<Message.LianMaiMixFlowV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiMixFlowV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_END_V3, message);
                } else if (action.equals("lian_mai_v3.broke_wheat")) {//锁麦
                    // Mic lock and mic mute reuse the invite payload type with their own keys.
                    Message.LianMaiInviteV3 message = ((BaseMessage<Message.LianMaiInviteV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiInviteV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_BROKE_V3, message);
                } else if (action.equals("lian_mai_v3.mic_mute")) {//静麦
                    Message.LianMaiInviteV3 message = ((BaseMessage<Message.LianMaiInviteV3>) JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<Message.LianMaiInviteV3>>() {
                    }.getType())).getData();
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIANMAI_MIC_MUTE_V3, message);
                } else if (action.equals("stage.user_start_stream")) {// 推流
                    // The raw "data" string is published; the stage branches read "data" rather
                    // than "data_d".
                    String data = jsonObject.optString("data");
                    LogUtils.debug("stage", "收到推送 通知推流");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_USER_START_STREAM, data);
                } else if (action.equals("stage.repull")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_INFO_REPULL);
                } else if (action.equals("stage.room_info.repull")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_ROOM_INFO_REPULL);
                } else if (action.equals("stage.invite")) {// 邀请公演
                    // The stage actions parse the "data" member, not the whole envelope, into
                    // their model.
                    StageRoomData data = JSONUtils.fromJson3(jsonObject.optString("data"), StageRoomData.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_INVITE, data);
                } else if (action.equals("stage.stream_change")) {
                    StreamChangeData data = JSONUtils.fromJson3(jsonObject.optString("data"), StreamChangeData.class);
                    if (data != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_STREAM_CHANGE, data);
                    }
                } else if (action.equals("stage.index_info_change")) { // 戏剧PK状态
                    String data = jsonObject.optString("data");
                    // Several stage actions publish to ISSUE_INFO_REPULL with different payload
                    // classes (index info, warning, vote and rank data), so observers of that key
                    // receive mixed types, and stage.repull sends it with no payload.
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_INFO_REPULL,
                            JSONUtils.fromJson3(data, StreamIndexChangeData.class));

                } else if (action.equals("stage.warning_host")) {// 公演警告
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_INFO_REPULL,
                            JSONUtils.fromJson3(data, StageWarningData.class));
                } else if (action.equals("stage.index_change")) {// 戏剧PK投票推送
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_INFO_REPULL,
                            JSONUtils.fromJson3(data, StreamChangeData.class));

                } else if (action.equals("stage.room.rankChange")) {// 戏剧PK排名变化
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_INFO_REPULL,
                            JSONUtils.fromJson3(data, RankChangeData.class));

                } else if (action.equals("stage.apply_timeout")) {// 公演拒绝
                    StreamChangeData data = JSONUtils.fromJson3(jsonObject.optString("data"), StreamChangeData.class);
                    // Only a rejection addressed to the current user with a non-empty msg shows
                    // the toast and the reject event.
                    if (data != null && data.uid == UserUtils.getUserId() && !TextUtils.isEmpty(data.msg)) {
                        PromptUtils.showToast(data.msg);
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAGE_REJECT);
                    }
                } else if (action.equals("stage.show.start")) {// 公演开始播放
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_STAGE_START_PLAY);
                } else if (action.equals("stage.set_show_list")) { // 更新公演信息
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_PROGRAM_UPDATE,
                            JSONUtils.fromJson3(data, ProgramInfo.class));

                } else if (action.equals("multi_lucky_gift.reward")) { // 幸运礼物奖励
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LUCKY_GIFT_REWARD,
                            JSONUtils.fromJson3(data, LuckyGiftReward.class));

                } else if (action.contains("multi_room_favorite.add")) {// 自动关注
                    CollectMultiRoom message = JSONUtils.fromJson3(originalMessage, CollectMultiRoom.class);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.CHAT_WINDOW_INTEGRATED_MESSAGE, message);
                } else if (action.equals("multi_pk.repull")) {// 重新拉取PK信息
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_REPULL);
                } else if (action.equals("multi_pk.progress_change")) {// PK进度变化
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_PROGRESS_CHANGE,
                            JSONUtils.fromJson3(data, StreamChangeData.class));

                } else if (action.equals("multi_pk.pk_score")) {// PK分数变化
                    // Score and ladder results are published only when parsing gives a non-null
                    // object.
                    StarPKRankWarp data = JSONUtils.fromJson3(jsonObject.optString("data"), StarPKRankWarp.class);
                    if (data != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_PK_VALUE_CHANGE, data);
                    }
                } else if (action.equals("multi_pk_ladder.result")) // 天梯赛结果
                {
                    MultiPkLadderResult data = JSONUtils.fromJson3(jsonObject.optString("data"), MultiPkLadderResult.class);
                    if (data != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_LADDER_RESULT, data);
                    }

                } else if (action.equals("multi_pk.stream_change")) {// PK变更地址
                    StreamChangeData data = JSONUtils.fromJson3(jsonObject.optString("data"), StreamChangeData.class);
                    if (data != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_STREAM_CHANGE, data);
                    }

                } else if (action.equals("multi_pk.enter_room")) {// 明星
                    String data = jsonObject.optString("data");
                    // The "data" string is parsed again to read room_id as a string; an empty or
                    // invalid data string throws and is logged at the end of the method.
                    JSONObject obj = new JSONObject(data);
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_ENTER_ROOM, obj.optString("room_id"));
                } else if (action.equals("multi_pk.invite_notify")) {//邀请自己发起PK
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_INVITE_NOTIFY,
                            JSONUtils.fromJson3(data, InvitePKData.class));
                } else if (action.equals("multi_pk.match")) {//匹配
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_MATCH,
                            JSONUtils.fromJson3(data, InvitePKData.class));
                } else if (action.equals("multi_pk.invite")) {//邀请PK
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_INVITE,
                            JSONUtils.fromJson3(data, InvitePKData.class));
                } else if (action.equals("multi_pk.invite_cancel")) {//取消邀请PK
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_INVITE_CANCEL,
                            JSONUtils.fromJson3(data, InvitePKData.class));
                } else if (action.equals("multi_pk.line_notify")) {//被邀请
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_LINE_NOTIFY,
                            JSONUtils.fromJson3(data, InvitePKData.class));
                } else if (action.equals("multi_pk.stream_close")) { // 关闭地址
                    // Stream close data is published under the same key as stream change, with a
                    // different payload class.
                    StreamChangeCloseData data = JSONUtils.fromJson3(jsonObject.optString("data"), StreamChangeCloseData.class);
                    if (data != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_STREAM_CHANGE, data);
                    }

                } else if (action.equals("multi_pk.pk_end") || action.equals("multi_pk.staff_pk_end")) { // PK结束
                    // Both end actions publish the staff-warn key without a payload, while the
                    // staff_warn action below publishes the same key with PkStaffMessage.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_STAFF_WARN);

                } else if (action.equals("multi_pk.staff_warn")) { // 工作人员警告
                    PkStaffMessage data = JSONUtils.fromJson3(jsonObject.optString("data"), PkStaffMessage.class);
                    if (data != null) {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MULTI_PK_STAFF_WARN, data);
                    }

                } else if (action.equals("multi_pk.staff_force_off")) { // 工作人员强制下麦
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_STAFF_FORCE_OFF);
                } else if (action.equals("multi_pk.no_host_cancel")) { // 主播下线，pk自动取消
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_NO_HOST_CANCEL);

                } else if (action.equals("multi_pk.progress_failure")) { // 同步超时
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MULTI_PK_PROGRESS_FAILURE);

                } else if (action.equals("bigr_room.modify_name_deal")) {
                    // Name and info modifications share one key with no payload.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHENHAO_MODIFYINFO_CHANGE);
                } else if (action.equals("bigr_room.modify_info")){
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHENHAO_MODIFYINFO_CHANGE);
                } else if (action.equals("bigr_room.live_on")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_LIVE_ON);
                } else if (action.equals("bigr_room.live_off")) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_BIGR_LIVE_OFF);
                } else if (action.equals("bigr_room.mic_ops")) {//麦序变化
                    // Each bigr_room message is parsed as a typed BaseMessage envelope; a null
                    // result ends handling, otherwise getData() is published.
                    BaseMessage<BigrMicOptionInfo> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrMicOptionInfo>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_MIC_OPTIONS, message.getData());
                } else if (action.equals("bigr_room.invite_user")) { //大R
                    BaseMessage<BigrInviteInfo> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrInviteInfo>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_INVITE, message.getData());
                } else if (action.equals("bigr_room.cancel_invite")) { //大R
                    BaseMessage<BigrInviteInfo> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrInviteInfo>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_CANCEL_INVITE, message.getData());
                } else if (action.equals("bigr_room.on_live_target")) { //大R
                    BaseMessage<BigrOnLiveNotify> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrOnLiveNotify>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_STAR_ONLIVE_TARGET, message.getData());
                } else if (action.equals("bigr_room.on_live_source")) {//大R
                    BaseMessage<BigrOnLiveNotify> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrOnLiveNotify>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_STAR_ONLIVE_SOURCE, message.getData());
                } else if (action.equals("bigr_room.break_wheat")) { //大R
                    BaseMessage<BigrBreakNotify> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrBreakNotify>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_STREAM_BREAK, message.getData());
                } else if (action.equals("bigr_room.user_refuse")) { //大R
                    BaseMessage<BigrOnLiveNotify> message = JSONUtils.fromJson2(originalMessage, new TypeToken<Message.BaseMessage<BigrOnLiveNotify>>() {
                    }.getType());
                    if(message == null){
                        return;
                    }
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_BIGR_REFUSE_INVITE, message.getData());
                } else if (action.equals("stage_room.star_leave")) { //收到开播提示消息
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAR_LIVE_ON_TIPS,
                            JSONUtils.fromJson3(data, StarLiveOnTips.class));
                } else if (action.equals("show.info")) {
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_STAGE_PK_STATUS_CHANGE,
                            JSONUtils.fromJson3(data, StagePkProgramStatus.class));
                } else if (action.equals("newuser_task")) { //新增新手任务，date没有数据，需要手动拉取数据。
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NEWUSER_TASK_ENTER_REFRESH);
                } else if (action.equals("newuser_watch_seconds")) { // 更新观看时间
                    // getJSONObject and getInt throw when data or watch_time is missing, unlike
                    // the opt calls elsewhere; the exception is logged at the end of the method
                    // and nothing is published.
                    int timeCount = jsonObject.getJSONObject("data").getInt("watch_time");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NEWUSER_TASK_UPDATE_SEC, timeCount);
                } else if (action.equals("heat_refresh")) {//热度更新
                    // Heat refresh reads data_d, while the heat card effect below reads data.
                    String data = jsonObject.optString("data_d");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_HEAT_NUM_CHANGE,
                            JSONUtils.fromJson3(data, HeatNumChange.class));
                } else if (action.equals("hot_card_effect")) {//热度卡特效
                    String data = jsonObject.optString("data");
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_HEAT_FIRE_CHANG,
                            JSONUtils.fromJson3(data, FireEffect.class));
                }else if(SocktActHandler.handleAction(action,jsonObject)){
                }else if (action.equals("system_message")){
                    // Reached only when SocktActHandler.handleAction returns false for this
                    // action, since a true result ends the chain in its empty branch. data_d is
                    // parsed as its own JSON object and a non-empty "content" is published as a
                    // plain string.
                    String data = jsonObject.optString("data_d");
                    LogUtils.debug(TAG,"system_message data:"+data);
                    if(!TextUtils.isEmpty(data)){
                      JSONObject message  = new JSONObject(data);
                      String content = message.optString("content");
                      if(!TextUtils.isEmpty(content)){
                          DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GIFT_MESSAGE, content);
                      }
                    }
                }
            } else {
                // A message with no action is treated as a chat message from the socket, with
                // isPaoping false.
                parseReceiveMessage(originalMessage, false);
            }
        } catch (Exception e) {
            // Exceptions are logged with their stack trace and not rethrown, so the caller never
            // learns a message failed.
            LogUtils.error(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Forwards the whole message to the web layer when its action appears in the hybrid config's
     * action list. The comparison is exact and case-sensitive, and the first match sends one
     * notification and stops.
     */
    private static void forwardToJsIfNative(JSONObject jsonObject) {
        final String action = jsonObject.optString("action");
        // If the config cannot be loaded it stays null and the load is tried again on the next
        // message.
        if (hybridConfig == null) {
            hybridConfig = PropertiesUtils.getWvActivityConfig();
        }
        if (hybridConfig == null || action == null) {
            return;
        }
        final List<String> actions = hybridConfig.getActions();
        if (actions == null) {
            return;
        }
        // Linear scan: the list is expected to be short, and duplicates in it do not cause
        // repeated forwards because the method returns on the first match.
        for (int i = 0; i < actions.size(); i++) {
            if (action.equals(actions.get(i))) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_NATIVE_TO_JS, jsonObject.toString());
                return;
            }
        }
    }

    /**
     * Filters a chat message, routes incoming private messages into the IM store and sends
     * everything else to dispatchReceiveMessage; isPaoping is passed through unchanged.
     */
    private static void parseReceiveMessage(String originalMessage, boolean isPaoping) {
        ReceiveModel model = JSONUtils.fromJson3(originalMessage, ReceiveModel.class);
        To to = model.getTo();
        String modelServerType = model.getServerType();
        From from = model.getFrom();
        // All conditions must hold for the drop: for example a message from user 7 to a
        // non-reminder target, with server type "a" equal to serverType "a" and IM connected, is
        // discarded; if IM is disconnected it is shown.
        if (from != null && from.getId() != UserUtils.getUserId() && to != null && !to.isRemind() && modelServerType != null &&
                TextUtils.equals(modelServerType, serverType) && ImHelper.instance.isImConnected()) { // 不是自己的消息，不是通知类，服务相同且IM服务可用，就不显示服务器消息
            return;
        }
        // A private message to the current user with no server type, from someone other than the
        // current room, is stored through ChatInfoManager and ImHelper and is not published to the
        // room observers.
        if (to != null && to.getId() == UserUtils.getUserId() && to.getPrivate() && modelServerType == null &&
                from.getId() != LiveCommonData.getCurrentUserId()) { // 发给自己的私信
            // A sender with id 0 or no nickname is rewritten as the current room and its anchor
            // name, and the message is marked not to be saved as private.
            if (from.getId() == 0 || TextUtils.isEmpty(from.getNickName())) {
                from.setId(LiveCommonData.getCurrentUserId());
                from.setNickName(LiveCommonData.getAnchorName());
                to.setPrivateSave(false);
            }
            ChatInfoManager.INSTANCE.recordMessageSender(model);
            ImHelper.instance.insertIncomingMessage2(String.valueOf(from.getId()), model.getContent());
        } else {
            // A non-private message aimed at a specific user and carrying no server type is marked
            // as a reminder, which makes dispatchReceiveMessage publish it as public.
            if (to != null && !to.getPrivate() && to.getId() != 0 && TextUtils.isEmpty(modelServerType)) {
                to.setRemind(true);
            }
            dispatchReceiveMessage(isPaoping, model);
        }
    }

    /**
     * Sets the model's level, repairs missing sender or target data, then publishes it as a public
     * message or, after shield filtering, as a private one. Public so other code can dispatch
     * models it has built itself; a model without a sender is ignored.
     */
    public static void dispatchReceiveMessage(boolean isPaoping, ReceiveModel model) {
        From from = model.getFrom();
        if (from == null) {
            return;
        }
        // The level comes from the sender's finance for barrage messages and from spend coins
        // otherwise, both through LevelUtils.getLevelInfo.
        if (isPaoping) {
            model.setLevel(LevelUtils.getLevelInfo(from.getFinance()).getLevel());
        } else {
            model.setLevel(LevelUtils.getLevelInfo(from.getSpendCoin()).getLevel());
        }
        // The current user's own messages are also published to the spark update key first,
        // whether or not they are shown later.
        if (from.getId() == UserUtils.getUserId()) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_MOBILE_UPDATE_SPARK_TO_SERVER, model);
        }

        To to = model.getTo();
        // A target with id 0 or below, or without a nickname, is removed, which turns the message
        // into a public one.
        if (to != null && (to.getId() <= 0 || TextUtils.isEmpty(to.getNickName()))) {
            model.setTo(null);
            to = null;
        }
        // A sender with id 0, or a private message from a sender without a nickname, is rewritten
        // as the current room's anchor and its private flag is cleared, so it is shown publicly.
        if (from.getId() == 0 || (TextUtils.isEmpty(from.getNickName()) && to != null && to.getPrivate())) {
            from.setId(LiveCommonData.getCurrentUserId());
            from.setNickName(LiveCommonData.getAnchorName());
            if (to != null) {
                to.setPrivate(false);
            }
        }
        // Messages with no target, a reminder target or a non-private target go to the public
        // channel; only private ones reach the checks below.
        if (to == null || (to != null && (to.isRemind() || !to.getPrivate()))) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_RECEIVE_PUBLIC_MESSAGE, model);
        } else {
            UserInfoResult info = UserUtils.getUserInfoResult();
            // A star-to-me message requires the sender to be the star, the target to be the
            // current user and the target nickname to equal the fixed literal.
            boolean isStarTo = from.getId() == LiveCommonData.getStarId() && to != null && to.getId() == UserUtils.getUserId() && to.getNickName().equals("您");
            boolean isFromMe = to != null && info != null && from.getId() == info.getData().getId();
            boolean isToMe = to != null && info != null && to.getId() == info.getData().getId();
            // A private message that is not from the star to me, from me or to me is dropped
            // without any notification.
            if (isStarTo || isFromMe || isToMe) {
                if (isToMe) {// 按屏蔽设置过滤发给自己的悄悄话
                    // A shield type of 0, the default, disables filtering; a positive value that
                    // matches none of the types below also lets the message through.
                    int shieldType = Preferences.getInt("shield_private_chat_type", 0);
                    int userLevel = (int) model.getLevel();
                    if (shieldType > 0) {
                        if (shieldType == ShieldPrivateChatType.SHIELD_ALL.getType()) {// 拒绝所有人悄悄话
                            return;
                        } else if (shieldType == ShieldPrivateChatType.SHIELD_WITHOUT_STAR.getType()) {// 拒绝用户密语(除了主播到用户的情况)
                            // This setting lets through only the star-to-me case or a sender whose
                            // type is 2.
                            if (!(isStarTo || from.getType() == 2)) {
                                return;
                            }
                        } else if (shieldType == ShieldPrivateChatType.SHIELD_BELOW_FIVE_RICH.getType()) {// 拒绝五等爵以下密语
                            // The level thresholds are inclusive: with the provincial setting a
                            // sender at level 11 is rejected and one at level 12 is shown; the
                            // other settings cut at 5 and 15.
                            if (userLevel <= 5) {
                                return;
                            }
                        } else if (shieldType == ShieldPrivateChatType.SHIELD_BELOW_PROVINCIAL_GRADUATE.getType()) {
                            if (userLevel <= 11) {
                                return;
                            }
                        } else if (shieldType == ShieldPrivateChatType.SHIELD_BELOW_GRAND_COORDINATORS.getType()) {
                            if (userLevel <= 15) {
                                return;
                            }
                        }
                    }
                }
                DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_RECEIVE_NEW_PRIVATE_MESSAGE, model);
            }
        }
    }

    /**
     * Public switch read by handleSendGift and showGiftEffect. When true, normal gifts only play
     * their SVGA and skip showGiftEffect, so no shape animation or user-info refresh happens for
     * them; showGiftEffect also plays effects for receivers that are not tracked.
     */
    public static boolean showSvgaGift = false;
    /**
     * Plays a normal gift's effect; a null model, for example from a failed parse, is ignored.
     */
    private static void handleSendGift(SendGiftModel message) {
        if(message == null){
            return;
        }
        if(showSvgaGift){
            String svgaUrl = message.getData().getGift().getSVGAUrl();
            // The SVGA URL here comes from the message's own gift object, not the gift cache, and
            // is played only when the property switch allows SVGA.
            if(!TextUtils.isEmpty(svgaUrl) && PropertiesUtils.isSvgaAnimEnabled()) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED,
                        new SwfInfo(null, svgaUrl, SwfInfo.TAG_GIFT));
            }
        } else {
            showGiftEffect(message);
        }
    }
    /**
     * Looks the gift up in the cache by id, plays one effect format for it, then triggers the
     * shape animation for special counts and refreshes user info after a coin win. The count comes
     * from the message, the URLs from the cached gift.
     */
    private static void showGiftEffect(SendGiftModel message) {
        GiftListResult.Gift gift = Cache.getGiftById(message.getData().getGift().getId());
        long giftCount = message.getData().getGift().getCount();
        LogUtils.info("showGift", "isShowGiftEffect:" + LiveCommonData.isGiftEffectOn() + "   gift:" + (gift != null));
        // No effect is played while gift effects are switched off or when the gift id is not
        // cached; the shape animation and coin refresh below still run in both cases.
        if (LiveCommonData.isGiftEffectOn() && gift != null) { // 只处理当前麦上（观众单独处理）星星的动画
            LogUtils.info("showGift", "isToStar:" + !LiveCommonData.hasGiftByTrackId(message.getData().getTo().getId()));
            // No effect is played when the receiver is not tracked and showSvgaGift is false. The
            // shape animation and the win-coin refresh below still run. Otherwise the priority is
            // SVGA, when enabled and set, then H5, then MP4. Only the first available format is used.
            if (!LiveCommonData.hasGiftByTrackId(message.getData().getTo().getId()) && !showSvgaGift) {
                LogUtils.info("showGift", "receiver not tracked, effect not played");
            } else if (PropertiesUtils.isSvgaAnimEnabled() && !StringUtils.isEmpty(gift.getSVGAUrl())) {
                LogUtils.info("showGift", "gift.getSVGAUrl():" + gift.getSVGAUrl());
                Log.e("showGift","gift.getSVGAUrl():" + gift.getSVGAUrl());
                DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED,
                        new SwfInfo(null, gift.getSVGAUrl(), SwfInfo.TAG_GIFT));
            } else {
                if (!StringUtils.isEmpty(gift.getH5Url())) {
                    LogUtils.info("showGift", "gift.getH5Url():" + gift.getH5Url());
                    String zipName = UrlUtils.getFileName(gift.getH5Url());
                    if (!StringUtils.isEmpty(zipName)) {
                        // The suffix is checked on the file name taken from the URL: ".html" is
                        // played from the network, ".zip" is downloaded into the zip directory,
                        // and other names are ignored.
                        if (zipName.endsWith(".html")) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.DOWNLOAD_H5_COMPLETED, new SwfInfo(gift.getH5Url(), null, SwfInfo.TAG_GIFT));
                        } else if (zipName.endsWith(".zip")) {
                            String fileName = ShowConfig.getZipDir() + File.separator + zipName;
                            DownloadManager.getInstance().handleDownloadRequest(gift.getH5Url(), fileName, new SwfInfo(gift.getH5Url(), fileName, SwfInfo.TAG_GIFT));
                        }
                    }
                } else if (!StringUtils.isEmpty(gift.getmMp4Url())) {
                    LogUtils.info("showGift", "gift.getmMp4Url():" + gift.getmMp4Url());
                    String zipName = UrlUtils.getFileName(gift.getmMp4Url());
                    // Only names ending in ".mp4" are downloaded; any other MP4 URL produces no
                    // effect.
                    if (zipName.endsWith(".mp4")) {
                        String fileName = ShowConfig.getMp4Dir() + File.separator + zipName;
                        // The MP4 SwfInfo carries both users' pictures and nicknames plus the
                        // gift's vapStar and vapUser values for the overlay.
                        DownloadManager.getInstance().handleDownloadRequest(gift.getmMp4Url(), fileName, new SwfInfo(gift.getmMp4Url(), fileName, SwfInfo.TAG_GIFT,
                                message.getData().getFrom().getPic(),
                                message.getData().getTo().getPic(),
                                message.getData().getFrom().getNickName(),
                                message.getData().getTo().getNickName(), gift.vapStar(), gift.vapUser()));
                    }
                } else {
                    LogUtils.debug(TAG, "不支持的动画类型 " + gift.toString());
                }
            }
        }
        // Runs independently of the effect switch, so a batch of 520 triggers the shape animation
        // even when effects are off or the gift is not cached.
        if (isSpecialGiftCount(giftCount)) {// 只有指定数量的动画才有
            DataChangeNotification.getInstance().notifyObservers(IssueKey.GIFT_SHAPE_ANIMATION_NOTIFY, message);
        }
        int[] coins = message.getData().getWinCoin();
        // A non-empty win-coin array on a gift sent by the logged-in user triggers
        // REQUEST_USER_INFO so the balance is reloaded; wins on other users' gifts trigger
        // nothing.
        if (coins != null && coins.length > 0 && UserUtils.isLoggedIn() && message.getData().getFrom().getId() == UserUtils.getUserInfoResult().getData().getId()) {
            CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_INFO));
        }
    }

    /**
     * Publishes a gift marquee only when the gift id is in the cache, so marquees for gifts the
     * client does not know are dropped.
     */
    private static void handleGiftMarquee(String originalMessage) {
        SendGiftModel model = JSONUtils.fromJson3(originalMessage, SendGiftModel.class);
        if (Cache.getGiftById(model.getData().getGift().getId()) != null) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, model);
        }
    }

    /**
     * Builds a SendGiftModel from the red-packet data_d so it can share the gift marquee channel.
     * data_d must contain "from" and "rooms" objects; if either is missing a null dereference is
     * thrown and logged by parseRoomMessage.
     */
    private static void handleRedPacketMarquee(JSONObject jsonObject) {
        JSONObject dataObject = jsonObject.optJSONObject("data_d");
        SendGiftModel model = new SendGiftModel();
        model.setData(new Message.SendGiftModel.Data());
        From from = new From();
        // A missing sender nickname becomes an empty string rather than null.
        from.setNickName(StringUtils.nullToEmpty(dataObject.optJSONObject("from").optString("nick_name")));
        from.setId(dataObject.optJSONObject("from").optLong("_id"));
        model.getData().setFrom(from);
        To to = new To();
        to.setNickName(dataObject.optJSONObject("rooms").optString("nick_name"));
        // The target id is fixed at 0 and its nickname comes from the room object, so the target
        // names the room rather than a user.
        to.setId(0);
        model.getData().setTo(to);
        Message.Gift gift = new Message.Gift();
        gift.setId(dataObject.optLong("gift_id"));
        // The gift name and type are fixed, while the id and count come from the message; the time
        // is set to 0.
        gift.setName("红包");
        gift.setCount(dataObject.optLong("count"));
        gift.setGiftType(1);
        model.getData().setGift(gift);
        model.getData().setRoomId(dataObject.optJSONObject("rooms").optLong("_id"));
        model.getData().setTime(0);
        // Like other marquees, it is published only when the gift id is in the gift cache.
        if (Cache.getGiftById(model.getData().getGift().getId()) != null) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.MESSAGE_PARSE_MARQUEE_NOTIFY, model);
        }
    }

    /**
     * Sends a "game" tracking event with the game type and cost. user_memeid is added only for a
     * positive user id, so logged-out events carry just the type and charge. Any failure is
     * printed and swallowed, so reporting never interrupts message handling.
     */
    private static void reportGameCharge(final String game_type, final long charge_lemon) {
        try {
            JSONObject jObject = new JSONObject();
            if(UserUtils.getUserId() > 0) {
                jObject.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }
			jObject.put("game_type",game_type);
			jObject.put("charge_lemon",charge_lemon);
            SensorsUtils.trackEvent("game", jObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only for the exact counts 10, 50, 100, 300, 520, 1314, 3344 and 9999; for example 51 or
     * 1000 give false.
     */
    private static boolean isSpecialGiftCount(long count) {
        return count == 50 || count == 100 || count == 300 || count == 520 || count == 1314
                || count == 3344 || count == 9999 || count == 10;
    }

    /**
     * Builds the gift shown for a free-gift message from the "free_gift" property JSON. When the
     * property map or entry is missing, or parsing fails, the returned Gift keeps its defaults,
     * and in those cases the count is not set either, since it is assigned only after a successful
     * parse.
     */
    private static Message.Gift buildFreeGift(long freeGiftCount) {
        Map<String, String> propertiesList = Cache.getPropertiesList();
        Message.Gift gift = new Message.Gift();
        if(propertiesList != null){
            String freeGiftConfig = propertiesList.get("free_gift");
            if(!StringUtils.isEmpty(freeGiftConfig)){
                try {
                    FreeGiftConfig config = JSONUtils.fromJson3(freeGiftConfig, FreeGiftConfig.class);
                    gift.setId(config.getGiftId());
                    gift.setName(config.getGiftName());
                    gift.setCount(freeGiftCount);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return gift;
    }

    /**
     * Publishes a local name-change event for a room, typed with the name key from
     * ShenHaoRoomConfig; it does not come from the socket.
     */
    public static void notifyShenHaoNameChange(long roomId, String desc){
        final Message.ShenHaoModifyInfo info = new Message.ShenHaoModifyInfo();
        info.setType(ShenHaoRoomConfig.Companion.getNameKey());
        info.setRoom_id(roomId);
        info.setDesc(desc);
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_NAME_CHANGE,info);
    }

    /**
     * Same as the name change but typed with the signature key and published under the signature
     * key.
     */
    public static void notifyShenHaoSignatureChange(long roomId, String desc){
        final Message.ShenHaoModifyInfo info = new Message.ShenHaoModifyInfo();
        info.setType(ShenHaoRoomConfig.Companion.getSignatureKey());
        info.setRoom_id(roomId);
        info.setDesc(desc);
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHENHAO_SIGNUATE_CHANGE,info);
    }
}
