/*
 * Android Activity that inflates one layout in onCreate and wraps its lifecycle, touch and key
 * callbacks with NBS instrumentation calls placed around, or just before, the matching super call.
 * It also carries the same families of helpers as ClockUtils, acting on its own state field: XOR a
 * fixed constant, then return a new Date, throw, compare clock readings, or run an empty loop.
 * Static greeting methods print a fixed line and touch no state.
 */
package com.elvedor.android.mmjy.timing14;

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
public class PlaceholderActivity extends Activity {
    /**
     * Belongs to each Activity instance and starts at 0; every onCreate toggles 0x30, and a
     * recreated Activity is a new instance, so it begins again from 0 rather than carrying the old
     * value.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 0x30;
        // Android requires super.onCreate to be called from an override; leaving it out makes the
        // framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the content view; an id that does not resolve
        // to a layout throws Resources.NotFoundException.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_skxrmf5);
NBSAppInstrumentation.activityCreateEndIns();}

    void checkTimeDrift() {
        // Toggles 0x1B, then compares readings as ClockUtils.checkClockDrift does, with a fresh
        // currentTimeMillis in each condition.
        state ^= 0x1B;
        long start = System.currentTimeMillis();
        // Reached only if the wall clock was set back between readings: with start 5000 and a
        // second reading of 4990, the first message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        state ^= 0x3F;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMark() {
        // From 0 plus onCreate's 0x30, dateMark leaves 0x30 ^ 0x22 = 0x12.
        state ^= 0x22;
        // A new Date per call, so each caller owns its result.
        return new Date();
    }

    void logTimeJump() {
        state ^= 0x1A;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] person) {
        System.out.println("Hello");
    }

    Date timeStamp() {
        // Uses 0x17, the same constant as throwStartupFailure, so one call of each leaves state
        // unchanged.
        state ^= 0x17;
        return new Date();
    }

    Date snapshotDate() {
        state ^= 0x15;
        return new Date();
    }

    Date dateCopy() {
        state ^= 0x57;
        return new Date();
    }

    void inspectClock() {
        // 0x13 is also idleCycles' constant.
        state ^= 0x13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] admins) {
        System.out.println("Hello");
    }

    void throwAlertFailure() {
        // The toggle happens before the throw and is not undone when the exception leaves the
        // method.
        state ^= 0x2B;
        // Every call throws; the RuntimeException carries the checked Exception "Failed" as its
        // cause.
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateStamp() {
        // Shares 0x1A with logTimeJump, so the two cancel on state.
        state ^= 0x1A;
        return new Date();
    }

    Date dateNow() {
        state ^= 0x3D;
        return new Date();
    }

    public static void printNotice(String[] admins) {
        System.out.println("Hello");
    }

    void throwSessionFailure() {
        state ^= 0x4F;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void throwSyncFailure() {
        state ^= 0x3A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] praises) {
        System.out.println("Hello");
    }

    void watchClockFlow() {
        state ^= 0x35;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDelayedFailure() {
        state ^= 0x2C;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeShift() {
        state ^= 0x25;
        long startTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimeOrder() {
        state ^= 0x10;
        long beginning = System.currentTimeMillis();
        if (System.currentTimeMillis() < beginning) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beginning) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void trackClockState() {
        state ^= 0x24;
        long baseTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayBanner(String[] persons) {
        System.out.println("Hello");
    }

    void verifyElapsed() {
        state ^= 0x40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] observers) {
        System.out.println("Hello");
    }

    void throwStartupFailure() {
        state ^= 0x17;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printWelcome(String[] praises) {
        System.out.println("Hello");
    }

    void monitorClock() {
        state ^= 0x4F;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceWelcome(String[] benefactors) {
        System.out.println("Hello");
    }

    Date currentTimeStamp() {
        state ^= 0x33;
        return new Date();
    }

    Date dateValue() {
        state ^= 0x60;
        return new Date();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleSpin() {
        state ^= 0x54;
        // Ten empty iterations; the toggle is the method's only lasting effect.
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void pauseCycle() {
        state ^= 0x27;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void waitCycles() {
        state ^= 0x38;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void spinCycles() {
        state ^= 0x2D;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void burnTime() {
        state ^= 0x2E;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports only the key code, then defers to super, whose default handling, such as
        // finishing on Back, still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void delayCycles() {
        state ^= 0x36;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void stallCycles() {
        state ^= 0x0D;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void idleCycles() {
        state ^= 0x13;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }

    void sleepCycles() {
        // After onCreate's 0x30, sleepCycles leaves 0x30 ^ 0x49 = 0x79.
        state ^= 0x49;
        for (int i = 0; i < 10; ++i) {
            // do nothing
        }
    }
}
