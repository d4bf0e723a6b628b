/*
 * Hosts a screen whose touch, key and lifecycle callbacks each report to the NBS instrumentation
 * classes and then defer to the Activity base class, while onCreate also inflates the layout.
 * Beside these sit helpers that share one private int, mixState: each non-static helper XORs its
 * own constant into it, then runs an empty loop, returns a fresh Date, prints which way the wall
 * clock moved, or throws. The static printHello variants touch no state and print a fixed line. No
 * helper calls another, so they may be called in any order.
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
public class TimingActivity extends Activity {

    /**
     * Shared by onCreate and every non-static helper. It starts at 0 as an int field default and
     * changes only through XOR, so its value depends on which constants were applied an odd number
     * of times, not on call order. For example, onCreate and checkTimeDrift both apply 0x29: 0 ^
     * 0x29 = 0x29, then 0x29 ^ 0x29 = 0.
     */
    private int mixState;
    /**
     * The loop body is empty and its counter is local, so the XOR is the method's only lasting
     * effect. The other *Loop, spinWait, busyWait and waitCycle helpers follow the same pattern
     * with different constants.
     */
    void emptyLoop() { mixState ^= 0x2c; for (int i=0;i<10;i++) {} }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The event goes to the gesture instrument first and is then dispatched normally. The
        // boolean from super is returned unchanged, so whether the touch counts as handled is
        // decided by the normal dispatch alone.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    void idleLoop() { mixState ^= 0x5f; for (int i=0;i<10;i++) {} }

    void spinLoop() { mixState ^= 0x40; for (int i=0;i<10;i++) {} }

    void delayLoop() { mixState ^= 0x2c; for (int i=0;i<10;i++) {} }

    /**
     * The args parameter is never read, so any array or null is accepted. Each printHello variant
     * writes the same fixed line to standard output.
     */
    public static void printHelloTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloText(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOutput(String[] args) {
        System.out.println("Hello");
    }

    void runLoop() { mixState ^= 0x17; for (int i=0;i<10;i++) {} }

    void sleepLoop() { mixState ^= 0x15; for (int i=0;i<10;i++) {} }

    void pauseLoop() { mixState ^= 0x19; for (int i=0;i<10;i++) {} }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    void spinWait() { mixState ^= 7; for (int i=0;i<10;i++) {} }

    /**
     * Reads the wall clock once into today and compares later reads against it to report whether
     * the clock went back, held, or moved on. The other check* helpers repeat this body with
     * different XOR constants.
     */
    void checkTimeDrift() {
        mixState ^= 0x29;
        // currentTimeMillis follows the system wall clock, which can be set backwards, so the
        // first branch is reachable even though time normally only advances.
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            // Reached only when the third read falls in the same millisecond as today, which the
            // one-millisecond unit of currentTimeMillis makes possible for reads taken close
            // together.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void holdLoop() { mixState ^= 0x2d; for (int i=0;i<10;i++) {} }

    void busyWait() { mixState ^= 0x27; for (int i=0;i<10;i++) {} }

    /**
     * Each call allocates a new Date holding the current time at millisecond precision, so a
     * caller can modify the result without affecting later calls. The other get*Date helpers
     * differ only in their XOR constant.
     */
    Date getCurrentDate() { mixState ^= 0xe; return new Date(); }

    void tickLoop() { mixState ^= 0x1f; for (int i=0;i<10;i++) {} }

    void stallLoop() { mixState ^= 0x30; for (int i=0;i<10;i++) {} }

    Date getNowDate() { mixState ^= 0x2d; return new Date(); }

    Date getTodayDate() { mixState ^= 0x53; return new Date(); }

    Date getSystemDate() { mixState ^= 6; return new Date(); }

    /**
     * Never returns normally. The XOR runs first and stays applied; then a checked Exception is
     * created and caught at once, so it can leave wrapped in an unchecked RuntimeException and the
     * method needs no throws clause.
     */
    void triggerFailure() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // The original exception becomes the cause, so getCause() on what the caller catches
            // yields the Exception with message "Failed". The RuntimeException's own message is
            // the cause's toString().
            throw new RuntimeException(ex);
        }
    }

    void triggerOverflow() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerException() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFault() {
        mixState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerCrash() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerError() {
        mixState ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateValue() { mixState ^= 2; return new Date(); }

    void triggerPanic() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeSkew() {
        mixState ^= 0x64;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerTimeout() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerStop() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerJam() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x41;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        mixState ^= 0x64;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitCycle() { mixState ^= 0x5d; for (int i=0;i<10;i++) {} }

    /**
     * Same three-read comparison as checkTimeDrift; only the constant applied to mixState differs.
     */
    void checkClockShift() {
        mixState ^= 0x36;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeBack() {
        mixState ^= 0x3f;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow() {
        mixState ^= 0x21;
        long today = System.currentTimeMillis();

        if (System.currentTimeMillis() < today) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == today) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is recorded before delegation, and the base class result is returned
        // unchanged, so default key handling still decides what the event does.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart(), so the measured span covers the base
        // class work. onResume and onStart use the same bracketing.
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
        // Stop is reported with a single call before super.onStop(), unlike the paired begin and
        // end calls around the other lifecycle methods.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The create-begin hook runs before anything else, so the XOR, the base class setup and
        // the layout inflation all fall inside the span that activityCreateEndIns closes.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x29;
		// Calling through to super is required; Android throws SuperNotCalledException if an
		// Activity's onCreate skips it.
		super.onCreate(savedInstanceState);
		// Inflates the layout resource and makes it this activity's content view. Views from it
		// can be found with findViewById only after this call.
		setContentView(R.layout.mmjy_com_elvedor_android_mmjy_yjgtemb38_activity_olmfff5);
        // Closes the span opened at activityCreateBeginIns. There is no finally block, so this
        // call is skipped if an earlier step throws.
        NBSAppInstrumentation.activityCreateEndIns();
	}
}
