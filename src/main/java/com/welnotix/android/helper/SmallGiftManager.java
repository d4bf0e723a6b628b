/*
 * Decides which small-gift offer to make to the viewer in a live room, and runs the pay-then-send
 * flow behind it. Data-change notifications update the mode (PK or connect-mic versus normal),
 * follow state, pay count and the last cheap gift sent. Each notification then posts
 * MSG_SHOW_DIALOG so dispatchShow reports a status type to the listener. showDialog applies the
 * same rules but acts on them, either opening SmallGiftDialog or sending a gift. After a
 * successful top-up it polls user info once a second until the coin balance moves, then sends the
 * gift for the dialog's type. init must run before the other methods, since it creates the handler
 * and dialogs, and release cancels timers and unregisters.
 */
package com.welnotix.android.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.dialog.CommonPayDialog;
import com.welnotix.android.widget.dialog.SGCheckRoseDialog;
import com.welnotix.android.widget.dialog.SmallGiftDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * 用于处理推荐礼物弹出规则逻辑
 */
public class SmallGiftManager implements android.os.Handler.Callback, OnDataChangeObserver {
    private static final String TAG = "SmallGiftManager";
    public static final int MODE_LIANMAI = 1;
    public static final int MODE_NORMAL = 2;

    /**
     * One minute; the call-for-streamer offer is held back until this much time has passed in a
     * room, unless the viewer follows the streamer.
     */
    public static final long WAIT_INTERVAL_MS = 60 * 1000;

    public static final int GIFT_ID_KISS = 827;
    public static final int GIFT_ID_DEFAULT = 6;
    public static final int GIFT_ID_PK_KILL = 828;
    public static final int GIFT_ID_CALL = 2340;

    public static final int MSG_SHOW_DIALOG = 10000;
    public static final int MSG_RESET_WAIT = 20000;

    public static final int TYPE_KISS = 100;
    public static final int TYPE_PK = 200;
    public static final int TYPE_CALL = 300;
    public static final int TYPE_SEND_PENDING = 400;
    public static final int TYPE_NO_GIFT = 500;

    /**
     * Switched by PK and connect-mic notifications; only MODE_LIANMAI steers the offer to the PK
     * type.
     */
    private int mode = MODE_NORMAL;
    private Context context;
    private GiftListResult.Gift defaultGift;
    /**
     * Last gift sent with a coin price of 1 to 1000, offered again to viewers who have paid
     * before; null until such a gift is sent.
     */
    private GiftListResult.Gift pendingGift;
    private SmallGiftDialog smallGiftDialog;
    private Handler handler;
    /**
     * How many times the user has paid; below 1 means a first-time payer, who gets the offer
     * dialog instead of a direct gift.
     */
    private int payCount;
    private OnStatusListener statusListener;
    /**
     * Set to 0 on a room change and to 60000 by MSG_RESET_WAIT, so in practice it acts as a flag
     * for whether the minute has passed.
     */
    private volatile long waitElapsed;
    private boolean hasFollowed;
    private CommonPayDialog payDialog;
    /**
     * Coin balance from the cached user info at pay success, taken before refresh, so a different
     * balance later means the top-up was credited.
     */
    private long remainCoinBeforePay;
    /**
     * Counts balance re-checks since the last pay success; the loop stops once it reaches 10.
     */
    private int requestCount;
    private SGCheckRoseDialog checkRoseDialog;

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_SHOW_DIALOG) {
            dispatchShow(payCount);
        } else if (msg.what == MSG_RESET_WAIT) {
            // 60000 equals WAIT_INTERVAL_MS, so the waitElapsed >= WAIT_INTERVAL_MS test in
            // dispatchShow and showDialog passes from now until the next room change.
            waitElapsed = 60 * 1000;
            dispatchShow(payCount);
        }
        return false;
    }

    public void setOnStatusListener(OnStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Fetches user info from the server. A success caches it and re-enters checkCoinAfterPay,
     * which forms the retry loop; a failure only passes the result code on, which ends the loop.
     */
    private void requestUserInfo(final SmallGiftManager.OnGetCoinSuccess onGetCoinSuccess) {
        UserSystemAPI.getUserInfo(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                handleFailure((UserInfoResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                handleSuccess((UserInfoResult) baseResult);
            }

            public void handleSuccess(UserInfoResult userInfoResult) {
                // The cache must be updated before the check, because checkCoinAfterPay reads the
                // balance from this cached result.
                Cache.setUserInfo(userInfoResult);
                checkCoinAfterPay(onGetCoinSuccess);
            }


            public void handleFailure(UserInfoResult userInfoResult) {
                AppUtils.handleResultCode(userInfoResult.getCode());
            }
        });
    }


    /**
     * Compares the cached balance with the balance saved at pay success. If they are equal, it
     * schedules another fetch one second later. Once they differ, it broadcasts a user-info
     * refresh and reports true to the callback. It does nothing when the user is logged out or no
     * user info is cached.
     */
    public void checkCoinAfterPay(final OnGetCoinSuccess onGetCoinSuccess) {
        if (UserUtils.isLoggedIn()) {
            UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
            if (userInfoResult != null) {
                long curCoin = userInfoResult.getData().getFinance().getCoinCount();
                LogUtils.debug("zfn_pay", "LivePayDialog,,curCoin=" + curCoin + ",mRemainCoinBeforePay=" + remainCoinBeforePay);
                if ((curCoin == remainCoinBeforePay)) {
                    // 余额未到账，最多重试10次；release之后不再重试
                    if (context == null || requestCount++ >= 10) {
                        return;
                    }
                    // Posted on the main-looper handler, so release's removeCallbacksAndMessages
                    // also cancels a pending retry.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUserInfo(onGetCoinSuccess);
                        }
                    }, 1000);
                } else {
                    // 发送命令刷新UI(所有有使用余额的地方需要刷新数据)
                    CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_INFO_SUCCESS), ModuleID.USER_SYSTEM);
                    if (onGetCoinSuccess != null) {
                        onGetCoinSuccess.onResult(true);
                    }
                }
            }
        }
    }

    public interface OnGetCoinSuccess {
        void onResult(boolean result);
    }

    /**
     * Keeps the context, creates the main-thread handler and both dialogs, wires dialog to pay
     * dialog to gift sending, subscribes to 15 notification keys, asks for the pay count, and
     * starts the one-minute wait timer.
     */
    public void init(final Context context) {
        this.context = context;
        // Gift 6 is the fallback that showDialog sends to paying users who have no pending gift.
        defaultGift = GiftUtils.getGiftById(GIFT_ID_DEFAULT);
        handler = new Handler(Looper.getMainLooper(), this);


        payDialog = new CommonPayDialog(context);
        payDialog.setPaySuccessListener(new CommonPayDialog.PaySuccessListener() {
            @Override
            public void onSuccess() {
                final UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
                // Saved from the cache before any refresh, so it is the balance the pay must
                // change; the retry counter is reset for this new payment.
                remainCoinBeforePay = userInfoResult.getData().getFinance().getCoinCount();
                requestCount = 0;
                final GiftListResult.Gift gift;
                // The gift bought with the top-up follows the type the offer dialog was opened
                // with: KISS gives gift 827, PK gives 828, CALL gives 2340, and any other type
                // gives null.
                if (smallGiftDialog.getShowType() == SmallGiftManager.TYPE_KISS) {
                    gift = GiftUtils.getGiftById(SmallGiftManager.GIFT_ID_KISS);
                    SensorsUtils.getInstance().trackMultiChannelPaySuccessFloat("小额弹窗：亲吻主播", "Atc047", 1f);
                } else if (smallGiftDialog.getShowType() == SmallGiftManager.TYPE_PK) {
                    gift = GiftUtils.getGiftById(SmallGiftManager.GIFT_ID_PK_KILL);
                    SensorsUtils.getInstance().trackMultiChannelPaySuccessFloat("小额弹窗：PK斩杀", "Atc048", 1f);
                } else if (smallGiftDialog.getShowType() == SmallGiftManager.TYPE_CALL) {
                    gift = GiftUtils.getGiftById(SmallGiftManager.GIFT_ID_CALL);
                    SensorsUtils.getInstance().trackMultiChannelPaySuccessFloat("小额弹窗：为主播打call", "Atc049", 2f);
                } else {
                    gift = null;
                }
                if (gift != null) {
                    LogUtils.debug(TAG, "充值成功送出礼物：" + gift.getId());
                } else {
                    LogUtils.error(TAG, "充值成功送出礼物：gift 为空");
                }
                // The gift is sent only after the refreshed balance differs from the saved one;
                // both dialogs are closed right away, without waiting for that.
                requestUserInfo(new OnGetCoinSuccess() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            Cache.setTemporaryGift(gift);
                            GiftUtils.checkAndSendGift(context, LiveCommonData.getStarId(), gift, 1, null, false);
                        }
                    }
                });
                if (smallGiftDialog.isShowing()) {
                    smallGiftDialog.dismiss();
                }
                if (payDialog.isShowing()) {
                    payDialog.dismiss();
                }
            }
        });

        smallGiftDialog = new SmallGiftDialog(context);
        smallGiftDialog.setOnPayListener(new SmallGiftDialog.onPayListener() {
            @Override
            public void onPay(BigDecimal money, SmallGiftDialog dialog) {
                payDialog.setMoney(money);
                payDialog.show();
            }

        });
        // Each of these keys leads to onDataChanged, which updates state and then posts
        // MSG_SHOW_DIALOG.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_TIMEOUT_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_TIMEPK_END_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_TIMEPK_START_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_GAME_START_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_WIN_NOTIFY1, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.SEND_GIFT_COMPLETED, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ADD_FOLLOWING_SUCCESS, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.DEL_FAVORITE_STAR, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_MODE_FREEDOM_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS, this);
        // The pay count comes back as ISSUE_GET_USER_PAYCOUNT_SUCCESS; until then payCount is 0.
        // The delayed MSG_RESET_WAIT marks the minute as elapsed when it fires.
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_USER_PAYCOUNT, SmallGiftManager.class.getSimpleName()));
        //1分钟后才允许弹出打call弹窗
        handler.sendEmptyMessageDelayed(MSG_RESET_WAIT, WAIT_INTERVAL_MS);
    }


    /**
     * Cancels every pending message and retry, drops the context (which also stops the coin loop)
     * and the listener (so notifyStatus does nothing), closes open dialogs and unsubscribes from
     * all keys.
     */
    public void release() {
        if (handler != null) {
            // A null token removes both messages and postDelayed runnables, including the
            // one-second coin retries.
            handler.removeCallbacksAndMessages(null);
        }
        if (context != null) {
            context = null;
        }

        if (statusListener != null) {
            statusListener = null;
        }

        if (smallGiftDialog != null && smallGiftDialog.isShowing()) {
            smallGiftDialog.dismiss();
        }

        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }

        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    public boolean isLianmaiMode() {
        return mode == MODE_LIANMAI;
    }


    /**
     * Reports which offer applies without showing anything. For first-time payers, PK mode wins;
     * then call, if the room has a group name and the viewer follows or the minute has passed;
     * otherwise kiss. For paying users it reports a pending send, or no gift. Example: payCount 0,
     * normal mode, group name, not followed, 30 s in the room gives KISS; after MSG_RESET_WAIT it
     * gives CALL.
     */
    public void dispatchShow(int payCount) {
        // Follow state is re-read from the cache on each call and replaces what onDataChanged set
        // from follow notifications.
        hasFollowed = Cache.getFavStarInfo(LiveCommonData.getStarId()) != null;
        if (payCount < 1) {
            if (isLianmaiMode()) {
                notifyStatus(TYPE_PK);
            } else if (LiveCommonData.hasGroupName() && (hasFollowed || waitElapsed >= WAIT_INTERVAL_MS)) {
                notifyStatus(TYPE_CALL);
            } else {
                notifyStatus(TYPE_KISS);
            }

        } else if (pendingGift != null) {
            // For a user who has paid, a remembered cheap gift gives TYPE_SEND_PENDING and no such
            // gift gives TYPE_NO_GIFT.
            notifyStatus(TYPE_SEND_PENDING);
        } else {
            notifyStatus(TYPE_NO_GIFT);
        }
    }

    /**
     * Applies the same decision as dispatchShow, using the payCount field, but acts on it; the two
     * must be changed together or the reported status and the action will differ.
     */
    public void showDialog() {
        hasFollowed = Cache.getFavStarInfo(LiveCommonData.getStarId()) != null;
        if (payCount < 1) {
            if (isLianmaiMode()) {
                if (smallGiftDialog != null) {
                    smallGiftDialog.showSmallGiftDialog(SmallGiftManager.TYPE_PK);
                }
            } else if (LiveCommonData.hasGroupName() && (hasFollowed || waitElapsed >= WAIT_INTERVAL_MS)) {
                if (smallGiftDialog != null) {
                    smallGiftDialog.showSmallGiftDialog(SmallGiftManager.TYPE_CALL);
                }
            } else {
                if (smallGiftDialog != null) {
                    smallGiftDialog.showSmallGiftDialog(SmallGiftManager.TYPE_KISS);
                }
            }
        } else {
            if (pendingGift != null) {
                // Paying users skip the dialog: the pending gift goes out, or gift 6 when none is
                // pending.
                sendGift(pendingGift);
            } else {
                sendGift(defaultGift);
            }
        }
    }

    /**
     * Sends one of the gift to the current streamer, or first shows a confirmation dialog on the
     * top activity while the per-user preference flag is unset. A null gift does nothing.
     */
    private void sendGift(GiftListResult.Gift gift) {
        if (gift == null) {
            return;
        }
        // 送玫瑰只提示一次
        boolean hasRoseAlert = Preferences.getBoolean("show_smallgift_rose_alert" + UserUtils.getUserId(), false);
        // The flag is keyed per user id, so each account sees the confirmation until its own flag
        // is set; this method only reads it.
        if (hasRoseAlert) {
            Cache.setTemporaryGift(gift);
            GiftUtils.checkAndSendGift(context, LiveCommonData.getStarId(), gift, 1, null, false);
        } else {
            try {
                // A failure building or showing the confirmation dialog is logged and no gift is
                // sent.
                checkRoseDialog = new SGCheckRoseDialog(ActivityManager.getInstance().getTopActivity());
                checkRoseDialog.showCheckRoseDialog(gift);
            } catch (Exception e) {
                LogUtils.error(TAG, Log.getStackTraceString(e));
            }
        }


    }

    private void notifyStatus(int type) {
        if (statusListener != null) {
            statusListener.onStatusChanged(type);
        }
    }

    public GiftListResult.Gift getPendingGift() {
        return pendingGift;
    }

    /**
     * Updates mode, follow state, pay count or pending gift from the key, then posts
     * MSG_SHOW_DIALOG so the status is recomputed on the main thread. Only the two early returns
     * in the gift-sent branch skip that post.
     */
    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO.equals(key)) {
            mode = MODE_LIANMAI;
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_STOP.equals(key)) {
            mode = MODE_NORMAL;
        } else if (IssueKey.ADD_FOLLOWING_SUCCESS.equals(key)) {
            hasFollowed = true;
        } else if (IssueKey.DEL_FAVORITE_STAR.equals(key)) {
            hasFollowed = false;
        } else if (IssueKey.ISSUE_STAR_PK_GAME_START_NOTIFY.equals(key)) {
            mode = MODE_LIANMAI;
        } else if (IssueKey.ISSUE_STAR_TIMEPK_START_NOTIFY.equals(key)) {
            mode = MODE_LIANMAI;
        } else if (IssueKey.ISSUE_STAR_PK_TIMEOUT_NOTIFY.equals(key)) {
            mode = MODE_NORMAL;
        } else if (IssueKey.ISSUE_STAR_PK_WIN_NOTIFY1.equals(key)) {
            mode = MODE_NORMAL;
        } else if (IssueKey.ISSUE_STAR_TIMEPK_END_NOTIFY.equals(key)) {
            mode = MODE_NORMAL;
        } else if (IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM.equals(key)) {
            // A room change resets the state: normal mode, minute not elapsed, and a fresh 60 s
            // timer. The old timer is removed first so it cannot fire early for the new room.
            mode = MODE_NORMAL;
            waitElapsed = 0;
            handler.removeMessages(MSG_RESET_WAIT);
            handler.sendEmptyMessageDelayed(MSG_RESET_WAIT, WAIT_INTERVAL_MS);
        } else if (key.equals(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY)) {
            // Each successful pay raises the count, so after a first pay the offer switches from
            // the dialog to direct gift sending.
            payCount++;
        } else if (key.equals(IssueKey.SEND_GIFT_COMPLETED)) {
            // Records the gift just sent, then takes the first entry of the merged list as that
            // gift. It is kept as pending only if its coin price is from 1 to 1000; e.g. 1000 is
            // kept, while 0 or 1001 leave the previous pending gift unchanged.
            GiftUtils.recordRecentGift();
            List<GiftListResult.Gift> gifts = GiftUtils.getMergedGiftList();
            if (gifts == null || gifts.size() == 0)
                return;
            GiftListResult.Gift lastGift = (GiftListResult.Gift) GiftUtils.getMergedGiftList().get(0);
            LogUtils.debug(TAG, "sendgift:" + lastGift.toString());
            if (lastGift.getCoinPrice() <= 0 || lastGift.getCoinPrice() > 1000) {
                return;
            }
            pendingGift = lastGift;
        } else if (key.equals(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS)) {
            //do nothing
        } else if (key.equals(IssueKey.ISSUE_LIANMAI_MODE_FREEDOM_NOTIFY)) {
            mode = MODE_NORMAL;
        } else if (key.equals(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS)) {
            // A null result is treated as a pay count of 0, which makes the user a first-time
            // payer.
            PayCountResult result = (PayCountResult) value;
            if (result != null) {
                payCount = result.getCount();
            } else {
                payCount = 0;
            }
        }
        handler.sendEmptyMessage(MSG_SHOW_DIALOG);
    }

    public interface OnStatusListener {
        void onStatusChanged(int statusType);
    }
}
