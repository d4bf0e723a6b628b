/*
 * An Android Activity that shows one layout and reports its lifecycle steps and input events to
 * the NBS instrumentation agent, alongside its own copy of the checksum-flipping helpers also
 * found in ClockProbe. onCreate, onStart, onRestart and onResume each call a Begin hook, then the
 * framework method, then an End hook, so each framework call sits between a matching pair. onStop
 * sends a single agent call before the framework runs. Touch and key events go to the agent first
 * and are then passed on unchanged, with the framework's result returned. Among the lifecycle
 * methods, only onCreate touches checksum.
 */
package com.elvedor.android.mmjy.timing19;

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
     * Separate from ClockProbe's field of the same name: each Activity instance starts at 0, and
     * onCreate and every helper XOR in fixed constants. A value of 0x18 after creation then
     * changes predictably with each later helper call.
     */
    private int checksum;

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as in ClockProbe but flips 0x38. The printed line depends on two
     * separate reads after start, so a tick between them selects the forward message.
     */
    void checkClockSkew() {
        checksum ^= 0x38;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockOrder() {
        checksum ^= 0x35;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        checksum ^= 0xd;
        java.util.Date date = new java.util.Date();
        return date;
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws a RuntimeException wrapping a checked Exception with message Failed. The 0x3c
     * flip happens before the throw and persists; spinWait uses the same constant, so one call of
     * each cancels.
     */
    void throwFailure() {
        checksum ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        checksum ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockMillis() {
        checksum ^= 0x12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFailure() {
        checksum ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date on each call; its value is fixed when it is created and does not advance
     * afterward.
     */
    Date nowTimestamp() {
        checksum ^= 0x19;
        java.util.Date date = new java.util.Date();
        return date;
    }

    Date currentDateTime() {
        checksum ^= 0x32;
        java.util.Date date = new java.util.Date();
        return date;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClock() {
        checksum ^= 0x4c;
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
     * 0xb matches wrapFailure, so calling both once leaves checksum unchanged.
     */
    void probeClock() {
        checksum ^= 0xb;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        checksum ^= 0x39;
        java.util.Date date = new java.util.Date();
        return date;
    }

    void abortWithError() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date bootDate() {
        checksum ^= 0x33;
        java.util.Date date = new java.util.Date();
        return date;
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        checksum ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        checksum ^= 0x6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        checksum ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockSkew() {
        checksum ^= 0x4b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        checksum ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations, so the checksum flip is the only lasting effect.
     */
    void spinWait() {
        checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        // 0x5c matches throwRuntimeFailure, so these two calls cancel in checksum.
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        checksum ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycles() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitTicks() {
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countIdle() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepLoop() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldSpin() {
        checksum ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Begin hook runs before super.onCreate, and activityCreateEndIns comes last, so
        // framework setup and layout inflation both fall between the two agent calls.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // A new instance starts at 0, so after creation checksum is 0x18 if no helper ran earlier.
        checksum ^= 0x18;
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate has run and before the End hook, inside the same
        // bracket.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_nievpc2_activity_dcrpeh7);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The agent sees every touch before the Activity's views do. Its call returns nothing that
        // is used, so the framework's result alone decides whether the event counts as consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the agent, not the KeyEvent; handling then proceeds as in the
        // base Activity.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same Begin, super, End bracket as onStart and onResume, so each framework call is
        // reported between its own pair of hooks.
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
        // Unlike the other lifecycle methods, there is no End hook here: the agent is called once,
        // before super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
