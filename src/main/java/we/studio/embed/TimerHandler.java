/*
 * Runs the SDK's timed reports on the main-thread message queue of one shared Handler. Three
 * runnables post message codes 1, 2 and 3, and handleMessage maps these to a repeating engagement
 * heartbeat, a bounce-rate show timer and an early-click timer. Each start method does two things:
 * it saves a start time and the caller's parameters through EmbedSPUtil, and it schedules its
 * runnable to fire after a threshold in seconds. Each matching stop method cancels the pending
 * runnable and reports the elapsed seconds instead. Every runnable posts through the static
 * instance, so getInstance must have run before any timer starts.
 */
package we.studio.embed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.SoftReference;
import java.util.Map;

public class TimerHandler extends Handler {

    /**
     * A soft reference lets the context be reclaimed under memory pressure. handleMessage reads it
     * on every message and skips the work for a code when it is gone.
     */
    private SoftReference<Context> contextRef;
    private static TimerHandler instance;

    TimerHandler(Context context) {
        this.contextRef = new SoftReference<>(context);
    }


    /**
     * The context is used only on the first call. Later calls return the existing handler and
     * ignore their argument.
     */
    static TimerHandler getInstance(Context context) {
        synchronized (TimerHandler.class) {
            if (instance == null) {
                initInstance(context);
            }
        }
        return instance;
    }

    // 加同步锁，保证多线程下调用TimerHandler的安全性
    private static void initInstance(Context context) {
            synchronized (TimerHandler.class) {
                if (instance == null) {
                    instance = new TimerHandler(context);
                }
            }
    }

    /**
     * Each runnable only posts a message code. The real work happens later in handleMessage on the
     * handler's thread.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // Posts code 1 and re-posts itself after getCheckInterval() seconds. Handling code 1
            // calls onHeartbeat, which removes this pending re-post, and then posts it again.
            instance.sendEmptyMessage(1);
            instance.postDelayed(this, EmbedConstant.getCheckInterval() * 1000L);
        }
    };

    private Runnable brTimerTask = new Runnable() {
        @Override
        public void run() {
            instance.sendEmptyMessage(2);
        }
    };

    private Runnable ecTimerTask = new Runnable() {
        @Override
        public void run() {
            instance.sendEmptyMessage(3);
        }
    };

    @Override
    public void handleMessage(Message msg) {
        Context context = this.contextRef.get();
        switch (msg.what) {
            case 1:
                if (context != null) {
                    onHeartbeat(EmbedConstant.getCheckInterval());
                    postDelayed(heartbeatTask, EmbedConstant.getCheckInterval() * 1000L);
                }
                break;
            case 2:
                if (context != null) {
                    // When the timer fires on its own, the value passed on is the threshold itself
                    // rather than a measured duration.
                    EmbedImpl.interruptShowTimer(context, EmbedConstant.getBounceRateThreshold());
                }
                break;
            case 3:
                if (context != null) {
                    EmbedImpl.interruptEarlyClickTimer(context, EmbedConstant.getEarlyClickThreshold());
                }
                break;
            default:
                break;
        }
        super.handleMessage(msg);
    }

    void startECTimer2(Map<String, String> parameters) {

        EmbedLog.info("call startECTimer()");
        long currentTime = System.currentTimeMillis();
        // The delay is the threshold in seconds turned into milliseconds; for example, a threshold
        // of 5 posts the task 5000 ms ahead. The start time is saved as a string so stopECTimer
        // can measure elapsed time. parameters must be non-null, because its keys are walked after
        // the task is posted.
        instance.postDelayed(ecTimerTask, EmbedConstant.getEarlyClickThreshold() * 1000L);
        EmbedSPUtil.put("last_start_time_ec", String.valueOf(currentTime));
        for (String key : parameters.keySet()) {
            EmbedSPUtil.put("ad_ec_" + key, parameters.get(key));
        }

    }

    void stopECTimer() {
        // No saved start time means the timer was never started, so there is nothing to cancel or
        // report.
        if (!EmbedSPUtil.contains("last_start_time_ec")) {
            return;
        }

        if (instance != null) {
            instance.removeCallbacks(this.ecTimerTask);
        }

        long initTime = Long.parseLong((String) EmbedSPUtil.get("last_start_time_ec", "0"));
        // Whole seconds, truncated: a start at 1,000,000 ms and a stop at 1,045,500 ms give 45.
        long showTime = (System.currentTimeMillis() - initTime) / 1000;

        Context context = this.contextRef.get();
        EmbedImpl.interruptEarlyClickTimer(context, showTime);

    }

    void startBRTimer2(Map<String, String> parameters) {

        EmbedLog.info("call startBRTimer()");
        long currentTime = System.currentTimeMillis();
        // The same scheme as startECTimer2, with the bounce-rate threshold and the "_br" keys, so
        // the two timers never share saved values.
        instance.postDelayed(brTimerTask, EmbedConstant.getBounceRateThreshold() * 1000L);
        EmbedSPUtil.put("last_start_time_br", String.valueOf(currentTime));
        for (String key : parameters.keySet()) {
            EmbedSPUtil.put("ad_br_" + key, parameters.get(key));
        }

    }

    void stopBRTimer() {
        if (!EmbedSPUtil.contains("last_start_time_br")) {
            return;
        }

        if (instance != null) {
            instance.removeCallbacks(this.brTimerTask);
        }

        long initTime = Long.parseLong((String) EmbedSPUtil.get("last_start_time_br", "0"));
        // Elapsed seconds since startBRTimer2 saved its start time. Dividing by 1000 truncates, so
        // a stop 999 ms after the start reports 0.
        long showTime = (System.currentTimeMillis() - initTime) / 1000;

        Context context = this.contextRef.get();
        EmbedImpl.interruptShowTimer(context, showTime);

    }

    void onHeartbeat(long checkInterval) {
        // An interval of 0 or 1 sends no engagement. An interval of 30 sends the string "30".
        if (checkInterval > 1) {
            Context context = this.contextRef.get();
            EmbedImpl.getInstance().sendEngagement(context, String.valueOf(checkInterval));
        }

        if (instance != null) {
            instance.removeCallbacks(heartbeatTask);
        }
    }
}
