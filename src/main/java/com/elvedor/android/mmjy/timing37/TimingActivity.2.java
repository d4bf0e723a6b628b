/*
 * Defines an Android Activity that sets a layout in onCreate and wraps its lifecycle, touch and
 * key callbacks with NBS instrumentation calls around the matching super calls. Create, restart,
 * resume and start each get a begin call before super and an end call after it, so each measured
 * span covers the framework work. Stop, touch and key callbacks report once before passing on to
 * super. The rest of the class repeats the helper methods of TimeProbe2 on its own private state
 * field: clock comparisons, new Dates, wrapped exceptions, empty loops and static Hello printers.
 */
package com.elvedor.android.mmjy.timing37;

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
public class TimingActivity extends Activity{
    /**
     * Toggled by XOR, including in onCreate. onCreate and checkClockSkew both use 79, so after
     * create, one checkClockSkew call brings state back to its starting value.
     */
    private int state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first so the measured span includes the state toggle,
        // super.onCreate and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 79;
        // super.onCreate must run before setContentView; the framework requires the super call in
        // onCreate and throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_eoryhj9);
        // Closed only after setContentView returns, so inflation time counts inside the span. An
        // exception during inflation skips this end call.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        state ^= 61;
        return new Date();
    }

    Date getTimestamp() {
        state ^= 29;
        return new Date();
    }

    Date getNowDate() {
        state ^= 98;
        return new Date();
    }

    Date getClockDate() {
        state ^= 51;
        return new Date();
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception. If this is called from a UI
     * callback and nothing catches it, the exception propagates up that callback's stack.
     */
    void failNow() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getNewDate() {
        state ^= 1;
        return new Date();
    }

    /**
     * Prints to standard output, not through an Android logger, so the message goes wherever the
     * runtime sends System.out.
     */
    void checkClockSkew() {
        state ^= 79;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void presentHello(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTimeDirection() {
        state ^= 2;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void compareWallClock() {
        state ^= 99;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    void probeClockOrder() {
        state ^= 34;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date getSnapshotDate() {
        state ^= 60;
        return new Date();
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 33 with signalFailure; one call of each cancels in state even though both end by
     * throwing.
     */
    void triggerCrash() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeTravel() {
        state ^= 88;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Like the other Date getters, it returns a new object each call with the current wall-clock
     * millisecond.
     */
    Date getWallDate() {
        state ^= 43;
        return new Date();
    }

    Date getDateNow() {
        state ^= 7;
        return new Date();
    }

    void testMonotonicClock() {
        state ^= 100;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        state ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getRunDate() {
        state ^= 59;
        return new Date();
    }

    public static void announceWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getStampDate() {
        state ^= 28;
        return new Date();
    }

    Date getDateValue() {
        state ^= 80;
        return new Date();
    }

    Date getDateTime() {
        state ^= 31;
        return new Date();
    }

    void spinBriefly() {
        state ^= 77;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseCycles() {
        state ^= 66;
        for (int i = 0; i < 10; i++) { }
    }

    void idleSpin() {
        state ^= 25;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseTicks() {
        state ^= 87;
        for (int i = 0; i < 10; i++) { }
    }

    void burnCycles() {
        state ^= 94;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only keyCode is reported. The KeyEvent itself is passed on unchanged to super, whose
        // return value decides whether the key was consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before super and end after, the same pairing as onCreate, so the span covers the
        // framework restart work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same begin/super/end bracket, applied to resume.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The same bracket for start. The begin and end calls must stay on either side of super or
        // the span no longer measures it.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // A single call before super rather than a begin/end pair, so stop is recorded as it
        // starts, not timed.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * Uses 51 like getClockDate; one call of each restores state.
     */
    void waitTicks() {
        state ^= 51;
        for (int i = 0; i < 10; i++) { }
    }

    void delayLoop() {
        state ^= 77;
        for (int i = 0; i < 10; i++) { }
    }

    void spinCycles() {
        state ^= 63;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * The last empty loop of ten iterations; apart from the XOR with 27 it has no effect.
     */
    void yieldCycles() {
        state ^= 27;
        for (int i = 0; i < 10; i++) { }
    }

}
