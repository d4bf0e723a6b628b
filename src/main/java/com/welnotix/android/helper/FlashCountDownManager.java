/*
 * Runs a once-per-second countdown on the main thread. Its start and end times are stored as JSON
 * in Preferences, under a key suffixed with the current user id. startCountDown either resumes a
 * stored countdown or begins a new one, posts the tick runnable immediately and notifies listeners
 * with STATUS_START. Each tick re-reads the stored record. It reports STATUS_RUNNING while now
 * lies between start and end, or STATUS_FINISHED followed by stopCountDown once now is outside
 * that range. expireCountDown ends a countdown by moving its stored end time to now, which
 * isCountDownActive and later ticks then see.
 */
package com.welnotix.android.helper;

import android.os.Handler;
import android.os.Looper;

import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.FlashBagTimeInfo;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.Singleton;

import java.util.concurrent.CopyOnWriteArrayList;

public class FlashCountDownManager {

    /**
     * 快速启动倒计时
     */
    public static final int STATUS_START = 1;
    /**
     * 快速停止倒计时
     */
    public static final int STATUS_FINISHED = 2;
    /**
     * 正常倒计时
     */
    public static final int STATUS_RUNNING = 3;

    /**
     * The single shared instance, supplied through getInstance by the Singleton helper's create().
     */
    private static Singleton<FlashCountDownManager> instance = new Singleton<FlashCountDownManager>() {
        @Override
        protected FlashCountDownManager create() {
            return new FlashCountDownManager();
        }
    };

    /**
     * Main-thread handler that drives the ticks. Null means no countdown is scheduled, and
     * stopCountDown resets it to null so the next start builds a new one.
     */
    private Handler handler;
    private Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (handler != null) {
                // The next tick is posted before the record is read, so a tick whose parse yields
                // null still keeps ticking. Only the finished branch cancels the chain, through
                // stopCountDown.
                handler.postDelayed(this, 1000);
                FlashBagTimeInfo info = JSONUtils.fromJson3(Preferences.getString("flash_bag_countdown_info" + UserUtils.getUserId(), "{}"), FlashBagTimeInfo.class);
                if (info == null) {
                    return;
                }

                // Example: with start 1,000 and end 61,000, now 31,000 gives STATUS_RUNNING with
                // 30,000 ms left. At now 62,000, listeners get STATUS_FINISHED with -1,000, so the
                // time left can be negative.
                if (info.getStartTime() <= System.currentTimeMillis() && info.getEndTime() >= System.currentTimeMillis()) {
                    //倒计时继续
                    Preferences.getEditor().putString("flash_bag_countdown_info" + UserUtils.getUserId(), JSONUtils.toJson2(info)).commit();
                    notifyListeners(info.getEndTime() - System.currentTimeMillis(), STATUS_RUNNING);
                } else {
                    notifyListeners(info.getEndTime() - System.currentTimeMillis(), STATUS_FINISHED);
                    // Removes every pending callback, including the tick just posted above, and
                    // clears the handler.
                    stopCountDown();
                }
            }
        }
    };

    /**
     * The copy-on-write list lets listeners add or remove themselves during a notification without
     * a ConcurrentModificationException, because each loop iterates over a snapshot.
     */
    private CopyOnWriteArrayList<CountDownListener> listeners = new CopyOnWriteArrayList<>();

    private FlashCountDownManager() {
    }

    public static FlashCountDownManager getInstance() {
        return instance.get();
    }

    /**
     * 是否开启了倒计时
     */
    public boolean isCountDownActive() {
        // Active means a stored end time that is non-zero and still in the future. The start time
        // is not checked here, unlike the tick's range test.
        FlashBagTimeInfo info = JSONUtils.fromJson3(Preferences.getString("flash_bag_countdown_info" + UserUtils.getUserId(), "{}"), FlashBagTimeInfo.class);
        if (info == null || info.getEndTime() == 0 || System.currentTimeMillis() >= info.getEndTime()) {
            return false;
        }
        return true;
    }

    /**
     * 过期倒计时
     */
    public void expireCountDown() {
        FlashBagTimeInfo info = JSONUtils.fromJson3(Preferences.getString("flash_bag_countdown_info" + UserUtils.getUserId(), "{}"), FlashBagTimeInfo.class);
        if (info != null) {
            // Setting end to now makes isCountDownActive return false at once, and any later tick
            // sees end before now and reports STATUS_FINISHED.
            info.setEndTime(System.currentTimeMillis());
            Preferences.getEditor().putString("flash_bag_countdown_info" + UserUtils.getUserId(), JSONUtils.toJson2(info)).commit();
        }
    }

    /**
     * 添加监听器
     */
    public void addListener(CountDownListener listener) {
        if (this.listeners != null) {
            this.listeners.add(listener);
        }
    }

    /**
     * 移除监听器
     */
    public void removeListener(CountDownListener listener) {
        if (this.listeners != null) {
            this.listeners.remove(listener);
        }
    }

    /**
     * 通知监听器
     * @param millisUntilFinished　还有多少时间完成
     * @param status 倒计时状态
     */
    private void notifyListeners(long millisUntilFinished, int status) {
        if (this.listeners == null) {
            return;
        }

        for (CountDownListener listener : this.listeners) {
            listener.countDownStatus(millisUntilFinished, status);
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Removing pending ticks first keeps a repeated start from running two tick chains at
        // once.
        handler.removeCallbacks(countDownRunnable);
        FlashBagTimeInfo info = JSONUtils.fromJson3(Preferences.getString("flash_bag_countdown_info" + UserUtils.getUserId(), "{}"), FlashBagTimeInfo.class);
        // A missing, zero-end or elapsed record is replaced by a new record stamped with the
        // current start time and saved before ticking. Otherwise the stored record is resumed as
        // it is.
        if (info == null || info.getEndTime() == 0 || System.currentTimeMillis() >= info.getEndTime()) {
            //重新记时
            info = new FlashBagTimeInfo();
            info.setStartTime(System.currentTimeMillis());
            Preferences.getEditor().putString("flash_bag_countdown_info" + UserUtils.getUserId(), JSONUtils.toJson2(info)).commit();
            handler.postDelayed(countDownRunnable, 0);

            notifyListeners(info.getEndTime() - System.currentTimeMillis(), STATUS_START);

        } else {
            //倒计时继续
            handler.postDelayed(countDownRunnable, 0);

            notifyListeners(info.getEndTime() - System.currentTimeMillis(), STATUS_START);
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountDown() {
        if (handler != null) {
            // Clears every pending post for this handler; nulling the handler then marks the
            // countdown as stopped.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 倒计时监听器
     */
    public interface CountDownListener {
        /**
         * msLeft is the end time minus now at the moment of notification and may be zero or
         * negative. status is one of the STATUS_ constants.
         */
        void countDownStatus(long msLeft, int status);
    }
}
