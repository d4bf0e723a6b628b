/*
 * An Android Activity whose only screen work is inflating one layout in onCreate. Each lifecycle
 * callback (create, start, restart, resume) is wrapped in begin and end calls to
 * NBSAppInstrumentation, and stop gets a single call before the framework runs. Touch and key
 * events go to the gesture and action instrumentation before normal dispatch. The remaining
 * members are independent helpers that call neither each other nor the lifecycle methods. Instance
 * helpers first XOR a constant into the private state field, then return a fresh Date, throw,
 * print a clock comparison, or run an empty loop; static helpers print "Hello".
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
    // Toggled by the helpers below and never read.
    private int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin hook runs before super.onCreate and the end hook after setContentView, so all
        // of this method's work sits between the two calls; new creation steps belong before the
        // end call if they should fall inside that bracket.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // XOR with the same constant twice restores the earlier value: state 0 becomes 0x2c here,
        // and a later throwStateFault, which also XORs 0x2c, brings it back to 0.
        state ^= 0x2c;
        super.onCreate(savedInstanceState);
        // Inflates the layout into the window; it must follow super.onCreate, which sets up the
        // Activity's window.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_hcqwvvb47_activity_loepec2);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Always ends by throwing, after the state toggle has taken effect. The checked Exception is
     * caught at once and rethrown as an unchecked RuntimeException with it as the cause, so
     * callers need no throws clause.
     */
    void raiseWrapped() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each call allocates a new Date holding the current time in milliseconds; only the state
     * toggle precedes it.
     */
    Date nowStamp() {
        state ^= 0x35;
        return new Date();
    }
    /**
     * Static and never reads args, so a null or empty array is accepted; the only effect is one
     * line on standard output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void failWithTrace() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }
    Date mintStamp() {
        state ^= 0x5c;
        return new Date();
    }
    public static void logWelcome(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The clock is read up to three times: once into t0, again for the < test, and again for the
     * == test, so each branch compares a different sample. For example, with t0 = 1000, a second
     * read of 1000 skips the first branch; a third read of 1001 then prints the "moving forward"
     * line.
     */
    void checkTickOrder() {
        state ^= 7;
        long t0 = System.currentTimeMillis();
        // Only true if the wall clock is set back between reads, because currentTimeMillis follows
        // system time, not a monotonic counter.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void echoWelcome(String[] args) {
        System.out.println("Hello");
    }
    void throwStateFault() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void failFastCheck() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void sendWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date stampNow() {
        state ^= 0x32;
        return new Date();
    }
    /**
     * Same three-read comparison as checkTickOrder; only the XOR constant differs.
     */
    void compareTickRate() {
        state ^= 0x1b;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date sampleStamp() {
        state ^= 0xf;
        return new Date();
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    void verifyTickFlow() {
        state ^= 0x62;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    Date fetchStamp() {
        state ^= 0x31;
        return new Date();
    }
    void inspectTickGap() {
        state ^= 0x54;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashWithCause() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void reportHello(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    void rethrowAsRuntime() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void testTickSteps() {
        state ^= 0x60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void abortOnError() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void measureTickDelta() {
        state ^= 0x36;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date peekStamp() {
        state ^= 0x2d;
        return new Date();
    }
    /**
     * The trailing semicolon makes the loop body empty, so i just counts from 0 to 10 with no
     * other effect.
     */
    void spinCycles() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The event is reported first, and the framework's own result is returned unchanged, so
        // whether a view consumes the touch does not depend on the instrumentation.
        NBSGestureInstrument.dispatchTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    void pauseCycles() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++);
    }
    void waitCycles() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code is passed on; super still decides whether the key press is consumed.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Same begin/super/end bracket as onCreate, so the framework's restart work falls between
        // the hooks.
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
        // Unlike the other callbacks, stop has a single hook call and no end call, and it runs
        // before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void stallCycles() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++);
    }
    void holdCycles() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++);
    }
    void burnCycles() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Like the other cycle helpers, it toggles state and runs an empty ten-step loop.
     */
    void delayCycles() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++);
    }
}
