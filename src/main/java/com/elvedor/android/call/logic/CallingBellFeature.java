/*
 * Rings and vibrates for an incoming call, each only when its own notification setting allows it.
 * startCalling starts them, and stopCalling stops and releases the one MediaPlayer held in
 * mediaPlayer.
 */
package com.elvedor.android.call.logic;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.welnotix.android.Application;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;
import com.elvedor.android.utils.NotifySettingUtil;

public class CallingBellFeature {
    private MediaPlayer mediaPlayer;
    public void startCalling() {
        // A player that is still playing means the ring is already on, so a repeat call neither
        // vibrates again nor creates a second player.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (NotifySettingUtil.INSTANCE.isCallingVibrateEnabled()) {
            vibrate();
        }
        try {
            if (NotifySettingUtil.INSTANCE.isCallingBellEnabled()) {
                // create returns null when it fails, hence the check below; any other exception is
                // logged rather than thrown.
                mediaPlayer = MediaPlayer.create(Application.getInstance(), R.raw.voice_1);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            }
        } catch (Exception e) {
            LogUtils.error("CallingBellFeature", "startCalling", e);
        }

    }

    public void stopCalling() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Cleared so that the next startCalling builds a fresh player.
        mediaPlayer = null;
    }


    private void vibrate() {
        try {
            Vibrator vibrator = (Vibrator) Application.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A single 2000 ms buzz at default strength; below API 26 the older vibrate(long)
                // is used instead.
                VibrationEffect vibrationEffect = VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE);
                vibrator.vibrate(vibrationEffect);
            } else {
                vibrator.vibrate(2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
