/*
 * Stand-in for the NetworkBench APM agent (not served): the touch hook injected at the start of
 * dispatchTouchEvent. It records nothing; the caller goes on to dispatch the event itself.
 */
package com.networkbench.agent.impl.instrumentation;

import android.view.MotionEvent;

public final class NBSGestureInstrument {
    private NBSGestureInstrument() {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }
}
