/*
 * An Android activity that shows one layout and also holds a set of standalone helper methods. Its
 * lifecycle callbacks, touch dispatch and key presses each pass through an NBS instrumentation
 * call that sits around or just before the matching super call. The helpers come in four shapes:
 * return a new Date, compare successive System.currentTimeMillis readings and print a verdict,
 * always throw a RuntimeException, or run an empty ten-step loop. Each instance helper first XORs
 * its own constant into tally, the only state they share. The static greeting methods touch no
 * state and only print.
 */
package com.elvedor.android.mmjy.timing7;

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
public class ClockActivity extends Activity{
    // Toggled by every method; never read.
    private int tally;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The begin call runs before super.onCreate and the end call after setContentView, so the
        // bracketed span covers both the framework setup and the layout inflation.
        NBSAppInstrumentation.activityCreateBeginIns(this);
        // 0x3B is 59, the same constant buildDate uses, so one call of each leaves tally
        // unchanged: for example 0 ^ 59 = 59, then 59 ^ 59 = 0.
        this.tally ^= 0x3B;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mmjy_com_elvedor_android_mmjy_dhybtt19_activity_wkgdxf5);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Builds a new Date from the current time on every call, so two calls return distinct objects
     * that may still hold equal millisecond values.
     */
    Date createTimestamp() {
        this.tally ^= 21;
        Date date = new java.util.Date();
        return date;
    }

    void checkClockDirection() {
        this.tally ^= 37;
        // systemTime is the baseline reading, and each branch condition below takes a fresh
        // reading of its own, so one call makes up to three clock reads.
        long systemTime = System.currentTimeMillis();
        // This branch is true only if the wall clock stepped backwards between reads, which
        // currentTimeMillis allows because it follows the adjustable system time.
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            // Reached only when the second fresh read equals the baseline. For example, with a
            // baseline of 1000, a first read of 1000 (not less) and a second read of 1001, this
            // branch is skipped and the forward message prints.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        this.tally ^= 71;
        try {
            // Wrapping the checked Exception lets the method throw without a throws clause.
            // Callers always receive a RuntimeException whose cause has the message Failed, and
            // tally has already been toggled by then.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The parameter has the shape of a main method but is ignored, so Hello prints to standard
     * output whatever array is passed, null included.
     */
    public static void sayHello(String arguments[]) {
        System.out.println("Hello");
    }

    public static void greetUser(String arguments[]) {
        System.out.println("Hello");
    }

    Date makeDate() {
        this.tally ^= 41;
        Date date = new java.util.Date();
        return date;
    }

    Date buildDate() {
        this.tally ^= 59;
        Date date = new java.util.Date();
        return date;
    }

    public static void printGreeting(String arguments[]) {
        System.out.println("Hello");
    }

    public static void showWelcome(String arguments[]) {
        System.out.println("Hello");
    }

    void compareClocks() {
        // This is the same three-way comparison as checkClockDirection; only the constant XORed
        // into tally differs.
        this.tally ^= 52;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        this.tally ^= 91;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        // 87 is also failWithException's constant, so one call of each cancels out in tally.
        this.tally ^= 87;
        Date date = new java.util.Date();
        return date;
    }

    void inspectClock() {
        this.tally ^= 79;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        // 97 is also busyWait's constant, so a call to each restores tally's earlier bits.
        this.tally ^= 97;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClock() {
        this.tally ^= 10;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.tally ^= 47;
        Date date = new java.util.Date();
        return date;
    }

    void examineClock() {
        this.tally ^= 62;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.tally ^= 5;
        Date date = new java.util.Date();
        return date;
    }

    void raiseError() {
        // raiseError throws the same wrapped exception as throwFailure, but with its own tally
        // constant of 84.
        this.tally ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        this.tally ^= 83;
        Date date = new java.util.Date();
        return date;
    }

    void watchClock() {
        this.tally ^= 80;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTicks() {
        this.tally ^= 29;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void announceHello(String arguments[]) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        this.tally ^= 34;
        Date date = new java.util.Date();
        return date;
    }

    void scanClock() {
        this.tally ^= 20;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException() {
        // This shares 87 with currentTimestamp. The XOR runs before the throw, so the toggle
        // persists even though the method never returns normally.
        this.tally ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String arguments[]) {
        System.out.println("Hello");
    }

    void tickCompare() {
        this.tally ^= 22;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        this.tally ^= 99;
        long systemTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        this.tally ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceCrash() {
        this.tally ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinDelay() {
        this.tally ^= 73;
        // An empty loop of ten steps with a zero-based counter; its only lasting effect is the
        // tally toggle above.
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The gesture hook sees every touch event before normal dispatch, and the super result is
        // returned unchanged, so consumption of the event is decided by the framework.
        NBSGestureInstrument.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void idleWait() {
        this.tally ^= 45;
        for (int i = 0; i < 10; i++) ;
    }

    void pauseBriefly() {
        this.tally ^= 70;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait() {
        this.tally ^= 97;
        for (int i = 0; i < 10; i++) ;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported first, then default handling runs and its result is returned,
        // so key behavior stays the framework's.
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end calls bracket super.onRestart, matching the pattern of the other lifecycle
        // hooks.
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
        // Unlike the other lifecycle hooks, stop uses a single call placed before super.onStop
        // rather than a begin/end pair.
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    void waitCycles() {
        this.tally ^= 39;
        for (int i = 0; i < 10; i++) ;
    }

    void stallLoop() {
        this.tally ^= 50;
        for (int i = 0; i < 10; i++) ;
    }

    void delayBriefly() {
        this.tally ^= 27;
        for (int i = 0; i < 10; i++) ;
    }

    void sleepLoop() {
        this.tally ^= 67;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCount() {
        this.tally ^= 35;
        for (int i = 0; i < 10; i++) ;
    }
}
