// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): automatic server-side mixing: no mix server, so a start is answered on the main thread as accepted and no sound levels follow.
package com.zego.zegoavkit2.automixstream;

import android.os.Handler;
import android.os.Looper;

public class ZegoAutoMixStream {
    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoAutoMixStreamCallback callback;
    private IZegoSoundLevelInAutoMixStreamCallback soundLevelCallback;
    private int seq;

    public void setCallback(IZegoAutoMixStreamCallback callback) {
        this.callback = callback;
    }

    public void setSoundLevelCallback(IZegoSoundLevelInAutoMixStreamCallback callback) {
        this.soundLevelCallback = callback;
    }

    /** Returns the request's sequence number, or -1 when the request lacks a task id or output. */
    public int startAutoMixStream(String taskID, String roomID, ZegoAutoMixStreamConfig config) {
        if (taskID == null || config == null || config.output == null) return -1;
        final int s = ++seq;
        main.post(new Runnable() {
            @Override
            public void run() {
                IZegoAutoMixStreamCallback cb = callback;
                if (cb != null) cb.onStartAutoMixStream(s, 0);
            }
        });
        return s;
    }
}
