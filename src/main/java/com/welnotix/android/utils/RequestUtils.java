/*
 * Sends the app's gift, red-packet and user-info network requests through static calls, and turns
 * each response into cache updates, observer notifications, toasts and analytics events. Each gift
 * sender reads the access token, returns silently when it is missing, and then runs the request
 * with a freshly read token. On success the code goes to one of three post-send helpers. On
 * failure it goes to one of three failure handlers, which pick a toast and may open the pay
 * dialog. Most send paths end by fetching user info again; that success path stores the result,
 * may check for a level-up, records the day's first login per user and notifies the top activity
 * when it listens for login results.
 */
package com.welnotix.android.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.GameAPI;
import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.BagGiftResult;
import com.welnotix.android.cloudapi.result.BellGiftListResult;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.RedPacketGiftInfoResult;
import com.welnotix.android.cloudapi.result.RedPacketListResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveModule;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.SecretFileUtil;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.OnLoginFinishListener;
import com.welnotix.android.sdk.core.download.Manager;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RedPacketResult;
import com.welnotix.android.sdk.lib.request.RedPacketStarLiveListResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.request.StarPacketResult;
import com.welnotix.android.sdk.lib.util.SecurityUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.DigitalLevelUpDialog;
import com.elvedor.android.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 发送各种请求的工具类，包括送礼物、红包、刷新用户信息等
 * 
 */
public class RequestUtils {
    private static final String TAG = "RequestUtils";
    // 领取红包签名用的盐值
    private static final String SIGN_SALT = "YOUR_SIGN_SALT";

    public static void init() {
    }

    /**
     * 送礼物请求，成功后扣减背包中的礼物数量
     */
    public static void sendGift(final long starId, final long giftId, final String giftName, final long price, final int num, final Context context, final ImageView anchor) {
        // Returns without any callback when there is no token. The call reads the token again for
        // executeWithToken, and its last argument is the inverse of the ShowConfig gift flag.
        // Success goes to the bag-count update and failure goes to the generic failure toast.
        final String token = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            return;
        }
        GiftAPI.sendBagGift(token, starId, giftId, price, num, !ShowConfig.isGiftFlagEnabled()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                onGiftSentStats(giftId, anchor, num, giftName, context);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleRequestFailure(result);
            }
        });
    }

    // 礼物发送成功后的处理及统计
    private static void onGiftSentStats(final long giftId, final ImageView anchor, final int num, String giftName, Context context) {
        // Shared by the bag-gift sender and by the audio-room sender when its status is true. It
        // first requests fresh star info for the current room, then tells observers the send
        // completed and passes the anchor view, which is null from the audio-room path.
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false));
        DataChangeNotification.getInstance().notifyObservers(IssueKey.SEND_GIFT_COMPLETED, anchor);
        // The cached bag result is edited in place and stored back, then the user-system module is
        // told the bag changed. Example: 5 of the gift cached and num 2 leaves 3. The count
        // changes only when the gift id already has an entry.
        BagGiftResult result = Cache.getBagGiftList();
        if (result != null) {
            Map<Long, Integer> giftMap = result.getData().getBagMap();
            if (giftMap != null && giftMap.get(giftId) != null) {
                giftMap.put(giftId, giftMap.get(giftId) - num);
            }
            Cache.setBagGiftList(result);
        }
        CommandCenter.getInstance().executeForModule(new Command(CommandID.REQUEST_BAG_GIFTS_SUCCESS), ModuleID.USER_SYSTEM);
        // 礼物赠送统计数据
        if (!StringUtils.isEmpty(giftName)) {
            Map<String, String> param = new HashMap<>();
            param.put("礼物赠送的名称", giftName);
            param.put("礼物赠送的数量", "" + num);
            MobclickAgent.onEvent(context, "礼物赠送统计", param);
        }
    }

    // 普通网络请求失败统一处理
    private static void handleRequestFailure(BaseResult result) {
        // A toast appears only when AppUtils.handleResultCode returns false for the code. The
        // order matters: a connection failure wins, then the need-VIP code, then a server message,
        // then the generic send-failure text.
        if (!AppUtils.handleResultCode(result.getCode())) {
            if (result.isUnableConnectServer()) {
                PromptUtils.showToast(R.string.internet_error);
            } else {
                if (ResultCode.ERROR_NEED_VIP.getCode() == result.getCode()) {
                    PromptUtils.showToast(R.string.need_vip);
                } else if (!TextUtils.isEmpty(result.getServerMsg())) {
                    PromptUtils.showToast(result.getServerMsg());
                } else {
                    PromptUtils.showToast(R.string.send_gift_failure);
                }
                // The gift list dialog is refreshed only on the non-connection branch, so a pure
                // network error leaves it untouched.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GIFT_LIST_DIALOG_NOTIFY);
            }
        }
    }

    // 送礼物请求
    public static void sendGiftWithCallback(final Context context, final long userId, final long userIcon, final String giftName, final long token, final long giftId, final int repeat, final ImageView starImg) {
        // Unlike the other senders, only a null token stops the call, so an empty token still
        // reaches sendFortune. The long named token becomes the gift price for the group step on
        // success, and the amount for the pay dialog on failure.
        String access = UserUtils.getAccessToken();
        if (access == null) {
            return;
        }
        GiftAPI.sendFortune(access, userId, repeat).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onAudioRoomGiftSent(context, starImg, token);
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                handlePayFailure(baseResult, token, context);
            }
        });
    }

    // 送礼物并统计
    public static void sendGiftWithStats(final long roomId, final long userIcon, final String giftName, final long token, final long giftId, final int repeat, final Context context, final ImageView starImg) {
        String access = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(access)) {
            return;
        }
        GiftAPI.sendGift(access, roomId, userIcon, giftId, repeat, !ShowConfig.isGiftFlagEnabled(), false).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                onAudioRoomGiftSent(context, starImg, token);
                // The shared post-send step runs first. The star info request and the user info
                // fetch therefore happen even when an empty name skips the analytics event.
                if (StringUtils.isEmpty(giftName)) {
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("礼物赠送的名称", giftName);
                param.put("礼物赠送的数量", repeat + "");
                MobclickAgent.onEvent(context, "礼物赠送统计", param);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handlePayFailure(result, token, context);
            }
        });
    }

    // 语音房赠送礼物
    public static void sendAudioRoomGift(final long showRoomId, final long giftId, final long price, final int num, final Context context, final boolean status) {
        String token = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            return;
        }
        AudioRoomLiveAPI.sendGift(token, showRoomId, price, num, status).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                // When status is true, the bag-gift success path runs with an empty name, so no
                // analytics event is logged. When it is false, the shared post-send path runs with
                // a price of zero, which skips the group-join step.
                if (status) {
                    onGiftSentStats(price, null, num, "", context);
                } else {
                    onAudioRoomGiftSent(context, null, 0);
                }
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                // The same flag picks the failure handler. True gives the generic toast. False
                // gives the insufficient-funds check, a toast and a user info fetch.
                if (status) {
                    handleRequestFailure(baseResult);
                } else {
                    handlePayFailure(baseResult, giftId, context);
                }
            }
        });
    }

    // 礼物发送成功后的处理
    private static void onAudioRoomGiftSent(Context context, ImageView anchor, long giftPrice) {
        // 发成功后更新主播信息
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false));
        // Shared post-send step for the audio-room, bell, fortune, red-packet and free bag paths;
        // the anchor passed to observers may be null. The user info fetch below turns on the
        // level-up check, so a send that crosses a spend threshold can show the level-up dialog.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.SEND_GIFT_COMPLETED, anchor);
        // 刷新用户信息
        refreshUserInfoWithOptions(context, true, false, false, false, false, false);
        // Only a positive price runs the group step; red-packet and free bag sends pass 0. When a
        // group name is present, a user who has joined triggers the first-gift toast helper.
        // Otherwise, while the star is not marked online, the join-group tip is raised and the
        // star-online state is set to true.
        if (giftPrice > 0) {
            if (LiveCommonData.hasGroupName()) {
                if (LiveCommonData.hasAddGroup()) {
                    GroupToastUtil.getInstance().onFirstGift(LiveCommonData.getCurrentUserId());
                } else if (!LiveCommonData.isStarOnline()) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_MOBILE_SHOW_JOIN_GROUP_TIP);
                    LiveCommonData.setStarOnlineState(true);
                }
            }
        }
    }

    // 礼物发送失败处理
    private static void handleGiftFailure(Context appCxt, BaseResult result) {
        // Unlike handleRequestFailure, this handler has no need-VIP case. The user info fetch runs
        // whether or not AppUtils handled the code, with the level check and the bag-gift request
        // turned on.
        if (!AppUtils.handleResultCode(result.getCode())) {
            if (result.isUnableConnectServer()) {
                PromptUtils.showToast(R.string.internet_error);
            } else if (!TextUtils.isEmpty(result.getServerMsg())) {
                PromptUtils.showToast(result.getServerMsg());
            } else {
                PromptUtils.showToast(R.string.send_gift_failure);
            }
        }
        refreshUserInfoWithOptions(appCxt, true, false, true, false, true, false);
    }

    // 余额不足时弹出充值框，再统一处理失败
    private static void handlePayFailure(BaseResult result, long price, Context context) {
        // Either insufficient-funds code opens the pay dialog with the given amount. The toast and
        // the fetch in handleGiftFailure still follow, so the user may see both.
        if (result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode() || result.getCode() == ResultCode.NOT_ENOUGH_MONEY_NEW.getCode()) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, new PayMoneyBean(price));
        }
        handleGiftFailure(context, result);
    }

    // 发红包失败处理
    private static void handleGiftError(Context context, BaseResult result) {
        // Insufficient funds opens the pay dialog with a fixed amount of 10 and shows no toast.
        // Otherwise one toast is chosen in this order: connection error, server message, the
        // send-more hint for ERROR_CODE_30519, the generic text when getMessage is empty, and
        // finally getMessage. A server message therefore hides the send-more hint.
        if (result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode() || result.getCode() == ResultCode.NOT_ENOUGH_MONEY_NEW.getCode()) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, new PayMoneyBean(10));
        } else if (result.isUnableConnectServer()) {
            PromptUtils.showToast(R.string.internet_error);
        } else if (!TextUtils.isEmpty(result.getServerMsg())) {
            PromptUtils.showToast(result.getServerMsg());
        } else if (result.getCode() == com.welnotix.android.cloudapi.ResultCode.ERROR_CODE_30519.getCode()) {
            PromptUtils.showToast(R.string.redpacket_send_more_hint);
        } else if (TextUtils.isEmpty(result.getMessage())) {
            PromptUtils.showToast(R.string.send_gift_failure);
        } else {
            PromptUtils.showToast(result.getMessage());
        }
        // Runs after every branch, including the pay-dialog branch, and fetches user info with the
        // level check and the bag-gift request turned on.
        refreshUserInfoWithOptions(context, true, false, true, false, true, false);
    }

    // 加载红包列表
    public static void loadRedPacketList() {
        // No token is used for this fetch. The result is cached as it is and the gift list dialog
        // is told to redraw. A failure is ignored, so any earlier cached list stays in place.
        GiftAPI.getRedPacketList().execute(new RequestCallback<RedPacketListResult>() {

            @Override
            public void onRequestSuccess(RedPacketListResult result) {
                Cache.setRedPacketList(result);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GIFT_LIST_DIALOG_NOTIFY);
            }

            @Override
            public void onRequestFailure(RedPacketListResult result) {

            }
        });
    }

    // 送出红包
    public static void sendGiftBatch(final long starId, final long giftId, final int packetId, final int num, final int packetCount, final Context context, final ImageView anchor) {
        // Only a null token stops the request. Success reuses the shared post-send step with price
        // 0, so the group step never runs. Failure goes to the red-packet error handler.
        String token = UserUtils.getAccessToken();
        if (token == null) {
            return;
        }
        GiftAPI.sendRedPacket(token, starId, giftId, packetId, num, packetCount).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                onAudioRoomGiftSent(context, anchor, 0);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleGiftError(context, result);
            }
        });
    }

    // 加载红包礼物信息
    public static void loadRedPacketGiftInfo(long packetId) {
        GiftAPI.getRedPacketGiftInfo(packetId).execute(new RequestCallback<RedPacketGiftInfoResult>() {

            @Override
            public void onRequestSuccess(RedPacketGiftInfoResult result) {
                // Observers hear nothing unless data is present, so a failure and an empty payload
                // look the same to them.
                if (result.getData() != null) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RED_PACKET_NOTIFY, result);
                }
            }

            @Override
            public void onRequestFailure(RedPacketGiftInfoResult result) {
            }
        });
    }

    // 加载当前正在直播的明星列表
    public static void loadRedPacketStarLiveList(long startId) {
        GameAPI.fetchRedPacketStarLiveList(startId).execute(new RequestCallback<RedPacketStarLiveListResult>() {
            @Override
            public void onRequestSuccess(RedPacketStarLiveListResult result) {
                // Notifies only for a non-null result with at least one item, so an empty live
                // list is silent, just like a failed request.
                if (result != null && !result.getItems().isEmpty()) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_RED_PACKET_STAR_NOTIFY, result);
                }
            }

            @Override
            public void onRequestFailure(RedPacketStarLiveListResult result) {

            }
        });
    }

    // 领取红包请求
    public static void grabRedPacket(long starId, long packetId, Map<String, Object> params) {
        // The signature is the MD5 of starId, packetId, the user id and SIGN_SALT joined as text
        // with no separators. For starId 12, packetId 34 and user 56, the input is "123456"
        // followed by the salt. packetId reaches the request only through that signature and
        // anything the caller put in params.
        String token = UserUtils.getAccessToken();
        if (token == null) {
            return;
        }
        String baseString = starId + "" + packetId + UserUtils.getUserId() + SIGN_SALT;
        GiftAPI.drawRedPacketPrize(token, starId, SecurityUtils.MD5.encode(baseString), params).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<RedPacketResult>() {

            @Override
            public void onRequestSuccess(RedPacketResult result) {
                // Success and failure post the same key, so observers must inspect the result to
                // tell them apart.
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GRAB_RED_PACKET, result);
            }

            @Override
            public void onRequestFailure(RedPacketResult result) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GRAB_RED_PACKET, result);
            }
        });
    }

    // 抢明星红包请求
    public static void grabStarRedPacket(long starId, String packetId) {
        // There is no token check here. The token is read once as a request argument and once for
        // executeWithToken, so the request is built even when no user is signed in. Both outcomes
        // post ISSUE_GRAB_RED_PACKET_STAR with the result.
        GameAPI.postRedPacketRoom(starId, packetId, UserUtils.getAccessToken()).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<StarPacketResult>() {

            @Override
            public void onRequestSuccess(StarPacketResult result) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GRAB_RED_PACKET_STAR, result);
            }

            @Override
            public void onRequestFailure(StarPacketResult result) {
                DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_GRAB_RED_PACKET_STAR, result);
            }
        });
    }

    // 加载铃铛礼物列表
    public static void loadBellGiftList() {
        // Same pattern as the red-packet list: on success, cache the result and redraw the gift
        // dialog; on failure, do nothing.
        GiftAPI.getBellGiftList().execute(new RequestCallback<BellGiftListResult>() {
            @Override
            public void onRequestSuccess(BellGiftListResult result) {
                Cache.setBellGiftList(result);
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GIFT_LIST_DIALOG_NOTIFY);
            }

            @Override
            public void onRequestFailure(BellGiftListResult result) {
            }
        });
    }

    // 送铃铛礼物请求
    public static void sendGiftAndReport(final long roomId, final long userIcon, final String giftName, final long token, final long giftId, final int repeat, final Context context, final ImageView starImg) {
        // Bell-gift send. Here giftId comes before userIcon in the API call, while sendGift puts
        // userIcon first. Success and failure mirror sendGiftWithStats, including passing the long
        // token as the price.
        String access = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(access)) {
            return;
        }
        GiftAPI.sendBellGift(access, roomId, giftId, userIcon, repeat).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                onAudioRoomGiftSent(context, starImg, token);
                // As in the other senders, the post-send step has already run when an empty name
                // skips the analytics event.
                if (StringUtils.isEmpty(giftName)) {
                    return;
                }
                // 礼物赠送统计
                Map<String, String> param = new HashMap<>();
                param.put("礼物赠送的名称", giftName);
                param.put("礼物赠送的数量", repeat + "");
                MobclickAgent.onEvent(context, "礼物赠送统计", param);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handlePayFailure(result, token, context);
            }
        });
    }

    // 检测用户升级
    private static Boolean checkLevelUpgrade(final UserInfoResult oldInfo, final UserInfoResult newInfo) {
        // Compares total coin spend before and after the fetch. With no previous info the old
        // count is 0, so the comparison is against zero. The return value is whatever
        // LevelUtils.checkUpgrade returns, and the caller discards it.
        final long oldCount = oldInfo != null ? oldInfo.getData().getFinance().getCoinSpendTotal() : 0;
        final long newCount = newInfo.getData().getFinance().getCoinSpendTotal();
        return LevelUtils.checkUpgrade(oldCount, newCount, new LevelUtils.OnUpgradeListener() {
            @Override
            public void onUpgrade(boolean success, long level, long count) {
                //升级
                if (success) {
                    // A successful upgrade is dropped entirely when the current activity's class
                    // name contains either of these two substrings; neither the update request nor
                    // the dialog happens there.
                    final Activity activity = ActivityManager.getInstance().getCurrentActivity();

                    if (activity != null && activity.getComponentName().getClassName().contains("PPLiveActivity")) {
                        return;
                    }
                    if (activity != null && activity.getComponentName().getClassName().contains("ImConverActivity")) {
                        return;
                    }

                    MessageSendUtils.requestUserUpdate();
                    // requestUserUpdate has already run by this point. A missing or finishing
                    // activity only suppresses the dialog and the delayed level-up message.
                    if (activity != null && !activity.isFinishing()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Inside the UI-thread runnable, the level-up message is queued on
                                // the main handler to run one second later (1 * 1000 ms). The
                                // dialog is shown at once with the level, the count and both info
                                // results.
                                Manager.getInstance().getMainHandler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        MessageSendUtils.sendLevelUpMessage();
                                    }
                                }, 1 * 1000);
                                new DigitalLevelUpDialog(activity).bindLevelInfo(level, count, oldInfo, newInfo).show();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Every flag that gets forwarded is false here. A success therefore only caches the info,
     * records the day's login, and notifies a listening top activity and the user-system module.
     */
    public static void refreshUserInfo(Context context) {
        refreshUserInfoWithOptions(context, false, false, false, false, false, true);
    }

    /**
     * isLoginAlert is the one forwarded flag that is set, so a successful fetch also requests the
     * bag-gift list.
     */
    public static void refreshUserInfoAndAlert(Context context) {
        refreshUserInfoWithOptions(context, false, false, true, false, true, false);
    }

    /**
     * Forwards isCheckLevelUp, isLoginAlert and isLoginIm to the next overload, which adds isPost
     * as false.
     */
    public static void refreshUserInfoWithOptions(Context context, boolean isCheckLevelUp, boolean switchLogin, boolean isLoginAlert, boolean isLoginIm, boolean freezeUser, boolean focusStar) {
        refreshUserInfo(context, isCheckLevelUp, isLoginAlert, isLoginIm);
    }

    public static void refreshUserInfo(Context context, boolean isCheckLevelUp, boolean isLoginAlert, boolean isLoginIm) {
        refreshUserInfo(context, isCheckLevelUp, isLoginAlert, isLoginIm, false);
    }

    public static void refreshUserInfo(final Context context, final boolean isCheckLevelUp, final boolean isLoginAlert, final boolean isLoginIm, final boolean isPost) {
        // Returns without any callback when there is no token. After caching, each flag adds one
        // step: isPost requests a user update, isCheckLevelUp runs the level check, isLoginAlert
        // requests bag gifts and isLoginIm requests the favourite star list.
        String token = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            return;
        }
        UserSystemAPI.getUserInfo(token).executeWithToken(UserUtils.getAccessToken(), new RequestCallback<UserInfoResult>() {
            @Override
            public void onRequestSuccess(UserInfoResult result) {
                // The previous info is read before Cache.setUserInfo stores the new result, so the
                // level check compares the spend held before this response with the new spend.
                UserInfoResult oldResult = UserUtils.getUserInfoResult();
                Cache.setUserInfo(result);
                if (isPost) {
                    MessageSendUtils.requestUserUpdate();
                }
                if (isCheckLevelUp) {
                    checkLevelUpgrade(oldResult, result);
                }
                if (isLoginAlert) {
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_BAG_GIFTS));
                }
                if (isLoginIm) {
                    CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_FAV_STAR_LIST));
                }
                // 记录当天的登录
                recordLoginRequest(result, context);
                // Success and failure both hand the result to the top activity when it implements
                // OnLoginFinishListener, so that listener hears back either way.
                if (ActivityManager.getInstance().getTopActivity() instanceof OnLoginFinishListener) {
                    ((OnLoginFinishListener) ActivityManager.getInstance().getTopActivity()).onLoginResult(result);
                }
                // The user-system module is told last, after the cache and the login record are up
                // to date.
                CommandCenter.getInstance().executeForModule(new Command(CommandID.REQUEST_USER_INFO_SUCCESS), ModuleID.USER_SYSTEM);
            }

            @Override
            public void onRequestFailure(UserInfoResult result) {
                // Freeze codes are left to AppUtils.handleFreezeUser. Otherwise only a connection
                // failure shows a toast, and other server errors are silent.
                if (!AppUtils.handleFreezeUser(result.getCode(), result.getFreezeTime())) {
                    if (result.isUnableConnectServer()) {
                        PromptUtils.showToast(R.string.internet_error);
                    }
                }
                if (ActivityManager.getInstance().getTopActivity() instanceof OnLoginFinishListener) {
                    ((OnLoginFinishListener) ActivityManager.getInstance().getTopActivity()).onLoginResult(result);
                }
            }
        });
    }

    // 登录请求
    private static void recordLoginRequest(final UserInfoResult result, Context context) {
        // Sends the daily-login request at most once per user for each stored date string. The
        // date is today's locale-formatted date, compared as text with the last saved one. The ids
        // already recorded for that date are kept as one underscore-joined string.
        String loginTime = Preferences.getString("latest_login_request_time", "");// 登录记录的时间
        String nowTime = DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE).trim();// 登录的当前时间
        if (nowTime.equals(loginTime)) {// 今天已登录过
            String ids = SecretFileUtil.getInstance().getString("login_user_info", "");// 查询今天登录过的用户id
            // Example: with "101_202" stored and current user 303, no entry matches, so the
            // request is sent and "101_202_303" is saved; user 202 would match and send nothing.
            // An empty stored string splits to one empty entry and becomes "_303", which still
            // matches when split later.
            String[] strings = ids.split("_");
            boolean hasUpdate = false;
            for (String temp : strings) {
                if (temp.equals(result.getData().getId() + "")) {
                    hasUpdate = true;
                    break;
                }
            }
            if (!hasUpdate) {// 用户当天尚未登录
                // The id is recorded even when no token is available, so that user gets no request
                // for the rest of the date.
                String token = UserUtils.getAccessToken();
                if (!StringUtils.isEmpty(token)) {
                    PublicAPI.requestDayLogin(token).executeWithToken(UserUtils.getAccessToken(), null);
                }
                ids += ("_" + result.getData().getId());
                SecretFileUtil.getInstance().putString2("login_user_info", ids);
            }
        } else {// 今天尚未登录
            // A new date resets the stored id list to just this user and saves the date with a
            // synchronous commit.
            String token = UserUtils.getAccessToken();
            if (!StringUtils.isEmpty(token)) {
                PublicAPI.requestDayLogin(token).executeWithToken(UserUtils.getAccessToken(), null);
            }
            String ids = result.getData().getId() + "";// 当前用户id
            Preferences.getEditor().putString("latest_login_request_time", nowTime).commit();// 更新登录时间
            SecretFileUtil.getInstance().putString2("login_user_info", ids);
        }
    }

    public static void sendBagGift(final long starId, final long giftId, final int num, final Context context, final ImageView anchor, final GiftListResult.Gift gift) {
        // Free bag gift. The token read here is reused for executeWithToken rather than read
        // again. Failure shows no toast and only requests the bag-gift list again.
        String token = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            return;
        }
        GiftAPI.consumeFreeGift(token, starId, giftId, num).executeWithToken(token, new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                onBagGiftSent(context, num, anchor, gift);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                refreshBagGifts();
            }
        });
    }

    // 背包礼物发送成功处理
    private static void onBagGiftSent(Context context, int num, ImageView anchor, GiftListResult.Gift gift) {
        // 更新免费赠送礼物剩余数量
        LiveModule.freeGiftCont -= num;
        // The static free-gift count has already been lowered by num; for example, 3 left and num
        // 2 leaves 1. The shared post-send step runs with price 0, so the group step is skipped.
        onAudioRoomGiftSent(context, anchor, 0);
        CommandCenter.getInstance().executeForModule(new Command(CommandID.REQUEST_BAG_GIFTS_SUCCESS), ModuleID.USER_SYSTEM);
        // 上报送礼物数据
        try {
            // Any exception while building or tracking the event is caught and printed, including
            // a null gift reaching getName. By then the count and the notifications above have
            // already happened.
            JSONObject json = new JSONObject();
            json.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            json.put("client_type", "Android");
            json.put("type", gift.getName());
            SensorsDataAPI.sharedInstance(BaseApplication.getApplication()).track("new_live_mobile_room", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重新请求背包礼物
    private static void refreshBagGifts() {
        // Goes through the command center's execute, rather than the module-scoped
        // executeForModule used for the success notice.
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_BAG_GIFTS));
    }

    public static void requestGiftWithCallback(final long giftId, final RequestCallback<BaseResult> callback) {
        // With no token, the caller's callback is never invoked, so callers cannot rely on hearing
        // back. Otherwise both outcomes go straight to the caller's callback, with no toast or
        // cache work here.
        String token = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            return;
        }
        GiftAPI.sendGuideGift(token, giftId).executeWithToken(token, callback);

    }

}
