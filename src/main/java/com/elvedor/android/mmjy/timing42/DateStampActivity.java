/*
 * A second Android screen built like ClockCheckActivity, with its own layout and its own
 * screenDrift field. Its lifecycle callbacks, touch dispatch and key presses are bracketed or
 * reported through the NBS instrumentation agent, and onCreate also applies one XOR mask.
 * Package-private helpers each XOR a mask into screenDrift and then spin, check the clock and
 * print, return a new Date, or throw a wrapped exception. They share only that field, so their
 * effect depends on which masks were applied, not on call order.
 */
package com.elvedor.android.mmjy.timing42;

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
public class DateStampActivity extends Activity {
    // Toggled by the methods below; never read.
    private int screenDrift;

    /**
     * Applies mask 5 before throwing. The checked Exception is wrapped in a RuntimeException, so
     * the method never returns normally, and the cause carries the message "Failed".
     */
    void throwFailure() {
        this.screenDrift ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        this.screenDrift ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns a new Date taken at call time; no Date is cached or shared between calls.
     */
    Date currentDate() {
        this.screenDrift ^= 17;
        return new Date();
    }

    Date clockDate2() {
        this.screenDrift ^= 4;
        return new Date();
    }

    Date instantNow() {
        this.screenDrift ^= 31;
        return new Date();
    }

    /**
     * initTime and the two test reads are separate calls to currentTimeMillis. Example: with reads
     * 500, 500 and 500, the first test fails and the equality holds, so "Time stood still!"
     * prints.
     */
    void checkClockDrift() {
        this.screenDrift ^= 61;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        this.screenDrift ^= 100;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop does nothing per iteration. After the XOR with 49 the method returns with no other
     * change.
     */
    void idleSpinA() {
        this.screenDrift ^= 49;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinB() {
        this.screenDrift ^= 38;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Static, args unused, prints a single "Hello" line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        this.screenDrift ^= 71;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date systemDate() {
        this.screenDrift ^= 18;
        return new Date();
    }

    /**
     * Example: with initTime 800, a second read of 801 fails the less-than test, and a third read
     * of 801 fails the equality test, so the last branch prints.
     */
    void checkClockOrder() {
        this.screenDrift ^= 27;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        this.screenDrift ^= 79;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMoves() {
        this.screenDrift ^= 85;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.screenDrift ^= 26;
        return new Date();
    }

    void failAndRethrow() {
        this.screenDrift ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        this.screenDrift ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    Date clockDate() {
        this.screenDrift ^= 75;
        return new Date();
    }

    /**
     * Mask 63 is also used by nowInstant. This method always ends by throwing a RuntimeException
     * that wraps the "Failed" Exception.
     */
    void triggerError() {
        this.screenDrift ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockProgress() {
        this.screenDrift ^= 98;
        long initTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChecked() {
        this.screenDrift ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 85 matches checkClockMoves, so one call of each leaves screenDrift where it was.
     */
    Date dateSnapshot() {
        this.screenDrift ^= 85;
        return new Date();
    }

    void raiseWrappedError() {
        this.screenDrift ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentInstant() {
        this.screenDrift ^= 61;
        return new Date();
    }

    void throwAndWrap() {
        this.screenDrift ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWrapped() {
        this.screenDrift ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date nowInstant() {
        this.screenDrift ^= 63;
        return new Date();
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The gesture instrument sees every touch before normal dispatch. The returned value is
     * whatever super reports.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Only the key code reaches the agent. Handling and the return value stay with
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin marker runs first, then the XOR with 6, then the framework's onCreate.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.screenDrift ^= 6;
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, and the end marker follows it, so inflating the
        // layout falls inside the measured span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_ziwftlb37_activity_rrlthi8);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Begin and end markers bracket super.onRestart. onResume and onStart use the same structure.
     */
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

    /**
     * A single stop call goes to the agent before super.onStop, and there is no end marker.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XOR with 74, then an empty ten-step loop.
     */
    void idleSpinC() {
        this.screenDrift ^= 74;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinD() {
        this.screenDrift ^= 78;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    void idleSpinE() {
        this.screenDrift ^= 7;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }

    /**
     * Mask 83 appears nowhere else in this class, so each call toggles those bits and a second
     * call undoes them.
     */
    void idleSpinF() {
        this.screenDrift ^= 83;
        for (int waitLoop = 0; waitLoop < 10; waitLoop++) {
        }
    }
}
