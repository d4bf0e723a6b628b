package com.welnotix.android.widget.media;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A view a video player draws into: it is sized from the video's size, sample aspect ratio,
 * rotation and the chosen aspect mode, and reports its drawing surface through render callbacks.
 */
public interface IRenderView {
    /** Scales the video to fit inside the view. */
    int AR_ASPECT_FIT_PARENT = 0;
    /** Scales the video to fill the view, cropping the overflow. */
    int AR_ASPECT_FILL_PARENT = 1;
    /** Keeps the video's own size. */
    int AR_ASPECT_WRAP_CONTENT = 2;
    /** Stretches the video to the view. */
    int AR_MATCH_PARENT = 3;

    View getView();

    boolean shouldWaitForResize();

    void setVideoSize(int videoWidth, int videoHeight);

    void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen);

    void setVideoRotation(int degree);

    void setAspectRatio(int aspectRatio);

    void addRenderCallback(@NonNull IRenderCallback callback);

    void removeRenderCallback(@NonNull IRenderCallback callback);

    interface ISurfaceHolder {
        void bindToPlayer(IMediaPlayer mp);

        @NonNull
        IRenderView getRenderView();

        SurfaceHolder getSurfaceHolder();

        Surface getSurface();

        SurfaceTexture getSurfaceTexture();
    }

    interface IRenderCallback {
        /** width and height may be 0 when the size is not known yet. */
        void onSurfaceCreated(@NonNull ISurfaceHolder holder, int width, int height);

        void onSurfaceChanged(@NonNull ISurfaceHolder holder, int format, int width, int height);

        void onSurfaceDestroyed(@NonNull ISurfaceHolder holder);
    }
}
