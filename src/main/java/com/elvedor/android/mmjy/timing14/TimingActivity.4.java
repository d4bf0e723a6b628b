/*
 * An Android activity that shows one layout and reports its lifecycle, touch and key events to NBS
 * instrumentation. Each instrumentation call sits around the matching super call. Alongside it are
 * many package-private helpers. Each helper toggles the shared int field with XOR and then does
 * one of four things: returns a fresh Date, compares successive System.currentTimeMillis readings
 * and prints one of three messages, throws a wrapped exception, or runs an empty ten-step loop.
 * The static sayHello methods touch no instance state. Among the framework callbacks, only
 * onCreate changes the field.
 */
package com.elvedor.android.mmjy.timing14;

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
     * Starts at 0, the int field default, and changes only through XOR. Its value therefore
     * depends on how many times, odd or even, each constant has been applied, not on call order.
     * For example, createDateValue and createDateStamp both XOR 4, so calling each once leaves the
     * field unchanged.
     */
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate, so the measured span covers the framework's
        // create work and the layout inflation. The XOR on this line is the only field change made
        // by a lifecycle callback.
        NBSAppInstrumentation.activityCreateBeginIns(this);	 state ^= 0x44;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_kxriud3);
        // The closing hook runs after setContentView, so an exception while inflating the layout
        // leaves the method before this end call is made.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Static and never reads args, so null or an empty array works the same. Output goes to
     * standard out.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call XORs the field and returns a new Date holding the current wall-clock time to the
     * millisecond, so two calls never share an instance.
     */
    Date createDate() {
        state ^= 0x55; return new Date();
    }

    Date createDateTime() {
        state ^= 0x15; return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception "Failed" is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause and can reach the
     * message through getCause(). The XOR runs first, so it stays applied even though the method
     * never returns normally.
     */
    void throwError() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createDateValue() {
        state ^= 4; return new Date();
    }

    Date createDateMark() {
        state ^= 0x46; return new Date();
    }

    void throwCheckedError() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createClock() {
        state ^= 0x5d; return new Date();
    }

    Date createNow() {
        state ^= 0x4f; return new Date();
    }

    Date createInstant() {
        state ^= 0x1f; return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date createMoment() {
        state ^= 0x3b; return new Date();
    }

    Date createStamp() {
        state ^= 0x51; return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    /**
     * then is read once, and the clock is read again for each comparison, so the two tests see
     * separate readings. With then at 1000, a second reading of 1000 skips the first branch, and a
     * third reading of 1001 fails the equality test, so the else message prints. Because
     * currentTimeMillis follows the wall clock, setting the clock back between readings can reach
     * the first branch.
     */
    void checkTimeTravel() {
        state ^= 0x2c;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs the same three-way comparison as checkTimeTravel; only the XOR constant differs.
     */
    void checkTimeDrift() {
        state ^= 0x5f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        state ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwUnchecked() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder() {
        state ^= 0x11;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDateStamp() {
        state ^= 4; return new Date();
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        state ^= 0x55;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date createDueDate() {
        state ^= 0x21; return new Date();
    }

    public static void sayHelloEleven(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        state ^= 0x48;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the XOR is the method's only lasting effect.
     */
    void idleWait() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees every touch event before the view hierarchy does. The return
        // value comes from super unchanged, so the instrumentation never decides whether the event
        // is consumed.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void busyWait() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) { }
    }

    void spinWait() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) { }
    }

    void pauseBriefly() {
        state ^= 0x35;
        for (int i = 0; i < 10; i++) { }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the event and the super result pass
        // through untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Restart, resume and start each put a begin hook before super and an end hook after it,
        // so each span covers just the framework work.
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
        // Stop uses a single hook, called before super, with no end call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void idleSpin() {
        state ^= 0x45;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * As with the other loop helpers, only the XOR with this method's constant has a lasting
     * effect.
     */
    void delayLoop() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }
}
