/*
 * An Android Activity that shows one fixed layout and reports its lifecycle, touch and key events
 * to the NBS instrumentation classes. It also carries the same checksum-toggling helper methods as
 * TimingHelper. Each lifecycle override wraps its super call with a begin call before and an end
 * call after, so the recorded span covers the framework work and, in onCreate, the layout
 * inflation. The touch and key overrides pass the event to instrumentation first and then return
 * whatever the superclass returns, so event handling is unchanged. onCreate is the only override
 * that touches the checksum; none of them calls the helper methods.
 */
package com.elvedor.android.mmjy.timing23;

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
public class PlainLayoutActivity extends Activity {
    /**
     * Belongs to each instance and starts at 0, so every new Activity instance the system creates
     * starts over. onCreate applies ^84 first, which gives 84 for a fresh instance.
     */
    private int checksum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so that framework setup and setContentView
        // fall inside the recorded creation span. The end call must come after both; an exception
        // from either one would skip the end call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        checksum = checksum ^ 84;
        super.onCreate(savedInstanceState);
        // The layout resource is fixed and no view from it is looked up here, so changing it only
        // requires that the R constant exists.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_osafvn13_activity_mwzmxe4);
        NBSAppInstrumentation.activityCreateEndIns();
    }
    void checkClockOrder() {
        checksum = checksum ^ 48;
        // As in the other clock methods, startTime is compared against fresh readings taken in
        // each condition, not against one saved second reading.
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    Date captureDate() {
        checksum = checksum ^ 17;
        return new Date();
    }

    /**
     * Always throws. Callers must expect a RuntimeException whose cause carries the message
     * Failed, and by then the checksum has already been toggled with 97.
     */
    void throwWrappedCrash() {
        checksum = checksum ^ 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        checksum = checksum ^ 71;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void inspectClockTick() {
        checksum = checksum ^ 70;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date takeDate() {
        checksum = checksum ^ 41;
        return new Date();
    }

    void compareTicks() {
        checksum = checksum ^ 58;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void announceHi(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedNotice() {
        // throwWrappedNotice and sampleDate both use 28, so a fully completed pair of calls leaves
        // the checksum unchanged even though the first one throws.
        checksum = checksum ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        checksum = checksum ^ 46;
        return new Date();
    }

    void scanClock() {
        // scanClock and captureDate both use 17, so calling both, in either order, restores the
        // earlier checksum.
        checksum = checksum ^ 17;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void logHi(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        checksum = checksum ^ 28;
        return new Date();
    }

    void throwWrappedAlert() {
        checksum = checksum ^ 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedOutage() {
        checksum = checksum ^ 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSignal() {
        checksum = checksum ^ 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTrouble() {
        checksum = checksum ^ 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockMove() {
        checksum = checksum ^ 32;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        checksum = checksum ^ 20;
        return new Date();
    }

    void throwWrappedGlitch() {
        checksum = checksum ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeClockDelta() {
        checksum = checksum ^ 25;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedMishap() {
        checksum = checksum ^ 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedCondition() {
        checksum = checksum ^ 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedDefect() {
        checksum = checksum ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        checksum = checksum ^ 79;
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void pauseTicks() {
        checksum = checksum ^ 99;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void pauseCycle() {
        checksum = checksum ^ 33;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees every touch event before the view hierarchy does, including
        // events that super later ignores. The return value comes only from super, so
        // instrumentation cannot change whether the event counts as handled.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void waitTicks() {
        checksum = checksum ^ 13;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void stallTicks() {
        // stallTicks, busyTicks and throwWrappedGlitch all use 74, so starting from 0 the checksum
        // goes 74, then 0, then 74 as the three run.
        checksum = checksum ^ 74;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void spinTicks() {
        checksum = checksum ^ 23;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void burnTicks() {
        checksum = checksum ^ 88;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void yieldTicks() {
        checksum = checksum ^ 39;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void busyTicks() {
        checksum = checksum ^ 74;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed to instrumentation, not the KeyEvent itself. The super
        // result still decides whether the key is consumed, so the platform's default key handling
        // stays in effect.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same bracketing pattern as onCreate: the begin call before super and the end call after
        // it mark the restart span.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The resume span is recorded around super.onResume only, so any work added after the end
        // call would fall outside it.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Keep super.onStart between the two calls; moving it outside would leave the start span
        // empty.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other lifecycle overrides, onStop makes a single instrumentation call, with
        // no end call, and makes it before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void sleepTicks() {
        checksum = checksum ^ 53;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }

    void hangTicks() {
        // The counting loop only spends a few cycles; the toggle with 91 is its only lasting
        // effect on the object.
        checksum = checksum ^ 91;
        int ii = 0;

        while (ii < 10) {
            ii = ii + 1;
        }
    }
}
