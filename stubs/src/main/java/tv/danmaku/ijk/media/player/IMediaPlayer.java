// Stand-in for ijkplayer 0.8.x: the player interface the app's video views talk to.
package tv.danmaku.ijk.media.player;

import android.view.Surface;

public interface IMediaPlayer {
    void start() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void release();

    boolean isPlaying();

    void setVolume(float leftVolume, float rightVolume);

    void setSurface(Surface surface);

    void setLooping(boolean looping);

    boolean isLooping();

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
