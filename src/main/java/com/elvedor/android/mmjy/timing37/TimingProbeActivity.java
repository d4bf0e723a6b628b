/*
 * Android Activity that shows one layout and wraps its lifecycle callbacks with NBS
 * instrumentation begin and end calls. Alongside these it carries helper methods of the same shape
 * as those in TimingProbe3: each toggles a private state int by its own constant, then throws a
 * wrapped exception, compares clock readings and prints, returns a new Date, or loops ten times.
 * The framework drives onCreate, onStart, onResume, onRestart and onStop, while touch and key
 * events pass through NBS hooks before normal dispatch. The helpers run only when called directly,
 * and state is kept separately for each Activity instance.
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

/**
 * The NBSInstrumented annotation tags the class for the NBS library. The calls into its
 * instrumentation classes are still written out by hand in each overridden callback below.
 */
@NBSInstrumented
public class TimingProbeActivity extends Activity {
    /**
     * Being an instance field, it starts at 0 in every Activity object the system creates,
     * including one recreated after a configuration change. onCreate toggles it by 65 first, and
     * checkClockDrift uses the same 65, so one call of each returns it to its prior value.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // measured span covers both framework setup and layout inflation. Moving setContentView
        // after activityCreateEndIns would take inflation out of that span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        state ^= 65;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_xrqbufb31_activity_wsdwub1);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Takes three separate clock readings: time1, one for the < test and one for the == test. For
     * example, time1 = 500 with later reads of 500 and 501 prints the moving-forward message. Only
     * when the third read is still 500 does it print the stood-still message.
     */
    void checkClockForward() {
        state ^= 37;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws on every call, with the checked Exception carrying the message Failed as the cause.
     * The toggle by 59 happens first and is not undone by the failure.
     */
    void failOnLoad() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockBackward() {
        state ^= 35;
        long timeMarker = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMarker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMarker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a freshly allocated Date for the current moment, so two calls never share an object.
     */
    Date currentDate() {
        state ^= 24;
        return new Date();
    }

    void checkClockStall() {
        state ^= 74;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        state ^= 93;
        return new Date();
    }

    Date fetchDate() {
        state ^= 44;
        return new Date();
    }

    void failOnSave() {
        state ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and independent of any activity instance, so it runs even before onCreate. Its output
     * goes to standard output, which on Android is routed to logcat.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void failOnRead() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampDate() {
        state ^= 83;
        return new Date();
    }

    void failOnWrite() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failOnSync() {
        state ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowDate() {
        state ^= 13;
        return new Date();
    }

    void failOnFlush() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares constant 79 with checkClockWarp. One call of each leaves state as it was, whatever
     * the clock readings print.
     */
    void checkClockJitter() {
        state ^= 79;
        long tick1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        state ^= 82;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 26;
        long momentA = System.currentTimeMillis();
        if (System.currentTimeMillis() < momentA) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == momentA) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnStop() {
        state ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        state ^= 15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        state ^= 65;
        long primary = System.currentTimeMillis();
        if (System.currentTimeMillis() < primary) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == primary) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 16 equals failOnInit's, so calling both cancels out even though each throws.
     */
    void failOnOpen() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses 89, the same as idleSpin, so that pair cancels.
     */
    Date sampleDate() {
        state ^= 89;
        return new Date();
    }

    void failOnInit() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void failOnBind() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockWarp() {
        state ^= 79;
        long initial = System.currentTimeMillis();
        if (System.currentTimeMillis() < initial) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initial) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickDate() {
        state ^= 11;
        return new Date();
    }

    void failOnStart() {
        state ^= 22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * pauseBrief, pauseLong and waitCycles all use 67. Any two of them cancel, and calling all
     * three equals a single toggle by 67 (67 ^ 67 ^ 67 = 67).
     */
    void pauseBrief() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        state ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdLoop() {
        state ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin() {
        state ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        state ^= 90;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Passes every MotionEvent to the NBS gesture hook before normal dispatch. The hook's result
     * plays no part in the return value, so whether the event counts as consumed is decided by
     * super alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reports only the key code to the NBS action hook, then lets Activity handle the key. The
     * boolean returned, which tells the system whether the key was consumed, comes from super
     * alone.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The begin and end calls wrap only super.onRestart, so the measured span is the framework's
     * own restart work.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * Android requires super.onResume to be called here. Keeping it between the two hooks is what
     * places its duration inside the measured window, the same pattern onStart follows.
     */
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

    /**
     * Unlike the other callbacks, stop uses a single activityStop call made before super.onStop
     * rather than a begin/end pair, so no duration is bracketed around it.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

}
