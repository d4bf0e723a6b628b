/*
 * An Android screen that inflates one layout and wraps its lifecycle, touch and key callbacks in
 * instrumentation hooks. It also holds package-private helpers that read the clock, build Date
 * objects, throw wrapped exceptions or run empty loops. Each lifecycle override calls a begin
 * hook, then the superclass method, then an end hook, so the recorded span covers the framework's
 * own work for that step. Almost every helper first XORs a fixed constant into the shared int
 * field. The helpers never call one another, so the field's value depends only on which of them
 * ran and how many times.
 */
package com.elvedor.android.mmjy.timing4;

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
 * The annotation marks the class for the same instrumentation library whose static hooks the
 * overrides below call.
 */
@NBSInstrumented
public class TimingActivity extends Activity{
    // Flipped by XOR in most methods; never read.
    private int scrambleBits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the measured span includes restoring saved
        // state and inflating the layout; the end hook must stay the last call.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        scrambleBits ^= 0x3c;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource; the class keeps no view references, so no child views are
        // looked up afterwards.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_bktdkhb33_activity_ucdexc2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

     void checkClockTick() {
        scrambleBits ^= 0x1d;
        // The clock is read three times: epoch here, then a fresh read in each condition, so the
        // two comparisons may see different instants. Example: with epoch 1000, the first re-read
        // returns 1000 (not less), the second returns 1001 (not equal), so "Ok, time still moving
        // forward" prints even though the clock had not advanced at the first check. The backward
        // branch can only be taken if the system time is set back between reads.
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of instance state; args is ignored, so null or empty input changes
     * nothing, and the call always writes "Hello" to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

     void raiseFailure() {
        scrambleBits ^= 0x56;
        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause. Callers receive a RuntimeException whose getCause() is the "Failed"
            // exception, and the XOR above has already changed the field.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseError() {
        scrambleBits ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseException() {
        // 0x30 is also the constant in raiseTrouble, so calling both leaves the field unchanged,
        // even though each call ends by throwing.
        scrambleBits ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

     void checkClockDrift() {
        scrambleBits ^= 0x1a;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void checkClockOrder() {
        scrambleBits ^= 0x14;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

     Date fetchDate() {
        scrambleBits ^= 0x49;
        // Each call allocates a new Date set to the current time in milliseconds, so two results
        // are distinct objects even when they compare equal.
        return new Date();
    }

     Date fetchToday() {
        scrambleBits ^= 0x5e;
        return new Date();
    }

     void checkClockSkew() {
        scrambleBits ^= 0x35;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     Date fetchNow() {
        scrambleBits ^= 0xb;
        return new Date();
    }

     void raiseFault() {
        scrambleBits ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

     void checkClockTrend() {
        scrambleBits ^= 0x5c;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseIssue() {
        scrambleBits ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseProblem() {
        scrambleBits ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

     void checkClockShift() {
        scrambleBits ^= 0x16;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

     void raiseBreak() {
        scrambleBits ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void raiseCrash() {
        scrambleBits ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     Date fetchStamp() {
        scrambleBits ^= 0x55;
        return new Date();
    }

     void raiseTrouble() {
        scrambleBits ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

     void checkClockStep() {
        // 0x38 matches fetchDateValue, so calling each of the two once cancels out in the field.
        scrambleBits ^= 0x38;
        long epoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < epoch) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == epoch) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

     void raiseMishap() {
        scrambleBits ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

     Date fetchDateValue() {
        scrambleBits ^= 0x38;
        return new Date();
    }

     void pauseTen() {
        scrambleBits ^= 0x5f;
        // The loop body is empty, so after the XOR the method only counts i from 0 to 9 and
        // returns with no output or result.
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseFour() {
        scrambleBits ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent (MotionEvent ev){
        // Touch events go to the gesture hook first, then to normal dispatch. The return value is
        // the superclass's, so the hook never consumes an event.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

     void pauseOne() {
        scrambleBits ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseTwo() {
        scrambleBits ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseFive() {
        scrambleBits ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * This method is used to monitor key down events
     * @param keyCode the code of the user key operation
     * @param event the event object of the operation
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code reaches the hook. The result comes unchanged from super.onKeyDown, so
        // default key handling still applies.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart (){
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // Restart, start and resume follow the same begin, super, end order as onCreate, so each
        // span brackets exactly the superclass call.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart (){
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop (){
        // Unlike the other lifecycle hooks, stop is reported by a single call placed before
        // super.onStop, with no matching end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }


     void pauseSix() {
        scrambleBits ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseSeven() {
        scrambleBits ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseEight() {
        scrambleBits ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

     void pauseNine() {
        scrambleBits ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
