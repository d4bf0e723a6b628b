/* Stand-in for the IM UI kit (io.rong.imkit.manager): plays one voice clip at a time with MediaPlayer. */
package io.rong.imkit.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

public class AudioPlayManager {
    private static final AudioPlayManager INSTANCE = new AudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static AudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void setPlayListener(IAudioPlayListener listener) {
        this.listener = listener;
    }

    /** Stops what plays, then plays uri; the listener hears onStart, and onComplete at the end (onStop if it cannot play). */
    public void startPlay(Context context, Uri uri, IAudioPlayListener playListener) {
        stopPlay();
        if (uri == null || context == null) return;
        listener = playListener;
        playingUri = uri;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(p -> finish(true));
            mp.setOnErrorListener((p, what, extra) -> {
                finish(false);
                return true;
            });
            mp.prepare();
            mp.start();
            if (listener != null) listener.onStart(uri);
        } catch (Exception e) {
            if (listener != null) listener.onStart(uri);
            finish(false);
        }
    }

    private void finish(boolean completed) {
        Uri uri = playingUri;
        IAudioPlayListener l = listener;
        release();
        if (l != null && uri != null) {
            if (completed) l.onComplete(uri);
            else l.onStop(uri);
        }
    }

    private void release() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
            player.release();
            player = null;
        }
        playingUri = null;
    }

    public void stopPlay() {
        if (playingUri != null) finish(false);
        else release();
    }

    public boolean isPlaying() {
        return playingUri != null;
    }

    public Uri getPlayingUri() {
        return playingUri;
    }

    /** True when the phone is not in a call (audio mode normal). */
    public boolean isInNormalMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || am.getMode() == AudioManager.MODE_NORMAL;
    }

    /** True while a VoIP call holds the audio (communication mode). */
    public boolean isInVOIPMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && am.getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }
}
