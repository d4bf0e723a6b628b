/*
 * Shows a single layout as an Android Activity and reports its lifecycle, touch and key events to
 * the NBS instrumentation classes, placing begin and end calls around each framework callback so
 * the span covers the superclass work. An integer field is toggled with fixed XOR constants by
 * onCreate and by many helpers that return the current Date, throw an unchecked exception, compare
 * clock readings and print the result, or run an empty ten-step loop. Static methods print a
 * greeting and touch no instance state.
 */
package com.elvedor.android.mmjy.timing32;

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
     * Starts at zero in every new instance and is neither saved to nor read from the Bundle, so a
     * recreated Activity begins again at zero; onCreate moves it to 59, and getArchivedDate, which
     * also uses 59, brings it back to 0.
     */
    private int scrambleState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate and the end call after setContentView, so the
        // recorded span includes both the framework's creation work and inflating the layout;
        // moving either call would shrink what is measured.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambleState ^= 59;
        super.onCreate(savedInstanceState);
        // Inflates the layout named by this generated resource id as the whole view hierarchy; it
        // runs after super.onCreate, as the Activity base class expects.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tcyekub46_activity_tlqmvo14);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    Date getCreatedStamp() {
        // Toggles the mask with 17 and returns a new Date holding the current time, a separate
        // object on every call.
        scrambleState ^= 17;
        return new Date();
    }

    void raiseFailure() {
        scrambleState ^= 12;
        // The checked Exception is wrapped at once in a RuntimeException, so this method always
        // ends by throwing after the mask change, with Failed as the cause's message; raiseError,
        // throwFailure, signalFault, triggerFault and breakRun work the same way.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        // Ignores args and prints Hello; as a static method it cannot touch the mask.
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        scrambleState ^= 40;
        // Each later test reads the clock again. With before at 500, reads of 500 and 500 print
        // that time stood still; reads of 501 and 501 skip both tests and print that time is
        // moving forward; a read below 500, possible only if the wall clock is set back, prints
        // the first message.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseError() {
        scrambleState ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        scrambleState ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        scrambleState ^= 39;
        return new Date();
    }

    void verifyClock() {
        scrambleState ^= 57;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClock() {
        scrambleState ^= 1;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getStamp() {
        // Uses 48, the same constant as getReadDate, so calling both leaves the mask unchanged.
        scrambleState ^= 48;
        return new Date();
    }

    Date getCreatedDate() {
        scrambleState ^= 35;
        return new Date();
    }

    Date getSnapshotDate() {
        scrambleState ^= 8;
        return new Date();
    }

    Date getReadDate() {
        scrambleState ^= 48;
        return new Date();
    }

    void probeClock() {
        scrambleState ^= 100;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure() {
        scrambleState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFault() {
        scrambleState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        // 45 matches throwFailure, so one call of each cancels in the mask even though both calls
        // end in an exception.
        scrambleState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    void testClockDrift() {
        scrambleState ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date getCaptureDate() {
        scrambleState ^= 99;
        return new Date();
    }

    void watchClock() {
        scrambleState ^= 85;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void auditClock() {
        scrambleState ^= 53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void breakRun() {
        scrambleState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestampLate() {
        scrambleState ^= 13;
        return new Date();
    }

    void scanClock() {
        scrambleState ^= 65;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void examineClock() {
        scrambleState ^= 34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockDrift() {
        scrambleState ^= 14;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == before)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getArchivedDate() {
        scrambleState ^= 59;
        return new Date();
    }

    void spinIdle() {
        scrambleState ^= 30;
        // The counter is local and the body empty, so the XOR above is this method's only lasting
        // effect; the other short loop methods through delayTicks follow the same pattern.
        for (int k = 0; k < 10; k++) { }
    }

    void pauseBriefly() {
        scrambleState ^= 20;
        for (int k = 0; k < 10; k++) { }
    }

    void waitShort() {
        scrambleState ^= 75;
        for (int k = 0; k < 10; k++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands the event to the gesture hook first, then returns whatever the superclass dispatch
        // decides, so touch handling and its boolean result stay as the framework gives them.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void pauseLoop() {
        scrambleState ^= 98;
        for (int k = 0; k < 10; k++) { }
    }

    void busyWait() {
        scrambleState ^= 77;
        for (int k = 0; k < 10; k++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is reported; the event itself goes to the superclass, whose return
        // value decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start all wrap the superclass call between a begin hook, given this
        // Activity, and an end hook, so each recorded span covers the framework work for that
        // step.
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
        // Unlike the other lifecycle hooks, stop uses a single call made before super.onStop, with
        // no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stall() {
        scrambleState ^= 75;
        for (int k = 0; k < 10; k++) { }
    }

    void yieldCycles() {
        scrambleState ^= 73;
        for (int k = 0; k < 10; k++) { }
    }

    void delayTicks() {
        // Like every other toggle constant, 58 is applied with XOR, so a second call to delayTicks
        // undoes the first.
        scrambleState ^= 58;
        for (int k = 0; k < 10; k++) { }
    }

}
