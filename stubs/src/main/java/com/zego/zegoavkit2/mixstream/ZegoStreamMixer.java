// Stand-in for the Zego LiveRoom SDK (zegoliveroom/zegoavkit2): server-side mixing: there is no mix server, so each request is answered on the main thread as accepted, naming its output.
package com.zego.zegoavkit2.mixstream;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ZegoStreamMixer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoMixStreamCallback callback;
    private IZegoMixStreamExCallback exCallback;
    private IZegoSoundLevelInMixStreamCallback soundLevelCallback;

    public void setCallback(IZegoMixStreamCallback callback) {
        this.callback = callback;
    }

    public void setMixStreamExCallback(IZegoMixStreamExCallback callback) {
        this.exCallback = callback;
    }

    public void setSoundLevelInMixStreamCallback(IZegoSoundLevelInMixStreamCallback callback) {
        this.soundLevelCallback = callback;
    }

    public boolean mixStream(final ZegoCompleteMixStreamInfo info, int seq) {
        if (info == null || info.outputStreamId == null) return false;
        main.post(new Runnable() {
            @Override
            public void run() {
                IZegoMixStreamCallback cb = callback;
                if (cb != null) cb.onMixStreamConfigUpdate(0, info.outputStreamId, new HashMap<String, Object>());
            }
        });
        return true;
    }
}
