/*
 * Runs the client side of the user's task list. Each handleXxxTask method either posts
 * DataChangeNotification events for the current screen to act on, when the shared userTaskStatus
 * flag is true, or navigates to a live room, activity or dialog when it is false. Live-room tasks
 * go through enterLiveRoomWithTask, which asks pickLiveRoom for a room and marks a StarRoomInfo
 * with the panel to open. Task lists and awards come from TaskApi and are passed to callers or
 * registered listeners. Chat and watch-time progress is counted per day in Preferences under keys
 * suffixed with UserUtils.getUserId() and reported to TaskApi once a target is met; the chat limit
 * and watch span are read from cached public properties when the singleton is built.
 */
package com.welnotix.android.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.welnotix.android.activity.LBSCategoryRoomActivity;
import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.friend.ConversationActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.TaskApi;
import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.data.PlazaData;
import com.welnotix.android.cloudapi.data.UserTaskData;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.LiveRoomInfo;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.SignInfoResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.cloudapi.result.TaskAwardResult;
import com.welnotix.android.cloudapi.result.TaskListResult;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.im.ChatInfoManager;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.pay_platform.PayActivity;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.Singleton;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.dialog.UserTaskGetGoodsDialog;
import com.welnotix.android.widget.dialog.VerifyMobileDialog;
import com.welnotix.android.widget.sign.SignDialog;
import com.welnotix.android.widget.sign.SignGiftDialog;
import com.welnotix.android.widget.sign.SignUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance is reached through getInstance, so its flag, listener list and handler are shared
 * by every caller. The daily chat and watch counters are stored in Preferences rather than in
 * fields.
 */
public class UserTaskManager {

    /**
     * Task type codes. enterLiveRoomWithTask switches on them, and only WITHNEW, CHAT, BAOXIANG,
     * RED_PACKET and SEND_GIFT set a flag on the room, so WATCH and H5_TOROOM enter a room with no
     * panel requested.
     */
    public static final String TASK_TYPE_SIGN_IN = "QIAN_DAO";
    public static final String TASK_TYPE_WATCH = "WATCH";
    public static final String TASK_TYPE_CHAT = "CHAT";
    public static final String TASK_TYPE_TREASURE_BOX = "BAOXIANG";
    public static final String TASK_TYPE_RED_PACKET = "RED_PACKET";
    public static final String TASK_TYPE_SEND_GIFT = "SEND_GIFT";
    public static final String TASK_TYPE_PAY = "PAY";
    public static final String TASK_TYPE_COMPLETE_MOBILE = "COMPLETE_MOBILE";
    public static final String TASK_TYPE_FOLLOW_STAR = "FOLLOW_STAR";
    public static final String TASK_TYPE_H5_TO_ROOM = "H5_TOROOM";
    public static final String TASK_TYPE_WITH_NEW = "WITHNEW";


    /**
     * 任务状态, 未完成
     */
    public static final int TASK_STATUS_UNFINISHED = 0;
    /**
     * 任务状态, 可领取
     */
    public static final int TASK_STATUS_RECEIVABLE = 1;
    /**
     * 任务状态, 已领取
     */
    public static final int TASK_STATUS_RECEIVED = 2;

    private String logTag = "UserTaskManager";

    /**
     * Written by setUserId and read by getUserId only; the per-user Preferences keys below are
     * built from UserUtils.getUserId() instead.
     */
    public long userId;

    /**
     * Daily cap on reported chat messages, 3 unless the constructor overwrites it from config;
     * reportChatMessage stops reporting once the stored count reaches it.
     */
    private int chatCountLimit = 3;
    /**
     * Daily watch target in minutes, compared as watchSpanMinutes * 60 seconds, so 15 gives 900
     * seconds; the minutes value itself is what TaskApi.reportWatchTime receives.
     */
    private int watchSpanMinutes = 15;

    /**
     * Chooses the branch of nearly every handler: true posts in-place notifications, false
     * navigates or opens a screen.
     */
    private boolean userTaskStatus = false;
    /**
     * Main-looper handler, created on first use in handleChatTask to post the delayed input-method
     * event.
     */
    private Handler handler;

    /**
     * Receivers of each task list fetched by refreshTaskList; created once in the constructor and
     * never replaced.
     */
    private List<UserTaskChangeListener> changeListeners;

    /**
     * loadTaskConfig returns a UserTaskData on every path, so the null check always passes and
     * both fields take the config getters' values even when nothing is cached, overwriting the 3
     * and 15 defaults.
     */
    private UserTaskManager() {
        if (changeListeners == null) {
            changeListeners = new ArrayList<>();
        }
        UserTaskData data = loadTaskConfig();
        if (data != null) {
            watchSpanMinutes = data.getWatchSpan();
            chatCountLimit = data.getChatCount();
        }
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean getUserTaskStatus() {
        return userTaskStatus;
    }

    /**
     * Broadcasts ISSUE_NOTIFY_USERTASK_STATUS after the change so observers can follow the flag;
     * setUserTaskStatusQuietly changes it without any event.
     */
    public void setUserTaskStatus(boolean userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_USERTASK_STATUS);
    }

    public void setUserTaskStatusQuietly(boolean userTaskStatus) {
        this.userTaskStatus = userTaskStatus;
    }

    /**
     * Listeners are held by strong reference until removed with the same instance; the list allows
     * duplicates, and each copy is called once per refresh.
     */
    public void addChangeListener(UserTaskChangeListener listener) {
        this.changeListeners.add(listener);
    }

    public void removeChangeListener(UserTaskChangeListener listener) {
        this.changeListeners.remove(listener);
    }

    /**
     * Returns the lazily built single instance from the Singleton holder below; the first call
     * runs the constructor and its config load.
     */
    public static UserTaskManager getInstance() {
        return instance.get();
    }

    private static final Singleton<UserTaskManager> instance = new Singleton<UserTaskManager>() {

        @Override
        protected UserTaskManager create() {
            return createInstance();
        }

        protected UserTaskManager createInstance() {
            return new UserTaskManager();
        }

    };

    /**
     * Posts ISSUE_USER_TASK_SHOW_FINISH_POP at once, then fetches the list and hands the result to
     * every registered listener on success. On failure no listener is called; fetchTaskList may
     * toast the server message instead. The null check always passes because the constructor
     * creates the list.
     */
    public void refreshTaskList() {
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_SHOW_FINISH_POP);
        if (changeListeners != null) {
            UserTaskManager.getInstance().fetchTaskList(new OnGetTaskListListener() {
                @Override
                public void onTaskListLoaded(TaskListResult taskListResult) {
                    // The loop walks the live ArrayList, so adding or removing a listener from
                    // inside onTaskListChanged makes the iterator throw
                    // ConcurrentModificationException.
                    for (UserTaskChangeListener listener : changeListeners) {
                        listener.onTaskListChanged(taskListResult);
                    }
                }
            });
        }
    }


    /**
     * 新手任务之发送弹幕，进入直播间，并显示输入框
     */
    public void handleChatTask(Context context) {
        // With the flag set, the task dialog is dismissed first and INPUT_METHOD_OPENED follows
        // 400 ms later on the main thread, so the two events arrive in that order; otherwise a
        // room is entered with the chat input requested.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            //发出dismiss任务弹窗的通知
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED);
                }
            }, 400);
        } else {
            enterLiveRoomWithTask(context, TASK_TYPE_CHAT);
        }
    }

    /**
     * 新手任务之连续签到
     */
    public void handleSignInTask(final Context context) {
        // Both branches fetch sign-in info first and stop if the top activity is gone or the user
        // is already signed in. With the flag set, a needed reset calls cancelSignGuide before the
        // gift dialog; with it cleared, a SignDialog opened with show-from type 2 is used instead.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            PublicAPI.requestSignInfo(UserUtils.getAccessToken()).execute(UserUtils.getAccessToken(), new RequestCallback<SignInfoResult>() {
                @Override
                public void onRequestSuccess(SignInfoResult result) {
                    Activity topActivity = ActivityManager.getActivity(context);
                    if (topActivity == null || topActivity.isFinishing()) {
                        return;
                    }
                    //新手任务中：
                    if (result.isAlreadyQiandao()) {//已经签到：
                        return;
                    }
                    if (result.isNeedReset()) {//需要重新签到
                        PublicAPI.cancelSignGuide(UserUtils.getAccessToken()).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                            @Override
                            public void onRequestSuccess(BaseResult baseResult) {
                                // Checked again because this callback runs after a second request,
                                // by which time the activity may have finished.
                                final Activity topActivity = ActivityManager.getActivity(context);
                                if (topActivity == null || topActivity.isFinishing()) {
                                    return;
                                }
                                SignUtils.showSignGiftDialog(topActivity, new SignGiftDialog.DismissCallBack() {
                                    @Override
                                    public void onDismissed() {
                                    }
                                });
                            }

                            @Override
                            public void onRequestFailure(BaseResult baseResult) {
                                PromptUtils.showToast("重新签到失败，请重试。");
                            }
                        });
                    } else {
                        // No reset needed, so the gift dialog opens directly on the activity
                        // already checked at the top of this callback.
                        SignUtils.showSignGiftDialog(ActivityManager.getActivity(context), new SignGiftDialog.DismissCallBack() {
                            @Override
                            public void onDismissed() {
                            }
                        });
                    }
                }

                @Override
                public void onRequestFailure(SignInfoResult result) {
                    PromptUtils.showToast("获取签到信息失败，请重试。");
                }
            });
        } else {
            PublicAPI.requestSignInfo(UserUtils.getAccessToken()).execute(UserUtils.getAccessToken(), new RequestCallback<SignInfoResult>() {
                @Override
                public void onRequestSuccess(SignInfoResult result) {
                    Activity topActivity = ActivityManager.getActivity(context);
                    if (topActivity == null || topActivity.isFinishing()) {
                        return;
                    }
                    if (result.isAlreadyQiandao()) {
                        return;
                    }
                    // Built from the caller's context, not from the checked top activity.
                    SignDialog dialog = new SignDialog(context);
                    dialog.setShowFromType(2);
                    dialog.show();
                }

                @Override
                public void onRequestFailure(SignInfoResult result) {
                    PromptUtils.showToast("获取签到信息失败，请重试。");
                }
            });
        }
    }

    /**
     * 新手任务之观看时长
     */
    public void handleWatchTask(Context context) {
        // With the flag set only the task dialog is dismissed; otherwise the room is entered with
        // TASK_TYPE_WATCH, which requests no panel.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
        } else {
            enterLiveRoomWithTask(context, TASK_TYPE_WATCH);
        }
    }

    /**
     * 新手任务之主页
     */
    public void handleHomeTask(Context context) {
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
        } else {//进入到主页
            // Posts tab index 0 on ISSUE_SWITCH_MAIN_TAB before MainActivity starts.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SWITCH_MAIN_TAB, new Integer(0));
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * 新手任务之领取宝箱
     */
    public void handleTreasureBoxTask(Context context) {
        // With the flag set, the dismiss event is sent before the free-gift event; the red-packet
        // and send-gift handlers below keep the same two-event order with their own second event.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_SHOW_FREE_GIFT_DIALOG);
        } else {
            enterLiveRoomWithTask(context, TASK_TYPE_TREASURE_BOX);
        }
    }

    /**
     * 新手任务之领取红包
     */
    public void handleRedPacketTask(Context context) {
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_SHOW_RED_PACKET_DIALOG);
        } else {
            enterLiveRoomWithTask(context, TASK_TYPE_RED_PACKET);
        }
    }

    /**
     * 新手任务之赠送礼物
     */
    public void handleSendGiftTask(Context context) {
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SELECT_SEND_GIFT);
        } else {
            enterLiveRoomWithTask(context, TASK_TYPE_SEND_GIFT);
        }
    }


    /**
     * Returns without navigating when pickLiveRoom finds nothing or the room id is not positive.
     * The id fills both room id arguments, and GM rooms get LiveCommonData.defaultPlayType as play
     * type, others 0. The switch sets at most one show flag; a type with no case, such as WATCH or
     * H5_TOROOM, enters the room unchanged. taskType must not be null, since a string switch on
     * null throws NullPointerException.
     */
    private void enterLiveRoomWithTask(Context context, String taskType) {
        LiveRoomInfo roomInfo;
        if ((roomInfo = UserTaskManager.getInstance().pickLiveRoom()) == null) {
            return;
        }
        long roomId = roomInfo.getLiveRoomId();
        if (roomId <= 0) {
            return;
        }
        StarRoomInfo starRoomInfo = new StarRoomInfo(true, roomId, roomId,
                null, "", null,
                0, 0, "", 0, 0,
                0l, 0, roomInfo.isGmRoom() ? LiveCommonData.defaultPlayType : 0, null);
        switch (taskType) {
            case TASK_TYPE_WITH_NEW:
                starRoomInfo.setShowWithNew(true);
                break;
            case TASK_TYPE_CHAT:
                starRoomInfo.setShowChatInput(true);
                break;
            case TASK_TYPE_TREASURE_BOX:
                starRoomInfo.setShowFreeGift(true);
                break;
            case TASK_TYPE_RED_PACKET:
                starRoomInfo.setShowRedPacket(true);
                break;
            case TASK_TYPE_SEND_GIFT:
                starRoomInfo.setShowSendGift(true);
                break;
        }

        // The global private-room mode is set from this StarRoomInfo's live type before every
        // entry, with 5 meaning on.
        LiveCommonData.setPrivateRoom(starRoomInfo.getLiveType() == 5);
        ShowUtils.enterLiveRoom(context, starRoomInfo);
    }

    /**
     * With the flag set, the dismiss event precedes a live pay dialog request carrying
     * PayMoneyBean(0); otherwise PayActivity opens.
     */
    public void handlePayTask(Context context) {
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, new PayMoneyBean(0));
        } else {
            context.startActivity(new Intent(context, PayActivity.class));
        }
    }

    /**
     * Acts only when the flag is false; with the flag set the call does nothing.
     */
    public void handleH5ToRoomTaskEntry(Context context) {
        if (!UserTaskManager.getInstance().getUserTaskStatus()) {
            enterLiveRoomWithTask(context, TASK_TYPE_H5_TO_ROOM);

        }
    }


    public void handleLbsRoomTask(Context context) {

        // Same rule: the room list opens only when the flag is false.
        if (!UserTaskManager.getInstance().getUserTaskStatus()) {
            context.startActivity(new Intent(context, LBSCategoryRoomActivity.class));
        }
    }

    // ----------------------------------------------------------------
    // 手机验证(新手任务)
    // ----------------------------------------------------------------
    public void handleVerifyMobileTask(Context context) {
        // The dismiss event is sent only with the flag set, but the dialog opens in both cases,
        // provided the top activity exists, has window focus and is not finishing; no other
        // handler here also requires focus.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_USER_TASK_DIALOG_DISMISS);
        }
        Activity topActivity = ActivityManager.getActivity(context);
        if (topActivity == null || !topActivity.hasWindowFocus() || topActivity.isFinishing()) {
            return;
        }
        VerifyMobileDialog dialog = new VerifyMobileDialog(context);
        dialog.setType(SmsCodeType.VERIFY_MOBILE);
        dialog.setBindHintText("完成手机验证即可完成此任务");
        dialog.show();
    }

    // ----------------------------------------------------------------
    // 获取新手任务列表
    // ----------------------------------------------------------------
    public void fetchTaskList(final OnGetTaskListListener listener) {
        // The listener is called only on success with a non-null result. On failure
        // AppUtils.handleResultCode gets the first chance; when it returns true nothing more
        // happens, otherwise a non-empty server message is toasted.
        TaskApi.getTaskList().execute(UserUtils.getAccessToken(), new RequestCallback<TaskListResult>() {

            @Override
            public void onRequestSuccess(TaskListResult result) {
                onTaskListSuccess(result);
            }

            @Override
            public void onRequestFailure(TaskListResult result) {
                onTaskListFailure(result);
            }

            public void onTaskListSuccess(TaskListResult taskListResult) {
                if (taskListResult != null && listener != null) {
                    listener.onTaskListLoaded(taskListResult);
                }
            }

            public void onTaskListFailure(TaskListResult taskListResult) {
                if (AppUtils.handleResultCode(taskListResult.getCode())) {
                    return;
                }
                if (!TextUtils.isEmpty(taskListResult.getServerMsg())) {
                    PromptUtils.showToast(taskListResult.getServerMsg());
                }
            }
        });
    }

    /**
     * The award dialog and onAwardReceived run only while the context's top activity is alive; if
     * it has finished the request has still succeeded but the listener is not told. Failure
     * follows the same result-code then toast order as fetchTaskList.
     */
    public void receiveAward(int taskId, Context context, final OnGetAwardListener listener) {
        TaskApi.receiveTaskAward(taskId).execute(UserUtils.getAccessToken(), new RequestCallback<TaskAwardResult>() {

            @Override
            public void onRequestSuccess(TaskAwardResult result) {
                onAwardSuccess(result);
            }

            @Override
            public void onRequestFailure(TaskAwardResult result) {
                onAwardFailure(result);
            }

            public void onAwardSuccess(TaskAwardResult taskAwardResult) {
                Activity topActivity = ActivityManager.getActivity(context);
                if (topActivity == null || topActivity.isFinishing()) {
                    return;
                }
                new UserTaskGetGoodsDialog(context, taskAwardResult).show();
                if (listener != null) {
                    listener.onAwardReceived();
                }
            }

            public void onAwardFailure(TaskAwardResult taskAwardResult) {
                if (AppUtils.handleResultCode(taskAwardResult.getCode())) {
                    return;
                }
                if (!TextUtils.isEmpty(taskAwardResult.getServerMsg())) {
                    PromptUtils.showToast(taskAwardResult.getServerMsg());
                }
            }
        });
    }


    // ----------------------------------------------------------------
    // 发送弹幕
    // 逻辑：
    //     1.缓存时间与当前时间是同一天时，本地计数未达上限则上报后台，成功后计数加一
    //     2.不是同一天时直接上报后台，成功后计数重置为1
    //     3.上报成功后将计数和当前时间存储到SP中
    // ----------------------------------------------------------------
    public void reportChatMessage() {
        // Both keys are suffixed with the current user id, so each account keeps its own count. A
        // missing timestamp reads as 0, the epoch, so a first report takes the new-day branch.
        long chatDate = Preferences.getLong("user_task_chat_count_save_time" + UserUtils.getUserId(), 0l);
        boolean isSameDay = TimeUtils.isSameDayAsNow(chatDate);
        if (isSameDay) {
            int chatCount = Preferences.getInt("user_task_chat_count" + UserUtils.getUserId(), 0);
            // With the limit 3, a stored count of 3 returns without a request, while a stored 2
            // reports and, on success, stores 3.
            if (chatCount >= chatCountLimit) {
                return;
            } else {
                // The next count is taken before the request, so two calls made before either
                // response both read the same stored value and both store it plus one; with a
                // stored 1, both write 2.
                final int finalChatCount = chatCount + 1;
                LogUtils.debug(logTag, "发言次数达到了 " + finalChatCount + " 次");
                TaskApi.reportChatTime(1).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        LogUtils.debug(logTag, "发言次数，上报后台成功");
                        // Count and timestamp are saved only on success, so a failed report leaves
                        // both unchanged and that message is not counted.
                        Preferences.getEditor().putInt("user_task_chat_count" + UserUtils.getUserId(), finalChatCount).apply();
                        Preferences.getEditor().putLong("user_task_chat_count_save_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        LogUtils.debug(logTag, "发言次数，上报后台失败");
                        if (AppUtils.handleResultCode(result.getCode())) {
                            return;
                        }
                        if (!TextUtils.isEmpty(result.getServerMsg())) {
                            PromptUtils.showToast(result.getServerMsg());
                        }
                    }
                });
            }
        } else {
            // A new day reports straight away and restarts the count at 1 on success; on failure
            // the old count and timestamp stay, so the next call takes this branch again.
            TaskApi.reportChatTime(1).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    LogUtils.debug(logTag, "发言次数，上报后台成功");
                    Preferences.getEditor().putInt("user_task_chat_count" + UserUtils.getUserId(), 1).apply();
                    Preferences.getEditor().putLong("user_task_chat_count_save_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    LogUtils.debug(logTag, "发言次数，上报后台失败");
                    if (AppUtils.handleResultCode(result.getCode())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getServerMsg())) {
                        PromptUtils.showToast(result.getServerMsg());
                    }
                }
            });
        }
    }


    // ----------------------------------------------------------------
    // 观看时长
    // 逻辑：
    //     1.记录的时间不是同一天时，重置上报状态和累计时长
    //     2.同一天内已上报则不再处理
    //     3.将本次观看时长累加并和当前时间一起存到SP中
    //     4.累计时长达到目标时上报后台
    // ----------------------------------------------------------------
    public long getRemainingWatchTime() {
        // A missing save time defaults to now, so a first call counts as the same day. The result
        // is seconds left: with 15 minutes and 300 seconds stored, 900 - 300 = 600. It is not
        // clamped, so a stored 1000 gives -100; 0 is returned once today's report has succeeded.
        boolean isSameDay = TimeUtils.isSameDayAsNow(Preferences.getLong("user_task_watch_span_save_time" + UserUtils.getUserId(), System.currentTimeMillis()));

        boolean syncFinished = Preferences.getBoolean("user_task_watch_span_reported" + UserUtils.getUserId(), false);

        if (isSameDay) {
            if (syncFinished) {
                return 0l;
            }
            return (watchSpanMinutes * 60l) - Preferences.getLong("user_task_watch_span" + UserUtils.getUserId(), 0l);//剩余时间
        } else {
            // On a new day the reported flag and total are cleared, so the result is the full
            // target, 900 seconds for 15 minutes. The save time is left as it was, so later calls
            // keep taking this branch until a report method stamps the time.
            Preferences.getEditor().putBoolean("user_task_watch_span_reported" + UserUtils.getUserId(), false).apply();
            Preferences.getEditor().putLong("user_task_watch_span" + UserUtils.getUserId(), 0l).apply();
            return (watchSpanMinutes * 60l) - Preferences.getLong("user_task_watch_span" + UserUtils.getUserId(), 0l);//剩余时间
        }
    }

    public void reportWatchTime() {
        // Time is measured from the last stamp, so each same-day call adds the seconds since the
        // previous stamp; a missing stamp defaults to now and adds about 0.
        long watchSpanSaveTime = Preferences.getLong("user_task_watch_span_save_time" + UserUtils.getUserId(), System.currentTimeMillis());
        boolean isSameDay = TimeUtils.isSameDayAsNow(watchSpanSaveTime);
        boolean syncFinished = Preferences.getBoolean("user_task_watch_span_reported" + UserUtils.getUserId(), false);

        // After today's successful report the method returns early; on a new day the flag and
        // total are cleared and nothing is added for this call, only the stamp moves to now.
        if (isSameDay) {
            if (syncFinished) {
                return;
            }
        } else {
            Preferences.getEditor().putBoolean("user_task_watch_span_reported" + UserUtils.getUserId(), false).apply();
            Preferences.getEditor().putLong("user_task_watch_span" + UserUtils.getUserId(), 0l).apply();
        }
        // Worked case: stamp 10:00:00, call at 10:05:00, stored 600, so watchTime is 300 and
        // watchSpan 900, which meets 15 × 60 and triggers the report.
        long watchTime = isSameDay ? TimeUtils.toSecondsRounded((System.currentTimeMillis() - watchSpanSaveTime)) : 0l;//观看时间
        long watchSpan = isSameDay ? Preferences.getLong("user_task_watch_span" + UserUtils.getUserId(), 0l) : 0l;//观看总时间
        watchSpan += watchTime;//加上现在的观看时间
        LogUtils.debug(logTag, "本次观看了 " + watchTime + "秒，观看时长累积达到了 " + watchSpan + " 秒");

        //记录观看时间
        Preferences.getEditor().putLong("user_task_watch_span" + UserUtils.getUserId(), watchSpan).apply();//存下总观看时间
        // The total and stamp are saved before any request, so time is kept even if the report
        // fails, and the next call resends because the total still meets the target.
        Preferences.getEditor().putLong("user_task_watch_span_save_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();//把当前时间保存到本地

        if (watchSpan >= watchSpanMinutes * 60) {//观看时长达到预设时间，发请求
            TaskApi.reportWatchTime(watchSpanMinutes).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult result) {
                    // Success marks today as reported and clears the total, so later calls today
                    // return at the early check.
                    Preferences.getEditor().putBoolean("user_task_watch_span_reported" + UserUtils.getUserId(), true).apply();
                    Preferences.getEditor().putLong("user_task_watch_span" + UserUtils.getUserId(), 0l).apply();
                    LogUtils.debug(logTag, "观看时长达到了15分钟，上报后台成功");
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    if (AppUtils.handleResultCode(result.getCode())) {
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getServerMsg())) {
                        PromptUtils.showToast(result.getServerMsg());
                    }
                }
            });
        }
    }

    /**
     * Reports the target without checking the local total. On success it marks today reported,
     * clears the total, stamps the time and posts ISSUE_REFREASH_USER_TASK_LIST; on failure local
     * state is unchanged.
     */
    public void reportWatchCompleted() {
        TaskApi.reportWatchTime(watchSpanMinutes).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                Preferences.getEditor().putBoolean("user_task_watch_span_reported" + UserUtils.getUserId(), true).apply();
                Preferences.getEditor().putLong("user_task_watch_span" + UserUtils.getUserId(), 0l).apply();
                Preferences.getEditor().putLong("user_task_watch_span_save_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();
                Preferences.getEditor().putLong("user_task_watch_span_save_time" + UserUtils.getUserId(), System.currentTimeMillis()).apply();
                LogUtils.debug(logTag, "观看时长达到了15分钟，上报后台成功");
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFREASH_USER_TASK_LIST);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                if (AppUtils.handleResultCode(result.getCode())) {
                    return;
                }
                if (!TextUtils.isEmpty(result.getServerMsg())) {
                    PromptUtils.showToast(result.getServerMsg());
                }
            }
        });
    }


    /**
     * 获取相关皮肤颜色
     *
     * @param taskStatus 未完成， 可领取，或已领取
     * @return 颜色资源id
     */
    public int getStatusColor(int taskStatus) {
        // Only the receivable status gets colorWhite; unfinished, received and any unknown value
        // all get white_color_60.
        if (taskStatus == TASK_STATUS_UNFINISHED) {
            return R.color.white_color_60;
        } else if (taskStatus == TASK_STATUS_RECEIVABLE) {
            return R.color.colorWhite;
        } else if (taskStatus == TASK_STATUS_RECEIVED) {
            return R.color.white_color_60;
        }
        return R.color.white_color_60;
    }

    /**
     * 获取状态文案
     *
     * @param taskStatus 未完成， 可领取，或已领取
     * @return 状态文案
     */
    public String getStatusText(int taskStatus) {
        // Unknown status values fall back to the unfinished text, matching the fallback of
        // getStatusColor.
        if (taskStatus == TASK_STATUS_UNFINISHED) {
            return "未完成";
        } else if (taskStatus == TASK_STATUS_RECEIVABLE) {
            return "领取";
        } else if (taskStatus == TASK_STATUS_RECEIVED) {
            return "已领取";
        }
        return "未完成";
    }

    /**
     * Accounts registered within two days always get the recommended room. Others get a random
     * live room from the cached followed-star list, or the recommended room when none is live. The
     * index is Math.random() times the count, truncated, so with 3 live stars 0.7 gives 2. An
     * exception in the selection or in getRecommendedRoom is printed and yields null, which
     * enterLiveRoomWithTask treats as no room.
     */
    public LiveRoomInfo pickLiveRoom() {
        if (UserUtils.isRegisteredWithinTwoDays()) {
            return getRecommendedRoom();
        }
        FavStarListResult favStarListResult = Cache.getFavStarList();
        List<FavStar.StarInfo> onlineStarList = new ArrayList<>();
        boolean hasLiveRoom = false;
        if (favStarListResult != null) {
            FavStar favStar = favStarListResult.getData();
            if (favStar != null) {
                List<FavStar.StarInfo> starInfoList = favStar.getStarInfoList();
                // 查找关注在线主播
                for (int i = 0; i < starInfoList.size(); i++) {
                    if (starInfoList.get(i).getRoom().isLive()) {
                        hasLiveRoom = true;
                        onlineStarList.add(starInfoList.get(i));
                    }
                }
            }
        }

        try {
            // 有在线主播则随机跳
            if (hasLiveRoom) {
                int random = (int) (Math.random() * onlineStarList.size());
                return onlineStarList.get(random);
            } else {
                // 随机跳首页直播间
                return getRecommendedRoom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Uses the cached plaza data: the first GM room wins; else the first recommended room whose
     * corner id is 100; else a random recommended room. Returns null when there is no plaza data
     * or the recommended list is empty.
     */
    private LiveRoomInfo getRecommendedRoom() {
        PlazaData plazaData = Cache.getPlazaData();
        if (plazaData != null) {
            List<? extends LiveRoomInfo> gmRooms = plazaData.getGMRoom();
            if (!gmRooms.isEmpty()) {
                return gmRooms.get(0);
            } else {
                List<RoomListResult.Data> recommandRooms = plazaData.getRecommandRoomList();
                if (CheckUtils.isCollectionEmpty(recommandRooms)) {
                    return null;
                } else {
                    RoomListResult.Data recommandRoom = null;
                    for (RoomListResult.Data item : recommandRooms) {
                        if (item.getCorner().getId() == 100) {
                            recommandRoom = item;
                            break;
                        }
                    }
                    if (recommandRoom == null) {
                        // Math.random() is below 1, so the truncated index always falls between 0
                        // and size - 1.
                        recommandRoom = recommandRooms.get((int) (Math.random() * recommandRooms.size()));
                    }
                    return recommandRoom;
                }
            }
        }
        return null;
    }

    /**
     * Reads the cached public properties as a JSON string and deserializes its user_task_data
     * field. An empty cache, bad JSON or a null result each fall back to a new UserTaskData, so
     * the method never returns null.
     */
    private UserTaskData loadTaskConfig() {
        JsonObjectSerializable jsonObjectSerializable = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (jsonObjectSerializable == null || StringUtils.isEmpty(jsonObjectSerializable.getString())) {
            return new UserTaskData();
        }
        UserTaskData userTaskData;
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectSerializable.getString());
            userTaskData = JSONUtils.fromJson(jsonObject.optString("user_task_data"), UserTaskData.class);
        } catch (Exception e) {
            return new UserTaskData();
        }
        if (userTaskData == null) {
            userTaskData = new UserTaskData();
        }
        return userTaskData;
    }

    public void handleWithNewTask(Context context) {
        // With the flag set only ISSUE_TASK_WITH_NEW is posted; otherwise a room is entered with
        // the with-new flag set.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_TASK_WITH_NEW);
        } else {
            enterLiveRoomWithTask(context, TASK_TYPE_WITH_NEW);
        }
    }

    //任务中，关闭任务相关webView后打开私聊
    public void handlePrivateChatTask(Context context, String userName, String userId, String userPicUrl) {
        // With the flag set, the close-webview event is posted before the chat opens in place;
        // openPrivateChat takes userId before userName, the reverse of this method. Otherwise
        // ConversationActivity is started.
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW);
            openPrivateChat(userId, userName);
        } else {
            startConversation(context, userName, userId, userPicUrl);
        }
    }

    /**
     * Extras carry the name, id and picture under from_user_ keys, with the role type fixed at 0.
     */
    public void startConversation(Context context, String userName, String userId, String userPicUrl) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("from_user_name", userName);
        intent.putExtra("from_user_id", userId);
        intent.putExtra("from_user_pic_url", userPicUrl);
        intent.putExtra("from_user_role_type", 0);
        context.startActivity(intent);
    }

    /**
     * The chat is added under the current live user's id and announced on ISSUE_OPEN_PRIVATE_CHAT
     * only when the archive's id is positive; otherwise nothing happens.
     */
    public void openPrivateChat(String userId, String userName) {


        UserArchiveResult result = ChatInfoManager.getUserArchive(userId, userName);
        if (result.getData().getId() > 0) {
            ChatInfoManager.INSTANCE.addChat(result, String.valueOf(LiveCommonData.getCurrentUserId()));
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_OPEN_PRIVATE_CHAT, result);
        }
    }

    /**
     * Called by fetchTaskList only for a successful, non-null result.
     */
    public interface OnGetTaskListListener {
        void onTaskListLoaded(TaskListResult taskListResult);
    }

    /**
     * Called by receiveAward after the award dialog has been shown.
     */
    public interface OnGetAwardListener {
        void onAwardReceived();
    }

    /**
     * 监听 Task 状态变化的类
     */
    public interface UserTaskChangeListener {
        void onTaskListChanged(TaskListResult taskListResult);
    }

    /**
     * The bind dialog is shown in both cases. With the flag set the webview is closed at once;
     * otherwise it is closed only when the user goes to the SMS step or binding succeeds, and a
     * failed bind leaves it open. The listener is attached after show().
     */
    public void handleBindMobileTask(Context context) {
        VerifyMobileDialog dialog = new VerifyMobileDialog(context);
        dialog.setType(SmsCodeType.BIND_MOBILE);
        dialog.setBindHintText("完成手机绑定即可完成此任务");
        dialog.show();
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW);
        } else {
            dialog.setOnMobileBindListener(new VerifyMobileDialog.OnMobileBindListener() {
                @Override
                public void toSms() {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW);
                }

                @Override
                public void onBind(boolean success) {
                    if (success) {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW);
                    }
                }
            });
        }
    }


    /**
     * Like handlePayTask but without the dismiss event, and ISSUE_NATIVE_CLOSE_WEBVIEW is posted
     * after either branch.
     */
    public void handleRechargeTask(Context context) {
        if (UserTaskManager.getInstance().getUserTaskStatus()) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, new PayMoneyBean(0));
        } else {
            context.startActivity(new Intent(context, PayActivity.class));
        }

        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NATIVE_CLOSE_WEBVIEW);
    }

    /**
     * Static shortcut on the singleton: returns true and shows a toast while the task flag is set,
     * false otherwise.
     */
    public static boolean isChatBlockedInLiveRoom() {
        UserTaskManager taskManager = UserTaskManager.getInstance();
        if (taskManager.getUserTaskStatus()) {
            PromptUtils.showToast("直播间内不能视频聊天哦！");
            return true;
        }
        return false;
    }
}
