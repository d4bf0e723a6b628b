// Stand-in for the FaceUnity beauty demo UI module: a click listener that ignores repeated clicks
// within half a second.
package com.faceunity.ui;

import android.os.SystemClock;
import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 500;

    private long lastClick;

    protected abstract void onMultiClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < MIN_INTERVAL_MS) return;
        lastClick = now;
        onMultiClick(v);
    }
}
