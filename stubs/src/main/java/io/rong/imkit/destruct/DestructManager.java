/*
 * Stand-in for the IM UI kit (io.rong.imkit.destruct): burn-after-reading countdowns. startDestruct counts
 * a read message's destruct time down each second on the main looper, tells the listeners added for its
 * uid, and deletes the message at zero.
 */
package io.rong.imkit.destruct;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class DestructManager {
    private static final DestructManager INSTANCE = new DestructManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** uid -> (tag -> listener) */
    private final Map<String, Map<String, RongIMClient.DestructCountDownTimerListener>> listeners = new HashMap<>();
    private final Map<String, Long> remaining = new HashMap<>();
    private final Map<String, Runnable> ticks = new HashMap<>();

    public static DestructManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(String uid, RongIMClient.DestructCountDownTimerListener listener, String tag) {
        if (uid == null || listener == null) return;
        Map<String, RongIMClient.DestructCountDownTimerListener> byTag = listeners.get(uid);
        if (byTag == null) listeners.put(uid, byTag = new HashMap<>());
        byTag.put(tag, listener);
    }

    /** Seconds left of a running countdown as text, or "" when none runs. */
    public synchronized String getUnFinishTime(String uid) {
        Long left = remaining.get(uid);
        return left == null ? "" : String.valueOf(left);
    }

    public synchronized void startDestruct(final Message message) {
        if (message == null || message.getUId() == null || ticks.containsKey(message.getUId())) return;
        final String uid = message.getUId();
        long seconds = message.getContent() == null ? 0 : message.getContent().getDestructTime();
        remaining.put(uid, Math.max(seconds, 1));
        if (message.getReadTime() <= 0) message.setReadTime(System.currentTimeMillis());
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long left;
                Map<String, RongIMClient.DestructCountDownTimerListener> byTag;
                synchronized (DestructManager.this) {
                    Long l = remaining.get(uid);
                    if (l == null) return;
                    left = l - 1;
                    remaining.put(uid, left);
                    byTag = listeners.get(uid) == null ? null : new HashMap<>(listeners.get(uid));
                }
                if (byTag != null) for (RongIMClient.DestructCountDownTimerListener li : byTag.values()) li.onTick(left * 1000, uid);
                if (left <= 0) {
                    finish(uid, byTag);
                    RongIMClient.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        ticks.put(uid, tick);
        handler.postDelayed(tick, 1000);
    }

    public void stopDestruct(Message message) {
        if (message == null || message.getUId() == null) return;
        Map<String, RongIMClient.DestructCountDownTimerListener> byTag;
        synchronized (this) {
            byTag = listeners.get(message.getUId()) == null ? null : new HashMap<>(listeners.get(message.getUId()));
        }
        finish(message.getUId(), byTag);
    }

    private void finish(String uid, Map<String, RongIMClient.DestructCountDownTimerListener> byTag) {
        synchronized (this) {
            Runnable tick = ticks.remove(uid);
            if (tick != null) handler.removeCallbacks(tick);
            remaining.remove(uid);
        }
        if (byTag != null) for (RongIMClient.DestructCountDownTimerListener li : byTag.values()) li.onStop(uid);
    }
}
