/*
 * An Android Activity that shows one layout on creation and hands its lifecycle callbacks, touch
 * dispatch and key presses to the NBS instrumentation calls around the framework's own handling.
 * Each lifecycle override wraps its super call in a matching Begin/End pair. The exception is
 * onStop, which makes a single call first. Alongside these sit state-flipping helpers of the same
 * kinds as ClockHelper's: clock comparisons, Date makers, always-throwing methods, empty loops and
 * static print methods.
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

@NBSInstrumented
public class DemoActivity extends Activity {
    /**
     * Flipped by XOR in onCreate and in each helper; constants pair off, e.g. onCreate and
     * checkClockM both use 66, so a state of 0 is 0 again after both run.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Begin is called before super.onCreate and End only after setContentView, so the
        // bracketed span covers the framework's create work and inflating the layout.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        this.state ^= 66;
        // Android requires super.onCreate to be called; leaving it out makes the framework throw
        // once the callback returns.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's content view; before this line
        // the window shows nothing of its own.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_cmxfgg6);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and ignores args; it uses no Activity state, so it prints without needing an
     * instance.
     */
    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    void failH() {
        // Shares constant 1 with failM, so a later failM call undoes this flip even though both
        // methods throw.
        this.state ^= 1;
        // Always throws: the checked Exception is wrapped in a RuntimeException, so the caller
        // sees an unchecked exception whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    void failI() {
        this.state ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJ() {
        this.state ^= 14;
        // Three separate wall-clock reads follow: sTime, one for the less-than test, and one for
        // the equality test, so the equal branch depends on the third read alone.
        long sTime = System.currentTimeMillis();
        // Only true if system time was moved backward between reads, because currentTimeMillis is
        // wall-clock and not monotonic.
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateM() {
        this.state ^= 68;
        // The Date holds the millisecond at construction; the XOR above runs on every call,
        // whether or not the result is used.
        return new Date();
    }

    void checkClockK() {
        this.state ^= 75;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    void failJ() {
        this.state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloJ(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloK(String[] args) {
        System.out.println("Hello");
    }

    void checkClockL() {
        // Same constant 23 as failK, so both together leave the field unchanged even though failK
        // throws after its flip.
        this.state ^= 23;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloL(String[] args) {
        System.out.println("Hello");
    }

    void failK() {
        this.state ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockM() {
        // Same constant as onCreate, so after onCreate and one call here the field is back where
        // it started.
        this.state ^= 66;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateN() {
        this.state ^= 44;
        return new Date();
    }

    void checkClockN() {
        this.state ^= 93;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateO() {
        this.state ^= 39;
        return new Date();
    }

    void checkClockO() {
        this.state ^= 45;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateP() {
        this.state ^= 91;
        return new Date();
    }

    void checkClockP() {
        this.state ^= 73;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockQ() {
        this.state ^= 26;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateQ() {
        // Uses 47 like failL, so the two cancel: s ^ 47 ^ 47 = s.
        this.state ^= 47;
        return new Date();
    }

    void failL() {
        this.state ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateR() {
        this.state ^= 88;
        return new Date();
    }

    public static void printHelloM(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloN(String[] args) {
        System.out.println("Hello");
    }

    void checkClockR() {
        this.state ^= 28;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockS() {
        this.state ^= 87;
        long sTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failM() {
        this.state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failN() {
        this.state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinH() {
        // Pairs with spinM, which also uses 92; the empty loop below only counts i from 0 to 9.
        this.state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinI() {
        this.state ^= 62;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event goes to the instrumentation first, and the return value is whatever super
        // decides, so the instrumentation does not change whether the touch is consumed.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void spinJ() {
        this.state ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinK() {
        this.state ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinL() {
        this.state ^= 93;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinM() {
        this.state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinN() {
        this.state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on; the KeyEvent itself goes to super, whose result decides
        // whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    void spinO() {
        this.state ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onRestart() {
        // Begin before super and End after it bracket the framework's restart work; onResume and
        // onStart below follow the same pattern.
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
        // A single call with no End counterpart, made before super.onStop runs.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
