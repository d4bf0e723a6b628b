/*
 * An Android Activity that inflates one layout on creation and reports its lifecycle, touch and
 * key events through NBSAppInstrumentation, NBSGestureInstrument and NBSActionInstrumentation
 * calls placed around or before each framework super call. Beside these overrides it carries the
 * package's usual helpers, each toggling a private int by XOR: fresh Date readers, always-throwing
 * methods, three-read clock comparisons, empty loops and static Hello printers. The framework
 * drives the lifecycle methods in its usual order (create, start, resume, then stop and restart),
 * and onCreate is the only override that touches the field.
 */
package com.elvedor.android.mmjy.timing40;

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
public class ClockActivity extends Activity {
    /**
     * Toggled only by XOR from 0. Since onCreate applies 0x35, a newly created instance holds
     * 0x35, and a later call to inspectTimeFlow or forceFailure, which also use 0x35, returns it
     * to 0.
     */
    private int accumulator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes first and the end call last, so the pair encloses both
        // super.onCreate and the layout inflation; if inflation throws, the end call is skipped.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        accumulator ^= 0x35;
        super.onCreate(savedInstanceState);
        // Inflates the layout resource into the window, so views from that layout can be looked up
        // only after this call returns.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_syigul11);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always throws a RuntimeException wrapping the checked "Failed" Exception, after XORing 0x3a
     * into the field; the failing methods below follow the same pattern.
     */
    void triggerFault() {
        accumulator ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        accumulator ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void abortRun() {
        accumulator ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The branch depends on up to three clock reads: the stored one and a fresh read in each
     * comparison, so "stood still" requires the third read to still equal beforeTime.
     */
    void checkClockDrift() {
        accumulator ^= 0x1a;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly allocated Date for the current millisecond, so two calls inside the same
     * millisecond give equal but distinct objects.
     */
    Date fetchDate() {
        accumulator ^= 0x30;
        return new Date();
    }

    Date readDateStamp() {
        accumulator ^= 0x60;
        return new Date();
    }

    Date readClock() {
        accumulator ^= 0xf;
        return new Date();
    }

    void probeClockSkew() {
        accumulator ^= 0x2f;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date obtainStamp() {
        accumulator ^= 0x4b;
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void crashNow() {
        accumulator ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwOnFail() {
        accumulator ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void inspectTimeFlow() {
        accumulator ^= 0x35;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void compareWallClock() {
        accumulator ^= 0x63;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void trackElapsed() {
        accumulator ^= 0x37;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date peekStamp() {
        accumulator ^= 0xe;
        return new Date();
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date readInstant() {
        accumulator ^= 0x64;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void verifyTick() {
        accumulator ^= 0x5a;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date queryInstant() {
        accumulator ^= 0x50;
        return new Date();
    }

    Date peekDate() {
        accumulator ^= 0xa;
        return new Date();
    }

    void signalFault() {
        accumulator ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date pickDate() {
        accumulator ^= 0x12;
        return new Date();
    }

    void testMonotonic() {
        accumulator ^= 0x2d;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void forceFailure() {
        accumulator ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void escalateError() {
        accumulator ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayBanner(String[] args) {
        System.out.println("Hello");
    }

    void failFast() {
        accumulator ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockTick() {
        accumulator ^= 7;
        long beforeTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleStamp() {
        accumulator ^= 0x42;
        return new Date();
    }

    void throwFailure() {
        accumulator ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no waiting or yielding; only the XOR with 0x3c has a lasting
     * effect.
     */
    void spinOnce() {
        accumulator ^= 0x3c;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Each touch event goes to NBSGestureInstrument before normal dispatch. The boolean from super
     * is returned unchanged, so standard view dispatch alone decides whether the event is
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void busyWait() {
        accumulator ^= 0x33;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        accumulator ^= 0x18;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Only the key code reaches the instrumentation, not the KeyEvent itself. The result of super
     * still decides whether the key counts as handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs when the Activity comes back from the stopped state, before onStart; the begin/end pair
     * encloses super.onRestart only.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    /**
     * The begin/end pair encloses the framework resume step, so the end call runs only after
     * super.onResume returns.
     */
    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Same begin/end bracketing around super.onStart.
     */
    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Unlike the other lifecycle overrides, it makes one instrumentation call, placed before
     * super.onStop, with no matching end call.
     */
    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallCycles() {
        accumulator ^= 5;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Last of the loop helpers; XORing 0x5f is its only lasting effect.
     */
    void spinCount() {
        accumulator ^= 0x5f;
        for (int i = 0; i < 10; i++) ;
    }
}
