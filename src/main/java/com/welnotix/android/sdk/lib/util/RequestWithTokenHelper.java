/*
 * Queues work that needs a valid access token and refreshes the token once for the whole queue.
 * The first caller starts a refresh with the cached refresh token and sets refreshing; callers
 * arriving meanwhile only add to pendingTasks. On success the new token is cached and every queued
 * task is posted to the main thread; on failure the queue is dropped and the result code handled.
 * pendingTasks and refreshing are changed under the instance's monitor.
 */
package com.welnotix.android.sdk.lib.util;

import android.os.Handler;
import android.os.Looper;

import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.AccessTokenResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新access token后再执行排队的请求
 */
public class RequestWithTokenHelper {

    private List<Runnable> pendingTasks = new ArrayList<>();

    private static RequestWithTokenHelper instance;

    private Handler mainHandler = null;

    private RequestWithTokenHelper() {
        if (mainHandler == null) {
            // Bound to the main Looper so queued tasks run on the UI thread whichever thread
            // delivers the refresh callback.
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static RequestWithTokenHelper getInstance() {
        if (instance == null) {
            instance = new RequestWithTokenHelper();
        }
        return instance;
    }

    private volatile boolean refreshing = false;

    public synchronized void requestWithToken(Runnable task) {
        // The task is queued before any check, so in the no-token branches below it stays queued
        // until a later refresh succeeds or fails.
        pendingTasks.add(task);
        // A refresh is already in flight; its outcome will run or drop this task.
        if (refreshing) {
            return;
        }
        AccessTokenResult accessTokenResult = Cache.getAccessTokenResult();
        if (accessTokenResult == null) {
            UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getCode());
            return;
        }
        String refreshToken = accessTokenResult.getRefreshTtoken();
        if (refreshToken != null) {
            // Set under the lock before the request starts, so concurrent callers only queue.
            refreshing = true;
            UserSystemAPI.refreshToken(refreshToken).enqueue(new RequestCallback<AccessTokenResult>() {
                @Override
                public void onRequestFailure(AccessTokenResult result) {
                    onRefreshFailure(result);
                }

                @Override
                public void onRequestSuccess(AccessTokenResult result) {
                    onRefreshSuccess(result);
                }

                public void onRefreshSuccess(AccessTokenResult result) {
                    result.update();
                    Cache.setAccessTokenResult(result);
                    // Posting, clearing and resetting refreshing under one lock means no task can
                    // be added between the post and the clear and then be lost.
                    synchronized (RequestWithTokenHelper.this) {
                        runPendingTasks();
                        refreshing = false;
                    }
                }

                public void onRefreshFailure(AccessTokenResult result) {
                    synchronized (RequestWithTokenHelper.this) {
                        refreshing = false;
                        clearPendingTasks();
                    }
                    // Runs outside the lock, after the queue is already empty.
                    AppUtils.handleResultCode(result.getCode());
                    LogUtils.info("RequestWithTokenHelper", "refreshTokenfaild");
                }
            });
        } else {
            // With no refresh token, both cached token entries are removed before the login-failed
            // dialog is shown.
            Cache.remove(ObjectCacheID.ACCESS_TOKEN_RESULT);
            Cache.remove(ObjectCacheID.ACCESS_TOKEN);
            UserUtils.showLoginFailedDialog(ResultCode.ERROR_CODE_1505.getCode());
        }
    }

    private void skipToLogin() {
        // Finishing all activities and sending the login command are posted to the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ActivityManager.getInstance().finishAll();
                CommandCenter.getInstance().execute(new Command(CommandID.SKIP_LOGIN_ACTIVITY));
                LogUtils.info("RequestWithTokenHelper", "SKIP_LOGIN_ACTIVITY");
            }
        });
    }

    private void runPendingTasks() {
        // Tasks are posted in queue order, and the main Looper runs them in that order.
        for (Runnable task : pendingTasks) {
            mainHandler.post(task);
        }
        pendingTasks.clear();
    }

    private void clearPendingTasks() {
        pendingTasks.clear();
    }
}
