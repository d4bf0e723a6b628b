// Stand-in for VAP (com.tencent.qgame.animplayer): the alpha-video animation view. It decodes
// nothing: startPlay checks the source, then tells the listener config-ready, start and complete
// (or failed when the source is missing), so callers move on.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.util.ALog;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AnimView extends FrameLayout {
    public static final int ERROR_TYPE_FILE_ERROR = 10007;
    private static final String TAG = "AnimPlayer.AnimView";

    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener listener;
    private IFetchResource fetchResource;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private boolean mute;
    private int loop = 1;
    private volatile boolean running;

    public AnimView(@NonNull Context context) { this(context, null); }

    public AnimView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public AnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(@Nullable IAnimListener listener) { this.listener = listener; }

    public void setFetchResource(@Nullable IFetchResource fetchResource) { this.fetchResource = fetchResource; }

    public void setScaleType(@NonNull ScaleType type) { scaleType = type; }

    public void setMute(boolean isMute) { mute = isMute; }

    public void setLoop(int playLoop) { loop = playLoop; }

    public boolean isRunning() { return running; }

    public void startPlay(@NonNull File file) {
        boolean ok = file.isFile() && file.canRead();
        play(ok, file.getPath());
    }

    public void startPlay(@NonNull AssetManager assetManager, @NonNull String assetsPath) {
        boolean ok;
        try (InputStream in = assetManager.open(assetsPath)) {
            ok = in != null;
        } catch (IOException e) {
            ok = false;
        }
        play(ok, assetsPath);
    }

    private void play(final boolean sourceOk, final String source) {
        main.post(() -> {
            if (!sourceOk) {
                ALog.e(TAG, "source not found: " + source);
                if (listener != null) listener.onFailed(ERROR_TYPE_FILE_ERROR, "0x7 file can't read: " + source);
                return;
            }
            // The config stays blank (zero width, height and frames), whereas VAP fills it from
            // the animation file before asking the listener.
            AnimConfig config = new AnimConfig();
            if (listener != null && !listener.onVideoConfigReady(config)) return;
            running = true;
            if (listener != null) listener.onVideoStart();
            // Playback ends on the next main-thread turn with no frame drawn and no onVideoRender
            // call, and the loop count, mute and scale type are never used, whereas VAP renders
            // each frame and repeats for the loop count.
            main.post(() -> finish(true));
        });
    }

    private void finish(boolean complete) {
        if (!running) return;
        running = false;
        if (listener != null) {
            if (complete) listener.onVideoComplete();
            listener.onVideoDestroy();
        }
    }

    public void stopPlay() {
        main.post(() -> finish(false));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        finish(false);
    }
}
