/*
 * Keeps one player in a static field shared across the process, next to a service that can be
 * started and stopped but not bound; setPlayer swaps the held player and getPlayer hands it back.
 */
package com.welnotix.android.widget.media.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MediaPlayerService extends Service {

    private static IMediaPlayer player;

    public static Intent createIntent(Context context) {
        return new Intent(context, MediaPlayerService.class);
    }

    public static void startPlayerService(Context context) {
        context.startService(createIntent(context));
    }

    public static void stopPlayerService(Context context) {
        context.stopService(createIntent(context));
    }

    public static void setPlayer(IMediaPlayer playerArg) {
        // Passing the player already held changes nothing. Any other value, null included, first
        // stops the old player if it is playing and then releases it.
        if (player != null && player != playerArg) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        player = playerArg;
    }

    public static IMediaPlayer getPlayer() {
        return player;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
