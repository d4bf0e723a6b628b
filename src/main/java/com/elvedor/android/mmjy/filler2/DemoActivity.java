/*
 * An Android activity that shows one layout and brackets its lifecycle callbacks, touch dispatch
 * and key presses with NBS instrumentation calls, with begin calls placed before the super call
 * and end calls after it. Beside these sit many small helpers that each return a fresh Date, throw
 * a wrapped exception, compare successive clock reads, run an empty loop or print a fixed line.
 * Every instance helper first XORs its own constant into mixState, so the field's value depends on
 * which helpers ran and how often, and an even number of calls with the same constant cancels out.
 * No helper depends on another or on call order.
 */
package com.elvedor.android.mmjy.filler2;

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
    // Toggled by the methods below; never read.
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before super.onCreate so the measured create span covers the
        // framework's own work and the layout inflation below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with 7 flips the low three bits: on a fresh instance mixState goes from 0 to 7, and
        // a later triggerFailure makes it 7 ^ 0x5a = 0x5d.
        mixState ^= 7;
        super.onCreate(savedInstanceState);
        // The layout is referenced through its generated R id, so renaming the layout resource
        // changes this identifier.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_imoily24_activity_opyiac2);
        // The end call is the last statement, so it runs only when super.onCreate and
        // setContentView both return normally.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause, and getMessage on what escapes
     * yields the cause's toString, "java.lang.Exception: Failed". mixState is changed before the
     * throw and stays changed after it.
     */
    void triggerFailure() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args entirely, so null or an empty array both just print Hello to standard output,
     * like every static print helper here.
     */
    static public void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the wall-clock time at the call, and each call allocates a
     * distinct object. Two results are equal only when both reads fell in the same millisecond.
     */
    Date buildDate() {
        mixState ^= 6;
        return new Date();
    }

    Date makeDate() {
        mixState ^= 0x1b;
        return new Date();
    }

    void throwFailure() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock once into t0, and each branch test then makes its own fresh read. Example:
     * t0 = 1000, the first test reads 1000 (not less), the second reads 1001, so the forward
     * message prints even though one read matched t0. The first branch can fire only if the wall
     * clock is set back between reads, since currentTimeMillis is not monotonic.
     */
    void checkClockDrift() {
        mixState ^= 0x11;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        mixState ^= 0x53;
        return new Date();
    }

    /**
     * The same three-way comparison as checkClockDrift, differing only in the XOR constant 0x14.
     */
    void checkClockSkew() {
        mixState ^= 0x14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    static public void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    static public void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        mixState ^= 0x1d;
        return new Date();
    }

    void checkClockRate() {
        mixState ^= 0x5d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        mixState ^= 0x47;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x37;
        return new Date();
    }

    Date provideDate() {
        // Uses 0x5a like triggerFailure, so one call to each leaves mixState where it started.
        mixState ^= 0x5a;
        return new Date();
    }

    static public void printHeading(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    void raiseError() {
        mixState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 0x44;
        return new Date();
    }

    static public void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    Date lookupDate() {
        mixState ^= 0x42;
        return new Date();
    }

    Date issueDate() {
        mixState ^= 0x36;
        return new Date();
    }

    static public void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        mixState ^= 0x58;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        mixState ^= 0x29;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        mixState ^= 0x21;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        mixState ^= 0x18;
        return new Date();
    }

    void verifyClockMonotonic() {
        mixState ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        mixState ^= 0x3d;
        return new Date();
    }

    void throwWrapped() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The gesture instrument sees every event before the view hierarchy does. Whether the event is
     * consumed is decided by the superclass alone.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Apart from the XOR, the ten-pass loop has an empty body and no side effect, so mixState is
     * the only thing the method changes.
     */
    void pauseOne() {
        mixState ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTwo() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseThree() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        mixState ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to the instrumentation; the event object and the result of
        // super.onKeyDown pass through unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // onRestart, onResume and onStart each wrap their super call in a begin/end pair, which
        // keeps the measured span on the framework's work.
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
        // onStop makes a single instrumentation call, before super.onStop, with no matching end
        // call.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    /**
     * XOR 0xa toggles bits 1 and 3 (0b1010), so calling this twice returns mixState to its prior
     * value.
     */
    void spinThrice() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuad() {
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinQuint() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
}
