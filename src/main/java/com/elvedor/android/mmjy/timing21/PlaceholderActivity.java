/*
 * Shows one layout as an Android Activity, and wraps every lifecycle callback, touch dispatch and
 * key press in calls to the NBS instrumentation classes, so those classes see each phase.
 * Alongside this sit many package-private and static helpers that share one per-instance int,
 * mixState, which each instance helper changes by XOR with its own constant. The helpers are of
 * four kinds: clock comparisons that print one of three lines to standard output, Date factories,
 * methods that always throw a wrapped exception, and fixed ten-step counting loops. No helper
 * needs another to run first, and the static greeting methods touch no instance state.
 */
package com.elvedor.android.mmjy.timing21;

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

/**
 * Every override below keeps one shape: an NBS call before the super call and, for most phases, a
 * closing call after it, so the recorded span covers the framework's own work.
 */
@NBSInstrumented
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR. XOR is its own inverse, so two calls with the same
     * constant cancel: onCreate (0x5d) and then reportTimeOrder (0x5d) give 0x5d ^ 0x5d = 0.
     */
    private int mixState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded span includes inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x5d;
        super.onCreate(savedInstanceState);
        // Views from this layout exist only after this line, so any lookup of them must follow it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ofdyszb51_activity_vqdnwl11);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * Reads the wall clock three times: t0, a fresh reading for the < test, and another for the ==
     * test. With t0 = 1000, a second reading of 1000 and a third of 1001, it prints the "moving
     * forward" line. The first branch fires only if the system clock is set back between readings.
     */
    void checkTimeOrder() {
        // 0x3d is also used by waitTicks, so calling both restores mixState.
        mixState ^= 0x3d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * Allocates a separate Date holding the millisecond time of the call.
     */
    Date currentDate() {
        mixState ^= 0x2e;
        return new Date();
    }


    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers need no throws clause and reach the "Failed" message through
     * getCause(). The XOR runs before the throw, so it still takes effect.
     */
    void raiseWrapped() {
        mixState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Static, so it ignores args, even when null, and never touches mixState.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The same wrap-and-rethrow path as raiseWrapped, with 0x23 as its XOR constant.
     */
    void throwAndWrap() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The same three-reading comparison as checkTimeOrder, with 0x5f as its XOR constant.
     */
    void compareClockTime() {
        mixState ^= 0x5f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }


    void triggerFailure() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0x35 is shared with signalFailure, so nowDate followed by signalFailure leaves mixState as
     * it was, even though the second call throws.
     */
    Date nowDate() {
        mixState ^= 0x35;
        return new Date();
    }


    void forceFailure() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }


    /**
     * 0x45 is also used by causeFailure. From 0, this gives 0x45, and causeFailure brings it back
     * to 0.
     */
    void verifyTimeFlow() {
        mixState ^= 0x45;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }


    public static void logHello(String[] args) {
        System.out.println("Hello");
    }


    Date captureDate() {
        mixState ^= 0x1d;
        return new Date();
    }


    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }


    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }


    void causeFailure() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void inspectClock() {
        mixState ^= 0x5a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }


    void testTimeDirection() {
        mixState ^= 0x55;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    public static void broadcastHello(String[] args) {
        System.out.println("Hello");
    }


    void launchFailure() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 0x2c matches busyLoop, so the two cancel.
     */
    void probeTimeOrder() {
        mixState ^= 0x2c;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void signalFailure() {
        mixState ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }


    void raiseTrouble() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date timestampNow() {
        mixState ^= 3;
        return new Date();
    }


    void generateFailure() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void examineTimestamps() {
        mixState ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    void reportTimeOrder() {
        mixState ^= 0x5d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }


    /**
     * The loop body runs exactly ten times, for i = 0 to 9, and i is then dropped. The only
     * lasting effect is the XOR.
     */
    void idleWait() {
        mixState ^= 0x47;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    /**
     * 0x64 matches pauseBriefly, so spinWait followed by pauseBriefly leaves mixState unchanged.
     */
    void spinWait() {
        mixState ^= 0x64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The NBS gesture recorder gets the event first, then normal dispatch runs. The
        // framework's return value is passed back unchanged, so instrumentation never decides
        // whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }


    void busyLoop() {
        mixState ^= 0x2c;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void pauseBriefly() {
        mixState ^= 0x64;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void waitTicks() {
        mixState ^= 0x3d;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported. The event then goes to the default handling, whose result
        // is returned.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        // Begin before and end after super.onRestart, as in onCreate. The same bracketing is used
        // for onResume and onStart.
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
        // Stop is reported by a single call made before super.onStop, unlike the begin/end pairs
        // above.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


    void runEmptyLoop() {
        mixState ^= 0x53;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


    void delayCycles() {
        mixState ^= 0x38;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }


}
