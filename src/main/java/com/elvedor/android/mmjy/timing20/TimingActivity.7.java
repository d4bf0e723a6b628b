/*
 * Defines an Android Activity that shows one fixed layout and reports its lifecycle, touch and key
 * events to the NBS instrumentation classes, while otherwise deferring to the framework. Each
 * lifecycle override except onStop places begin and end hooks around the superclass call, so the
 * recorded span covers the framework's work. Alongside these sit standalone helpers: clock
 * comparisons, fresh Dates, wrapped exceptions, empty loops and greeting printers. Each helper
 * XORs a private int with its own constant.
 */
package com.elvedor.android.mmjy.timing20;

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
     * Per-instance, so a recreated activity starts again at 0. onCreate applies 0x5b first,
     * leaving flags at 0x5b right after creation if no helper has run.
     */
    private int flags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before anything else, including super.onCreate, so the measured creation span
        // includes both framework setup and layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        flags ^= 0x5b;
        super.onCreate(savedInstanceState);
        // Inflates this layout as the whole window content; the end hook follows it, so inflation
        // time falls inside the recorded span.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_niphbh7_activity_tevlaa0);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException whose cause carries "Failed"; the flags toggle made before
     * the throw is kept.
     */
    void throwFailure() {
        flags ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares two back-to-back wall-clock readings, then a third against the first, and prints
     * one of three messages: backwards when the second is smaller, standing still when the third
     * equals the first, forward otherwise. For example, readings 2000, 2000, 2000 print the
     * standing-still message.
     */
    void checkClockDrift() {
        flags ^= 0x24;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTicks() {
        flags ^= 0x3f;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void failQuietly() {
        flags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" without reading args; the other static printers in this class match it.
     */
    public static void hail(String args[]) {
        System.out.println("Hello");
    }

    public static void greet(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current time; the Date methods below differ only in
     * their constant.
     */
    Date currentDate() {
        flags ^= 0x61;
        return new Date();
    }

    Date freshDate() {
        flags ^= 0x51;
        return new Date();
    }

    void raiseFailure() {
        flags ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announce(String args[]) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        flags ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        flags ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void hello(String args[]) {
        System.out.println("Hello");
    }

    public static void welcome(String args[]) {
        System.out.println("Hello");
    }

    /**
     * Same clock check as checkClockDrift; only the 0x5a toggle differs.
     */
    void checkClockOrder() {
        flags ^= 0x5a;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void bow(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        flags ^= 0x1;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * 0x4 toggles a single bit, so two calls of newDate in a row restore flags, as with every
     * method here.
     */
    Date newDate() {
        flags ^= 0x4;
        return new Date();
    }

    Date stampDate() {
        flags ^= 0x64;
        return new Date();
    }

    void abortWithError() {
        flags ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStep() {
        flags ^= 0x2;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void showHello(String args[]) {
        System.out.println("Hello");
    }

    Date captureDate() {
        flags ^= 0x53;
        return new Date();
    }

    void checkClockFlow() {
        flags ^= 0x58;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void displayHello(String args[]) {
        System.out.println("Hello");
    }

    void throwRuntime() {
        flags ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date takeDate() {
        flags ^= 0x50;
        return new Date();
    }

    void throwFault() {
        flags ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        flags ^= 0x16;
        return new Date();
    }

    Date recordDate() {
        flags ^= 0x24;
        return new Date();
    }

    Date issueDate() {
        flags ^= 0x5;
        return new Date();
    }

    /**
     * 0x46 is shared with spinOnce, so one throwIssue and one spinOnce cancel in flags, even
     * though throwIssue exits by exception.
     */
    void throwIssue() {
        flags ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockState() {
        flags ^= 0x3c;
        long timeOne = System.currentTimeMillis();
        long timeTwo = System.currentTimeMillis();
        if (timeTwo < timeOne) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == timeOne) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwAlarm() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Hands the event to the gesture hook first, then returns the superclass result unchanged, so
     * normal touch dispatch and its return value are not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Runs an empty ten-iteration loop after the toggle; its only lasting effect is on flags.
     */
    void spinOnce() {
        flags ^= 0x46;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void spinLoop() {
        flags ^= 0x3b;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void idleWait() {
        flags ^= 0xd;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    /**
     * Only the key code is passed to the action hook; the KeyEvent and the decision whether the
     * key was handled come entirely from super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        NBSActionInstrumentation.onKeyDownAction(i);
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Like onStart and onResume, places the superclass call between begin and end hooks. The begin
     * hook receives this activity, while the end hook takes no argument.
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
     * Unlike the other lifecycle overrides, onStop uses a single hook called before super.onStop,
     * with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseLoop() {
        flags ^= 0x5f;
        for (int k = 0; k < 10; k++) {
            
        }
    }

    void stallLoop() {
        flags ^= 0x47;
        for (int k = 0; k < 10; k++) {
            
        }
    }
}
