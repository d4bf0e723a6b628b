/*
 * Plays one path on the platform MediaPlayer, wrapped as an IMediaPlayer, and draws into a
 * TextureRenderView that is created on the first setVideoPath. openVideo runs from both
 * setVideoPath and the surface-created callback, and it does nothing until both a path and a
 * surface holder are set, so either order works. Two states are kept: currentState follows what
 * the player has reached, and targetState records what the caller asked for. Before preparation,
 * start and pause only set targetState; the prepared listener then starts playback if targetState
 * is playing. suspend releases the player but keeps targetState, resume opens the path again, and
 * cleanup also drops the render view.
 */
package com.welnotix.android.widget.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays a video path or stream URL into a TextureRenderView. The player is opened once both a
 * path and a surface are there; start/pause remember the wanted state while it prepares.
 */
public class IjkVideoView extends FrameLayout {

    /**
     * Player states; isInPlaybackState treats error, idle and preparing as not yet playable.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;

    private String path;
    private TextureRenderView renderView;
    private IRenderView.ISurfaceHolder surfaceHolder;
    private PlatformPlayer player;
    private int currentState = STATE_IDLE;
    /**
     * What the caller last asked for; it survives release(false), so a reopened player starts on
     * its own if it was playing.
     */
    private int targetState = STATE_IDLE;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnCompletionListener onCompletionListener;

    /**
     * Keeps surfaceHolder in step with the render view's surface, and rebinds or opens the player
     * when a surface appears.
     */
    private final IRenderView.IRenderCallback renderCallback = new IRenderView.IRenderCallback() {
        @Override
        public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
            surfaceHolder = holder;
            if (player != null) {
                // A player already exists because the surface was recreated, so only the new
                // surface is attached.
                holder.bindToPlayer(player);
            } else {
                openVideo();
            }
        }

        @Override
        public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {
            surfaceHolder = null;
            if (player != null) {
                // Detaches the player from the destroyed surface but keeps it, so onSurfaceCreated
                // can rebind it.
                player.setSurface(null);
            }
        }
    };

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the render view once; cleanup sets it back to null so the next setVideoPath builds a
     * fresh one.
     */
    private void ensureRenderView() {
        if (renderView == null) {
            renderView = new TextureRenderView(getContext());
            renderView.addRenderCallback(renderCallback);
            addView(renderView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setVideoPath(String path) {
        this.path = path;
        ensureRenderView();
        // Opens now only if a surface already exists; otherwise onSurfaceCreated opens it later.
        openVideo();
        requestLayout();
        invalidate();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    private void openVideo() {
        // Needs both a path and a surface; whichever arrives second triggers the open.
        if (path == null || surfaceHolder == null) {
            return;
        }
        // Any earlier player is released with targetState kept, so a pending start carries over.
        release(false);
        final PlatformPlayer mp = new PlatformPlayer();
        player = mp;
        // Runs when prepareAsync finishes: it sizes the render view, notifies the listener with
        // the wrapper, then starts if start was asked for meanwhile.
        mp.media.setOnPreparedListener(m -> {
            currentState = STATE_PREPARED;
            if (renderView != null) {
                renderView.setVideoSize(m.getVideoWidth(), m.getVideoHeight());
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(mp);
            }
            if (targetState == STATE_PLAYING) {
                start();
            }
        });
        mp.media.setOnVideoSizeChangedListener((m, width, height) -> {
            if (renderView != null) {
                renderView.setVideoSize(width, height);
            }
        });
        mp.media.setOnCompletionListener(m -> {
            // A looping player keeps its states; otherwise both drop back to prepared, so start
            // can play again.
            if (!mp.isLooping()) {
                currentState = STATE_PREPARED;
                targetState = STATE_PREPARED;
            }
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(mp);
            }
        });
        mp.media.setOnErrorListener((m, what, extra) -> {
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            // Returning true marks the error handled, so the platform player does not also call
            // the completion listener.
            return true;
        });
        try {
            mp.media.setDataSource(path);
            // currentState becomes preparing only if setting the source, binding the surface and
            // prepareAsync all succeed.
            surfaceHolder.bindToPlayer(mp);
            mp.media.prepareAsync();
            currentState = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
        }
    }

    private boolean isInPlaybackState() {
        return player != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    public void start() {
        // Before preparation this only records the wish; the prepared listener calls start again.
        if (isInPlaybackState()) {
            player.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    public void pause() {
        // Skips the pause call unless the player is actually playing.
        if (isInPlaybackState() && player.isPlaying()) {
            player.media.pause();
            currentState = STATE_PAUSED;
        }
        targetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    /** Lets the player go but keeps the wanted state, so resume opens the same path again. */
    public void suspend() {
        // Keeps targetState, so a later resume continues playing if it was playing.
        release(false);
    }

    public void resume() {
        // Reopens the path from the beginning; no position is restored here.
        openVideo();
    }

    /**
     * Unlike release(false), also resets targetState, so a later open does not start on its own.
     */
    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
        }
    }

    /**
     * The flag decides whether the caller's wish survives: false for suspend and reopening, true
     * for cleanup.
     */
    public void release(boolean clearTargetState) {
        if (player != null) {
            player.release();
            player = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    /** Drops the render view too; the next setVideoPath builds a new one. */
    public void cleanup() {
        release(true);
        if (renderView != null) {
            renderView.removeRenderCallback(renderCallback);
            removeView(renderView);
            renderView = null;
        }
        // Cleared so openVideo waits for a surface from a new render view.
        surfaceHolder = null;
    }

    /** The platform media player behind the ijkplayer interface. */
    private static final class PlatformPlayer implements IMediaPlayer {
        /**
         * The view sets its prepared, size, completion and error listeners directly on this
         * player.
         */
        final MediaPlayer media = new MediaPlayer();

        @Override
        public void start() {
            media.start();
        }

        @Override
        public void stop() {
            // stop can throw IllegalStateException in some player states; the exception is logged
            // and ignored.
            try {
                media.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void release() {
            media.release();
        }

        @Override
        public boolean isPlaying() {
            // Reports false instead of throwing when the player is in a state that cannot answer.
            try {
                return media.isPlaying();
            } catch (IllegalStateException e) {
                return false;
            }
        }

        @Override
        public void setVolume(float leftVolume, float rightVolume) {
            media.setVolume(leftVolume, rightVolume);
        }

        @Override
        public void setSurface(Surface surface) {
            media.setSurface(surface);
        }

        @Override
        public void setLooping(boolean looping) {
            media.setLooping(looping);
        }

        @Override
        public boolean isLooping() {
            return media.isLooping();
        }
    }
}
