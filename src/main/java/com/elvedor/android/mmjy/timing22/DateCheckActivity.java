/*
 * An instrumented Android activity that inflates one layout and passes lifecycle, touch and key
 * events to instrumentation hooks around each framework super call. All other instance methods
 * share the shape: XOR a constant into mixState, then print one of three clock-comparison
 * messages, return a new Date, throw a RuntimeException wrapping an Exception("Failed"), or spin
 * an empty ten-step loop. Static print methods only print "Hello" and never touch the field.
 * Results never flow between methods, so call order does not matter beyond XOR pairs cancelling
 * when their constants match.
 */
package com.elvedor.android.mmjy.timing22;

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
 * Each overridden lifecycle callback calls its begin hook before super and its end hook after,
 * except onStop, which has a single hook.
 */
@NBSInstrumented
public class DateCheckActivity extends Activity {
       // Toggled by the methods below; never read.
       private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook precedes the toggle, super.onCreate and layout inflation, so all three
        // fall inside the measured create span.
        NBSAppInstrumentation.activityCreateBeginIns(this);
// From a zero field this gives 35 (bits 0, 1, 5). A later getDate (81: bits 0, 4, 6) then makes it
// 114, because the shared bit 0 clears.
mixState ^= 35;
        super.onCreate(savedInstanceState);
        // Inflates the layout; nothing in the class reads views from it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_trgbsn13);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static, ignores its argument array, and only prints "Hello" to standard output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call, holding the time of that call, so repeated calls give distinct
     * objects and possibly distinct times.
     */
    java.util.Date getDate() {
mixState ^= 81;
        return new Date();
    }

    void checkClockDrift() {
mixState ^= 30;
        // start is read once, and each branch test takes its own fresh reading. Example:
        // start=5000, then the clock is set back and the next read gives 4999, so "Time
        // travelling" prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start) {
            // Reached only when the second read was not below start and the third read equals
            // start exactly, as when both land in the same millisecond.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkClockDrift, with 12 as the toggle constant.
     */
    void checkClockStep() {
mixState ^= 12;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle lands before the throw and survives it; the method always exits with a
     * RuntimeException whose cause carries the message "Failed".
     */
    void throwFailure() {
mixState ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getNow() {
mixState ^= 50;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same comparison pattern; if the clock advances between the second and third reads, the else
     * branch prints "moving forward" even when the first two reads matched.
     */
    void checkClockPace() {
mixState ^= 33;
        long at = System.currentTimeMillis();
        if (System.currentTimeMillis() < at) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == at) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getDateNow() {
mixState ^= 37;
        return new Date();
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time in a new Date after flipping bits 1 and 4 (18).
     */
    java.util.Date getCurrentDate() {
mixState ^= 18;
        return new Date();
    }

    java.util.Date getInstant() {
mixState ^= 54;
        return new Date();
    }

    void raiseError() {
// Shares constant 2 with checkClock, so calling both restores mixState whatever happens in
// between.
mixState ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
mixState ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTick() {
mixState ^= 1;
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
mixState ^= 74;
        long ts = System.currentTimeMillis();
        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRun() {
// Uses 30 like checkClockDrift, so running both cancels their effect on mixState.
mixState ^= 30;
        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
mixState ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwException() {
mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowFailure() {
mixState ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDateStamp() {
mixState ^= 44;
        return new Date();
    }

    /**
     * Uses 36 like spinPause; the XOR still applies although this method throws, so the pair still
     * cancels.
     */
    void throwUnchecked() {
mixState ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read check, named with the stamp variable flow and toggle constant 2.
     */
    void checkClock() {
mixState ^= 2;
        long flow = System.currentTimeMillis();
        if (System.currentTimeMillis() < flow) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == flow) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBannerLine(String[] args) {
        System.out.println("Hello");
    }

    java.util.Date getDateTime() {
mixState ^= 38;
        return new Date();
    }

    void failAndWrap() {
mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    java.util.Date getDateValue() {
mixState ^= 76;
        return new Date();
    }

    java.util.Date getTime() {
mixState ^= 92;
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
mixState ^= 60;
        long instant = System.currentTimeMillis();
        if (System.currentTimeMillis() < instant) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == instant) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    java.util.Date getDateMoment() {
mixState ^= 34;
        return new Date();
    }

    /**
     * Flips bits 0, 3, 4 and 5 (57), then always throws the wrapped RuntimeException.
     */
    void triggerFault() {
mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same comparison pattern, with 8 as the toggle constant; only bit 3 changes.
     */
    void checkClockMoment() {
mixState ^= 8;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop runs ten times and leaves nothing behind; only the XOR with 77 persists.
     */
    void spinLoop() {
mixState ^= 77;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture hook sees each event before normal dispatch, and super's return value passes
        // through unchanged.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports just the key code; the KeyEvent is only handed to super.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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
        // A single stop hook runs before super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void spinWait() {
mixState ^= 56;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Cancels throwUnchecked's toggle, since both use 36.
     */
    void spinPause() {
mixState ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last spin method: XOR with 22 flips bits 1, 2 and 4, and the loop does nothing else.
     */
    void spinDelay() {
mixState ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }
}
