/*
 * Tracks whether the app is in the foreground by polling every 10 seconds on the main looper and
 * on lifecycle calls, comparing the last known state with the current one. Entering the foreground
 * resets the session clock and stops the timer. Staying in the foreground sends a heartbeat once
 * 30 or more seconds have passed. Leaving sends a heartbeat for the time elapsed. start must run
 * before checkAppStatus, since it sets the context and handler.
 */
package we.studio.embed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

class CheckAppStatusHelper {
    public static final CheckAppStatusHelper instance = new CheckAppStatusHelper();
    private Context appContext;
    private long lastCheckTime = 0;
    private Handler handler;
    private boolean foreground;

    private CheckAppStatusHelper(){
    }

    void start(Context context) {
        appContext = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                if (msg.what == checkMessageWhat) {
                    checkAppStatus();
                }
            }
        };
        // Starts the polling chain; each check reposts itself.
        handler.sendEmptyMessage(checkMessageWhat);
    }

    private int checkMessageWhat = 100;

    public void checkAppStatus() {
        // Removes any pending check so lifecycle calls don't start a second polling chain.
        handler.removeMessages(checkMessageWhat);
        boolean isTopActivity = TaskUtil.isForeground(appContext);
        if (foreground && isTopActivity) {
            long endCheckTime = System.currentTimeMillis();
            // Whole seconds, truncated: 29,999 ms gives 29, so no heartbeat until the next check.
            // lastCheckTime was set when foreground turned true.
            long duration = (endCheckTime - lastCheckTime) / 1000;
            // 上传心跳
            if (duration >= 30) {
                lastCheckTime = System.currentTimeMillis();
                TimerHandler.getInstance(appContext).onHeartbeat(duration);
            }
        } else if (!foreground && isTopActivity) {
            EmbedLog.debug("doCheck, Foreground");
            lastCheckTime = System.currentTimeMillis();
            TimerHandler.getInstance(appContext).stopBRTimer();
        } else if (foreground && !isTopActivity) {
            EmbedLog.debug("doCheck, Background");
            long endCheckTime = System.currentTimeMillis();
            long duration = (endCheckTime - lastCheckTime) / 1000;
            // Unlike the steady-state branch, this heartbeat is sent whatever the duration, even
            // 0.
            TimerHandler.getInstance(appContext).onHeartbeat(duration);
        }
        foreground = isTopActivity;
        handler.sendEmptyMessageDelayed(checkMessageWhat, 1000 * 10L);
    }


}
