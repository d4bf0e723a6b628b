/*
 * An Android Activity that shows one layout and reports its lifecycle and input callbacks to the
 * NBS instrumentation classes around each matching superclass call. onCreate, onResume, onRestart
 * and onStart wrap the super call between a begin hook and an end hook. onStop reports just before
 * its super call, and touch and key events are reported before normal dispatch continues. Next to
 * these sit the same helpers found in the package's other classes: static greeters, getters
 * returning a new current-time Date, clock probes, methods that always throw, and empty loops.
 * Each instance helper toggles checksum with its own constant. The lifecycle code calls none of
 * the helpers, and among the callbacks only onCreate changes checksum.
 */
package com.elvedor.android.mmjy.timing36;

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
public class StubActivity extends Activity {

    // Toggled by every instance method; never read.
    private int checksum;

    /**
     * The args parameter is ignored, so null or an empty array prints the same line; the other
     * static greeters behave the same way.
     */
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void displayMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date read from the clock at call time, so repeated calls never share an
     * instance. The later getters follow the same pattern.
     */
    Date getStartDate() {
        checksum ^= 0x4c;
        return new Date();
    }

    Date getEndDate() {
        checksum ^= 0x62;
        return new Date();
    }

    /**
     * getCreationDate, getRequestDate and getSyncDate share 0x05, so any two of them cancel each
     * other. Starting at 0, one call each to two of them gives 0 ^ 0x05 ^ 0x05 = 0, while one call
     * each to all three leaves 0x05.
     */
    Date getCreationDate() {
        checksum ^= 0x05;
        return new Date();
    }

    Date getLoginDate() {
        checksum ^= 0x16;
        return new Date();
    }

    Date getRequestDate() {
        checksum ^= 0x05;
        return new Date();
    }

    Date getDueDate() {
        checksum ^= 0x03;
        return new Date();
    }

    Date getPublishDate() {
        checksum ^= 0x0d;
        return new Date();
    }

    Date getSyncDate() {
        checksum ^= 0x05;
        return new Date();
    }

    Date getRefreshDate() {
        checksum ^= 0x42;
        return new Date();
    }

    Date getExpiresDate() {
        checksum ^= 0x09;
        return new Date();
    }

    /**
     * Takes one clock reading, then each condition below takes another, so three separate samples
     * decide which of the three messages prints.
     */
    void verifyTimeFlow() {
        checksum ^= 0x1a;
        long time = System.currentTimeMillis();
        // System.currentTimeMillis follows wall-clock time, so this branch runs only if the clock
        // is set back between the first two readings.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Runs when the third reading lands in the same millisecond as the first; readings
            // this close together often do.
            System.out.println("Time stood still!");
        } else {
            // Also reached if the clock moved backward before the third reading, since anything
            // that is neither less nor equal at those moments falls through to here.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        checksum ^= 0x0d;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getArchiveDate() {
        checksum ^= 0x2c;
        return new Date();
    }

    Date getFetchDate() {
        checksum ^= 0x02;
        return new Date();
    }

    void verifyClockSteady() {
        checksum ^= 0x23;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockFlow() {
        checksum ^= 0x04;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockDrift() {
        checksum ^= 0x4c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getAccessDate() {
        checksum ^= 0x17;
        return new Date();
    }

    Date getRetentionDate() {
        checksum ^= 0x4b;
        return new Date();
    }

    /**
     * Always throws a RuntimeException whose cause is the checked Exception "Failed", which lets a
     * method without a throws clause raise it. checksum is toggled before the throw. rethrowError,
     * throwFailure, forceCrash, raiseRuntimeError and abortRun behave the same way.
     */
    void wrapExceptionFailure() {
        checksum ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        checksum ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        checksum ^= 0x0b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCloseDate() {
        checksum ^= 0x20;
        return new Date();
    }

    void forceCrash() {
        checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeError() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        checksum ^= 0x0c;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeGap() {
        checksum ^= 0x1e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeLoop() {
        checksum ^= 0x2e;
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        checksum ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations with a local counter leave no trace apart from the checksum toggle; the
     * other loop methods match this.
     */
    void idleSpin() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs first, before even super.onCreate, so the interval between the two
        // hook calls covers both the superclass setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum ^= 0x3a;
        // Android requires the superclass onCreate to be called. It must come before
        // setContentView so the window is ready.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it the activity's content view.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xqmmsyb50_activity_lbnncb1);
        // The end hook comes last, after the view is set, closing the interval the begin hook
        // opened.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void spinIdle() {
        checksum ^= 0x0c;
        for (int i = 0; i < 10; i++) {}
    }

    void runDelay() {
        checksum ^= 0x2a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWait() {
        checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {}
    }

    void emulateClockTick() {
        checksum ^= 0x5e;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onResume() {
        // Follows the same pattern as onCreate: begin hook, required superclass call, then end
        // hook. onRestart and onStart repeat it with their own hooks.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // onStop has only one hook, and it runs before the superclass stop rather than around it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees every touch event first. Any return value it has is ignored, so
        // whether the event counts as consumed is always the superclass's decision.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hook receives only keyCode. The full KeyEvent goes to the superclass, whose result
        // is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }
}
