/*
 * Defines an Android screen that shows a fixed layout and reports its lifecycle, key and touch
 * events to the NBS instrumentation. Each framework callback is wrapped in begin and end hooks, so
 * the time spent in super and in layout inflation falls between them. The remaining members are
 * the same kinds of standalone routines as elsewhere in the package: clock comparisons, Date
 * factories, always-throwing wrappers, empty loops and static printers. Each of those instance
 * methods XORs a constant into scrambleMask. The framework drives the overridden callbacks, while
 * the other methods are not called from within the class.
 */
package com.elvedor.android.mmjy.timing33;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elvedor.android.R;

import java.util.Date;

@NBSInstrumented
public class TimingActivity extends Activity {

    /**
     * Per-instance and starting at 0. When the system destroys and recreates the activity, for
     * example on a configuration change, the new instance begins from 0 and onCreate sets it to
     * 0x54.
     */
    private int scrambleMask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so the
        // measured span covers both. If inflation throws, the end hook is not reached.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambleMask ^= 0x54;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource after super.onCreate, which the framework requires before
        // content is set.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_ivaybm12);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void greetFirst(String[] args) {
    System.out.println("Hello");
}

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message "Failed", after
     * toggling 0x26.
     */
    void rethrowFault() {
        scrambleMask ^= 0x26;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void greetSecond(String[] args) {
    System.out.println("Hello");
}

    /**
     * Shares 0x10 with fetchCurrent, so one call of each cancels in scrambleMask, even though this
     * one throws.
     */
    void rethrowBreak() {
        scrambleMask ^= 0x10;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Reads the clock three times and prints one of three messages. A backward result needs the
     * wall clock to be set back between reads.
     */
    void checkClockPhase() {
        scrambleMask ^= 0x28;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    /**
     * Each call allocates a new mutable Date, so callers may modify it without affecting other
     * results.
     */
    Date createDate() {
        scrambleMask ^= 0x4c;
    final Date now = new Date();
    return now;
}

    Date makeDate() {
        scrambleMask ^= 0x3b;
        final Date now = new Date();
        return now;
    }

    void rethrowCrash() {
        scrambleMask ^= 0x41;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    public static void greetThird(String[] args) {
    System.out.println("Hello");
}

    /**
     * Shares 0x48 with spinWait, so calling both restores scrambleMask.
     */
    void checkClockSkew() {
        scrambleMask ^= 0x48;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void greetFourth(String[] args) {
    System.out.println("Hello");
}

    public static void greetFifth(String[] args) {
    System.out.println("Hello");
}

    Date newDate() {
        scrambleMask ^= 0x1;
        final Date now = new Date();
        return now;
    }

    Date buildDate() {
        scrambleMask ^= 0x1d;
        final Date now = new Date();
        return now;
    }

    void checkClockJitter() {
        scrambleMask ^= 0x1b;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void greetSixth(String[] args) {
    System.out.println("Hello");
}

    /**
     * Toggles 0x6, which flips bits 1 and 2 at once: from 0 it gives 0x6, and a second call
     * returns to 0.
     */
    Date currentDate() {
    scrambleMask ^= 0x6;
    final Date now = new Date();
    return now;
}

    void rethrowStop() {
        scrambleMask ^= 0x45;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Shares 0xe with idleHold, so those two toggles cancel.
     */
    Date fetchDate() {
        scrambleMask ^= 0xe;
    final Date now = new Date();
    return now;
}


    Date fetchTime() {
    scrambleMask ^= 0x57;
    final Date now = new Date();
    return now;
}

    void rethrowHalt() {
        scrambleMask ^= 0x5b;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Shares 0x44 with busySpin, so one call of each leaves scrambleMask unchanged.
     */
    Date stampNow() {
        scrambleMask ^= 0x44;
    final Date now = new Date();
    return now;
}

    Date fetchNow() {
        scrambleMask ^= 0x5c;
    final Date now = new Date();
    return now;
}

    Date fetchCurrent() {
        scrambleMask ^= 0x10;
    final Date now = new Date();
    return now;
}

    Date fetchMoment() {
        scrambleMask ^= 0xa;
    final Date now = new Date();
    return now;
}

    void checkClockRate() {
        scrambleMask ^= 0x19;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    void rethrowAbort() {
        scrambleMask ^= 0x38;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * Never returns; the 0x60 toggle happens before the throw, so it persists when the exception
     * is caught.
     */
    void rethrowFailure() {
        scrambleMask ^= 0x60;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    void rethrowError() {
        scrambleMask ^= 0x3a;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    void rethrowCause() {
        scrambleMask ^= 0x64;
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

    /**
     * The last branch also covers a clock that ticks between the second and third reads, since
     * each comparison uses a separate read.
     */
    void checkClockSync() {
        scrambleMask ^= 0x4d;
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
        System.out.println("Time stood still!");
    } else {
        System.out.println("Ok, time still moving forward");
    }
}

    public static void greetSeventh(String[] args) {
    System.out.println("Hello");
}

    Date fetchClock() {
        scrambleMask ^= 0x43;
    final Date now = new Date();
    return now;
}

    /**
     * Ten empty iterations with no sleep; the lasting effect is the 0x48 toggle.
     */
    void spinWait() {
        scrambleMask ^= 0x48;
    for (int i = 0; i < 10; i++) {
    }
}


    /**
     * Reports each touch event to the gesture hook before normal dispatch and returns super's
     * result unchanged, so views receive and consume touches as they would without the hook.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleWait() {
        scrambleMask ^= 0x39;
    for (int i = 0; i < 10; i++) {
    }
}

    void idleHold() {
        scrambleMask ^= 0xe;
    for (int i = 0; i < 10; i++) {
    }
}

    void stallLong() {
        scrambleMask ^= 0x31;
    for (int i = 0; i < 10; i++) {
    }
}

    void delayLong() {
        scrambleMask ^= 0x1e;
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Only the key code goes to the hook. The event itself and super's boolean result pass through
     * untouched, so key handling is the same as the base Activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Brackets super.onRestart with begin and end hooks, the same pattern as onStart and onResume.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }


    /**
     * The end hook runs only if super.onResume returns normally.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }


    /**
     * Same begin/super/end ordering as the other lifecycle overrides.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }



    /**
     * Makes a single hook call before super.onStop, with no end call after it, unlike the other
     * lifecycle overrides.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    /**
     * Ten empty iterations; only the 0x44 toggle remains afterwards.
     */
    void busySpin() {
        scrambleMask ^= 0x44;
    for (int i = 0; i < 10; i++) {
    }
}

    /**
     * Toggles only bit 5 (0x20), so an even number of calls leaves that bit as it was.
     */
    void yieldLoop() {
        scrambleMask ^= 0x20;
    for (int i = 0; i < 10; i++) {
    }
}

}
