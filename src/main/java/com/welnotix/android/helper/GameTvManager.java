/*
 * Tracks one game TV event for the current room. requestActiveTv fetches the active event and
 * keeps it only when its first item's gm room id equals LiveCommonData.getCurrentUserId(). It then
 * notifies listeners and starts a per-second countdown. Each tick formats the time left on the
 * first item as minutes and seconds for onMessage listeners, until the end time passes.
 * requestAward fetches the award and stops the countdown, and onAward updates the stored award
 * count from a pushed message. Pending requests are kept in a list so that cancelRequests or reset
 * can cancel them.
 */
package com.welnotix.android.helper;

import android.os.Handler;
import android.os.Looper;

import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.GmTvActiveResult;
import com.welnotix.android.cloudapi.result.GmTvAwardResult;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.Singleton;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏TV管理器
 */

public class GameTvManager implements Handler.Callback {
    private static Singleton<GameTvManager> instance = new Singleton<GameTvManager>() {
        @Override
        protected GameTvManager create() {
            return new GameTvManager();
        }
    };
    /**
     * Last accepted active result; only its first item is read for timing and the award count. It
     * stays set after the countdown stops, because reset does not clear it.
     */
    private GmTvActiveResult activeResult;
    private Handler handler;
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(this, 1000);
            }

            // Example: end_time 90,000 and now 30,000 leave 60,000 ms, which is formatted for
            // listeners before the next tick is posted a second later. Once now passes end_time
            // the countdown stops without a final message. With no result or no items, a tick
            // neither reports nor reposts.
            if (activeResult != null && activeResult.getItems().size() > 0) {
                GmTvActiveResult.ItemsBean itemsBean = activeResult.getItems().get(0);
                long now = System.currentTimeMillis();
                if (now <= itemsBean.getEnd_time()) {
                    //倒计时继续
                    long endTime = (itemsBean.getEnd_time() - now);
                    notifyMessage(DateUtils.formatMinutesSeconds(endTime));
                    handler.postDelayed(this, 1000);
                } else {
                    //倒计时完成
                    stopCountDown();
                }
            }

        }
    };
    /**
     * Requests in flight. Each callback removes its own request, and cancelRequests cancels and
     * clears whatever remains.
     */
    private List<Request> pendingRequests = new ArrayList<>();
    private List<GameTvListener> listeners = new ArrayList<>();

    private GameTvManager() {
    }

    public static GameTvManager getInstance() {
        return instance.get();
    }

    public GmTvActiveResult getActiveResult() {
        return activeResult;
    }

    public void addListener(GameTvListener gameTvListener) {
        listeners.add(gameTvListener);
    }

    public void removeListener(GameTvListener gameTvListener) {
        listeners.remove(gameTvListener);
    }

    public boolean isActive() {
        // True only when the first item's start and end times bracket the current time, with both
        // bounds inclusive.
        if (activeResult != null && activeResult.getItems().size() > 0) {
            GmTvActiveResult.ItemsBean itemsBean = activeResult.getItems().get(0);
            long currentTime = System.currentTimeMillis();
            if (itemsBean.getStart_time() <= currentTime && itemsBean.getEnd_time() >= currentTime) {
                return true;
            }
        }


        return false;
    }

    private void notifyActiveResult(GmTvActiveResult result) {
        //仅通知尚未结束的活动
        for (GameTvListener listener : listeners) {
            // A listener is told only when the first item has not yet ended; a null or empty
            // result notifies nobody.
            if (result != null && result.getItems().size() > 0) {
                GmTvActiveResult.ItemsBean item = result.getItems().get(0);
                long currentTime = System.currentTimeMillis();
                if (item.getEnd_time() >= currentTime) {
                    listener.onActiveChanged(result);
                }
            }

        }
    }

    private void notifyAwardResult(GmTvAwardResult result) {
        for (GameTvListener listener : listeners) {
            listener.onAwardReceived(result);
        }
    }

    private void notifyActiveFailure(GmTvActiveResult result) {
        // Passes the stored result to each listener's onActiveFailed; within this class the only
        // caller is onAward.
        for (GameTvListener listener : listeners) {
            listener.onActiveFailed(result);
        }
    }

    private void notifyMessage(String msg) {
        for (GameTvListener listener : listeners) {
            listener.onMessage(msg);
        }
    }

    private void startCountDown() {
        if (handler == null) {
            // The handler is created with this class as its Callback. After any earlier tick is
            // removed, the delay of 0 runs the first tick on a later main-loop pass, so only one
            // chain runs.
            handler = new Handler(Looper.getMainLooper(), this);
        }
        handler.removeCallbacks(countDownRunnable);
        handler.postDelayed(countDownRunnable, 0);
    }

    /**
     * 停止倒计时
     */
    private void stopCountDown() {
        if (handler != null) {
            // Clears every pending tick and nulls the handler, so the next startCountDown creates
            // a fresh one.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public boolean handleMessage(android.os.Message msg) {
        // Messages are not consumed here; the handler is only used to run posted runnables.
        return false;
    }

    public void requestActiveTv(final long roomId) {
        final Request request = LiveAPI.fetchGmTvActive(UserUtils.getAccessToken(), roomId);
        pendingRequests.add(request);
        // The active request is set to a retry count of 3, unlike the award request below.
        request.setRetryCount(3).enqueue(UserUtils.getAccessToken(), new RequestCallback<GmTvActiveResult>() {
            @Override
            public void onRequestSuccess(GmTvActiveResult result) {
                handleActiveResult(result);
            }

            @Override
            public void onRequestFailure(GmTvActiveResult result) {
                handleActiveFailure(result);
            }
            private void handleActiveResult(GmTvActiveResult result) {
                // The request is removed first, so it leaves the pending list whatever the
                // outcome, including a null result.
                pendingRequests.remove(request);

                if (result == null) {
                    return;
                }

                //过滤掉不是指定房间的活动
                if (result.getItems().size() > 0) {
                    GmTvActiveResult.ItemsBean itemsBean = result.getItems().get(0);
                    // Results for other rooms are dropped, and so is a result with an empty item
                    // list.
                    if (itemsBean.getGm_room_id() == LiveCommonData.getCurrentUserId()) {
                        activeResult = result;

                        // Listeners are notified before the countdown is posted, so
                        // onActiveChanged arrives before the first onMessage.
                        notifyActiveResult(activeResult);

                        startCountDown();
                    }
                }
            }

            private void handleActiveFailure(GmTvActiveResult result) {
                pendingRequests.remove(request);
            }
        });
    }

    public void onAward(Message.MessageGameTvAward messageGameTvAward) {
        if (activeResult != null && activeResult.getItems().size() > 0) {
            GmTvActiveResult.ItemsBean itemsBean = activeResult.getItems().get(0);
            // Only the first item's award count is overwritten. Without a stored result that has
            // items, the pushed message is ignored.
            itemsBean.setAward_num(messageGameTvAward.getData().getAward_num());
            notifyActiveFailure(activeResult);
        }
    }

    public void requestAward(long roomId) {
        final Request request = LiveAPI.fetchGmTvAward(UserUtils.getAccessToken(), roomId);
        pendingRequests.add(request);

        request.enqueue(UserUtils.getAccessToken(), new RequestCallback<GmTvAwardResult>() {
            @Override
            public void onRequestSuccess(GmTvAwardResult result) {
                handleAwardSuccess(result);
            }

            @Override
            public void onRequestFailure(GmTvAwardResult result) {
                handleAwardFailure(result);
            }

            private void handleAwardSuccess(GmTvAwardResult result) {
                pendingRequests.remove(request);

                // A null success result returns early: no notification is sent and the countdown
                // keeps running.
                if (result == null) {
                    return;
                }
                notifyAwardResult(result);

                stopCountDown();
            }

            private void handleAwardFailure(GmTvAwardResult result) {
                pendingRequests.remove(request);

                // On failure, listeners receive null through onAwardReceived, so they must accept
                // null.
                notifyAwardResult(null);

                stopCountDown();
            }
        });
    }

    public void cancelRequests() {
        // Cancels each pending request, then empties the list.
        for (Request request : pendingRequests) {
            request.cancel();
        }
        pendingRequests.clear();
    }

    public void reset() {
        // Stops ticking and cancels requests but keeps activeResult and the listeners, so
        // getActiveResult and isActive still reflect the last event.
        stopCountDown();
        cancelRequests();
    }

    /**
     * Callbacks for a new active event, award results (null when the award request fails),
     * countdown text, and the award-count update that onAward sends through onActiveFailed.
     */
    public interface GameTvListener {
        void onActiveChanged(GmTvActiveResult result);

        void onAwardReceived(GmTvAwardResult awardResult);

        void onMessage(String msg);

        void onActiveFailed(GmTvActiveResult result);
    }
}
