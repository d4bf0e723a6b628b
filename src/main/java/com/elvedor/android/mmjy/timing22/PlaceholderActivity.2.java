/*
 * Shows one fixed layout and reports its lifecycle callbacks, touches and key presses to the
 * NBSAppInstrumentation, NBSGestureInstrument and NBSActionInstrumentation calls. Each lifecycle
 * override wraps the framework's own work: a begin call, then the super call, then an end call.
 * The other instance methods share one int field, and each XORs its own constant into it before
 * doing anything else. Those methods fall into five groups: methods that always throw, methods
 * that return a fresh Date, clock comparisons that print a message, empty counting loops, and
 * static methods that print one line. None of these helpers depends on another, so they can run in
 * any order.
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
public class PlaceholderActivity extends Activity {
    /**
     * Starts at 0 and changes only by XOR with a per-method constant, so its value depends on
     * which methods ran an odd number of times, not on their order; onCreate alone leaves 0x1f,
     * and onCreate followed by abortSetup leaves 0x1f ^ 0x31 = 0x2e.
     */
    private int mixState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call comes before any other work and the end call comes last, so the measured
        // span covers super.onCreate and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        mixState ^= 0x1f;
        super.onCreate(savedInstanceState);
        // Inflation follows super.onCreate, the order the framework expects when setting an
        // activity's content.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_oonlqp15_activity_dbpeed3);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void abortSetup() {
        // The XOR runs before the throw, so the state change persists even though the method never
        // returns normally.
        mixState ^= 0x31;
        Exception cause = new Exception("Failed");
        // Always ends in an unchecked RuntimeException whose getCause() is a plain Exception with
        // message "Failed", so callers need no throws clause; every abort method here behaves this
        // way and differs only in its XOR constant.
        throw new RuntimeException(cause);
    }

    /**
     * Static and tied to no instance; args is never read, so a null or empty array prints the same
     * single line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void abortLoad() {
        mixState ^= 0x21;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortSync() {
        mixState ^= 0x15;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x46;
        // Each call builds a new Date holding the current wall-clock time in milliseconds, so
        // every caller gets its own mutable object.
        Date value = new java.util.Date();
        return value;
    }

    Date startDate() {
        mixState ^= 0x37;
        Date instance = new java.util.Date();
        return instance;
    }

    void abortBind() {
        mixState ^= 0x39;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    Date endDate() {
        mixState ^= 0x27;
        Date state = new java.util.Date();
        return state;
    }

    void abortInit() {
        mixState ^= 0x43;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void checkClockMonotonic() {
        mixState ^= 0xd;
        // reference is the first clock read; each comparison below reads the clock again, so up to
        // three reads happen and the later two can differ.
        long reference = System.currentTimeMillis();
        // Only a backward step of the wall clock, such as a manual or network time change, can
        // make this branch print, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Here the second read was not earlier than reference, and a third read picks the
            // message; with reference 1000, a second read of 1000 and a third of 1001, the forward
            // message prints.
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    Date pickDate() {
        mixState ^= 0x1;
        Date instance = new java.util.Date();
        return instance;
    }

    void checkClockStable() {
        mixState ^= 0x22;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockSkew() {
        mixState ^= 0x6;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    void abortParse() {
        mixState ^= 0x58;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void checkClockJitter() {
        mixState ^= 0x49;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockDelay() {
        mixState ^= 0x62;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    public static void printBegin(String[] args) {
        System.out.println("Hello");
    }

    void abortSend() {
        mixState ^= 0x3a;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void abortWrite() {
        mixState ^= 0x44;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void checkClockDrift() {
        mixState ^= 0x54;
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == reference) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date sampleDate() {
        mixState ^= 0x10;
        Date value = new java.util.Date();
        return value;
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    void abortQuery() {
        mixState ^= 0x1b;
        Exception cause = new Exception("Failed");
        throw new RuntimeException(cause);
    }

    void idleShort() {
        mixState ^= 0x5b;
        // The loop body is empty, so the method only counts from 0 to 9, and the XOR above is its
        // one lasting effect.
        for (int i = 0; i < 10; i++);
    }

    void idleMedium() {
        mixState ^= 0x7;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture instrument sees every touch first, but the return value comes only from
        // normal dispatch, so whether the event is consumed does not change.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleLong() {
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++);
    }

    void pauseBrief() {
        mixState ^= 0x42;
        for (int i = 0; i < 10; i++);
    }

    void pauseLong() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Instrumentation receives only the key code; the KeyEvent goes unchanged to the default
        // handling, which decides the return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Uses the same begin, super, end bracketing as onCreate, so the timing includes the
        // framework's restart work.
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
        // Unlike the other hooks, stop is reported with a single call, made before super.onStop.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void pauseTiny() {
        // pauseTiny and idleMedium both XOR 0x7, so calling each once leaves mixState as it was.
        mixState ^= 0x7;
        for (int i = 0; i < 10; i++);
    }

    void waitBriefly() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++);
    }

    void waitLonger() {
        mixState ^= 0xc;
        for (int i = 0; i < 10; i++);
    }

    void pauseShort() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i++);
    }

    void waitMid() {
        // waitMid uses the same 0x15 as abortSync, so one call of each cancels out, as long as
        // abortSync's exception is caught.
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++);
    }

    void waitTiny() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++);
    }
}
