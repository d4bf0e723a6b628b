/*
 * Hosts an Android Activity that inflates one layout in onCreate. It wraps its lifecycle, touch
 * and key callbacks with NBS instrumentation calls placed around the matching super calls. Begin
 * calls run before super and end calls after, so each measured span covers that callback's
 * framework work; onStop only reports before delegating. The rest of the class follows the
 * package's helper pattern. Each instance method XORs a constant into scratch, then loops, returns
 * a new Date, compares clock readings or throws a wrapped exception; static methods print Hello.
 */
package com.elvedor.android.mmjy.timing33;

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
     * Per-instance value changed only by XOR. Several methods share constants: logTimeDrift,
     * compareClock and panic all use 48, so calling all three gives 0 ^ 48 ^ 48 ^ 48 = 48.
     */
    private int scratch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the measured span includes state restore and layout
        // inflation; it must stay paired with the end call below.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // Changes only this instance's scratch and has no bearing on the lifecycle.
        scratch ^= 84;
        // super.onCreate must run before setContentView; the Activity framework throws if a
        // subclass never calls it.
        super.onCreate(savedInstanceState);
        // Inflates the named layout into the window; nothing in this class looks up views from it.
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_tikkao14_activity_dkqggo14);
        // Closes the span the begin call opened; placing it after setContentView includes
        // inflation in the measurement.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    void spin() {
        // Constant 33 is used only here in this class; the loop that follows leaves no other
        // trace.
        scratch ^= 33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idle() {
        scratch ^= 22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pause() {
        scratch ^= 99;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void linger() {
        scratch ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        scratch ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        scratch ^= 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date createDate() {
        // Returns a new Date on each call; the XOR with 8 is the only other effect.
        scratch ^= 8;
        return new Date();
    }

    void raiseError() {
        scratch ^= 5;
        try {
            // Thrown and caught at once, turning a checked exception into an unchecked one so no
            // throws clause is needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSkew() {
        scratch ^= 41;
        long begin = System.currentTimeMillis();
        // Uses a second fresh reading; only a backwards clock change can make this true.
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            // Reached when the third read falls in the same millisecond as begin.
            System.out.println("Time stood still!");
        } else {
            // Reached for any third read other than begin, including one below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwError() {
        scratch ^= 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void fail() {
        // Constant 86 is shared with rethrow, so calling both restores scratch even though both
        // calls throw.
        scratch ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crash() {
        // Constant 76 matches linger, so crash and linger together cancel on scratch.
        scratch ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        scratch ^= 16;
        return new Date();
    }

    Date buildDate() {
        scratch ^= 12;
        return new Date();
    }

    void abort() {
        scratch ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date fetchDate() {
        scratch ^= 11;
        return new Date();
    }

    Date sampleDate() {
        scratch ^= 81;
        return new Date();
    }

    void panic() {
        // The XOR lands before the throw and is not undone when the exception leaves.
        scratch ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void faultOut() {
        scratch ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeDrift() {
        // One of three methods XORing 48, with compareClock and panic; an even number of such
        // calls leaves the bit pattern unchanged.
        scratch ^= 48;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        scratch ^= 38;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        // Constant 66 is also used by probeClock, so one call of each restores scratch.
        scratch ^= 66;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        scratch ^= 48;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalate() {
        scratch ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signal() {
        scratch ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trap() {
        // Constant 99 matches pause, so trap followed by pause gives 0 ^ 99 ^ 99 = 0.
        scratch ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    void busyWait1() {
        // Same empty ten-step loop as busyWait; only the constant, 47, differs.
        scratch ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rethrow() {
        scratch ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's cause is the Failed Exception, so the message stays reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    void hold1() {
        scratch ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void hail(String[] args) {
        System.out.println("Hello");
    }

    void idle1() {
        scratch ^= 12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void collapse() {
        scratch ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClock() {
        scratch ^= 66;
        long begin = System.currentTimeMillis();
        if (System.currentTimeMillis() < begin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == begin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        scratch ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bail() {
        // Constant 29 is shared with hold, so bail and hold cancel each other on scratch.
        scratch ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports the event first, then returns super's result unchanged, so touch handling
        // matches a plain Activity.
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key code goes to instrumentation; the full KeyEvent goes to super, whose result
        // decides whether the key counts as handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin before super and end after, so the span brackets only the framework's restart
        // work.
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        // The same bracketing as onRestart; the pair must stay around super.onResume for the span
        // to close.
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // Brackets super.onStart with a begin and end call, in the same order as the other
        // lifecycle callbacks.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Unlike the other callbacks, stop is reported in one call made before super.onStop, with
        // no end call after it.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }
}
