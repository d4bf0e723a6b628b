/* Stand-in for the app's customised IM UI kit (io.rong.imkit.manager): the voice player, with a stop that takes the caller's context. */
package io.rong.imkit.manager;

import android.content.Context;

public class PPAudioPlayManager extends AudioPlayManager {
    private static final PPAudioPlayManager INSTANCE = new PPAudioPlayManager();

    public static PPAudioPlayManager getInstance() {
        return INSTANCE;
    }

    public void stopPlay(Context context) {
        stopPlay();
    }
}
