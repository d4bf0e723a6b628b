/*
 * Hosts one screen whose lifecycle callbacks are bracketed by NBS instrumentation calls. Begin
 * hooks run before the super call and end hooks after it, so each recorded span covers the
 * framework's work for that step. Touch and key input are reported to the instrumentation before
 * the normal Activity dispatch runs, and the dispatch result is returned unchanged. The rest of
 * the class repeats the helper pattern used in this package: each instance method XORs a constant
 * into mixState, then compares clock readings, returns a new Date, throws a wrapped exception or
 * runs an empty loop.
 */
package com.elvedor.android.timing4;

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
     * Private to each activity instance, so an activity the framework recreates, for example after
     * rotation, starts again at 0.
     */
    private int mixState;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, before super.onCreate, so the recorded create span includes the
        // framework setup and layout inflation that follow.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        int timing = 0x3b;
        // From the default 0 this leaves 0x3b. spinCounter uses the same constant and would toggle
        // it back to 0.
        mixState ^= timing;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window; everything the screen shows comes from
        // this layout, as this class builds no views in code.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_xqiybk10);
        // Closes the span opened above. If setContentView throws, this end call is skipped because
        // there is no finally block.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the "Failed" Exception; the catch
     * block cannot complete normally.
     */
    void failWithWrapped() {
        int timing = 0x14;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The comparisons each take a new clock reading, so the three messages reflect different
     * instants rather than one elapsed value.
     */
    void checkClockSync() {
        int timing = 0x60;
        mixState ^= timing;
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
     * args is never read, so any array, or null, gives the same output.
     */
    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrapped() {
        int timing = 0x51;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printTip(String[] args) {
        System.out.println("Hello");
    }

    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time, not an earlier one as the name might suggest.
     */
    Date lastDate() {
        int timing = 0x49;
        mixState ^= timing;
        return new Date();
    }

    /**
     * currentTimeMillis follows the wall clock, so the first branch fires only if system time is
     * moved back between the first two reads.
     */
    void checkClockMonotonic() {
        int timing = 0xd;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureChain() {
        int timing = 0x3e;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentTimeValue() {
        int timing = 0x2a;
        mixState ^= timing;
        return new Date();
    }

    public static void printStartup(String[] args) {
        System.out.println("Hello");
    }

    void checkClockGap() {
        int timing = 0x39;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        int timing = 0x25;
        mixState ^= timing;
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void printInfo(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOffset() {
        int timing = 0x56;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedError() {
        int timing = 0x60;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRunning() {
        int timing = 0x18;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printLog(String[] args) {
        System.out.println("Hello");
    }

    public static void printTrace(String[] args) {
        System.out.println("Hello");
    }

    Date timeSnapshot() {
        int timing = 0x49;
        mixState ^= timing;
        return new Date();
    }

    void checkClockPhase() {
        int timing = 4;
        mixState ^= timing;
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
     * Not tied to onStart: it returns the time of the call, like dateAtResume, dateAtStop,
     * dateAtPause, dateAtCreate and dateAtDestroy below.
     */
    Date dateAtStart() {
        int timing = 0x54;
        mixState ^= timing;
        return new Date();
    }

    public static void printStatus(String[] args) {
        System.out.println("Hello");
    }

    void wrapWithRuntime() {
        int timing = 0x25;
        mixState ^= timing;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        int timing = 8;
        mixState ^= timing;
        return new Date();
    }

    void checkClockDelta() {
        int timing = 0x3c;
        mixState ^= timing;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date lastStartDate() {
        int timing = 0x1a;
        mixState ^= timing;
        return new Date();
    }

    Date dateAtResume() {
        int timing = 0x41;
        mixState ^= timing;
        return new Date();
    }

    Date dateAtStop() {
        int timing = 0x4f;
        mixState ^= timing;
        return new Date();
    }

    public static void printDebug(String[] args) {
        System.out.println("Hello");
    }

    public static void printVerbose(String[] args) {
        System.out.println("Hello");
    }

    Date dateAtPause() {
        int timing = 0x50;
        mixState ^= timing;
        return new Date();
    }

    public static void printWarning(String[] args) {
        System.out.println("Hello");
    }

    Date dateAtCreate() {
        int timing = 0x4d;
        mixState ^= timing;
        return new Date();
    }

    Date dateAtDestroy() {
        int timing = 0x60;
        mixState ^= timing;
        return new Date();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports the event first so the gesture is recorded even if a view consumes it. The
        // boolean from super decides whether the event counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Runs ten empty iterations with no sleep, so it adds no reliable pause.
     */
    void spinDelay() {
        int timing = 0x33;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCounter() {
        int timing = 0x3b;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to instrumentation. The KeyEvent itself goes unchanged to
        // super, whose result decides whether the key is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin/end pairs wrap onRestart, onResume and onStart the same way, each bracketing only
        // the super call.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // onStop uses a single call, placed before super.onStop, rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * 0x5b toggles bits 0, 1, 3, 4 and 6 of mixState; applying it again clears the same bits.
     */
    void spinTimer() {
        int timing = 0x5b;
        mixState ^= timing;
        for (int i = 0; i < 10; i++) {
        }
    }
}
